/*
 * Stores, updates, deletes and reads rows of the SQLite table conferences through Room, mapping
 * each row to a ConferenceDB object. On the way in, DbConverters turns Date values into Long and
 * StringList values into String; on the way out, the reverse happens. Writes use shared statement
 * adapters, and every write runs inside a transaction whose endTransaction sits in a finally
 * block. Each write is offered three ways: RxJava methods that do nothing until subscribed,
 * blocking methods that run on the caller's thread, and suspending methods that go through
 * CoroutinesRoom.execute with a Continuation. Reads look up column indexes by name, build objects
 * row by row, and close the cursor in finally; observeConferences repeats its query whenever the
 * table changes.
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

import kotlinx.coroutines.flow.Flow;

import ru.fenmevio.express.data.database.converters.DbConverters;
import ru.fenmevio.express.data.database.converters.StringList;
import ru.fenmevio.express.data.database.models.ConferenceDB;

/**
 * Every field below is created once in the constructor and shared by all calls on this instance,
 * so the adapters and statements are reused across calls rather than rebuilt.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConferenceDao_Impl extends ConferenceDao {
  // Every query, statement and transaction in this class goes through this database, and each
  // beginTransaction on it is matched by an endTransaction in a finally block.
  public final RoomDatabase database;

  // Writes whole rows with INSERT OR REPLACE, so inserting an object whose row already exists
  // overwrites that row instead of failing.
  public final EntityInsertionAdapter<ConferenceDB> insertionAdapter;

  // A single converter instance serves both the write adapters and the cursor readers, so a value
  // written through fromDate or fromStringsList is read back through the matching toDate or
  // toStringsList.
  public final DbConverters converters = new DbConverters();

  // Only the update methods use this adapter, through handle and handleMultiple; its SQL is an
  // UPDATE keyed by id.
  public final EntityDeletionOrUpdateAdapter<ConferenceDB> deletionOrUpdateAdapter;

  // This compiled statement is borrowed with acquire and returned with release on each deleteAll
  // call, so concurrent calls do not share bound arguments.
  public final SharedSQLiteStatement deleteAllStatement;

  // This statement is borrowed and returned the same way on each deleteByCallId call, with the
  // call id bound fresh each time.
  public final SharedSQLiteStatement deleteByCallIdStatement;

  public ConferenceDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ConferenceDB>(database) {
      @Override
      public String createQuery() {
        // Because of nullif(?, 0), an id of 0 is written as NULL and SQLite picks the key when id
        // is the integer primary key; any other id replaces the row with that key because of OR
        // REPLACE. Parameter positions 1 to 12 follow the column list in order.
        return "INSERT OR REPLACE INTO `conferences` (`id`,`call_id`,`name`,`start_at`,`end_at`,`members`,`publishers_list`,`admins`,`link_type`,`link_id`,`link`,`access_code`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConferenceDB entity) {
        // The primitive id is bound as it is, so the 0 check happens in SQL through nullif and not
        // here.
        stmt.bindLong(1, entity.getId());
        // Nullable fields are bound with bindNull explicitly, because the SQLite binding API does
        // not accept a null through bindString.
        if (entity.getCallId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getCallId());
        }
        if (entity.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getName());
        }
        // The converter turns a Date into a Long; a null result stores SQL NULL in start_at.
        final Long _tmp = converters.fromDate(entity.getStartAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1 = converters.fromDate(entity.getEndAt());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // Each list is flattened to a single string for one TEXT column; the publishers list goes
        // to the column named publishers_list.
        final String _tmp_2 = converters.fromStringsList(entity.getMembers());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = converters.fromStringsList(entity.getPublishers());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4 = converters.fromStringsList(entity.getAdmins());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        if (entity.getLinkType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getLinkType());
        }
        if (entity.getLinkId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getLinkId());
        }
        if (entity.getLink() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getLink());
        }
        if (entity.getAccessCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getAccessCode());
        }
      }
    };
    this.deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<ConferenceDB>(database) {
      @Override
      public String createQuery() {
        // The WHERE id = ? clause takes a 13th parameter. OR REPLACE means that if the new values
        // clash with a unique constraint on another row, that other row is deleted instead of the
        // update failing.
        return "UPDATE OR REPLACE `conferences` SET `id` = ?,`call_id` = ?,`name` = ?,`start_at` = ?,`end_at` = ?,`members` = ?,`publishers_list` = ?,`admins` = ?,`link_type` = ?,`link_id` = ?,`link` = ?,`access_code` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConferenceDB entity) {
        // Positions 1 to 12 must follow the same order as the SET list, matching the insert
        // adapter's binding, so a new column must be added in both places.
        stmt.bindLong(1, entity.getId());
        if (entity.getCallId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getCallId());
        }
        if (entity.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getName());
        }
        final Long _tmp = converters.fromDate(entity.getStartAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1 = converters.fromDate(entity.getEndAt());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final String _tmp_2 = converters.fromStringsList(entity.getMembers());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = converters.fromStringsList(entity.getPublishers());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4 = converters.fromStringsList(entity.getAdmins());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        if (entity.getLinkType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getLinkType());
        }
        if (entity.getLinkId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getLinkId());
        }
        if (entity.getLink() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getLink());
        }
        if (entity.getAccessCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getAccessCode());
        }
        // The WHERE parameter uses the same id as SET position 1, so an update never changes a
        // row's key; if no row has this id, nothing changes and no error is raised.
        stmt.bindLong(13, entity.getId());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Without a WHERE clause, every row in the table is removed.
        final String _query = "DELETE FROM conferences";
        return _query;
      }
    };
    this.deleteByCallIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // A row matches only on equal call_id; a NULL parameter matches nothing, because in SQL
        // comparing with NULL is never true.
        final String _query = "DELETE FROM conferences WHERE call_id = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because DbConverters is created directly in the field initializer rather
  // than supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable insert(final ConferenceDB conference) {
    // fromCallable defers the work until subscription, so nothing is written unless someone
    // subscribes, and each new subscription inserts again. The null return is ignored by
    // Completable.
    return Completable.fromCallable(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        database.beginTransaction();
        try {
          // If insert throws, setTransactionSuccessful is skipped, and the endTransaction in
          // finally rolls the insert back before the error reaches the subscriber.
          insertionAdapter.insert(conference);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertBlocking(final ConferenceDB conference) {
    // Rejects calls made from inside a suspending Room transaction, then runs the insert directly
    // on the calling thread.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(conference);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Maybe<Long> insertWithResult(final ConferenceDB conference) {
    // Emits the row id that SQLite reports for the inserted row; for an object with id 0, that is
    // the key SQLite just assigned.
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          Long _result = insertionAdapter.insertAndReturnId(conference);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertList(final Collection<? extends ConferenceDB> conferences) {
    return Completable.fromCallable(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        database.beginTransaction();
        try {
          // All rows go in under one transaction, so a failure on any row undoes the whole batch;
          // an empty collection just commits with no changes.
          insertionAdapter.insert(conferences);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertListBlocking(final Collection<? extends ConferenceDB> conferences) {
    // Same batch rule as insertList, but the work runs immediately on the calling thread.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(conferences);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Completable update(final ConferenceDB conference) {
    return Completable.fromCallable(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        database.beginTransaction();
        try {
          // handle returns the number of rows changed; this method discards that count, so a
          // missing row completes normally.
          deletionOrUpdateAdapter.handle(conference);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateBlocking(final ConferenceDB conference) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionOrUpdateAdapter.handle(conference);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Completable updateList(final Collection<? extends ConferenceDB> conferences) {
    return Completable.fromCallable(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        database.beginTransaction();
        try {
          // Every object is updated by its own id within one transaction, so a failure on one
          // undoes all.
          deletionOrUpdateAdapter.handleMultiple(conferences);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateListBlocking(final Collection<? extends ConferenceDB> conferences) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionOrUpdateAdapter.handleMultiple(conferences);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Runs the superclass body inside a single outer transaction, so its deletes and inserts commit
  // or roll back together. Any transaction the body opens nests inside this one, and only the
  // outer endTransaction decides whether the changes commit.
  @Override
  public void invalidateCompletedAndInsert(final Date date, final List<String> callIds,
      final List<ConferenceDB> conferences) {
    database.beginTransaction();
    try {
      super.invalidateCompletedAndInsert(date, callIds, conferences);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // The true flag runs the callable inside Room's transaction context, suspending the caller
    // until it finishes. The method returns either the result or the coroutine suspension marker.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in finally after
        // endTransaction, so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByCallId(final String callId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteByCallIdStatement.acquire();
        int _argIndex = 1;
        // A null callId binds SQL NULL, so no row matches and the delete removes nothing.
        if (callId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, callId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteByCallIdStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // The SQL is built at run time because the IN list needs one placeholder per call id. For
  // callIds ["a","b"] it becomes "... call_id in (?,?) OR end_at IS NOT NULL AND end_at < ?", with
  // a bound to 1, b to 2 and the date to 3. Since AND binds tighter than OR, a row is deleted if
  // its call_id is listed, or if it has an end_at earlier than date.
  @Override
  public void deleteCompletedBlocking(final Date date, final List<String> callIds) {
    database.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM conferences WHERE call_id in (");
    // An empty list gives "in ()", which SQLite treats as false, so only the date condition can
    // delete rows.
    final int _inputSize = callIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR end_at IS NOT NULL AND end_at < ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : callIds) {
      // A null item binds NULL, which never matches inside IN.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The date always takes the last placeholder, 1 plus the number of call ids, e.g. 3 for two
    // ids.
    _argIndex = 1 + _inputSize;
    // The date goes through the same converter that wrote end_at, so the comparison is between
    // values of the same kind. A null date makes "end_at < NULL" never true, so only the listed
    // call ids get deleted.
    final Long _tmp = converters.fromDate(date);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    // The statement is bound fully before the transaction starts, so the transaction covers only
    // the delete itself.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object insertSuspended(final ConferenceDB conference,
      final Continuation<? super Unit> continuation) {
    // Works like insert but suspends the caller instead of returning a Completable; the result is
    // Unit after commit.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(conference);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertWithResultSuspended(final ConferenceDB conference,
      final Continuation<? super Long> continuation) {
    // Resumes the caller with the row id from insertAndReturnId, or with the exception if the
    // transaction fails.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          Long _result = insertionAdapter.insertAndReturnId(conference);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertListSuspended(final Collection<? extends ConferenceDB> conferences,
      final Continuation<? super Unit> continuation) {
    // The whole collection is inserted in one transaction, so the coroutine resumes only after all
    // rows commit, or with the first failure.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(conferences);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSuspended(final ConferenceDB conference,
      final Continuation<? super Unit> continuation) {
    // A missing id changes nothing and still resumes with Unit.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          deletionOrUpdateAdapter.handle(conference);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateListSuspended(final Collection<? extends ConferenceDB> conferences,
      final Continuation<? super Unit> continuation) {
    // Each object is matched by its id, and all updates commit together.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          deletionOrUpdateAdapter.handleMultiple(conferences);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Reads every row in table order, with no ORDER BY. The false flag runs the query outside a
  // transaction, and the cancellation signal lets cancelling the coroutine cancel the running
  // query.
  @Override
  public Object getAll(final Continuation<? super List<ConferenceDB>> continuation) {
    final String _sql = "SELECT * FROM conferences";
    // The pooled query is acquired with zero arguments on the caller's thread and released only in
    // the callable's finally, after the rows are read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ConferenceDB>>() {
      @Override
      public List<ConferenceDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
          // IllegalArgumentException if a column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfPublishers = CursorUtil.getColumnIndexOrThrow(_cursor, "publishers_list");
          final int _cursorIndexOfAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "admins");
          final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "link_type");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfAccessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "access_code");
          // The list is sized to the row count up front; an empty table yields an empty list,
          // never null.
          final List<ConferenceDB> _result = new ArrayList<ConferenceDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConferenceDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCallId;
            // Each nullable column is checked with isNull first, so SQL NULL becomes Java null
            // rather than a default string.
            if (_cursor.isNull(_cursorIndexOfCallId)) {
              _tmpCallId = null;
            } else {
              _tmpCallId = _cursor.getString(_cursorIndexOfCallId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // Timestamps are read as a boxed Long so that NULL can reach toDate as null.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartAt);
            }
            final Date _tmpStartAt;
            _tmpStartAt = converters.toDate(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEndAt);
            }
            final Date _tmpEndAt;
            _tmpEndAt = converters.toDate(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMembers);
            }
            final StringList _tmpMembers;
            // toStringsList receives null for a NULL column, and whatever it returns for that case
            // goes into the object.
            _tmpMembers = converters.toStringsList(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPublishers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPublishers);
            }
            final StringList _tmpPublishers;
            _tmpPublishers = converters.toStringsList(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAdmins)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAdmins);
            }
            final StringList _tmpAdmins;
            _tmpAdmins = converters.toStringsList(_tmp_4);
            final String _tmpLinkType;
            if (_cursor.isNull(_cursorIndexOfLinkType)) {
              _tmpLinkType = null;
            } else {
              _tmpLinkType = _cursor.getString(_cursorIndexOfLinkType);
            }
            final String _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpAccessCode;
            if (_cursor.isNull(_cursorIndexOfAccessCode)) {
              _tmpAccessCode = null;
            } else {
              _tmpAccessCode = _cursor.getString(_cursorIndexOfAccessCode);
            }
            // The arguments follow the ConferenceDB constructor's parameter order, which must be
            // kept if fields are added or reordered.
            _item = new ConferenceDB(_tmpId,_tmpCallId,_tmpName,_tmpStartAt,_tmpEndAt,_tmpMembers,_tmpPublishers,_tmpAdmins,_tmpLinkType,_tmpLinkId,_tmpLink,_tmpAccessCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement returned to the pool even if building a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<ConferenceDB>> observeConferences() {
    final String _sql = "SELECT * FROM conferences";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(database, false, new String[]{"conferences"}, new Callable<List<ConferenceDB>>() {
      @Override
      public List<ConferenceDB> call() throws Exception {
        // Unlike getAll, no cancellation signal is passed here, so each re-query runs to
        // completion once started.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfPublishers = CursorUtil.getColumnIndexOrThrow(_cursor, "publishers_list");
          final int _cursorIndexOfAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "admins");
          final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "link_type");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfAccessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "access_code");
          final List<ConferenceDB> _result = new ArrayList<ConferenceDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConferenceDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCallId;
            if (_cursor.isNull(_cursorIndexOfCallId)) {
              _tmpCallId = null;
            } else {
              _tmpCallId = _cursor.getString(_cursorIndexOfCallId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartAt);
            }
            final Date _tmpStartAt;
            _tmpStartAt = converters.toDate(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEndAt);
            }
            final Date _tmpEndAt;
            _tmpEndAt = converters.toDate(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMembers);
            }
            final StringList _tmpMembers;
            _tmpMembers = converters.toStringsList(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPublishers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPublishers);
            }
            final StringList _tmpPublishers;
            _tmpPublishers = converters.toStringsList(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAdmins)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAdmins);
            }
            final StringList _tmpAdmins;
            _tmpAdmins = converters.toStringsList(_tmp_4);
            final String _tmpLinkType;
            if (_cursor.isNull(_cursorIndexOfLinkType)) {
              _tmpLinkType = null;
            } else {
              _tmpLinkType = _cursor.getString(_cursorIndexOfLinkType);
            }
            final String _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpAccessCode;
            if (_cursor.isNull(_cursorIndexOfAccessCode)) {
              _tmpAccessCode = null;
            } else {
              _tmpAccessCode = _cursor.getString(_cursorIndexOfAccessCode);
            }
            _item = new ConferenceDB(_tmpId,_tmpCallId,_tmpName,_tmpStartAt,_tmpEndAt,_tmpMembers,_tmpPublishers,_tmpAdmins,_tmpLinkType,_tmpLinkId,_tmpLink,_tmpAccessCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement must stay usable for the next
          // re-query.
          _cursor.close();
        }
      }

      // The shared statement goes back to the pool when this callable object is finalized, which
      // happens after the flow no longer holds it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Binds callId before the work is scheduled. A null callId matches nothing, so the result is
  // null.
  @Override
  public Object getConferenceByCallID(final String callId,
      final Continuation<? super ConferenceDB> continuation) {
    final String _sql = "SELECT * FROM conferences WHERE call_id=?";
    // The 1 reserves one argument slot, which is filled below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (callId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, callId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ConferenceDB>() {
      @Override
      public ConferenceDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfPublishers = CursorUtil.getColumnIndexOrThrow(_cursor, "publishers_list");
          final int _cursorIndexOfAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "admins");
          final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "link_type");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfAccessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "access_code");
          final ConferenceDB _result;
          // Only the first row is used; if several rows share the call_id, which one comes back is
          // unspecified, since there is no ORDER BY.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCallId;
            if (_cursor.isNull(_cursorIndexOfCallId)) {
              _tmpCallId = null;
            } else {
              _tmpCallId = _cursor.getString(_cursorIndexOfCallId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartAt);
            }
            final Date _tmpStartAt;
            _tmpStartAt = converters.toDate(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEndAt);
            }
            final Date _tmpEndAt;
            _tmpEndAt = converters.toDate(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMembers);
            }
            final StringList _tmpMembers;
            _tmpMembers = converters.toStringsList(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPublishers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPublishers);
            }
            final StringList _tmpPublishers;
            _tmpPublishers = converters.toStringsList(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAdmins)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAdmins);
            }
            final StringList _tmpAdmins;
            _tmpAdmins = converters.toStringsList(_tmp_4);
            final String _tmpLinkType;
            if (_cursor.isNull(_cursorIndexOfLinkType)) {
              _tmpLinkType = null;
            } else {
              _tmpLinkType = _cursor.getString(_cursorIndexOfLinkType);
            }
            final String _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpAccessCode;
            if (_cursor.isNull(_cursorIndexOfAccessCode)) {
              _tmpAccessCode = null;
            } else {
              _tmpAccessCode = _cursor.getString(_cursorIndexOfAccessCode);
            }
            _result = new ConferenceDB(_tmpId,_tmpCallId,_tmpName,_tmpStartAt,_tmpEndAt,_tmpMembers,_tmpPublishers,_tmpAdmins,_tmpLinkType,_tmpLinkId,_tmpLink,_tmpAccessCode);
          } else {
            // When no row matches, the coroutine resumes with null rather than throwing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
