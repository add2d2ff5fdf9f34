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
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ru.fenmevio.express.data.database.converters.DbConverters;
import ru.fenmevio.express.data.database.models.StackDB;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class StackDao_Impl extends StackDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StackDB> __insertionAdapterOfStackDB;

  private final DbConverters __dbConverters = new DbConverters();

  private final EntityDeletionOrUpdateAdapter<StackDB> __updateAdapterOfStackDB;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByChatId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTypeByStackId;

  public StackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStackDB = new EntityInsertionAdapter<StackDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `stack` (`id`,`chat_id`,`request_id`,`sync_id`,`payload`,`sym_key`,`algo`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StackDB value) {
        stmt.bindLong(1, value.getId());
        if (value.getChatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChatId());
        }
        if (value.getRequestId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRequestId());
        }
        final String _tmp = __dbConverters.fromStringList(value.getSyncIds());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getPayload() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPayload());
        }
        if (value.getSymKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSymKey());
        }
        if (value.getAlgo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAlgo());
        }
        stmt.bindLong(8, value.getType());
      }
    };
    this.__updateAdapterOfStackDB = new EntityDeletionOrUpdateAdapter<StackDB>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `stack` SET `id` = ?,`chat_id` = ?,`request_id` = ?,`sync_id` = ?,`payload` = ?,`sym_key` = ?,`algo` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StackDB value) {
        stmt.bindLong(1, value.getId());
        if (value.getChatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChatId());
        }
        if (value.getRequestId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRequestId());
        }
        final String _tmp = __dbConverters.fromStringList(value.getSyncIds());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getPayload() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPayload());
        }
        if (value.getSymKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSymKey());
        }
        if (value.getAlgo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAlgo());
        }
        stmt.bindLong(8, value.getType());
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stack";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stack WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stack WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTypeByStackId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE stack SET type = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertSuspended(final StackDB entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStackDB.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable insert(final StackDB entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStackDB.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertBlocking(final StackDB entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStackDB.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertListSuspended(final Collection<? extends StackDB> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStackDB.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable insertList(final Collection<? extends StackDB> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStackDB.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertListBlocking(final Collection<? extends StackDB> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStackDB.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertWithResultSuspended(final StackDB entity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfStackDB.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Maybe<Long> insertWithResult(final StackDB entity) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfStackDB.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object updateSuspended(final StackDB entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfStackDB.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable update(final StackDB entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfStackDB.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateBlocking(final StackDB entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStackDB.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateListSuspended(final Collection<? extends StackDB> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfStackDB.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable updateList(final Collection<? extends StackDB> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfStackDB.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateListBlocking(final Collection<? extends StackDB> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStackDB.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteByChatId(final String chatId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChatId.acquire();
        int _argIndex = 1;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByChatId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteById(final long stackId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, stackId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    });
  }

  @Override
  public void deleteByIdBlocking(final long stackId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, stackId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public Completable updateTypeByStackId(final long stackId, final int type) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTypeByStackId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, stackId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTypeByStackId.release(_stmt);
        }
      }
    });
  }

  @Override
  public void updateTypeByStackIdBlocking(final long stackId, final int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTypeByStackId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, stackId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTypeByStackId.release(_stmt);
    }
  }

  @Override
  public Maybe<List<StackDB>> getAll() {
    final String _sql = "SELECT * FROM stack";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<StackDB>>() {
      @Override
      public List<StackDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
          final int _cursorIndexOfSyncIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<StackDB> _result = new ArrayList<StackDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StackDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpRequestId;
            if (_cursor.isNull(_cursorIndexOfRequestId)) {
              _tmpRequestId = null;
            } else {
              _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
            }
            final List<String> _tmpSyncIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSyncIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSyncIds);
            }
            _tmpSyncIds = __dbConverters.toStringList(_tmp);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item = new StackDB(_tmpId,_tmpChatId,_tmpRequestId,_tmpSyncIds,_tmpPayload,_tmpSymKey,_tmpAlgo,_tmpType);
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
  public Maybe<List<StackDB>> getByChatIdOrdered(final String chatId) {
    final String _sql = "SELECT * FROM stack WHERE chat_id = ? ORDER BY type ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return Maybe.fromCallable(new Callable<List<StackDB>>() {
      @Override
      public List<StackDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
          final int _cursorIndexOfSyncIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<StackDB> _result = new ArrayList<StackDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StackDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpRequestId;
            if (_cursor.isNull(_cursorIndexOfRequestId)) {
              _tmpRequestId = null;
            } else {
              _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
            }
            final List<String> _tmpSyncIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSyncIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSyncIds);
            }
            _tmpSyncIds = __dbConverters.toStringList(_tmp);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item = new StackDB(_tmpId,_tmpChatId,_tmpRequestId,_tmpSyncIds,_tmpPayload,_tmpSymKey,_tmpAlgo,_tmpType);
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
  public Maybe<StackDB> getById(final long stackId) {
    final String _sql = "SELECT * FROM stack WHERE id = ? LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stackId);
    return Maybe.fromCallable(new Callable<StackDB>() {
      @Override
      public StackDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
          final int _cursorIndexOfSyncIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final StackDB _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpRequestId;
            if (_cursor.isNull(_cursorIndexOfRequestId)) {
              _tmpRequestId = null;
            } else {
              _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
            }
            final List<String> _tmpSyncIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSyncIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSyncIds);
            }
            _tmpSyncIds = __dbConverters.toStringList(_tmp);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result = new StackDB(_tmpId,_tmpChatId,_tmpRequestId,_tmpSyncIds,_tmpPayload,_tmpSymKey,_tmpAlgo,_tmpType);
          } else {
            _result = null;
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
  public Maybe<StackDB> getByMessageSyncIdAndType(final String requestId, final int type) {
    final String _sql = "SELECT * FROM stack WHERE request_id = ? AND type = ? LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (requestId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    return Maybe.fromCallable(new Callable<StackDB>() {
      @Override
      public StackDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
          final int _cursorIndexOfSyncIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final StackDB _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpRequestId;
            if (_cursor.isNull(_cursorIndexOfRequestId)) {
              _tmpRequestId = null;
            } else {
              _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
            }
            final List<String> _tmpSyncIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSyncIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSyncIds);
            }
            _tmpSyncIds = __dbConverters.toStringList(_tmp);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result = new StackDB(_tmpId,_tmpChatId,_tmpRequestId,_tmpSyncIds,_tmpPayload,_tmpSymKey,_tmpAlgo,_tmpType);
          } else {
            _result = null;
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
  public Maybe<List<StackDB>> getAllOrdered() {
    final String _sql = "SELECT * FROM stack ORDER BY type ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<StackDB>>() {
      @Override
      public List<StackDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
          final int _cursorIndexOfSyncIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<StackDB> _result = new ArrayList<StackDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StackDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpRequestId;
            if (_cursor.isNull(_cursorIndexOfRequestId)) {
              _tmpRequestId = null;
            } else {
              _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
            }
            final List<String> _tmpSyncIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSyncIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSyncIds);
            }
            _tmpSyncIds = __dbConverters.toStringList(_tmp);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item = new StackDB(_tmpId,_tmpChatId,_tmpRequestId,_tmpSyncIds,_tmpPayload,_tmpSymKey,_tmpAlgo,_tmpType);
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
  public Maybe<List<StackDB>> getAllOrderedByType(final int type) {
    final String _sql = "SELECT * FROM stack WHERE type = ? ORDER BY type ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    return Maybe.fromCallable(new Callable<List<StackDB>>() {
      @Override
      public List<StackDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
          final int _cursorIndexOfSyncIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<StackDB> _result = new ArrayList<StackDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StackDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpRequestId;
            if (_cursor.isNull(_cursorIndexOfRequestId)) {
              _tmpRequestId = null;
            } else {
              _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
            }
            final List<String> _tmpSyncIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSyncIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSyncIds);
            }
            _tmpSyncIds = __dbConverters.toStringList(_tmp);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item = new StackDB(_tmpId,_tmpChatId,_tmpRequestId,_tmpSyncIds,_tmpPayload,_tmpSymKey,_tmpAlgo,_tmpType);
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
  public Completable deleteByMessageSyncIds(final Collection<String> requestIds) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM stack WHERE request_id in (");
        final int _inputSize = requestIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : requestIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
