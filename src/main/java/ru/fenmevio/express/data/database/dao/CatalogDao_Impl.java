package ru.fenmevio.express.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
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
import java.lang.Boolean;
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
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ru.fenmevio.express.data.database.converters.DbConverters;
import ru.fenmevio.express.data.database.models.CatalogDB;
import ru.fenmevio.express.data.database.models.MainInfoCatalogDB;
import ru.fenmevio.express.domain.interactors.catalog.UpdateCatalogVisibility;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class CatalogDao_Impl extends CatalogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CatalogDB> __insertionAdapterOfCatalogDB;

  private final DbConverters __dbConverters = new DbConverters();

  private final EntityDeletionOrUpdateAdapter<CatalogDB> __updateAdapterOfCatalogDB;

  private final SharedSQLiteStatement __preparedStmtOfSetPosition;

  private final SharedSQLiteStatement __preparedStmtOfIncPositions;

  private final SharedSQLiteStatement __preparedStmtOfDecPositions;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVisibility;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByChatId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CatalogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCatalogDB = new EntityInsertionAdapter<CatalogDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `catalog` (`id`,`entry_id`,`entry_type`,`chat_id`,`chat_type`,`conn_type`,`inserted_at`,`name`,`avatar`,`avatar_preview`,`description`,`can_join`,`visible_in_chat_list`,`position`,`search_field`,`members_type`,`shared_history`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogDB value) {
        stmt.bindLong(1, value.getId());
        if (value.getEntryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEntryId());
        }
        if (value.getEntryType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEntryType());
        }
        if (value.getChatId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChatId());
        }
        if (value.getChatType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChatType());
        }
        if (value.getConnType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConnType());
        }
        final Long _tmp = __dbConverters.fromDate(value.getInsertedAt());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAvatar());
        }
        if (value.getAvatarPreview() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAvatarPreview());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        final int _tmp_1 = value.getCanJoin() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2 = value.getVisibleInChatList() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        if (value.getPosition() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPosition());
        }
        if (value.getSearchField() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSearchField());
        }
        if (value.getMembersType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMembersType());
        }
        final int _tmp_3 = value.getSharedHistory() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
      }
    };
    this.__updateAdapterOfCatalogDB = new EntityDeletionOrUpdateAdapter<CatalogDB>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `catalog` SET `id` = ?,`entry_id` = ?,`entry_type` = ?,`chat_id` = ?,`chat_type` = ?,`conn_type` = ?,`inserted_at` = ?,`name` = ?,`avatar` = ?,`avatar_preview` = ?,`description` = ?,`can_join` = ?,`visible_in_chat_list` = ?,`position` = ?,`search_field` = ?,`members_type` = ?,`shared_history` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogDB value) {
        stmt.bindLong(1, value.getId());
        if (value.getEntryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEntryId());
        }
        if (value.getEntryType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEntryType());
        }
        if (value.getChatId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChatId());
        }
        if (value.getChatType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChatType());
        }
        if (value.getConnType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConnType());
        }
        final Long _tmp = __dbConverters.fromDate(value.getInsertedAt());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAvatar());
        }
        if (value.getAvatarPreview() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAvatarPreview());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        final int _tmp_1 = value.getCanJoin() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2 = value.getVisibleInChatList() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        if (value.getPosition() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPosition());
        }
        if (value.getSearchField() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSearchField());
        }
        if (value.getMembersType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMembersType());
        }
        final int _tmp_3 = value.getSharedHistory() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        stmt.bindLong(18, value.getId());
      }
    };
    this.__preparedStmtOfSetPosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE catalog SET position = ? WHERE entry_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncPositions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE catalog SET position = position + 1 WHERE position < ? AND position >= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDecPositions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE catalog SET position = position - 1 WHERE position > ? AND position <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVisibility = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE catalog SET can_join = ?, visible_in_chat_list = ? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM catalog WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM catalog";
        return _query;
      }
    };
  }

  @Override
  public Object insertSuspended(final CatalogDB entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCatalogDB.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable insert(final CatalogDB entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCatalogDB.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertBlocking(final CatalogDB entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCatalogDB.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertListSuspended(final Collection<? extends CatalogDB> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCatalogDB.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable insertList(final Collection<? extends CatalogDB> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCatalogDB.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertListBlocking(final Collection<? extends CatalogDB> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCatalogDB.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertWithResultSuspended(final CatalogDB entity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfCatalogDB.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Maybe<Long> insertWithResult(final CatalogDB entity) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfCatalogDB.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object updateSuspended(final CatalogDB entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCatalogDB.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable update(final CatalogDB entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCatalogDB.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateBlocking(final CatalogDB entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCatalogDB.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateListSuspended(final Collection<? extends CatalogDB> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCatalogDB.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable updateList(final Collection<? extends CatalogDB> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCatalogDB.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateListBlocking(final Collection<? extends CatalogDB> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCatalogDB.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object setPositions(final Map<String, Integer> positionsMap,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CatalogDao_Impl.super.setPositions(positionsMap, __cont), continuation);
  }

  @Override
  public Object updateVisibility(final List<UpdateCatalogVisibility> updates,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CatalogDao_Impl.super.updateVisibility(updates, __cont), continuation);
  }

  @Override
  public Object setPosition(final String entryId, final Integer position,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetPosition.acquire();
        int _argIndex = 1;
        if (position == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, position);
        }
        _argIndex = 2;
        if (entryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, entryId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetPosition.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object incPositions(final int oldPosition, final int newPosition,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncPositions.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, oldPosition);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, newPosition);
        __db.beginTransaction();
        try {
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfIncPositions.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object decPositions(final int oldPosition, final int newPosition,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDecPositions.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, oldPosition);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, newPosition);
        __db.beginTransaction();
        try {
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDecPositions.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateVisibility(final String chatId, final boolean canJoin,
      final boolean visibleInChatList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVisibility.acquire();
        int _argIndex = 1;
        final int _tmp = canJoin ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final int _tmp_1 = visibleInChatList ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 3;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateVisibility.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByChatId(final String chatId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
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
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByChatId.release(_stmt);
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
  public Object getByEntryIds(final Collection<String> entryIds,
      final Continuation<? super List<CatalogDB>> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM catalog WHERE entry_id in (");
    final int _inputSize = entryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : entryIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CatalogDB>>() {
      @Override
      public List<CatalogDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_id");
          final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_type");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCanJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "can_join");
          final int _cursorIndexOfVisibleInChatList = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_in_chat_list");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSearchField = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfMembersType = CursorUtil.getColumnIndexOrThrow(_cursor, "members_type");
          final int _cursorIndexOfSharedHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_history");
          final List<CatalogDB> _result = new ArrayList<CatalogDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CatalogDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final String _tmpEntryType;
            if (_cursor.isNull(_cursorIndexOfEntryType)) {
              _tmpEntryType = null;
            } else {
              _tmpEntryType = _cursor.getString(_cursorIndexOfEntryType);
            }
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpCanJoin;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanJoin);
            _tmpCanJoin = _tmp_1 != 0;
            final boolean _tmpVisibleInChatList;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVisibleInChatList);
            _tmpVisibleInChatList = _tmp_2 != 0;
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final boolean _tmpSharedHistory;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_3 != 0;
            _item_1 = new CatalogDB(_tmpId,_tmpEntryId,_tmpEntryType,_tmpChatId,_tmpChatType,_tmpConnType,_tmpInsertedAt,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpDescription,_tmpCanJoin,_tmpVisibleInChatList,_tmpPosition,_tmpSearchField,_tmpMembersType,_tmpSharedHistory);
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
  public Object getByChatId(final String chatId,
      final Continuation<? super CatalogDB> continuation) {
    final String _sql = "SELECT * FROM catalog where chat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CatalogDB>() {
      @Override
      public CatalogDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_id");
          final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_type");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCanJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "can_join");
          final int _cursorIndexOfVisibleInChatList = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_in_chat_list");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSearchField = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfMembersType = CursorUtil.getColumnIndexOrThrow(_cursor, "members_type");
          final int _cursorIndexOfSharedHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_history");
          final CatalogDB _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final String _tmpEntryType;
            if (_cursor.isNull(_cursorIndexOfEntryType)) {
              _tmpEntryType = null;
            } else {
              _tmpEntryType = _cursor.getString(_cursorIndexOfEntryType);
            }
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpCanJoin;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanJoin);
            _tmpCanJoin = _tmp_1 != 0;
            final boolean _tmpVisibleInChatList;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVisibleInChatList);
            _tmpVisibleInChatList = _tmp_2 != 0;
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final boolean _tmpSharedHistory;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_3 != 0;
            _result = new CatalogDB(_tmpId,_tmpEntryId,_tmpEntryType,_tmpChatId,_tmpChatType,_tmpConnType,_tmpInsertedAt,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpDescription,_tmpCanJoin,_tmpVisibleInChatList,_tmpPosition,_tmpSearchField,_tmpMembersType,_tmpSharedHistory);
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
  public Object getAll(final Continuation<? super List<CatalogDB>> continuation) {
    final String _sql = "SELECT * FROM catalog";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CatalogDB>>() {
      @Override
      public List<CatalogDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_id");
          final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_type");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCanJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "can_join");
          final int _cursorIndexOfVisibleInChatList = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_in_chat_list");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSearchField = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfMembersType = CursorUtil.getColumnIndexOrThrow(_cursor, "members_type");
          final int _cursorIndexOfSharedHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_history");
          final List<CatalogDB> _result = new ArrayList<CatalogDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CatalogDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final String _tmpEntryType;
            if (_cursor.isNull(_cursorIndexOfEntryType)) {
              _tmpEntryType = null;
            } else {
              _tmpEntryType = _cursor.getString(_cursorIndexOfEntryType);
            }
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpCanJoin;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanJoin);
            _tmpCanJoin = _tmp_1 != 0;
            final boolean _tmpVisibleInChatList;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVisibleInChatList);
            _tmpVisibleInChatList = _tmp_2 != 0;
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final boolean _tmpSharedHistory;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_3 != 0;
            _item = new CatalogDB(_tmpId,_tmpEntryId,_tmpEntryType,_tmpChatId,_tmpChatType,_tmpConnType,_tmpInsertedAt,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpDescription,_tmpCanJoin,_tmpVisibleInChatList,_tmpPosition,_tmpSearchField,_tmpMembersType,_tmpSharedHistory);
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
  public Object findChats(final String keywords,
      final Continuation<? super List<CatalogDB>> continuation) {
    final String _sql = "SELECT * FROM catalog WHERE entry_type = 'chat' AND search_field LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keywords == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keywords);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CatalogDB>>() {
      @Override
      public List<CatalogDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_id");
          final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_type");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCanJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "can_join");
          final int _cursorIndexOfVisibleInChatList = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_in_chat_list");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSearchField = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfMembersType = CursorUtil.getColumnIndexOrThrow(_cursor, "members_type");
          final int _cursorIndexOfSharedHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_history");
          final List<CatalogDB> _result = new ArrayList<CatalogDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CatalogDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final String _tmpEntryType;
            if (_cursor.isNull(_cursorIndexOfEntryType)) {
              _tmpEntryType = null;
            } else {
              _tmpEntryType = _cursor.getString(_cursorIndexOfEntryType);
            }
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpCanJoin;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanJoin);
            _tmpCanJoin = _tmp_1 != 0;
            final boolean _tmpVisibleInChatList;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVisibleInChatList);
            _tmpVisibleInChatList = _tmp_2 != 0;
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final boolean _tmpSharedHistory;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_3 != 0;
            _item = new CatalogDB(_tmpId,_tmpEntryId,_tmpEntryType,_tmpChatId,_tmpChatType,_tmpConnType,_tmpInsertedAt,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpDescription,_tmpCanJoin,_tmpVisibleInChatList,_tmpPosition,_tmpSearchField,_tmpMembersType,_tmpSharedHistory);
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
  public Flowable<List<CatalogDB>> observePaged(final int offset, final int limit) {
    final String _sql = "SELECT * FROM catalog ORDER BY position IS NULL, position ASC, inserted_at is NULL, inserted_at DESC, name ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    return RxRoom.createFlowable(__db, false, new String[]{"catalog"}, new Callable<List<CatalogDB>>() {
      @Override
      public List<CatalogDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_id");
          final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_type");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCanJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "can_join");
          final int _cursorIndexOfVisibleInChatList = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_in_chat_list");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSearchField = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfMembersType = CursorUtil.getColumnIndexOrThrow(_cursor, "members_type");
          final int _cursorIndexOfSharedHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_history");
          final List<CatalogDB> _result = new ArrayList<CatalogDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CatalogDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final String _tmpEntryType;
            if (_cursor.isNull(_cursorIndexOfEntryType)) {
              _tmpEntryType = null;
            } else {
              _tmpEntryType = _cursor.getString(_cursorIndexOfEntryType);
            }
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpCanJoin;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanJoin);
            _tmpCanJoin = _tmp_1 != 0;
            final boolean _tmpVisibleInChatList;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVisibleInChatList);
            _tmpVisibleInChatList = _tmp_2 != 0;
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final boolean _tmpSharedHistory;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_3 != 0;
            _item = new CatalogDB(_tmpId,_tmpEntryId,_tmpEntryType,_tmpChatId,_tmpChatType,_tmpConnType,_tmpInsertedAt,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpDescription,_tmpCanJoin,_tmpVisibleInChatList,_tmpPosition,_tmpSearchField,_tmpMembersType,_tmpSharedHistory);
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
  public Flowable<List<CatalogDB>> observePaged(final int offset, final int limit,
      final String searchText) {
    final String _sql = "SELECT * FROM catalog WHERE search_field LIKE '%' || ? || '%' ORDER BY position IS NULL, position ASC, inserted_at is NULL, inserted_at DESC, name ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    return RxRoom.createFlowable(__db, false, new String[]{"catalog"}, new Callable<List<CatalogDB>>() {
      @Override
      public List<CatalogDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_id");
          final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_type");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCanJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "can_join");
          final int _cursorIndexOfVisibleInChatList = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_in_chat_list");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSearchField = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfMembersType = CursorUtil.getColumnIndexOrThrow(_cursor, "members_type");
          final int _cursorIndexOfSharedHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_history");
          final List<CatalogDB> _result = new ArrayList<CatalogDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CatalogDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final String _tmpEntryType;
            if (_cursor.isNull(_cursorIndexOfEntryType)) {
              _tmpEntryType = null;
            } else {
              _tmpEntryType = _cursor.getString(_cursorIndexOfEntryType);
            }
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpCanJoin;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanJoin);
            _tmpCanJoin = _tmp_1 != 0;
            final boolean _tmpVisibleInChatList;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVisibleInChatList);
            _tmpVisibleInChatList = _tmp_2 != 0;
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final boolean _tmpSharedHistory;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_3 != 0;
            _item = new CatalogDB(_tmpId,_tmpEntryId,_tmpEntryType,_tmpChatId,_tmpChatType,_tmpConnType,_tmpInsertedAt,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpDescription,_tmpCanJoin,_tmpVisibleInChatList,_tmpPosition,_tmpSearchField,_tmpMembersType,_tmpSharedHistory);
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
  public Flowable<List<CatalogDB>> observePagedForChatList(final int offset, final int limit) {
    final String _sql = "SELECT * FROM catalog WHERE visible_in_chat_list = 1 ORDER BY position IS NULL, position ASC, inserted_at is NULL, inserted_at DESC, name ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    return RxRoom.createFlowable(__db, false, new String[]{"catalog"}, new Callable<List<CatalogDB>>() {
      @Override
      public List<CatalogDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_id");
          final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_type");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCanJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "can_join");
          final int _cursorIndexOfVisibleInChatList = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_in_chat_list");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSearchField = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfMembersType = CursorUtil.getColumnIndexOrThrow(_cursor, "members_type");
          final int _cursorIndexOfSharedHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_history");
          final List<CatalogDB> _result = new ArrayList<CatalogDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CatalogDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final String _tmpEntryType;
            if (_cursor.isNull(_cursorIndexOfEntryType)) {
              _tmpEntryType = null;
            } else {
              _tmpEntryType = _cursor.getString(_cursorIndexOfEntryType);
            }
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpCanJoin;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanJoin);
            _tmpCanJoin = _tmp_1 != 0;
            final boolean _tmpVisibleInChatList;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVisibleInChatList);
            _tmpVisibleInChatList = _tmp_2 != 0;
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final boolean _tmpSharedHistory;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_3 != 0;
            _item = new CatalogDB(_tmpId,_tmpEntryId,_tmpEntryType,_tmpChatId,_tmpChatType,_tmpConnType,_tmpInsertedAt,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpDescription,_tmpCanJoin,_tmpVisibleInChatList,_tmpPosition,_tmpSearchField,_tmpMembersType,_tmpSharedHistory);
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
  public Flowable<List<CatalogDB>> observePagedForChatList(final int offset, final int limit,
      final String searchText) {
    final String _sql = "SELECT * FROM catalog WHERE visible_in_chat_list = 1 AND search_field LIKE '%' || ? || '%' ORDER BY position IS NULL, position ASC, inserted_at is NULL, inserted_at DESC, name ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    return RxRoom.createFlowable(__db, false, new String[]{"catalog"}, new Callable<List<CatalogDB>>() {
      @Override
      public List<CatalogDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_id");
          final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_type");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCanJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "can_join");
          final int _cursorIndexOfVisibleInChatList = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_in_chat_list");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSearchField = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfMembersType = CursorUtil.getColumnIndexOrThrow(_cursor, "members_type");
          final int _cursorIndexOfSharedHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_history");
          final List<CatalogDB> _result = new ArrayList<CatalogDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CatalogDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final String _tmpEntryType;
            if (_cursor.isNull(_cursorIndexOfEntryType)) {
              _tmpEntryType = null;
            } else {
              _tmpEntryType = _cursor.getString(_cursorIndexOfEntryType);
            }
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpCanJoin;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanJoin);
            _tmpCanJoin = _tmp_1 != 0;
            final boolean _tmpVisibleInChatList;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVisibleInChatList);
            _tmpVisibleInChatList = _tmp_2 != 0;
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final boolean _tmpSharedHistory;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_3 != 0;
            _item = new CatalogDB(_tmpId,_tmpEntryId,_tmpEntryType,_tmpChatId,_tmpChatType,_tmpConnType,_tmpInsertedAt,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpDescription,_tmpCanJoin,_tmpVisibleInChatList,_tmpPosition,_tmpSearchField,_tmpMembersType,_tmpSharedHistory);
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
  public Object getChatsByChatsIds(final List<String> chatIds,
      final Continuation<? super List<CatalogDB>> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM catalog WHERE entry_type = 'chat' AND chat_id in (");
    final int _inputSize = chatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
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
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CatalogDB>>() {
      @Override
      public List<CatalogDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_id");
          final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_type");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCanJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "can_join");
          final int _cursorIndexOfVisibleInChatList = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_in_chat_list");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSearchField = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfMembersType = CursorUtil.getColumnIndexOrThrow(_cursor, "members_type");
          final int _cursorIndexOfSharedHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_history");
          final List<CatalogDB> _result = new ArrayList<CatalogDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CatalogDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final String _tmpEntryType;
            if (_cursor.isNull(_cursorIndexOfEntryType)) {
              _tmpEntryType = null;
            } else {
              _tmpEntryType = _cursor.getString(_cursorIndexOfEntryType);
            }
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpCanJoin;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanJoin);
            _tmpCanJoin = _tmp_1 != 0;
            final boolean _tmpVisibleInChatList;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVisibleInChatList);
            _tmpVisibleInChatList = _tmp_2 != 0;
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final boolean _tmpSharedHistory;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_3 != 0;
            _item_1 = new CatalogDB(_tmpId,_tmpEntryId,_tmpEntryType,_tmpChatId,_tmpChatType,_tmpConnType,_tmpInsertedAt,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpDescription,_tmpCanJoin,_tmpVisibleInChatList,_tmpPosition,_tmpSearchField,_tmpMembersType,_tmpSharedHistory);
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
  public Object getSmallCatalogsByChatsIds(final List<String> chatIds,
      final Continuation<? super List<MainInfoCatalogDB>> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT chat_id, name, chat_type FROM catalog WHERE entry_type = 'chat' AND chat_id in (");
    final int _inputSize = chatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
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
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MainInfoCatalogDB>>() {
      @Override
      public List<MainInfoCatalogDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfChatType = 2;
          final List<MainInfoCatalogDB> _result = new ArrayList<MainInfoCatalogDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MainInfoCatalogDB _item_1;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            _item_1 = new MainInfoCatalogDB(_tmpChatId,_tmpName,_tmpChatType);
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
  public Object getExistingChatsCount(final List<String> chatIds,
      final Continuation<? super Integer> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(*) FROM catalog WHERE chat_id IN (");
    final int _inputSize = chatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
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
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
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
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getEntryIdByChatId(final String chatId,
      final Continuation<? super String> continuation) {
    final String _sql = "SELECT entry_id FROM catalog where chat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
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
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object isChatExists(final String chatId,
      final Continuation<? super Boolean> continuation) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM catalog WHERE chat_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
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
  public Object isCatalogExits(final Continuation<? super Boolean> continuation) {
    final String _sql = "SELECT EXISTS (SELECT chat_id FROM catalog)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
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
  public Object deleteByIds(final List<String> entryId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM catalog WHERE entry_id in (");
        final int _inputSize = entryId.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : entryId) {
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
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
