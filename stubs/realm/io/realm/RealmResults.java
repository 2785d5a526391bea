// Stand-in for the Realm library (io.realm), in memory: Realm's storage engine is native code
// built for Android devices and cannot run on this JVM.
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows a query found, in the order they were first stored. Unlike Realm's live results, the
 * list does not follow later writes.
 */
public class RealmResults<E> extends ArrayList<E> {

    RealmResults(List<E> rows) {
        super(rows);
    }
}
