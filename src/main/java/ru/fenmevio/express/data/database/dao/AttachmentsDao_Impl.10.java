package ru.fenmevio.express.data.database.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.fenmevio.express.data.database.models.Attachment;

/**
 * Room DAO for the attachments table. Every write runs inside its own database transaction, so a
 * failure leaves no partial change. Rx variants do no work until subscribed, and they repeat the
 * work on each subscription.
 */
@SuppressWarnings("unchecked")
public final class AttachmentsDao_Impl extends AttachmentsDao {
  /**
   * Owns the connection and transactions for every query and statement in this class.
   */
  public final RoomDatabase database;

  /**
   * Inserts whole Attachment rows. Single and list inserts share it, so each list goes in under
   * one transaction.
   */
  public final EntityInsertionAdapter<Attachment> attachmentInsertionAdapter;

  /**
   * Updates whole Attachment rows, matched by primary key.
   */
  public final EntityDeletionOrUpdateAdapter<Attachment> attachmentDeletionOrUpdateAdapter;

  /**
   * Each shared statement is compiled once and reused. Every use must acquire, bind, execute and
   * then release it in finally, or later callers get a fresh compile instead of the cached one.
   */
  public final SharedSQLiteStatement updateDownloadedFileStatement;

  public final SharedSQLiteStatement updateLocalPreviewFileStatement;

  public final SharedSQLiteStatement updateLocalPreviewFileByIdStatement;

  public final SharedSQLiteStatement updateLocalPathByAttachmentId;

  public final SharedSQLiteStatement updateLocalLinkStatement;

  public final SharedSQLiteStatement updateLocalPayloadStatement;

  public final SharedSQLiteStatement updateFileDataBySyncId;

  public final SharedSQLiteStatement updateLoadingStateBySyncId;

  public final SharedSQLiteStatement updateLocationForPushStatement;

  public final SharedSQLiteStatement updateInsertedAtBySyncId;

  public final SharedSQLiteStatement updateFileIdByAttachmentId;

  public final SharedSQLiteStatement deleteByChatIdStatement2;

