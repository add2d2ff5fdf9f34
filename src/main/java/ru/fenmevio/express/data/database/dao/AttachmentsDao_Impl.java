/*
 * Stores and reads attachment rows in the `attachments` SQLite table through Room, and offers each
 * operation as an RxJava Completable, Maybe or Single, a Kotlin suspend call, or a plain blocking
 * call. Writes go through one of three paths: a shared INSERT OR REPLACE adapter, an update
 * adapter keyed by `id`, or a set of reusable single-purpose UPDATE and DELETE statements; each
 * write runs in its own transaction. Reads bind their arguments to a pooled query, then turn each
 * cursor row, column by column, into a 33-field Attachment. The Full reads scan their rows twice.
 * The first pass collects attachment ids, and two relationship fetches then fill per-id lists of
 * antivirus checks and restricted reasons; the second pass pairs each row with its lists.
 */
package ru.fenmevio.express.data.database.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import ru.fenmevio.express.data.database.models.Attachment;
import ru.fenmevio.express.data.database.models.AttachmentRestrictedReasonsDB;
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB;
import io.reactivex.Maybe;
import java.util.Collection;
import unnamed.StringHelpers;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import ru.fenmevio.express.data.database.models.AttachmentBody;
import unnamed.PlaceholderQueryBuilder;
import ru.fenmevio.express.data.database.models.FullAttachmentDB;
import ru.fenmevio.express.data.model.attachment.AttachmentSearch;
import androidx.room.RxRoom;
import io.reactivex.Single;
import kotlin.Unit;

