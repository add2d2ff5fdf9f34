/*
 * Persists call records in the voex_calls SQLite table through Room and maps each row to and from
 * a sixteen-column VoexCallDB. Writes use one insert-or-replace adapter, one update adapter keyed
 * on id, and two shared statements: one stamps a call as finished and flags it for invalidation,
 * the other empties the table. Each write runs in its own transaction, which commits only when the
 * step finishes without throwing. Reads bind their query arguments at call time and run the query
 * when the returned RxJava source is subscribed, or again on every table change for the Flowable.
 * Dates and the member list are converted through one shared DbConverters, and most writes come as
 * a cold RxJava source, a coroutine form and a blocking form.
 */
package ru.fenmevio.express.data.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.fenmevio.express.data.database.converters.DbConverters;
import ru.fenmevio.express.data.database.converters.StringList;
import ru.fenmevio.express.data.database.models.VoexCallDB;

/**
 * Implements VoexCallsDao over a single RoomDatabase; the adapters and shared statements are built
 * once in the constructor and reused by every call made on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VoexCallsDao_Impl extends VoexCallsDao {
  // The database each operation runs against: writes bracket their work with its begin, success
  // and end calls, DBUtil.query reads through it, and RxRoom watches it for changes to voex_calls.
  public final RoomDatabase __db;

  // Insert-or-replace writer used by all eight insert methods, so a change to its SQL or binding
  // affects every insert path at once.
  public final EntityInsertionAdapter<VoexCallDB> __insertionAdapterOfVoexCallDB;

  // Update writer keyed on the entity's id, used by the six update methods through handle for one
  // row and handleMultiple for a collection.
  public final EntityDeletionOrUpdateAdapter<VoexCallDB> __updateAdapterOfVoexCallDB;

  // Shared compiled statement for completeAndInvalidateCall; it is acquired, bound and released on
  // each run, so its two placeholders are rebound every time.
  public final SharedSQLiteStatement __preparedStmtOfCompleteCallStatement;

  // Shared statement used only by deleteAll; it takes no arguments.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllStatement;

  // One converter instance serves every bind and every read, turning Date into Long and the member
  // list into one String, and back again on read.
  public final DbConverters __dbConverters = new DbConverters();

  // Creates the two entity adapters and the two shared statements against the given database; no
  // SQL runs here, since each helper only holds the database and supplies its query text when
  // asked.
  public VoexCallsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Room calls createQuery for the SQL text and bind once for each entity it writes, both for
    // insert and for insertAndReturnId.
    this.__insertionAdapterOfVoexCallDB = new EntityInsertionAdapter<VoexCallDB>(__db) {
      @Override
      public String createQuery() {
        // The placeholders are filled by position in bind, so their order must stay matched to
        // this column list. nullif(?, 0) sends an id of 0 as NULL, so a new record built with id 0
        // goes in without a key and, when id is the table's integer primary key, SQLite assigns
        // the next one. A non-zero id that already exists makes OR REPLACE delete the old row and
        // insert this one in its place.
        return "INSERT OR REPLACE INTO `voex_calls` (`id`,`call_id`,`inserted_at`,`call_group_chat_id`,`members`,`creator`,`call_created_at`,`call_answered_at`,`call_terminated_at`,`participant_answered_at`,`participant_hangup_at`,`participant_status`,`group_chat_id`,`call_type`,`call_data`,`invalidate_needed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the sixteen values in column order. Each nullable value is tested first so that a
      // Java null becomes SQL NULL, because bindString does not accept null and unboxing a null
      // Long for bindLong would throw.
      @Override
      public void bind(SupportSQLiteStatement stmt, VoexCallDB value) {
        // The id is a primitive long and is always bound; the value 0 is the one the SQL turns
        // into NULL.
        stmt.bindLong(1, value.getId());
        if (value.getCallId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCallId());
        }
        // Dates are stored as the Long that fromDate produces. When it produces null the column
        // stays NULL, which is what the read queries test for on call_terminated_at and
        // call_answered_at.
        final Long _tmp = __dbConverters.fromDate(value.getInsertedAt());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getCallGroupChatId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCallGroupChatId());
        }
        // The member list is stored as the single string fromStringsList produces and is rebuilt
        // by toStringsList on read; the two conversions must undo each other for members to
        // survive a round trip.
        final String _tmp_1 = __dbConverters.fromStringsList(value.getMembers());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getCreator() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreator());
        }
        // The same null-to-NULL rule holds for this and the four timestamps after it. A call
        // stored with no call_terminated_at is picked up by both getActiveOrInvalidated queries,
        // and one with no call_answered_at counts as missed in getPagedMissed.
        final Long _tmp_2 = __dbConverters.fromDate(value.getCallCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        final Long _tmp_3 = __dbConverters.fromDate(value.getCallAnsweredAt());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        final Long _tmp_4 = __dbConverters.fromDate(value.getCallTerminatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_4);
        }
        final Long _tmp_5 = __dbConverters.fromDate(value.getParticipantAnsweredAt());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_5);
        }
        final Long _tmp_6 = __dbConverters.fromDate(value.getParticipantHangupAt());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_6);
        }
        // participant_status and call_type are stored as given. getPagedMissed compares
        // participant_status with 'missed' and the two getActiveOrInvalidated queries compare
        // call_type with 'sip', so values under any other spelling fall outside those filters.
        if (value.getParticipantStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getParticipantStatus());
        }
        if (value.getGroupChatId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGroupChatId());
        }
        if (value.getCallType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCallType());
        }
        // call_data is bound as a plain string; no query in this class filters on it, it is only
        // written and returned on the model.
        if (value.getCallData() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCallData());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back as true for
        // any non-zero value. Example: needToInvalidate true binds 1 at position 16, which the
        // active-or-invalidated queries match with invalidate_needed = 1.
        final int _tmp_7 = value.getNeedToInvalidate() ? 1 : 0;
        stmt.bindLong(16, _tmp_7);
      }
    };
    // Used for updates: handle and handleMultiple call bind for each entity and then run this
    // statement.
    this.__updateAdapterOfVoexCallDB = new EntityDeletionOrUpdateAdapter<VoexCallDB>(__db) {
      @Override
      public String createQuery() {
        // Writes every column, id included, and picks the target row by the id bound at position
        // 17. With OR REPLACE, if the new values collide with a different row on a unique column,
        // SQLite deletes that other row rather than failing the update.
        return "UPDATE OR REPLACE `voex_calls` SET `id` = ?,`call_id` = ?,`inserted_at` = ?,`call_group_chat_id` = ?,`members` = ?,`creator` = ?,`call_created_at` = ?,`call_answered_at` = ?,`call_terminated_at` = ?,`participant_answered_at` = ?,`participant_hangup_at` = ?,`participant_status` = ?,`group_chat_id` = ?,`call_type` = ?,`call_data` = ?,`invalidate_needed` = ? WHERE `id` = ?";
      }

      // Positions 1 to 16 repeat the insert binding one for one; only position 17, the WHERE
      // value, is added, so column changes must be made in both bind methods.
      @Override
      public void bind(SupportSQLiteStatement stmt, VoexCallDB value) {
        // Unlike the insert, there is no nullif here: an id of 0 is written and matched as 0.
        stmt.bindLong(1, value.getId());
        if (value.getCallId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCallId());
        }
        final Long _tmp = __dbConverters.fromDate(value.getInsertedAt());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getCallGroupChatId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCallGroupChatId());
        }
        final String _tmp_1 = __dbConverters.fromStringsList(value.getMembers());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getCreator() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreator());
        }
        final Long _tmp_2 = __dbConverters.fromDate(value.getCallCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        final Long _tmp_3 = __dbConverters.fromDate(value.getCallAnsweredAt());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        final Long _tmp_4 = __dbConverters.fromDate(value.getCallTerminatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_4);
        }
        final Long _tmp_5 = __dbConverters.fromDate(value.getParticipantAnsweredAt());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_5);
        }
        final Long _tmp_6 = __dbConverters.fromDate(value.getParticipantHangupAt());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_6);
        }
        if (value.getParticipantStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getParticipantStatus());
        }
        if (value.getGroupChatId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGroupChatId());
        }
        if (value.getCallType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCallType());
        }
        if (value.getCallData() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCallData());
        }
        // The flag is rewritten from the entity on every update, so an update built from data read
        // earlier can set back an invalidate_needed = 1 that completeAndInvalidateCall stored in
        // between.
        final int _tmp_7 = value.getNeedToInvalidate() ? 1 : 0;
        stmt.bindLong(16, _tmp_7);
        // Binds the WHERE id from the same getId as position 1, so an update never moves a row to
        // another id; if no row has that id, nothing changes and no error is raised.
        stmt.bindLong(17, value.getId());
      }
    };
    // The two shared statements hold only SQL text; their arguments, if any, are bound by the
    // calling method at run time.
    this.__preparedStmtOfCompleteCallStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on call_id, not id, so every row sharing that call_id is changed. Setting
        // invalidate_needed to 1 keeps the row selected by both getActiveOrInvalidated queries
        // even after call_terminated_at gets a value.
        final String _query = "UPDATE voex_calls SET call_terminated_at = ?, invalidate_needed=1 WHERE call_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed; observers of voex_calls, such as an
        // observeLastCall Flowable, then re-query and see an empty list.
        final String _query = "DELETE FROM voex_calls";
        return _query;
      }
    };
  }

  // Reports no converter that the database must provide, since this class creates its own
  // DbConverters in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns a cold Completable: nothing is written until subscription, and each subscription
  // inserts again. The write runs in its own transaction; if it throws, setTransactionSuccessful
  // is skipped, endTransaction rolls back, and the error reaches the subscriber.
  @Override
  public Completable insert(final VoexCallDB call) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVoexCallDB.insert(call);
          // Success must be marked after the write and before endTransaction, because
          // endTransaction on its own rolls back instead of committing.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Coroutine form of insert. The true flag makes CoroutinesRoom.execute dispatch the callable on
  // the database's transaction executor; the callable opens its own transaction, and the coroutine
  // resumes with Unit after the commit. Seen from Java, the returned Object is the result or the
  // suspension marker.
  @Override
  public Object insertSuspended(final VoexCallDB call,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVoexCallDB.insert(call);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE rather than null, because the suspend signature completes with Unit.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs on the calling thread. assertNotSuspendingTransaction throws when the caller is inside a
  // transaction opened by a suspend method, where blocking calls on the database are not allowed.
  @Override
  public void insertBlocking(final VoexCallDB call) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoexCallDB.insert(call);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All items go in one transaction, so either the whole collection is written or, if any row
  // throws, none is. Items are written in iteration order: of two items with the same non-zero id
  // the later one wins, and items with id 0 each get a new key. An empty collection just opens and
  // commits an empty transaction.
  @Override
  public Completable insertList(final Collection<? extends VoexCallDB> call) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVoexCallDB.insert(call);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Same all-or-nothing batch as insertList, run through CoroutinesRoom like insertSuspended.
  @Override
  public Object insertListSuspended(final Collection<? extends VoexCallDB> call,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVoexCallDB.insert(call);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking batch insert with the thread check of insertBlocking and the all-or-nothing rule of
  // insertList.
  @Override
  public void insertListBlocking(final Collection<? extends VoexCallDB> call) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoexCallDB.insert(call);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the rowid that insertAndReturnId reports for the written row. For a record with id 0
  // this is the key SQLite chose; this code does not write it back into the VoexCallDB, so callers
  // must use the emitted value. A failure rolls back and reaches the subscriber as an error.
  @Override
  public Maybe<Long> insertWithResult(final VoexCallDB call) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfVoexCallDB.insertAndReturnId(call);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Suspend form of insertWithResult; the coroutine resumes with the same rowid after the commit.
  @Override
  public Object insertWithResultSuspended(final VoexCallDB call,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfVoexCallDB.insertAndReturnId(call);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Cold Completable that rewrites the row whose id matches call.getId(). handle returns the
  // number of rows changed, which is dropped here, so updating an id that is not in the table
  // completes normally without writing.
  @Override
  public Completable update(final VoexCallDB call) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfVoexCallDB.handle(call);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Suspend form of update, dispatched through CoroutinesRoom and run in its own transaction; it
  // resumes with Unit once the commit is done.
  @Override
  public Object updateSuspended(final VoexCallDB call,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfVoexCallDB.handle(call);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking update on the calling thread, with the same guard against use inside a suspending
  // transaction as insertBlocking.
  @Override
  public void updateBlocking(final VoexCallDB call) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVoexCallDB.handle(call);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple binds and runs the update statement once per item inside this one transaction.
  // Ids that are absent are skipped without error, and any exception rolls back the updates
  // already made in the batch.
  @Override
  public Completable updateList(final Collection<? extends VoexCallDB> call) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfVoexCallDB.handleMultiple(call);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Suspend form of updateList; the whole collection is still updated in one transaction.
  @Override
  public Object updateListSuspended(final Collection<? extends VoexCallDB> call,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfVoexCallDB.handleMultiple(call);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking form of updateList, all-or-nothing, on the calling thread.
  @Override
  public void updateListBlocking(final Collection<? extends VoexCallDB> call) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVoexCallDB.handleMultiple(call);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Marks every row with callId as terminated at terminationTime and flags it for invalidation, in
  // one transaction. The statement is acquired and bound only when the Completable is subscribed,
  // so the captured arguments are bound afresh on each subscription.
  @Override
  public Completable completeAndInvalidateCall(final String callId, final Date terminationTime) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire hands out the shared compiled statement; it is given back in the finally below
        // so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfCompleteCallStatement.acquire();
        int _argIndex = 1;
        // Position 1 is the SET value and position 2 the WHERE value, matching the order of the
        // placeholders. If fromDate yields null, call_terminated_at is set to NULL, so the row
        // still counts as unterminated while invalidate_needed is set to 1.
        final Long _tmp = __dbConverters.fromDate(terminationTime);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        // A null callId binds NULL, and call_id = NULL is never true in SQL, so no row changes and
        // the Completable still completes.
        if (callId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, callId);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows changed; the count is ignored, so an
          // unknown callId is not reported as an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after endTransaction in the same finally, so the statement is returned even
          // when the update or the commit throws.
          __preparedStmtOfCompleteCallStatement.release(_stmt);
        }
      }
    });
  }

  // Empties the table in one transaction when subscribed. It goes through the shared statement,
  // not the entity adapters, so no row is read or bound.
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStatement.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllStatement.release(_stmt);
        }
      }
    });
  }

  // Emits the newest limit rows by inserted_at, first on subscription and again whenever Room
  // records a write to voex_calls. SQLite sorts NULL below every value, so in this DESC order rows
  // with no inserted_at come last and appear only when fewer than limit dated rows exist.
  @Override
  public Flowable<List<VoexCallDB>> observeLastCall(final int limit) {
    final String _sql = "SELECT * FROM voex_calls ORDER BY inserted_at DESC LIMIT ?";
    // Acquired and bound once, here, and reused by every re-query of the Flowable; its release is
    // left to the callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite treats a negative LIMIT as no limit, so limit -1 returns the whole table, and limit 0
    // yields an empty list.
    _statement.bindLong(_argIndex, limit);
    // false runs the query outside a transaction. The table-name array is what the invalidation
    // tracker watches, so only writes to voex_calls trigger a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"voex_calls"}, new Callable<List<VoexCallDB>>() {
      @Override
      public List<VoexCallDB> call() throws Exception {
        // No cancellation signal is passed; the cursor is closed in the finally so an exception
        // while mapping a row does not leave it open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than assumed from SELECT
          // *, so a reordered table still maps correctly, and a missing column throws instead of
          // reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_id");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfCallGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_group_chat_id");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfCallCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_created_at");
          final int _cursorIndexOfCallAnsweredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_answered_at");
          final int _cursorIndexOfCallTerminatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_terminated_at");
          final int _cursorIndexOfParticipantAnsweredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_answered_at");
          final int _cursorIndexOfParticipantHangupAt = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_hangup_at");
          final int _cursorIndexOfParticipantStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_status");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_chat_id");
          final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
          final int _cursorIndexOfCallData = CursorUtil.getColumnIndexOrThrow(_cursor, "call_data");
          final int _cursorIndexOfNeedToInvalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidate_needed");
          // Presized to getCount; on an empty result the loop never runs and an empty list is
          // emitted, not null.
          final List<VoexCallDB> _result = new ArrayList<VoexCallDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VoexCallDB _item;
            final long _tmpId;
            // id is read without a NULL check because the model holds it as a primitive long.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCallId;
            if (_cursor.isNull(_cursorIndexOfCallId)) {
              _tmpCallId = null;
            } else {
              _tmpCallId = _cursor.getString(_cursorIndexOfCallId);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            // Cursor.getLong has no way to report NULL, so isNull is checked first to keep a
            // missing timestamp as null instead of a number.
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final String _tmpCallGroupChatId;
            if (_cursor.isNull(_cursorIndexOfCallGroupChatId)) {
              _tmpCallGroupChatId = null;
            } else {
              _tmpCallGroupChatId = _cursor.getString(_cursorIndexOfCallGroupChatId);
            }
            final StringList _tmpMembers;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMembers);
            }
            // A NULL members column hands null to toStringsList; what comes back for null is
            // decided by DbConverters.
            _tmpMembers = __dbConverters.toStringsList(_tmp_1);
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final Date _tmpCallCreatedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCallCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCallCreatedAt);
            }
            _tmpCallCreatedAt = __dbConverters.toDate(_tmp_2);
            final Date _tmpCallAnsweredAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCallAnsweredAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCallAnsweredAt);
            }
            _tmpCallAnsweredAt = __dbConverters.toDate(_tmp_3);
            final Date _tmpCallTerminatedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCallTerminatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCallTerminatedAt);
            }
            _tmpCallTerminatedAt = __dbConverters.toDate(_tmp_4);
            final Date _tmpParticipantAnsweredAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfParticipantAnsweredAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfParticipantAnsweredAt);
            }
            _tmpParticipantAnsweredAt = __dbConverters.toDate(_tmp_5);
            final Date _tmpParticipantHangupAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfParticipantHangupAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfParticipantHangupAt);
            }
            _tmpParticipantHangupAt = __dbConverters.toDate(_tmp_6);
            final String _tmpParticipantStatus;
            if (_cursor.isNull(_cursorIndexOfParticipantStatus)) {
              _tmpParticipantStatus = null;
            } else {
              _tmpParticipantStatus = _cursor.getString(_cursorIndexOfParticipantStatus);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpCallType;
            if (_cursor.isNull(_cursorIndexOfCallType)) {
              _tmpCallType = null;
            } else {
              _tmpCallType = _cursor.getString(_cursorIndexOfCallType);
            }
            final String _tmpCallData;
            if (_cursor.isNull(_cursorIndexOfCallData)) {
              _tmpCallData = null;
            } else {
              _tmpCallData = _cursor.getString(_cursorIndexOfCallData);
            }
            final boolean _tmpNeedToInvalidate;
            final int _tmp_7;
            // Read with getInt and no isNull check; any non-zero value, not only 1, becomes true.
            _tmp_7 = _cursor.getInt(_cursorIndexOfNeedToInvalidate);
            _tmpNeedToInvalidate = _tmp_7 != 0;
            // Constructor arguments follow the same sixteen-column order as the insert binding; a
            // new column means changing the SQL strings, both bind methods and every row read like
            // this one.
            _item = new VoexCallDB(_tmpId,_tmpCallId,_tmpInsertedAt,_tmpCallGroupChatId,_tmpMembers,_tmpCreator,_tmpCallCreatedAt,_tmpCallAnsweredAt,_tmpCallTerminatedAt,_tmpParticipantAnsweredAt,_tmpParticipantHangupAt,_tmpParticipantStatus,_tmpGroupChatId,_tmpCallType,_tmpCallData,_tmpNeedToInvalidate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled RoomSQLiteQuery only when the garbage collector finalizes this
      // callable, after the Flowable stops holding it, since each re-query reuses the bound
      // statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Single-read form of observeLastCall's query: the same newest-first rows up to limit, read once
  // per subscription. The list is never null, so the Single succeeds with a possibly empty list
  // unless the query throws.
  @Override
  public Single<List<VoexCallDB>> getBackward(final int limit) {
    final String _sql = "SELECT * FROM voex_calls ORDER BY inserted_at DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound at call time, so a later subscription still uses this limit, not a new one.
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createSingle(new Callable<List<VoexCallDB>>() {
      @Override
      public List<VoexCallDB> call() throws Exception {
        // Each subscription runs the bound statement again, so subscribing twice reads the table
        // twice and may see different rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_id");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfCallGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_group_chat_id");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfCallCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_created_at");
          final int _cursorIndexOfCallAnsweredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_answered_at");
          final int _cursorIndexOfCallTerminatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_terminated_at");
          final int _cursorIndexOfParticipantAnsweredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_answered_at");
          final int _cursorIndexOfParticipantHangupAt = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_hangup_at");
          final int _cursorIndexOfParticipantStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_status");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_chat_id");
          final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
          final int _cursorIndexOfCallData = CursorUtil.getColumnIndexOrThrow(_cursor, "call_data");
          final int _cursorIndexOfNeedToInvalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidate_needed");
          final List<VoexCallDB> _result = new ArrayList<VoexCallDB>(_cursor.getCount());
          // Rows are mapped column by column exactly as in observeLastCall; the two must be
          // changed together when the model changes.
          while(_cursor.moveToNext()) {
            final VoexCallDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCallId;
            if (_cursor.isNull(_cursorIndexOfCallId)) {
              _tmpCallId = null;
            } else {
              _tmpCallId = _cursor.getString(_cursorIndexOfCallId);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final String _tmpCallGroupChatId;
            if (_cursor.isNull(_cursorIndexOfCallGroupChatId)) {
              _tmpCallGroupChatId = null;
            } else {
              _tmpCallGroupChatId = _cursor.getString(_cursorIndexOfCallGroupChatId);
            }
            final StringList _tmpMembers;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __dbConverters.toStringsList(_tmp_1);
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final Date _tmpCallCreatedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCallCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCallCreatedAt);
            }
            _tmpCallCreatedAt = __dbConverters.toDate(_tmp_2);
            final Date _tmpCallAnsweredAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCallAnsweredAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCallAnsweredAt);
            }
            _tmpCallAnsweredAt = __dbConverters.toDate(_tmp_3);
            final Date _tmpCallTerminatedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCallTerminatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCallTerminatedAt);
            }
            _tmpCallTerminatedAt = __dbConverters.toDate(_tmp_4);
            final Date _tmpParticipantAnsweredAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfParticipantAnsweredAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfParticipantAnsweredAt);
            }
            _tmpParticipantAnsweredAt = __dbConverters.toDate(_tmp_5);
            final Date _tmpParticipantHangupAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfParticipantHangupAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfParticipantHangupAt);
            }
            _tmpParticipantHangupAt = __dbConverters.toDate(_tmp_6);
            final String _tmpParticipantStatus;
            if (_cursor.isNull(_cursorIndexOfParticipantStatus)) {
              _tmpParticipantStatus = null;
            } else {
              _tmpParticipantStatus = _cursor.getString(_cursorIndexOfParticipantStatus);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpCallType;
            if (_cursor.isNull(_cursorIndexOfCallType)) {
              _tmpCallType = null;
            } else {
              _tmpCallType = _cursor.getString(_cursorIndexOfCallType);
            }
            final String _tmpCallData;
            if (_cursor.isNull(_cursorIndexOfCallData)) {
              _tmpCallData = null;
            } else {
              _tmpCallData = _cursor.getString(_cursorIndexOfCallData);
            }
            final boolean _tmpNeedToInvalidate;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNeedToInvalidate);
            _tmpNeedToInvalidate = _tmp_7 != 0;
            _item = new VoexCallDB(_tmpId,_tmpCallId,_tmpInsertedAt,_tmpCallGroupChatId,_tmpMembers,_tmpCreator,_tmpCallCreatedAt,_tmpCallAnsweredAt,_tmpCallTerminatedAt,_tmpParticipantAnsweredAt,_tmpParticipantHangupAt,_tmpParticipantStatus,_tmpGroupChatId,_tmpCallType,_tmpCallData,_tmpNeedToInvalidate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release waits for finalization here too, because a Single may be subscribed more than once
      // and each run needs the bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Pages backwards from startDate: rows inserted at or before it, newest first, at most limit.
  // Example: passing the inserted_at of the oldest row on the current page returns that row again,
  // followed by older ones, because the bound is inclusive; rows sharing that exact timestamp can
  // repeat across pages.
  @Override
  public Single<List<VoexCallDB>> getBackward(final Date startDate, final int limit) {
    // Rows whose inserted_at is NULL never satisfy the comparison, so this method cannot reach
    // them.
    final String _sql = "SELECT * FROM voex_calls WHERE inserted_at <= ? ORDER BY inserted_at DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // If fromDate yields null, NULL is bound, and inserted_at <= NULL is never true, so the Single
    // yields an empty list.
    final Long _tmp = __dbConverters.fromDate(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Position 2 is the LIMIT placeholder; the binds must follow the order of the question marks.
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createSingle(new Callable<List<VoexCallDB>>() {
      @Override
      public List<VoexCallDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_id");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfCallGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_group_chat_id");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfCallCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_created_at");
          final int _cursorIndexOfCallAnsweredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_answered_at");
          final int _cursorIndexOfCallTerminatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_terminated_at");
          final int _cursorIndexOfParticipantAnsweredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_answered_at");
          final int _cursorIndexOfParticipantHangupAt = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_hangup_at");
          final int _cursorIndexOfParticipantStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_status");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_chat_id");
          final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
          final int _cursorIndexOfCallData = CursorUtil.getColumnIndexOrThrow(_cursor, "call_data");
          final int _cursorIndexOfNeedToInvalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidate_needed");
          final List<VoexCallDB> _result = new ArrayList<VoexCallDB>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and stops
          // after the last.
          while(_cursor.moveToNext()) {
            final VoexCallDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCallId;
            if (_cursor.isNull(_cursorIndexOfCallId)) {
              _tmpCallId = null;
            } else {
              _tmpCallId = _cursor.getString(_cursorIndexOfCallId);
            }
            final Date _tmpInsertedAt;
            // Named _tmp_1 because _tmp above already holds the converted startDate; the column
            // reads are otherwise the same as in the other getBackward.
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp_1);
            final String _tmpCallGroupChatId;
            if (_cursor.isNull(_cursorIndexOfCallGroupChatId)) {
              _tmpCallGroupChatId = null;
            } else {
              _tmpCallGroupChatId = _cursor.getString(_cursorIndexOfCallGroupChatId);
            }
            final StringList _tmpMembers;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __dbConverters.toStringsList(_tmp_2);
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final Date _tmpCallCreatedAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCallCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCallCreatedAt);
            }
            _tmpCallCreatedAt = __dbConverters.toDate(_tmp_3);
            final Date _tmpCallAnsweredAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCallAnsweredAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCallAnsweredAt);
            }
            _tmpCallAnsweredAt = __dbConverters.toDate(_tmp_4);
            final Date _tmpCallTerminatedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCallTerminatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCallTerminatedAt);
            }
            _tmpCallTerminatedAt = __dbConverters.toDate(_tmp_5);
            final Date _tmpParticipantAnsweredAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfParticipantAnsweredAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfParticipantAnsweredAt);
            }
            _tmpParticipantAnsweredAt = __dbConverters.toDate(_tmp_6);
            final Date _tmpParticipantHangupAt;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfParticipantHangupAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfParticipantHangupAt);
            }
            _tmpParticipantHangupAt = __dbConverters.toDate(_tmp_7);
            final String _tmpParticipantStatus;
            if (_cursor.isNull(_cursorIndexOfParticipantStatus)) {
              _tmpParticipantStatus = null;
            } else {
              _tmpParticipantStatus = _cursor.getString(_cursorIndexOfParticipantStatus);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpCallType;
            if (_cursor.isNull(_cursorIndexOfCallType)) {
              _tmpCallType = null;
            } else {
              _tmpCallType = _cursor.getString(_cursorIndexOfCallType);
            }
            final String _tmpCallData;
            if (_cursor.isNull(_cursorIndexOfCallData)) {
              _tmpCallData = null;
            } else {
              _tmpCallData = _cursor.getString(_cursorIndexOfCallData);
            }
            final boolean _tmpNeedToInvalidate;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNeedToInvalidate);
            _tmpNeedToInvalidate = _tmp_8 != 0;
            _item = new VoexCallDB(_tmpId,_tmpCallId,_tmpInsertedAt,_tmpCallGroupChatId,_tmpMembers,_tmpCreator,_tmpCallCreatedAt,_tmpCallAnsweredAt,_tmpCallTerminatedAt,_tmpParticipantAnsweredAt,_tmpParticipantHangupAt,_tmpParticipantStatus,_tmpGroupChatId,_tmpCallType,_tmpCallData,_tmpNeedToInvalidate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalization like the other queries; until then the bound startDate and limit
      // stay in the pooled statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Offset paging over missed calls at or before startDate. Example: pageSize 20 and offset 40
  // skip the 40 newest matches and return the next 20, or fewer on the last page; an empty list
  // means no further page. Since offset counts matches at query time, a row added in between with
  // inserted_at at or before startDate shifts later pages by one.
  @Override
  public Single<List<VoexCallDB>> getPagedMissed(final Date startDate, final int pageSize,
      final int offset) {
    // A row counts as missed when call_answered_at is NULL or participant_status is 'missed'. The
    // OR pair is parenthesised so the inserted_at bound applies to both branches; without the
    // parentheses AND would bind first, and every row with status 'missed' would match regardless
    // of date.
    final String _sql = "SELECT * FROM voex_calls WHERE inserted_at <= ? AND (call_answered_at is NULL OR participant_status = 'missed') ORDER BY inserted_at DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // As in getBackward, a NULL bound here matches no row, so the page comes back empty.
    final Long _tmp = __dbConverters.fromDate(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // pageSize fills LIMIT and offset fills OFFSET, in placeholder order. A negative pageSize
    // lifts the limit, and SQLite treats a negative OFFSET as zero.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    // The Single re-runs the same bound statement on each subscription, so each subscription sees
    // the page as the table stands at that moment.
    return RxRoom.createSingle(new Callable<List<VoexCallDB>>() {
      @Override
      public List<VoexCallDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_id");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfCallGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_group_chat_id");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfCallCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_created_at");
          final int _cursorIndexOfCallAnsweredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_answered_at");
          final int _cursorIndexOfCallTerminatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_terminated_at");
          final int _cursorIndexOfParticipantAnsweredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_answered_at");
          final int _cursorIndexOfParticipantHangupAt = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_hangup_at");
          final int _cursorIndexOfParticipantStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_status");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_chat_id");
          final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
          final int _cursorIndexOfCallData = CursorUtil.getColumnIndexOrThrow(_cursor, "call_data");
          final int _cursorIndexOfNeedToInvalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidate_needed");
          final List<VoexCallDB> _result = new ArrayList<VoexCallDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VoexCallDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCallId;
            if (_cursor.isNull(_cursorIndexOfCallId)) {
              _tmpCallId = null;
            } else {
              _tmpCallId = _cursor.getString(_cursorIndexOfCallId);
            }
            final Date _tmpInsertedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp_1);
            final String _tmpCallGroupChatId;
            if (_cursor.isNull(_cursorIndexOfCallGroupChatId)) {
              _tmpCallGroupChatId = null;
            } else {
              _tmpCallGroupChatId = _cursor.getString(_cursorIndexOfCallGroupChatId);
            }
            final StringList _tmpMembers;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __dbConverters.toStringsList(_tmp_2);
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final Date _tmpCallCreatedAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCallCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCallCreatedAt);
            }
            _tmpCallCreatedAt = __dbConverters.toDate(_tmp_3);
            final Date _tmpCallAnsweredAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCallAnsweredAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCallAnsweredAt);
            }
            _tmpCallAnsweredAt = __dbConverters.toDate(_tmp_4);
            final Date _tmpCallTerminatedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCallTerminatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCallTerminatedAt);
            }
            _tmpCallTerminatedAt = __dbConverters.toDate(_tmp_5);
            final Date _tmpParticipantAnsweredAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfParticipantAnsweredAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfParticipantAnsweredAt);
            }
            _tmpParticipantAnsweredAt = __dbConverters.toDate(_tmp_6);
            final Date _tmpParticipantHangupAt;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfParticipantHangupAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfParticipantHangupAt);
            }
            _tmpParticipantHangupAt = __dbConverters.toDate(_tmp_7);
            final String _tmpParticipantStatus;
            if (_cursor.isNull(_cursorIndexOfParticipantStatus)) {
              _tmpParticipantStatus = null;
            } else {
              _tmpParticipantStatus = _cursor.getString(_cursorIndexOfParticipantStatus);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpCallType;
            if (_cursor.isNull(_cursorIndexOfCallType)) {
              _tmpCallType = null;
            } else {
              _tmpCallType = _cursor.getString(_cursorIndexOfCallType);
            }
            final String _tmpCallData;
            if (_cursor.isNull(_cursorIndexOfCallData)) {
              _tmpCallData = null;
            } else {
              _tmpCallData = _cursor.getString(_cursorIndexOfCallData);
            }
            final boolean _tmpNeedToInvalidate;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNeedToInvalidate);
            _tmpNeedToInvalidate = _tmp_8 != 0;
            // Rows that matched only through a NULL call_answered_at and rows that matched through
            // the status are mapped alike; the model's callAnsweredAt and participantStatus tell
            // them apart.
            _item = new VoexCallDB(_tmpId,_tmpCallId,_tmpInsertedAt,_tmpCallGroupChatId,_tmpMembers,_tmpCreator,_tmpCallCreatedAt,_tmpCallAnsweredAt,_tmpCallTerminatedAt,_tmpParticipantAnsweredAt,_tmpParticipantHangupAt,_tmpParticipantStatus,_tmpGroupChatId,_tmpCallType,_tmpCallData,_tmpNeedToInvalidate);
            _result.add(_item);
          }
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

  // Looks a call up by call_id rather than by row id. When the cursor is empty the callable
  // returns null, and Maybe.fromCallable turns that into completion without a value, so an unknown
  // call reaches subscribers as onComplete, not as an error.
  @Override
  public Maybe<VoexCallDB> getCallById(final String callId) {
    final String _sql = "SELECT * FROM voex_calls WHERE call_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null callId binds NULL, which matches no row, so the Maybe completes empty.
    if (callId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, callId);
    }
    return Maybe.fromCallable(new Callable<VoexCallDB>() {
      @Override
      public VoexCallDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_id");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfCallGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_group_chat_id");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfCallCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_created_at");
          final int _cursorIndexOfCallAnsweredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_answered_at");
          final int _cursorIndexOfCallTerminatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_terminated_at");
          final int _cursorIndexOfParticipantAnsweredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_answered_at");
          final int _cursorIndexOfParticipantHangupAt = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_hangup_at");
          final int _cursorIndexOfParticipantStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_status");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_chat_id");
          final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
          final int _cursorIndexOfCallData = CursorUtil.getColumnIndexOrThrow(_cursor, "call_data");
          final int _cursorIndexOfNeedToInvalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidate_needed");
          final VoexCallDB _result;
          // Only the first row is read; if several rows share a call_id, which one comes first is
          // not fixed, because the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCallId;
            if (_cursor.isNull(_cursorIndexOfCallId)) {
              _tmpCallId = null;
            } else {
              _tmpCallId = _cursor.getString(_cursorIndexOfCallId);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final String _tmpCallGroupChatId;
            if (_cursor.isNull(_cursorIndexOfCallGroupChatId)) {
              _tmpCallGroupChatId = null;
            } else {
              _tmpCallGroupChatId = _cursor.getString(_cursorIndexOfCallGroupChatId);
            }
            final StringList _tmpMembers;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __dbConverters.toStringsList(_tmp_1);
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final Date _tmpCallCreatedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCallCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCallCreatedAt);
            }
            _tmpCallCreatedAt = __dbConverters.toDate(_tmp_2);
            final Date _tmpCallAnsweredAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCallAnsweredAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCallAnsweredAt);
            }
            _tmpCallAnsweredAt = __dbConverters.toDate(_tmp_3);
            final Date _tmpCallTerminatedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCallTerminatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCallTerminatedAt);
            }
            _tmpCallTerminatedAt = __dbConverters.toDate(_tmp_4);
            final Date _tmpParticipantAnsweredAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfParticipantAnsweredAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfParticipantAnsweredAt);
            }
            _tmpParticipantAnsweredAt = __dbConverters.toDate(_tmp_5);
            final Date _tmpParticipantHangupAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfParticipantHangupAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfParticipantHangupAt);
            }
            _tmpParticipantHangupAt = __dbConverters.toDate(_tmp_6);
            final String _tmpParticipantStatus;
            if (_cursor.isNull(_cursorIndexOfParticipantStatus)) {
              _tmpParticipantStatus = null;
            } else {
              _tmpParticipantStatus = _cursor.getString(_cursorIndexOfParticipantStatus);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpCallType;
            if (_cursor.isNull(_cursorIndexOfCallType)) {
              _tmpCallType = null;
            } else {
              _tmpCallType = _cursor.getString(_cursorIndexOfCallType);
            }
            final String _tmpCallData;
            if (_cursor.isNull(_cursorIndexOfCallData)) {
              _tmpCallData = null;
            } else {
              _tmpCallData = _cursor.getString(_cursorIndexOfCallData);
            }
            final boolean _tmpNeedToInvalidate;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNeedToInvalidate);
            _tmpNeedToInvalidate = _tmp_7 != 0;
            _result = new VoexCallDB(_tmpId,_tmpCallId,_tmpInsertedAt,_tmpCallGroupChatId,_tmpMembers,_tmpCreator,_tmpCallCreatedAt,_tmpCallAnsweredAt,_tmpCallTerminatedAt,_tmpParticipantAnsweredAt,_tmpParticipantHangupAt,_tmpParticipantStatus,_tmpGroupChatId,_tmpCallType,_tmpCallData,_tmpNeedToInvalidate);
          } else {
            // No matching row: this null becomes an empty Maybe rather than an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // This statement, too, returns to the pool only when the callable is finalized, so repeated
      // subscriptions reuse the same binding.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Reads every row with no ORDER BY, so list order is whatever SQLite returns. The callable
  // always returns a list, possibly empty, so the Maybe emits a value rather than completing
  // empty.
  @Override
  public Maybe<List<VoexCallDB>> getAll() {
    final String _sql = "SELECT * FROM voex_calls";
    // Declared with zero arguments because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<VoexCallDB>>() {
      @Override
      public List<VoexCallDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_id");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfCallGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_group_chat_id");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfCallCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_created_at");
          final int _cursorIndexOfCallAnsweredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_answered_at");
          final int _cursorIndexOfCallTerminatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_terminated_at");
          final int _cursorIndexOfParticipantAnsweredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_answered_at");
          final int _cursorIndexOfParticipantHangupAt = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_hangup_at");
          final int _cursorIndexOfParticipantStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_status");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_chat_id");
          final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
          final int _cursorIndexOfCallData = CursorUtil.getColumnIndexOrThrow(_cursor, "call_data");
          final int _cursorIndexOfNeedToInvalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidate_needed");
          final List<VoexCallDB> _result = new ArrayList<VoexCallDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VoexCallDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCallId;
            if (_cursor.isNull(_cursorIndexOfCallId)) {
              _tmpCallId = null;
            } else {
              _tmpCallId = _cursor.getString(_cursorIndexOfCallId);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final String _tmpCallGroupChatId;
            if (_cursor.isNull(_cursorIndexOfCallGroupChatId)) {
              _tmpCallGroupChatId = null;
            } else {
              _tmpCallGroupChatId = _cursor.getString(_cursorIndexOfCallGroupChatId);
            }
            final StringList _tmpMembers;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __dbConverters.toStringsList(_tmp_1);
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final Date _tmpCallCreatedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCallCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCallCreatedAt);
            }
            _tmpCallCreatedAt = __dbConverters.toDate(_tmp_2);
            final Date _tmpCallAnsweredAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCallAnsweredAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCallAnsweredAt);
            }
            _tmpCallAnsweredAt = __dbConverters.toDate(_tmp_3);
            final Date _tmpCallTerminatedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCallTerminatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCallTerminatedAt);
            }
            _tmpCallTerminatedAt = __dbConverters.toDate(_tmp_4);
            final Date _tmpParticipantAnsweredAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfParticipantAnsweredAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfParticipantAnsweredAt);
            }
            _tmpParticipantAnsweredAt = __dbConverters.toDate(_tmp_5);
            final Date _tmpParticipantHangupAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfParticipantHangupAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfParticipantHangupAt);
            }
            _tmpParticipantHangupAt = __dbConverters.toDate(_tmp_6);
            final String _tmpParticipantStatus;
            if (_cursor.isNull(_cursorIndexOfParticipantStatus)) {
              _tmpParticipantStatus = null;
            } else {
              _tmpParticipantStatus = _cursor.getString(_cursorIndexOfParticipantStatus);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpCallType;
            if (_cursor.isNull(_cursorIndexOfCallType)) {
              _tmpCallType = null;
            } else {
              _tmpCallType = _cursor.getString(_cursorIndexOfCallType);
            }
            final String _tmpCallData;
            if (_cursor.isNull(_cursorIndexOfCallData)) {
              _tmpCallData = null;
            } else {
              _tmpCallData = _cursor.getString(_cursorIndexOfCallData);
            }
            final boolean _tmpNeedToInvalidate;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNeedToInvalidate);
            _tmpNeedToInvalidate = _tmp_7 != 0;
            _item = new VoexCallDB(_tmpId,_tmpCallId,_tmpInsertedAt,_tmpCallGroupChatId,_tmpMembers,_tmpCreator,_tmpCallCreatedAt,_tmpCallAnsweredAt,_tmpCallTerminatedAt,_tmpParticipantAnsweredAt,_tmpParticipantHangupAt,_tmpParticipantStatus,_tmpGroupChatId,_tmpCallType,_tmpCallData,_tmpNeedToInvalidate);
            _result.add(_item);
          }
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

  // Returns call_id strings, newest first and at most limit, for non-sip calls that either have no
  // termination time yet or were flagged by completeAndInvalidateCall.
  @Override
  public Single<List<String>> getActiveOrInvalidatedRoomCallsIds(final int limit) {
    // The call_type is NULL test is needed because call_type != 'sip' is NULL, not true, when
    // call_type is NULL, so untyped rows would otherwise be dropped. The second pair of
    // parentheses keeps the active-or-flagged OR from loosening the type filter.
    final String _sql = "SELECT call_id FROM voex_calls WHERE (call_type is NULL OR call_type != 'sip') AND (call_terminated_at is NULL OR invalidate_needed = 1) ORDER BY inserted_at DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same LIMIT rules as observeLastCall: a negative value means no limit, and 0 means an empty
    // list.
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only call_id is selected, so it is read from column 0 with no name lookup; a NULL
          // call_id is kept as a null entry, so the list can contain nulls.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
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

  // Counterpart for sip calls, but it returns whole rows rather than ids, newest first and at most
  // limit. call_type = 'sip' already excludes rows with a NULL type, since NULL = 'sip' is not
  // true.
  @Override
  public Single<List<VoexCallDB>> getActiveOrInvalidatedSipCallsIds(final int limit) {
    // Same active-or-flagged condition as the room-call query. Once completeAndInvalidateCall runs
    // on a sip call, the row keeps appearing here until an update or a replacing insert sets
    // invalidate_needed back to 0.
    final String _sql = "SELECT * FROM voex_calls WHERE call_type = 'sip' AND (call_terminated_at is NULL OR invalidate_needed = 1) ORDER BY inserted_at DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createSingle(new Callable<List<VoexCallDB>>() {
      @Override
      public List<VoexCallDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_id");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfCallGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_group_chat_id");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfCallCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_created_at");
          final int _cursorIndexOfCallAnsweredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_answered_at");
          final int _cursorIndexOfCallTerminatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_terminated_at");
          final int _cursorIndexOfParticipantAnsweredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_answered_at");
          final int _cursorIndexOfParticipantHangupAt = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_hangup_at");
          final int _cursorIndexOfParticipantStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_status");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_chat_id");
          final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
          final int _cursorIndexOfCallData = CursorUtil.getColumnIndexOrThrow(_cursor, "call_data");
          final int _cursorIndexOfNeedToInvalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidate_needed");
          final List<VoexCallDB> _result = new ArrayList<VoexCallDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VoexCallDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCallId;
            if (_cursor.isNull(_cursorIndexOfCallId)) {
              _tmpCallId = null;
            } else {
              _tmpCallId = _cursor.getString(_cursorIndexOfCallId);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final String _tmpCallGroupChatId;
            if (_cursor.isNull(_cursorIndexOfCallGroupChatId)) {
              _tmpCallGroupChatId = null;
            } else {
              _tmpCallGroupChatId = _cursor.getString(_cursorIndexOfCallGroupChatId);
            }
            final StringList _tmpMembers;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __dbConverters.toStringsList(_tmp_1);
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final Date _tmpCallCreatedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCallCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCallCreatedAt);
            }
            _tmpCallCreatedAt = __dbConverters.toDate(_tmp_2);
            final Date _tmpCallAnsweredAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCallAnsweredAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCallAnsweredAt);
            }
            _tmpCallAnsweredAt = __dbConverters.toDate(_tmp_3);
            final Date _tmpCallTerminatedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCallTerminatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCallTerminatedAt);
            }
            _tmpCallTerminatedAt = __dbConverters.toDate(_tmp_4);
            final Date _tmpParticipantAnsweredAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfParticipantAnsweredAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfParticipantAnsweredAt);
            }
            _tmpParticipantAnsweredAt = __dbConverters.toDate(_tmp_5);
            final Date _tmpParticipantHangupAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfParticipantHangupAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfParticipantHangupAt);
            }
            _tmpParticipantHangupAt = __dbConverters.toDate(_tmp_6);
            final String _tmpParticipantStatus;
            if (_cursor.isNull(_cursorIndexOfParticipantStatus)) {
              _tmpParticipantStatus = null;
            } else {
              _tmpParticipantStatus = _cursor.getString(_cursorIndexOfParticipantStatus);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpCallType;
            if (_cursor.isNull(_cursorIndexOfCallType)) {
              _tmpCallType = null;
            } else {
              _tmpCallType = _cursor.getString(_cursorIndexOfCallType);
            }
            final String _tmpCallData;
            if (_cursor.isNull(_cursorIndexOfCallData)) {
              _tmpCallData = null;
            } else {
              _tmpCallData = _cursor.getString(_cursorIndexOfCallData);
            }
            final boolean _tmpNeedToInvalidate;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNeedToInvalidate);
            _tmpNeedToInvalidate = _tmp_7 != 0;
            // Each row comes back as a full VoexCallDB, so callers can read callData and the
            // timestamps without a second lookup by call_id.
            _item = new VoexCallDB(_tmpId,_tmpCallId,_tmpInsertedAt,_tmpCallGroupChatId,_tmpMembers,_tmpCreator,_tmpCallCreatedAt,_tmpCallAnsweredAt,_tmpCallTerminatedAt,_tmpParticipantAnsweredAt,_tmpParticipantHangupAt,_tmpParticipantStatus,_tmpGroupChatId,_tmpCallType,_tmpCallData,_tmpNeedToInvalidate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the other single reads, the bound limit stays in the pooled statement until this
      // callable is finalized and release returns it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
