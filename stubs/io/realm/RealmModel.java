// Stand-in for Realm's RealmModel: marks a class that Realm may store.
package io.realm;

public interface RealmModel {
}
