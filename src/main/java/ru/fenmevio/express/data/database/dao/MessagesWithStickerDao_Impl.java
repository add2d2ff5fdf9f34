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
import kotlinx.coroutines.flow.Flow;
import ru.fenmevio.express.data.database.converters.DbConverters;
import ru.fenmevio.express.data.database.models.MessageWithStickerDB;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagesWithStickerDao_Impl extends MessagesWithStickerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageWithStickerDB> __insertionAdapterOfMessageWithStickerDB;

  private final DbConverters __dbConverters = new DbConverters();

  private final EntityDeletionOrUpdateAdapter<MessageWithStickerDB> __updateAdapterOfMessageWithStickerDB;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLoadedByStickerPackId;

  public MessagesWithStickerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageWithStickerDB = new EntityInsertionAdapter<MessageWithStickerDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `messages_with_sticker` (`id`,`sync_id`,`sticker_id`,`pack`,`version`,`is_loaded`,`link`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageWithStickerDB value) {
        stmt.bindLong(1, value.getId());
        if (value.getMessageSyncId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageSyncId());
        }
        if (value.getStickerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStickerId());
        }
        if (value.getStickerPackId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStickerPackId());
        }
        final Long _tmp = __dbConverters.fromDate(value.getVersion());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final int _tmp_1 = value.getLoaded() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getLink() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLink());
        }
      }
    };
    this.__updateAdapterOfMessageWithStickerDB = new EntityDeletionOrUpdateAdapter<MessageWithStickerDB>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `messages_with_sticker` SET `id` = ?,`sync_id` = ?,`sticker_id` = ?,`pack` = ?,`version` = ?,`is_loaded` = ?,`link` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageWithStickerDB value) {
        stmt.bindLong(1, value.getId());
        if (value.getMessageSyncId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageSyncId());
        }
        if (value.getStickerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStickerId());
        }
        if (value.getStickerPackId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStickerPackId());
        }
        final Long _tmp = __dbConverters.fromDate(value.getVersion());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final int _tmp_1 = value.getLoaded() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getLink() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLink());
        }
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM messages_with_sticker";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLoadedByStickerPackId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE messages_with_sticker SET is_loaded = 1 WHERE pack = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertSuspended(final MessageWithStickerDB entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageWithStickerDB.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable insert(final MessageWithStickerDB entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageWithStickerDB.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertBlocking(final MessageWithStickerDB entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageWithStickerDB.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertListSuspended(final Collection<? extends MessageWithStickerDB> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageWithStickerDB.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable insertList(final Collection<? extends MessageWithStickerDB> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageWithStickerDB.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertListBlocking(final Collection<? extends MessageWithStickerDB> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageWithStickerDB.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertWithResultSuspended(final MessageWithStickerDB entity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfMessageWithStickerDB.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Maybe<Long> insertWithResult(final MessageWithStickerDB entity) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfMessageWithStickerDB.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object updateSuspended(final MessageWithStickerDB entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMessageWithStickerDB.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable update(final MessageWithStickerDB entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMessageWithStickerDB.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateBlocking(final MessageWithStickerDB entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessageWithStickerDB.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateListSuspended(final Collection<? extends MessageWithStickerDB> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMessageWithStickerDB.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable updateList(final Collection<? extends MessageWithStickerDB> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMessageWithStickerDB.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateListBlocking(final Collection<? extends MessageWithStickerDB> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessageWithStickerDB.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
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
  public Object updateLoadedByStickerPackId(final String stickerPackId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLoadedByStickerPackId.acquire();
        int _argIndex = 1;
        if (stickerPackId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, stickerPackId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateLoadedByStickerPackId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<MessageWithStickerDB> observeById(final String syncId) {
    final String _sql = "SELECT * FROM messages_with_sticker WHERE sync_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"messages_with_sticker"}, new Callable<MessageWithStickerDB>() {
      @Override
      public MessageWithStickerDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessageSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sticker_id");
          final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_loaded");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final MessageWithStickerDB _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpMessageSyncId;
            if (_cursor.isNull(_cursorIndexOfMessageSyncId)) {
              _tmpMessageSyncId = null;
            } else {
              _tmpMessageSyncId = _cursor.getString(_cursorIndexOfMessageSyncId);
            }
            final String _tmpStickerId;
            if (_cursor.isNull(_cursorIndexOfStickerId)) {
              _tmpStickerId = null;
            } else {
              _tmpStickerId = _cursor.getString(_cursorIndexOfStickerId);
            }
            final String _tmpStickerPackId;
            if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
              _tmpStickerPackId = null;
            } else {
              _tmpStickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
            }
            final Date _tmpVersion;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfVersion);
            }
            _tmpVersion = __dbConverters.toDate(_tmp);
            final boolean _tmpLoaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLoaded);
            _tmpLoaded = _tmp_1 != 0;
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            _result = new MessageWithStickerDB(_tmpId,_tmpMessageSyncId,_tmpStickerId,_tmpStickerPackId,_tmpVersion,_tmpLoaded,_tmpLink);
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
  public Object getById(final String syncId,
      final Continuation<? super MessageWithStickerDB> continuation) {
    final String _sql = "SELECT * FROM messages_with_sticker WHERE sync_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageWithStickerDB>() {
      @Override
      public MessageWithStickerDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessageSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sticker_id");
          final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_loaded");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final MessageWithStickerDB _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpMessageSyncId;
            if (_cursor.isNull(_cursorIndexOfMessageSyncId)) {
              _tmpMessageSyncId = null;
            } else {
              _tmpMessageSyncId = _cursor.getString(_cursorIndexOfMessageSyncId);
            }
            final String _tmpStickerId;
            if (_cursor.isNull(_cursorIndexOfStickerId)) {
              _tmpStickerId = null;
            } else {
              _tmpStickerId = _cursor.getString(_cursorIndexOfStickerId);
            }
            final String _tmpStickerPackId;
            if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
              _tmpStickerPackId = null;
            } else {
              _tmpStickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
            }
            final Date _tmpVersion;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfVersion);
            }
            _tmpVersion = __dbConverters.toDate(_tmp);
            final boolean _tmpLoaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLoaded);
            _tmpLoaded = _tmp_1 != 0;
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            _result = new MessageWithStickerDB(_tmpId,_tmpMessageSyncId,_tmpStickerId,_tmpStickerPackId,_tmpVersion,_tmpLoaded,_tmpLink);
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
  public Object getAll(final Continuation<? super List<MessageWithStickerDB>> continuation) {
    final String _sql = "SELECT * FROM messages_with_sticker";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageWithStickerDB>>() {
      @Override
      public List<MessageWithStickerDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessageSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sticker_id");
          final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_loaded");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final List<MessageWithStickerDB> _result = new ArrayList<MessageWithStickerDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageWithStickerDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpMessageSyncId;
            if (_cursor.isNull(_cursorIndexOfMessageSyncId)) {
              _tmpMessageSyncId = null;
            } else {
              _tmpMessageSyncId = _cursor.getString(_cursorIndexOfMessageSyncId);
            }
            final String _tmpStickerId;
            if (_cursor.isNull(_cursorIndexOfStickerId)) {
              _tmpStickerId = null;
            } else {
              _tmpStickerId = _cursor.getString(_cursorIndexOfStickerId);
            }
            final String _tmpStickerPackId;
            if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
              _tmpStickerPackId = null;
            } else {
              _tmpStickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
            }
            final Date _tmpVersion;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfVersion);
            }
            _tmpVersion = __dbConverters.toDate(_tmp);
            final boolean _tmpLoaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLoaded);
            _tmpLoaded = _tmp_1 != 0;
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            _item = new MessageWithStickerDB(_tmpId,_tmpMessageSyncId,_tmpStickerId,_tmpStickerPackId,_tmpVersion,_tmpLoaded,_tmpLink);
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