  @Override
  public Completable update(final Attachment attachment) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          attachmentDeletionOrUpdateAdapter.handle(attachment);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateList(final Collection<? extends Attachment> list) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          attachmentDeletionOrUpdateAdapter.handleMultiple(list);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateListBlocking(final Collection<? extends Attachment> list) {
    // Room rejects this blocking call when it is made inside a suspending transaction, so such
    // callers must use updateListSuspended instead.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      attachmentDeletionOrUpdateAdapter.handleMultiple(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object updateListSuspended(final Collection<? extends Attachment> list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          attachmentDeletionOrUpdateAdapter.handleMultiple(list);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Maybe<Boolean> isAttachmentVisible(final String syncIdentifier) {
    final String _sql = "SELECT is_visible FROM attachments WHERE sync_id = ? LIMIT 1";
    // Acquired when the Maybe is built, not when it is subscribed, so the same bound statement
    // serves every subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (syncIdentifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncIdentifier);
    }
    return Maybe.fromCallable(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // SQLite stores booleans as integers: 0 gives false, any other value gives true, and
            // NULL stays null.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the callable is garbage-collected, not after each query, because a
      // later subscription may run the statement again.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public boolean isSyncIdExists(final String syncId) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM attachments WHERE sync_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // Unreachable for an EXISTS query. It is kept so that a missing row still reads as "does
        // not exist".
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released here, after the cursor closes, because nothing reuses it.
      _statement.release();
    }
  }

  @Override
  public boolean isChatIdExists(final String groupChatId, final List<String> lst) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT EXISTS (SELECT 1 FROM attachments WHERE group_chat_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND type IN (");
    final int _inputSize = lst.size();
    // One placeholder per list item. For example, three types give "type IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND is_visible = 1)");
    final String _sql = _stringBuilder.toString();
    // The chat id takes index 1 and the types follow from index 2. For three types the indices are
    // 2 to 4, and _argCount is 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupChatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupChatId);
    }
    _argIndex = 2;
    for (String _item : lst) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
  public Object insertListSuspended(final Collection<? extends Attachment> lst,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          attachmentInsertionAdapter.insert(lst);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable insert(final Attachment attachment) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          attachmentInsertionAdapter.insert(attachment);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertBlocking(final Attachment attachment) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      attachmentInsertionAdapter.insert(attachment);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object insertSuspended(final Attachment attachment, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          attachmentInsertionAdapter.insert(attachment);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Maybe<Long> insertWithResult(final Attachment attachment) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          final Long _result = attachmentInsertionAdapter.insertAndReturnId(attachment);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Object insertWithResultSuspended(final Attachment attachment,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          final Long _result = attachmentInsertionAdapter.insertAndReturnId(attachment);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable updateWithDownloadedFile(final String payloadUrl, final int id,
      final String fileName, final String fileHash) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Binding happens before the transaction opens. The statement is released only after
        // endTransaction, whether the update succeeds or fails.
        final SupportSQLiteStatement _stmt = updateDownloadedFileStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        if (fileName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fileName);
        }
        _argIndex = 3;
        if (fileHash == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fileHash);
        }
        _argIndex = 4;
        if (payloadUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, payloadUrl);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateDownloadedFileStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateLocalPreviewFile(final String id, final String filePath) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = updateLocalPreviewFileStatement.acquire();
        int _argIndex = 1;
        if (filePath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, filePath);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateLocalPreviewFileStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateLocalPreviewFileById(final String id, final String filePath) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = updateLocalPreviewFileByIdStatement.acquire();
        int _argIndex = 1;
        if (filePath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, filePath);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateLocalPreviewFileByIdStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateLocalPayloadFileById(final String id, final String path) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = updateLocalPathByAttachmentId.acquire();
        int _argIndex = 1;
        if (path == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, path);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateLocalPathByAttachmentId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateLocalLink(final String id, final String payloadUrl,
      final String previewUrl, final String link, final String syncId, final String fileId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = updateLocalLinkStatement.acquire();
        int _argIndex = 1;
        if (payloadUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, payloadUrl);
        }
        _argIndex = 2;
        if (previewUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, previewUrl);
        }
        // The link fills two placeholders of the statement.
        _argIndex = 3;
        if (link == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, link);
        }
        _argIndex = 4;
        if (link == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, link);
        }
        _argIndex = 5;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, syncId);
        }
        _argIndex = 6;
        if (fileId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fileId);
        }
        _argIndex = 7;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateLocalLinkStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateLocalPayload(final String syncId, final long fileId,
      final String filePath, final String fileHash, final long fileSize) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = updateLocalPayloadStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, fileId);
        _argIndex = 2;
        if (filePath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, filePath);
        }
        _argIndex = 3;
        if (fileHash == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fileHash);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, fileSize);
        _argIndex = 5;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, syncId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateLocalPayloadStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updatePayload(final String syncId, final String filePath,
      final String fileHash, final String payloadLink, final int size, final String mimeType,
      final String fileName, final String revision) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = updateFileDataBySyncId.acquire();
        int _argIndex = 1;
        if (filePath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, filePath);
        }
        _argIndex = 2;
        if (fileHash == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fileHash);
        }
        _argIndex = 3;
        if (payloadLink == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, payloadLink);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, size);
        _argIndex = 5;
        if (mimeType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, mimeType);
        }
        _argIndex = 6;
        if (fileName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fileName);
        }
        _argIndex = 7;
        if (revision == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, revision);
        }
        _argIndex = 8;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, syncId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateFileDataBySyncId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateLoadingState(final String syncId, final int state) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = updateLoadingStateBySyncId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, state);
        _argIndex = 2;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, syncId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateLoadingStateBySyncId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateLocationForPush(final String syncId, final String location) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = updateLocationForPushStatement.acquire();
        int _argIndex = 1;
        if (location == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, location);
        }
        _argIndex = 2;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, syncId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateLocationForPushStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateInsertedAt(final String syncId, final long insertedAt) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = updateInsertedAtBySyncId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, insertedAt);
        _argIndex = 2;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, syncId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateInsertedAtBySyncId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateFileId(final String id, final String fileId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = updateFileIdByAttachmentId.acquire();
        int _argIndex = 1;
        if (fileId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fileId);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateFileIdByAttachmentId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteByChatId(final String groupChatId, final long lastChatActiveTime) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteByChatIdStatement2.acquire();
        int _argIndex = 1;
        if (groupChatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, groupChatId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, lastChatActiveTime);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          deleteByChatIdStatement2.release(_stmt);
        }
      }
    });
  }
}
