package ru.fenmevio.express.data.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.fenmevio.express.data.database.models.Attachment;
import ru.fenmevio.express.data.database.models.AttachmentRestrictedReasonsDB;
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB;
import ru.fenmevio.express.data.database.models.FullAttachmentDB;

import unnamed.PlaceholderQueryBuilder;

/**
 * Room DAO implementation for attachments. It reads attachment rows together with their antivirus
 * checks and restricted reasons as FullAttachmentDB.
 */
public final class AttachmentsDao_Impl extends AttachmentsDao {
  /**
   * Database that the deferred query in getFullBySyncId runs against when the Maybe is subscribed.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Attachment> __insertAdapterOfAttachment;

  /**
   * Returns one FullAttachmentDB per matching row. The Maybe always succeeds with a list, which is
   * empty when nothing matches. The SQL is built and bound now, but it only executes when the
   * Maybe is subscribed.
   */
  @Override
  public Maybe<List<FullAttachmentDB>> getFullBySyncId(List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The returned count sizes the statement, so it must equal the number of ids bound by the loop
    // below.
    final int _inputSize = PlaceholderQueryBuilder.appendInClause(_stringBuilder, "SELECT * FROM attachments WHERE sync_id IN (", ids, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize + 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1. For example, ids ["a", null, "b"] bind 1 to "a", 2 to NULL
    // and 3 to "b", with an argument count of 3.
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        // A null id binds SQL NULL. Since NULL = NULL is never true in SQL, it matches no row.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Every subscription reuses the same bound statement and runs the query again.
    return Maybe.fromCallable(new Callable<List<FullAttachmentDB>>() {
      @Override
      public List<FullAttachmentDB> call() throws Exception {
        // The query reads the attachments table and the two related tables, so it runs through
        // DBUtil on the database in __db.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Column indexes are resolved once, before any row is read. A missing column throws
          // IllegalArgumentException here, before any rows are mapped.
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
          // First pass: the maps are keyed by attachment_id and collect the keys to load. This
          // lets the related rows be fetched in one batch instead of once per attachment.
          final ArrayMap<String, ArrayList<AttachmentsAntivirusCheckDB>> _collectionAntivirusCheckDB = new ArrayMap<String, ArrayList<AttachmentsAntivirusCheckDB>>();
          final ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>> _collectionRestrictedReasonsDB = new ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>>();
          while (_cursor.moveToNext()) {
            // attachment_id is read without a null check, so a NULL id becomes a null key.
            // ArrayMap accepts a null key.
            final String _tmpKey = _cursor.getString(_cursorIndexOfAttachmentId);
            ArrayList<AttachmentsAntivirusCheckDB> _tmpAntivirusChecksCollection = _collectionAntivirusCheckDB.get(_tmpKey);
            // Rows with the same attachment_id share one list instance, so a duplicate key adds no
            // second entry.
            if (_tmpAntivirusChecksCollection == null) {
              _tmpAntivirusChecksCollection = new ArrayList<AttachmentsAntivirusCheckDB>();
              _collectionAntivirusCheckDB.put(_tmpKey, _tmpAntivirusChecksCollection);
            }
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAttachmentId);
            ArrayList<AttachmentRestrictedReasonsDB> _tmpRestrictedReasonsCollection = _collectionRestrictedReasonsDB.get(_tmpKey_1);
            if (_tmpRestrictedReasonsCollection == null) {
              _tmpRestrictedReasonsCollection = new ArrayList<AttachmentRestrictedReasonsDB>();
              _collectionRestrictedReasonsDB.put(_tmpKey_1, _tmpRestrictedReasonsCollection);
            }
          }
          // Rewinds to before the first row so the second loop's moveToNext starts at row 0.
          // Without it, the second pass would read nothing.
          _cursor.moveToPosition(-1);
          // The related rows must be loaded before the second pass, which hands these same list
          // instances to each FullAttachmentDB.
          loadAntivirusChecks(_collectionAntivirusCheckDB);
          loadRestrictedReasons(_collectionRestrictedReasonsDB);
          // Presized to the row count because exactly one result is added per cursor row, in
          // cursor order.
          final List<FullAttachmentDB> _result = new ArrayList<FullAttachmentDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Attachment _tmpAttachment;
            // The Attachment is null only when every one of the 33 columns is NULL. If any single
            // column has a value, a full Attachment is built.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAttachmentId) && _cursor.isNull(_cursorIndexOfGroupChatId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfLoadingState) && _cursor.isNull(_cursorIndexOfInsertedAt) && _cursor.isNull(_cursorIndexOfFileId) && _cursor.isNull(_cursorIndexOfLocationForPush) && _cursor.isNull(_cursorIndexOfPayload) && _cursor.isNull(_cursorIndexOfPayloadName) && _cursor.isNull(_cursorIndexOfPayloadPreview) && _cursor.isNull(_cursorIndexOfFileSize) && _cursor.isNull(_cursorIndexOfFileMimeType) && _cursor.isNull(_cursorIndexOfLocationLatitude) && _cursor.isNull(_cursorIndexOfLocationLongitude) && _cursor.isNull(_cursorIndexOfSourceFilePath) && _cursor.isNull(_cursorIndexOfLocalFilePath) && _cursor.isNull(_cursorIndexOfLocalFilePreviewPath) && _cursor.isNull(_cursorIndexOfFilePreviewWidth) && _cursor.isNull(_cursorIndexOfFilePreviewHeight) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfUrlTitle) && _cursor.isNull(_cursorIndexOfUrlText) && _cursor.isNull(_cursorIndexOfSymKey) && _cursor.isNull(_cursorIndexOfChunkSize) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfBlurPreviewFile) && _cursor.isNull(_cursorIndexOfParentAttachmentId) && _cursor.isNull(_cursorIndexOfFileHash) && _cursor.isNull(_cursorIndexOfFileEncryptionAlgo) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSendQuality))) {
              final long _tmpId;
              // Primitive columns are read without a null check, so a NULL value reads as 0 or 0.0
              // rather than failing.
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
              // loading_state is kept as its raw int.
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
              // file_size is read as a long, so sizes above the int range are kept.
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
              final String _tmpFileMimeType;
              if (_cursor.isNull(_cursorIndexOfFileMimeType)) {
                _tmpFileMimeType = null;
              } else {
                _tmpFileMimeType = _cursor.getString(_cursorIndexOfFileMimeType);
              }
              // Latitude and longitude use doubles. A NULL value in either becomes 0.0, which
              // cannot be told apart from a real zero.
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
              // is_visible is stored as an integer. Any nonzero value, such as 1, gives true,
              // while 0 or NULL gives false.
              final boolean _tmpIsVisible;
              _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible) != 0;
              final int _tmpSendQuality;
              _tmpSendQuality = _cursor.getInt(_cursorIndexOfSendQuality);
              // Argument order must follow the Attachment constructor exactly. Several
              // neighbouring parameters share a type, such as the String paths and the int width
              // and height, so a swap would still compile.
              _tmpAttachment = new Attachment(_tmpId,_tmpAttachmentId,_tmpGroupChatId,_tmpSyncId,_tmpType,_tmpLoadingState,_tmpInsertedAt,_tmpFileId,_tmpLocationForPush,_tmpPayload,_tmpPayloadName,_tmpPayloadPreview,_tmpFileSize,_tmpFileMimeType,_tmpLocationLatitude,_tmpLocationLongitude,_tmpSourceFilePath,_tmpLocalFilePath,_tmpLocalFilePreviewPath,_tmpFilePreviewWidth,_tmpFilePreviewHeight,_tmpUrl,_tmpUrlTitle,_tmpUrlText,_tmpSymKey,_tmpChunkSize,_tmpDuration,_tmpBlurPreviewFile,_tmpParentAttachmentId,_tmpFileHash,_tmpFileEncryptionAlgo,_tmpIsVisible,_tmpSendQuality);
            }  else  {
              _tmpAttachment = null;
            }
            // The lookup key is read the same way as in the first pass, so it finds the list
            // filled by loadAntivirusChecks.
            ArrayList<AttachmentsAntivirusCheckDB> _tmpAntivirusChecksCollection_1 = _collectionAntivirusCheckDB.get(_cursor.getString(_cursorIndexOfAttachmentId));
            // This fallback keeps the list non-null even when no entry exists for the key.
            if (_tmpAntivirusChecksCollection_1 == null) {
              _tmpAntivirusChecksCollection_1 = new ArrayList<AttachmentsAntivirusCheckDB>();
            }
            // Same lookup as above, for restricted reasons. It uses the same key so both lists
            // belong to the same row.
            ArrayList<AttachmentRestrictedReasonsDB> _tmpRestrictedReasonsCollection_1 = _collectionRestrictedReasonsDB.get(_cursor.getString(_cursorIndexOfAttachmentId));
            if (_tmpRestrictedReasonsCollection_1 == null) {
              _tmpRestrictedReasonsCollection_1 = new ArrayList<AttachmentRestrictedReasonsDB>();
            }
            // An entry is added even when the Attachment is null, so the result size always equals
            // the row count.
            _result.add(new FullAttachmentDB(_tmpAttachment,_tmpAntivirusChecksCollection_1,_tmpRestrictedReasonsCollection_1));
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
}
