package ru.fenmevio.express.data.database.dao;

import android.database.Cursor;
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import ru.fenmevio.express.data.database.models.Attachment;
import unnamed.StringHelpers;

/**
 * Room implementation of AttachmentsDao over the attachments table. Reads and writes run inside
 * each callable when the returned RxJava source is subscribed, on whatever scheduler the caller
 * subscribes on.
 */
public final class AttachmentsDao_Impl extends AttachmentsDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Attachment>__insertionAdapterOfAttachment;

  public final EntityDeletionOrUpdateAdapter<Attachment>__updateAdapterOfAttachment;

  /**
   * Shared statements hold fixed SQL and are reused across calls; each use pairs acquire before
   * binding with release after the transaction ends.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByAttachmentId;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByChatId;

  @Override
  public Completable deleteByChatId(final String groupChatId) {
    // Each subscription acquires the shared statement, binds groupChatId, runs the delete in its
    // own transaction and releases the statement. Nothing runs before subscription.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is reused across calls, so every use must pair acquire with
        // release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChatId.acquire();
        int _argIndex = 1;
        // A null groupChatId is bound as SQL NULL instead of being rejected.
        if (groupChatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, groupChatId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // This is the last step before return. If executeUpdateDelete throws, the line is
          // skipped and endTransaction rolls the delete back, and the exception reaches the
          // subscriber as an error.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // release runs after endTransaction and inside finally, so the statement goes back to
          // the pool on both success and failure.
          __preparedStmtOfDeleteByChatId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteById(final String attachmentId) {
    // Same sequence as deleteByChatId, keyed by attachmentId and using its own shared statement.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAttachmentId.acquire();
        int _argIndex = 1;
        // A null attachmentId is bound as SQL NULL instead of being rejected.
        if (attachmentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, attachmentId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released in finally after the transaction ends, so a failed delete still returns the
          // statement.
          __preparedStmtOfDeleteByAttachmentId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteBySyncIds(final Collection<String> syncIds) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM attachments WHERE sync_id in (");
        // The loop below binds one argument per element in iteration order, starting at index 1.
        // The text built here must therefore hold exactly syncIds.size() placeholders. With three
        // ids the loop binds indexes 1, 2 and 3, so the statement needs three. The collection is
        // read here and again by the loop, so its size and order must not change in between.
        final String _sql = StringHelpers.appendPlaceholdersAndSuffix(syncIds, _stringBuilder, ")");
        // This statement is compiled on every call because its placeholder count follows the
        // collection's size. A shared statement with fixed SQL cannot serve it.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : syncIds) {
          // A null element is bound as SQL NULL. Inside IN, NULL never equals any sync_id, so that
          // element on its own deletes no row.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Only when this runs does endTransaction commit. An exception from executeUpdateDelete
          // skips it, rolls the delete back and fails the Completable.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Reads every row with no filter and no ORDER BY, so the list order is whatever SQLite returns.
   */
  @Override
  public Maybe<List<Attachment>> getAll() {
    final String _sql = "SELECT * FROM attachments";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable emits whatever the callable returns, and this callable never returns
    // null. The Maybe either succeeds with a list, possibly empty, or fails; it never completes
    // without a value.
    return Maybe.fromCallable(new Callable<List<Attachment>>() {
      @Override
      public List<Attachment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, so they do not depend on the
          // column order in the table. A missing column throws here and fails the Maybe before any
          // row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_chat_id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLoadingState = CursorUtil.getColumnIndexOrThrow(_cursor, "loading_state");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
          final int _cursorIndexOfLocationForPush = CursorUtil.getColumnIndexOrThrow(_cursor, "location_for_push");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfPayloadName = CursorUtil.getColumnIndexOrThrow(_cursor, "payload_name");
          final int _cursorIndexOfPayloadPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "payload_preview");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFileMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_mime_type");
          final int _cursorIndexOfLocationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "location_latitude");
          final int _cursorIndexOfLocationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "location_longitude");
          final int _cursorIndexOfSourceFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "source_file_path");
          final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_path");
          final int _cursorIndexOfLocalFilePreviewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_preview_path");
          final int _cursorIndexOfFilePreviewWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "file_preview_width");
          final int _cursorIndexOfFilePreviewHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "file_preview_height");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfUrlTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "url_title");
          final int _cursorIndexOfUrlText = CursorUtil.getColumnIndexOrThrow(_cursor, "url_text");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfChunkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "chunk_size");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfBlurPreviewFile = CursorUtil.getColumnIndexOrThrow(_cursor, "blur_preview_file");
          final int _cursorIndexOfParentAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_attachment_id");
          final int _cursorIndexOfFileHash = CursorUtil.getColumnIndexOrThrow(_cursor, "file_hash");
          final int _cursorIndexOfFileEncryptionAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "file_encryption_algo");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
          final int _cursorIndexOfSendQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "send_quality");
          // Sized to the row count so the list does not grow while rows are added.
          final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Attachment _item;
            final long _tmpId;
            // Numeric columns are read without an isNull check. id, loading_state, inserted_at,
            // file_size, the coordinates, the preview size, chunk_size, duration and send_quality
            // are expected never to hold NULL.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAttachmentId;
            // Text columns go through isNull so that a stored NULL reaches Attachment as a Java
            // null.
            if (_cursor.isNull(_cursorIndexOfAttachmentId)) {
              _tmpAttachmentId = null;
            } else {
              _tmpAttachmentId = _cursor.getString(_cursorIndexOfAttachmentId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpLoadingState;
            _tmpLoadingState = _cursor.getInt(_cursorIndexOfLoadingState);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final String _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            }
            final String _tmpLocationForPush;
            if (_cursor.isNull(_cursorIndexOfLocationForPush)) {
              _tmpLocationForPush = null;
            } else {
              _tmpLocationForPush = _cursor.getString(_cursorIndexOfLocationForPush);
            }
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final String _tmpPayloadName;
            if (_cursor.isNull(_cursorIndexOfPayloadName)) {
              _tmpPayloadName = null;
            } else {
              _tmpPayloadName = _cursor.getString(_cursorIndexOfPayloadName);
            }
            final String _tmpPayloadPreview;
            if (_cursor.isNull(_cursorIndexOfPayloadPreview)) {
              _tmpPayloadPreview = null;
            } else {
              _tmpPayloadPreview = _cursor.getString(_cursorIndexOfPayloadPreview);
            }
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpFileMimeType;
            if (_cursor.isNull(_cursorIndexOfFileMimeType)) {
              _tmpFileMimeType = null;
            } else {
              _tmpFileMimeType = _cursor.getString(_cursorIndexOfFileMimeType);
            }
            final double _tmpLocationLatitude;
            _tmpLocationLatitude = _cursor.getDouble(_cursorIndexOfLocationLatitude);
            final double _tmpLocationLongitude;
            _tmpLocationLongitude = _cursor.getDouble(_cursorIndexOfLocationLongitude);
            final String _tmpSourceFilePath;
            if (_cursor.isNull(_cursorIndexOfSourceFilePath)) {
              _tmpSourceFilePath = null;
            } else {
              _tmpSourceFilePath = _cursor.getString(_cursorIndexOfSourceFilePath);
            }
            final String _tmpLocalFilePath;
            if (_cursor.isNull(_cursorIndexOfLocalFilePath)) {
              _tmpLocalFilePath = null;
            } else {
              _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            }
            final String _tmpLocalFilePreviewPath;
            if (_cursor.isNull(_cursorIndexOfLocalFilePreviewPath)) {
              _tmpLocalFilePreviewPath = null;
            } else {
              _tmpLocalFilePreviewPath = _cursor.getString(_cursorIndexOfLocalFilePreviewPath);
            }
            final int _tmpFilePreviewWidth;
            _tmpFilePreviewWidth = _cursor.getInt(_cursorIndexOfFilePreviewWidth);
            final int _tmpFilePreviewHeight;
            _tmpFilePreviewHeight = _cursor.getInt(_cursorIndexOfFilePreviewHeight);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpUrlTitle;
            if (_cursor.isNull(_cursorIndexOfUrlTitle)) {
              _tmpUrlTitle = null;
            } else {
              _tmpUrlTitle = _cursor.getString(_cursorIndexOfUrlTitle);
            }
            final String _tmpUrlText;
            if (_cursor.isNull(_cursorIndexOfUrlText)) {
              _tmpUrlText = null;
            } else {
              _tmpUrlText = _cursor.getString(_cursorIndexOfUrlText);
            }
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final int _tmpChunkSize;
            _tmpChunkSize = _cursor.getInt(_cursorIndexOfChunkSize);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final String _tmpBlurPreviewFile;
            if (_cursor.isNull(_cursorIndexOfBlurPreviewFile)) {
              _tmpBlurPreviewFile = null;
            } else {
              _tmpBlurPreviewFile = _cursor.getString(_cursorIndexOfBlurPreviewFile);
            }
            final String _tmpParentAttachmentId;
            if (_cursor.isNull(_cursorIndexOfParentAttachmentId)) {
              _tmpParentAttachmentId = null;
            } else {
              _tmpParentAttachmentId = _cursor.getString(_cursorIndexOfParentAttachmentId);
            }
            final String _tmpFileHash;
            if (_cursor.isNull(_cursorIndexOfFileHash)) {
              _tmpFileHash = null;
            } else {
              _tmpFileHash = _cursor.getString(_cursorIndexOfFileHash);
            }
            final String _tmpFileEncryptionAlgo;
            if (_cursor.isNull(_cursorIndexOfFileEncryptionAlgo)) {
              _tmpFileEncryptionAlgo = null;
            } else {
              _tmpFileEncryptionAlgo = _cursor.getString(_cursorIndexOfFileEncryptionAlgo);
            }
            final boolean _tmpIsVisible;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVisible);
            // is_visible is stored as an integer. 0 maps to false; any other value, such as 1 or
            // 2, maps to true.
            _tmpIsVisible = _tmp != 0;
            final int _tmpSendQuality;
            _tmpSendQuality = _cursor.getInt(_cursorIndexOfSendQuality);
            // Arguments are positional and many of them are Strings. They must follow the order of
            // the Attachment constructor's parameters exactly. Swapping two String columns would
            // still compile and put each value into the other field.
            _item = new Attachment(_tmpId,_tmpAttachmentId,_tmpGroupChatId,_tmpSyncId,_tmpType,_tmpLoadingState,_tmpInsertedAt,_tmpFileId,_tmpLocationForPush,_tmpPayload,_tmpPayloadName,_tmpPayloadPreview,_tmpFileSize,_tmpFileMimeType,_tmpLocationLatitude,_tmpLocationLongitude,_tmpSourceFilePath,_tmpLocalFilePath,_tmpLocalFilePreviewPath,_tmpFilePreviewWidth,_tmpFilePreviewHeight,_tmpUrl,_tmpUrlTitle,_tmpUrlText,_tmpSymKey,_tmpChunkSize,_tmpDuration,_tmpBlurPreviewFile,_tmpParentAttachmentId,_tmpFileHash,_tmpFileEncryptionAlgo,_tmpIsVisible,_tmpSendQuality);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or a row mapping
          // throws.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is finalized, so it stays held for as
      // long as the returned Maybe can still be subscribed.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<Attachment>> getAllBySyncId(final String syncId) {
    final String _sql = "SELECT * FROM attachments WHERE sync_id = ?";
    // The query object is acquired and the argument bound when getAllBySyncId is called, not on
    // subscription. Every subscription to the returned Maybe reruns the same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null syncId is bound as SQL NULL, and "sync_id = NULL" is never true in SQL. A null
    // argument therefore yields an empty list, not the rows whose sync_id is NULL.
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    // As in getAll, the callable never returns null, so no rows gives an empty list rather than an
    // empty Maybe.
    return Maybe.fromCallable(new Callable<List<Attachment>>() {
      @Override
      public List<Attachment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_chat_id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLoadingState = CursorUtil.getColumnIndexOrThrow(_cursor, "loading_state");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
          final int _cursorIndexOfLocationForPush = CursorUtil.getColumnIndexOrThrow(_cursor, "location_for_push");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfPayloadName = CursorUtil.getColumnIndexOrThrow(_cursor, "payload_name");
          final int _cursorIndexOfPayloadPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "payload_preview");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFileMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_mime_type");
          final int _cursorIndexOfLocationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "location_latitude");
          final int _cursorIndexOfLocationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "location_longitude");
          final int _cursorIndexOfSourceFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "source_file_path");
          final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_path");
          final int _cursorIndexOfLocalFilePreviewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_preview_path");
          final int _cursorIndexOfFilePreviewWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "file_preview_width");
          final int _cursorIndexOfFilePreviewHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "file_preview_height");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfUrlTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "url_title");
          final int _cursorIndexOfUrlText = CursorUtil.getColumnIndexOrThrow(_cursor, "url_text");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfChunkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "chunk_size");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfBlurPreviewFile = CursorUtil.getColumnIndexOrThrow(_cursor, "blur_preview_file");
          final int _cursorIndexOfParentAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_attachment_id");
          final int _cursorIndexOfFileHash = CursorUtil.getColumnIndexOrThrow(_cursor, "file_hash");
          final int _cursorIndexOfFileEncryptionAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "file_encryption_algo");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
          final int _cursorIndexOfSendQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "send_quality");
          final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Attachment _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAttachmentId;
            if (_cursor.isNull(_cursorIndexOfAttachmentId)) {
              _tmpAttachmentId = null;
            } else {
              _tmpAttachmentId = _cursor.getString(_cursorIndexOfAttachmentId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpLoadingState;
            _tmpLoadingState = _cursor.getInt(_cursorIndexOfLoadingState);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final String _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            }
            final String _tmpLocationForPush;
            if (_cursor.isNull(_cursorIndexOfLocationForPush)) {
              _tmpLocationForPush = null;
            } else {
              _tmpLocationForPush = _cursor.getString(_cursorIndexOfLocationForPush);
            }
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final String _tmpPayloadName;
            if (_cursor.isNull(_cursorIndexOfPayloadName)) {
              _tmpPayloadName = null;
            } else {
              _tmpPayloadName = _cursor.getString(_cursorIndexOfPayloadName);
            }
            final String _tmpPayloadPreview;
            if (_cursor.isNull(_cursorIndexOfPayloadPreview)) {
              _tmpPayloadPreview = null;
            } else {
              _tmpPayloadPreview = _cursor.getString(_cursorIndexOfPayloadPreview);
            }
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpFileMimeType;
            if (_cursor.isNull(_cursorIndexOfFileMimeType)) {
              _tmpFileMimeType = null;
            } else {
              _tmpFileMimeType = _cursor.getString(_cursorIndexOfFileMimeType);
            }
            final double _tmpLocationLatitude;
            _tmpLocationLatitude = _cursor.getDouble(_cursorIndexOfLocationLatitude);
            final double _tmpLocationLongitude;
            _tmpLocationLongitude = _cursor.getDouble(_cursorIndexOfLocationLongitude);
            final String _tmpSourceFilePath;
            if (_cursor.isNull(_cursorIndexOfSourceFilePath)) {
              _tmpSourceFilePath = null;
            } else {
              _tmpSourceFilePath = _cursor.getString(_cursorIndexOfSourceFilePath);
            }
            final String _tmpLocalFilePath;
            if (_cursor.isNull(_cursorIndexOfLocalFilePath)) {
              _tmpLocalFilePath = null;
            } else {
              _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            }
            final String _tmpLocalFilePreviewPath;
            if (_cursor.isNull(_cursorIndexOfLocalFilePreviewPath)) {
              _tmpLocalFilePreviewPath = null;
            } else {
              _tmpLocalFilePreviewPath = _cursor.getString(_cursorIndexOfLocalFilePreviewPath);
            }
            final int _tmpFilePreviewWidth;
            _tmpFilePreviewWidth = _cursor.getInt(_cursorIndexOfFilePreviewWidth);
            final int _tmpFilePreviewHeight;
            _tmpFilePreviewHeight = _cursor.getInt(_cursorIndexOfFilePreviewHeight);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpUrlTitle;
            if (_cursor.isNull(_cursorIndexOfUrlTitle)) {
              _tmpUrlTitle = null;
            } else {
              _tmpUrlTitle = _cursor.getString(_cursorIndexOfUrlTitle);
            }
            final String _tmpUrlText;
            if (_cursor.isNull(_cursorIndexOfUrlText)) {
              _tmpUrlText = null;
            } else {
              _tmpUrlText = _cursor.getString(_cursorIndexOfUrlText);
            }
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final int _tmpChunkSize;
            _tmpChunkSize = _cursor.getInt(_cursorIndexOfChunkSize);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final String _tmpBlurPreviewFile;
            if (_cursor.isNull(_cursorIndexOfBlurPreviewFile)) {
              _tmpBlurPreviewFile = null;
            } else {
              _tmpBlurPreviewFile = _cursor.getString(_cursorIndexOfBlurPreviewFile);
            }
            final String _tmpParentAttachmentId;
            if (_cursor.isNull(_cursorIndexOfParentAttachmentId)) {
              _tmpParentAttachmentId = null;
            } else {
              _tmpParentAttachmentId = _cursor.getString(_cursorIndexOfParentAttachmentId);
            }
            final String _tmpFileHash;
            if (_cursor.isNull(_cursorIndexOfFileHash)) {
              _tmpFileHash = null;
            } else {
              _tmpFileHash = _cursor.getString(_cursorIndexOfFileHash);
            }
            final String _tmpFileEncryptionAlgo;
            if (_cursor.isNull(_cursorIndexOfFileEncryptionAlgo)) {
              _tmpFileEncryptionAlgo = null;
            } else {
              _tmpFileEncryptionAlgo = _cursor.getString(_cursorIndexOfFileEncryptionAlgo);
            }
            final boolean _tmpIsVisible;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp != 0;
            final int _tmpSendQuality;
            _tmpSendQuality = _cursor.getInt(_cursorIndexOfSendQuality);
            // Argument order must match the Attachment constructor exactly, as in getAll; keep
            // both mappings in step when a column is added or moved.
            _item = new Attachment(_tmpId,_tmpAttachmentId,_tmpGroupChatId,_tmpSyncId,_tmpType,_tmpLoadingState,_tmpInsertedAt,_tmpFileId,_tmpLocationForPush,_tmpPayload,_tmpPayloadName,_tmpPayloadPreview,_tmpFileSize,_tmpFileMimeType,_tmpLocationLatitude,_tmpLocationLongitude,_tmpSourceFilePath,_tmpLocalFilePath,_tmpLocalFilePreviewPath,_tmpFilePreviewWidth,_tmpFilePreviewHeight,_tmpUrl,_tmpUrlTitle,_tmpUrlText,_tmpSymKey,_tmpChunkSize,_tmpDuration,_tmpBlurPreviewFile,_tmpParentAttachmentId,_tmpFileHash,_tmpFileEncryptionAlgo,_tmpIsVisible,_tmpSendQuality);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the garbage collector finalizes this callable, not
      // when the cursor closes. Releasing it after the first run would leave a later subscription
      // without its bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
