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
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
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
import ru.fenmevio.express.data.database.models.PinMessageDB;
import ru.fenmevio.express.data.model.message.Mention;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class PinMessagesDao_Impl extends PinMessagesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PinMessageDB> __insertionAdapterOfPinMessageDB;

  private final DbConverters __dbConverters = new DbConverters();

  private final EntityDeletionOrUpdateAdapter<PinMessageDB> __updateAdapterOfPinMessageDB;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySyncId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByChatId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfSetDeletedBySyncId;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePinAttachmentInfo;

  public PinMessagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPinMessageDB = new EntityInsertionAdapter<PinMessageDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `pin_messages` (`id`,`sync_id`,`chat_id`,`pinned_at`,`sender_huid`,`sender_conn_type`,`pin_type`,`type`,`body`,`from_pin_sender`,`attachment_sync_status`,`file_mime_type`,`file_name`,`file_preview_base64`,`location_address`,`mentions`,`deleted_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PinMessageDB value) {
        stmt.bindLong(1, value.getId());
        if (value.getSyncId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSyncId());
        }
        if (value.getChatId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChatId());
        }
        final Long _tmp = __dbConverters.fromDate(value.getPinnedAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getSenderHuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSenderHuid());
        }
        if (value.getSenderConnType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSenderConnType());
        }
        if (value.getPinType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPinType());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getBody() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBody());
        }
        if (value.getFromPinSender() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFromPinSender());
        }
        final int _tmp_1 = value.getAttachmentSyncStatus() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getFileMimeType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFileMimeType());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFileName());
        }
        if (value.getFilePreviewBase64() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFilePreviewBase64());
        }
        if (value.getLocationAddress() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocationAddress());
        }
        final String _tmp_2 = __dbConverters.fromMentionList(value.getMentions());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        stmt.bindLong(17, value.getDeletedAt());
      }
    };
    this.__updateAdapterOfPinMessageDB = new EntityDeletionOrUpdateAdapter<PinMessageDB>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `pin_messages` SET `id` = ?,`sync_id` = ?,`chat_id` = ?,`pinned_at` = ?,`sender_huid` = ?,`sender_conn_type` = ?,`pin_type` = ?,`type` = ?,`body` = ?,`from_pin_sender` = ?,`attachment_sync_status` = ?,`file_mime_type` = ?,`file_name` = ?,`file_preview_base64` = ?,`location_address` = ?,`mentions` = ?,`deleted_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PinMessageDB value) {
        stmt.bindLong(1, value.getId());
        if (value.getSyncId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSyncId());
        }
        if (value.getChatId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChatId());
        }
        final Long _tmp = __dbConverters.fromDate(value.getPinnedAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getSenderHuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSenderHuid());
        }
        if (value.getSenderConnType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSenderConnType());
        }
        if (value.getPinType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPinType());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getBody() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBody());
        }
        if (value.getFromPinSender() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFromPinSender());
        }
        final int _tmp_1 = value.getAttachmentSyncStatus() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getFileMimeType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFileMimeType());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFileName());
        }
        if (value.getFilePreviewBase64() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFilePreviewBase64());
        }
        if (value.getLocationAddress() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocationAddress());
        }
        final String _tmp_2 = __dbConverters.fromMentionList(value.getMentions());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        stmt.bindLong(17, value.getDeletedAt());
        stmt.bindLong(18, value.getId());
      }
    };
    this.__preparedStmtOfDeleteBySyncId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pin_messages WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pin_messages WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pin_messages";
        return _query;
      }
    };
    this.__preparedStmtOfSetDeletedBySyncId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE pin_messages SET deleted_at = ? WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePinAttachmentInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE pin_messages SET attachment_sync_status = ?, file_mime_type = ?, file_name = ?, file_preview_base64 = ?  WHERE sync_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertSuspended(final PinMessageDB entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPinMessageDB.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable insert(final PinMessageDB entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPinMessageDB.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertBlocking(final PinMessageDB entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPinMessageDB.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertListSuspended(final Collection<? extends PinMessageDB> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPinMessageDB.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable insertList(final Collection<? extends PinMessageDB> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPinMessageDB.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertListBlocking(final Collection<? extends PinMessageDB> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPinMessageDB.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertWithResultSuspended(final PinMessageDB entity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfPinMessageDB.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Maybe<Long> insertWithResult(final PinMessageDB entity) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfPinMessageDB.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object updateSuspended(final PinMessageDB entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPinMessageDB.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable update(final PinMessageDB entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPinMessageDB.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateBlocking(final PinMessageDB entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPinMessageDB.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateListSuspended(final Collection<? extends PinMessageDB> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPinMessageDB.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable updateList(final Collection<? extends PinMessageDB> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPinMessageDB.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateListBlocking(final Collection<? extends PinMessageDB> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPinMessageDB.handleMultiple(entities);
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
  public Object setDeletedBySyncId(final long deletedAt, final String syncId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetDeletedBySyncId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, deletedAt);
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
          __preparedStmtOfSetDeletedBySyncId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updatePinAttachmentInfo(final String syncId, final boolean attachmentSyncStatus,
      final String fileMimeType, final String fileName, final String filePreviewBase64,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePinAttachmentInfo.acquire();
        int _argIndex = 1;
        final int _tmp = attachmentSyncStatus ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (fileMimeType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fileMimeType);
        }
        _argIndex = 3;
        if (fileName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fileName);
        }
        _argIndex = 4;
        if (filePreviewBase64 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, filePreviewBase64);
        }
        _argIndex = 5;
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
          __preparedStmtOfUpdatePinAttachmentInfo.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<PinMessageDB>> continuation) {
    final String _sql = "SELECT * FROM pin_messages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PinMessageDB>>() {
      @Override
      public List<PinMessageDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
          final int _cursorIndexOfSenderHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_huid");
          final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
          final int _cursorIndexOfPinType = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_type");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfFromPinSender = CursorUtil.getColumnIndexOrThrow(_cursor, "from_pin_sender");
          final int _cursorIndexOfAttachmentSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_sync_status");
          final int _cursorIndexOfFileMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_mime_type");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFilePreviewBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_preview_base64");
          final int _cursorIndexOfLocationAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "location_address");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final List<PinMessageDB> _result = new ArrayList<PinMessageDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PinMessageDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final Date _tmpPinnedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPinnedAt);
            }
            _tmpPinnedAt = __dbConverters.toDate(_tmp);
            final String _tmpSenderHuid;
            if (_cursor.isNull(_cursorIndexOfSenderHuid)) {
              _tmpSenderHuid = null;
            } else {
              _tmpSenderHuid = _cursor.getString(_cursorIndexOfSenderHuid);
            }
            final String _tmpSenderConnType;
            if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
              _tmpSenderConnType = null;
            } else {
              _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
            }
            final String _tmpPinType;
            if (_cursor.isNull(_cursorIndexOfPinType)) {
              _tmpPinType = null;
            } else {
              _tmpPinType = _cursor.getString(_cursorIndexOfPinType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final String _tmpFromPinSender;
            if (_cursor.isNull(_cursorIndexOfFromPinSender)) {
              _tmpFromPinSender = null;
            } else {
              _tmpFromPinSender = _cursor.getString(_cursorIndexOfFromPinSender);
            }
            final boolean _tmpAttachmentSyncStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAttachmentSyncStatus);
            _tmpAttachmentSyncStatus = _tmp_1 != 0;
            final String _tmpFileMimeType;
            if (_cursor.isNull(_cursorIndexOfFileMimeType)) {
              _tmpFileMimeType = null;
            } else {
              _tmpFileMimeType = _cursor.getString(_cursorIndexOfFileMimeType);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpFilePreviewBase64;
            if (_cursor.isNull(_cursorIndexOfFilePreviewBase64)) {
              _tmpFilePreviewBase64 = null;
            } else {
              _tmpFilePreviewBase64 = _cursor.getString(_cursorIndexOfFilePreviewBase64);
            }
            final String _tmpLocationAddress;
            if (_cursor.isNull(_cursorIndexOfLocationAddress)) {
              _tmpLocationAddress = null;
            } else {
              _tmpLocationAddress = _cursor.getString(_cursorIndexOfLocationAddress);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_2);
            final long _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            _item = new PinMessageDB(_tmpId,_tmpSyncId,_tmpChatId,_tmpPinnedAt,_tmpSenderHuid,_tmpSenderConnType,_tmpPinType,_tmpType,_tmpBody,_tmpFromPinSender,_tmpAttachmentSyncStatus,_tmpFileMimeType,_tmpFileName,_tmpFilePreviewBase64,_tmpLocationAddress,_tmpMentions,_tmpDeletedAt);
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
      final Continuation<? super PinMessageDB> continuation) {
    final String _sql = "SELECT * FROM pin_messages WHERE sync_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PinMessageDB>() {
      @Override
      public PinMessageDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
          final int _cursorIndexOfSenderHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_huid");
          final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
          final int _cursorIndexOfPinType = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_type");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfFromPinSender = CursorUtil.getColumnIndexOrThrow(_cursor, "from_pin_sender");
          final int _cursorIndexOfAttachmentSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_sync_status");
          final int _cursorIndexOfFileMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_mime_type");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFilePreviewBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_preview_base64");
          final int _cursorIndexOfLocationAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "location_address");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final PinMessageDB _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final Date _tmpPinnedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPinnedAt);
            }
            _tmpPinnedAt = __dbConverters.toDate(_tmp);
            final String _tmpSenderHuid;
            if (_cursor.isNull(_cursorIndexOfSenderHuid)) {
              _tmpSenderHuid = null;
            } else {
              _tmpSenderHuid = _cursor.getString(_cursorIndexOfSenderHuid);
            }
            final String _tmpSenderConnType;
            if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
              _tmpSenderConnType = null;
            } else {
              _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
            }
            final String _tmpPinType;
            if (_cursor.isNull(_cursorIndexOfPinType)) {
              _tmpPinType = null;
            } else {
              _tmpPinType = _cursor.getString(_cursorIndexOfPinType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final String _tmpFromPinSender;
            if (_cursor.isNull(_cursorIndexOfFromPinSender)) {
              _tmpFromPinSender = null;
            } else {
              _tmpFromPinSender = _cursor.getString(_cursorIndexOfFromPinSender);
            }
            final boolean _tmpAttachmentSyncStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAttachmentSyncStatus);
            _tmpAttachmentSyncStatus = _tmp_1 != 0;
            final String _tmpFileMimeType;
            if (_cursor.isNull(_cursorIndexOfFileMimeType)) {
              _tmpFileMimeType = null;
            } else {
              _tmpFileMimeType = _cursor.getString(_cursorIndexOfFileMimeType);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpFilePreviewBase64;
            if (_cursor.isNull(_cursorIndexOfFilePreviewBase64)) {
              _tmpFilePreviewBase64 = null;
            } else {
              _tmpFilePreviewBase64 = _cursor.getString(_cursorIndexOfFilePreviewBase64);
            }
            final String _tmpLocationAddress;
            if (_cursor.isNull(_cursorIndexOfLocationAddress)) {
              _tmpLocationAddress = null;
            } else {
              _tmpLocationAddress = _cursor.getString(_cursorIndexOfLocationAddress);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_2);
            final long _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            _result = new PinMessageDB(_tmpId,_tmpSyncId,_tmpChatId,_tmpPinnedAt,_tmpSenderHuid,_tmpSenderConnType,_tmpPinType,_tmpType,_tmpBody,_tmpFromPinSender,_tmpAttachmentSyncStatus,_tmpFileMimeType,_tmpFileName,_tmpFilePreviewBase64,_tmpLocationAddress,_tmpMentions,_tmpDeletedAt);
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
      final Continuation<? super PinMessageDB> continuation) {
    final String _sql = "SELECT * FROM pin_messages WHERE chat_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PinMessageDB>() {
      @Override
      public PinMessageDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
          final int _cursorIndexOfSenderHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_huid");
          final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
          final int _cursorIndexOfPinType = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_type");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfFromPinSender = CursorUtil.getColumnIndexOrThrow(_cursor, "from_pin_sender");
          final int _cursorIndexOfAttachmentSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_sync_status");
          final int _cursorIndexOfFileMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_mime_type");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFilePreviewBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_preview_base64");
          final int _cursorIndexOfLocationAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "location_address");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final PinMessageDB _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final Date _tmpPinnedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPinnedAt);
            }
            _tmpPinnedAt = __dbConverters.toDate(_tmp);
            final String _tmpSenderHuid;
            if (_cursor.isNull(_cursorIndexOfSenderHuid)) {
              _tmpSenderHuid = null;
            } else {
              _tmpSenderHuid = _cursor.getString(_cursorIndexOfSenderHuid);
            }
            final String _tmpSenderConnType;
            if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
              _tmpSenderConnType = null;
            } else {
              _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
            }
            final String _tmpPinType;
            if (_cursor.isNull(_cursorIndexOfPinType)) {
              _tmpPinType = null;
            } else {
              _tmpPinType = _cursor.getString(_cursorIndexOfPinType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final String _tmpFromPinSender;
            if (_cursor.isNull(_cursorIndexOfFromPinSender)) {
              _tmpFromPinSender = null;
            } else {
              _tmpFromPinSender = _cursor.getString(_cursorIndexOfFromPinSender);
            }
            final boolean _tmpAttachmentSyncStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAttachmentSyncStatus);
            _tmpAttachmentSyncStatus = _tmp_1 != 0;
            final String _tmpFileMimeType;
            if (_cursor.isNull(_cursorIndexOfFileMimeType)) {
              _tmpFileMimeType = null;
            } else {
              _tmpFileMimeType = _cursor.getString(_cursorIndexOfFileMimeType);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpFilePreviewBase64;
            if (_cursor.isNull(_cursorIndexOfFilePreviewBase64)) {
              _tmpFilePreviewBase64 = null;
            } else {
              _tmpFilePreviewBase64 = _cursor.getString(_cursorIndexOfFilePreviewBase64);
            }
            final String _tmpLocationAddress;
            if (_cursor.isNull(_cursorIndexOfLocationAddress)) {
              _tmpLocationAddress = null;
            } else {
              _tmpLocationAddress = _cursor.getString(_cursorIndexOfLocationAddress);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_2);
            final long _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            _result = new PinMessageDB(_tmpId,_tmpSyncId,_tmpChatId,_tmpPinnedAt,_tmpSenderHuid,_tmpSenderConnType,_tmpPinType,_tmpType,_tmpBody,_tmpFromPinSender,_tmpAttachmentSyncStatus,_tmpFileMimeType,_tmpFileName,_tmpFilePreviewBase64,_tmpLocationAddress,_tmpMentions,_tmpDeletedAt);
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
  public Flow<List<PinMessageDB>> observeByChatId(final String chatId) {
    final String _sql = "SELECT * FROM pin_messages WHERE chat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"pin_messages"}, new Callable<List<PinMessageDB>>() {
      @Override
      public List<PinMessageDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
          final int _cursorIndexOfSenderHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_huid");
          final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
          final int _cursorIndexOfPinType = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_type");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfFromPinSender = CursorUtil.getColumnIndexOrThrow(_cursor, "from_pin_sender");
          final int _cursorIndexOfAttachmentSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_sync_status");
          final int _cursorIndexOfFileMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_mime_type");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFilePreviewBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_preview_base64");
          final int _cursorIndexOfLocationAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "location_address");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final List<PinMessageDB> _result = new ArrayList<PinMessageDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PinMessageDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final Date _tmpPinnedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPinnedAt);
            }
            _tmpPinnedAt = __dbConverters.toDate(_tmp);
            final String _tmpSenderHuid;
            if (_cursor.isNull(_cursorIndexOfSenderHuid)) {
              _tmpSenderHuid = null;
            } else {
              _tmpSenderHuid = _cursor.getString(_cursorIndexOfSenderHuid);
            }
            final String _tmpSenderConnType;
            if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
              _tmpSenderConnType = null;
            } else {
              _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
            }
            final String _tmpPinType;
            if (_cursor.isNull(_cursorIndexOfPinType)) {
              _tmpPinType = null;
            } else {
              _tmpPinType = _cursor.getString(_cursorIndexOfPinType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final String _tmpFromPinSender;
            if (_cursor.isNull(_cursorIndexOfFromPinSender)) {
              _tmpFromPinSender = null;
            } else {
              _tmpFromPinSender = _cursor.getString(_cursorIndexOfFromPinSender);
            }
            final boolean _tmpAttachmentSyncStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAttachmentSyncStatus);
            _tmpAttachmentSyncStatus = _tmp_1 != 0;
            final String _tmpFileMimeType;
            if (_cursor.isNull(_cursorIndexOfFileMimeType)) {
              _tmpFileMimeType = null;
            } else {
              _tmpFileMimeType = _cursor.getString(_cursorIndexOfFileMimeType);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpFilePreviewBase64;
            if (_cursor.isNull(_cursorIndexOfFilePreviewBase64)) {
              _tmpFilePreviewBase64 = null;
            } else {
              _tmpFilePreviewBase64 = _cursor.getString(_cursorIndexOfFilePreviewBase64);
            }
            final String _tmpLocationAddress;
            if (_cursor.isNull(_cursorIndexOfLocationAddress)) {
              _tmpLocationAddress = null;
            } else {
              _tmpLocationAddress = _cursor.getString(_cursorIndexOfLocationAddress);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_2);
            final long _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            _item = new PinMessageDB(_tmpId,_tmpSyncId,_tmpChatId,_tmpPinnedAt,_tmpSenderHuid,_tmpSenderConnType,_tmpPinType,_tmpType,_tmpBody,_tmpFromPinSender,_tmpAttachmentSyncStatus,_tmpFileMimeType,_tmpFileName,_tmpFilePreviewBase64,_tmpLocationAddress,_tmpMentions,_tmpDeletedAt);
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
  public Object isSyncIdExists(final String syncId,
      final Continuation<? super Boolean> continuation) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM pin_messages WHERE sync_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
