/*
 * Stand-in for net.sqlcipher.database.SQLiteDatabase of android-database-sqlcipher 4.5.2, whose native library is
 * built for Android devices and does not load on the JVM that runs the tests. It wraps the framework database that
 * SupportFactory opens (no encryption) for the SQLiteDatabaseHook, with the members the app uses.
 */
package net.sqlcipher.database;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class SQLiteDatabase {

    private final SupportSQLiteDatabase database;

    SQLiteDatabase(SupportSQLiteDatabase database) {
        this.database = database;
    }

    /**
     * The passphrase's UTF-8 bytes, as SQLCipher makes them (null for an empty one).
     */
    public static byte[] getBytes(char[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        ByteBuffer byteBuffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(data));
        byte[] result = new byte[byteBuffer.limit()];
        byteBuffer.get(result);
        return result;
    }

    public void execSQL(String sql) {
        // There is no cipher under the framework's SQLite, so SQLCipher's cipher_* settings have nothing to set and
        // are dropped here.
        if (sql.trim().toUpperCase(Locale.ROOT).matches("PRAGMA\\s+CIPHER_.*")) {
            return;
        }
        database.execSQL(sql);
    }
}
