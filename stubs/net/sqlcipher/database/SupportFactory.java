/*
 * Stand-in for net.sqlcipher.database.SupportFactory of android-database-sqlcipher 4.5.2
 * (net.zetetic:android-database-sqlcipher), whose native library is built for Android devices and does not load on the
 * JVM that runs the tests. It hands on to androidx.sqlite's FrameworkSQLiteOpenHelperFactory, the framework's SQLite
 * (which Robolectric provides): THERE IS NO ENCRYPTION HERE, the passphrase is taken and not used and the database
 * file is plain SQLite. As SQLCipher, it calls the hook's preKey and postKey when a database is opened, before the
 * open helper's own callbacks.
 */
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {

    private final SQLiteDatabaseHook hook;

    public SupportFactory(byte[] passphrase, SQLiteDatabaseHook hook) {
        // No cipher here, so the passphrase keys nothing.
        this.hook = hook;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        SupportSQLiteOpenHelper.Configuration hooked = SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context)
                .name(configuration.name)
                .noBackupDirectory(configuration.useNoBackupDirectory)
                .callback(new HookedCallback(callback, hook))
                .build();
        return new FrameworkSQLiteOpenHelperFactory().create(hooked);
    }

    // onConfigure is the first thing the framework runs on an opened database: there SQLCipher's keying would take
    // place, so the hook runs there, then everything goes on to the open helper's callback.
    private static final class HookedCallback extends SupportSQLiteOpenHelper.Callback {

        private final SupportSQLiteOpenHelper.Callback callback;
        private final SQLiteDatabaseHook hook;

        HookedCallback(SupportSQLiteOpenHelper.Callback callback, SQLiteDatabaseHook hook) {
            super(callback.version);
            this.callback = callback;
            this.hook = hook;
        }

        @Override
        public void onConfigure(SupportSQLiteDatabase db) {
            if (hook != null) {
                SQLiteDatabase database = new SQLiteDatabase(db);
                hook.preKey(database);
                hook.postKey(database);
            }
            callback.onConfigure(db);
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            callback.onCreate(db);
        }

        @Override
        public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onUpgrade(db, oldVersion, newVersion);
        }

        @Override
        public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onDowngrade(db, oldVersion, newVersion);
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            callback.onOpen(db);
        }

        @Override
        public void onCorruption(SupportSQLiteDatabase db) {
            callback.onCorruption(db);
        }
    }
}
