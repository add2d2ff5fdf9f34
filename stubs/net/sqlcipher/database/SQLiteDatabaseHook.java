/*
 * Stand-in for net.sqlcipher.database.SQLiteDatabaseHook of android-database-sqlcipher 4.5.2, whose native library
 * is built for Android devices and does not load on the JVM that runs the tests. SupportFactory calls it when a
 * database is opened.
 */
package net.sqlcipher.database;

public interface SQLiteDatabaseHook {

    void preKey(SQLiteDatabase database);

    void postKey(SQLiteDatabase database);
}
