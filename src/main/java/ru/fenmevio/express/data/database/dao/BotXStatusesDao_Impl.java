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
import kotlinx.coroutines.flow.Flow;
import ru.fenmevio.express.data.database.converters.DbConverters;
import ru.fenmevio.express.data.database.models.BotXStatusDB;
import ru.fenmevio.express.data.model.botx.StatusInfo;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class BotXStatusesDao_Impl extends BotXStatusesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BotXStatusDB> __insertionAdapterOfBotXStatusDB;

  private final DbConverters __dbConverters = new DbConverters();

  private final EntityDeletionOrUpdateAdapter<BotXStatusDB> __updateAdapterOfBotXStatusDB;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BotXStatusesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBotXStatusDB = new EntityInsertionAdapter<BotXStatusDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `botx_statuses` (`id`,`bot_huid`,`description`,`enabled`,`admin_status_message`,`status_info`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BotXStatusDB value) {
        stmt.bindLong(1, value.getId());
        if (value.getBotHuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBotHuid());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        final int _tmp = value.getEnabled() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getAdminStatusMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdminStatusMessage());
        }
        final String _tmp_1 = __dbConverters.fromStatusInfo(value.getStatusInfo());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfBotXStatusDB = new EntityDeletionOrUpdateAdapter<BotXStatusDB>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `botx_statuses` SET `id` = ?,`bot_huid` = ?,`description` = ?,`enabled` = ?,`admin_status_message` = ?,`status_info` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BotXStatusDB value) {
        stmt.bindLong(1, value.getId());
        if (value.getBotHuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBotHuid());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        final int _tmp = value.getEnabled() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getAdminStatusMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdminStatusMessage());
        }
        final String _tmp_1 = __dbConverters.fromStatusInfo(value.getStatusInfo());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM botx_statuses";
        return _query;
      }
    };
  }

  @Override
  public Object insertSuspended(final BotXStatusDB entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBotXStatusDB.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable insert(final BotXStatusDB entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBotXStatusDB.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertBlocking(final BotXStatusDB entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBotXStatusDB.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertListSuspended(final Collection<? extends BotXStatusDB> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBotXStatusDB.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable insertList(final Collection<? extends BotXStatusDB> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBotXStatusDB.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertListBlocking(final Collection<? extends BotXStatusDB> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBotXStatusDB.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertWithResultSuspended(final BotXStatusDB entity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfBotXStatusDB.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Maybe<Long> insertWithResult(final BotXStatusDB entity) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfBotXStatusDB.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object updateSuspended(final BotXStatusDB entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBotXStatusDB.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable update(final BotXStatusDB entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBotXStatusDB.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateBlocking(final BotXStatusDB entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBotXStatusDB.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateListSuspended(final Collection<? extends BotXStatusDB> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBotXStatusDB.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable updateList(final Collection<? extends BotXStatusDB> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBotXStatusDB.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateListBlocking(final Collection<? extends BotXStatusDB> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBotXStatusDB.handleMultiple(entities);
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
  public Object getAll(final Continuation<? super List<BotXStatusDB>> continuation) {
    final String _sql = "SELECT * FROM botx_statuses";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BotXStatusDB>>() {
      @Override
      public List<BotXStatusDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBotHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "bot_huid");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfAdminStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_status_message");
          final int _cursorIndexOfStatusInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "status_info");
          final List<BotXStatusDB> _result = new ArrayList<BotXStatusDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BotXStatusDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpBotHuid;
            if (_cursor.isNull(_cursorIndexOfBotHuid)) {
              _tmpBotHuid = null;
            } else {
              _tmpBotHuid = _cursor.getString(_cursorIndexOfBotHuid);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            final String _tmpAdminStatusMessage;
            if (_cursor.isNull(_cursorIndexOfAdminStatusMessage)) {
              _tmpAdminStatusMessage = null;
            } else {
              _tmpAdminStatusMessage = _cursor.getString(_cursorIndexOfAdminStatusMessage);
            }
            final StatusInfo _tmpStatusInfo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatusInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatusInfo);
            }
            _tmpStatusInfo = __dbConverters.toStatusInfo(_tmp_1);
            _item = new BotXStatusDB(_tmpId,_tmpBotHuid,_tmpDescription,_tmpEnabled,_tmpAdminStatusMessage,_tmpStatusInfo);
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
  public Object getByHuids(final Collection<String> huids,
      final Continuation<? super List<BotXStatusDB>> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM botx_statuses WHERE bot_huid IN (");
    final int _inputSize = huids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : huids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BotXStatusDB>>() {
      @Override
      public List<BotXStatusDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBotHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "bot_huid");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfAdminStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_status_message");
          final int _cursorIndexOfStatusInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "status_info");
          final List<BotXStatusDB> _result = new ArrayList<BotXStatusDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BotXStatusDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpBotHuid;
            if (_cursor.isNull(_cursorIndexOfBotHuid)) {
              _tmpBotHuid = null;
            } else {
              _tmpBotHuid = _cursor.getString(_cursorIndexOfBotHuid);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            final String _tmpAdminStatusMessage;
            if (_cursor.isNull(_cursorIndexOfAdminStatusMessage)) {
              _tmpAdminStatusMessage = null;
            } else {
              _tmpAdminStatusMessage = _cursor.getString(_cursorIndexOfAdminStatusMessage);
            }
            final StatusInfo _tmpStatusInfo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatusInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatusInfo);
            }
            _tmpStatusInfo = __dbConverters.toStatusInfo(_tmp_1);
            _item_1 = new BotXStatusDB(_tmpId,_tmpBotHuid,_tmpDescription,_tmpEnabled,_tmpAdminStatusMessage,_tmpStatusInfo);
            _result.add(_item_1);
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
  public Flow<List<BotXStatusDB>> observeByHuids(final Collection<String> huids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM botx_statuses WHERE bot_huid IN (");
    final int _inputSize = huids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : huids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"botx_statuses"}, new Callable<List<BotXStatusDB>>() {
      @Override
      public List<BotXStatusDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBotHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "bot_huid");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfAdminStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_status_message");
          final int _cursorIndexOfStatusInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "status_info");
          final List<BotXStatusDB> _result = new ArrayList<BotXStatusDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BotXStatusDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpBotHuid;
            if (_cursor.isNull(_cursorIndexOfBotHuid)) {
              _tmpBotHuid = null;
            } else {
              _tmpBotHuid = _cursor.getString(_cursorIndexOfBotHuid);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            final String _tmpAdminStatusMessage;
            if (_cursor.isNull(_cursorIndexOfAdminStatusMessage)) {
              _tmpAdminStatusMessage = null;
            } else {
              _tmpAdminStatusMessage = _cursor.getString(_cursorIndexOfAdminStatusMessage);
            }
            final StatusInfo _tmpStatusInfo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatusInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatusInfo);
            }
            _tmpStatusInfo = __dbConverters.toStatusInfo(_tmp_1);
            _item_1 = new BotXStatusDB(_tmpId,_tmpBotHuid,_tmpDescription,_tmpEnabled,_tmpAdminStatusMessage,_tmpStatusInfo);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
