package ru.fenmevio.express.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.reactivex.Maybe;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

import ru.fenmevio.express.data.database.models.Attachment;

// Looks up a single attachment by its sync id, both as a reactive Maybe and as a suspending call.
@SuppressWarnings({"unchecked", "deprecation"})
public final class AttachmentsDao_Impl extends AttachmentsDao {
    // All queries in this class go through this database instance.
    public final RoomDatabase __db;

    // The Maybe is lazy. Nothing touches the database until subscription, and each subscription
    // queries again and sees the current row.
    @Override
    public Maybe<Attachment> getBySyncId(final String messageSyncId) {
        // LIMIT 1 with no ORDER BY means that if several rows share a sync_id, the row returned is
        // whichever SQLite yields first, and that row is not fixed. The argument is named after a
        // message sync id but is compared against attachments.sync_id.
        final String _sql = "SELECT * FROM attachments WHERE sync_id = ? LIMIT 1";
        // The argument count passed to acquire has to equal the number of "?" placeholders in the
        // SQL, which is 1 here. Binding index 1 is the first placeholder, because SQLite counts
        // bind positions from 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds SQL NULL, and "sync_id = NULL" is never true in SQL. A null argument
        // therefore always gives an empty result, even when rows with a NULL sync_id exist.
        if (messageSyncId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, messageSyncId);
        }
        // The bound statement is captured by the Callable and shared by every subscription to this
        // Maybe.
        return Maybe.fromCallable(new Callable<Attachment>() {
            @Override
            public Attachment call() throws Exception {
                // The query runs on whatever thread subscribes, because no scheduler is set here.
                // Callers choose the thread with subscribeOn. The null argument means this query
                // gets no cancellation signal, so disposing the Maybe does not interrupt a query
                // already running.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name once, before the row is read, so column order
                    // in the table does not matter. A column renamed or dropped from "attachments"
                    // makes this throw IllegalArgumentException instead of returning a partial
                    // object.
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
                    // sym_key is read back as stored text; no transformation is applied to it
                    // here.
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
                    // moveToFirst returns false on an empty result. Only that case produces null,
                    // and every other path builds an Attachment from the first row.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        // Primitive columns are read without an isNull check. On Android's SQLite
                        // cursor a NULL in these columns reads as 0, so a NULL id, size, duration
                        // or state cannot be told apart from a stored 0.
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
                        // loading_state is stored as a bare integer, and a NULL becomes 0.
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
                        // A NULL latitude or longitude reads as 0.0, which is also a valid
                        // coordinate. A location at 0.0, 0.0 and an absent location look the same
                        // here.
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
                        // Preview width and height read as 0 when NULL, so a 0 by 0 preview also
                        // stands for unknown dimensions.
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
                        // A NULL chunk_size reads as 0, so callers that divide by this value must
                        // handle 0.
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
                        // Any nonzero stored integer counts as visible, so 1, 2 and -1 all give
                        // true. Only 0 or NULL, which reads as 0, gives false.
                        _tmpIsVisible = _tmp != 0;
                        final int _tmpSendQuality;
                        _tmpSendQuality = _cursor.getInt(_cursorIndexOfSendQuality);
                        // The arguments are positional, so their order must match the Attachment
                        // constructor exactly. Adding, removing or reordering a column means
                        // changing the index lookups, the reads and this call together. Two
                        // adjacent Strings or ints that are swapped would still compile and would
                        // silently store the wrong fields.
                        _result = new Attachment(_tmpId,_tmpAttachmentId,_tmpGroupChatId,_tmpSyncId,_tmpType,_tmpLoadingState,_tmpInsertedAt,_tmpFileId,_tmpLocationForPush,_tmpPayload,_tmpPayloadName,_tmpPayloadPreview,_tmpFileSize,_tmpFileMimeType,_tmpLocationLatitude,_tmpLocationLongitude,_tmpSourceFilePath,_tmpLocalFilePath,_tmpLocalFilePreviewPath,_tmpFilePreviewWidth,_tmpFilePreviewHeight,_tmpUrl,_tmpUrlTitle,_tmpUrlText,_tmpSymKey,_tmpChunkSize,_tmpDuration,_tmpBlurPreviewFile,_tmpParentAttachmentId,_tmpFileHash,_tmpFileEncryptionAlgo,_tmpIsVisible,_tmpSendQuality);
                    } else {
                        // RxJava's Maybe.fromCallable treats a null return as completion without a
                        // value. A missing row therefore reaches subscribers as onComplete with no
                        // onSuccess, and never as an error.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when a column lookup or a read throws, so a schema
                    // mismatch does not leak it.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The statement is released only when this Callable is garbage collected, not
                // after each query. The Maybe can be subscribed many times and each subscription
                // reruns call() with the same bound statement, so releasing it in the finally
                // block would make a second subscription run a statement already handed back to
                // the pool.
                _statement.release();
            }
        });
    }

    // The Continuation parameter and the Object return are how a Kotlin suspend function is seen
    // from Java. The returned value is either the Attachment, or null, or the coroutine suspension
    // marker while the query runs elsewhere.
    @Override
    public Object getBySyncIdSuspend(final String messageSyncId,
            final Continuation<? super Attachment> continuation) {
        // This SQL must stay the same as in getBySyncId so that both variants return the same row
        // for the same id.
        final String _sql = "SELECT * FROM attachments WHERE sync_id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Same rule as the Maybe variant: a null id binds SQL NULL, which no row can equal, so the
        // call always returns null.
        if (messageSyncId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, messageSyncId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false runs the query outside a transaction. The signal is handed to CoroutinesRoom so
        // that cancelling the calling coroutine can signal cancellation of the work.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Attachment>() {
            @Override
            public Attachment call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The column lookup by name is repeated here and has to stay in step with the
                    // Maybe variant and with the attachments table.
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
                        // Same mapping as above: a nonzero value means visible, and 0 or NULL
                        // means not visible.
                        _tmpIsVisible = _tmp != 0;
                        final int _tmpSendQuality;
                        _tmpSendQuality = _cursor.getInt(_cursorIndexOfSendQuality);
                        // Positional constructor call. It must stay identical in order to the one
                        // in getBySyncId, and it must match the Attachment constructor.
                        _result = new Attachment(_tmpId,_tmpAttachmentId,_tmpGroupChatId,_tmpSyncId,_tmpType,_tmpLoadingState,_tmpInsertedAt,_tmpFileId,_tmpLocationForPush,_tmpPayload,_tmpPayloadName,_tmpPayloadPreview,_tmpFileSize,_tmpFileMimeType,_tmpLocationLatitude,_tmpLocationLongitude,_tmpSourceFilePath,_tmpLocalFilePath,_tmpLocalFilePreviewPath,_tmpFilePreviewWidth,_tmpFilePreviewHeight,_tmpUrl,_tmpUrlTitle,_tmpUrlText,_tmpSymKey,_tmpChunkSize,_tmpDuration,_tmpBlurPreviewFile,_tmpParentAttachmentId,_tmpFileHash,_tmpFileEncryptionAlgo,_tmpIsVisible,_tmpSendQuality);
                    } else {
                        // A missing row comes back to the suspending caller as a plain null.
                        // Callers must check for it, since no exception marks the miss.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the statement is released, whether or not the
                    // read succeeded.
                    _cursor.close();
                    // Unlike the Maybe version, this Callable runs once per call, so the statement
                    // goes back to the pool right after the cursor closes. After this point the
                    // Callable must not run again, because the statement may already be reused by
                    // another query.
                    _statement.release();
                }
            }
        }, continuation);
    }
}
