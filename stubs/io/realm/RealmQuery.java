// Stand-in for Realm's RealmQuery: finds the stored object of one class.
package io.realm;

public class RealmQuery<E extends RealmModel> {
    private final Class<E> clazz;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    /**
     * Returns the stored object itself (null when none), so changes made to it inside a
     * transaction are saved on commit.
     */
    public E findFirst() {
        // The object can be changed outside a transaction here, where Realm throws
        // IllegalStateException for changes to a managed object.
        return Realm.find(clazz);
    }
}
