package ru.fenmevio.express.data.database.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.fenmevio.express.data.database.models.Attachment;

import unnamed.PlaceholderQueryBuilder;

/**
 * Room-style DAO for the attachments table. Writes run inside a database transaction, and reads
 * map each cursor row to an Attachment by column name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AttachmentsDao_Impl extends AttachmentsDao {
  public final RoomDatabase __db;

  public final EntityDeletionOrUpdateAdapter<Attachment> __deletionOrUpdateAdapterOfAttachment;

  // Blocking update that runs on the calling thread and applies the update adapter inside its own
  // transaction.
  @Override
  public void updateBlocking(final Attachment attachment) {
    // Fails fast if the current thread holds a transaction opened by a suspending call, because a
    // blocking write there could wait on that transaction's connection forever.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionOrUpdateAdapterOfAttachment.handle(attachment);
      // This must be marked before endTransaction. If handle throws, this line is skipped and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending variant of the update. The true flag asks Room to run the callable on its
  // transaction executor rather than the caller's thread.
  @Override
  public Object updateSuspended(final Attachment attachment, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The adapter's update is wrapped in an explicit transaction so it commits or rolls back
        // as one unit.
        __db.beginTransaction();
        try {
          __deletionOrUpdateAdapterOfAttachment.handle(attachment);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value a suspending Kotlin function returning Unit completes with.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns all attachments whose sync_id is in the given list. The SQL and its bindings are built
  // when this method is called, but the query itself runs only when the Maybe is subscribed.
  @Override
  public Maybe<List<Attachment>> getBySyncId(final List<String> syncIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Appends the prefix, one placeholder per id and the suffix; returns the number of ids
    final int _inputSize = PlaceholderQueryBuilder.appendWithPlaceholders(_stringBuilder, "SELECT * FROM attachments WHERE sync_id IN (", syncIds, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    // The id placeholders are the only arguments in the statement, so the statement needs exactly
    // as many slots as there are ids. For three ids the text ends "IN (?,?,?)" and three slots are
    // acquired.
    final int _argCount = _inputSize + 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices start at 1, not 0.
    int _argIndex = 1;
    // Ids are bound in list order, so each one fills the placeholder at the same position.
    for (String _item : syncIds) {
      // A null id binds SQL NULL. "sync_id IN (NULL)" is never true, so a null entry matches no
      // row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The returned list is never null, so this Maybe always emits a success value, possibly an
    // empty list, and never completes empty.
    return Maybe.fromCallable(new Callable<List<Attachment>>() {
      @Override
      public List<Attachment> call() throws Exception {
        // The false flag means the cursor is not wrapped for cancellation support.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name once per query rather than per row. A missing
          // column throws here before any row is read.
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
          // Sized from the row count to avoid regrowing the list while reading.
          final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Attachment _item;
            final long _tmpId;
            // Primitive columns are read without an isNull check. A NULL value in one of them
            // arrives as 0 or 0.0 from a SQLite cursor.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAttachmentId;
            // Text columns map NULL to a Java null explicitly, since the entity fields are
            // nullable references.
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
            // The boolean is stored as an integer, and any non-zero value reads as true.
            _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible) != 0;
            final int _tmpSendQuality;
            _tmpSendQuality = _cursor.getInt(_cursorIndexOfSendQuality);
            // Arguments are positional and must follow the Attachment constructor's parameter
            // order exactly. Adding or reordering a column needs matching changes here and in the
            // index lookups above.
            _item = new Attachment(_tmpId,_tmpAttachmentId,_tmpGroupChatId,_tmpSyncId,_tmpType,_tmpLoadingState,_tmpInsertedAt,_tmpFileId,_tmpLocationForPush,_tmpPayload,_tmpPayloadName,_tmpPayloadPreview,_tmpFileSize,_tmpFileMimeType,_tmpLocationLatitude,_tmpLocationLongitude,_tmpSourceFilePath,_tmpLocalFilePath,_tmpLocalFilePreviewPath,_tmpFilePreviewWidth,_tmpFilePreviewHeight,_tmpUrl,_tmpUrlTitle,_tmpUrlText,_tmpSymKey,_tmpChunkSize,_tmpDuration,_tmpBlurPreviewFile,_tmpParentAttachmentId,_tmpFileHash,_tmpFileEncryptionAlgo,_tmpIsVisible,_tmpSendQuality);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if a column lookup or a read throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled statement once this callable is collected. Every subscription before
        // that reuses the same bound statement.
        _statement.release();
      }
    });
  }
}
