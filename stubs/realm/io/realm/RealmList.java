// Stand-in for the Realm library (io.realm), in memory: Realm's storage engine is native code
// built for Android devices and cannot run on this JVM.
package io.realm;

import java.util.ArrayList;

/**
 * A list field of a model class; its elements are rows of their own class.
 */
public class RealmList<E> extends ArrayList<E> {
}
