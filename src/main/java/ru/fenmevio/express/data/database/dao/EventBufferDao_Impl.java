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
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ru.fenmevio.express.data.database.models.EventBufferDB;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventBufferDao_Impl extends EventBufferDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventBufferDB> __insertionAdapterOfEventBufferDB;

  private final EntityDeletionOrUpdateAdapter<EventBufferDB> __updateAdapterOfEventBufferDB;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySyncId;

  private final SharedSQLiteStatement __preparedStmtOfSetReadyToSend;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EventBufferDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventBufferDB = new EntityInsertionAdapter<EventBufferDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `event_buffer` (`id`,`chat_id`,`sync_id`,`ready_to_send`,`seq_id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventBufferDB value) {
        stmt.bindLong(1, value.getId());
        if (value.getChatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChatId());
        }
        if (value.getSyncId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSyncId());
        }
        final int _tmp = value.getReadyToSend() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getSeqId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSeqId());
        }
      }
    };
    this.__updateAdapterOfEventBufferDB = new EntityDeletionOrUpdateAdapter<EventBufferDB>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `event_buffer` SET `id` = ?,`chat_id` = ?,`sync_id` = ?,`ready_to_send` = ?,`seq_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventBufferDB value) {
        stmt.bindLong(1, value.getId());
        if (value.getChatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChatId());
        }
        if (value.getSyncId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSyncId());
        }
        final int _tmp = value.getReadyToSend() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getSeqId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSeqId());
        }
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteBySyncId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM event_buffer WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetReadyToSend = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE event_buffer SET ready_to_send = ? WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM event_buffer";
        return _query;
      }
    };
  }

  @Override
  public Object insertSuspended(final EventBufferDB entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEventBufferDB.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable insert(final EventBufferDB entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEventBufferDB.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertBlocking(final EventBufferDB entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventBufferDB.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertListSuspended(final Collection<? extends EventBufferDB> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEventBufferDB.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable insertList(final Collection<? extends EventBufferDB> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEventBufferDB.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertListBlocking(final Collection<? extends EventBufferDB> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventBufferDB.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertWithResultSuspended(final EventBufferDB entity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfEventBufferDB.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Maybe<Long> insertWithResult(final EventBufferDB entity) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfEventBufferDB.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object updateSuspended(final EventBufferDB entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfEventBufferDB.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable update(final EventBufferDB entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfEventBufferDB.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateBlocking(final EventBufferDB entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEventBufferDB.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateListSuspended(final Collection<? extends EventBufferDB> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfEventBufferDB.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable updateList(final Collection<? extends EventBufferDB> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfEventBufferDB.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateListBlocking(final Collection<? extends EventBufferDB> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEventBufferDB.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteBySyncId(final String syncId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySyncId.acquire();
        int _argIndex = 1;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, syncId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBySyncId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object setReadyToSend(final String syncId, final boolean readyToSend,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetReadyToSend.acquire();
        int _argIndex = 1;
        final int _tmp = readyToSend ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, syncId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetReadyToSend.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<EventBufferDB>> continuation) {
    final String _sql = "SELECT * FROM event_buffer ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventBufferDB>>() {
      @Override
      public List<EventBufferDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfReadyToSend = CursorUtil.getColumnIndexOrThrow(_cursor, "ready_to_send");
          final int _cursorIndexOfSeqId = CursorUtil.getColumnIndexOrThrow(_cursor, "seq_id");
          final List<EventBufferDB> _result = new ArrayList<EventBufferDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EventBufferDB _item;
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
            final boolean _tmpReadyToSend;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReadyToSend);
            _tmpReadyToSend = _tmp != 0;
            final String _tmpSeqId;
            if (_cursor.isNull(_cursorIndexOfSeqId)) {
              _tmpSeqId = null;
            } else {
              _tmpSeqId = _cursor.getString(_cursorIndexOfSeqId);
            }
            _item = new EventBufferDB(_tmpId,_tmpChatId,_tmpSyncId,_tmpReadyToSend,_tmpSeqId);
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
  public Object getBySyncId(final String syncId,
      final Continuation<? super EventBufferDB> continuation) {
    final String _sql = "SELECT * FROM event_buffer WHERE sync_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EventBufferDB>() {
      @Override
      public EventBufferDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfReadyToSend = CursorUtil.getColumnIndexOrThrow(_cursor, "ready_to_send");
          final int _cursorIndexOfSeqId = CursorUtil.getColumnIndexOrThrow(_cursor, "seq_id");
          final EventBufferDB _result;
          if(_cursor.moveToFirst()) {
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
            final boolean _tmpReadyToSend;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReadyToSend);
            _tmpReadyToSend = _tmp != 0;
            final String _tmpSeqId;
            if (_cursor.isNull(_cursorIndexOfSeqId)) {
              _tmpSeqId = null;
            } else {
              _tmpSeqId = _cursor.getString(_cursorIndexOfSeqId);
            }
            _result = new EventBufferDB(_tmpId,_tmpChatId,_tmpSyncId,_tmpReadyToSend,_tmpSeqId);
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

  @Override
  public Object getByChatId(final String chatId,
      final Continuation<? super List<EventBufferDB>> continuation) {
    final String _sql = "SELECT * FROM event_buffer WHERE chat_id = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventBufferDB>>() {
      @Override
      public List<EventBufferDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfReadyToSend = CursorUtil.getColumnIndexOrThrow(_cursor, "ready_to_send");
          final int _cursorIndexOfSeqId = CursorUtil.getColumnIndexOrThrow(_cursor, "seq_id");
          final List<EventBufferDB> _result = new ArrayList<EventBufferDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EventBufferDB _item;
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
            final boolean _tmpReadyToSend;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReadyToSend);
            _tmpReadyToSend = _tmp != 0;
            final String _tmpSeqId;
            if (_cursor.isNull(_cursorIndexOfSeqId)) {
              _tmpSeqId = null;
            } else {
              _tmpSeqId = _cursor.getString(_cursorIndexOfSeqId);
            }
            _item = new EventBufferDB(_tmpId,_tmpChatId,_tmpSyncId,_tmpReadyToSend,_tmpSeqId);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
