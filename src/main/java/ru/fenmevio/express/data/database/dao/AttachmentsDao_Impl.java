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

/**
 * Room DAO for the `attachments` table: one insert adapter, one update adapter, one reusable
 * statement per fixed UPDATE or DELETE query, and loaders that fill restriction-reason and
 * antivirus-check relations keyed by attachment_id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AttachmentsDao_Impl extends AttachmentsDao {
  // All adapters and shared statements below run against this database and use its transactions.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Attachment> __insertionAdapterOfAttachment;

  public final EntityDeletionOrUpdateAdapter<Attachment> __updateAdapterOfAttachment;

  public final SharedSQLiteStatement __preparedStmtOfUpdateDownloadedFile;

  public final SharedSQLiteStatement __preparedStmtOfUpdateLocalPreviewFile;

  public final SharedSQLiteStatement __preparedStmtOfUpdateLocalPreviewFileById;

  public final SharedSQLiteStatement __preparedStmtOfUpdateLocalPathByAttachmentId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateLocalLink;

  public final SharedSQLiteStatement __preparedStmtOfUpdateLocalPayload;

  public final SharedSQLiteStatement __preparedStmtOfUpdateFileDataBySyncId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateLoadingStateBySyncId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateLocationForPush;

  public final SharedSQLiteStatement __preparedStmtOfUpdateInsertedAtBySyncId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateFileIdByAttachmentId;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByAttachmentId;

  public final SharedSQLiteStatement __preparedStmtOfDeleteBySyncId;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByChatId;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByChatId_1;

  public AttachmentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttachment = new EntityInsertionAdapter<Attachment>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 does not write
        // row 0 and SQLite can assign the key. OR REPLACE deletes any row that conflicts on a
        // unique constraint and writes the new one in its place.
        return "INSERT OR REPLACE INTO `attachments` (`id`,`attachment_id`,`group_chat_id`,`sync_id`,`type`,`loading_state`,`inserted_at`,`file_id`,`location_for_push`,`payload`,`payload_name`,`payload_preview`,`file_size`,`file_mime_type`,`location_latitude`,`location_longitude`,`source_file_path`,`local_file_path`,`local_file_preview_path`,`file_preview_width`,`file_preview_height`,`url`,`url_title`,`url_text`,`sym_key`,`chunk_size`,`duration`,`blur_preview_file`,`parent_attachment_id`,`file_hash`,`file_encryption_algo`,`is_visible`,`send_quality`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attachment value) {
        // Bind positions must follow the column list in createQuery exactly; position n is the nth
        // column. Nullable strings are bound as NULL explicitly rather than skipped.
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
        // SQLite has no boolean type, so visibility is stored as 1 for true and 0 for false.
        _tmp = value.isVisible() ? 1 : 0;
        stmt.bindLong(32, _tmp);
        stmt.bindLong(33, value.getSendQuality());
      }
    };
    this.__updateAdapterOfAttachment = new EntityDeletionOrUpdateAdapter<Attachment>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE applies here too: if the new values collide with a unique constraint on
        // another row, that row is deleted instead of the update failing.
        return "UPDATE OR REPLACE `attachments` SET `id` = ?,`attachment_id` = ?,`group_chat_id` = ?,`sync_id` = ?,`type` = ?,`loading_state` = ?,`inserted_at` = ?,`file_id` = ?,`location_for_push` = ?,`payload` = ?,`payload_name` = ?,`payload_preview` = ?,`file_size` = ?,`file_mime_type` = ?,`location_latitude` = ?,`location_longitude` = ?,`source_file_path` = ?,`local_file_path` = ?,`local_file_preview_path` = ?,`file_preview_width` = ?,`file_preview_height` = ?,`url` = ?,`url_title` = ?,`url_text` = ?,`sym_key` = ?,`chunk_size` = ?,`duration` = ?,`blur_preview_file` = ?,`parent_attachment_id` = ?,`file_hash` = ?,`file_encryption_algo` = ?,`is_visible` = ?,`send_quality` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attachment value) {
        // Same 33 column bindings, in the same order, as the insert adapter.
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
        // Parameter 34 is the WHERE id. It is the same value bound at position 1, so this adapter
        // never changes a row's key.
        stmt.bindLong(34, value.getId());
      }
    };
    this.__preparedStmtOfUpdateDownloadedFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row sharing the sync_id is updated. A null sync_id matches no rows, because `=
        // NULL` is never true in SQL.
        final String _query = "UPDATE attachments SET loading_state = ?, local_file_path = ?, local_file_preview_path = ? WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalPreviewFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE attachments SET local_file_preview_path = ? WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalPreviewFileById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE attachments SET local_file_preview_path = ? WHERE attachment_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalPathByAttachmentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE attachments SET local_file_path = ? WHERE attachment_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalLink = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All six columns are set unconditionally, so a null argument clears the stored value.
        final String _query = "UPDATE attachments SET local_file_preview_path = ?, url = ?, payload_name = ?, url_title = ?, url_text = ?, payload_preview = ? WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalPayload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // file_size and duration are always overwritten. The mime type and local path change only
        // when a non-null value is passed; coalesce keeps the old value otherwise.
        final String _query = "UPDATE attachments SET file_size = ?, file_mime_type = coalesce(?, file_mime_type), local_file_path = coalesce(?, local_file_path), duration = ? WHERE attachment_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileDataBySyncId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // location_for_push is the only column here without coalesce, so passing null clears it.
        // For every other column, null keeps what is stored.
        final String _query = "UPDATE attachments SET file_id = coalesce(?, file_id), payload_preview = coalesce(?, payload_preview), payload = coalesce(?, payload), loading_state = coalesce(?, loading_state) , location_for_push = ?, file_hash = coalesce(?, file_hash), sym_key = coalesce(?, sym_key) WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLoadingStateBySyncId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE attachments SET loading_state = ? WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocationForPush = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE attachments SET location_for_push = ? WHERE attachment_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInsertedAtBySyncId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE attachments SET inserted_at = ? WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileIdByAttachmentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE attachments SET file_id = ? WHERE attachment_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attachments";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAttachmentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attachments WHERE attachment_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySyncId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attachments WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attachments WHERE group_chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByChatId_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strict: a row whose inserted_at equals the cutoff is kept.
        final String _query = "DELETE FROM attachments WHERE group_chat_id = ? AND inserted_at < ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no type converters.
    return Collections.emptyList();
  }

  // Adds matching rows to the lists already held in _map. The caller must put a list for each key
  // beforehand. A key with no rows keeps its list unchanged.
  public final void __fetchRelationshipattachmentRestrictedReasonsAsruFenmevioExpressDataDatabaseModelsAttachmentRestrictedReasonsDB(
      final ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys, no query is run; an empty IN () list would not be valid SQL.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // if the size is too big, split into separate queries
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Keys are copied in chunks of MAX_BIND_PARAMETER_CNT, and each chunk is passed to a
      // recursive call that takes the single-query path. With Room's limit of 999, 2,100 keys give
      // chunks of 999, 999 and 102. The inner maps hold the caller's own list objects, so results
      // still land in _map.
      ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>> _tmpInnerMap = new ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipattachmentRestrictedReasonsAsruFenmevioExpressDataDatabaseModelsAttachmentRestrictedReasonsDB(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This sends the last, partly filled chunk; without it, the trailing keys would get no rows.
      if(_tmpIndex > 0) {
        __fetchRelationshipattachmentRestrictedReasonsAsruFenmevioExpressDataDatabaseModelsAttachmentRestrictedReasonsDB(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`attachment_id`,`reason` FROM `attachment_restricted_reasons` WHERE `attachment_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bind parameter per key and no others.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL, which IN never matches, so that key's list stays empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The cursor is closed in the finally block on every path, including the early return.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "attachment_id");
      // If the result has no attachment_id column, nothing is added.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAttachmentId = 1;
      final int _cursorIndexOfReason = 2;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<AttachmentRestrictedReasonsDB> _tmpRelation = _map.get(_tmpKey);
        // Rows whose attachment_id is not a key in _map are skipped.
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
          _item_1 = new AttachmentRestrictedReasonsDB(_tmpId,_tmpAttachmentId,_tmpReason);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same chunking, null-key and fill-in-place rules as the restriction-reasons loader, applied to
  // `attachments_antivirus_check`.
  public final void __fetchRelationshipattachmentsAntivirusCheckAsruFenmevioExpressDataDatabaseModelsAttachmentsAntivirusCheckDB(
      final ArrayMap<String, ArrayList<AttachmentsAntivirusCheckDB>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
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
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipattachmentsAntivirusCheckAsruFenmevioExpressDataDatabaseModelsAttachmentsAntivirusCheckDB(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AttachmentsAntivirusCheckDB>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipattachmentsAntivirusCheckAsruFenmevioExpressDataDatabaseModelsAttachmentsAntivirusCheckDB(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The third column is `state`; its position, 2, is fixed below.
    _stringBuilder.append("SELECT `id`,`attachment_id`,`state` FROM `attachments_antivirus_check` WHERE `attachment_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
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
          _tmpState = _cursor.getInt(_cursorIndexOfState);
          _item_1 = new AttachmentsAntivirusCheckDB(_tmpId,_tmpAttachmentId,_tmpState);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Completable deleteAll() {
    // fromCallable defers the work: nothing is deleted until subscription, and each subscription
    // runs the delete again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared compiled statement must be released in finally so that later calls can reuse
        // it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        // setTransactionSuccessful must come before endTransaction, or the delete is rolled back.
        // An exception skips it, so a failed delete commits nothing.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // The transaction is ended before the statement is released.
          __db.endTransaction();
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
        // A null syncId is bound as NULL and deletes nothing, because `sync_id = NULL` never
        // matches.
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, syncId);
        }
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

}
