package ru.fenmevio.express.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

import ru.fenmevio.express.data.database.models.Attachment;
import ru.fenmevio.express.data.database.models.AttachmentBody;

import unnamed.PlaceholderQueryBuilder;

/**
 * Room implementation of AttachmentsDao over the attachments table. Each query acquires a pooled
 * RoomSQLiteQuery, binds its arguments, and maps the cursor rows to model objects. Suspended
 * queries release the statement after their single run; the Maybe query keeps it for as long as
 * the callable lives.
 */
public final class AttachmentsDao_Impl extends AttachmentsDao {
  /**
   * Every query in this class opens its cursor through this database.
   */
  public final RoomDatabase database;

  /**
   * Reads the sync_id, blur_preview_file and payload_name of every attachment whose sync_id is in
   * syncIds. It returns one AttachmentBody per matching row, possibly none. The list is built
   * before the query runs, so changing syncIds afterwards does not change the bound arguments.
   */
  @Override
  public Object getBodiesBySyncIds(final List<String> syncIds,
      final Continuation<? super List<AttachmentBody>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Appends the prefix, one placeholder per id and the suffix; returns the number of ids
    final int _inputSize = PlaceholderQueryBuilder.appendPlaceholders(_stringBuilder,
        "SELECT sync_id, blur_preview_file, payload_name FROM attachments WHERE sync_id in (",
        syncIds, _stringBuilder, ")");
    // One bind slot per id, matching the placeholders just appended. For example, three ids give
    // "... in (?,?,?)" and three arguments. An empty list gives "in ()" with no arguments, which
    // SQLite accepts, and the query matches no rows.
    final int _argCount = 0 + _inputSize;
    final String _sql = _stringBuilder.toString();
    // The statement comes from Room's shared pool and is sized to hold exactly _argCount
    // arguments. It must be released exactly once after its last use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes are one-based. Ids are bound in list order, which is the same order in
    // which their placeholders were written.
    int _argIndex = 1;
    for (String _item : syncIds) {
      // A null id is bound as SQL NULL. `sync_id in (NULL)` is never true, so a null entry matches
      // no row and the other ids are not affected. Duplicate ids do not duplicate rows, because IN
      // is a membership test.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query runs outside a transaction. The cancellation signal ties the query to
    // the calling coroutine, so cancelling the coroutine can abort it.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<AttachmentBody>>() {
      @Override
      public List<AttachmentBody> call() throws Exception {
        // The cursor is not copied, so it must be fully read before the finally block closes it.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // The list is sized to the row count up front. Row order follows SQLite's result order,
          // not the order of syncIds, and ids with no row are simply absent.
          final List<AttachmentBody> _result = new ArrayList<AttachmentBody>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AttachmentBody _item;
            final String _tmpSync_id;
            // Columns are read by position: 0, 1 and 2 follow the order of the SELECT list above.
            // Reordering or extending that list means changing these indexes too.
            if (_cursor.isNull(0)) {
              _tmpSync_id = null;
            } else {
              _tmpSync_id = _cursor.getString(0);
            }
            final String _tmpBlurPreviewFile;
            if (_cursor.isNull(1)) {
              _tmpBlurPreviewFile = null;
            } else {
              _tmpBlurPreviewFile = _cursor.getString(1);
            }
            final String _tmpPayloadName;
            if (_cursor.isNull(2)) {
              _tmpPayloadName = null;
            } else {
              _tmpPayloadName = _cursor.getString(2);
            }
            _item = new AttachmentBody(_tmpSync_id,_tmpBlurPreviewFile,_tmpPayloadName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here, unlike the Maybe query, because CoroutinesRoom.execute runs the
          // callable only once. The cursor is closed first so the statement's bindings are not
          // reused while rows are still being read.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Looks up one attachment by attachment_id. The query is deferred until subscription and runs
   * again for each subscriber. The Maybe emits the first matching row or completes empty.
   */
  @Override
  public Maybe<Attachment> getByAttachmentId(final String id) {
    final String _sql = "SELECT * FROM attachments WHERE attachment_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes the condition `attachment_id = NULL`, which is never true. A null id
    // therefore always yields no row, and the Maybe completes empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The argument is bound when getByAttachmentId is called, not at subscription, so every
      // subscriber queries the same id.
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<Attachment>() {
      @Override
      public Attachment call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // SELECT * leaves the column order to the table definition, so each index is looked up
          // by name. A renamed or dropped column makes this throw instead of reading the wrong
          // field.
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
          final int _cursorIndexOfPreviewWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "file_preview_width");
          final int _cursorIndexOfPreviewHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "file_preview_height");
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
          final Attachment _result;
          // Only the first matching row is mapped. Any further rows with the same attachment_id
          // are ignored, and an empty result leaves the result as null.
          if (_cursor.moveToFirst()) {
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
            // Primitive columns have no null check. An Android cursor reads SQL NULL as 0 here, so
            // a NULL loading_state, inserted_at, file_size, width, height, chunk_size, duration or
            // send_quality arrives as 0. A NULL latitude or longitude arrives as 0.0.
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
            final int _tmpPreviewWidth;
            _tmpPreviewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth);
            final int _tmpPreviewHeight;
            _tmpPreviewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpUrlTitlePlain;
            if (_cursor.isNull(_cursorIndexOfUrlTitle)) {
              _tmpUrlTitlePlain = null;
            } else {
              _tmpUrlTitlePlain = _cursor.getString(_cursorIndexOfUrlTitle);
            }
            final String _tmpUrlTextPlain;
            if (_cursor.isNull(_cursorIndexOfUrlText)) {
              _tmpUrlTextPlain = null;
            } else {
              _tmpUrlTextPlain = _cursor.getString(_cursorIndexOfUrlText);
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
            // is_visible is stored as an integer. Any non-zero value maps to true, while 0 and
            // NULL map to false.
            _tmpIsVisible = _tmp != 0;
            final int _tmpSendQuality;
            _tmpSendQuality = _cursor.getInt(_cursorIndexOfSendQuality);
            // The arguments must follow the Attachment constructor's parameter order exactly.
            // Several neighbours share a type (String, int, long, double), so a swap would still
            // compile and silently mix up fields.
            _result = new Attachment(_tmpId,_tmpAttachmentId,_tmpGroupChatId,_tmpSyncId,_tmpType,_tmpLoadingState,_tmpInsertedAt,_tmpFileId,_tmpLocationForPush,_tmpPayload,_tmpPayloadName,_tmpPayloadPreview,_tmpFileSize,_tmpFileMimeType,_tmpLocationLatitude,_tmpLocationLongitude,_tmpSourceFilePath,_tmpLocalFilePath,_tmpLocalFilePreviewPath,_tmpPreviewWidth,_tmpPreviewHeight,_tmpUrl,_tmpUrlTitlePlain,_tmpUrlTextPlain,_tmpSymKey,_tmpChunkSize,_tmpDuration,_tmpBlurPreviewFile,_tmpParentAttachmentId,_tmpFileHash,_tmpFileEncryptionAlgo,_tmpIsVisible,_tmpSendQuality);
          } else {
            // No matching row gives null, and Maybe.fromCallable turns a null return into an empty
            // completion rather than an error, so subscribers see onComplete with no value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released only when the callable is garbage-collected, not after each call, because
        // Maybe.fromCallable runs the callable again on every subscription. Releasing it in the
        // finally block would return the statement to Room's pool after the first subscriber, and
        // a later subscriber could then query with a statement that another query has reacquired
        // and rebound.
        _statement.release();
      }
    });
  }

  /**
   * Suspended variant of getByAttachmentId. It uses the same query and the same column mapping,
   * and returns null when no row matches or the id is null.
   */
  @Override
  public Object getByAttachmentIdSuspended(final String id,
      final Continuation<? super Attachment> $completion) {
    final String _sql = "SELECT * FROM attachments WHERE attachment_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getByAttachmentId, a null id binds NULL. That matches nothing, so the suspended call
    // returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Created before execution so that CoroutinesRoom.execute can cancel the query if the caller's
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Attachment>() {
      @Override
      public Attachment call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
          final int _cursorIndexOfPreviewWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "file_preview_width");
          final int _cursorIndexOfPreviewHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "file_preview_height");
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
          final Attachment _result;
          if (_cursor.moveToFirst()) {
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
            final int _tmpPreviewWidth;
            _tmpPreviewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth);
            final int _tmpPreviewHeight;
            _tmpPreviewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpUrlTitlePlain;
            if (_cursor.isNull(_cursorIndexOfUrlTitle)) {
              _tmpUrlTitlePlain = null;
            } else {
              _tmpUrlTitlePlain = _cursor.getString(_cursorIndexOfUrlTitle);
            }
            final String _tmpUrlTextPlain;
            if (_cursor.isNull(_cursorIndexOfUrlText)) {
              _tmpUrlTextPlain = null;
            } else {
              _tmpUrlTextPlain = _cursor.getString(_cursorIndexOfUrlText);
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
            // Same argument order as in getByAttachmentId. Both mappings have to change together
            // when a column is added or removed.
            _result = new Attachment(_tmpId,_tmpAttachmentId,_tmpGroupChatId,_tmpSyncId,_tmpType,_tmpLoadingState,_tmpInsertedAt,_tmpFileId,_tmpLocationForPush,_tmpPayload,_tmpPayloadName,_tmpPayloadPreview,_tmpFileSize,_tmpFileMimeType,_tmpLocationLatitude,_tmpLocationLongitude,_tmpSourceFilePath,_tmpLocalFilePath,_tmpLocalFilePreviewPath,_tmpPreviewWidth,_tmpPreviewHeight,_tmpUrl,_tmpUrlTitlePlain,_tmpUrlTextPlain,_tmpSymKey,_tmpChunkSize,_tmpDuration,_tmpBlurPreviewFile,_tmpParentAttachmentId,_tmpFileHash,_tmpFileEncryptionAlgo,_tmpIsVisible,_tmpSendQuality);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The coroutine runs this callable once, so the statement can go back to Room's pool
          // right after the cursor is closed. Using it after this point is not allowed.
          _statement.release();
        }
      }
    }, $completion);
  }
}
