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
import java.util.concurrent.Callable;

import ru.fenmevio.express.data.database.models.Attachment;
import ru.fenmevio.express.data.database.models.AttachmentRestrictedReasonsDB;
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB;
import ru.fenmevio.express.data.database.models.FullAttachmentDB;

/**
 * Maps rows of the attachments table to FullAttachmentDB, attaching the antivirus-check and
 * restricted-reason lists keyed by attachment_id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AttachmentsDao_Impl
        extends AttachmentsDao {
    // All queries in this class go through this database. DBUtil.query reads through it for each
    // subscription.
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<Attachment> __insertionAdapterOfAttachment;

    @Override
    public Maybe<FullAttachmentDB> getFullBySyncId(String syncId) {
        // LIMIT 1 means at most one row is mapped. There is no ORDER BY, so if several rows share
        // a sync_id, which one comes back is up to SQLite.
        final String _sql = "SELECT * FROM attachments WHERE sync_id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQLite bind indexes start at 1, matching the single "?" in the query.
        int _argIndex = 1;
        // A null syncId binds SQL NULL. "sync_id = NULL" is never true, so a null argument always
        // gives an empty Maybe, even for rows whose sync_id is NULL.
        if (syncId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, syncId);
        }
        // The query runs only on subscription, not when this method is called. Each subscription
        // reruns it against the same statement that was bound once above. If no row matches, the
        // callable returns null and the Maybe completes empty instead of emitting.
        return Maybe.fromCallable(new Callable<FullAttachmentDB>() {
            @Override
            public FullAttachmentDB call() throws Exception {
                // The cursor is opened on the subscribing thread. The null argument means no
                // cancellation signal is passed.
                final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                try {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter. A column renamed or dropped in the table makes every call fail with
                    // an exception instead of returning a value.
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
                    final ArrayMap<String, ArrayList<AttachmentsAntivirusCheckDB>> _collectionAttachmentsAntivirusChecks = new ArrayMap<String, ArrayList<AttachmentsAntivirusCheckDB>>();
                    final ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>> _collectionRestrictedReasons = new ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>>();
                    // First pass: put one empty list per distinct attachment_id in each map. These
                    // keys decide which relation rows are loaded. With LIMIT 1 there is at most
                    // one key.
                    while (_cursor.moveToNext()) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfAttachmentId);
                        if (_collectionAttachmentsAntivirusChecks.get(_tmpKey) == null) {
                            _collectionAttachmentsAntivirusChecks.put(_tmpKey, new ArrayList<AttachmentsAntivirusCheckDB>());
                        }
                        // The same attachment_id is read again as the key for the second map, so
                        // both maps always hold the same key set.
                        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAttachmentId);
                        if (_collectionRestrictedReasons.get(_tmpKey_1) == null) {
                            _collectionRestrictedReasons.put(_tmpKey_1, new ArrayList<AttachmentRestrictedReasonsDB>());
                        }
                    }
                    // The key-collecting pass leaves the cursor after the last row, so it is
                    // rewound before the relation fetch and the row read below.
                    _cursor.moveToPosition(-1);
                    // The relation lists are read back from these same maps after both calls. That
                    // works only if the helpers add rows to the lists already stored under each
                    // collected key, rather than replacing the maps.
                    __fetchRelationshipattachmentsAntivirusChecksAsruFenmevioExpressDataDatabaseModelsAttachmentsAntivirusCheckDB(_collectionAttachmentsAntivirusChecks);
                    __fetchRelationshipattachmentRestrictedReasonsAsruFenmevioExpressDataDatabaseModelsAttachmentRestrictedReasonsDB(_collectionRestrictedReasons);
                    final FullAttachmentDB _result;
                    // Only the first row is mapped. Any further rows would be ignored, though
                    // LIMIT 1 already prevents them.
                    if (_cursor.moveToFirst()) {
                        final Attachment _entity;
                        // The embedded entity is null only when every one of its columns is null
                        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAttachmentId) && _cursor.isNull(_cursorIndexOfGroupChatId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfLoadingState) && _cursor.isNull(_cursorIndexOfInsertedAt) && _cursor.isNull(_cursorIndexOfFileId) && _cursor.isNull(_cursorIndexOfLocationForPush) && _cursor.isNull(_cursorIndexOfPayload) && _cursor.isNull(_cursorIndexOfPayloadName) && _cursor.isNull(_cursorIndexOfPayloadPreview) && _cursor.isNull(_cursorIndexOfFileSize) && _cursor.isNull(_cursorIndexOfFileMimeType) && _cursor.isNull(_cursorIndexOfLocationLatitude) && _cursor.isNull(_cursorIndexOfLocationLongitude) && _cursor.isNull(_cursorIndexOfSourceFilePath) && _cursor.isNull(_cursorIndexOfLocalFilePath) && _cursor.isNull(_cursorIndexOfLocalFilePreviewPath) && _cursor.isNull(_cursorIndexOfFilePreviewWidth) && _cursor.isNull(_cursorIndexOfFilePreviewHeight) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfUrlTitle) && _cursor.isNull(_cursorIndexOfUrlText) && _cursor.isNull(_cursorIndexOfSymKey) && _cursor.isNull(_cursorIndexOfChunkSize) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfBlurPreviewFile) && _cursor.isNull(_cursorIndexOfParentAttachmentId) && _cursor.isNull(_cursorIndexOfFileHash) && _cursor.isNull(_cursorIndexOfFileEncryptionAlgo) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSendQuality))) {
                            final long _tmpId;
                            // id and the other primitive fields below are read without a null
                            // check. A NULL in these columns cannot come back as null; it becomes
                            // whatever the cursor returns for a primitive read.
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
                            // loading_state is stored as an int and passed through unchanged. No
                            // range is enforced here.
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
                            // Latitude and longitude are plain doubles, so "no location" cannot be
                            // told apart from a stored value by nullness alone.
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
                            // chunk_size and duration are read as stored. A NULL column does not
                            // become a missing value here.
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
                            // Any nonzero integer counts as visible. For example, 1 or 2 gives
                            // true and only 0 gives false.
                            _tmpIsVisible = _tmp != 0;
                            final int _tmpSendQuality;
                            _tmpSendQuality = _cursor.getInt(_cursorIndexOfSendQuality);
                            // The arguments are positional and must stay in the constructor's
                            // parameter order. Several neighbours share a type, such as the runs
                            // of String paths and int sizes, so a swap would compile silently.
                            _entity = new Attachment(_tmpId,_tmpAttachmentId,_tmpGroupChatId,_tmpSyncId,_tmpType,_tmpLoadingState,_tmpInsertedAt,_tmpFileId,_tmpLocationForPush,_tmpPayload,_tmpPayloadName,_tmpPayloadPreview,_tmpFileSize,_tmpFileMimeType,_tmpLocationLatitude,_tmpLocationLongitude,_tmpSourceFilePath,_tmpLocalFilePath,_tmpLocalFilePreviewPath,_tmpFilePreviewWidth,_tmpFilePreviewHeight,_tmpUrl,_tmpUrlTitle,_tmpUrlText,_tmpSymKey,_tmpChunkSize,_tmpDuration,_tmpBlurPreviewFile,_tmpParentAttachmentId,_tmpFileHash,_tmpFileEncryptionAlgo,_tmpIsVisible,_tmpSendQuality);
                        } else {
                            // All columns being NULL yields a FullAttachmentDB with no attachment.
                            // An empty cursor, by contrast, yields no result at all.
                            _entity = null;
                        }
                        ArrayList<AttachmentsAntivirusCheckDB> _tmpAttachmentsAntivirusChecksCollection = null;
                        // The lookup uses the raw attachment_id of the current row. It falls back
                        // to a fresh empty list, so both relation lists handed to FullAttachmentDB
                        // are never null.
                        final ArrayList<AttachmentsAntivirusCheckDB> _tmpCollection = _collectionAttachmentsAntivirusChecks.get(_cursor.getString(_cursorIndexOfAttachmentId));
                        if (_tmpCollection == null) {
                            _tmpAttachmentsAntivirusChecksCollection = new ArrayList<AttachmentsAntivirusCheckDB>();
                        } else {
                            _tmpAttachmentsAntivirusChecksCollection = _tmpCollection;
                        }
                        ArrayList<AttachmentRestrictedReasonsDB> _tmpRestrictedReasonsCollection = null;
                        // This mirrors the antivirus lookup. A missing key gives an empty list,
                        // never null.
                        final ArrayList<AttachmentRestrictedReasonsDB> _tmpCollection_1 = _collectionRestrictedReasons.get(_cursor.getString(_cursorIndexOfAttachmentId));
                        if (_tmpCollection_1 == null) {
                            _tmpRestrictedReasonsCollection = new ArrayList<AttachmentRestrictedReasonsDB>();
                        } else {
                            _tmpRestrictedReasonsCollection = _tmpCollection_1;
                        }
                        // The entity may be null while the relation lists are still set. Callers
                        // must check the entity separately from the result.
                        _result = new FullAttachmentDB(_entity,_tmpAttachmentsAntivirusChecksCollection,_tmpRestrictedReasonsCollection);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing in finally also covers a missing column, because
                    // getColumnIndexOrThrow throws before any row is read.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled statement goes back to the pool only when this callable is finalized.
                // It has to outlive the method because every subscription reuses it.
                _statement.release();
            }
        });
    }

}
