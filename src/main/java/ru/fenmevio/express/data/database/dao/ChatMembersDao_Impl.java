package ru.fenmevio.express.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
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
import ru.fenmevio.express.data.database.models.ChatIdWithHuid;
import ru.fenmevio.express.data.database.models.ChatMemberDB;
import ru.fenmevio.express.data.database.models.ChatWithMemberCount;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMembersDao_Impl extends ChatMembersDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatMemberDB> __insertionAdapterOfChatMemberDB;

  private final EntityDeletionOrUpdateAdapter<ChatMemberDB> __updateAdapterOfChatMemberDB;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByChatId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsAdmin;

  public ChatMembersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMemberDB = new EntityInsertionAdapter<ChatMemberDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chat_members` (`id`,`chat_id`,`huid`,`chat_type`,`conn_type`,`cts_id`,`rts_id`,`pub_key_version`,`user_kind`,`is_admin`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMemberDB value) {
        stmt.bindLong(1, value.getId());
        if (value.getChatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChatId());
        }
        if (value.getHuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHuid());
        }
        if (value.getChatType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChatType());
        }
        if (value.getConnectionType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getConnectionType());
        }
        if (value.getCtsId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCtsId());
        }
        if (value.getRtsId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRtsId());
        }
        if (value.getPubKeyVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPubKeyVersion());
        }
        if (value.getUserKind() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserKind());
        }
        final int _tmp = value.isAdmin() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    this.__updateAdapterOfChatMemberDB = new EntityDeletionOrUpdateAdapter<ChatMemberDB>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `chat_members` SET `id` = ?,`chat_id` = ?,`huid` = ?,`chat_type` = ?,`conn_type` = ?,`cts_id` = ?,`rts_id` = ?,`pub_key_version` = ?,`user_kind` = ?,`is_admin` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMemberDB value) {
        stmt.bindLong(1, value.getId());
        if (value.getChatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChatId());
        }
        if (value.getHuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHuid());
        }
        if (value.getChatType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChatType());
        }
        if (value.getConnectionType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getConnectionType());
        }
        if (value.getCtsId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCtsId());
        }
        if (value.getRtsId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRtsId());
        }
        if (value.getPubKeyVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPubKeyVersion());
        }
        if (value.getUserKind() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserKind());
        }
        final int _tmp = value.isAdmin() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chat_members";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chat_members WHERE chat_id = ? AND huid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chat_members WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsAdmin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chat_members SET is_admin = ? WHERE chat_id = ? AND huid = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertSuspended(final ChatMemberDB entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatMemberDB.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable insert(final ChatMemberDB entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatMemberDB.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertBlocking(final ChatMemberDB entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMemberDB.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertListSuspended(final Collection<? extends ChatMemberDB> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatMemberDB.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable insertList(final Collection<? extends ChatMemberDB> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatMemberDB.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertListBlocking(final Collection<? extends ChatMemberDB> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMemberDB.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertWithResultSuspended(final ChatMemberDB entity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfChatMemberDB.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Maybe<Long> insertWithResult(final ChatMemberDB entity) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfChatMemberDB.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object updateSuspended(final ChatMemberDB entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfChatMemberDB.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable update(final ChatMemberDB entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfChatMemberDB.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateBlocking(final ChatMemberDB entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChatMemberDB.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateListSuspended(final Collection<? extends ChatMemberDB> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfChatMemberDB.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable updateList(final Collection<? extends ChatMemberDB> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfChatMemberDB.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateListBlocking(final Collection<? extends ChatMemberDB> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChatMemberDB.handleMultiple(entities);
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
  public Completable delete(final String chatId, final String huid) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        _argIndex = 2;
        if (huid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, huid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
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
  public Completable updateIsAdmin(final String chatId, final String huid, final boolean isAdmin) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsAdmin.acquire();
        int _argIndex = 1;
        final int _tmp = isAdmin ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        _argIndex = 3;
        if (huid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, huid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateIsAdmin.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<List<ChatMemberDB>> getByChatId(final String chatId) {
    final String _sql = "SELECT * FROM chat_members WHERE chat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return Maybe.fromCallable(new Callable<List<ChatMemberDB>>() {
      @Override
      public List<ChatMemberDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "huid");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfRtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rts_id");
          final int _cursorIndexOfPubKeyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_key_version");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
          final List<ChatMemberDB> _result = new ArrayList<ChatMemberDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMemberDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpHuid;
            if (_cursor.isNull(_cursorIndexOfHuid)) {
              _tmpHuid = null;
            } else {
              _tmpHuid = _cursor.getString(_cursorIndexOfHuid);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpConnectionType;
            if (_cursor.isNull(_cursorIndexOfConnectionType)) {
              _tmpConnectionType = null;
            } else {
              _tmpConnectionType = _cursor.getString(_cursorIndexOfConnectionType);
            }
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpRtsId;
            if (_cursor.isNull(_cursorIndexOfRtsId)) {
              _tmpRtsId = null;
            } else {
              _tmpRtsId = _cursor.getString(_cursorIndexOfRtsId);
            }
            final String _tmpPubKeyVersion;
            if (_cursor.isNull(_cursorIndexOfPubKeyVersion)) {
              _tmpPubKeyVersion = null;
            } else {
              _tmpPubKeyVersion = _cursor.getString(_cursorIndexOfPubKeyVersion);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpIsAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
            _tmpIsAdmin = _tmp != 0;
            _item = new ChatMemberDB(_tmpId,_tmpChatId,_tmpHuid,_tmpChatType,_tmpConnectionType,_tmpCtsId,_tmpRtsId,_tmpPubKeyVersion,_tmpUserKind,_tmpIsAdmin);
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
  public Maybe<List<ChatMemberDB>> getByChatId(final Collection<String> chatIdList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM chat_members WHERE chat_id IN (");
    final int _inputSize = chatIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : chatIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return Maybe.fromCallable(new Callable<List<ChatMemberDB>>() {
      @Override
      public List<ChatMemberDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "huid");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfRtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rts_id");
          final int _cursorIndexOfPubKeyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_key_version");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
          final List<ChatMemberDB> _result = new ArrayList<ChatMemberDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMemberDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpHuid;
            if (_cursor.isNull(_cursorIndexOfHuid)) {
              _tmpHuid = null;
            } else {
              _tmpHuid = _cursor.getString(_cursorIndexOfHuid);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpConnectionType;
            if (_cursor.isNull(_cursorIndexOfConnectionType)) {
              _tmpConnectionType = null;
            } else {
              _tmpConnectionType = _cursor.getString(_cursorIndexOfConnectionType);
            }
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpRtsId;
            if (_cursor.isNull(_cursorIndexOfRtsId)) {
              _tmpRtsId = null;
            } else {
              _tmpRtsId = _cursor.getString(_cursorIndexOfRtsId);
            }
            final String _tmpPubKeyVersion;
            if (_cursor.isNull(_cursorIndexOfPubKeyVersion)) {
              _tmpPubKeyVersion = null;
            } else {
              _tmpPubKeyVersion = _cursor.getString(_cursorIndexOfPubKeyVersion);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpIsAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
            _tmpIsAdmin = _tmp != 0;
            _item_1 = new ChatMemberDB(_tmpId,_tmpChatId,_tmpHuid,_tmpChatType,_tmpConnectionType,_tmpCtsId,_tmpRtsId,_tmpPubKeyVersion,_tmpUserKind,_tmpIsAdmin);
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
  public Object getByChatIdSuspend(final String chatId,
      final Continuation<? super List<ChatMemberDB>> continuation) {
    final String _sql = "SELECT * FROM chat_members WHERE chat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatMemberDB>>() {
      @Override
      public List<ChatMemberDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "huid");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfRtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rts_id");
          final int _cursorIndexOfPubKeyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_key_version");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
          final List<ChatMemberDB> _result = new ArrayList<ChatMemberDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMemberDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpHuid;
            if (_cursor.isNull(_cursorIndexOfHuid)) {
              _tmpHuid = null;
            } else {
              _tmpHuid = _cursor.getString(_cursorIndexOfHuid);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpConnectionType;
            if (_cursor.isNull(_cursorIndexOfConnectionType)) {
              _tmpConnectionType = null;
            } else {
              _tmpConnectionType = _cursor.getString(_cursorIndexOfConnectionType);
            }
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpRtsId;
            if (_cursor.isNull(_cursorIndexOfRtsId)) {
              _tmpRtsId = null;
            } else {
              _tmpRtsId = _cursor.getString(_cursorIndexOfRtsId);
            }
            final String _tmpPubKeyVersion;
            if (_cursor.isNull(_cursorIndexOfPubKeyVersion)) {
              _tmpPubKeyVersion = null;
            } else {
              _tmpPubKeyVersion = _cursor.getString(_cursorIndexOfPubKeyVersion);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpIsAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
            _tmpIsAdmin = _tmp != 0;
            _item = new ChatMemberDB(_tmpId,_tmpChatId,_tmpHuid,_tmpChatType,_tmpConnectionType,_tmpCtsId,_tmpRtsId,_tmpPubKeyVersion,_tmpUserKind,_tmpIsAdmin);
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
  public Object getByChatIdSuspended(final String chatId, final String userKind,
      final Continuation<? super List<ChatMemberDB>> continuation) {
    final String _sql = "SELECT * FROM chat_members WHERE chat_id = ? AND user_kind = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    if (userKind == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKind);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatMemberDB>>() {
      @Override
      public List<ChatMemberDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "huid");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfRtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rts_id");
          final int _cursorIndexOfPubKeyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_key_version");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
          final List<ChatMemberDB> _result = new ArrayList<ChatMemberDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMemberDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpHuid;
            if (_cursor.isNull(_cursorIndexOfHuid)) {
              _tmpHuid = null;
            } else {
              _tmpHuid = _cursor.getString(_cursorIndexOfHuid);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpConnectionType;
            if (_cursor.isNull(_cursorIndexOfConnectionType)) {
              _tmpConnectionType = null;
            } else {
              _tmpConnectionType = _cursor.getString(_cursorIndexOfConnectionType);
            }
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpRtsId;
            if (_cursor.isNull(_cursorIndexOfRtsId)) {
              _tmpRtsId = null;
            } else {
              _tmpRtsId = _cursor.getString(_cursorIndexOfRtsId);
            }
            final String _tmpPubKeyVersion;
            if (_cursor.isNull(_cursorIndexOfPubKeyVersion)) {
              _tmpPubKeyVersion = null;
            } else {
              _tmpPubKeyVersion = _cursor.getString(_cursorIndexOfPubKeyVersion);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpIsAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
            _tmpIsAdmin = _tmp != 0;
            _item = new ChatMemberDB(_tmpId,_tmpChatId,_tmpHuid,_tmpChatType,_tmpConnectionType,_tmpCtsId,_tmpRtsId,_tmpPubKeyVersion,_tmpUserKind,_tmpIsAdmin);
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
  public Maybe<List<ChatMemberDB>> getByHuid(final String huid) {
    final String _sql = "SELECT * FROM chat_members WHERE huid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (huid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, huid);
    }
    return Maybe.fromCallable(new Callable<List<ChatMemberDB>>() {
      @Override
      public List<ChatMemberDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "huid");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfRtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rts_id");
          final int _cursorIndexOfPubKeyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_key_version");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
          final List<ChatMemberDB> _result = new ArrayList<ChatMemberDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMemberDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpHuid;
            if (_cursor.isNull(_cursorIndexOfHuid)) {
              _tmpHuid = null;
            } else {
              _tmpHuid = _cursor.getString(_cursorIndexOfHuid);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpConnectionType;
            if (_cursor.isNull(_cursorIndexOfConnectionType)) {
              _tmpConnectionType = null;
            } else {
              _tmpConnectionType = _cursor.getString(_cursorIndexOfConnectionType);
            }
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpRtsId;
            if (_cursor.isNull(_cursorIndexOfRtsId)) {
              _tmpRtsId = null;
            } else {
              _tmpRtsId = _cursor.getString(_cursorIndexOfRtsId);
            }
            final String _tmpPubKeyVersion;
            if (_cursor.isNull(_cursorIndexOfPubKeyVersion)) {
              _tmpPubKeyVersion = null;
            } else {
              _tmpPubKeyVersion = _cursor.getString(_cursorIndexOfPubKeyVersion);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpIsAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
            _tmpIsAdmin = _tmp != 0;
            _item = new ChatMemberDB(_tmpId,_tmpChatId,_tmpHuid,_tmpChatType,_tmpConnectionType,_tmpCtsId,_tmpRtsId,_tmpPubKeyVersion,_tmpUserKind,_tmpIsAdmin);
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
  public Maybe<List<ChatMemberDB>> getByHuid(final String huid, final String connType) {
    final String _sql = "SELECT * FROM chat_members WHERE huid = ? and conn_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (huid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, huid);
    }
    _argIndex = 2;
    if (connType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, connType);
    }
    return Maybe.fromCallable(new Callable<List<ChatMemberDB>>() {
      @Override
      public List<ChatMemberDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "huid");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfRtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rts_id");
          final int _cursorIndexOfPubKeyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_key_version");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
          final List<ChatMemberDB> _result = new ArrayList<ChatMemberDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMemberDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpHuid;
            if (_cursor.isNull(_cursorIndexOfHuid)) {
              _tmpHuid = null;
            } else {
              _tmpHuid = _cursor.getString(_cursorIndexOfHuid);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpConnectionType;
            if (_cursor.isNull(_cursorIndexOfConnectionType)) {
              _tmpConnectionType = null;
            } else {
              _tmpConnectionType = _cursor.getString(_cursorIndexOfConnectionType);
            }
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpRtsId;
            if (_cursor.isNull(_cursorIndexOfRtsId)) {
              _tmpRtsId = null;
            } else {
              _tmpRtsId = _cursor.getString(_cursorIndexOfRtsId);
            }
            final String _tmpPubKeyVersion;
            if (_cursor.isNull(_cursorIndexOfPubKeyVersion)) {
              _tmpPubKeyVersion = null;
            } else {
              _tmpPubKeyVersion = _cursor.getString(_cursorIndexOfPubKeyVersion);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpIsAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
            _tmpIsAdmin = _tmp != 0;
            _item = new ChatMemberDB(_tmpId,_tmpChatId,_tmpHuid,_tmpChatType,_tmpConnectionType,_tmpCtsId,_tmpRtsId,_tmpPubKeyVersion,_tmpUserKind,_tmpIsAdmin);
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
  public Maybe<List<ChatMemberDB>> getAll() {
    final String _sql = "SELECT * FROM chat_members";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ChatMemberDB>>() {
      @Override
      public List<ChatMemberDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "huid");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfRtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rts_id");
          final int _cursorIndexOfPubKeyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_key_version");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
          final List<ChatMemberDB> _result = new ArrayList<ChatMemberDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMemberDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpHuid;
            if (_cursor.isNull(_cursorIndexOfHuid)) {
              _tmpHuid = null;
            } else {
              _tmpHuid = _cursor.getString(_cursorIndexOfHuid);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpConnectionType;
            if (_cursor.isNull(_cursorIndexOfConnectionType)) {
              _tmpConnectionType = null;
            } else {
              _tmpConnectionType = _cursor.getString(_cursorIndexOfConnectionType);
            }
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpRtsId;
            if (_cursor.isNull(_cursorIndexOfRtsId)) {
              _tmpRtsId = null;
            } else {
              _tmpRtsId = _cursor.getString(_cursorIndexOfRtsId);
            }
            final String _tmpPubKeyVersion;
            if (_cursor.isNull(_cursorIndexOfPubKeyVersion)) {
              _tmpPubKeyVersion = null;
            } else {
              _tmpPubKeyVersion = _cursor.getString(_cursorIndexOfPubKeyVersion);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpIsAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
            _tmpIsAdmin = _tmp != 0;
            _item = new ChatMemberDB(_tmpId,_tmpChatId,_tmpHuid,_tmpChatType,_tmpConnectionType,_tmpCtsId,_tmpRtsId,_tmpPubKeyVersion,_tmpUserKind,_tmpIsAdmin);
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
  public Maybe<List<ChatMemberDB>> getChatMembersByHuids(final String chatId,
      final Collection<String> huids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM chat_members WHERE chat_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND huid IN (");
    final int _inputSize = huids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    for (String _item : huids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return Maybe.fromCallable(new Callable<List<ChatMemberDB>>() {
      @Override
      public List<ChatMemberDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "huid");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfRtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rts_id");
          final int _cursorIndexOfPubKeyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_key_version");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
          final List<ChatMemberDB> _result = new ArrayList<ChatMemberDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMemberDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpHuid;
            if (_cursor.isNull(_cursorIndexOfHuid)) {
              _tmpHuid = null;
            } else {
              _tmpHuid = _cursor.getString(_cursorIndexOfHuid);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpConnectionType;
            if (_cursor.isNull(_cursorIndexOfConnectionType)) {
              _tmpConnectionType = null;
            } else {
              _tmpConnectionType = _cursor.getString(_cursorIndexOfConnectionType);
            }
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpRtsId;
            if (_cursor.isNull(_cursorIndexOfRtsId)) {
              _tmpRtsId = null;
            } else {
              _tmpRtsId = _cursor.getString(_cursorIndexOfRtsId);
            }
            final String _tmpPubKeyVersion;
            if (_cursor.isNull(_cursorIndexOfPubKeyVersion)) {
              _tmpPubKeyVersion = null;
            } else {
              _tmpPubKeyVersion = _cursor.getString(_cursorIndexOfPubKeyVersion);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpIsAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
            _tmpIsAdmin = _tmp != 0;
            _item_1 = new ChatMemberDB(_tmpId,_tmpChatId,_tmpHuid,_tmpChatType,_tmpConnectionType,_tmpCtsId,_tmpRtsId,_tmpPubKeyVersion,_tmpUserKind,_tmpIsAdmin);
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
  public List<ChatMemberDB> getChatMembersByHuidsBlocking(final String chatId,
      final Collection<String> huids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM chat_members WHERE chat_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND huid IN (");
    final int _inputSize = huids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    for (String _item : huids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "huid");
      final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
      final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
      final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
      final int _cursorIndexOfRtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rts_id");
      final int _cursorIndexOfPubKeyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_key_version");
      final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
      final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
      final List<ChatMemberDB> _result = new ArrayList<ChatMemberDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMemberDB _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        final String _tmpHuid;
        if (_cursor.isNull(_cursorIndexOfHuid)) {
          _tmpHuid = null;
        } else {
          _tmpHuid = _cursor.getString(_cursorIndexOfHuid);
        }
        final String _tmpChatType;
        if (_cursor.isNull(_cursorIndexOfChatType)) {
          _tmpChatType = null;
        } else {
          _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
        }
        final String _tmpConnectionType;
        if (_cursor.isNull(_cursorIndexOfConnectionType)) {
          _tmpConnectionType = null;
        } else {
          _tmpConnectionType = _cursor.getString(_cursorIndexOfConnectionType);
        }
        final String _tmpCtsId;
        if (_cursor.isNull(_cursorIndexOfCtsId)) {
          _tmpCtsId = null;
        } else {
          _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
        }
        final String _tmpRtsId;
        if (_cursor.isNull(_cursorIndexOfRtsId)) {
          _tmpRtsId = null;
        } else {
          _tmpRtsId = _cursor.getString(_cursorIndexOfRtsId);
        }
        final String _tmpPubKeyVersion;
        if (_cursor.isNull(_cursorIndexOfPubKeyVersion)) {
          _tmpPubKeyVersion = null;
        } else {
          _tmpPubKeyVersion = _cursor.getString(_cursorIndexOfPubKeyVersion);
        }
        final String _tmpUserKind;
        if (_cursor.isNull(_cursorIndexOfUserKind)) {
          _tmpUserKind = null;
        } else {
          _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
        }
        final boolean _tmpIsAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
        _tmpIsAdmin = _tmp != 0;
        _item_1 = new ChatMemberDB(_tmpId,_tmpChatId,_tmpHuid,_tmpChatType,_tmpConnectionType,_tmpCtsId,_tmpRtsId,_tmpPubKeyVersion,_tmpUserKind,_tmpIsAdmin);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<ChatMemberDB> getCompanionMember(final String chatId, final String myHuid) {
    final String _sql = "SELECT * FROM chat_members WHERE chat_id = ? AND chat_type != 'group_chat' AND huid != ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    if (myHuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myHuid);
    }
    return Maybe.fromCallable(new Callable<ChatMemberDB>() {
      @Override
      public ChatMemberDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "huid");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfRtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rts_id");
          final int _cursorIndexOfPubKeyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_key_version");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
          final ChatMemberDB _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpHuid;
            if (_cursor.isNull(_cursorIndexOfHuid)) {
              _tmpHuid = null;
            } else {
              _tmpHuid = _cursor.getString(_cursorIndexOfHuid);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpConnectionType;
            if (_cursor.isNull(_cursorIndexOfConnectionType)) {
              _tmpConnectionType = null;
            } else {
              _tmpConnectionType = _cursor.getString(_cursorIndexOfConnectionType);
            }
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpRtsId;
            if (_cursor.isNull(_cursorIndexOfRtsId)) {
              _tmpRtsId = null;
            } else {
              _tmpRtsId = _cursor.getString(_cursorIndexOfRtsId);
            }
            final String _tmpPubKeyVersion;
            if (_cursor.isNull(_cursorIndexOfPubKeyVersion)) {
              _tmpPubKeyVersion = null;
            } else {
              _tmpPubKeyVersion = _cursor.getString(_cursorIndexOfPubKeyVersion);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpIsAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
            _tmpIsAdmin = _tmp != 0;
            _result = new ChatMemberDB(_tmpId,_tmpChatId,_tmpHuid,_tmpChatType,_tmpConnectionType,_tmpCtsId,_tmpRtsId,_tmpPubKeyVersion,_tmpUserKind,_tmpIsAdmin);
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
  public Maybe<List<ChatMemberDB>> getCompanionMembers(final Collection<String> chatIds,
      final String myHuid) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM chat_members WHERE chat_id IN (");
    final int _inputSize = chatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND huid != ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : chatIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    if (myHuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myHuid);
    }
    return Maybe.fromCallable(new Callable<List<ChatMemberDB>>() {
      @Override
      public List<ChatMemberDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "huid");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfRtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rts_id");
          final int _cursorIndexOfPubKeyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_key_version");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
          final List<ChatMemberDB> _result = new ArrayList<ChatMemberDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMemberDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpHuid;
            if (_cursor.isNull(_cursorIndexOfHuid)) {
              _tmpHuid = null;
            } else {
              _tmpHuid = _cursor.getString(_cursorIndexOfHuid);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpConnectionType;
            if (_cursor.isNull(_cursorIndexOfConnectionType)) {
              _tmpConnectionType = null;
            } else {
              _tmpConnectionType = _cursor.getString(_cursorIndexOfConnectionType);
            }
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpRtsId;
            if (_cursor.isNull(_cursorIndexOfRtsId)) {
              _tmpRtsId = null;
            } else {
              _tmpRtsId = _cursor.getString(_cursorIndexOfRtsId);
            }
            final String _tmpPubKeyVersion;
            if (_cursor.isNull(_cursorIndexOfPubKeyVersion)) {
              _tmpPubKeyVersion = null;
            } else {
              _tmpPubKeyVersion = _cursor.getString(_cursorIndexOfPubKeyVersion);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpIsAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
            _tmpIsAdmin = _tmp != 0;
            _item_1 = new ChatMemberDB(_tmpId,_tmpChatId,_tmpHuid,_tmpChatType,_tmpConnectionType,_tmpCtsId,_tmpRtsId,_tmpPubKeyVersion,_tmpUserKind,_tmpIsAdmin);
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
  public long getAdminsCount(final String chatId) {
    final String _sql = "SELECT COUNT(*) FROM chat_members WHERE chat_id = ? AND is_admin = 1";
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
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<ChatMemberDB> getChatMember(final String chatId, final String huid) {
    final String _sql = "SELECT * FROM chat_members WHERE chat_id = ? AND huid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    if (huid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, huid);
    }
    return Maybe.fromCallable(new Callable<ChatMemberDB>() {
      @Override
      public ChatMemberDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "huid");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfRtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rts_id");
          final int _cursorIndexOfPubKeyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_key_version");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
          final ChatMemberDB _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpHuid;
            if (_cursor.isNull(_cursorIndexOfHuid)) {
              _tmpHuid = null;
            } else {
              _tmpHuid = _cursor.getString(_cursorIndexOfHuid);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpConnectionType;
            if (_cursor.isNull(_cursorIndexOfConnectionType)) {
              _tmpConnectionType = null;
            } else {
              _tmpConnectionType = _cursor.getString(_cursorIndexOfConnectionType);
            }
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpRtsId;
            if (_cursor.isNull(_cursorIndexOfRtsId)) {
              _tmpRtsId = null;
            } else {
              _tmpRtsId = _cursor.getString(_cursorIndexOfRtsId);
            }
            final String _tmpPubKeyVersion;
            if (_cursor.isNull(_cursorIndexOfPubKeyVersion)) {
              _tmpPubKeyVersion = null;
            } else {
              _tmpPubKeyVersion = _cursor.getString(_cursorIndexOfPubKeyVersion);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpIsAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
            _tmpIsAdmin = _tmp != 0;
            _result = new ChatMemberDB(_tmpId,_tmpChatId,_tmpHuid,_tmpChatType,_tmpConnectionType,_tmpCtsId,_tmpRtsId,_tmpPubKeyVersion,_tmpUserKind,_tmpIsAdmin);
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
  public ChatMemberDB getChatMemberBlocking(final String chatId, final String huid) {
    final String _sql = "SELECT * FROM chat_members WHERE chat_id = ? AND huid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    if (huid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, huid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "huid");
      final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
      final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
      final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
      final int _cursorIndexOfRtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rts_id");
      final int _cursorIndexOfPubKeyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_key_version");
      final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
      final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
      final ChatMemberDB _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        final String _tmpHuid;
        if (_cursor.isNull(_cursorIndexOfHuid)) {
          _tmpHuid = null;
        } else {
          _tmpHuid = _cursor.getString(_cursorIndexOfHuid);
        }
        final String _tmpChatType;
        if (_cursor.isNull(_cursorIndexOfChatType)) {
          _tmpChatType = null;
        } else {
          _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
        }
        final String _tmpConnectionType;
        if (_cursor.isNull(_cursorIndexOfConnectionType)) {
          _tmpConnectionType = null;
        } else {
          _tmpConnectionType = _cursor.getString(_cursorIndexOfConnectionType);
        }
        final String _tmpCtsId;
        if (_cursor.isNull(_cursorIndexOfCtsId)) {
          _tmpCtsId = null;
        } else {
          _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
        }
        final String _tmpRtsId;
        if (_cursor.isNull(_cursorIndexOfRtsId)) {
          _tmpRtsId = null;
        } else {
          _tmpRtsId = _cursor.getString(_cursorIndexOfRtsId);
        }
        final String _tmpPubKeyVersion;
        if (_cursor.isNull(_cursorIndexOfPubKeyVersion)) {
          _tmpPubKeyVersion = null;
        } else {
          _tmpPubKeyVersion = _cursor.getString(_cursorIndexOfPubKeyVersion);
        }
        final String _tmpUserKind;
        if (_cursor.isNull(_cursorIndexOfUserKind)) {
          _tmpUserKind = null;
        } else {
          _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
        }
        final boolean _tmpIsAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
        _tmpIsAdmin = _tmp != 0;
        _result = new ChatMemberDB(_tmpId,_tmpChatId,_tmpHuid,_tmpChatType,_tmpConnectionType,_tmpCtsId,_tmpRtsId,_tmpPubKeyVersion,_tmpUserKind,_tmpIsAdmin);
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
  public Object getChatMemberSuspend(final String chatId, final String huid,
      final Continuation<? super ChatMemberDB> continuation) {
    final String _sql = "SELECT * FROM chat_members WHERE chat_id = ? AND huid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    if (huid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, huid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatMemberDB>() {
      @Override
      public ChatMemberDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "huid");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfRtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rts_id");
          final int _cursorIndexOfPubKeyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_key_version");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
          final ChatMemberDB _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpHuid;
            if (_cursor.isNull(_cursorIndexOfHuid)) {
              _tmpHuid = null;
            } else {
              _tmpHuid = _cursor.getString(_cursorIndexOfHuid);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpConnectionType;
            if (_cursor.isNull(_cursorIndexOfConnectionType)) {
              _tmpConnectionType = null;
            } else {
              _tmpConnectionType = _cursor.getString(_cursorIndexOfConnectionType);
            }
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpRtsId;
            if (_cursor.isNull(_cursorIndexOfRtsId)) {
              _tmpRtsId = null;
            } else {
              _tmpRtsId = _cursor.getString(_cursorIndexOfRtsId);
            }
            final String _tmpPubKeyVersion;
            if (_cursor.isNull(_cursorIndexOfPubKeyVersion)) {
              _tmpPubKeyVersion = null;
            } else {
              _tmpPubKeyVersion = _cursor.getString(_cursorIndexOfPubKeyVersion);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpIsAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
            _tmpIsAdmin = _tmp != 0;
            _result = new ChatMemberDB(_tmpId,_tmpChatId,_tmpHuid,_tmpChatType,_tmpConnectionType,_tmpCtsId,_tmpRtsId,_tmpPubKeyVersion,_tmpUserKind,_tmpIsAdmin);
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
  public Maybe<List<ChatMemberDB>> getChatMembers(final Collection<String> chatIds,
      final String huid) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM chat_members WHERE chat_id IN (");
    final int _inputSize = chatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND huid = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : chatIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    if (huid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, huid);
    }
    return Maybe.fromCallable(new Callable<List<ChatMemberDB>>() {
      @Override
      public List<ChatMemberDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "huid");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfRtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rts_id");
          final int _cursorIndexOfPubKeyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_key_version");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
          final List<ChatMemberDB> _result = new ArrayList<ChatMemberDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMemberDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpHuid;
            if (_cursor.isNull(_cursorIndexOfHuid)) {
              _tmpHuid = null;
            } else {
              _tmpHuid = _cursor.getString(_cursorIndexOfHuid);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpConnectionType;
            if (_cursor.isNull(_cursorIndexOfConnectionType)) {
              _tmpConnectionType = null;
            } else {
              _tmpConnectionType = _cursor.getString(_cursorIndexOfConnectionType);
            }
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpRtsId;
            if (_cursor.isNull(_cursorIndexOfRtsId)) {
              _tmpRtsId = null;
            } else {
              _tmpRtsId = _cursor.getString(_cursorIndexOfRtsId);
            }
            final String _tmpPubKeyVersion;
            if (_cursor.isNull(_cursorIndexOfPubKeyVersion)) {
              _tmpPubKeyVersion = null;
            } else {
              _tmpPubKeyVersion = _cursor.getString(_cursorIndexOfPubKeyVersion);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpIsAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
            _tmpIsAdmin = _tmp != 0;
            _item_1 = new ChatMemberDB(_tmpId,_tmpChatId,_tmpHuid,_tmpChatType,_tmpConnectionType,_tmpCtsId,_tmpRtsId,_tmpPubKeyVersion,_tmpUserKind,_tmpIsAdmin);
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
  public Object getChatMembersSuspend(final Collection<String> chatIds, final String huid,
      final Continuation<? super List<ChatMemberDB>> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM chat_members WHERE chat_id IN (");
    final int _inputSize = chatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND huid = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : chatIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    if (huid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, huid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatMemberDB>>() {
      @Override
      public List<ChatMemberDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "huid");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfRtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rts_id");
          final int _cursorIndexOfPubKeyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_key_version");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
          final List<ChatMemberDB> _result = new ArrayList<ChatMemberDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMemberDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpHuid;
            if (_cursor.isNull(_cursorIndexOfHuid)) {
              _tmpHuid = null;
            } else {
              _tmpHuid = _cursor.getString(_cursorIndexOfHuid);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpConnectionType;
            if (_cursor.isNull(_cursorIndexOfConnectionType)) {
              _tmpConnectionType = null;
            } else {
              _tmpConnectionType = _cursor.getString(_cursorIndexOfConnectionType);
            }
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpRtsId;
            if (_cursor.isNull(_cursorIndexOfRtsId)) {
              _tmpRtsId = null;
            } else {
              _tmpRtsId = _cursor.getString(_cursorIndexOfRtsId);
            }
            final String _tmpPubKeyVersion;
            if (_cursor.isNull(_cursorIndexOfPubKeyVersion)) {
              _tmpPubKeyVersion = null;
            } else {
              _tmpPubKeyVersion = _cursor.getString(_cursorIndexOfPubKeyVersion);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpIsAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
            _tmpIsAdmin = _tmp != 0;
            _item_1 = new ChatMemberDB(_tmpId,_tmpChatId,_tmpHuid,_tmpChatType,_tmpConnectionType,_tmpCtsId,_tmpRtsId,_tmpPubKeyVersion,_tmpUserKind,_tmpIsAdmin);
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
  public Flowable<List<ChatMemberDB>> observeByChatId(final String chatId) {
    final String _sql = "SELECT * FROM chat_members WHERE chat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"chat_members"}, new Callable<List<ChatMemberDB>>() {
      @Override
      public List<ChatMemberDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "huid");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfRtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rts_id");
          final int _cursorIndexOfPubKeyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_key_version");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
          final List<ChatMemberDB> _result = new ArrayList<ChatMemberDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMemberDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpHuid;
            if (_cursor.isNull(_cursorIndexOfHuid)) {
              _tmpHuid = null;
            } else {
              _tmpHuid = _cursor.getString(_cursorIndexOfHuid);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpConnectionType;
            if (_cursor.isNull(_cursorIndexOfConnectionType)) {
              _tmpConnectionType = null;
            } else {
              _tmpConnectionType = _cursor.getString(_cursorIndexOfConnectionType);
            }
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpRtsId;
            if (_cursor.isNull(_cursorIndexOfRtsId)) {
              _tmpRtsId = null;
            } else {
              _tmpRtsId = _cursor.getString(_cursorIndexOfRtsId);
            }
            final String _tmpPubKeyVersion;
            if (_cursor.isNull(_cursorIndexOfPubKeyVersion)) {
              _tmpPubKeyVersion = null;
            } else {
              _tmpPubKeyVersion = _cursor.getString(_cursorIndexOfPubKeyVersion);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpIsAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
            _tmpIsAdmin = _tmp != 0;
            _item = new ChatMemberDB(_tmpId,_tmpChatId,_tmpHuid,_tmpChatType,_tmpConnectionType,_tmpCtsId,_tmpRtsId,_tmpPubKeyVersion,_tmpUserKind,_tmpIsAdmin);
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
  public Maybe<Integer> getMembersCount(final String chatId) {
    final String _sql = "SELECT COUNT(*) FROM chat_members WHERE chat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
  public Flowable<Integer> observeMembersCount(final String chatId) {
    final String _sql = "SELECT COUNT(*) FROM chat_members WHERE chat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"chat_members"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
  public Maybe<String> getChatIdByHuid(final String huid) {
    final String _sql = "SELECT chat_id FROM chat_members WHERE chat_type IN ('chat', 'botx') AND huid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (huid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, huid);
    }
    return Maybe.fromCallable(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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
  public String getChatIdByHuidBlocking(final String chatType, final String huid) {
    final String _sql = "SELECT chat_id FROM chat_members WHERE chat_type = ? AND huid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatType);
    }
    _argIndex = 2;
    if (huid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, huid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public Maybe<List<String>> getChatIdsByHuid(final String huid) {
    final String _sql = "SELECT chat_id FROM chat_members WHERE huid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (huid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, huid);
    }
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<String>> getChatIdsByHuids(final Collection<String> huids,
      final List<String> chatTypes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT chat_id FROM chat_members WHERE huid IN (");
    final int _inputSize = huids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND chat_type IN (");
    final int _inputSize_1 = chatTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize + _inputSize_1;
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
    _argIndex = 1 + _inputSize;
    for (String _item_1 : chatTypes) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item_2;
            if (_cursor.isNull(0)) {
              _item_2 = null;
            } else {
              _item_2 = _cursor.getString(0);
            }
            _result.add(_item_2);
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
  public Object getChatIdsByHuidsSuspend(final List<String> huids,
      final Continuation<? super List<ChatIdWithHuid>> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT chat_id, huid FROM chat_members WHERE chat_type IN ('chat', 'botx') AND huid IN (");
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatIdWithHuid>>() {
      @Override
      public List<ChatIdWithHuid> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfHuid = 1;
          final List<ChatIdWithHuid> _result = new ArrayList<ChatIdWithHuid>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatIdWithHuid _item_1;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpHuid;
            if (_cursor.isNull(_cursorIndexOfHuid)) {
              _tmpHuid = null;
            } else {
              _tmpHuid = _cursor.getString(_cursorIndexOfHuid);
            }
            _item_1 = new ChatIdWithHuid(_tmpChatId,_tmpHuid);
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
  public List<ChatMemberDB> getChatMembersBlocking(final String chatId) {
    final String _sql = "SELECT * FROM chat_members WHERE chat_id = ?";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "huid");
      final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
      final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
      final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
      final int _cursorIndexOfRtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rts_id");
      final int _cursorIndexOfPubKeyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_key_version");
      final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
      final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
      final List<ChatMemberDB> _result = new ArrayList<ChatMemberDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMemberDB _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        final String _tmpHuid;
        if (_cursor.isNull(_cursorIndexOfHuid)) {
          _tmpHuid = null;
        } else {
          _tmpHuid = _cursor.getString(_cursorIndexOfHuid);
        }
        final String _tmpChatType;
        if (_cursor.isNull(_cursorIndexOfChatType)) {
          _tmpChatType = null;
        } else {
          _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
        }
        final String _tmpConnectionType;
        if (_cursor.isNull(_cursorIndexOfConnectionType)) {
          _tmpConnectionType = null;
        } else {
          _tmpConnectionType = _cursor.getString(_cursorIndexOfConnectionType);
        }
        final String _tmpCtsId;
        if (_cursor.isNull(_cursorIndexOfCtsId)) {
          _tmpCtsId = null;
        } else {
          _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
        }
        final String _tmpRtsId;
        if (_cursor.isNull(_cursorIndexOfRtsId)) {
          _tmpRtsId = null;
        } else {
          _tmpRtsId = _cursor.getString(_cursorIndexOfRtsId);
        }
        final String _tmpPubKeyVersion;
        if (_cursor.isNull(_cursorIndexOfPubKeyVersion)) {
          _tmpPubKeyVersion = null;
        } else {
          _tmpPubKeyVersion = _cursor.getString(_cursorIndexOfPubKeyVersion);
        }
        final String _tmpUserKind;
        if (_cursor.isNull(_cursorIndexOfUserKind)) {
          _tmpUserKind = null;
        } else {
          _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
        }
        final boolean _tmpIsAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
        _tmpIsAdmin = _tmp != 0;
        _item = new ChatMemberDB(_tmpId,_tmpChatId,_tmpHuid,_tmpChatType,_tmpConnectionType,_tmpCtsId,_tmpRtsId,_tmpPubKeyVersion,_tmpUserKind,_tmpIsAdmin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean getIsAdminBlocking(final String chatId, final String huid) {
    final String _sql = "SELECT is_admin FROM chat_members WHERE chat_id = ? AND huid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    if (huid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, huid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getConnTypeByHuidBlocking(final String chatId, final String huid) {
    final String _sql = "SELECT conn_type FROM chat_members WHERE chat_id = ? AND huid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    if (huid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, huid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public Object getByHuids(final String chatId, final List<String> huids,
      final Continuation<? super List<ChatMemberDB>> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM chat_members WHERE chat_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and huid in (");
    final int _inputSize = huids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    for (String _item : huids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatMemberDB>>() {
      @Override
      public List<ChatMemberDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "huid");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfRtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rts_id");
          final int _cursorIndexOfPubKeyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_key_version");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
          final List<ChatMemberDB> _result = new ArrayList<ChatMemberDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMemberDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpHuid;
            if (_cursor.isNull(_cursorIndexOfHuid)) {
              _tmpHuid = null;
            } else {
              _tmpHuid = _cursor.getString(_cursorIndexOfHuid);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpConnectionType;
            if (_cursor.isNull(_cursorIndexOfConnectionType)) {
              _tmpConnectionType = null;
            } else {
              _tmpConnectionType = _cursor.getString(_cursorIndexOfConnectionType);
            }
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpRtsId;
            if (_cursor.isNull(_cursorIndexOfRtsId)) {
              _tmpRtsId = null;
            } else {
              _tmpRtsId = _cursor.getString(_cursorIndexOfRtsId);
            }
            final String _tmpPubKeyVersion;
            if (_cursor.isNull(_cursorIndexOfPubKeyVersion)) {
              _tmpPubKeyVersion = null;
            } else {
              _tmpPubKeyVersion = _cursor.getString(_cursorIndexOfPubKeyVersion);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpIsAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
            _tmpIsAdmin = _tmp != 0;
            _item_1 = new ChatMemberDB(_tmpId,_tmpChatId,_tmpHuid,_tmpChatType,_tmpConnectionType,_tmpCtsId,_tmpRtsId,_tmpPubKeyVersion,_tmpUserKind,_tmpIsAdmin);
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
  public Single<List<ChatWithMemberCount>> getChatsMembersCount(final List<String> chatList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT chat_id, COUNT(huid) as members_count");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM chat_members");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE chat_id IN (");
    final int _inputSize = chatList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        GROUP BY chat_id");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : chatList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<ChatWithMemberCount>>() {
      @Override
      public List<ChatWithMemberCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfMembersCount = 1;
          final List<ChatWithMemberCount> _result = new ArrayList<ChatWithMemberCount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatWithMemberCount _item_1;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final int _tmpMembersCount;
            _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
            _item_1 = new ChatWithMemberCount(_tmpChatId,_tmpMembersCount);
            _result.add(_item_1);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
  public Maybe<List<ChatMemberDB>> getHumanChatMembers(final String chatId) {
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM chat_members\n"
            + "        WHERE chat_id = ?\n"
            + "        AND user_kind != 'botx'\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return Maybe.fromCallable(new Callable<List<ChatMemberDB>>() {
      @Override
      public List<ChatMemberDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "huid");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfRtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rts_id");
          final int _cursorIndexOfPubKeyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_key_version");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
          final List<ChatMemberDB> _result = new ArrayList<ChatMemberDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMemberDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpHuid;
            if (_cursor.isNull(_cursorIndexOfHuid)) {
              _tmpHuid = null;
            } else {
              _tmpHuid = _cursor.getString(_cursorIndexOfHuid);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpConnectionType;
            if (_cursor.isNull(_cursorIndexOfConnectionType)) {
              _tmpConnectionType = null;
            } else {
              _tmpConnectionType = _cursor.getString(_cursorIndexOfConnectionType);
            }
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpRtsId;
            if (_cursor.isNull(_cursorIndexOfRtsId)) {
              _tmpRtsId = null;
            } else {
              _tmpRtsId = _cursor.getString(_cursorIndexOfRtsId);
            }
            final String _tmpPubKeyVersion;
            if (_cursor.isNull(_cursorIndexOfPubKeyVersion)) {
              _tmpPubKeyVersion = null;
            } else {
              _tmpPubKeyVersion = _cursor.getString(_cursorIndexOfPubKeyVersion);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpIsAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
            _tmpIsAdmin = _tmp != 0;
            _item = new ChatMemberDB(_tmpId,_tmpChatId,_tmpHuid,_tmpChatType,_tmpConnectionType,_tmpCtsId,_tmpRtsId,_tmpPubKeyVersion,_tmpUserKind,_tmpIsAdmin);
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
  public List<String> getHumanChatMembersIds(final String chatId) {
    final String _sql = "\n"
            + "        SELECT huid\n"
            + "        FROM chat_members\n"
            + "        WHERE chat_id = ?\n"
            + "        AND user_kind != 'botx'\n"
            + "    ";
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
      _statement.release();
    }
  }

  @Override
  public Maybe<List<String>> getChatsWithUnregisteredMembers(final Collection<String> chatIdList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT chat_id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM chat_members");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE chat_id IN (");
    final int _inputSize = chatIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND user_kind == 'unregistered'");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : chatIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(0);
            }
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
  public Maybe<List<String>> getHuidsByChatId(final String chatId) {
    final String _sql = "SELECT huid FROM chat_members WHERE chat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getHuidsByChatIdSuspend(final String chatId,
      final Continuation<? super List<String>> continuation) {
    final String _sql = "SELECT huid FROM chat_members WHERE chat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteByChatIdsBlocking(final Collection<String> chatIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM chat_members WHERE chat_id IN (");
    final int _inputSize = chatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : chatIds) {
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
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
