package ru.fenmevio.express.data.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.fenmevio.express.data.database.models.Attachment;

/**
 * Maps rows of the attachments table to Attachment objects. Each query runs only when the returned
 * Maybe is subscribed, not when the method is called.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AttachmentsDao_Impl extends AttachmentsDao {
    // Every query below runs against this database.
    public final RoomDatabase __db;

    @Override
    public Maybe<List<Attachment>> getByChatId(final String groupChatId) {
        final String _sql = "SELECT * FROM attachments WHERE group_chat_id = ?";
        // The statement is acquired and its argument bound now, at call time, so the chat id is
        // fixed when the method is called. Each subscription reruns the same bound statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument is bound as SQL NULL. In SQL, "group_chat_id = NULL" is never true, so a
        // null chat id yields an empty list, not the rows with a null chat id.
        if (groupChatId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupChatId);
        }
        return Maybe.fromCallable(new Callable<List<Attachment>>() {
            @Override
            public List<Attachment> call() throws Exception {
                // The false flag asks for the live cursor rather than a copied one, and null means
                // the read cannot be cancelled. The query runs on whatever thread subscribes.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop, and reused for
                    // every row. A missing column throws here, before any row is read, so these
                    // names must stay in step with the table schema.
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
                    // The list is presized to the row count so that it does not grow while rows
                    // are added.
                    final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Attachment _item;
                        final long _tmpId;
                        // Primitive columns such as this one are read without a null check, so a
                        // NULL stored there cannot be told apart from a stored number.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpAttachmentId;
                        // Text columns are checked with isNull first, so a NULL stays null in the
                        // object instead of being read through getString.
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
                        // Any nonzero stored value counts as visible: 0 gives false, while 1 or 2
                        // give true.
                        _tmpIsVisible = _tmp != 0;
                        final int _tmpSendQuality;
                        _tmpSendQuality = _cursor.getInt(_cursorIndexOfSendQuality);
                        // Arguments are passed by position and must follow the Attachment
                        // constructor's parameter order exactly. Swapping two neighbours of the
                        // same type, such as latitude and longitude, preview width and height, or
                        // two adjacent strings, still compiles but silently exchanges the fields.
                        _item = new Attachment(_tmpId,_tmpAttachmentId,_tmpGroupChatId,_tmpSyncId,_tmpType,_tmpLoadingState,_tmpInsertedAt,_tmpFileId,_tmpLocationForPush,_tmpPayload,_tmpPayloadName,_tmpPayloadPreview,_tmpFileSize,_tmpFileMimeType,_tmpLocationLatitude,_tmpLocationLongitude,_tmpSourceFilePath,_tmpLocalFilePath,_tmpLocalFilePreviewPath,_tmpFilePreviewWidth,_tmpFilePreviewHeight,_tmpUrl,_tmpUrlTitle,_tmpUrlText,_tmpSymKey,_tmpChunkSize,_tmpDuration,_tmpBlurPreviewFile,_tmpParentAttachmentId,_tmpFileHash,_tmpFileEncryptionAlgo,_tmpIsVisible,_tmpSendQuality);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on both normal return and exception, including a failed
                    // column lookup. The statement itself stays open for later subscriptions.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<Attachment> getByFileId(final String fileId) {
        // LIMIT 1 with no ORDER BY means that, if several rows share a file_id, SQL does not
        // define which one is returned.
        final String _sql = "SELECT * FROM attachments WHERE file_id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // As with the chat id, a null file id binds SQL NULL, which never satisfies "=", so the
        // result is always an empty Maybe.
        if (fileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fileId);
        }
        return Maybe.fromCallable(new Callable<Attachment>() {
            @Override
            public Attachment call() throws Exception {
                // The cursor is opened without copying and without a cancellation signal. It is
                // consumed and closed within this call.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // All column indexes are resolved even when the query returns no row, so a
                    // schema mismatch fails here either way.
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
                    final Attachment _result;
                    // Only the first row is read. This is consistent with LIMIT 1, which means the
                    // cursor holds zero or one row.
                    if(_cursor.moveToFirst()) {
                        final long _tmpId;
                        // As in the list query, numeric columns have no null check, while text
                        // columns below are checked with isNull.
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
                        // The same rule as the list query applies: any nonzero value reads as
                        // visible.
                        _tmpIsVisible = _tmp != 0;
                        final int _tmpSendQuality;
                        _tmpSendQuality = _cursor.getInt(_cursorIndexOfSendQuality);
                        // This must keep the same positional argument order as the list query and
                        // the Attachment constructor. Otherwise one entity read by chat id and by
                        // file id would be built differently.
                        _result = new Attachment(_tmpId,_tmpAttachmentId,_tmpGroupChatId,_tmpSyncId,_tmpType,_tmpLoadingState,_tmpInsertedAt,_tmpFileId,_tmpLocationForPush,_tmpPayload,_tmpPayloadName,_tmpPayloadPreview,_tmpFileSize,_tmpFileMimeType,_tmpLocationLatitude,_tmpLocationLongitude,_tmpSourceFilePath,_tmpLocalFilePath,_tmpLocalFilePreviewPath,_tmpFilePreviewWidth,_tmpFilePreviewHeight,_tmpUrl,_tmpUrlTitle,_tmpUrlText,_tmpSymKey,_tmpChunkSize,_tmpDuration,_tmpBlurPreviewFile,_tmpParentAttachmentId,_tmpFileHash,_tmpFileEncryptionAlgo,_tmpIsVisible,_tmpSendQuality);
                    } else {
                        // This null is what makes the Maybe complete empty when no row matches.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed whether or not a row was found and whether or not
                    // reading threw.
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
