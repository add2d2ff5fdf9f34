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
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ru.fenmevio.express.data.database.converters.DbConverters;
import ru.fenmevio.express.data.database.models.StickerPackDB;
import ru.fenmevio.express.data.database.models.StickerPackWithStickersDB;
import ru.fenmevio.express.stickers.data.models.StickerDB;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class StickerPacksDao_Impl extends StickerPacksDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StickerPackDB> __insertionAdapterOfStickerPackDB;

  private final DbConverters __dbConverters = new DbConverters();

  private final EntityDeletionOrUpdateAdapter<StickerPackDB> __updateAdapterOfStickerPackDB;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StickerPacksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStickerPackDB = new EntityInsertionAdapter<StickerPackDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sticker_packs` (`_id`,`id`,`name`,`count`,`cover`,`cover_preview`,`version`,`from_users_server`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerPackDB value) {
        stmt.bindLong(1, value.getId());
        if (value.getStickerPackId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStickerPackId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getCount());
        if (value.getCover() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCover());
        }
        if (value.getCoverPreview() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoverPreview());
        }
        final Long _tmp = __dbConverters.fromDate(value.getVersion());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final int _tmp_1 = value.getFromUsersServer() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    this.__updateAdapterOfStickerPackDB = new EntityDeletionOrUpdateAdapter<StickerPackDB>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `sticker_packs` SET `_id` = ?,`id` = ?,`name` = ?,`count` = ?,`cover` = ?,`cover_preview` = ?,`version` = ?,`from_users_server` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerPackDB value) {
        stmt.bindLong(1, value.getId());
        if (value.getStickerPackId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStickerPackId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getCount());
        if (value.getCover() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCover());
        }
        if (value.getCoverPreview() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoverPreview());
        }
        final Long _tmp = __dbConverters.fromDate(value.getVersion());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final int _tmp_1 = value.getFromUsersServer() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sticker_packs";
        return _query;
      }
    };
  }

  @Override
  public Object insertSuspended(final StickerPackDB entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStickerPackDB.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable insert(final StickerPackDB entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStickerPackDB.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertBlocking(final StickerPackDB entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStickerPackDB.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertListSuspended(final Collection<? extends StickerPackDB> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStickerPackDB.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable insertList(final Collection<? extends StickerPackDB> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStickerPackDB.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertListBlocking(final Collection<? extends StickerPackDB> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStickerPackDB.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertWithResultSuspended(final StickerPackDB entity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfStickerPackDB.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Maybe<Long> insertWithResult(final StickerPackDB entity) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfStickerPackDB.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object updateSuspended(final StickerPackDB entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfStickerPackDB.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable update(final StickerPackDB entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfStickerPackDB.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateBlocking(final StickerPackDB entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStickerPackDB.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateListSuspended(final Collection<? extends StickerPackDB> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfStickerPackDB.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable updateList(final Collection<? extends StickerPackDB> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfStickerPackDB.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateListBlocking(final Collection<? extends StickerPackDB> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStickerPackDB.handleMultiple(entities);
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
  public Flow<List<StickerPackDB>> observeAll() {
    final String _sql = "SELECT * FROM sticker_packs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"sticker_packs"}, new Callable<List<StickerPackDB>>() {
      @Override
      public List<StickerPackDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfCoverPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_preview");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfFromUsersServer = CursorUtil.getColumnIndexOrThrow(_cursor, "from_users_server");
          final List<StickerPackDB> _result = new ArrayList<StickerPackDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StickerPackDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpStickerPackId;
            if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
              _tmpStickerPackId = null;
            } else {
              _tmpStickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpCoverPreview;
            if (_cursor.isNull(_cursorIndexOfCoverPreview)) {
              _tmpCoverPreview = null;
            } else {
              _tmpCoverPreview = _cursor.getString(_cursorIndexOfCoverPreview);
            }
            final Date _tmpVersion;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfVersion);
            }
            _tmpVersion = __dbConverters.toDate(_tmp);
            final boolean _tmpFromUsersServer;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFromUsersServer);
            _tmpFromUsersServer = _tmp_1 != 0;
            _item = new StickerPackDB(_tmpId,_tmpStickerPackId,_tmpName,_tmpCount,_tmpCover,_tmpCoverPreview,_tmpVersion,_tmpFromUsersServer);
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
  public Flow<List<StickerPackWithStickersDB>> observePaged(final int limit) {
    final String _sql = "SELECT * FROM sticker_packs WHERE count > 0 and from_users_server LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"stickers","sticker_packs"}, new Callable<List<StickerPackWithStickersDB>>() {
      @Override
      public List<StickerPackWithStickersDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfCoverPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_preview");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfFromUsersServer = CursorUtil.getColumnIndexOrThrow(_cursor, "from_users_server");
          final HashMap<String, ArrayList<StickerDB>> _collectionStickers = new HashMap<String, ArrayList<StickerDB>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfStickerPackId);
            ArrayList<StickerDB> _tmpStickersCollection = _collectionStickers.get(_tmpKey);
            if (_tmpStickersCollection == null) {
              _tmpStickersCollection = new ArrayList<StickerDB>();
              _collectionStickers.put(_tmpKey, _tmpStickersCollection);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipstickersAsruFenmevioExpressStickersDataModelsStickerDB(_collectionStickers);
          final List<StickerPackWithStickersDB> _result = new ArrayList<StickerPackWithStickersDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StickerPackWithStickersDB _item;
            final StickerPackDB _tmpStickerPack;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfStickerPackId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfCoverPreview) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfFromUsersServer))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpStickerPackId;
              if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
                _tmpStickerPackId = null;
              } else {
                _tmpStickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpCount;
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
              final String _tmpCover;
              if (_cursor.isNull(_cursorIndexOfCover)) {
                _tmpCover = null;
              } else {
                _tmpCover = _cursor.getString(_cursorIndexOfCover);
              }
              final String _tmpCoverPreview;
              if (_cursor.isNull(_cursorIndexOfCoverPreview)) {
                _tmpCoverPreview = null;
              } else {
                _tmpCoverPreview = _cursor.getString(_cursorIndexOfCoverPreview);
              }
              final Date _tmpVersion;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfVersion)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfVersion);
              }
              _tmpVersion = __dbConverters.toDate(_tmp);
              final boolean _tmpFromUsersServer;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfFromUsersServer);
              _tmpFromUsersServer = _tmp_1 != 0;
              _tmpStickerPack = new StickerPackDB(_tmpId,_tmpStickerPackId,_tmpName,_tmpCount,_tmpCover,_tmpCoverPreview,_tmpVersion,_tmpFromUsersServer);
            }  else  {
              _tmpStickerPack = null;
            }
            ArrayList<StickerDB> _tmpStickersCollection_1 = null;
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfStickerPackId);
            _tmpStickersCollection_1 = _collectionStickers.get(_tmpKey_1);
            if (_tmpStickersCollection_1 == null) {
              _tmpStickersCollection_1 = new ArrayList<StickerDB>();
            }
            _item = new StickerPackWithStickersDB(_tmpStickerPack,_tmpStickersCollection_1);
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
  public Object getById(final String stickerPackId,
      final Continuation<? super StickerPackDB> continuation) {
    final String _sql = "SELECT * FROM sticker_packs WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (stickerPackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stickerPackId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StickerPackDB>() {
      @Override
      public StickerPackDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfCoverPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_preview");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfFromUsersServer = CursorUtil.getColumnIndexOrThrow(_cursor, "from_users_server");
          final StickerPackDB _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpStickerPackId;
            if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
              _tmpStickerPackId = null;
            } else {
              _tmpStickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpCoverPreview;
            if (_cursor.isNull(_cursorIndexOfCoverPreview)) {
              _tmpCoverPreview = null;
            } else {
              _tmpCoverPreview = _cursor.getString(_cursorIndexOfCoverPreview);
            }
            final Date _tmpVersion;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfVersion);
            }
            _tmpVersion = __dbConverters.toDate(_tmp);
            final boolean _tmpFromUsersServer;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFromUsersServer);
            _tmpFromUsersServer = _tmp_1 != 0;
            _result = new StickerPackDB(_tmpId,_tmpStickerPackId,_tmpName,_tmpCount,_tmpCover,_tmpCoverPreview,_tmpVersion,_tmpFromUsersServer);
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
  public Flow<List<StickerPackDB>> observeByIds(final List<String> stickerPackIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM sticker_packs WHERE id IN (");
    final int _inputSize = stickerPackIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : stickerPackIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"sticker_packs"}, new Callable<List<StickerPackDB>>() {
      @Override
      public List<StickerPackDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfCoverPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_preview");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfFromUsersServer = CursorUtil.getColumnIndexOrThrow(_cursor, "from_users_server");
          final List<StickerPackDB> _result = new ArrayList<StickerPackDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StickerPackDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpStickerPackId;
            if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
              _tmpStickerPackId = null;
            } else {
              _tmpStickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpCoverPreview;
            if (_cursor.isNull(_cursorIndexOfCoverPreview)) {
              _tmpCoverPreview = null;
            } else {
              _tmpCoverPreview = _cursor.getString(_cursorIndexOfCoverPreview);
            }
            final Date _tmpVersion;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfVersion);
            }
            _tmpVersion = __dbConverters.toDate(_tmp);
            final boolean _tmpFromUsersServer;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFromUsersServer);
            _tmpFromUsersServer = _tmp_1 != 0;
            _item_1 = new StickerPackDB(_tmpId,_tmpStickerPackId,_tmpName,_tmpCount,_tmpCover,_tmpCoverPreview,_tmpVersion,_tmpFromUsersServer);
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
  public Object singleByIds(final List<String> stickerPackIds,
      final Continuation<? super List<StickerPackDB>> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM sticker_packs WHERE id IN (");
    final int _inputSize = stickerPackIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : stickerPackIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StickerPackDB>>() {
      @Override
      public List<StickerPackDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfCoverPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_preview");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfFromUsersServer = CursorUtil.getColumnIndexOrThrow(_cursor, "from_users_server");
          final List<StickerPackDB> _result = new ArrayList<StickerPackDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StickerPackDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpStickerPackId;
            if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
              _tmpStickerPackId = null;
            } else {
              _tmpStickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpCoverPreview;
            if (_cursor.isNull(_cursorIndexOfCoverPreview)) {
              _tmpCoverPreview = null;
            } else {
              _tmpCoverPreview = _cursor.getString(_cursorIndexOfCoverPreview);
            }
            final Date _tmpVersion;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfVersion);
            }
            _tmpVersion = __dbConverters.toDate(_tmp);
            final boolean _tmpFromUsersServer;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFromUsersServer);
            _tmpFromUsersServer = _tmp_1 != 0;
            _item_1 = new StickerPackDB(_tmpId,_tmpStickerPackId,_tmpName,_tmpCount,_tmpCover,_tmpCoverPreview,_tmpVersion,_tmpFromUsersServer);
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
  public Object getPacksFromUserServer(
      final Continuation<? super List<StickerPackDB>> continuation) {
    final String _sql = "SELECT * FROM sticker_packs WHERE from_users_server";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StickerPackDB>>() {
      @Override
      public List<StickerPackDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfCoverPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_preview");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfFromUsersServer = CursorUtil.getColumnIndexOrThrow(_cursor, "from_users_server");
          final List<StickerPackDB> _result = new ArrayList<StickerPackDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StickerPackDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpStickerPackId;
            if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
              _tmpStickerPackId = null;
            } else {
              _tmpStickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpCoverPreview;
            if (_cursor.isNull(_cursorIndexOfCoverPreview)) {
              _tmpCoverPreview = null;
            } else {
              _tmpCoverPreview = _cursor.getString(_cursorIndexOfCoverPreview);
            }
            final Date _tmpVersion;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfVersion);
            }
            _tmpVersion = __dbConverters.toDate(_tmp);
            final boolean _tmpFromUsersServer;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFromUsersServer);
            _tmpFromUsersServer = _tmp_1 != 0;
            _item = new StickerPackDB(_tmpId,_tmpStickerPackId,_tmpName,_tmpCount,_tmpCover,_tmpCoverPreview,_tmpVersion,_tmpFromUsersServer);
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
  public Object getVersionById(final String stickerPackId,
      final Continuation<? super Date> continuation) {
    final String _sql = "SELECT version FROM sticker_packs WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (stickerPackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stickerPackId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Date>() {
      @Override
      public Date call() throws Exception {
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
    }, continuation);
  }

  @Override
  public Object isExists(final String stickerPackId, final Date stickerPackVersion,
      final Continuation<? super Boolean> continuation) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM sticker_packs WHERE id = ? AND version = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (stickerPackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stickerPackId);
    }
    _argIndex = 2;
    final Long _tmp = __dbConverters.fromDate(stickerPackVersion);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(0);
            }
            _result = _tmp_1 == null ? null : _tmp_1 != 0;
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
  public Object deleteById(final List<String> ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM sticker_packs WHERE id in (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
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

  private void __fetchRelationshipstickersAsruFenmevioExpressStickersDataModelsStickerDB(
      final HashMap<String, ArrayList<StickerDB>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<String, ArrayList<StickerDB>> _tmpInnerMap = new HashMap<String, ArrayList<StickerDB>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(String _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipstickersAsruFenmevioExpressStickersDataModelsStickerDB(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, ArrayList<StickerDB>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipstickersAsruFenmevioExpressStickersDataModelsStickerDB(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `_id`,`id`,`sticker_pack_id`,`link`,`link_preview`,`emoji` FROM `stickers` WHERE `sticker_pack_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sticker_pack_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfStickerId = 1;
      final int _cursorIndexOfStickerPackId = 2;
      final int _cursorIndexOfLink = 3;
      final int _cursorIndexOfLinkPreview = 4;
      final int _cursorIndexOfEmoji = 5;
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        ArrayList<StickerDB> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final StickerDB _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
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
          final String _tmpLink;
          if (_cursor.isNull(_cursorIndexOfLink)) {
            _tmpLink = null;
          } else {
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
          }
          final String _tmpLinkPreview;
          if (_cursor.isNull(_cursorIndexOfLinkPreview)) {
            _tmpLinkPreview = null;
          } else {
            _tmpLinkPreview = _cursor.getString(_cursorIndexOfLinkPreview);
          }
          final String _tmpEmoji;
          if (_cursor.isNull(_cursorIndexOfEmoji)) {
            _tmpEmoji = null;
          } else {
            _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
          }
          _item_1 = new StickerDB(_tmpId,_tmpStickerId,_tmpStickerPackId,_tmpLink,_tmpLinkPreview,_tmpEmoji);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
