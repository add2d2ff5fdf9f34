/*
 * Stores, reads and deletes rows of the `sync_events` table, each mapped to a SyncEventDB of id,
 * chat id, sync id, insertion time and connection type, through Room on top of SQLite. Writes go
 * through two entity adapters and two shared delete statements built once in the constructor.
 * Reads compile a RoomSQLiteQuery and copy every cursor row into a new SyncEventDB. Each operation
 * comes in up to three forms: a lazy RxJava Completable or Maybe that runs on subscription, a
 * Blocking method that runs on the calling thread, and a Suspended method handed to
 * CoroutinesRoom. Every write runs inside its own database transaction, so a batch is committed
 * whole or not at all.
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
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.fenmevio.express.data.database.models.SyncEventDB;

import unnamed.ArgsJoiner;
import unnamed.CollectionPlaceholderBuilder;
import unnamed.PlaceholderQueryBuilder;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncEventsDao_Impl extends SyncEventsDao {
  // Room database shared by every statement and transaction in this DAO; the adapters and shared
  // statements are bound to it in the constructor.
  public final RoomDatabase database;

  // Builds and binds the INSERT OR REPLACE statement used by every insert method, single or batch.
  public final EntityInsertionAdapter<SyncEventDB> insertionAdapter;

  // Used only for updates here: it binds the UPDATE OR REPLACE statement that the update methods
  // run per entity.
  public final EntityDeletionOrUpdateAdapter<SyncEventDB> deletionOrUpdateAdapter;

  // One compiled DELETE that Room reuses between calls through acquire and release instead of
  // recompiling it each time.
  public final SharedSQLiteStatement deleteAllStatement;

  // Reusable DELETE filtered by chat id; its one parameter is bound anew on each acquire.
  public final SharedSQLiteStatement deleteByChatIdStatement;

  // The statement texts are fixed here but compiled lazily by Room; nothing touches the database
  // until a method runs.
  public SyncEventsDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<SyncEventDB>(database) {
      @Override
      public String createQuery() {
        // Because of INSERT OR REPLACE, a row that clashes with a unique key (such as an existing
        // id) is removed and replaced rather than failing. The id is wrapped in nullif(?, 0), so
        // an entity whose id is 0 is written with a NULL id instead of 0, which lets the database
        // assign the key when the column is an auto-assigned key.
        return "INSERT OR REPLACE INTO `sync_events` (`id`,`chat_id`,`sync_id`,`inserted_at`,`conn_type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SyncEventDB entity) {
        // Parameter positions follow the column list above: 1 id, 2 chat_id, 3 sync_id, 4
        // inserted_at, 5 conn_type. The id is bound as is, and the SQL turns 0 into NULL.
        statement.bindLong(1, entity.getId());
        // Null strings must go through bindNull; each nullable column repeats this check.
        if (entity.getChatId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChatId());
        }
        if (entity.getSyncId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSyncId());
        }
        statement.bindLong(4, entity.getInsertedAt());
        if (entity.getConnType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getConnType());
        }
      }
    };
    this.deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<SyncEventDB>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means a unique-key clash caused by the new values removes the clashing row
        // instead of aborting. Parameter 1 and parameter 6 both take the entity id, so the id
        // column is rewritten to its own value and the row is found by that same id.
        return "UPDATE OR REPLACE `sync_events` SET `id` = ?,`chat_id` = ?,`sync_id` = ?,`inserted_at` = ?,`conn_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SyncEventDB entity) {
        // Positions 1 to 5 mirror the insert binding; position 6 is the WHERE key.
        statement.bindLong(1, entity.getId());
        if (entity.getChatId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChatId());
        }
        if (entity.getSyncId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSyncId());
        }
        statement.bindLong(4, entity.getInsertedAt());
        if (entity.getConnType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getConnType());
        }
        // If no row has this id, the update matches nothing and no row is created.
        statement.bindLong(6, entity.getId());
      }
    };
    // Deletes every row; it binds no parameters.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sync_events";
        return _query;
      }
    };
    // A null chat id binds NULL, and `chat_id = NULL` is never true in SQL, so that call deletes
    // no rows.
    this.deleteByChatIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sync_events WHERE chat_id = ?";
        return _query;
      }
    };
  }

  // Empty because every SyncEventDB field is a long or a String, which SQLite stores directly
  // without type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable deleteAll() {
    // Nothing is deleted until the Completable is subscribed, and each new subscription runs the
    // delete again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Takes the shared compiled statement; it must be handed back through release, which the
        // finally block does even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Without this mark, endTransaction rolls the delete back.
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          // Released only after the transaction ends, so the statement is not given to another
          // caller while still in use.
          deleteAllStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteByChatId(final String chatId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteByChatIdStatement.acquire();
        int _argIndex = 1;
        // The chat id is bound inside call(), so every subscription binds the value captured when
        // deleteByChatId was called.
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          deleteByChatIdStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public void deleteBySyncIdsBlocking(final List<String> syncIds) {
    // Room throws here if the blocking call runs inside a coroutine transaction, where it could
    // deadlock the transaction thread.
    database.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM sync_events WHERE sync_id IN (");
    // The statement string comes from ArgsJoiner; the loop below binds exactly one argument per
    // list element, so the joined SQL must hold as many placeholders as syncIds has entries.
    final String _sql = ArgsJoiner.join(syncIds, _stringBuilder, ")");
    // Compiled fresh on each call rather than taken from a shared statement, because the
    // placeholder count changes with the list size.
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in list order: for ["a", null] position 1 is "a" and
    // position 2 is NULL, and a NULL entry never matches any sync_id inside IN.
    for (String _item : syncIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs on the calling thread and commits before the method returns.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Maybe<List<SyncEventDB>> getAll() {
    final String _sql = "SELECT * FROM sync_events";
    // Acquired when getAll is called, not when the Maybe is subscribed; the 0 says the query takes
    // no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable always returns a list, possibly empty, so the Maybe emits one value and never
    // completes empty.
    return Maybe.fromCallable(new Callable<List<SyncEventDB>>() {
      @Override
      public List<SyncEventDB> call() throws Exception {
        // Runs the query without a cancellation signal; the false flag asks for the cursor as is,
        // without copying it.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop; getColumnIndexOrThrow
          // throws if the table lacks one of these columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          // Sized to the row count so the list does not grow while filling.
          final List<SyncEventDB> _result = new ArrayList<SyncEventDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SyncEventDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            // Each nullable text column is checked with isNull first, so a SQL NULL becomes a Java
            // null rather than going through getString.
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            _item = new SyncEventDB(_tmpId,_tmpChatId,_tmpSyncId,_tmpInsertedAt,_tmpConnType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or row read throws.
          _cursor.close();
        }
      }

      // The query object is returned to Room's pool only when this callable is garbage collected,
      // because the Maybe may be subscribed more than once and each subscription reuses the same
      // bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<SyncEventDB>> getByChatId(final String chatId) {
    final String _sql = "SELECT * FROM sync_events WHERE chat_id = ?";
    // The chat id is bound now, at call time; later subscriptions see this value. A null chat id
    // binds NULL, and `chat_id = NULL` matches nothing, so the list comes back empty.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return Maybe.fromCallable(new Callable<List<SyncEventDB>>() {
      @Override
      public List<SyncEventDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final List<SyncEventDB> _result = new ArrayList<SyncEventDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SyncEventDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            _item = new SyncEventDB(_tmpId,_tmpChatId,_tmpSyncId,_tmpInsertedAt,_tmpConnType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<SyncEventDB>> getByChatIds(final List<String> chatIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    final int _index;
    // The int returned by PlaceholderQueryBuilder is used as the query's argument count, so it
    // must equal the number of chatIds the loop below binds.
    _index = PlaceholderQueryBuilder.build(_stringBuilder, "SELECT * FROM sync_events WHERE chat_id IN (", chatIds, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _index;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds chat ids from position 1 in list order; a null entry binds NULL, which no row matches
    // inside IN.
    for (String _item : chatIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return Maybe.fromCallable(new Callable<List<SyncEventDB>>() {
      @Override
      public List<SyncEventDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final List<SyncEventDB> _result = new ArrayList<SyncEventDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SyncEventDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            _item_1 = new SyncEventDB(_tmpId,_tmpChatId,_tmpSyncId,_tmpInsertedAt,_tmpConnType);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<SyncEventDB>> getBySyncIds(final Collection<String> syncIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    final int _index;
    // As in getByChatIds, the returned count sizes the query, and the loop binds one argument per
    // element in the collection's iteration order.
    _index = CollectionPlaceholderBuilder.build(_stringBuilder, "SELECT * FROM sync_events WHERE sync_id IN (", syncIds, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _index;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : syncIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return Maybe.fromCallable(new Callable<List<SyncEventDB>>() {
      @Override
      public List<SyncEventDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final List<SyncEventDB> _result = new ArrayList<SyncEventDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SyncEventDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            _item_1 = new SyncEventDB(_tmpId,_tmpChatId,_tmpSyncId,_tmpInsertedAt,_tmpConnType);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String getSyncIdByChatIdBlocking(final String chatId) {
    // LIMIT 1 keeps only the first matching row; with several rows for one chat, which sync id
    // comes back depends on the order SQLite returns rows in.
    final String _sql = "SELECT sync_id FROM sync_events WHERE chat_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // Checked after binding but before the query runs on the calling thread.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final String _result;
      // Null is returned both when no row matches and when the matching row's sync_id is NULL, so
      // callers cannot tell these apart from the result.
      if (_cursor.moveToFirst()) {
        final String _tmp;
        // Column 0 is sync_id, the only column this query selects.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This query runs synchronously, so it is released here at once rather than through
      // finalize.
      _statement.release();
    }
  }

  @Override
  public Completable insertList(final Collection<? extends SyncEventDB> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // The adapter binds and runs its statement once per entity in iteration order; an empty
          // collection inserts nothing and still commits.
          insertionAdapter.insert(entities);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertListBlocking(final Collection<? extends SyncEventDB> entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object insertListSuspended(final Collection<? extends SyncEventDB> entities,
      Continuation<? super Unit> p1) {
    // The true flag makes CoroutinesRoom run the callable as a transaction on Room's transaction
    // dispatcher. The return value is Object because, following the suspend-function calling
    // convention, it may be a suspension marker rather than a result. The callable still opens its
    // own transaction around the insert.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(entities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Completable updateList(final Collection<? extends SyncEventDB> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // Each entity runs the UPDATE bound to its own id; the affected-row count handleMultiple
          // returns is discarded.
          deletionOrUpdateAdapter.handleMultiple(entities);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateListBlocking(final Collection<? extends SyncEventDB> entities) {
    // Same guard as the other blocking methods; the batch update then commits before returning.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionOrUpdateAdapter.handleMultiple(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object updateListSuspended(final Collection<? extends SyncEventDB> entities,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          deletionOrUpdateAdapter.handleMultiple(entities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Completable insert(final SyncEventDB entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(entity);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertBlocking(final SyncEventDB entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object insertSuspended(final SyncEventDB entity, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(entity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Maybe<Long> insertWithResult(final SyncEventDB entity) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // The row id comes from SQLite after the insert; for an entity with id 0, nullif leaves
          // the key to the database, and the new key is returned here.
          long _result = insertionAdapter.insertAndReturnId(entity);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Object insertWithResultSuspended(final SyncEventDB entity, Continuation<? super Long> p1) {
    // The suspending counterpart of insertWithResult; the row id reaches the caller through the
    // continuation.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          long _result = insertionAdapter.insertAndReturnId(entity);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Completable update(final SyncEventDB entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          deletionOrUpdateAdapter.handle(entity);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  // Runs the single-row update on the calling thread and commits before returning.
  @Override
  public void updateBlocking(final SyncEventDB entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionOrUpdateAdapter.handle(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object updateSuspended(final SyncEventDB entity, Continuation<? super Unit> p1) {
    // Suspending single-row update using the same adapter, run as a transaction through
    // CoroutinesRoom.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          deletionOrUpdateAdapter.handle(entity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }
}
