/*
 * Stores and reads message delivery statuses in the `messages_statuses` table through Room. Each
 * row holds a numeric id, an optional sync id, a list of recipients, and two report lists for
 * receipts and reads, all turned into strings by the shared DbConverters instance. Writes come in
 * three styles, blocking, coroutine and RxJava. Every style wraps its one adapter call in the same
 * begin, mark-successful, end transaction sequence. Reads are coroutine-only and map cursor rows
 * back into MessageStatusDB objects with the same converters used for writing.
 */
package ru.fenmevio.express.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.fenmevio.express.data.database.converters.DbConverters;
import ru.fenmevio.express.data.database.models.MessageStatusDB;

public final class MessagesStatusesDao_Impl extends MessagesStatusesDao {
    /**
     * One converter instance serves both the bind methods and the cursor mapping, so a list
     * written by fromStringsList or fromReportByList is read back by the matching toStringsList or
     * toReportByList.
     */
    public final DbConverters __converters = new DbConverters();
    public final RoomDatabase __db;
    /**
     * Despite its name, this adapter runs the UPDATE statement below, and every update method goes
     * through it.
     */
    public final EntityDeletionOrUpdateAdapter<MessageStatusDB> __deletionAdapterOfMessageStatusDB;
    public final EntityInsertionAdapter<MessageStatusDB> __insertionAdapterOfMessageStatusDB;
    /**
     * A single reusable DELETE statement that deleteAll acquires and must release after each use.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public MessagesStatusesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMessageStatusDB = new EntityInsertionAdapter<MessageStatusDB>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so an entity with id 0 is inserted
                // without an explicit id, while id 42 stays 42. OR REPLACE makes a row that
                // clashes on a key or unique column be removed and replaced instead of failing.
                return "INSERT OR REPLACE INTO `messages_statuses` (`id`,`sync_id`,`sent_to`,`received_by`,`read_by`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MessageStatusDB value) {
                // Bind slots follow the column order of the query: 1 id, 2 sync_id, 3 sent_to, 4
                // received_by, 5 read_by.
                statement.bindLong(1, value.getId());
                if (value.getSyncId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getSyncId());
                }
                // A converter may return null, for example for a null list, and null is bound as
                // SQL NULL rather than passed to bindString.
                String _tmp = MessagesStatusesDao_Impl.this.__converters.fromStringsList(value.getSentTo());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                String _tmp_1 = MessagesStatusesDao_Impl.this.__converters.fromReportByList(value.getReceivedBy());
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_1);
                }
                String _tmp_2 = MessagesStatusesDao_Impl.this.__converters.fromReportByList(value.getReadBy());
                if (_tmp_2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_2);
                }
            }
        };
        this.__deletionAdapterOfMessageStatusDB = new EntityDeletionOrUpdateAdapter<MessageStatusDB>(__db) {
            @Override
            public String createQuery() {
                // The id is rebound to the same value in slot 6 for the WHERE clause, so it never
                // changes. If no row has that id, nothing is written. OR REPLACE lets a
                // unique-constraint clash with another row remove that row.
                return "UPDATE OR REPLACE `messages_statuses` SET `id` = ?,`sync_id` = ?,`sent_to` = ?,`received_by` = ?,`read_by` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MessageStatusDB value) {
                statement.bindLong(1, value.getId());
                if (value.getSyncId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getSyncId());
                }
                String _tmp = MessagesStatusesDao_Impl.this.__converters.fromStringsList(value.getSentTo());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                String _tmp_1 = MessagesStatusesDao_Impl.this.__converters.fromReportByList(value.getReceivedBy());
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_1);
                }
                String _tmp_2 = MessagesStatusesDao_Impl.this.__converters.fromReportByList(value.getReadBy());
                if (_tmp_2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_2);
                }
                // WHERE `id` = ?
                statement.bindLong(6, value.getId());
            }
        };
        // Removes every row unconditionally. It is used only by deleteAll.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM messages_statuses";
            }
        };
    }

    /**
     * The converters are created directly in this class, so Room's builder needs to supply none.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertBlocking(final MessageStatusDB object) {
        // Fails fast if this thread is inside a suspending Room transaction, where a blocking call
        // must not run.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the write back.
            this.__insertionAdapterOfMessageStatusDB.insert(object);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object insertSuspended(final MessageStatusDB object, Continuation<? super Unit> continuation) {
        // Passing true runs the callable on Room's transaction executor, and the caller suspends
        // until it finishes or throws.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                MessagesStatusesDao_Impl.this.__db.beginTransaction();
                try {
                    MessagesStatusesDao_Impl.this.__insertionAdapterOfMessageStatusDB.insert(object);
                    MessagesStatusesDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MessagesStatusesDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Completable insert(final MessageStatusDB object) {
        // Nothing runs until subscription, and each new subscriber repeats the insert.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                MessagesStatusesDao_Impl.this.__db.beginTransaction();
                try {
                    MessagesStatusesDao_Impl.this.__insertionAdapterOfMessageStatusDB.insert(object);
                    MessagesStatusesDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    MessagesStatusesDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    @Override
    public Maybe<Long> insertWithResult(final MessageStatusDB object) {
        // Long.valueOf never yields null here, so a successful call always emits the id and never
        // completes empty. A failed insert surfaces as an error.
        return Maybe.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                Long id;
                MessagesStatusesDao_Impl.this.__db.beginTransaction();
                try {
                    // Returns the rowid reported by SQLite for the inserted or replacing row,
                    // which reflects the key chosen when the id was bound as 0.
                    id = Long.valueOf(MessagesStatusesDao_Impl.this.__insertionAdapterOfMessageStatusDB.insertAndReturnId(object));
                    MessagesStatusesDao_Impl.this.__db.setTransactionSuccessful();
                    return id;
                } finally {
                    MessagesStatusesDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    @Override
    public Object insertWithResultSuspended(final MessageStatusDB object, Continuation<? super Long> continuation) {
        // Same as insertWithResult, but the id is delivered to the suspended caller.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                Long id;
                MessagesStatusesDao_Impl.this.__db.beginTransaction();
                try {
                    id = Long.valueOf(MessagesStatusesDao_Impl.this.__insertionAdapterOfMessageStatusDB.insertAndReturnId(object));
                    MessagesStatusesDao_Impl.this.__db.setTransactionSuccessful();
                    return id;
                } finally {
                    MessagesStatusesDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void insertListBlocking(final Collection<? extends MessageStatusDB> objects) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole collection is written in one transaction, so a failure on any element
            // rolls back the ones before it. An empty collection writes nothing.
            this.__insertionAdapterOfMessageStatusDB.insert(objects);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object insertListSuspended(final Collection<? extends MessageStatusDB> objects, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                MessagesStatusesDao_Impl.this.__db.beginTransaction();
                try {
                    MessagesStatusesDao_Impl.this.__insertionAdapterOfMessageStatusDB.insert(objects);
                    MessagesStatusesDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MessagesStatusesDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Completable insertList(final Collection<? extends MessageStatusDB> objects) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                MessagesStatusesDao_Impl.this.__db.beginTransaction();
                try {
                    MessagesStatusesDao_Impl.this.__insertionAdapterOfMessageStatusDB.insert(objects);
                    MessagesStatusesDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    MessagesStatusesDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    @Override
    public void updateBlocking(final MessageStatusDB object) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the number of changed rows, which is discarded, so updating an id
            // that is not in the table succeeds silently.
            this.__deletionAdapterOfMessageStatusDB.handle(object);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object updateSuspended(final MessageStatusDB object, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                MessagesStatusesDao_Impl.this.__db.beginTransaction();
                try {
                    MessagesStatusesDao_Impl.this.__deletionAdapterOfMessageStatusDB.handle(object);
                    MessagesStatusesDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MessagesStatusesDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Completable update(final MessageStatusDB object) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                MessagesStatusesDao_Impl.this.__db.beginTransaction();
                try {
                    // Deferred like insert. The update runs only when the Completable is
                    // subscribed.
                    MessagesStatusesDao_Impl.this.__deletionAdapterOfMessageStatusDB.handle(object);
                    MessagesStatusesDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    MessagesStatusesDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    @Override
    public void updateListBlocking(final Collection<? extends MessageStatusDB> objects) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All updates share one transaction: either every matching row changes or, on an
            // exception, none does.
            this.__deletionAdapterOfMessageStatusDB.handleMultiple(objects);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object updateListSuspended(final Collection<? extends MessageStatusDB> objects, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                MessagesStatusesDao_Impl.this.__db.beginTransaction();
                try {
                    MessagesStatusesDao_Impl.this.__deletionAdapterOfMessageStatusDB.handleMultiple(objects);
                    MessagesStatusesDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MessagesStatusesDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Completable updateList(final Collection<? extends MessageStatusDB> objects) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                MessagesStatusesDao_Impl.this.__db.beginTransaction();
                try {
                    MessagesStatusesDao_Impl.this.__deletionAdapterOfMessageStatusDB.handleMultiple(objects);
                    MessagesStatusesDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    MessagesStatusesDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction opens and released only
                // after it ends, so the next deleteAll call can reuse it.
                SupportSQLiteStatement _stmt = MessagesStatusesDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                MessagesStatusesDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    MessagesStatusesDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MessagesStatusesDao_Impl.this.__db.endTransaction();
                    MessagesStatusesDao_Impl.this.__preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<MessageStatusDB>> continuation) {
        // The pooled query object has no arguments and is released in the finally block after the
        // cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM messages_statuses", 0);
        // Cancelling the calling coroutine triggers this signal, which lets Room abort the running
        // query.
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Passing false runs the read outside a transaction on Room's query executor.
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<MessageStatusDB>>() {
            @Override
            public List<MessageStatusDB> call() throws Exception {
                Cursor _cursor = DBUtil.query(MessagesStatusesDao_Impl.this.__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once before the loop. A missing
                    // column throws instead of reading the wrong data.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
                    int _cursorIndexOfSentTo = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to");
                    int _cursorIndexOfReceivedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "received_by");
                    int _cursorIndexOfReadBy = CursorUtil.getColumnIndexOrThrow(_cursor, "read_by");
                    // Sized to the row count, so an empty table returns an empty list, never null.
                    List<MessageStatusDB> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // A NULL column is passed to the converters as null rather than read as a
                        // string, and each converter decides what null becomes in the entity.
                        MessageStatusDB _item = new MessageStatusDB(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfSyncId) ? null : _cursor.getString(_cursorIndexOfSyncId), MessagesStatusesDao_Impl.this.__converters.toStringsList(_cursor.isNull(_cursorIndexOfSentTo) ? null : _cursor.getString(_cursorIndexOfSentTo)), MessagesStatusesDao_Impl.this.__converters.toReportByList(_cursor.isNull(_cursorIndexOfReceivedBy) ? null : _cursor.getString(_cursorIndexOfReceivedBy)), MessagesStatusesDao_Impl.this.__converters.toReportByList(_cursor.isNull(_cursorIndexOfReadBy) ? null : _cursor.getString(_cursorIndexOfReadBy)));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getBySyncId(String syncId, Continuation<? super MessageStatusDB> continuation) {
        // LIMIT 1 means that if several rows share a sync id, only the first one SQLite returns is
        // used.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM messages_statuses WHERE sync_id = ? LIMIT 1", 1);
        // A null syncId is bound as SQL NULL, and `sync_id = NULL` is never true, so no row
        // matches and the result is null.
        if (syncId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, syncId);
        }
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<MessageStatusDB>() {
            @Override
            public MessageStatusDB call() throws Exception {
                MessageStatusDB _result;
                Cursor _cursor = DBUtil.query(MessagesStatusesDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
                    int _cursorIndexOfSentTo = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to");
                    int _cursorIndexOfReceivedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "received_by");
                    int _cursorIndexOfReadBy = CursorUtil.getColumnIndexOrThrow(_cursor, "read_by");
                    // With no matching row, moveToFirst returns false and the caller receives
                    // null.
                    if (_cursor.moveToFirst()) {
                        _result = new MessageStatusDB(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfSyncId) ? null : _cursor.getString(_cursorIndexOfSyncId), MessagesStatusesDao_Impl.this.__converters.toStringsList(_cursor.isNull(_cursorIndexOfSentTo) ? null : _cursor.getString(_cursorIndexOfSentTo)), MessagesStatusesDao_Impl.this.__converters.toReportByList(_cursor.isNull(_cursorIndexOfReceivedBy) ? null : _cursor.getString(_cursorIndexOfReceivedBy)), MessagesStatusesDao_Impl.this.__converters.toReportByList(_cursor.isNull(_cursorIndexOfReadBy) ? null : _cursor.getString(_cursorIndexOfReadBy)));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the pooled query is released, on both the
                    // success and the exception path.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
