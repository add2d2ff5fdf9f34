package ru.fenmevio.express.data.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.fenmevio.express.data.database.models.Attachment;
import ru.fenmevio.express.data.database.models.AttachmentRestrictedReasonsDB;
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB;
import ru.fenmevio.express.data.database.models.FullAttachmentDB;

/**
 * Implements AttachmentsDao on Room. Each attachment row is read together with its antivirus
 * checks and restricted reasons, which are grouped by attachment_id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AttachmentsDao_Impl extends AttachmentsDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Attachment> __insertionAdapterOfAttachment;

  // Emits every attachment in the given group chat as a FullAttachmentDB. A chat with no
  // attachments gives an empty list, not an empty Maybe, because the callable always returns a
  // list.
  @Override
  public Maybe<List<FullAttachmentDB>> getFullByChatId(final String chatId) {
    final String _sql = "SELECT * FROM attachments WHERE group_chat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null chatId binds SQL NULL. In SQL, "group_chat_id = NULL" never matches, so a null chatId
    // always produces an empty list, not the attachments whose chat id is null.
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // The query runs inside the callable on every subscription, on the subscribing thread. Each
    // run reads the same bound statement.
    return Maybe.fromCallable(new Callable<List<FullAttachmentDB>>() {
      @Override
      public List<FullAttachmentDB> call() throws Exception {
        // The cursor goes through the rows twice, once to collect keys and once to build results.
        // Whatever is passed here must allow rewinding with moveToPosition.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        final List<FullAttachmentDB> _result;
        try {
          // Each lookup throws if the column is missing. The attachments table must keep every one
          // of these column names, or the query fails before any row is read.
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
          final ArrayMap<String, ArrayList<AttachmentsAntivirusCheckDB>> _collectionAttachmentAntivirusChecks = new ArrayMap<String, ArrayList<AttachmentsAntivirusCheckDB>>();
          final ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>> _collectionRestrictedReasons = new ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>>();
          // Collect the attachment ids first so the related rows can be loaded in bulk.
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfAttachmentId);
            // Rows that share an attachment_id get a single list here. Their related rows are
            // loaded once and that same list is handed to each of those rows.
            if (_collectionAttachmentAntivirusChecks.get(_tmpKey) == null) {
              _collectionAttachmentAntivirusChecks.put(_tmpKey, new ArrayList<AttachmentsAntivirusCheckDB>());
            }
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAttachmentId);
            if (_collectionRestrictedReasons.get(_tmpKey_1) == null) {
              _collectionRestrictedReasons.put(_tmpKey_1, new ArrayList<AttachmentRestrictedReasonsDB>());
            }
          }
          // The first pass left the cursor after the last row. Without this rewind the second loop
          // would build nothing and return an empty list.
          _cursor.moveToPosition(-1);
          // The second pass reads the related lists from these two maps, so both loads must finish
          // before it starts.
          loadAntivirusChecks(_collectionAttachmentAntivirusChecks);
          loadRestrictedReasons(_collectionRestrictedReasons);
          // The row count sizes the list up front, since each row adds exactly one result,
          // including rows whose Attachment is null.
          _result = new ArrayList<FullAttachmentDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Attachment _item;
            // The Attachment is null only when every column in the row is NULL. A single non-null
            // column builds a full object, with defaults for the NULL fields. A null Attachment is
            // still wrapped and added.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAttachmentId) && _cursor.isNull(_cursorIndexOfGroupChatId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfLoadingState) && _cursor.isNull(_cursorIndexOfInsertedAt) && _cursor.isNull(_cursorIndexOfFileId) && _cursor.isNull(_cursorIndexOfLocationForPush) && _cursor.isNull(_cursorIndexOfPayload) && _cursor.isNull(_cursorIndexOfPayloadName) && _cursor.isNull(_cursorIndexOfPayloadPreview) && _cursor.isNull(_cursorIndexOfFileSize) && _cursor.isNull(_cursorIndexOfFileMimeType) && _cursor.isNull(_cursorIndexOfLocationLatitude) && _cursor.isNull(_cursorIndexOfLocationLongitude) && _cursor.isNull(_cursorIndexOfSourceFilePath) && _cursor.isNull(_cursorIndexOfLocalFilePath) && _cursor.isNull(_cursorIndexOfLocalFilePreviewPath) && _cursor.isNull(_cursorIndexOfFilePreviewWidth) && _cursor.isNull(_cursorIndexOfFilePreviewHeight) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfUrlTitle) && _cursor.isNull(_cursorIndexOfUrlText) && _cursor.isNull(_cursorIndexOfSymKey) && _cursor.isNull(_cursorIndexOfChunkSize) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfBlurPreviewFile) && _cursor.isNull(_cursorIndexOfParentAttachmentId) && _cursor.isNull(_cursorIndexOfFileHash) && _cursor.isNull(_cursorIndexOfFileEncryptionAlgo) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSendQuality)) {
              _item = null;
            } else {
              final long _tmpId;
              // Primitive columns are read without a NULL check. A NULL id, state, size,
              // coordinate, width, height, chunk size, duration or quality reads as 0 or 0.0.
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
              // is_visible is stored as an integer and any non-zero value means true. For example,
              // 1 or 2 give true, while 0 gives false. NULL reads as 0 and so also gives false.
              _tmpIsVisible = _tmp != 0;
              final int _tmpSendQuality;
              _tmpSendQuality = _cursor.getInt(_cursorIndexOfSendQuality);
              _item = new Attachment(_tmpId,_tmpAttachmentId,_tmpGroupChatId,_tmpSyncId,_tmpType,_tmpLoadingState,_tmpInsertedAt,_tmpFileId,_tmpLocationForPush,_tmpPayload,_tmpPayloadName,_tmpPayloadPreview,_tmpFileSize,_tmpFileMimeType,_tmpLocationLatitude,_tmpLocationLongitude,_tmpSourceFilePath,_tmpLocalFilePath,_tmpLocalFilePreviewPath,_tmpFilePreviewWidth,_tmpFilePreviewHeight,_tmpUrl,_tmpUrlTitle,_tmpUrlText,_tmpSymKey,_tmpChunkSize,_tmpDuration,_tmpBlurPreviewFile,_tmpParentAttachmentId,_tmpFileHash,_tmpFileEncryptionAlgo,_tmpIsVisible,_tmpSendQuality);
            }
            // The lookup uses the same attachment_id column that keyed the map in the first pass.
            // The empty-list fallback means FullAttachmentDB never receives a null collection.
            ArrayList<AttachmentsAntivirusCheckDB> _tmpAntivirusChecksCollection = _collectionAttachmentAntivirusChecks.get(_cursor.getString(_cursorIndexOfAttachmentId));
            if (_tmpAntivirusChecksCollection == null) {
              _tmpAntivirusChecksCollection = new ArrayList<AttachmentsAntivirusCheckDB>();
            }
            // This follows the same rule as the antivirus lookup. A missing entry becomes a fresh
            // empty list, not a list shared with other rows.
            ArrayList<AttachmentRestrictedReasonsDB> _tmpRestrictedReasonsCollection_1 = _collectionRestrictedReasons.get(_cursor.getString(_cursorIndexOfAttachmentId));
            if (_tmpRestrictedReasonsCollection_1 == null) {
              _tmpRestrictedReasonsCollection_1 = new ArrayList<AttachmentRestrictedReasonsDB>();
            }
            final FullAttachmentDB _item_1 = new FullAttachmentDB(_item,_tmpAntivirusChecksCollection,_tmpRestrictedReasonsCollection_1);
            _result.add(_item_1);
          }
        } finally {
          // The cursor is closed even when a column lookup or a related load throws. The exception
          // then reaches the Maybe as an error.
          _cursor.close();
        }
        return _result;
      }

      // The pooled statement is released only when this callable is garbage collected. Until then
      // it stays bound to chatId, and a new subscription can run it again.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

}
