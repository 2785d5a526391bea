// Stand-in for the Realm library (io.realm), in memory: Realm's storage engine is native code
// built for Android devices and cannot run on this JVM.
package io.realm;

/**
 * Names a Realm. Realms with the same name share one store for the life of the process.
 */
public class RealmConfiguration {

    final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {

        private String name = "default.realm";

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Nothing outlives the process here, so there is never an older schema to compare with.
         */
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        /**
         * Nothing outlives the process here, so there is never a stored schema to migrate.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
