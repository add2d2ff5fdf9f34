/*
 * Stand-in for net.sqlcipher.database.SQLiteException of android-database-sqlcipher 4.5.2, whose native library is
 * built for Android devices and does not load on the JVM that runs the tests. The framework's SQLite under
 * SupportFactory throws android.database.SQLException instead; the app only tests for this type.
 */
package net.sqlcipher.database;

public class SQLiteException extends RuntimeException {
}
