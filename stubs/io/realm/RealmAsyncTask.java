// Stand-in for Realm's RealmAsyncTask: the stand-in runs transactions at once, so nothing is left to cancel.
package io.realm;

/**
 * An empty marker, lacking Realm's cancel() and isCancelled().
 */
public interface RealmAsyncTask {
}
