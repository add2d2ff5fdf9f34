package ru.fenmevio.express.data.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import ru.fenmevio.express.data.database.models.Attachment;

/**
 * Room DAO for the attachments table. It reads visible attachments of one group chat as pages
 * bounded by inserted_at, and writes batches of attachments inside a single transaction.
 */
public final class AttachmentsDao_Impl extends AttachmentsDao {
  /**
   * Database that every query and transaction in this DAO runs against.
   */
  public final RoomDatabase __db;

  /**
   * Writes Attachment rows. It is only used inside a transaction opened by this class, so one
   * batch commits or rolls back as a whole.
   */
  public final EntityInsertionAdapter<Attachment> __insertionAdapterOfAttachment;

  /**
   * Returns up to count visible attachments of the given types in one chat, with inserted_at at or
   * after from, oldest first. The bound is inclusive, so a row whose inserted_at equals from is
   * returned again when the last row of one page is used as the start of the next.
   */
  @Override
  public Single<List<Attachment>> getVisibleFrom(final String groupChatId, final long from,
      final List<String> types, final int count) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM attachments WHERE group_chat_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND inserted_at >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND is_visible = 1 ");
    // Each entry in types gets its own placeholder, so the SQL text changes with the list size.
    // With an empty list the clause becomes "IN ()", which matches no row, so the result is empty.
    _stringBuilder.append(" AND type IN (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY inserted_at ASC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The parameter count must match the placeholders in _sql: chat id, from, one per type, then
    // the limit. For example, three types give 1 + 1 + 3 + 1 = 6 arguments, and the limit is at
    // index 6.
    final int _argCount = 1 + 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null chat id is bound as SQL NULL. "group_chat_id = NULL" is never true, so a null id
    // yields an empty list and no error.
    if (groupChatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupChatId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, from);
    // Type values take indexes 3 through 2 + types.size(), in the list's iteration order.
    _argIndex = 3;
    for (String _item : types) {
      // A null entry binds NULL. It can never equal a stored type, so it only uses up a slot.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The limit always goes in the last slot, right after the type values. If a parameter is added
    // before the LIMIT, this index and _argCount must change together.
    _argIndex = 1 + 1 + _inputSize + 1;
    // In SQLite, a count of 0 returns no rows and a negative count removes the limit.
    _statement.bindLong(_argIndex, count);
    // Arguments are bound now, but the query runs only when the Single is subscribed. It runs
    // again on each subscription with the same bound statement.
    return RxRoom.createSingle(new Callable<List<Attachment>>() {
      @Override
      public List<Attachment> call() throws Exception {
        // Each column index is looked up by name, and getColumnIndexOrThrow fails on the first
        // column that is missing. A table schema out of step with Attachment therefore fails here,
        // before any row is read.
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
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
          final int _cursorIndexOfVideoSendQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "send_quality");
          // The list is presized to the cursor's row count, so it is not regrown while filling.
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
            // Primitive columns are read without a null check. On Android a NULL in loading_state,
            // inserted_at, the sizes, the coordinates, chunk_size, duration or send_quality reads
            // as 0.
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
            // is_visible is stored as an integer, and any non-zero value maps to true. The WHERE
            // clause already keeps only rows equal to 1.
            final boolean _tmpVisible;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVisible);
            _tmpVisible = _tmp != 0;
            final int _tmpVideoSendQuality;
            _tmpVideoSendQuality = _cursor.getInt(_cursorIndexOfVideoSendQuality);
            // Arguments are passed by position, so their order must follow the Attachment
            // constructor exactly. Two adjacent fields of the same type that get swapped still
            // compile and silently exchange values.
            _item = new Attachment(_tmpId,_tmpAttachmentId,_tmpGroupChatId,_tmpSyncId,_tmpType,_tmpLoadingState,_tmpInsertedAt,_tmpFileId,_tmpLocationForPush,_tmpPayload,_tmpPayloadName,_tmpPayloadPreview,_tmpFileSize,_tmpFileMimeType,_tmpLocationLatitude,_tmpLocationLongitude,_tmpSourceFilePath,_tmpLocalFilePath,_tmpLocalFilePreviewPath,_tmpFilePreviewWidth,_tmpFilePreviewHeight,_tmpUrl,_tmpUrlTitle,_tmpUrlText,_tmpSymKey,_tmpChunkSize,_tmpDuration,_tmpBlurPreviewFile,_tmpParentAttachmentId,_tmpFileHash,_tmpFileEncryptionAlgo,_tmpVisible,_tmpVideoSendQuality);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or row read throws.
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this callable is collected, not after
      // the first run. That keeps it valid for repeated subscriptions to the same Single.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns up to count visible attachments of the given types in one chat, with inserted_at at or
   * before to, newest first. Callers that show rows in time order must reverse the list. As in
   * getVisibleFrom, the bound row itself is included.
   */
  @Override
  public Single<List<Attachment>> getVisibleTo(final String groupChatId, final long to,
      final List<String> types, final int count) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM attachments WHERE group_chat_id = ");
    _stringBuilder.append("?");
    // The upper bound is inclusive, matching the lower bound used by getVisibleFrom.
    _stringBuilder.append(" AND inserted_at <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND is_visible = 1 ");
    _stringBuilder.append(" AND type IN (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Descending order together with LIMIT picks the count rows closest to the bound, not the
    // oldest ones in the chat.
    _stringBuilder.append(") ORDER BY inserted_at DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupChatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupChatId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, to);
    _argIndex = 3;
    for (String _item : types) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The limit index is recomputed from the type count, because the loop above has moved
    // _argIndex.
    _argIndex = 1 + 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, count);
    // The query is deferred to subscription in the same way as getVisibleFrom, and the statement
    // is released in finalize for the same reason.
    return RxRoom.createSingle(new Callable<List<Attachment>>() {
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
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
          final int _cursorIndexOfVideoSendQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "send_quality");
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
            final boolean _tmpVisible;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVisible);
            _tmpVisible = _tmp != 0;
            final int _tmpVideoSendQuality;
            _tmpVideoSendQuality = _cursor.getInt(_cursorIndexOfVideoSendQuality);
            _item = new Attachment(_tmpId,_tmpAttachmentId,_tmpGroupChatId,_tmpSyncId,_tmpType,_tmpLoadingState,_tmpInsertedAt,_tmpFileId,_tmpLocationForPush,_tmpPayload,_tmpPayloadName,_tmpPayloadPreview,_tmpFileSize,_tmpFileMimeType,_tmpLocationLatitude,_tmpLocationLongitude,_tmpSourceFilePath,_tmpLocalFilePath,_tmpLocalFilePreviewPath,_tmpFilePreviewWidth,_tmpFilePreviewHeight,_tmpUrl,_tmpUrlTitle,_tmpUrlText,_tmpSymKey,_tmpChunkSize,_tmpDuration,_tmpBlurPreviewFile,_tmpParentAttachmentId,_tmpFileHash,_tmpFileEncryptionAlgo,_tmpVisible,_tmpVideoSendQuality);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Inserts every attachment in one transaction when the Completable is subscribed. Nothing is
   * written before that, and each subscription inserts the batch again.
   */
  @Override
  public Completable insertList(final Collection<? extends Attachment> attachments) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // With a single transaction, one failing row leaves the table as it was before the call,
        // rather than holding part of the batch.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAttachment.insert(attachments);
          // The transaction commits only if this point is reached. An exception from insert skips
          // it, and endTransaction then rolls back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Same transaction as insertList, but it runs immediately on the caller's thread and throws
   * directly instead of through a Completable.
   */
  @Override
  public void insertListBlocking(final Collection<? extends Attachment> attachments) {
    // This fails fast when called while a suspending transaction is active, rather than starting a
    // blocking transaction inside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole collection goes through the adapter inside this transaction. An empty collection
      // commits a transaction that writes nothing.
      __insertionAdapterOfAttachment.insert(attachments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

}