/**
 * Holds two kinds of shared state, both built once in the constructor and used by every call: the
 * database handle and the precompiled write statements. The handle is stored twice, as `__db` and
 * `database`, and both point at the same object. Rx methods defer their work until subscription,
 * suspend methods hand it to CoroutinesRoom, and blocking methods run on the calling thread, so
 * the caller chooses the threading by choosing the variant. Within each group of variants of one
 * operation, the SQL and the row mapping are the same.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AttachmentsDao_Impl extends AttachmentsDao {
  // Database that queries, transactions and prepared statements run against. The constructor
  // stores the same object in `database`, and methods use the two names interchangeably, so a
  // change to one assignment must keep both fields pointing at the same instance.
  public final RoomDatabase __db;

  // Shared INSERT OR REPLACE writer for Attachment rows, used by every insert variant, including
  // the ones that return the new row id. It reuses one compiled statement between calls. Every
  // method that drives it first opens a transaction, so a batch of entities is written together or
  // not at all.
  public final EntityInsertionAdapter<Attachment> __insertionAdapterOfAttachment;

  // Shared UPDATE OR REPLACE writer that finds its row by `id`. update, updateList and their
  // blocking and suspend forms all pass through it, so any edit to its SQL or to its binding order
  // changes how every one of them behaves.
  public final EntityDeletionOrUpdateAdapter<Attachment> __updateAdapterOfAttachment;

  // Reusable statement that sets `loading_state` and both local file paths for every row with a
  // given `sync_id`. It is acquired only by updateWithDownloadedFile and released there once the
  // transaction ends.
  public final SharedSQLiteStatement __preparedStmtOfUpdateDownloadedFile;

  // Sets `local_file_preview_path` for all rows with a given `sync_id`. It is used by
  // updateLocalPreviewFile, which binds the path first and the key second.
  public final SharedSQLiteStatement __preparedStmtOfUpdateLocalPreviewFile;

  // Sets `local_file_preview_path`, like the statement above, but finds rows by `attachment_id`
  // instead of `sync_id`. It is used by updateLocalPreviewFileById.
  public final SharedSQLiteStatement __preparedStmtOfUpdateLocalPreviewFileById;

  // Sets `local_file_path` for rows found by `attachment_id`. It is used by
  // updateLocalPayloadFileById. A NULL path clears the stored value because the SQL has no
  // coalesce.
  public final SharedSQLiteStatement __preparedStmtOfUpdateLocalPathByAttachmentId;

  // Rewrites six display columns at once for rows found by `sync_id`. It is used by
  // updateLocalLink, which fills all seven placeholders, one of its arguments twice.
  public final SharedSQLiteStatement __preparedStmtOfUpdateLocalLink;

  // Partial update keyed by `attachment_id`. Two of its four columns keep their stored value when
  // NULL is bound, and the other two are always overwritten. It is used by updateLocalPayload.
  public final SharedSQLiteStatement __preparedStmtOfUpdateLocalPayload;

  // Partial update keyed by `sync_id` in which most columns fall back to their stored value on
  // NULL. It is used by updatePayload, which fills eight placeholders.
  public final SharedSQLiteStatement __preparedStmtOfUpdateFileDataBySyncId;

  // Sets `loading_state` for every row with a given `sync_id`. It is used by updateLoadingState.
  public final SharedSQLiteStatement __preparedStmtOfUpdateLoadingStateBySyncId;

  // Sets `location_for_push` for rows found by `attachment_id`. It is used by
  // updateLocationForPush.
  public final SharedSQLiteStatement __preparedStmtOfUpdateLocationForPush;

  // Sets `inserted_at` for every row with a given `sync_id`. It is used by updateInsertedAt. That
  // column is also what the visible-range queries and the time-bounded chat delete compare
  // against.
  public final SharedSQLiteStatement __preparedStmtOfUpdateInsertedAtBySyncId;

  // Sets `file_id` for rows found by `attachment_id`. It is used by updateFileId. getByFileId
  // reads this column back.
  public final SharedSQLiteStatement __preparedStmtOfUpdateFileIdByAttachmentId;

  // Unconditional DELETE of the whole table. It is used by deleteAll.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // DELETE by `attachment_id`. It is used by deleteById.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByAttachmentId;

  // DELETE by `sync_id`. It is used by deleteAllBySyncId. The list version, deleteBySyncIds,
  // builds its own statement instead.
  public final SharedSQLiteStatement __preparedStmtOfDeleteBySyncId;

  // DELETE of every row in one chat, by `group_chat_id`. It is used by the one-argument
  // deleteByChatId.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByChatId;

  // DELETE of one chat's rows older than a time bound. The `_1` suffix tells it apart from the
  // statement above; it is used by the two-argument deleteByChatId.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByChatId_1;

  // Builds every adapter and prepared statement up front against the given database, but compiles
  // no SQL yet: each createQuery string is compiled only when its statement is first acquired. The
  // database must own the `attachments`, `attachments_antivirus_check` and
  // `attachment_restricted_reasons` tables, because every query here names them directly.
  public AttachmentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Same object as `__db`. getByAttachmentId, the existence checks and most update and insert
    // methods use this name, so it is assigned before any adapter is created.
    this.database = __db;
    // The insert adapter's query and bind method below define the full column layout of a row. The
    // update adapter and every reader depend on the same order of 33 columns.
    this.__insertionAdapterOfAttachment = new EntityInsertionAdapter<Attachment>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` stores an Attachment whose id is 0 with NULL in `id` instead of 0, while
        // a nonzero id such as 17 is stored as 17. Because of OR REPLACE, an existing row with id
        // 17, or any row clashing on a unique column, is deleted and replaced rather than causing
        // an error. The column list and the 33 placeholders must stay in the same order as the
        // bind indexes below.
        return "INSERT OR REPLACE INTO `attachments` (`id`,`attachment_id`,`group_chat_id`,`sync_id`,`type`,`loading_state`,`inserted_at`,`file_id`,`location_for_push`,`payload`,`payload_name`,`payload_preview`,`file_size`,`file_mime_type`,`location_latitude`,`location_longitude`,`source_file_path`,`local_file_path`,`local_file_preview_path`,`file_preview_width`,`file_preview_height`,`url`,`url_title`,`url_text`,`sym_key`,`chunk_size`,`duration`,`blur_preview_file`,`parent_attachment_id`,`file_hash`,`file_encryption_algo`,`is_visible`,`send_quality`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attachment value) {
        // Each bind index is the 1-based position of its column in the INSERT list above: 1 is
        // `id`, 2 is `attachment_id`, and so on up to 33 for `send_quality`. Nullable strings are
        // bound with bindNull because bindString rejects a null value.
        stmt.bindLong(1, value.getId());
        if (value.getAttachmentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAttachmentId());
        }
        if (value.getGroupChatId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupChatId());
        }
        if (value.getSyncId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSyncId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        // `loading_state` and `inserted_at` are bound with bindLong and no null check, so this
        // path never writes NULL into them.
        stmt.bindLong(6, value.getLoadingState());
        stmt.bindLong(7, value.getInsertedAt());
        if (value.getFileId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileId());
        }
        if (value.getLocationForPush() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocationForPush());
        }
        if (value.getPayload() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPayload());
        }
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
        if (value.getPreview() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPreview());
        }
        // `file_size` is bound as a long with no null check, as are all numeric columns in this
        // method.
        stmt.bindLong(13, value.getSize());
        if (value.getMimeType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMimeType());
        }
        // Latitude and longitude are bound as doubles with no null check, so an attachment with no
        // location is stored with whatever numbers the entity holds.
        stmt.bindDouble(15, value.getLocationLat());
        stmt.bindDouble(16, value.getLocationLng());
        if (value.getSourcePayload() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSourcePayload());
        }
        if (value.getLocalPayload() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLocalPayload());
        }
        if (value.getLocalPreview() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLocalPreview());
        }
        // Preview width and height go to placeholders 20 and 21. They share a type, so swapping
        // them here would compile and silently store them the wrong way round.
        stmt.bindLong(20, value.getFilePreviewWidth());
        stmt.bindLong(21, value.getFilePreviewHeight());
        if (value.getUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUrl());
        }
        if (value.getUrlTitle() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUrlTitle());
        }
        if (value.getUrlText() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUrlText());
        }
        // `sym_key`, like the other text columns, is stored as given, or as NULL when the entity
        // holds null.
        if (value.getSymKey() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSymKey());
        }
        // `chunk_size` and `duration` are bound as longs. Readers take `chunk_size` back with
        // getInt and `duration` with getLong.
        stmt.bindLong(26, value.getChunkSize());
        stmt.bindLong(27, value.getDuration());
        if (value.getBlurPreviewFile() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBlurPreviewFile());
        }
        if (value.getParentAttachmentId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getParentAttachmentId());
        }
        if (value.getFileHash() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getFileHash());
        }
        if (value.getFileEncryptionAlgo() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getFileEncryptionAlgo());
        }
        final int _tmp;
        // `is_visible` is stored as 1 or 0. Readers treat any nonzero value as true, so a stored 2
        // would also read back as visible.
        _tmp = value.isVisible() ? 1 : 0;
        stmt.bindLong(32, _tmp);
        // `send_quality` fills the last placeholder, number 33. Adding a column means extending
        // both the SQL list and this sequence while keeping the indexes contiguous.
        stmt.bindLong(33, value.getSendQuality());
      }
    };
    // Update adapter sharing the insert adapter's column order, plus one trailing key argument.
    // handle and handleMultiple drive it from the update methods below.
    this.__updateAdapterOfAttachment = new EntityDeletionOrUpdateAdapter<Attachment>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE changes the row whose `id` equals the last placeholder. If the new
        // values clash with a unique constraint on some other row, SQLite deletes that other row
        // instead of failing. The SET list also writes `id` from the same entity value, so the row
        // keeps its id.
        return "UPDATE OR REPLACE `attachments` SET `id` = ?,`attachment_id` = ?,`group_chat_id` = ?,`sync_id` = ?,`type` = ?,`loading_state` = ?,`inserted_at` = ?,`file_id` = ?,`location_for_push` = ?,`payload` = ?,`payload_name` = ?,`payload_preview` = ?,`file_size` = ?,`file_mime_type` = ?,`location_latitude` = ?,`location_longitude` = ?,`source_file_path` = ?,`local_file_path` = ?,`local_file_preview_path` = ?,`file_preview_width` = ?,`file_preview_height` = ?,`url` = ?,`url_title` = ?,`url_text` = ?,`sym_key` = ?,`chunk_size` = ?,`duration` = ?,`blur_preview_file` = ?,`parent_attachment_id` = ?,`file_hash` = ?,`file_encryption_algo` = ?,`is_visible` = ?,`send_quality` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attachment value) {
        // Indexes 1 to 33 mirror the insert adapter's binding exactly; only the WHERE argument at
        // 34 is extra. Both bind methods must be edited together whenever a column is added or
        // reordered.
        stmt.bindLong(1, value.getId());
        if (value.getAttachmentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAttachmentId());
        }
        if (value.getGroupChatId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupChatId());
        }
        if (value.getSyncId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSyncId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        stmt.bindLong(6, value.getLoadingState());
        stmt.bindLong(7, value.getInsertedAt());
        if (value.getFileId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileId());
        }
        if (value.getLocationForPush() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocationForPush());
        }
        if (value.getPayload() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPayload());
        }
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
        if (value.getPreview() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPreview());
        }
        stmt.bindLong(13, value.getSize());
        if (value.getMimeType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMimeType());
        }
        stmt.bindDouble(15, value.getLocationLat());
        stmt.bindDouble(16, value.getLocationLng());
        if (value.getSourcePayload() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSourcePayload());
        }
        if (value.getLocalPayload() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLocalPayload());
        }
        if (value.getLocalPreview() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLocalPreview());
        }
        stmt.bindLong(20, value.getFilePreviewWidth());
        stmt.bindLong(21, value.getFilePreviewHeight());
        if (value.getUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUrl());
        }
        if (value.getUrlTitle() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUrlTitle());
        }
        if (value.getUrlText() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUrlText());
        }
        if (value.getSymKey() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSymKey());
        }
        stmt.bindLong(26, value.getChunkSize());
        stmt.bindLong(27, value.getDuration());
        if (value.getBlurPreviewFile() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBlurPreviewFile());
        }
        if (value.getParentAttachmentId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getParentAttachmentId());
        }
        if (value.getFileHash() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getFileHash());
        }
        if (value.getFileEncryptionAlgo() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getFileEncryptionAlgo());
        }
        final int _tmp;
        _tmp = value.isVisible() ? 1 : 0;
        stmt.bindLong(32, _tmp);
        stmt.bindLong(33, value.getSendQuality());
        // The entity's own id selects the row. An entity whose id matches no row updates nothing
        // and raises no error.
        stmt.bindLong(34, value.getId());
      }
    };
    this.__preparedStmtOfUpdateDownloadedFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The key is `sync_id`, so every row sharing that sync id is rewritten, not just one. The
        // placeholders are, in order: the state, the two paths, then the key.
        final String _query = "UPDATE attachments SET loading_state = ?, local_file_path = ?, local_file_preview_path = ? WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalPreviewFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the preview path changes. A NULL argument clears it because there is no coalesce.
        final String _query = "UPDATE attachments SET local_file_preview_path = ? WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalPreviewFileById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same change as the `sync_id` variant, with `attachment_id` as the key.
        final String _query = "UPDATE attachments SET local_file_preview_path = ? WHERE attachment_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalPathByAttachmentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the main local path changes. Rows with a different `attachment_id` are untouched.
        final String _query = "UPDATE attachments SET local_file_path = ? WHERE attachment_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalLink = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes six columns for every row with the bound `sync_id`. None of them use coalesce, so
        // a NULL argument clears the stored value.
        final String _query = "UPDATE attachments SET local_file_preview_path = ?, url = ?, payload_name = ?, url_title = ?, url_text = ?, payload_preview = ? WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalPayload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // `file_size` and `duration` are always overwritten, while `file_mime_type` and
        // `local_file_path` keep their stored value when NULL is bound. For example, binding
        // (1024, NULL, '/a', 0) to a row whose mime type is 'image/png' sets size 1024, keeps
        // 'image/png', sets the path to '/a' and sets duration to 0.
        final String _query = "UPDATE attachments SET file_size = ?, file_mime_type = coalesce(?, file_mime_type), local_file_path = coalesce(?, local_file_path), duration = ? WHERE attachment_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileDataBySyncId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every column except `location_for_push` uses `coalesce(?, column)`, so a NULL argument
        // leaves that column as stored. `location_for_push` has no fallback and is cleared by
        // NULL. For example, binding NULL for both `file_id` and `location_for_push` keeps the old
        // file id but erases the stored location.
        final String _query = "UPDATE attachments SET file_id = coalesce(?, file_id), payload_preview = coalesce(?, payload_preview), payload = coalesce(?, payload), loading_state = coalesce(?, loading_state) , location_for_push = ?, file_hash = coalesce(?, file_hash), sym_key = coalesce(?, sym_key) WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLoadingStateBySyncId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Plain overwrite of the state. A row with no matching `sync_id` is left unchanged without
        // error.
        final String _query = "UPDATE attachments SET loading_state = ? WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocationForPush = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Single-column overwrite keyed by `attachment_id`. A NULL value clears the stored
        // location.
        final String _query = "UPDATE attachments SET location_for_push = ? WHERE attachment_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInsertedAtBySyncId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites the timestamp that the ordered visible-range queries sort on.
        final String _query = "UPDATE attachments SET inserted_at = ? WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileIdByAttachmentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites `file_id`. A NULL argument clears it, after which getByFileId can no longer
        // find the row by its previous file id.
        final String _query = "UPDATE attachments SET file_id = ? WHERE attachment_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of the table; there is no WHERE clause.
        final String _query = "DELETE FROM attachments";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAttachmentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows by `attachment_id`. Under SQL rules a NULL key matches no row.
        final String _query = "DELETE FROM attachments WHERE attachment_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySyncId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row sharing the `sync_id`.
        final String _query = "DELETE FROM attachments WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of the chat regardless of time.
        final String _query = "DELETE FROM attachments WHERE group_chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByChatId_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strict: with a bound time of 1000, a row inserted at 999 is removed
        // and one at exactly 1000 is kept.
        final String _query = "DELETE FROM attachments WHERE group_chat_id = ? AND inserted_at < ?";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps to a string, number or boolean that the
  // adapters bind directly, so no type converters are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the lists already present in `_map` with rows from `attachment_restricted_reasons` whose
  // `attachment_id` equals the map key. It only appends to existing lists and never adds or
  // removes keys, so a key with no matching rows keeps its empty list. Large maps are processed in
  // chunks so that no single statement binds more than RoomDatabase.MAX_BIND_PARAMETER_CNT
  // arguments.
  public final void __fetchRelationshipattachmentRestrictedReasonsAsruFenmevioExpressDataDatabaseModelsAttachmentRestrictedReasonsDB(
      final ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>> _map) {
    // An empty key set would need an `IN ()` clause and a pointless query, so the method returns
    // at once.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // if the size is too big, split into separate queries
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunking example, assuming the limit is 999: with 2500 keys, the loop sends 999 keys, then
      // another 999, and after the loop the remaining 502. Each chunk takes the direct path below
      // because its size is not above the limit.
      ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>> _tmpInnerMap = new ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the same list objects as `_map`, so rows appended while a chunk is
        // queried reach the caller through the original map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches exactly the limit it is sent through a recursive call. That call
        // sees a size equal to the limit, not above it, so it queries directly and the recursion
        // never goes deeper than one level.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipattachmentRestrictedReasonsAsruFenmevioExpressDataDatabaseModelsAttachmentRestrictedReasonsDB(_tmpInnerMap);
          // A fresh map is created rather than the old one cleared, because the previous chunk map
          // has already been passed to the recursive call.
          _tmpInnerMap = new ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk. It is skipped when the key count is an exact multiple of
      // the limit, because the last full chunk was already sent inside the loop.
      if(_tmpIndex > 0) {
        __fetchRelationshipattachmentRestrictedReasonsAsruFenmevioExpressDataDatabaseModelsAttachmentRestrictedReasonsDB(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL names its three columns explicitly, which is why the fixed indexes 0, 1 and 2 can be
    // used below instead of lookups by name.
    _stringBuilder.append("SELECT `id`,`attachment_id`,`reason` FROM `attachment_restricted_reasons` WHERE `attachment_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder is written per key, so the argument count equals the key count; three keys
    // give `IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order starting at index 1. A null key is bound as NULL, and since
    // NULL never equals anything in SQL, its list stays empty.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs on whatever thread calls it, with no cancellation signal. Within the Full reads, that
    // is the thread already building their result.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result lacks an `attachment_id` column, the method returns without touching any
      // list, leaving them all empty; the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "attachment_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the SELECT list: 0 is `id`, 1 is `attachment_id`, 2 is `reason`.
      // Reordering that list requires changing these numbers.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAttachmentId = 1;
      final int _cursorIndexOfReason = 2;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // The row's key is read back as a String and looked up in the map, so it must compare
        // equal to the key that was bound.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<AttachmentRestrictedReasonsDB> _tmpRelation = _map.get(_tmpKey);
        // A row whose key is not in the map is skipped rather than creating a new entry, keeping
        // the caller's key set fixed.
        if (_tmpRelation != null) {
          final AttachmentRestrictedReasonsDB _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpAttachmentId;
          if (_cursor.isNull(_cursorIndexOfAttachmentId)) {
            _tmpAttachmentId = null;
          } else {
            _tmpAttachmentId = _cursor.getString(_cursorIndexOfAttachmentId);
          }
          final int _tmpReason;
          _tmpReason = _cursor.getInt(_cursorIndexOfReason);
          // Each row becomes one entry, appended in cursor order. Rows are not deduplicated, so
          // two rows with the same reason give two entries; `reason` was read with getInt, so a
          // NULL reason arrives as 0.
          _item_1 = new AttachmentRestrictedReasonsDB(_tmpId,_tmpAttachmentId,_tmpReason);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closing in finally releases the cursor on the early return and on any exception as well.
      _cursor.close();
    }
  }

  // Uses the same chunking and in-place filling as the restricted-reasons fetch, but reads `id`,
  // `attachment_id` and `state` from `attachments_antivirus_check`. The caller must create one
  // list per key before calling, because this method only appends to lists it finds.
  public final void __fetchRelationshipattachmentsAntivirusCheckAsruFenmevioExpressDataDatabaseModelsAttachmentsAntivirusCheckDB(
      final ArrayMap<String, ArrayList<AttachmentsAntivirusCheckDB>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to query, and the caller's lists stay as they are.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // if the size is too big, split into separate queries
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<AttachmentsAntivirusCheckDB>> _tmpInnerMap = new ArrayMap<String, ArrayList<AttachmentsAntivirusCheckDB>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk shares the caller's list objects, so results appended for a chunk are seen
        // through the full map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Reaching exactly the limit flushes the chunk. The recursive call then runs its query
        // directly because its size does not exceed the limit.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipattachmentsAntivirusCheckAsruFenmevioExpressDataDatabaseModelsAttachmentsAntivirusCheckDB(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AttachmentsAntivirusCheckDB>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends whatever keys remain after the last full chunk. For 1000 keys and a limit of 999,
      // that is a single key.
      if(_tmpIndex > 0) {
        __fetchRelationshipattachmentsAntivirusCheckAsruFenmevioExpressDataDatabaseModelsAttachmentsAntivirusCheckDB(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column order is `id`, `attachment_id`, `state`, which the fixed positions below rely on.
    _stringBuilder.append("SELECT `id`,`attachment_id`,`state` FROM `attachments_antivirus_check` WHERE `attachment_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows key-set order. A null key binds NULL and so never matches a row.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The query runs synchronously and is uncancellable, on the caller's thread.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing key column ends the method with every list left unfilled.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "attachment_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAttachmentId = 1;
      final int _cursorIndexOfState = 2;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Lookup uses the key exactly as stored in the row. Rows for keys not in this map are
        // ignored.
        final ArrayList<AttachmentsAntivirusCheckDB> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AttachmentsAntivirusCheckDB _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpAttachmentId;
          if (_cursor.isNull(_cursorIndexOfAttachmentId)) {
            _tmpAttachmentId = null;
          } else {
            _tmpAttachmentId = _cursor.getString(_cursorIndexOfAttachmentId);
          }
          final int _tmpState;
          // `state` is read with getInt, so a NULL state becomes 0 on an Android cursor.
          _tmpState = _cursor.getInt(_cursorIndexOfState);
          // One entry per row, in cursor order. Several checks for the same attachment all end up
          // in that attachment's list.
          _item_1 = new AttachmentsAntivirusCheckDB(_tmpId,_tmpAttachmentId,_tmpState);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns a Completable whose work runs only on subscription, and again on each subscription.
  // The shared statement is acquired inside the callable, so concurrent subscriptions do not share
  // one bound statement: SharedSQLiteStatement hands out a separate one when its cached statement
  // is in use.
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquire happens before the transaction starts, and release happens in the finally after
        // endTransaction, so the statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded, so an already empty table completes normally.
          _stmt.executeUpdateDelete();
          // Without this call, endTransaction would roll the delete back, so it must stay between
          // execution and the finally block.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction so the statement is not handed out again while its
          // transaction is still open.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAllBySyncId(final String syncId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySyncId.acquire();
        int _argIndex = 1;
        // A null syncId binds NULL, and `sync_id = NULL` matches no row in SQL, so nothing is
        // deleted rather than the rows whose sync id is missing.
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, syncId);
        }
        // The transaction begins after binding and wraps only the execution; a failure rolls back
        // and the Completable errors.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBySyncId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteByChatId(final String groupChatId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChatId.acquire();
        int _argIndex = 1;
        // A null chat id binds NULL and deletes nothing, because SQL equality with NULL is never
        // true.
        if (groupChatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, groupChatId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByChatId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteById(final String attachmentId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAttachmentId.acquire();
        int _argIndex = 1;
        // As with the other deletes, a null key binds NULL and matches no row.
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
        // The builder starts with the statement head; the helper below appends the placeholders
        // and the closing suffix.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM attachments WHERE sync_id in (");
        // StringHelpers.appendPlaceholdersAndSuffix returns the finished SQL. The loop below binds
        // one argument per element of syncIds, so the text must contain exactly `syncIds.size()`
        // placeholders.
        final String _sql = StringHelpers.appendPlaceholdersAndSuffix(syncIds, _stringBuilder, ")");
        // The statement is compiled before the transaction begins, so malformed SQL surfaces as
        // the Completable's error before any row is touched.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // The iteration order of syncIds decides which id fills which placeholder. Order does not
        // matter to IN, but the count does.
        for (String _item : syncIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // All matching rows are removed in one transaction, so a failure part way leaves every row
        // in place.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<List<Attachment>> getAll() {
    // SELECT * means column positions are not fixed in the code, so the cursor indexes below are
    // found by name.
    final String _sql = "SELECT * FROM attachments";
    // Zero arguments: this statement binds nothing and can be run any number of times as is.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<Attachment>>() {
      @Override
      public List<Attachment> call() throws Exception {
        // The false flag and null signal make this a plain, uncancellable query on the subscribing
        // thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is looked up by column name. A missing column throws
          // IllegalArgumentException and the Maybe fails instead of returning partial objects.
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
          // getCount sizes the list up front. The loop then adds one Attachment per row in cursor
          // order, which is unspecified because there is no ORDER BY.
          final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Attachment _item;
            final long _tmpId;
            // `id` is read with getLong and no null check; on an Android cursor a NULL numeric
            // column reads as 0.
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
            // `loading_state` is read as an int without a null check, so a NULL reads as 0, the
            // same value an explicitly stored 0 would give.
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
            // `file_size` comes back as a long, matching how the insert adapter bound it.
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpFileMimeType;
            if (_cursor.isNull(_cursorIndexOfFileMimeType)) {
              _tmpFileMimeType = null;
            } else {
              _tmpFileMimeType = _cursor.getString(_cursorIndexOfFileMimeType);
            }
            final double _tmpLocationLatitude;
            // Coordinates are read as doubles; a NULL reads as 0.0, which cannot be told apart
            // from a real zero coordinate.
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
            // `chunk_size` is read back with getInt although it was written with bindLong, so a
            // stored value outside the int range would not come back unchanged.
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
            // Any nonzero integer counts as visible: 0 gives false, while 1 or 5 give true.
            _tmp = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp != 0;
            final int _tmpSendQuality;
            _tmpSendQuality = _cursor.getInt(_cursorIndexOfSendQuality);
            // Arguments must follow the constructor's parameter order, which matches the column
            // order of the INSERT list. Swapping two values of the same type, such as the preview
            // width and height, would compile but produce a wrong object.
            _item = new Attachment(_tmpId,_tmpAttachmentId,_tmpGroupChatId,_tmpSyncId,_tmpType,_tmpLoadingState,_tmpInsertedAt,_tmpFileId,_tmpLocationForPush,_tmpPayload,_tmpPayloadName,_tmpPayloadPreview,_tmpFileSize,_tmpFileMimeType,_tmpLocationLatitude,_tmpLocationLongitude,_tmpSourceFilePath,_tmpLocalFilePath,_tmpLocalFilePreviewPath,_tmpFilePreviewWidth,_tmpFilePreviewHeight,_tmpUrl,_tmpUrlTitle,_tmpUrlText,_tmpSymKey,_tmpChunkSize,_tmpDuration,_tmpBlurPreviewFile,_tmpParentAttachmentId,_tmpFileHash,_tmpFileEncryptionAlgo,_tmpIsVisible,_tmpSendQuality);
            _result.add(_item);
          }
          // An empty table yields an empty list, which is not null, so the Maybe succeeds with it
          // rather than completing empty.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only when this callable is garbage-collected. Until then the same
      // bound statement can serve repeated subscriptions.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<Attachment>> getAllBySyncId(final String syncId) {
    final String _sql = "SELECT * FROM attachments WHERE sync_id = ?";
    // One placeholder: the `sync_id` to match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which matches nothing, so the Maybe succeeds with an empty list.
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    return Maybe.fromCallable(new Callable<List<Attachment>>() {
      @Override
      public List<Attachment> call() throws Exception {
        // The query runs on the subscribing thread, once per subscription, using the argument
        // bound when the method was called.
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
          // The list capacity equals the number of matched rows, and each row yields exactly one
          // Attachment.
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
            _item = new Attachment(_tmpId,_tmpAttachmentId,_tmpGroupChatId,_tmpSyncId,_tmpType,_tmpLoadingState,_tmpInsertedAt,_tmpFileId,_tmpLocationForPush,_tmpPayload,_tmpPayloadName,_tmpPayloadPreview,_tmpFileSize,_tmpFileMimeType,_tmpLocationLatitude,_tmpLocationLongitude,_tmpSourceFilePath,_tmpLocalFilePath,_tmpLocalFilePreviewPath,_tmpFilePreviewWidth,_tmpFilePreviewHeight,_tmpUrl,_tmpUrlTitle,_tmpUrlText,_tmpSymKey,_tmpChunkSize,_tmpDuration,_tmpBlurPreviewFile,_tmpParentAttachmentId,_tmpFileHash,_tmpFileEncryptionAlgo,_tmpIsVisible,_tmpSendQuality);
            _result.add(_item);
          }
          // The list may be empty but is never null, so this Maybe always emits a value unless the
          // query throws.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release is tied to garbage collection, so the bound query stays reserved for as long as
      // the Maybe is reachable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
  // Same database as `__db`, assigned in the constructor before any adapter is built. Several
  // methods use this name, so both fields must keep pointing at one object.
  public final RoomDatabase database;

  // Suspend form: the Continuation parameter and the Object return follow Kotlin's calling
  // convention, so the method returns either the finished list or the suspension marker. It reads
  // only `sync_id`, `blur_preview_file` and `payload_name` for the given sync ids, so no full
  // Attachment is built.
  @Override
  public Object getBodiesBySyncIds(final List<String> syncIds,
      final Continuation<? super List<AttachmentBody>> $completion) {
    // The builder receives the SELECT head, the placeholders and the closing bracket from the
    // helper call below.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Appends the prefix, one placeholder per id and the suffix; returns the number of ids
    final int _inputSize = PlaceholderQueryBuilder.appendPlaceholders(_stringBuilder,
        "SELECT sync_id, blur_preview_file, payload_name FROM attachments WHERE sync_id in (",
        syncIds, _stringBuilder, ")");
    // The query's argument count is the number of placeholders the builder reported. The binding
    // loop below binds `syncIds.size()` arguments, so the two counts must agree.
    final int _argCount = 0 + _inputSize;
    final String _sql = _stringBuilder.toString();
    // Acquired and bound on the calling thread before the coroutine work starts, and released
    // after the single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order from index 1; a null entry binds NULL and matches no row.
    for (String _item : syncIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cancellation signal lets CoroutinesRoom stop the running query when the calling
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the read is not wrapped in a transaction. CoroutinesRoom runs the
    // callable off the caller's thread and resumes the continuation with its result.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<AttachmentBody>>() {
      @Override
      public List<AttachmentBody> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // The list holds one entry per matched row, so duplicate sync ids in the table give
          // duplicate bodies.
          final List<AttachmentBody> _result = new ArrayList<AttachmentBody>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AttachmentBody _item;
            final String _tmpSync_id;
            // Columns are read by position 0, 1 and 2, following the order of the SELECT list;
            // reordering that list requires reordering these reads.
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
            // Each body carries only the sync id, blur preview and payload name. Rows are returned
            // in cursor order, which need not follow the order of syncIds.
            _item = new AttachmentBody(_tmpSync_id,_tmpBlurPreviewFile,_tmpPayloadName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Rx reads, the suspend form releases the pooled query right after its single
          // run, so the statement is not reused for a second execution.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up one row by `attachment_id` through the `database` alias. If no row matches, the
  // callable returns null, which Maybe.fromCallable turns into an empty completion rather than an
  // error. If several rows match, only the first row the cursor returns is used.
  @Override
  public Maybe<Attachment> getByAttachmentId(final String id) {
    final String _sql = "SELECT * FROM attachments WHERE attachment_id = ?";
    // One argument, the attachment id, bound immediately when this method is called.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<Attachment>() {
      @Override
      public Attachment call() throws Exception {
        // The query runs on subscription. The cursor is closed in finally whether or not a row is
        // found.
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
          // moveToFirst returns false on an empty result, which leads to the null branch below.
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
            // The variable names differ from those in the other readers, but the values still come
            // from `url_title` and `url_text` and fill the same constructor slots.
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
            _result = new Attachment(_tmpId,_tmpAttachmentId,_tmpGroupChatId,_tmpSyncId,_tmpType,_tmpLoadingState,_tmpInsertedAt,_tmpFileId,_tmpLocationForPush,_tmpPayload,_tmpPayloadName,_tmpPayloadPreview,_tmpFileSize,_tmpFileMimeType,_tmpLocationLatitude,_tmpLocationLongitude,_tmpSourceFilePath,_tmpLocalFilePath,_tmpLocalFilePreviewPath,_tmpPreviewWidth,_tmpPreviewHeight,_tmpUrl,_tmpUrlTitlePlain,_tmpUrlTextPlain,_tmpSymKey,_tmpChunkSize,_tmpDuration,_tmpBlurPreviewFile,_tmpParentAttachmentId,_tmpFileHash,_tmpFileEncryptionAlgo,_tmpIsVisible,_tmpSendQuality);
          } else {
            // Null here makes the Maybe complete without a value, so subscribers must handle the
            // empty case separately from an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is returned to the pool only when this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Same SQL and mapping as getByAttachmentId, but it suspends and resumes with the Attachment, or
  // with null when nothing matches.
  @Override
  public Object getByAttachmentIdSuspended(final String id,
      final Continuation<? super Attachment> $completion) {
    final String _sql = "SELECT * FROM attachments WHERE attachment_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The signal links the query to coroutine cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs without a transaction; CoroutinesRoom chooses the thread and resumes the continuation
    // with the result.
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
          // Only the first row is mapped, so with several matches the rest are ignored, and which
          // row comes first is unspecified.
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
            _result = new Attachment(_tmpId,_tmpAttachmentId,_tmpGroupChatId,_tmpSyncId,_tmpType,_tmpLoadingState,_tmpInsertedAt,_tmpFileId,_tmpLocationForPush,_tmpPayload,_tmpPayloadName,_tmpPayloadPreview,_tmpFileSize,_tmpFileMimeType,_tmpLocationLatitude,_tmpLocationLongitude,_tmpSourceFilePath,_tmpLocalFilePath,_tmpLocalFilePreviewPath,_tmpPreviewWidth,_tmpPreviewHeight,_tmpUrl,_tmpUrlTitlePlain,_tmpUrlTextPlain,_tmpSymKey,_tmpChunkSize,_tmpDuration,_tmpBlurPreviewFile,_tmpParentAttachmentId,_tmpFileHash,_tmpFileEncryptionAlgo,_tmpIsVisible,_tmpSendQuality);
          } else {
            // A missing row resumes the caller with null rather than throwing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released right after use, because a suspend call runs exactly once.
          _statement.release();
        }
      }
    }, $completion);
  }

    // Returns every row of one chat as plain Attachments, without antivirus or restriction data;
    // getFullByChatId is the variant that adds them.
    @Override
    public Maybe<List<Attachment>> getByChatId(final String groupChatId) {
        final String _sql = "SELECT * FROM attachments WHERE group_chat_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null chat id binds NULL and yields an empty list.
        if (groupChatId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupChatId);
        }
        return Maybe.fromCallable(new Callable<List<Attachment>>() {
            @Override
            public List<Attachment> call() throws Exception {
                // Runs once per subscription with the chat id bound when the method was called.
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
                    // One Attachment per row of the chat, in cursor order.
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
                        _item = new Attachment(_tmpId,_tmpAttachmentId,_tmpGroupChatId,_tmpSyncId,_tmpType,_tmpLoadingState,_tmpInsertedAt,_tmpFileId,_tmpLocationForPush,_tmpPayload,_tmpPayloadName,_tmpPayloadPreview,_tmpFileSize,_tmpFileMimeType,_tmpLocationLatitude,_tmpLocationLongitude,_tmpSourceFilePath,_tmpLocalFilePath,_tmpLocalFilePreviewPath,_tmpFilePreviewWidth,_tmpFilePreviewHeight,_tmpUrl,_tmpUrlTitle,_tmpUrlText,_tmpSymKey,_tmpChunkSize,_tmpDuration,_tmpBlurPreviewFile,_tmpParentAttachmentId,_tmpFileHash,_tmpFileEncryptionAlgo,_tmpIsVisible,_tmpSendQuality);
                        _result.add(_item);
                    }
                    // An empty chat gives an empty but non-null list, so the Maybe succeeds.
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

    // Returns at most one row for a `file_id`. LIMIT 1 lets SQLite stop at the first match, and
    // without ORDER BY, which of several rows sharing the file id comes back is unspecified.
    @Override
    public Maybe<Attachment> getByFileId(final String fileId) {
        // The only argument is the file id. A null id matches nothing and the Maybe completes
        // empty.
        final String _sql = "SELECT * FROM attachments WHERE file_id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (fileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fileId);
        }
        return Maybe.fromCallable(new Callable<Attachment>() {
            @Override
            public Attachment call() throws Exception {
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
                    final Attachment _result;
                    // An empty cursor takes the null branch, which completes the Maybe without a
                    // value.
                    if(_cursor.moveToFirst()) {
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
                        _result = new Attachment(_tmpId,_tmpAttachmentId,_tmpGroupChatId,_tmpSyncId,_tmpType,_tmpLoadingState,_tmpInsertedAt,_tmpFileId,_tmpLocationForPush,_tmpPayload,_tmpPayloadName,_tmpPayloadPreview,_tmpFileSize,_tmpFileMimeType,_tmpLocationLatitude,_tmpLocationLongitude,_tmpSourceFilePath,_tmpLocalFilePath,_tmpLocalFilePreviewPath,_tmpFilePreviewWidth,_tmpFilePreviewHeight,_tmpUrl,_tmpUrlTitle,_tmpUrlText,_tmpSymKey,_tmpChunkSize,_tmpDuration,_tmpBlurPreviewFile,_tmpParentAttachmentId,_tmpFileHash,_tmpFileEncryptionAlgo,_tmpIsVisible,_tmpSendQuality);
                    } else {
                        // Null leads to an empty Maybe, not an error.
                        _result = null;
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

    // Single-row lookup by `sync_id`. It returns only the first match even when several rows share
    // the sync id; getAllBySyncId returns all of them.
    @Override
    public Maybe<Attachment> getBySyncId(final String messageSyncId) {
        // LIMIT 1 caps the result at one row.
        final String _sql = "SELECT * FROM attachments WHERE sync_id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (messageSyncId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, messageSyncId);
        }
        return Maybe.fromCallable(new Callable<Attachment>() {
            @Override
            public Attachment call() throws Exception {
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
                    final Attachment _result;
                    // moveToFirst is false when no row has this sync id, and the Maybe then
                    // completes empty.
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
                        _tmpIsVisible = _tmp != 0;
                        final int _tmpSendQuality;
                        _tmpSendQuality = _cursor.getInt(_cursorIndexOfSendQuality);
                        _result = new Attachment(_tmpId,_tmpAttachmentId,_tmpGroupChatId,_tmpSyncId,_tmpType,_tmpLoadingState,_tmpInsertedAt,_tmpFileId,_tmpLocationForPush,_tmpPayload,_tmpPayloadName,_tmpPayloadPreview,_tmpFileSize,_tmpFileMimeType,_tmpLocationLatitude,_tmpLocationLongitude,_tmpSourceFilePath,_tmpLocalFilePath,_tmpLocalFilePreviewPath,_tmpFilePreviewWidth,_tmpFilePreviewHeight,_tmpUrl,_tmpUrlTitle,_tmpUrlText,_tmpSymKey,_tmpChunkSize,_tmpDuration,_tmpBlurPreviewFile,_tmpParentAttachmentId,_tmpFileHash,_tmpFileEncryptionAlgo,_tmpIsVisible,_tmpSendQuality);
                    } else {
                        // No match completes the Maybe without a value.
                        _result = null;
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

    // Suspend version of getBySyncId with the same SQL and mapping. It resumes with null when
    // nothing matches.
    @Override
    public Object getBySyncIdSuspend(final String messageSyncId,
            final Continuation<? super Attachment> continuation) {
        // Same text as the Rx form, so both versions see identical rows.
        final String _sql = "SELECT * FROM attachments WHERE sync_id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (messageSyncId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, messageSyncId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Runs through `__db` rather than the `database` alias; both are the same object.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Attachment>() {
            @Override
            public Attachment call() throws Exception {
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
                        _tmpIsVisible = _tmp != 0;
                        final int _tmpSendQuality;
                        _tmpSendQuality = _cursor.getInt(_cursorIndexOfSendQuality);
                        _result = new Attachment(_tmpId,_tmpAttachmentId,_tmpGroupChatId,_tmpSyncId,_tmpType,_tmpLoadingState,_tmpInsertedAt,_tmpFileId,_tmpLocationForPush,_tmpPayload,_tmpPayloadName,_tmpPayloadPreview,_tmpFileSize,_tmpFileMimeType,_tmpLocationLatitude,_tmpLocationLongitude,_tmpSourceFilePath,_tmpLocalFilePath,_tmpLocalFilePreviewPath,_tmpFilePreviewWidth,_tmpFilePreviewHeight,_tmpUrl,_tmpUrlTitle,_tmpUrlText,_tmpSymKey,_tmpChunkSize,_tmpDuration,_tmpBlurPreviewFile,_tmpParentAttachmentId,_tmpFileHash,_tmpFileEncryptionAlgo,_tmpIsVisible,_tmpSendQuality);
                    } else {
                        // A missing row resumes the caller with null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The query is released after the one execution, inside the same finally that
                    // closes the cursor.
                    _statement.release();
                }
            }
        }, continuation);
    }

  // Loads every row of one chat together with its antivirus checks and restricted reasons. It runs
  // three queries in total: the main SELECT, then one relationship query per related table (more
  // when the number of distinct attachment ids exceeds the bind limit). The result pairs each row
  // with its two lists.
  public Maybe<List<FullAttachmentDB>> getFullByChatId(final String chatId) {
    // The row SELECT is the same as getByChatId; only the relationship handling differs.
    final String _sql = "SELECT * FROM attachments WHERE group_chat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return Maybe.fromCallable(new Callable<List<FullAttachmentDB>>() {
      @Override
      public List<FullAttachmentDB> call() throws Exception {
        // The copy flag is true here, while the single-pass reads pass false. This cursor is
        // walked twice, once to gather keys and again after rewinding.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        final List<FullAttachmentDB> _result;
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
          // Two maps are keyed by `attachment_id`. Each maps to the list its relationship fetch
          // will fill, and both start empty.
          final ArrayMap<String, ArrayList<AttachmentsAntivirusCheckDB>> _collectionAttachmentAntivirusChecks = new ArrayMap<String, ArrayList<AttachmentsAntivirusCheckDB>>();
          final ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>> _collectionRestrictedReasons = new ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>>();
          // Collect the attachment ids first so the related rows can be loaded in bulk.
          while (_cursor.moveToNext()) {
            // getString returns null for a NULL `attachment_id`. ArrayMap accepts a null key, so
            // such rows still get lists, which stay empty because a NULL key never matches in SQL.
            final String _tmpKey = _cursor.getString(_cursorIndexOfAttachmentId);
            // Only the first row with a given attachment id creates a list; later rows with the
            // same id reuse it, so each key is queried once.
            if (_collectionAttachmentAntivirusChecks.get(_tmpKey) == null) {
              _collectionAttachmentAntivirusChecks.put(_tmpKey, new ArrayList<AttachmentsAntivirusCheckDB>());
            }
            // The key is read again for the second map, so both maps end up with the same key set.
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAttachmentId);
            if (_collectionRestrictedReasons.get(_tmpKey_1) == null) {
              _collectionRestrictedReasons.put(_tmpKey_1, new ArrayList<AttachmentRestrictedReasonsDB>());
            }
          }
          // Rewinds to before the first row, so the next moveToNext starts again at row 0.
          _cursor.moveToPosition(-1);
          // Fills each antivirus list in place; keys with no checks keep their empty list.
          __fetchRelationshipattachmentsAntivirusCheckAsruFenmevioExpressDataDatabaseModelsAttachmentsAntivirusCheckDB(_collectionAttachmentAntivirusChecks);
          // Fills the restricted-reason lists in the same way, through a separate query on the
          // other table.
          __fetchRelationshipattachmentRestrictedReasonsAsruFenmevioExpressDataDatabaseModelsAttachmentRestrictedReasonsDB(_collectionRestrictedReasons);
          // The result has exactly one entry per cursor row, even for rows whose entity turns out
          // null.
          _result = new ArrayList<FullAttachmentDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Attachment _item;
            // The Attachment is treated as absent only when all 33 columns are NULL; a single
            // non-null column produces a full object.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAttachmentId) && _cursor.isNull(_cursorIndexOfGroupChatId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfLoadingState) && _cursor.isNull(_cursorIndexOfInsertedAt) && _cursor.isNull(_cursorIndexOfFileId) && _cursor.isNull(_cursorIndexOfLocationForPush) && _cursor.isNull(_cursorIndexOfPayload) && _cursor.isNull(_cursorIndexOfPayloadName) && _cursor.isNull(_cursorIndexOfPayloadPreview) && _cursor.isNull(_cursorIndexOfFileSize) && _cursor.isNull(_cursorIndexOfFileMimeType) && _cursor.isNull(_cursorIndexOfLocationLatitude) && _cursor.isNull(_cursorIndexOfLocationLongitude) && _cursor.isNull(_cursorIndexOfSourceFilePath) && _cursor.isNull(_cursorIndexOfLocalFilePath) && _cursor.isNull(_cursorIndexOfLocalFilePreviewPath) && _cursor.isNull(_cursorIndexOfFilePreviewWidth) && _cursor.isNull(_cursorIndexOfFilePreviewHeight) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfUrlTitle) && _cursor.isNull(_cursorIndexOfUrlText) && _cursor.isNull(_cursorIndexOfSymKey) && _cursor.isNull(_cursorIndexOfChunkSize) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfBlurPreviewFile) && _cursor.isNull(_cursorIndexOfParentAttachmentId) && _cursor.isNull(_cursorIndexOfFileHash) && _cursor.isNull(_cursorIndexOfFileEncryptionAlgo) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSendQuality)) {
              _item = null;
            } else {
              final long _tmpId;
              // Past the all-null test, the row is mapped exactly as in the plain readers, with
              // primitives defaulting to 0 when NULL.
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
              _item = new Attachment(_tmpId,_tmpAttachmentId,_tmpGroupChatId,_tmpSyncId,_tmpType,_tmpLoadingState,_tmpInsertedAt,_tmpFileId,_tmpLocationForPush,_tmpPayload,_tmpPayloadName,_tmpPayloadPreview,_tmpFileSize,_tmpFileMimeType,_tmpLocationLatitude,_tmpLocationLongitude,_tmpSourceFilePath,_tmpLocalFilePath,_tmpLocalFilePreviewPath,_tmpFilePreviewWidth,_tmpFilePreviewHeight,_tmpUrl,_tmpUrlTitle,_tmpUrlText,_tmpSymKey,_tmpChunkSize,_tmpDuration,_tmpBlurPreviewFile,_tmpParentAttachmentId,_tmpFileHash,_tmpFileEncryptionAlgo,_tmpIsVisible,_tmpSendQuality);
            }
            // Lookup uses the same key read as the first pass, so it finds the list the fetch
            // filled. A fresh empty list covers a key that is somehow absent.
            ArrayList<AttachmentsAntivirusCheckDB> _tmpAntivirusChecksCollection = _collectionAttachmentAntivirusChecks.get(_cursor.getString(_cursorIndexOfAttachmentId));
            if (_tmpAntivirusChecksCollection == null) {
              _tmpAntivirusChecksCollection = new ArrayList<AttachmentsAntivirusCheckDB>();
            }
            // Rows sharing an attachment id receive the same list instance, so changing one
            // FullAttachmentDB's list would show in the others.
            ArrayList<AttachmentRestrictedReasonsDB> _tmpRestrictedReasonsCollection_1 = _collectionRestrictedReasons.get(_cursor.getString(_cursorIndexOfAttachmentId));
            if (_tmpRestrictedReasonsCollection_1 == null) {
              _tmpRestrictedReasonsCollection_1 = new ArrayList<AttachmentRestrictedReasonsDB>();
            }
            // Each result holds the entity, possibly null, and the two related lists, which are
            // never null.
            final FullAttachmentDB _item_1 = new FullAttachmentDB(_item,_tmpAntivirusChecksCollection,_tmpRestrictedReasonsCollection_1);
            _result.add(_item_1);
          }
        } finally {
          // The cursor is closed before the result is returned, on success and failure alike.
          _cursor.close();
        }
        // The list is returned after the finally block; it is never null, so the Maybe always
        // emits.
        return _result;
      }

      // Releases the pooled query once this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

    // Single-row Full read by `sync_id`: the main row plus its antivirus checks and restricted
    // reasons. Because of LIMIT 1 it gathers at most one key and issues at most one query per
    // related table.
    @Override
    public Maybe<FullAttachmentDB> getFullBySyncId(String syncId) {
        // LIMIT 1 means the first pass collects at most one attachment id.
        final String _sql = "SELECT * FROM attachments WHERE sync_id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (syncId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, syncId);
        }
        return Maybe.fromCallable(new Callable<FullAttachmentDB>() {
            @Override
            public FullAttachmentDB call() throws Exception {
                // The copy flag is true because the cursor is read, rewound and read again.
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
                    // Both maps start empty and gain at most one key, the attachment id of the
                    // single row.
                    final ArrayMap<String, ArrayList<AttachmentsAntivirusCheckDB>> _collectionAttachmentsAntivirusChecks = new ArrayMap<String, ArrayList<AttachmentsAntivirusCheckDB>>();
                    final ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>> _collectionRestrictedReasons = new ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>>();
                    // With LIMIT 1 this loop runs once at most; an empty result leaves both maps
                    // empty and the fetches return immediately.
                    while (_cursor.moveToNext()) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfAttachmentId);
                        if (_collectionAttachmentsAntivirusChecks.get(_tmpKey) == null) {
                            _collectionAttachmentsAntivirusChecks.put(_tmpKey, new ArrayList<AttachmentsAntivirusCheckDB>());
                        }
                        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAttachmentId);
                        if (_collectionRestrictedReasons.get(_tmpKey_1) == null) {
                            _collectionRestrictedReasons.put(_tmpKey_1, new ArrayList<AttachmentRestrictedReasonsDB>());
                        }
                    }
                    // Rewind, so the moveToFirst below reads the same row again after the fetches.
                    _cursor.moveToPosition(-1);
                    __fetchRelationshipattachmentsAntivirusCheckAsruFenmevioExpressDataDatabaseModelsAttachmentsAntivirusCheckDB(_collectionAttachmentsAntivirusChecks);
                    __fetchRelationshipattachmentRestrictedReasonsAsruFenmevioExpressDataDatabaseModelsAttachmentRestrictedReasonsDB(_collectionRestrictedReasons);
                    final FullAttachmentDB _result;
                    // No row means no FullAttachmentDB: the callable returns null and the Maybe
                    // completes empty.
                    if (_cursor.moveToFirst()) {
                        final Attachment _entity;
                        // The embedded entity is null only when every one of its columns is null
                        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAttachmentId) && _cursor.isNull(_cursorIndexOfGroupChatId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfLoadingState) && _cursor.isNull(_cursorIndexOfInsertedAt) && _cursor.isNull(_cursorIndexOfFileId) && _cursor.isNull(_cursorIndexOfLocationForPush) && _cursor.isNull(_cursorIndexOfPayload) && _cursor.isNull(_cursorIndexOfPayloadName) && _cursor.isNull(_cursorIndexOfPayloadPreview) && _cursor.isNull(_cursorIndexOfFileSize) && _cursor.isNull(_cursorIndexOfFileMimeType) && _cursor.isNull(_cursorIndexOfLocationLatitude) && _cursor.isNull(_cursorIndexOfLocationLongitude) && _cursor.isNull(_cursorIndexOfSourceFilePath) && _cursor.isNull(_cursorIndexOfLocalFilePath) && _cursor.isNull(_cursorIndexOfLocalFilePreviewPath) && _cursor.isNull(_cursorIndexOfFilePreviewWidth) && _cursor.isNull(_cursorIndexOfFilePreviewHeight) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfUrlTitle) && _cursor.isNull(_cursorIndexOfUrlText) && _cursor.isNull(_cursorIndexOfSymKey) && _cursor.isNull(_cursorIndexOfChunkSize) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfBlurPreviewFile) && _cursor.isNull(_cursorIndexOfParentAttachmentId) && _cursor.isNull(_cursorIndexOfFileHash) && _cursor.isNull(_cursorIndexOfFileEncryptionAlgo) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSendQuality))) {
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
                            _entity = new Attachment(_tmpId,_tmpAttachmentId,_tmpGroupChatId,_tmpSyncId,_tmpType,_tmpLoadingState,_tmpInsertedAt,_tmpFileId,_tmpLocationForPush,_tmpPayload,_tmpPayloadName,_tmpPayloadPreview,_tmpFileSize,_tmpFileMimeType,_tmpLocationLatitude,_tmpLocationLongitude,_tmpSourceFilePath,_tmpLocalFilePath,_tmpLocalFilePreviewPath,_tmpFilePreviewWidth,_tmpFilePreviewHeight,_tmpUrl,_tmpUrlTitle,_tmpUrlText,_tmpSymKey,_tmpChunkSize,_tmpDuration,_tmpBlurPreviewFile,_tmpParentAttachmentId,_tmpFileHash,_tmpFileEncryptionAlgo,_tmpIsVisible,_tmpSendQuality);
                        } else {
                            _entity = null;
                        }
                        // Starts as null and is always replaced below, by either the fetched list
                        // or a new empty one.
                        ArrayList<AttachmentsAntivirusCheckDB> _tmpAttachmentsAntivirusChecksCollection = null;
                        final ArrayList<AttachmentsAntivirusCheckDB> _tmpCollection = _collectionAttachmentsAntivirusChecks.get(_cursor.getString(_cursorIndexOfAttachmentId));
                        if (_tmpCollection == null) {
                            _tmpAttachmentsAntivirusChecksCollection = new ArrayList<AttachmentsAntivirusCheckDB>();
                        } else {
                            _tmpAttachmentsAntivirusChecksCollection = _tmpCollection;
                        }
                        // The restricted reasons use the same fallback: a found list, or an empty
                        // one.
                        ArrayList<AttachmentRestrictedReasonsDB> _tmpRestrictedReasonsCollection = null;
                        final ArrayList<AttachmentRestrictedReasonsDB> _tmpCollection_1 = _collectionRestrictedReasons.get(_cursor.getString(_cursorIndexOfAttachmentId));
                        if (_tmpCollection_1 == null) {
                            _tmpRestrictedReasonsCollection = new ArrayList<AttachmentRestrictedReasonsDB>();
                        } else {
                            _tmpRestrictedReasonsCollection = _tmpCollection_1;
                        }
                        // Wraps the possibly null entity together with two non-null lists.
                        _result = new FullAttachmentDB(_entity,_tmpAttachmentsAntivirusChecksCollection,_tmpRestrictedReasonsCollection);
                    } else {
                        // No row leads to a null result and an empty Maybe.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Release happens on garbage collection, as with the other Rx reads.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }


  // Suspend version of the single-row Full read. It runs the same three-query sequence and resumes
  // with the FullAttachmentDB, or with null when no row matches.
  @Override
  public Object getFullBySyncIdSuspend(final String syncId,
      Continuation<? super FullAttachmentDB> $completion) {
    final String _sql = "SELECT * FROM attachments WHERE sync_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The outer call is not a transaction, so the main row and the related rows are read by
    // separate statements without a shared snapshot.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FullAttachmentDB>() {
      @Override
      public FullAttachmentDB call() throws Exception {
        // The copy flag is true because the cursor is rewound after the relationship fetches.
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
          final ArrayMap<String, ArrayList<AttachmentsAntivirusCheckDB>> _collectionAntivirusChecks = new ArrayMap<String, ArrayList<AttachmentsAntivirusCheckDB>>();
          final ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>> _collectionRestrictedReasons = new ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>>();
          // At most one row arrives because of LIMIT 1, so each map receives at most one key.
          while (_cursor.moveToNext()) {
            {
              // The list is created and stored at once, so a repeated key (impossible here with
              // LIMIT 1) would reuse it.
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
          // Rewind before the fetches, so moveToFirst below reads the row afresh.
          _cursor.moveToPosition(-1);
          __fetchRelationshipattachmentsAntivirusCheckAsruFenmevioExpressDataDatabaseModelsAttachmentsAntivirusCheckDB(_collectionAntivirusChecks);
          __fetchRelationshipattachmentRestrictedReasonsAsruFenmevioExpressDataDatabaseModelsAttachmentRestrictedReasonsDB(_collectionRestrictedReasons);
          final FullAttachmentDB _result;
          // False only when the sync id has no row, and then the result is null.
          if (_cursor.moveToFirst()) {
            final Attachment _tmpAttachment;
            // The entity is null only when every mapped column is NULL.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAttachmentId) && _cursor.isNull(_cursorIndexOfGroupChatId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfLoadingState) && _cursor.isNull(_cursorIndexOfInsertedAt) && _cursor.isNull(_cursorIndexOfFileId) && _cursor.isNull(_cursorIndexOfLocationForPush) && _cursor.isNull(_cursorIndexOfPayload) && _cursor.isNull(_cursorIndexOfPayloadName) && _cursor.isNull(_cursorIndexOfPayloadPreview) && _cursor.isNull(_cursorIndexOfFileSize) && _cursor.isNull(_cursorIndexOfMimeType) && _cursor.isNull(_cursorIndexOfLocationLatitude) && _cursor.isNull(_cursorIndexOfLocationLongitude) && _cursor.isNull(_cursorIndexOfSourceFilePath) && _cursor.isNull(_cursorIndexOfLocalFilePath) && _cursor.isNull(_cursorIndexOfLocalFilePreviewPath) && _cursor.isNull(_cursorIndexOfFilePreviewWidth) && _cursor.isNull(_cursorIndexOfFilePreviewHeight) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfUrlTitle) && _cursor.isNull(_cursorIndexOfUrlText) && _cursor.isNull(_cursorIndexOfSymKey) && _cursor.isNull(_cursorIndexOfChunkSize) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfBlurPreviewFile) && _cursor.isNull(_cursorIndexOfParentAttachmentId) && _cursor.isNull(_cursorIndexOfFileHash) && _cursor.isNull(_cursorIndexOfFileEncryptionAlgo) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSendQuality)) {
              _tmpAttachment = null;
            } else {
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
              _tmpIsVisible = _tmp != 0;
              final int _tmpSendQuality;
              _tmpSendQuality = _cursor.getInt(_cursorIndexOfSendQuality);
              _tmpAttachment = new Attachment(_tmpId,_tmpAttachmentId,_tmpGroupChatId,_tmpSyncId,_tmpType,_tmpLoadingState,_tmpInsertedAt,_tmpFileId,_tmpLocationForPush,_tmpPayload,_tmpPayloadName,_tmpPayloadPreview,_tmpFileSize,_tmpFileMimeType,_tmpLocationLatitude,_tmpLocationLongitude,_tmpSourceFilePath,_tmpLocalFilePath,_tmpLocalFilePreviewPath,_tmpFilePreviewWidth,_tmpFilePreviewHeight,_tmpUrl,_tmpUrlTitle,_tmpUrlText,_tmpSymKey,_tmpChunkSize,_tmpDuration,_tmpBlurPreviewFile,_tmpParentAttachmentId,_tmpFileHash,_tmpFileEncryptionAlgo,_tmpIsVisible,_tmpSendQuality);
            }
            // The fetched list, or a new empty one when the key was never added, goes into the
            // result.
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
            // The entity may be null; the two lists never are.
            _result = new FullAttachmentDB(_tmpAttachment,_tmpAntivirusChecksCollection_1Copy,_tmpRestrictedReasonsCollection_1Copy);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released immediately after the single run.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs synchronously on the calling thread and returns a boxed value, so that both no matching
  // row and a NULL `loading_state` give null; otherwise it returns the first row's state. With no
  // ORDER BY or LIMIT, which row counts as first when several share the sync id is unspecified.
  @Override
  public Integer getLoadingStateBlocking(final String syncId) {
    // Only `loading_state` is selected, which is why column 0 is read directly below.
    final String _sql = "SELECT loading_state FROM attachments WHERE sync_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sync id binds NULL, matches nothing and returns null.
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    // Room refuses a blocking call made from inside a suspending (coroutine) transaction; this
    // call throws in that case.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // An empty result skips straight to null, so null cannot tell a missing row from a stored
      // NULL.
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
      // Both the cursor and the query are released before returning, since this call runs only
      // once.
      _statement.release();
    }
  }

  // Suspend read of `sync_id` and `payload_name` for the given ids. The SQL adds `payload_name is
  // not null`, so rows without a name are left out and each returned item carries a name.
  @Override
  public Object getSearchInfoBySyncId(final List<String> ids,
      Continuation<? super List<AttachmentSearch>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds the IN (...) clause; the result is the number of placeholders added
    final int _inputSize = PlaceholderQueryBuilder.appendInClause(_stringBuilder, "SELECT sync_id, payload_name FROM attachments WHERE sync_id in (", ids, _stringBuilder, ") and payload_name is not null");
    // The builder now holds the head, one placeholder per id and the name filter as suffix.
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The argument count comes from the builder's reported placeholder count, which must equal
    // `ids.size()` for the loop below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order; a null entry binds NULL and matches nothing.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AttachmentSearch>>() {
      @Override
      public List<AttachmentSearch> call() throws Exception {
        // Runs on the CoroutinesRoom thread with cancellation support, outside any transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AttachmentSearch> _result = new ArrayList<AttachmentSearch>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AttachmentSearch _item;
            final String _tmpSyncId;
            if (_cursor.isNull(0)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(0);
            }
            final String _tmpPayloadName;
            if (_cursor.isNull(1)) {
              _tmpPayloadName = null;
            } else {
              _tmpPayloadName = _cursor.getString(1);
            }
            // Positions 0 and 1 follow the SELECT order: the sync id first, then the name.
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

  // Returns up to `count` visible rows of a chat with one of the given types, starting at time
  // `from` inclusive and moving forward, oldest first. Arguments are bound in the order chat,
  // from, each type, count.
  @Override
  public Single<List<Attachment>> getVisibleFrom(final String groupChatId, final long from,
      final List<String> types, final int count) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is assembled piece by piece because the number of type placeholders depends on
    // `types.size()`.
    _stringBuilder.append("SELECT * FROM attachments WHERE group_chat_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND inserted_at >= ");
    _stringBuilder.append("?");
    // Only rows whose `is_visible` equals exactly 1 qualify; a stored 2 would read as visible
    // elsewhere but is excluded here.
    _stringBuilder.append(" AND is_visible = 1 ");
    // An empty types list leaves `IN ()` with no placeholders, which SQLite accepts and treats as
    // matching nothing.
    _stringBuilder.append(" AND type IN (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Ascending order by `inserted_at` plus LIMIT gives the earliest rows at or after `from`. A
    // negative count removes the limit under SQLite's LIMIT rules.
    _stringBuilder.append(") ORDER BY inserted_at ASC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Example: with two types the query has 5 arguments, the chat id at 1, `from` at 2, the types
    // at 3 and 4, and `count` at 5.
    final int _argCount = 1 + 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupChatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupChatId);
    }
    // Index 2 holds the lower time bound, compared with `>=`, so a row inserted exactly at `from`
    // is included.
    _argIndex = 2;
    _statement.bindLong(_argIndex, from);
    // Types start at index 3 and advance one per element; a null type binds NULL and matches
    // nothing.
    _argIndex = 3;
    for (String _item : types) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The last index is recomputed from the formula rather than taken from the loop counter; both
    // give `3 + types.size()`.
    _argIndex = 1 + 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, count);
    // RxRoom.createSingle fails with EmptyResultSetException if the callable returns null. This
    // callable always returns a list, so the Single succeeds even when no row matches.
    return RxRoom.createSingle(new Callable<List<Attachment>>() {
      @Override
      public List<Attachment> call() throws Exception {
        // Runs on subscription with the arguments bound when the method was called.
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
          // These indexes use different names from the other readers but point at the same
          // `is_visible` and `send_quality` columns.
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
          // The list is ordered by `inserted_at` ascending and holds at most `count` entries.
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

  // Mirror of getVisibleFrom that walks backward: up to `count` visible rows with `inserted_at` at
  // or before `to`, newest first. For example, with `to` = 5000 and `count` = 20, it returns the
  // 20 latest matching rows whose time does not exceed 5000.
  @Override
  public Single<List<Attachment>> getVisibleTo(final String groupChatId, final long to,
      final List<String> types, final int count) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM attachments WHERE group_chat_id = ");
    _stringBuilder.append("?");
    // The upper bound is inclusive, so a row inserted exactly at `to` is returned.
    _stringBuilder.append(" AND inserted_at <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND is_visible = 1 ");
    _stringBuilder.append(" AND type IN (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Descending order makes LIMIT keep the newest rows below the bound; the caller receives them
    // newest first.
    _stringBuilder.append(") ORDER BY inserted_at DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The argument count follows the same layout as getVisibleFrom: 1 chat, 1 time, one per type,
    // 1 limit.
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
    // The limit goes in the last slot; with three types it is index 6.
    _argIndex = 1 + 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, count);
    // The Single always emits a list, possibly empty, because the callable never returns null.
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
          // Entries are ordered from newest to oldest by `inserted_at`.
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

  // Writes all entities in one transaction on subscription, so either every row lands or, if any
  // insert throws, none do. Each entity goes through INSERT OR REPLACE, so a clashing existing row
  // is replaced.
  @Override
  public Completable insertList(final Collection<? extends Attachment> attachments) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // An explicit transaction around the loop of inserts makes the batch atomic.
        __db.beginTransaction();
        try {
          // The adapter binds and executes once per entity, in the collection's iteration order.
          __insertionAdapterOfAttachment.insert(attachments);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Blocking form of insertList; it runs on the calling thread and returns only after the commit
  // or the rollback.
  @Override
  public void insertListBlocking(final Collection<? extends Attachment> attachments) {
    // Throws if called inside a suspending transaction, where a blocking write would not be
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure on any entity skips setTransactionSuccessful, so endTransaction rolls back every
      // row of the batch.
      __insertionAdapterOfAttachment.insert(attachments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }















  // Rewrites the row whose `id` equals the entity's id, on subscription, inside a transaction. An
  // entity with an unknown id changes nothing and still completes normally.
  @Override
  public Completable update(final Attachment attachment) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // handle returns the number of rows changed, which is discarded here.
          __updateAdapterOfAttachment.handle(attachment);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  // Updates each entity by id in one transaction, so the whole list is applied or, on failure,
  // none of it.
  @Override
  public Completable updateList(final Collection<? extends Attachment> list) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // handleMultiple runs the update statement once per element, in iteration order.
          __updateAdapterOfAttachment.handleMultiple(list);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  // Blocking form of updateList, guarded against use inside a suspending transaction.
  @Override
  public void updateListBlocking(final Collection<? extends Attachment> list) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __updateAdapterOfAttachment.handleMultiple(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Suspend form of updateList. The true argument tells CoroutinesRoom to run the callable in a
  // transaction, and the explicit begin and end below nest inside it.
  @Override
  public Object updateListSuspended(final Collection<? extends Attachment> list,
      Continuation<? super Unit> continuation) {
    // No cancellation signal is passed, so the write is not tied to coroutine cancellation in the
    // way the suspend reads are.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The nested transaction must also be marked successful, or ending it rolls back the outer
        // one as well.
        database.beginTransaction();
        try {
          __updateAdapterOfAttachment.handleMultiple(list);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Reads `is_visible` for the first row with the sync id. The Maybe emits true or false when the
  // row exists with a non-null value, and completes empty both when no row matches and when the
  // stored value is NULL.
  @Override
  public Maybe<Boolean> isAttachmentVisible(final String syncIdentifier) {
    final String _sql = "SELECT is_visible FROM attachments WHERE sync_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null identifier binds NULL, finds no row and completes empty.
    if (syncIdentifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncIdentifier);
    }
    return Maybe.fromCallable(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          Boolean _result;
          // An empty cursor gives null, which Maybe.fromCallable turns into an empty completion.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // The value is boxed so NULL can stay distinct from false: 0 gives false, 1 or 3 give
            // true, and NULL gives null.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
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

  // Blocking existence check by `sync_id`. EXISTS always yields one row holding 1 or 0, so the
  // answer is true exactly when at least one row matches.
  @Override
  public boolean isSyncIdExists(final String syncId) {
    // EXISTS stops at the first match instead of counting every row.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM attachments WHERE sync_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final boolean _result;
      // The cursor always has a row here; its value decides the answer.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking check for at least one visible row in a chat whose type is in `lst`. Arguments are
  // the chat id at 1 and the types from 2 on.
  @Override
  public boolean isChatIdExists(final String groupChatId, final List<String> lst) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT EXISTS (SELECT 1 FROM attachments WHERE group_chat_id = ");
    _stringBuilder.append("?");
    // An empty type list yields `IN ()`, which SQLite treats as matching nothing, so the check
    // returns false.
    _stringBuilder.append(" AND type IN (");
    final int _inputSize = lst.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Requires `is_visible = 1` exactly, the same filter the visible-range queries use.
    _stringBuilder.append(") AND is_visible = 1)");
    final String _sql = _stringBuilder.toString();
    // Example: three types give 4 arguments, the chat id plus one per type.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupChatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupChatId);
    }
    // Types are bound from index 2 in list order; null entries bind NULL and never match.
    _argIndex = 2;
    for (String _item : lst) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Throws if called from inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspend form of insertList: all entities are inserted in one transaction, and the call resumes
  // with Unit once committed.
  @Override
  public Object insertListSuspended(final Collection<? extends Attachment> lst,
      Continuation<? super Unit> continuation) {
    // The true flag asks CoroutinesRoom for a transaction, and the explicit one below nests inside
    // it.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          __insertionAdapterOfAttachment.insert(lst);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts or replaces one entity on subscription, inside a transaction. An id of 0 is stored as
  // NULL by the adapter's SQL.
  @Override
  public Completable insert(final Attachment attachment) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // INSERT OR REPLACE removes any row clashing on id or another unique column before
          // writing this one.
          __insertionAdapterOfAttachment.insert(attachment);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  // Blocking single insert on the calling thread; it throws if called inside a suspending
  // transaction.
  @Override
  public void insertBlocking(final Attachment attachment) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertionAdapterOfAttachment.insert(attachment);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Suspend single insert, run by CoroutinesRoom in a transaction and resumed with Unit.
  @Override
  public Object insertSuspended(final Attachment attachment, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          __insertionAdapterOfAttachment.insert(attachment);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts one entity and emits the row id SQLite reports. For an entity with id 0 that is the id
  // the database assigned, and for id 17 it is 17.
  @Override
  public Maybe<Long> insertWithResult(final Attachment attachment) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // insertAndReturnId returns the rowid of the written row; the transaction is then
          // committed before the value is emitted.
          final Long _result = __insertionAdapterOfAttachment.insertAndReturnId(attachment);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  // Suspend form of insertWithResult that resumes with the row id.
  @Override
  public Object insertWithResultSuspended(final Attachment attachment,
      Continuation<? super Long> continuation) {
    // Runs in a transaction requested by the true flag, with the explicit transaction nested
    // inside.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfAttachment.insertAndReturnId(attachment);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Arguments fill placeholders in this order: `id` goes into `loading_state`, `fileName` into
  // `local_file_path`, `fileHash` into `local_file_preview_path`, and `payloadUrl` selects the
  // rows by `sync_id`. Every row with that sync id is updated.
  @Override
  public Completable updateWithDownloadedFile(final String payloadUrl, final int id,
      final String fileName, final String fileHash) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadedFile.acquire();
        int _argIndex = 1;
        // The int argument is bound first, into the `loading_state` slot, with no null case.
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        if (fileName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fileName);
        }
        _argIndex = 3;
        if (fileHash == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fileHash);
        }
        _argIndex = 4;
        // The fourth placeholder is the WHERE key; a null argument binds NULL and updates nothing.
        if (payloadUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, payloadUrl);
        }
        // The update and its commit happen inside one transaction; the statement is released after
        // it ends.
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          __preparedStmtOfUpdateDownloadedFile.release(_stmt);
        }
      }
    });
  }

  // Writes `filePath` into `local_file_preview_path` for rows whose `sync_id` equals `id`. A null
  // path clears the column.
  @Override
  public Completable updateLocalPreviewFile(final String id, final String filePath) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalPreviewFile.acquire();
        int _argIndex = 1;
        // The path is bound first and the key second, matching the SQL's placeholder order.
        if (filePath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, filePath);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          __preparedStmtOfUpdateLocalPreviewFile.release(_stmt);
        }
      }
    });
  }

  // Same as updateLocalPreviewFile, except that `id` is matched against `attachment_id`.
  @Override
  public Completable updateLocalPreviewFileById(final String id, final String filePath) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalPreviewFileById.acquire();
        int _argIndex = 1;
        if (filePath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, filePath);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          __preparedStmtOfUpdateLocalPreviewFileById.release(_stmt);
        }
      }
    });
  }

  // Writes `path` into `local_file_path` for rows whose `attachment_id` equals `id`. A null path
  // clears it.
  @Override
  public Completable updateLocalPayloadFileById(final String id, final String path) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalPathByAttachmentId.acquire();
        int _argIndex = 1;
        if (path == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, path);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          __preparedStmtOfUpdateLocalPathByAttachmentId.release(_stmt);
        }
      }
    });
  }

  // Arguments fill the seven placeholders in this order: `payloadUrl` into
  // `local_file_preview_path`, `previewUrl` into `url`, `link` into both `payload_name` and
  // `url_title`, `syncId` into `url_text`, `fileId` into `payload_preview`, and `id` as the
  // `sync_id` key. No column uses coalesce, so null arguments clear values.
  @Override
  public Completable updateLocalLink(final String id, final String payloadUrl,
      final String previewUrl, final String link, final String syncId, final String fileId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalLink.acquire();
        int _argIndex = 1;
        // The first slot is the local preview path column.
        if (payloadUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, payloadUrl);
        }
        _argIndex = 2;
        if (previewUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, previewUrl);
        }
        // The link fills two placeholders of the statement.
        _argIndex = 3;
        if (link == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, link);
        }
        _argIndex = 4;
        if (link == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, link);
        }
        // The fifth slot is `url_text`.
        _argIndex = 5;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, syncId);
        }
        // The sixth slot is `payload_preview`.
        _argIndex = 6;
        if (fileId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fileId);
        }
        // The seventh slot is the WHERE key on `sync_id`; a null value matches nothing.
        _argIndex = 7;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          __preparedStmtOfUpdateLocalLink.release(_stmt);
        }
      }
    });
  }

  // Arguments fill placeholders in this order: `fileId` into `file_size`, `filePath` into
  // `file_mime_type`, `fileHash` into `local_file_path`, `fileSize` into `duration`, and `syncId`
  // as the `attachment_id` key. A null `filePath` or `fileHash` keeps the stored value through
  // coalesce.
  @Override
  public Completable updateLocalPayload(final String syncId, final long fileId,
      final String filePath, final String fileHash, final long fileSize) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalPayload.acquire();
        int _argIndex = 1;
        // A long is always bound here, so `file_size` is always overwritten.
        _stmt.bindLong(_argIndex, fileId);
        _argIndex = 2;
        // NULL here leaves `file_mime_type` unchanged because the SQL wraps it in coalesce.
        if (filePath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, filePath);
        }
        _argIndex = 3;
        if (fileHash == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fileHash);
        }
        // `duration` is overwritten unconditionally with the fifth argument.
        _argIndex = 4;
        _stmt.bindLong(_argIndex, fileSize);
        // The key is compared with `attachment_id`.
        _argIndex = 5;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, syncId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          __preparedStmtOfUpdateLocalPayload.release(_stmt);
        }
      }
    });
  }

  // Arguments fill eight placeholders in order: `filePath` into `file_id`, `fileHash` into
  // `payload_preview`, `payloadLink` into `payload`, `size` into `loading_state`, `mimeType` into
  // `location_for_push`, `fileName` into `file_hash`, `revision` into `sym_key`, and `syncId` as
  // the `sync_id` key. Null strings keep stored values, except in `location_for_push`, which has
  // no coalesce.
  @Override
  public Completable updatePayload(final String syncId, final String filePath,
      final String fileHash, final String payloadLink, final int size, final String mimeType,
      final String fileName, final String revision) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileDataBySyncId.acquire();
        int _argIndex = 1;
        // NULL leaves `file_id` as stored because of coalesce.
        if (filePath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, filePath);
        }
        _argIndex = 2;
        if (fileHash == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fileHash);
        }
        _argIndex = 3;
        if (payloadLink == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, payloadLink);
        }
        _argIndex = 4;
        // `size` is bound as a long and never as NULL, so coalesce never falls back and
        // `loading_state` is always replaced.
        _stmt.bindLong(_argIndex, size);
        _argIndex = 5;
        // This slot is the one column without coalesce, so a null `mimeType` clears
        // `location_for_push`.
        if (mimeType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, mimeType);
        }
        _argIndex = 6;
        if (fileName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fileName);
        }
        _argIndex = 7;
        if (revision == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, revision);
        }
        // The eighth placeholder is the WHERE key on `sync_id`.
        _argIndex = 8;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, syncId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          __preparedStmtOfUpdateFileDataBySyncId.release(_stmt);
        }
      }
    });
  }

  // Sets `loading_state` to `state` for every row with the sync id. A null sync id updates
  // nothing.
  @Override
  public Completable updateLoadingState(final String syncId, final int state) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLoadingStateBySyncId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, state);
        _argIndex = 2;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, syncId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          __preparedStmtOfUpdateLoadingStateBySyncId.release(_stmt);
        }
      }
    });
  }

  // Writes `location` into `location_for_push`, matching `syncId` against `attachment_id`. A null
  // location clears the column.
  @Override
  public Completable updateLocationForPush(final String syncId, final String location) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocationForPush.acquire();
        int _argIndex = 1;
        if (location == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, location);
        }
        _argIndex = 2;
        // The second slot is compared with `attachment_id`.
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, syncId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          __preparedStmtOfUpdateLocationForPush.release(_stmt);
        }
      }
    });
  }

  // Sets `inserted_at` for all rows with the sync id. This changes where they fall in the ordered
  // visible-range queries and in the time-bounded chat delete.
  @Override
  public Completable updateInsertedAt(final String syncId, final long insertedAt) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInsertedAtBySyncId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, insertedAt);
        _argIndex = 2;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, syncId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          __preparedStmtOfUpdateInsertedAtBySyncId.release(_stmt);
        }
      }
    });
  }

  // Writes `fileId` into `file_id` for rows whose `attachment_id` equals `id`.
  @Override
  public Completable updateFileId(final String id, final String fileId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileIdByAttachmentId.acquire();
        int _argIndex = 1;
        if (fileId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fileId);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          __preparedStmtOfUpdateFileIdByAttachmentId.release(_stmt);
        }
      }
    });
  }

  // Deletes a chat's rows inserted strictly before `lastChatActiveTime`. With a time of 1000, a
  // row at 999 goes and a row at 1000 stays.
  @Override
  public Completable deleteByChatId(final String groupChatId, final long lastChatActiveTime) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChatId_1.acquire();
        int _argIndex = 1;
        if (groupChatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, groupChatId);
        }
        _argIndex = 2;
        // The time bound is bound as a long in the second slot.
        _stmt.bindLong(_argIndex, lastChatActiveTime);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          __preparedStmtOfDeleteByChatId_1.release(_stmt);
        }
      }
    });
  }


  // Blocking single update through the shared update adapter, guarded against use inside a
  // suspending transaction.
  @Override
  public void updateBlocking(final Attachment attachment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAttachment.handle(attachment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend single update, run in a transaction requested from CoroutinesRoom, with the explicit
  // one nested inside.
  @Override
  public Object updateSuspended(final Attachment attachment, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfAttachment.handle(attachment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns every row whose `sync_id` is in the list, in unspecified order. The SQL is built and
  // bound when this method is called and runs on each subscription.
  @Override
  public Maybe<List<Attachment>> getBySyncId(final List<String> syncIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Appends the prefix, one placeholder per id and the suffix; returns the number of ids
    final int _inputSize = PlaceholderQueryBuilder.appendWithPlaceholders(_stringBuilder, "SELECT * FROM attachments WHERE sync_id IN (", syncIds, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the placeholder count the builder reported, which must equal
    // `syncIds.size()` for the loop below.
    final int _argCount = _inputSize + 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order from index 1; null entries bind NULL and match nothing.
    for (String _item : syncIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The Maybe always emits a list, possibly empty, because the callable never returns null.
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
          // The list has one Attachment per matched row. A sync id shared by several rows
          // contributes several entries.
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
            // Any nonzero stored value reads as visible, the same rule the other readers apply.
            _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible) != 0;
            final int _tmpSendQuality;
            _tmpSendQuality = _cursor.getInt(_cursorIndexOfSendQuality);
            _item = new Attachment(_tmpId,_tmpAttachmentId,_tmpGroupChatId,_tmpSyncId,_tmpType,_tmpLoadingState,_tmpInsertedAt,_tmpFileId,_tmpLocationForPush,_tmpPayload,_tmpPayloadName,_tmpPayloadPreview,_tmpFileSize,_tmpFileMimeType,_tmpLocationLatitude,_tmpLocationLongitude,_tmpSourceFilePath,_tmpLocalFilePath,_tmpLocalFilePreviewPath,_tmpFilePreviewWidth,_tmpFilePreviewHeight,_tmpUrl,_tmpUrlTitle,_tmpUrlText,_tmpSymKey,_tmpChunkSize,_tmpDuration,_tmpBlurPreviewFile,_tmpParentAttachmentId,_tmpFileHash,_tmpFileEncryptionAlgo,_tmpIsVisible,_tmpSendQuality);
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


  // List version of the Full read by sync id: every row whose `sync_id` is in `ids`, each paired
  // with its antivirus checks and restricted reasons. The main query is bound when this method is
  // called, and the relationship queries run on each subscription.
  @Override
  public Maybe<List<FullAttachmentDB>> getFullBySyncId(List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Uses the same builder call as getSearchInfoBySyncId; its reported count sets the argument
    // count, which must equal `ids.size()`.
    final int _inputSize = PlaceholderQueryBuilder.appendInClause(_stringBuilder, "SELECT * FROM attachments WHERE sync_id IN (", ids, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize + 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return Maybe.fromCallable(new Callable<List<FullAttachmentDB>>() {
      @Override
      public List<FullAttachmentDB> call() throws Exception {
        // The copy flag is true because the cursor is scanned twice around the relationship
        // fetches.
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
          final ArrayMap<String, ArrayList<AttachmentsAntivirusCheckDB>> _collectionAntivirusCheckDB = new ArrayMap<String, ArrayList<AttachmentsAntivirusCheckDB>>();
          final ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>> _collectionRestrictedReasonsDB = new ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>>();
          // The first pass creates one list per distinct attachment id; rows that repeat an id
          // reuse the existing list.
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfAttachmentId);
            ArrayList<AttachmentsAntivirusCheckDB> _tmpAntivirusChecksCollection = _collectionAntivirusCheckDB.get(_tmpKey);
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
          // Rewind, so the second pass below starts again at the first row.
          _cursor.moveToPosition(-1);
          __fetchRelationshipattachmentsAntivirusCheckAsruFenmevioExpressDataDatabaseModelsAttachmentsAntivirusCheckDB(_collectionAntivirusCheckDB);
          __fetchRelationshipattachmentRestrictedReasonsAsruFenmevioExpressDataDatabaseModelsAttachmentRestrictedReasonsDB(_collectionRestrictedReasonsDB);
          // The result gets one entry per cursor row, in cursor order.
          final List<FullAttachmentDB> _result = new ArrayList<FullAttachmentDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Attachment _tmpAttachment;
            // The entity is built unless every column of the row is NULL, in which case it stays
            // null.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAttachmentId) && _cursor.isNull(_cursorIndexOfGroupChatId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfLoadingState) && _cursor.isNull(_cursorIndexOfInsertedAt) && _cursor.isNull(_cursorIndexOfFileId) && _cursor.isNull(_cursorIndexOfLocationForPush) && _cursor.isNull(_cursorIndexOfPayload) && _cursor.isNull(_cursorIndexOfPayloadName) && _cursor.isNull(_cursorIndexOfPayloadPreview) && _cursor.isNull(_cursorIndexOfFileSize) && _cursor.isNull(_cursorIndexOfFileMimeType) && _cursor.isNull(_cursorIndexOfLocationLatitude) && _cursor.isNull(_cursorIndexOfLocationLongitude) && _cursor.isNull(_cursorIndexOfSourceFilePath) && _cursor.isNull(_cursorIndexOfLocalFilePath) && _cursor.isNull(_cursorIndexOfLocalFilePreviewPath) && _cursor.isNull(_cursorIndexOfFilePreviewWidth) && _cursor.isNull(_cursorIndexOfFilePreviewHeight) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfUrlTitle) && _cursor.isNull(_cursorIndexOfUrlText) && _cursor.isNull(_cursorIndexOfSymKey) && _cursor.isNull(_cursorIndexOfChunkSize) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfBlurPreviewFile) && _cursor.isNull(_cursorIndexOfParentAttachmentId) && _cursor.isNull(_cursorIndexOfFileHash) && _cursor.isNull(_cursorIndexOfFileEncryptionAlgo) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSendQuality))) {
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
              _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible) != 0;
              final int _tmpSendQuality;
              _tmpSendQuality = _cursor.getInt(_cursorIndexOfSendQuality);
              _tmpAttachment = new Attachment(_tmpId,_tmpAttachmentId,_tmpGroupChatId,_tmpSyncId,_tmpType,_tmpLoadingState,_tmpInsertedAt,_tmpFileId,_tmpLocationForPush,_tmpPayload,_tmpPayloadName,_tmpPayloadPreview,_tmpFileSize,_tmpFileMimeType,_tmpLocationLatitude,_tmpLocationLongitude,_tmpSourceFilePath,_tmpLocalFilePath,_tmpLocalFilePreviewPath,_tmpFilePreviewWidth,_tmpFilePreviewHeight,_tmpUrl,_tmpUrlTitle,_tmpUrlText,_tmpSymKey,_tmpChunkSize,_tmpDuration,_tmpBlurPreviewFile,_tmpParentAttachmentId,_tmpFileHash,_tmpFileEncryptionAlgo,_tmpIsVisible,_tmpSendQuality);
            }  else  {
              _tmpAttachment = null;
            }
            // The lookup key is read the same way as in the first pass, so it finds the list
            // filled by the antivirus-check relationship fetch.
            ArrayList<AttachmentsAntivirusCheckDB> _tmpAntivirusChecksCollection_1 = _collectionAntivirusCheckDB.get(_cursor.getString(_cursorIndexOfAttachmentId));
            if (_tmpAntivirusChecksCollection_1 == null) {
              _tmpAntivirusChecksCollection_1 = new ArrayList<AttachmentsAntivirusCheckDB>();
            }
            // Restricted reasons are looked up the same way; a missing key falls back to a new
            // empty list.
            ArrayList<AttachmentRestrictedReasonsDB> _tmpRestrictedReasonsCollection_1 = _collectionRestrictedReasonsDB.get(_cursor.getString(_cursorIndexOfAttachmentId));
            if (_tmpRestrictedReasonsCollection_1 == null) {
              _tmpRestrictedReasonsCollection_1 = new ArrayList<AttachmentRestrictedReasonsDB>();
            }
            // Rows sharing an attachment id get the same list instances in their FullAttachmentDB
            // entries.
            _result.add(new FullAttachmentDB(_tmpAttachment,_tmpAntivirusChecksCollection_1,_tmpRestrictedReasonsCollection_1));
          }
          // The list is never null, so the Maybe always succeeds with it, even when empty.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the bound query once the callable is garbage-collected, as with the other Rx
        // reads.
        _statement.release();
      }
    });
  }
}
