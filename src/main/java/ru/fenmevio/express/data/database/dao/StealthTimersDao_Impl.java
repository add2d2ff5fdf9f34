/*
 * Stores, changes, deletes and reads rows of the stealth_timers table, each holding an id, a chat
 * id, a sync id and a burn_at time that DbConverters turns between Date and a Long column value.
 * Every write runs inside a database transaction that commits only after setTransactionSuccessful,
 * so an exception rolls the write back in endTransaction. Inserts and updates come in three shapes
 * over the same adapters: RxJava Completable or Maybe that runs only on subscription, blocking
 * calls on the caller's thread, and suspending calls run through CoroutinesRoom. Reads are RxJava
 * Maybes that map each cursor row into a StealthTimerDb.
 */
package ru.fenmevio.express.data.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.fenmevio.express.data.database.converters.DbConverters;
import ru.fenmevio.express.data.database.models.StealthTimerDb;

import unnamed.ArgsJoiner;
import unnamed.PlaceholderQueryBuilder;

public final class StealthTimersDao_Impl extends StealthTimersDao {
    /**
     * Shared by every bind and read path to turn burn_at between Date and Long; a null Long from
     * fromDate is written as SQL NULL.
     */
    public final DbConverters converters = new DbConverters();
    public final RoomDatabase database;
    /**
     * Used by every insert variant, single or list, Rx, blocking or suspending, so a change to its
     * SQL or bind order changes all of them at once.
     */
    public final EntityInsertionAdapter<StealthTimerDb> insertAdapter;
    /**
     * One compiled UPDATE reused across updateBurnAt calls through acquire and release instead of
     * compiling the SQL each time.
     */
    public final SharedSQLiteStatement updateBurnAtStatement;
    /**
     * Used by every update variant; despite its type it only ever updates here, no delete goes
     * through it.
     */
    public final EntityDeletionOrUpdateAdapter<StealthTimerDb> updateAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Only builds the adapters and shared statements; no SQL runs here, the query text is taken
     * from createQuery when a statement is first compiled.
     */
    public StealthTimersDao_Impl(RoomDatabase _db) {
        this.database = _db;
        this.insertAdapter = new EntityInsertionAdapter<StealthTimerDb>(_db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so id 0 binds NULL and id 7 binds 7; OR
                // REPLACE makes a row that clashes on a unique key replace the old row instead of
                // failing.
                return "INSERT OR REPLACE INTO `stealth_timers` (`id`,`chat_id`,`sync_id`,`burn_at`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StealthTimerDb entity) {
                // Parameter indexes must follow the column list above: 1 id, 2 chat_id, 3 sync_id,
                // 4 burn_at.
                stmt.bindLong(1, entity.getId());
                // bindString is never given null; a missing chat id goes in as SQL NULL.
                if (entity.getChatId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getChatId());
                }
                if (entity.getSyncId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getSyncId());
                }
                // The converter may yield null for burn_at, which is then stored as NULL rather
                // than a number.
                Long _tmp = StealthTimersDao_Impl.this.converters.fromDate(entity.getBurnAt());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp);
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<StealthTimerDb>(_db) {
            @Override
            public String createQuery() {
                // The id is both written and used to find the row, and OR REPLACE lets a
                // unique-key clash replace the other row instead of aborting.
                return "UPDATE OR REPLACE `stealth_timers` SET `id` = ?,`chat_id` = ?,`sync_id` = ?,`burn_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StealthTimerDb entity) {
                stmt.bindLong(1, entity.getId());
                if (entity.getChatId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getChatId());
                }
                if (entity.getSyncId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getSyncId());
                }
                Long _tmp = StealthTimersDao_Impl.this.converters.fromDate(entity.getBurnAt());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp);
                }
                // The fifth parameter is the WHERE id and repeats parameter 1, so an update never
                // moves a row to another id; a timer whose id is not in the table changes nothing.
                stmt.bindLong(5, entity.getId());
            }
        };
        this.updateBurnAtStatement = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // A null sync id matches no row, because sync_id = NULL is never true in SQL.
                String _query = "UPDATE stealth_timers SET burn_at = ? WHERE sync_id = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // No WHERE clause: every timer row is removed.
                String _query = "DELETE FROM stealth_timers";
                return _query;
            }
        };
    }

    /**
     * Empty because the DbConverters instance is created by this class itself rather than handed
     * in by the database.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Nothing is written until the Completable is subscribed, and each subscription runs the
     * insert again in a new transaction.
     */
    @Override
    public Completable insert(StealthTimerDb timer) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // Begin, mark successful, then end in finally: if insert throws,
                // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
                StealthTimersDao_Impl.this.database.beginTransaction();
                try {
                    StealthTimersDao_Impl.this.insertAdapter.insert(timer);
                    StealthTimersDao_Impl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    StealthTimersDao_Impl.this.database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable insertList(Collection<? extends StealthTimerDb> timer) {
        final Collection<? extends StealthTimerDb> collection = timer;
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                StealthTimersDao_Impl.this.database.beginTransaction();
                try {
                    StealthTimersDao_Impl.this.insertAdapter.insert(collection);
                    StealthTimersDao_Impl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    StealthTimersDao_Impl.this.database.endTransaction();
                }
            }
        });
    }

    @Override
    public Maybe<Long> insertWithResult(StealthTimerDb timer) {
        final StealthTimerDb stealthTimerDb = timer;
        return Maybe.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                StealthTimersDao_Impl.this.database.beginTransaction();
                try {
                    Long valueOf = Long.valueOf(StealthTimersDao_Impl.this.insertAdapter.insertAndReturnId(stealthTimerDb));
                    StealthTimersDao_Impl.this.database.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    StealthTimersDao_Impl.this.database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable update(StealthTimerDb timer) {
        final StealthTimerDb stealthTimerDb = timer;
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                StealthTimersDao_Impl.this.database.beginTransaction();
                try {
                    StealthTimersDao_Impl.this.updateAdapter.handle(stealthTimerDb);
                    StealthTimersDao_Impl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    StealthTimersDao_Impl.this.database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable updateList(Collection<? extends StealthTimerDb> timer) {
        final Collection<? extends StealthTimerDb> collection = timer;
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                StealthTimersDao_Impl.this.database.beginTransaction();
                try {
                    StealthTimersDao_Impl.this.updateAdapter.handleMultiple(collection);
                    StealthTimersDao_Impl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    StealthTimersDao_Impl.this.database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable updateBurnAt(String syncId, Date burnAt) {
        final String str = syncId;
        final Date date = burnAt;
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // The shared statement is bound before the transaction starts; its parameters are
                // 1 for burn_at and 2 for sync_id.
                SupportSQLiteStatement _stmt = StealthTimersDao_Impl.this.updateBurnAtStatement.acquire();
                // A date the converter maps to null clears burn_at to NULL instead of setting a
                // time.
                Long _tmp = StealthTimersDao_Impl.this.converters.fromDate(date);
                if (_tmp == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindLong(1, _tmp.longValue());
                }
                String boundSyncId = str;
                if (boundSyncId == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, boundSyncId);
                }
                StealthTimersDao_Impl.this.database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    StealthTimersDao_Impl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    StealthTimersDao_Impl.this.database.endTransaction();
                    // Released after endTransaction in finally, so the shared statement can be
                    // reused by the next call even when the update throws.
                    StealthTimersDao_Impl.this.updateBurnAtStatement.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable deleteAll() {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                SupportSQLiteStatement _stmt = StealthTimersDao_Impl.this.deleteAllStatement.acquire();
                StealthTimersDao_Impl.this.database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    StealthTimersDao_Impl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    StealthTimersDao_Impl.this.database.endTransaction();
                    StealthTimersDao_Impl.this.deleteAllStatement.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable deleteBySyncIds(List<String> syncIds) {
        final List<String> list = syncIds;
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM stealth_timers WHERE sync_id in (");
                String str = ")";
                // Appends one placeholder per id, closes the clause and returns the full SQL
                String _sql = ArgsJoiner.join(list, _stringBuilder, str);
                SupportSQLiteStatement _stmt = StealthTimersDao_Impl.this.database.compileStatement(_sql);
                // SQLite parameters count from 1, so ids a, b, c bind at 1, 2 and 3, matching the
                // order the placeholders were appended.
                int _argIndex = 1;
                for (String _item : list) {
                    // A null id is bound as NULL, which never matches inside IN, so it deletes
                    // nothing.
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }
                StealthTimersDao_Impl.this.database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    StealthTimersDao_Impl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    StealthTimersDao_Impl.this.database.endTransaction();
                }
            }
        });
    }

    @Override
    public Maybe<List<StealthTimerDb>> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM stealth_timers", 0);
        return Maybe.fromCallable(new Callable<List<StealthTimerDb>>() {
            @Override
            public List<StealthTimerDb> call() throws Exception {
                // false asks for the live cursor rather than a copy, and null passes no
                // cancellation signal.
                Cursor _cursor = DBUtil.query(StealthTimersDao_Impl.this.database, _statement, false, null);
                try {
                    // Columns are found by name, so the column order of SELECT * does not matter;
                    // a missing column throws instead of reading the wrong field.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
                    int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
                    int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "burn_at");
                    // The row count sizes the list up front so adding rows does not resize it.
                    List<StealthTimerDb> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpChatId = null;
                        if (!_cursor.isNull(_cursorIndexOfChatId)) {
                            _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
                        }
                        String _tmpSyncId = null;
                        if (!_cursor.isNull(_cursorIndexOfSyncId)) {
                            _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
                        }
                        // A NULL burn_at is handed to the converter as null instead of being read
                        // as 0.
                        Long _tmp = _cursor.isNull(_cursorIndexOfBurnAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfBurnAt));
                        _result.add(new StealthTimerDb(_tmpId, _tmpChatId, _tmpSyncId, StealthTimersDao_Impl.this.converters.toDate(_tmp)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the pooled query only when the callable is garbage collected, not after
            // call, so every later subscription can run the same bound query again.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<StealthTimerDb> getBySyncId(String syncId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM stealth_timers WHERE sync_id = ? LIMIT 1", 1);
        if (syncId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, syncId);
        }
        return Maybe.fromCallable(new Callable<StealthTimerDb>() {
            @Override
            public StealthTimerDb call() throws Exception {
                Cursor _cursor = DBUtil.query(StealthTimersDao_Impl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
                    int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
                    int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "burn_at");
                    StealthTimerDb _result = null;
                    // LIMIT 1 yields at most one row; with duplicate sync ids, which one comes
                    // back is not fixed, since the query has no ORDER BY.
                    if (_cursor.moveToFirst()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpChatId = null;
                        if (!_cursor.isNull(_cursorIndexOfChatId)) {
                            _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
                        }
                        String _tmpSyncId = null;
                        if (!_cursor.isNull(_cursorIndexOfSyncId)) {
                            _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
                        }
                        Long _tmp = _cursor.isNull(_cursorIndexOfBurnAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfBurnAt));
                        _result = new StealthTimerDb(_tmpId, _tmpChatId, _tmpSyncId, StealthTimersDao_Impl.this.converters.toDate(_tmp));
                    }
                    // A null result makes the Maybe complete empty with no value, which is how a
                    // missing sync id is reported.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<List<StealthTimerDb>> getBySyncIds(List<String> syncIds) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Builds the IN clause with one placeholder per id and returns the number of placeholders
        int _inputSize = PlaceholderQueryBuilder.appendInClause(_stringBuilder, "SELECT * FROM stealth_timers WHERE sync_id IN (", syncIds, _stringBuilder, ")");
        // The argument count equals the number of placeholders, e.g. two ids give a query with 2
        // arguments bound at 1 and 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
        int _argIndex = 1;
        for (String _item : syncIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        return Maybe.fromCallable(new Callable<List<StealthTimerDb>>() {
            @Override
            public List<StealthTimerDb> call() throws Exception {
                Cursor _cursor = DBUtil.query(StealthTimersDao_Impl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
                    int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
                    int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "burn_at");
                    List<StealthTimerDb> _result = new ArrayList<>(_cursor.getCount());
                    // Every matching row is mapped; an empty id list or no matches gives an empty
                    // list.
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpChatId = null;
                        if (!_cursor.isNull(_cursorIndexOfChatId)) {
                            _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
                        }
                        String _tmpSyncId = null;
                        if (!_cursor.isNull(_cursorIndexOfSyncId)) {
                            _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
                        }
                        Long _tmp = _cursor.isNull(_cursorIndexOfBurnAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfBurnAt));
                        _result.add(new StealthTimerDb(_tmpId, _tmpChatId, _tmpSyncId, StealthTimersDao_Impl.this.converters.toDate(_tmp)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The bound query is released only on garbage collection, which lets the Maybe be
            // subscribed more than once.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void insertBlocking(StealthTimerDb timer) {
        // Room throws here when the calling thread is inside a suspending transaction, where a
        // blocking call like this one is not allowed.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(timer);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertListBlocking(Collection<? extends StealthTimerDb> timer) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(timer);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Object insertSuspended(StealthTimerDb timer, Continuation<? super Unit> $completion) {
        final StealthTimerDb stealthTimerDb = timer;
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                StealthTimersDao_Impl.this.database.beginTransaction();
                try {
                    StealthTimersDao_Impl.this.insertAdapter.insert(stealthTimerDb);
                    StealthTimersDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    StealthTimersDao_Impl.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertListSuspended(Collection<? extends StealthTimerDb> timer, Continuation<? super Unit> $completion) {
        final Collection<? extends StealthTimerDb> collection = timer;
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                StealthTimersDao_Impl.this.database.beginTransaction();
                try {
                    StealthTimersDao_Impl.this.insertAdapter.insert(collection);
                    StealthTimersDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    StealthTimersDao_Impl.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertWithResultSuspended(StealthTimerDb timer, Continuation<? super Long> $completion) {
        final StealthTimerDb stealthTimerDb = timer;
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                StealthTimersDao_Impl.this.database.beginTransaction();
                try {
                    Long valueOf = Long.valueOf(StealthTimersDao_Impl.this.insertAdapter.insertAndReturnId(stealthTimerDb));
                    StealthTimersDao_Impl.this.database.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    StealthTimersDao_Impl.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public void updateBlocking(StealthTimerDb timer) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(timer);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateListBlocking(Collection<? extends StealthTimerDb> timer) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(timer);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Object updateSuspended(StealthTimerDb timer, Continuation<? super Unit> $completion) {
        final StealthTimerDb stealthTimerDb = timer;
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                StealthTimersDao_Impl.this.database.beginTransaction();
                try {
                    StealthTimersDao_Impl.this.updateAdapter.handle(stealthTimerDb);
                    StealthTimersDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    StealthTimersDao_Impl.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateListSuspended(Collection<? extends StealthTimerDb> timer, Continuation<? super Unit> $completion) {
        final Collection<? extends StealthTimerDb> collection = timer;
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                StealthTimersDao_Impl.this.database.beginTransaction();
                try {
                    StealthTimersDao_Impl.this.updateAdapter.handleMultiple(collection);
                    StealthTimersDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    StealthTimersDao_Impl.this.database.endTransaction();
                }
            }
        }, $completion);
    }
}
