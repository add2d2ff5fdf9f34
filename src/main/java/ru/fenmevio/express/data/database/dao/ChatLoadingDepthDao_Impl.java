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
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ru.fenmevio.express.data.database.converters.DbConverters;
import ru.fenmevio.express.data.database.models.ChatLoadingDepthDB;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatLoadingDepthDao_Impl extends ChatLoadingDepthDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatLoadingDepthDB> __insertionAdapterOfChatLoadingDepthDB;

  private final DbConverters __dbConverters = new DbConverters();

  private final EntityDeletionOrUpdateAdapter<ChatLoadingDepthDB> __updateAdapterOfChatLoadingDepthDB;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLoaded;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChatLoadingDepthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatLoadingDepthDB = new EntityInsertionAdapter<ChatLoadingDepthDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chats_loading_depth` (`id`,`chat_id`,`deepest_sync_id`,`deepest_inserted_at`,`loading_conn_type`,`chat_loaded`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatLoadingDepthDB value) {
        stmt.bindLong(1, value.getId());
        if (value.getChatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChatId());
        }
        if (value.getDeepestSyncId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeepestSyncId());
        }
        final Long _tmp = __dbConverters.fromDate(value.getDeepestInsertedAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getLoadingConnType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLoadingConnType());
        }
        final int _tmp_1 = value.getChatLoaded() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
      }
    };
    this.__updateAdapterOfChatLoadingDepthDB = new EntityDeletionOrUpdateAdapter<ChatLoadingDepthDB>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `chats_loading_depth` SET `id` = ?,`chat_id` = ?,`deepest_sync_id` = ?,`deepest_inserted_at` = ?,`loading_conn_type` = ?,`chat_loaded` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatLoadingDepthDB value) {
        stmt.bindLong(1, value.getId());
        if (value.getChatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChatId());
        }
        if (value.getDeepestSyncId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeepestSyncId());
        }
        final Long _tmp = __dbConverters.fromDate(value.getDeepestInsertedAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getLoadingConnType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLoadingConnType());
        }
        final int _tmp_1 = value.getChatLoaded() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chats_loading_depth WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLoaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats_loading_depth SET chat_loaded = ? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chats_loading_depth";
        return _query;
      }
    };
  }

  @Override
  public Object insertSuspended(final ChatLoadingDepthDB entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatLoadingDepthDB.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable insert(final ChatLoadingDepthDB entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatLoadingDepthDB.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertBlocking(final ChatLoadingDepthDB entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatLoadingDepthDB.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertListSuspended(final Collection<? extends ChatLoadingDepthDB> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatLoadingDepthDB.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable insertList(final Collection<? extends ChatLoadingDepthDB> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatLoadingDepthDB.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertListBlocking(final Collection<? extends ChatLoadingDepthDB> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatLoadingDepthDB.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertWithResultSuspended(final ChatLoadingDepthDB entity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfChatLoadingDepthDB.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Maybe<Long> insertWithResult(final ChatLoadingDepthDB entity) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfChatLoadingDepthDB.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object updateSuspended(final ChatLoadingDepthDB entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfChatLoadingDepthDB.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable update(final ChatLoadingDepthDB entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfChatLoadingDepthDB.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateBlocking(final ChatLoadingDepthDB entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChatLoadingDepthDB.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateListSuspended(final Collection<? extends ChatLoadingDepthDB> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfChatLoadingDepthDB.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable updateList(final Collection<? extends ChatLoadingDepthDB> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfChatLoadingDepthDB.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateListBlocking(final Collection<? extends ChatLoadingDepthDB> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChatLoadingDepthDB.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteById(final String chatId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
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
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateLoaded(final String chatId, final boolean chatLoaded) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLoaded.acquire();
        int _argIndex = 1;
        final int _tmp = chatLoaded ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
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
          __preparedStmtOfUpdateLoaded.release(_stmt);
        }
      }
    });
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
  public Maybe<ChatLoadingDepthDB> getById(final String chatId) {
    final String _sql = "SELECT * FROM chats_loading_depth WHERE chat_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return Maybe.fromCallable(new Callable<ChatLoadingDepthDB>() {
      @Override
      public ChatLoadingDepthDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfDeepestSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "deepest_sync_id");
          final int _cursorIndexOfDeepestInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deepest_inserted_at");
          final int _cursorIndexOfLoadingConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "loading_conn_type");
          final int _cursorIndexOfChatLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_loaded");
          final ChatLoadingDepthDB _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpDeepestSyncId;
            if (_cursor.isNull(_cursorIndexOfDeepestSyncId)) {
              _tmpDeepestSyncId = null;
            } else {
              _tmpDeepestSyncId = _cursor.getString(_cursorIndexOfDeepestSyncId);
            }
            final Date _tmpDeepestInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDeepestInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDeepestInsertedAt);
            }
            _tmpDeepestInsertedAt = __dbConverters.toDate(_tmp);
            final String _tmpLoadingConnType;
            if (_cursor.isNull(_cursorIndexOfLoadingConnType)) {
              _tmpLoadingConnType = null;
            } else {
              _tmpLoadingConnType = _cursor.getString(_cursorIndexOfLoadingConnType);
            }
            final boolean _tmpChatLoaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfChatLoaded);
            _tmpChatLoaded = _tmp_1 != 0;
            _result = new ChatLoadingDepthDB(_tmpId,_tmpChatId,_tmpDeepestSyncId,_tmpDeepestInsertedAt,_tmpLoadingConnType,_tmpChatLoaded);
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
  public Date getDeepestInsertedAtById(final String chatId) {
    final String _sql = "SELECT deepest_inserted_at FROM chats_loading_depth WHERE chat_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Date _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = __dbConverters.toDate(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<List<ChatLoadingDepthDB>> getAll() {
    final String _sql = "SELECT * FROM chats_loading_depth";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ChatLoadingDepthDB>>() {
      @Override
      public List<ChatLoadingDepthDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfDeepestSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "deepest_sync_id");
          final int _cursorIndexOfDeepestInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deepest_inserted_at");
          final int _cursorIndexOfLoadingConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "loading_conn_type");
          final int _cursorIndexOfChatLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_loaded");
          final List<ChatLoadingDepthDB> _result = new ArrayList<ChatLoadingDepthDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatLoadingDepthDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpDeepestSyncId;
            if (_cursor.isNull(_cursorIndexOfDeepestSyncId)) {
              _tmpDeepestSyncId = null;
            } else {
              _tmpDeepestSyncId = _cursor.getString(_cursorIndexOfDeepestSyncId);
            }
            final Date _tmpDeepestInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDeepestInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDeepestInsertedAt);
            }
            _tmpDeepestInsertedAt = __dbConverters.toDate(_tmp);
            final String _tmpLoadingConnType;
            if (_cursor.isNull(_cursorIndexOfLoadingConnType)) {
              _tmpLoadingConnType = null;
            } else {
              _tmpLoadingConnType = _cursor.getString(_cursorIndexOfLoadingConnType);
            }
            final boolean _tmpChatLoaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfChatLoaded);
            _tmpChatLoaded = _tmp_1 != 0;
            _item = new ChatLoadingDepthDB(_tmpId,_tmpChatId,_tmpDeepestSyncId,_tmpDeepestInsertedAt,_tmpLoadingConnType,_tmpChatLoaded);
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
  public Object getByIdSuspended(final String chatId,
      final Continuation<? super ChatLoadingDepthDB> continuation) {
    final String _sql = "SELECT * FROM chats_loading_depth WHERE chat_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatLoadingDepthDB>() {
      @Override
      public ChatLoadingDepthDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfDeepestSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "deepest_sync_id");
          final int _cursorIndexOfDeepestInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deepest_inserted_at");
          final int _cursorIndexOfLoadingConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "loading_conn_type");
          final int _cursorIndexOfChatLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_loaded");
          final ChatLoadingDepthDB _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpDeepestSyncId;
            if (_cursor.isNull(_cursorIndexOfDeepestSyncId)) {
              _tmpDeepestSyncId = null;
            } else {
              _tmpDeepestSyncId = _cursor.getString(_cursorIndexOfDeepestSyncId);
            }
            final Date _tmpDeepestInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDeepestInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDeepestInsertedAt);
            }
            _tmpDeepestInsertedAt = __dbConverters.toDate(_tmp);
            final String _tmpLoadingConnType;
            if (_cursor.isNull(_cursorIndexOfLoadingConnType)) {
              _tmpLoadingConnType = null;
            } else {
              _tmpLoadingConnType = _cursor.getString(_cursorIndexOfLoadingConnType);
            }
            final boolean _tmpChatLoaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfChatLoaded);
            _tmpChatLoaded = _tmp_1 != 0;
            _result = new ChatLoadingDepthDB(_tmpId,_tmpChatId,_tmpDeepestSyncId,_tmpDeepestInsertedAt,_tmpLoadingConnType,_tmpChatLoaded);
          } else {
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
