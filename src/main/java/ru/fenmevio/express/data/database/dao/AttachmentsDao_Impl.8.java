package ru.fenmevio.express.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

import ru.fenmevio.express.data.database.models.Attachment;
import ru.fenmevio.express.data.database.models.AttachmentRestrictedReasonsDB;
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB;
import ru.fenmevio.express.data.database.models.FullAttachmentDB;
import ru.fenmevio.express.data.model.attachment.AttachmentSearch;

import unnamed.PlaceholderQueryBuilder;

/**
 * Room data access for the attachments table. It maps rows to Attachment, FullAttachmentDB and
 * AttachmentSearch.
 */
@SuppressWarnings({"all", "unchecked", "divzero"})
public final class AttachmentsDao_Impl extends AttachmentsDao {

  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Attachment> __insertionAdapterOfAttachmentDB;

  // Suspending lookup of one attachment, with its antivirus checks and restricted reasons, by
  // sync_id.
  @Override
  public Object getFullBySyncIdSuspend(final String syncId,
      Continuation<? super FullAttachmentDB> $completion) {
    // LIMIT 1 keeps only one row; with no ORDER BY, SQLite may return any row that shares this
    // sync_id.
    final String _sql = "SELECT * FROM attachments WHERE sync_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null syncId binds SQL NULL, and "sync_id = NULL" is never true, so a null id always gives
    // a null result.
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    // The signal lets the query be cancelled if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs outside a transaction. The attachment row and its two relation queries are separate
    // reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FullAttachmentDB>() {
      @Override
      public FullAttachmentDB call() throws Exception {
        // The cursor is walked twice: once to collect keys, and again to build the result. The
        // relation fetches run between the two passes.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_mime_type");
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
          // The child rows are keyed by attachment_id, not by the numeric id. Both maps must use
          // the same key that is read back when the result is built.
          final ArrayMap<String, ArrayList<AttachmentsAntivirusCheckDB>> _collectionAntivirusChecks = new ArrayMap<String, ArrayList<AttachmentsAntivirusCheckDB>>();
          final ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>> _collectionRestrictedReasons = new ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>>();
          // First pass over the rows. It gives every attachment_id an empty list so both relation
          // fetches below can fill the lists in one batch each, rather than querying once per row.
          while (_cursor.moveToNext()) {
            {
              final String _tmpKey = _cursor.getString(_cursorIndexOfAttachmentId);
              ArrayList<AttachmentsAntivirusCheckDB> _tmpAntivirusChecksCollection = _collectionAntivirusChecks.get(_tmpKey);
              if (_tmpAntivirusChecksCollection == null) {
                _tmpAntivirusChecksCollection = new ArrayList<AttachmentsAntivirusCheckDB>();
                _collectionAntivirusChecks.put(_tmpKey, _tmpAntivirusChecksCollection);
              }
            }
            {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAttachmentId);
              ArrayList<AttachmentRestrictedReasonsDB> _tmpRestrictedReasonsCollection = _collectionRestrictedReasons.get(_tmpKey_1);
              if (_tmpRestrictedReasonsCollection == null) {
                _tmpRestrictedReasonsCollection = new ArrayList<AttachmentRestrictedReasonsDB>();
                _collectionRestrictedReasons.put(_tmpKey_1, _tmpRestrictedReasonsCollection);
              }
            }
          }
          // Rewinds the cursor after the key pass. The relation maps must be filled before any
          // FullAttachmentDB is built from them.
          _cursor.moveToPosition(-1);
          __fetchRelationshipattachmentsAsruFenmevioExpressDataDatabaseModelsAttachmentsAntivirusCheckDB(_collectionAntivirusChecks);
          __fetchRelationshipattachmentsAsruFenmevioExpressDataDatabaseModelsAttachmentRestrictedReasonsDB(_collectionRestrictedReasons);
          final FullAttachmentDB _result;
          // Only the first row is turned into a result. If there is no row, the method returns
          // null rather than an empty object.
          if (_cursor.moveToFirst()) {
            final Attachment _tmpAttachment;
            // An Attachment is null only when every one of its columns is NULL. A row with any
            // non-null column is built in full.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAttachmentId) && _cursor.isNull(_cursorIndexOfGroupChatId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfLoadingState) && _cursor.isNull(_cursorIndexOfInsertedAt) && _cursor.isNull(_cursorIndexOfFileId) && _cursor.isNull(_cursorIndexOfLocationForPush) && _cursor.isNull(_cursorIndexOfPayload) && _cursor.isNull(_cursorIndexOfPayloadName) && _cursor.isNull(_cursorIndexOfPayloadPreview) && _cursor.isNull(_cursorIndexOfFileSize) && _cursor.isNull(_cursorIndexOfMimeType) && _cursor.isNull(_cursorIndexOfLocationLatitude) && _cursor.isNull(_cursorIndexOfLocationLongitude) && _cursor.isNull(_cursorIndexOfSourceFilePath) && _cursor.isNull(_cursorIndexOfLocalFilePath) && _cursor.isNull(_cursorIndexOfLocalFilePreviewPath) && _cursor.isNull(_cursorIndexOfFilePreviewWidth) && _cursor.isNull(_cursorIndexOfFilePreviewHeight) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfUrlTitle) && _cursor.isNull(_cursorIndexOfUrlText) && _cursor.isNull(_cursorIndexOfSymKey) && _cursor.isNull(_cursorIndexOfChunkSize) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfBlurPreviewFile) && _cursor.isNull(_cursorIndexOfParentAttachmentId) && _cursor.isNull(_cursorIndexOfFileHash) && _cursor.isNull(_cursorIndexOfFileEncryptionAlgo) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSendQuality)) {
              _tmpAttachment = null;
            } else {
              final long _tmpId;
              // Primitive columns are read without a null check, so a NULL stored in one of them
              // arrives as 0.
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
              if (_cursor.isNull(_cursorIndexOfMimeType)) {
                _tmpFileMimeType = null;
              } else {
                _tmpFileMimeType = _cursor.getString(_cursorIndexOfMimeType);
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
              // Any non-zero value counts as visible. For example, 1 gives true and 0 gives false.
              _tmpIsVisible = _tmp != 0;
              final int _tmpSendQuality;
              _tmpSendQuality = _cursor.getInt(_cursorIndexOfSendQuality);
              _tmpAttachment = new Attachment(_tmpId,_tmpAttachmentId,_tmpGroupChatId,_tmpSyncId,_tmpType,_tmpLoadingState,_tmpInsertedAt,_tmpFileId,_tmpLocationForPush,_tmpPayload,_tmpPayloadName,_tmpPayloadPreview,_tmpFileSize,_tmpFileMimeType,_tmpLocationLatitude,_tmpLocationLongitude,_tmpSourceFilePath,_tmpLocalFilePath,_tmpLocalFilePreviewPath,_tmpFilePreviewWidth,_tmpFilePreviewHeight,_tmpUrl,_tmpUrlTitle,_tmpUrlText,_tmpSymKey,_tmpChunkSize,_tmpDuration,_tmpBlurPreviewFile,_tmpParentAttachmentId,_tmpFileHash,_tmpFileEncryptionAlgo,_tmpIsVisible,_tmpSendQuality);
            }
            // Looked up by the same attachment_id key used in the first pass. A missing key falls
            // back to a new empty list, so FullAttachmentDB never receives a null list.
            final ArrayList<AttachmentsAntivirusCheckDB> _tmpAntivirusChecksCollection_1 = _collectionAntivirusChecks.get(_cursor.getString(_cursorIndexOfAttachmentId));
            final ArrayList<AttachmentsAntivirusCheckDB> _tmpAntivirusChecksCollection_1Copy;
            if (_tmpAntivirusChecksCollection_1 != null) {
              _tmpAntivirusChecksCollection_1Copy = _tmpAntivirusChecksCollection_1;
            } else {
              _tmpAntivirusChecksCollection_1Copy = new ArrayList<AttachmentsAntivirusCheckDB>();
            }
            final ArrayList<AttachmentRestrictedReasonsDB> _tmpRestrictedReasonsCollection_1 = _collectionRestrictedReasons.get(_cursor.getString(_cursorIndexOfAttachmentId));
            final ArrayList<AttachmentRestrictedReasonsDB> _tmpRestrictedReasonsCollection_1Copy;
            if (_tmpRestrictedReasonsCollection_1 != null) {
              _tmpRestrictedReasonsCollection_1Copy = _tmpRestrictedReasonsCollection_1;
            } else {
              _tmpRestrictedReasonsCollection_1Copy = new ArrayList<AttachmentRestrictedReasonsDB>();
            }
            _result = new FullAttachmentDB(_tmpAttachment,_tmpAntivirusChecksCollection_1Copy,_tmpRestrictedReasonsCollection_1Copy);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released. The statement goes back to
          // Room's pool and must not be touched after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Blocking read of the loading state for one sync_id. A missing row and a NULL loading_state
  // both return null, so callers cannot tell the two apart.
  @Override
  public Integer getLoadingStateBlocking(final String syncId) {
    final String _sql = "SELECT loading_state FROM attachments WHERE sync_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    // Guards against running this blocking query from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // The SQL has no LIMIT, but only the first matching row is read; any other rows are ignored.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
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

  // Returns sync_id and payload_name for each stored attachment whose sync_id is in ids. Rows
  // without a payload_name are left out.
  @Override
  public Object getSearchInfoBySyncId(final List<String> ids,
      Continuation<? super List<AttachmentSearch>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds the IN (...) clause; the result is the number of placeholders added
    final int _inputSize = PlaceholderQueryBuilder.appendInClause(_stringBuilder, "SELECT sync_id, payload_name FROM attachments WHERE sync_id in (", ids, _stringBuilder, ") and payload_name is not null");
    final String _sql = _stringBuilder.toString();
    // The statement needs exactly one argument per id. The loop below binds one value for each
    // element of ids, so the placeholder count must equal ids.size().
    final int _argCount = 0 + _inputSize;
    // SQLite caps the number of bound parameters in one statement. A very long ids list makes this
    // query fail when it is prepared.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values are bound in list order, starting at index 1. A null element binds NULL, which never
    // satisfies IN, so it adds no rows.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Duplicate ids do not produce duplicate rows, because IN only tests membership. Result order
    // follows SQLite, not the order of ids.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AttachmentSearch>>() {
      @Override
      public List<AttachmentSearch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count up front, so it does not have to grow while rows
          // are added.
          final List<AttachmentSearch> _result = new ArrayList<AttachmentSearch>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AttachmentSearch _item;
            final String _tmpSyncId;
            // Column 0 is sync_id and column 1 is payload_name, in the order of the SELECT.
            // sync_id is never NULL here, since a NULL cannot match IN.
            if (_cursor.isNull(0)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(0);
            }
            final String _tmpPayloadName;
            // payload_name is never NULL here, because the query filters with "payload_name is not
            // null". The check only mirrors the column's nullable type.
            if (_cursor.isNull(1)) {
              _tmpPayloadName = null;
            } else {
              _tmpPayloadName = _cursor.getString(1);
            }
            _item = new AttachmentSearch(_tmpSyncId,_tmpPayloadName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
