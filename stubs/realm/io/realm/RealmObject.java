// Stand-in for the Realm library (io.realm), in memory: Realm's storage engine is native code
// built for Android devices and cannot run on this JVM.
package io.realm;

/**
 * Base class of the stored model classes.
 */
public abstract class RealmObject implements RealmModel {
}
