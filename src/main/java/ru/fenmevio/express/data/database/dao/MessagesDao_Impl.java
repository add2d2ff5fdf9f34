package ru.fenmevio.express.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ru.fenmevio.express.data.database.converters.DbConverters;
import ru.fenmevio.express.data.database.models.DebugMessageDB;
import ru.fenmevio.express.data.database.models.MessageDB;
import ru.fenmevio.express.data.database.models.SearchMessageDB;
import ru.fenmevio.express.data.database.models.SendState;
import ru.fenmevio.express.data.model.chat.Reply;
import ru.fenmevio.express.data.model.message.Mention;
import ru.fenmevio.express.data.model.websocket.requests.MessageForward;
import ru.fenmevio.express.data.model.websocket.requests.MessageStealthMode;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagesDao_Impl extends MessagesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageDB> __insertionAdapterOfMessageDB;

  private final DbConverters __dbConverters = new DbConverters();

  private final EntityDeletionOrUpdateAdapter<MessageDB> __updateAdapterOfMessageDB;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByChatId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByChatId_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeletedAt;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSendState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateForwardBoundaryAsBlocking;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBackwardBoundaryAsBlocking;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUpdatedAt;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEditedAt;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTimestampAndInsertedAt;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStealthMode;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFeatures;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBodyAndMentionsByUpdate;

  public MessagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageDB = new EntityInsertionAdapter<MessageDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `messages` (`id`,`sync_id`,`chat_id`,`type`,`event_type`,`sender`,`sender_conn_type`,`shared`,`body`,`mentions`,`latitude`,`longitude`,`timestamp`,`inserted_at`,`send_state`,`my`,`has_markdown`,`has_attachment`,`verification`,`decryption`,`payload`,`features`,`reply_message`,`forward_message`,`stealth_mode`,`stealth_burn_at`,`conn_type`,`key_kind`,`backward_boundary`,`forward_boundary`,`sym_key`,`algo`,`edited_at`,`deleted_at`,`updated_at`,`affect_sorting`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageDB value) {
        stmt.bindLong(1, value.getId());
        if (value.getSyncId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSyncId());
        }
        if (value.getGroupChatId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupChatId());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        stmt.bindLong(5, value.getEventType());
        if (value.getSender() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSender());
        }
        if (value.getSenderConnType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSenderConnType());
        }
        final int _tmp = value.getShared() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getBody() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBody());
        }
        final String _tmp_1 = __dbConverters.fromMentionList(value.getMentions());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        stmt.bindDouble(11, value.getLatitude());
        stmt.bindDouble(12, value.getLongitude());
        stmt.bindLong(13, value.getTimestamp());
        stmt.bindLong(14, value.getInsertedAt());
        final String _tmp_2 = __dbConverters.fromSendState(value.getSendState());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_2);
        }
        final int _tmp_3 = value.isMy() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4 = value.getHasMarkdown() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        final int _tmp_5 = value.getHasAttachment() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        stmt.bindLong(19, value.getVerification());
        stmt.bindLong(20, value.getDecryption());
        if (value.getPayload() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPayload());
        }
        final String _tmp_6 = __dbConverters.fromStringList(value.getFeatures());
        if (_tmp_6 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_6);
        }
        final String _tmp_7 = __dbConverters.fromReply(value.getReply());
        if (_tmp_7 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_7);
        }
        final String _tmp_8 = __dbConverters.fromMessageForward(value.getForward());
        if (_tmp_8 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_8);
        }
        final String _tmp_9 = __dbConverters.fromMessageStealthMode(value.getStealthMode());
        if (_tmp_9 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_9);
        }
        final Long _tmp_10 = __dbConverters.fromDate(value.getBurnAt());
        if (_tmp_10 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_10);
        }
        if (value.getConnType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getConnType());
        }
        if (value.getKeyKind() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getKeyKind());
        }
        stmt.bindLong(29, value.getBackwardBoundary());
        stmt.bindLong(30, value.getForwardBoundary());
        if (value.getSymKey() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSymKey());
        }
        if (value.getAlgo() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAlgo());
        }
        stmt.bindLong(33, value.getEditedAt());
        stmt.bindLong(34, value.getDeletedAt());
        stmt.bindLong(35, value.getUpdatedAt());
        final int _tmp_11 = value.getAffectSorting() ? 1 : 0;
        stmt.bindLong(36, _tmp_11);
      }
    };
    this.__updateAdapterOfMessageDB = new EntityDeletionOrUpdateAdapter<MessageDB>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `messages` SET `id` = ?,`sync_id` = ?,`chat_id` = ?,`type` = ?,`event_type` = ?,`sender` = ?,`sender_conn_type` = ?,`shared` = ?,`body` = ?,`mentions` = ?,`latitude` = ?,`longitude` = ?,`timestamp` = ?,`inserted_at` = ?,`send_state` = ?,`my` = ?,`has_markdown` = ?,`has_attachment` = ?,`verification` = ?,`decryption` = ?,`payload` = ?,`features` = ?,`reply_message` = ?,`forward_message` = ?,`stealth_mode` = ?,`stealth_burn_at` = ?,`conn_type` = ?,`key_kind` = ?,`backward_boundary` = ?,`forward_boundary` = ?,`sym_key` = ?,`algo` = ?,`edited_at` = ?,`deleted_at` = ?,`updated_at` = ?,`affect_sorting` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageDB value) {
        stmt.bindLong(1, value.getId());
        if (value.getSyncId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSyncId());
        }
        if (value.getGroupChatId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupChatId());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        stmt.bindLong(5, value.getEventType());
        if (value.getSender() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSender());
        }
        if (value.getSenderConnType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSenderConnType());
        }
        final int _tmp = value.getShared() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getBody() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBody());
        }
        final String _tmp_1 = __dbConverters.fromMentionList(value.getMentions());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        stmt.bindDouble(11, value.getLatitude());
        stmt.bindDouble(12, value.getLongitude());
        stmt.bindLong(13, value.getTimestamp());
        stmt.bindLong(14, value.getInsertedAt());
        final String _tmp_2 = __dbConverters.fromSendState(value.getSendState());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_2);
        }
        final int _tmp_3 = value.isMy() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4 = value.getHasMarkdown() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        final int _tmp_5 = value.getHasAttachment() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        stmt.bindLong(19, value.getVerification());
        stmt.bindLong(20, value.getDecryption());
        if (value.getPayload() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPayload());
        }
        final String _tmp_6 = __dbConverters.fromStringList(value.getFeatures());
        if (_tmp_6 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_6);
        }
        final String _tmp_7 = __dbConverters.fromReply(value.getReply());
        if (_tmp_7 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_7);
        }
        final String _tmp_8 = __dbConverters.fromMessageForward(value.getForward());
        if (_tmp_8 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_8);
        }
        final String _tmp_9 = __dbConverters.fromMessageStealthMode(value.getStealthMode());
        if (_tmp_9 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_9);
        }
        final Long _tmp_10 = __dbConverters.fromDate(value.getBurnAt());
        if (_tmp_10 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_10);
        }
        if (value.getConnType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getConnType());
        }
        if (value.getKeyKind() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getKeyKind());
        }
        stmt.bindLong(29, value.getBackwardBoundary());
        stmt.bindLong(30, value.getForwardBoundary());
        if (value.getSymKey() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSymKey());
        }
        if (value.getAlgo() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAlgo());
        }
        stmt.bindLong(33, value.getEditedAt());
        stmt.bindLong(34, value.getDeletedAt());
        stmt.bindLong(35, value.getUpdatedAt());
        final int _tmp_11 = value.getAffectSorting() ? 1 : 0;
        stmt.bindLong(36, _tmp_11);
        stmt.bindLong(37, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM messages WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByChatId_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM messages WHERE chat_id = ? AND inserted_at <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM messages";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeletedAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE messages SET deleted_at = ?, body = NULL WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSendState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE messages SET send_state = ? WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE messages SET sender = ?, event_type = ?, type = ?, body = ?, mentions = ?, latitude = ?, longitude = ?, has_attachment = ?, has_markdown = ?, verification = ?, decryption = ?, payload = ?, reply_message = ?, forward_message = ?, stealth_mode = ?, stealth_burn_at = ?, conn_type = ?, updated_at = ?, edited_at = ? WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateForwardBoundaryAsBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE messages SET forward_boundary = ? WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBackwardBoundaryAsBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE messages SET backward_boundary = ? WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUpdatedAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE messages SET updated_at = ? WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEditedAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE messages SET edited_at = ? WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTimestampAndInsertedAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE messages SET timestamp = ?, inserted_at = ? WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStealthMode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE messages SET stealth_mode = ? WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFeatures = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE messages SET features = ? WHERE sync_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBodyAndMentionsByUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE messages SET body = ?, mentions = ?, updated_at = ?, has_attachment = ?, has_markdown = ?, type = ?  WHERE sync_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertSuspended(final MessageDB entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageDB.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable insert(final MessageDB entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageDB.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertBlocking(final MessageDB entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageDB.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertListSuspended(final Collection<? extends MessageDB> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageDB.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable insertList(final Collection<? extends MessageDB> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageDB.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertListBlocking(final Collection<? extends MessageDB> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageDB.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertWithResultSuspended(final MessageDB entity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfMessageDB.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Maybe<Long> insertWithResult(final MessageDB entity) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfMessageDB.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object updateSuspended(final MessageDB entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMessageDB.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable update(final MessageDB entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMessageDB.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateBlocking(final MessageDB entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessageDB.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateListSuspended(final Collection<? extends MessageDB> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMessageDB.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable updateList(final Collection<? extends MessageDB> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMessageDB.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateListBlocking(final Collection<? extends MessageDB> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessageDB.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteByChatId(final String chatId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChatId.acquire();
        int _argIndex = 1;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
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
  public Completable deleteByChatId(final String chatId, final long insertedAt) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChatId_1.acquire();
        int _argIndex = 1;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, insertedAt);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByChatId_1.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public void deleteAllBlocking() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Completable updateDeletedAt(final String syncId, final long deletedAt) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeletedAt.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, deletedAt);
        _argIndex = 2;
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
          __preparedStmtOfUpdateDeletedAt.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateSendState(final String syncId, final SendState sendState) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSendState.acquire();
        int _argIndex = 1;
        final String _tmp = __dbConverters.fromSendState(sendState);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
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
          __preparedStmtOfUpdateSendState.release(_stmt);
        }
      }
    });
  }

  @Override
  public void updateSendStateBlocking(final String syncId, final SendState sendState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSendState.acquire();
    int _argIndex = 1;
    final String _tmp = __dbConverters.fromSendState(sendState);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (syncId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSendState.release(_stmt);
    }
  }

  @Override
  public Object updateMessage(final String sender, final int eventType, final String type,
      final String body, final List<Mention> mentions, final double latitude,
      final double longitude, final boolean hasAttachment, final boolean hasMarkdown,
      final int verification, final int decryption, final String payload, final Reply reply,
      final MessageForward forward, final MessageStealthMode stealthMode, final Date burnAt,
      final String connType, final Long updatedAt, final Long editedAt, final String syncId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessage.acquire();
        int _argIndex = 1;
        if (sender == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sender);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, eventType);
        _argIndex = 3;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, type);
        }
        _argIndex = 4;
        if (body == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, body);
        }
        _argIndex = 5;
        final String _tmp = __dbConverters.fromMentionList(mentions);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 6;
        _stmt.bindDouble(_argIndex, latitude);
        _argIndex = 7;
        _stmt.bindDouble(_argIndex, longitude);
        _argIndex = 8;
        final int _tmp_1 = hasAttachment ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 9;
        final int _tmp_2 = hasMarkdown ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        _argIndex = 10;
        _stmt.bindLong(_argIndex, verification);
        _argIndex = 11;
        _stmt.bindLong(_argIndex, decryption);
        _argIndex = 12;
        if (payload == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, payload);
        }
        _argIndex = 13;
        final String _tmp_3 = __dbConverters.fromReply(reply);
        if (_tmp_3 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp_3);
        }
        _argIndex = 14;
        final String _tmp_4 = __dbConverters.fromMessageForward(forward);
        if (_tmp_4 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp_4);
        }
        _argIndex = 15;
        final String _tmp_5 = __dbConverters.fromMessageStealthMode(stealthMode);
        if (_tmp_5 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp_5);
        }
        _argIndex = 16;
        final Long _tmp_6 = __dbConverters.fromDate(burnAt);
        if (_tmp_6 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_6);
        }
        _argIndex = 17;
        if (connType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, connType);
        }
        _argIndex = 18;
        if (updatedAt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, updatedAt);
        }
        _argIndex = 19;
        if (editedAt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, editedAt);
        }
        _argIndex = 20;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, syncId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateMessage.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void updateForwardBoundaryAsBlocking(final String syncId, final int boundary) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateForwardBoundaryAsBlocking.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, boundary);
    _argIndex = 2;
    if (syncId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateForwardBoundaryAsBlocking.release(_stmt);
    }
  }

  @Override
  public void updateBackwardBoundaryAsBlocking(final String syncId, final int boundary) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBackwardBoundaryAsBlocking.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, boundary);
    _argIndex = 2;
    if (syncId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBackwardBoundaryAsBlocking.release(_stmt);
    }
  }

  @Override
  public Completable updateForwardBoundary(final String syncId, final int boundary) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateForwardBoundaryAsBlocking.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, boundary);
        _argIndex = 2;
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
          __preparedStmtOfUpdateForwardBoundaryAsBlocking.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateBackwardBoundary(final String syncId, final int boundary) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBackwardBoundaryAsBlocking.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, boundary);
        _argIndex = 2;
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
          __preparedStmtOfUpdateBackwardBoundaryAsBlocking.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateUpdatedAt(final String syncId, final long updatedAt) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUpdatedAt.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 2;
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
          __preparedStmtOfUpdateUpdatedAt.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateEditedAt(final String syncId, final long editedAt) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEditedAt.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, editedAt);
        _argIndex = 2;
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
          __preparedStmtOfUpdateEditedAt.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateTimestampAndInsertedAt(final String syncId, final long insertedAt) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTimestampAndInsertedAt.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, insertedAt);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, insertedAt);
        _argIndex = 3;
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
          __preparedStmtOfUpdateTimestampAndInsertedAt.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateStealthMode(final String syncId, final MessageStealthMode stealthMode) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStealthMode.acquire();
        int _argIndex = 1;
        final String _tmp = __dbConverters.fromMessageStealthMode(stealthMode);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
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
          __preparedStmtOfUpdateStealthMode.release(_stmt);
        }
      }
    });
  }

  @Override
  public Object updateFeatures(final String syncId, final List<String> features,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFeatures.acquire();
        int _argIndex = 1;
        final String _tmp = __dbConverters.fromStringList(features);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, syncId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateFeatures.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Completable updateBodyAndMentionsByUpdate(final String syncId, final String body,
      final List<Mention> mentions, final long updatedAt, final boolean hasAttachment,
      final boolean hasMarkdown, final String type) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBodyAndMentionsByUpdate.acquire();
        int _argIndex = 1;
        if (body == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, body);
        }
        _argIndex = 2;
        final String _tmp = __dbConverters.fromMentionList(mentions);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 4;
        final int _tmp_1 = hasAttachment ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
        final int _tmp_2 = hasMarkdown ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        _argIndex = 6;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, type);
        }
        _argIndex = 7;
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
          __preparedStmtOfUpdateBodyAndMentionsByUpdate.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<List<MessageDB>> getAll() {
    final String _sql = "SELECT * FROM messages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<MessageDB>>() {
      @Override
      public List<MessageDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
          final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
          final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
          final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
          final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
          final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
          final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
          final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
          final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
          final List<MessageDB> _result = new ArrayList<MessageDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpEventType;
            _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpSenderConnType;
            if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
              _tmpSenderConnType = null;
            } else {
              _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
            }
            final boolean _tmpShared;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShared);
            _tmpShared = _tmp != 0;
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_1);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final SendState _tmpSendState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
            }
            _tmpSendState = __dbConverters.toSendState(_tmp_2);
            final boolean _tmpIsMy;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
            _tmpIsMy = _tmp_3 != 0;
            final boolean _tmpHasMarkdown;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
            _tmpHasMarkdown = _tmp_4 != 0;
            final boolean _tmpHasAttachment;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_5 != 0;
            final int _tmpVerification;
            _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
            final int _tmpDecryption;
            _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final List<String> _tmpFeatures;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
            }
            _tmpFeatures = __dbConverters.toStringList(_tmp_6);
            final Reply _tmpReply;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_7);
            final MessageForward _tmpForward;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfForward)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfForward);
            }
            _tmpForward = __dbConverters.toMessageForward(_tmp_8);
            final MessageStealthMode _tmpStealthMode;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfStealthMode)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
            }
            _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
            final Date _tmpBurnAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfBurnAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
            }
            _tmpBurnAt = __dbConverters.toDate(_tmp_10);
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final String _tmpKeyKind;
            if (_cursor.isNull(_cursorIndexOfKeyKind)) {
              _tmpKeyKind = null;
            } else {
              _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
            }
            final int _tmpBackwardBoundary;
            _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
            final int _tmpForwardBoundary;
            _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final long _tmpEditedAt;
            _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
            final long _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpAffectSorting;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
            _tmpAffectSorting = _tmp_11 != 0;
            _item = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<MessageDB>> find(final String text, final Date from, final Date to) {
    final String _sql = "SELECT * FROM messages WHERE stealth_mode IS NULL AND inserted_at >= ? AND inserted_at <= ? AND body LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final Long _tmp = __dbConverters.fromDate(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = __dbConverters.fromDate(to);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    return Maybe.fromCallable(new Callable<List<MessageDB>>() {
      @Override
      public List<MessageDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
          final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
          final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
          final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
          final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
          final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
          final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
          final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
          final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
          final List<MessageDB> _result = new ArrayList<MessageDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpEventType;
            _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpSenderConnType;
            if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
              _tmpSenderConnType = null;
            } else {
              _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
            }
            final boolean _tmpShared;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShared);
            _tmpShared = _tmp_2 != 0;
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_3);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final SendState _tmpSendState;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSendState);
            }
            _tmpSendState = __dbConverters.toSendState(_tmp_4);
            final boolean _tmpIsMy;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsMy);
            _tmpIsMy = _tmp_5 != 0;
            final boolean _tmpHasMarkdown;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasMarkdown);
            _tmpHasMarkdown = _tmp_6 != 0;
            final boolean _tmpHasAttachment;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_7 != 0;
            final int _tmpVerification;
            _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
            final int _tmpDecryption;
            _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final List<String> _tmpFeatures;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfFeatures);
            }
            _tmpFeatures = __dbConverters.toStringList(_tmp_8);
            final Reply _tmpReply;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_9);
            final MessageForward _tmpForward;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfForward)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfForward);
            }
            _tmpForward = __dbConverters.toMessageForward(_tmp_10);
            final MessageStealthMode _tmpStealthMode;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfStealthMode)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfStealthMode);
            }
            _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_11);
            final Date _tmpBurnAt;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfBurnAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfBurnAt);
            }
            _tmpBurnAt = __dbConverters.toDate(_tmp_12);
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final String _tmpKeyKind;
            if (_cursor.isNull(_cursorIndexOfKeyKind)) {
              _tmpKeyKind = null;
            } else {
              _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
            }
            final int _tmpBackwardBoundary;
            _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
            final int _tmpForwardBoundary;
            _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final long _tmpEditedAt;
            _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
            final long _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpAffectSorting;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfAffectSorting);
            _tmpAffectSorting = _tmp_13 != 0;
            _item = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<MessageDB>> findByUsers(final String text, final List<String> users,
      final Date from, final Date to) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM messages WHERE sender IN (");
    final int _inputSize = users.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND stealth_mode IS NULL AND inserted_at >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND inserted_at <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND body LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%'");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : users) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    final Long _tmp = __dbConverters.fromDate(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2 + _inputSize;
    final Long _tmp_1 = __dbConverters.fromDate(to);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3 + _inputSize;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    return Maybe.fromCallable(new Callable<List<MessageDB>>() {
      @Override
      public List<MessageDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
          final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
          final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
          final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
          final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
          final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
          final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
          final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
          final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
          final List<MessageDB> _result = new ArrayList<MessageDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpEventType;
            _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpSenderConnType;
            if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
              _tmpSenderConnType = null;
            } else {
              _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
            }
            final boolean _tmpShared;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShared);
            _tmpShared = _tmp_2 != 0;
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_3);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final SendState _tmpSendState;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSendState);
            }
            _tmpSendState = __dbConverters.toSendState(_tmp_4);
            final boolean _tmpIsMy;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsMy);
            _tmpIsMy = _tmp_5 != 0;
            final boolean _tmpHasMarkdown;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasMarkdown);
            _tmpHasMarkdown = _tmp_6 != 0;
            final boolean _tmpHasAttachment;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_7 != 0;
            final int _tmpVerification;
            _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
            final int _tmpDecryption;
            _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final List<String> _tmpFeatures;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfFeatures);
            }
            _tmpFeatures = __dbConverters.toStringList(_tmp_8);
            final Reply _tmpReply;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_9);
            final MessageForward _tmpForward;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfForward)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfForward);
            }
            _tmpForward = __dbConverters.toMessageForward(_tmp_10);
            final MessageStealthMode _tmpStealthMode;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfStealthMode)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfStealthMode);
            }
            _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_11);
            final Date _tmpBurnAt;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfBurnAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfBurnAt);
            }
            _tmpBurnAt = __dbConverters.toDate(_tmp_12);
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final String _tmpKeyKind;
            if (_cursor.isNull(_cursorIndexOfKeyKind)) {
              _tmpKeyKind = null;
            } else {
              _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
            }
            final int _tmpBackwardBoundary;
            _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
            final int _tmpForwardBoundary;
            _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final long _tmpEditedAt;
            _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
            final long _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpAffectSorting;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfAffectSorting);
            _tmpAffectSorting = _tmp_13 != 0;
            _item_1 = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<MessageDB>> findInChats(final String text, final List<String> chats,
      final Date from, final Date to) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM messages WHERE chat_id IN (");
    final int _inputSize = chats.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND stealth_mode IS NULL AND inserted_at >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND inserted_at <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND body LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%'");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : chats) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    final Long _tmp = __dbConverters.fromDate(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2 + _inputSize;
    final Long _tmp_1 = __dbConverters.fromDate(to);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3 + _inputSize;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    return Maybe.fromCallable(new Callable<List<MessageDB>>() {
      @Override
      public List<MessageDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
          final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
          final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
          final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
          final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
          final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
          final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
          final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
          final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
          final List<MessageDB> _result = new ArrayList<MessageDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpEventType;
            _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpSenderConnType;
            if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
              _tmpSenderConnType = null;
            } else {
              _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
            }
            final boolean _tmpShared;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShared);
            _tmpShared = _tmp_2 != 0;
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_3);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final SendState _tmpSendState;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSendState);
            }
            _tmpSendState = __dbConverters.toSendState(_tmp_4);
            final boolean _tmpIsMy;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsMy);
            _tmpIsMy = _tmp_5 != 0;
            final boolean _tmpHasMarkdown;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasMarkdown);
            _tmpHasMarkdown = _tmp_6 != 0;
            final boolean _tmpHasAttachment;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_7 != 0;
            final int _tmpVerification;
            _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
            final int _tmpDecryption;
            _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final List<String> _tmpFeatures;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfFeatures);
            }
            _tmpFeatures = __dbConverters.toStringList(_tmp_8);
            final Reply _tmpReply;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_9);
            final MessageForward _tmpForward;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfForward)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfForward);
            }
            _tmpForward = __dbConverters.toMessageForward(_tmp_10);
            final MessageStealthMode _tmpStealthMode;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfStealthMode)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfStealthMode);
            }
            _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_11);
            final Date _tmpBurnAt;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfBurnAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfBurnAt);
            }
            _tmpBurnAt = __dbConverters.toDate(_tmp_12);
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final String _tmpKeyKind;
            if (_cursor.isNull(_cursorIndexOfKeyKind)) {
              _tmpKeyKind = null;
            } else {
              _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
            }
            final int _tmpBackwardBoundary;
            _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
            final int _tmpForwardBoundary;
            _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final long _tmpEditedAt;
            _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
            final long _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpAffectSorting;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfAffectSorting);
            _tmpAffectSorting = _tmp_13 != 0;
            _item_1 = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<MessageDB>> findInChatsByUsers(final String text, final List<String> chats,
      final List<String> users, final Date from, final Date to) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM messages WHERE chat_id IN (");
    final int _inputSize = chats.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND stealth_mode IS NULL AND sender IN (");
    final int _inputSize_1 = users.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND inserted_at >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND inserted_at <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND body LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%'");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : chats) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    for (String _item_1 : users) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1;
    final Long _tmp = __dbConverters.fromDate(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2 + _inputSize + _inputSize_1;
    final Long _tmp_1 = __dbConverters.fromDate(to);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3 + _inputSize + _inputSize_1;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    return Maybe.fromCallable(new Callable<List<MessageDB>>() {
      @Override
      public List<MessageDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
          final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
          final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
          final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
          final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
          final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
          final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
          final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
          final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
          final List<MessageDB> _result = new ArrayList<MessageDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageDB _item_2;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpEventType;
            _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpSenderConnType;
            if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
              _tmpSenderConnType = null;
            } else {
              _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
            }
            final boolean _tmpShared;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShared);
            _tmpShared = _tmp_2 != 0;
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_3);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final SendState _tmpSendState;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSendState);
            }
            _tmpSendState = __dbConverters.toSendState(_tmp_4);
            final boolean _tmpIsMy;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsMy);
            _tmpIsMy = _tmp_5 != 0;
            final boolean _tmpHasMarkdown;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasMarkdown);
            _tmpHasMarkdown = _tmp_6 != 0;
            final boolean _tmpHasAttachment;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_7 != 0;
            final int _tmpVerification;
            _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
            final int _tmpDecryption;
            _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final List<String> _tmpFeatures;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfFeatures);
            }
            _tmpFeatures = __dbConverters.toStringList(_tmp_8);
            final Reply _tmpReply;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_9);
            final MessageForward _tmpForward;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfForward)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfForward);
            }
            _tmpForward = __dbConverters.toMessageForward(_tmp_10);
            final MessageStealthMode _tmpStealthMode;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfStealthMode)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfStealthMode);
            }
            _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_11);
            final Date _tmpBurnAt;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfBurnAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfBurnAt);
            }
            _tmpBurnAt = __dbConverters.toDate(_tmp_12);
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final String _tmpKeyKind;
            if (_cursor.isNull(_cursorIndexOfKeyKind)) {
              _tmpKeyKind = null;
            } else {
              _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
            }
            final int _tmpBackwardBoundary;
            _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
            final int _tmpForwardBoundary;
            _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final long _tmpEditedAt;
            _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
            final long _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpAffectSorting;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfAffectSorting);
            _tmpAffectSorting = _tmp_13 != 0;
            _item_2 = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<DebugMessageDB>> getDebugMessages() {
    final String _sql = "SELECT sync_id, chat_id, body FROM messages ORDER BY inserted_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<DebugMessageDB>>() {
      @Override
      public List<DebugMessageDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSyncId = 0;
          final int _cursorIndexOfGroupChatId = 1;
          final int _cursorIndexOfBody = 2;
          final List<DebugMessageDB> _result = new ArrayList<DebugMessageDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DebugMessageDB _item;
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            _item = new DebugMessageDB(_tmpSyncId,_tmpGroupChatId,_tmpBody);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<DebugMessageDB>> getDebugMessagesByChatId(final String chatId) {
    final String _sql = "SELECT sync_id, chat_id, body FROM messages WHERE chat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return Maybe.fromCallable(new Callable<List<DebugMessageDB>>() {
      @Override
      public List<DebugMessageDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSyncId = 0;
          final int _cursorIndexOfGroupChatId = 1;
          final int _cursorIndexOfBody = 2;
          final List<DebugMessageDB> _result = new ArrayList<DebugMessageDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DebugMessageDB _item;
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            _item = new DebugMessageDB(_tmpSyncId,_tmpGroupChatId,_tmpBody);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<MessageDB>> getAllByChatId(final String chatId) {
    final String _sql = "SELECT * FROM messages WHERE chat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return Maybe.fromCallable(new Callable<List<MessageDB>>() {
      @Override
      public List<MessageDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
          final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
          final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
          final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
          final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
          final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
          final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
          final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
          final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
          final List<MessageDB> _result = new ArrayList<MessageDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpEventType;
            _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpSenderConnType;
            if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
              _tmpSenderConnType = null;
            } else {
              _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
            }
            final boolean _tmpShared;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShared);
            _tmpShared = _tmp != 0;
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_1);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final SendState _tmpSendState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
            }
            _tmpSendState = __dbConverters.toSendState(_tmp_2);
            final boolean _tmpIsMy;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
            _tmpIsMy = _tmp_3 != 0;
            final boolean _tmpHasMarkdown;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
            _tmpHasMarkdown = _tmp_4 != 0;
            final boolean _tmpHasAttachment;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_5 != 0;
            final int _tmpVerification;
            _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
            final int _tmpDecryption;
            _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final List<String> _tmpFeatures;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
            }
            _tmpFeatures = __dbConverters.toStringList(_tmp_6);
            final Reply _tmpReply;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_7);
            final MessageForward _tmpForward;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfForward)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfForward);
            }
            _tmpForward = __dbConverters.toMessageForward(_tmp_8);
            final MessageStealthMode _tmpStealthMode;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfStealthMode)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
            }
            _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
            final Date _tmpBurnAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfBurnAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
            }
            _tmpBurnAt = __dbConverters.toDate(_tmp_10);
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final String _tmpKeyKind;
            if (_cursor.isNull(_cursorIndexOfKeyKind)) {
              _tmpKeyKind = null;
            } else {
              _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
            }
            final int _tmpBackwardBoundary;
            _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
            final int _tmpForwardBoundary;
            _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final long _tmpEditedAt;
            _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
            final long _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpAffectSorting;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
            _tmpAffectSorting = _tmp_11 != 0;
            _item = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<SearchMessageDB>> getBackwardAfterInsertedAt(final String chatId,
      final int limit) {
    final String _sql = "SELECT sync_id, chat_id, body, mentions, inserted_at, has_attachment FROM messages WHERE chat_id = ? ORDER BY inserted_at DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return Maybe.fromCallable(new Callable<List<SearchMessageDB>>() {
      @Override
      public List<SearchMessageDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSyncId = 0;
          final int _cursorIndexOfGroupChatId = 1;
          final int _cursorIndexOfBody = 2;
          final int _cursorIndexOfMentions = 3;
          final int _cursorIndexOfInsertedAt = 4;
          final int _cursorIndexOfHasAttachment = 5;
          final List<SearchMessageDB> _result = new ArrayList<SearchMessageDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchMessageDB _item;
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<Mention> _tmpMentions;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final boolean _tmpHasAttachment;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_1 != 0;
            _item = new SearchMessageDB(_tmpSyncId,_tmpGroupChatId,_tmpBody,_tmpMentions,_tmpInsertedAt,_tmpHasAttachment);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<SearchMessageDB>> getBackwardAfterInsertedAt(final String chatId,
      final long eventInsertedAt, final int limit) {
    final String _sql = "SELECT sync_id, chat_id, body, mentions, inserted_at, has_attachment FROM messages WHERE chat_id = ? AND inserted_at < ? ORDER BY inserted_at DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, eventInsertedAt);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    return Maybe.fromCallable(new Callable<List<SearchMessageDB>>() {
      @Override
      public List<SearchMessageDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSyncId = 0;
          final int _cursorIndexOfGroupChatId = 1;
          final int _cursorIndexOfBody = 2;
          final int _cursorIndexOfMentions = 3;
          final int _cursorIndexOfInsertedAt = 4;
          final int _cursorIndexOfHasAttachment = 5;
          final List<SearchMessageDB> _result = new ArrayList<SearchMessageDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchMessageDB _item;
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<Mention> _tmpMentions;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final boolean _tmpHasAttachment;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_1 != 0;
            _item = new SearchMessageDB(_tmpSyncId,_tmpGroupChatId,_tmpBody,_tmpMentions,_tmpInsertedAt,_tmpHasAttachment);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<MessageDB> getForwardBlocking(final String chatId, final int limit) {
    final String _sql = "SELECT * FROM messages WHERE chat_id = ? ORDER BY inserted_at ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
      final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
      final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
      final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
      final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
      final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
      final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
      final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
      final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
      final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
      final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
      final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
      final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
      final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
      final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
      final List<MessageDB> _result = new ArrayList<MessageDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageDB _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSyncId;
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmpSyncId = null;
        } else {
          _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        }
        final String _tmpGroupChatId;
        if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
          _tmpGroupChatId = null;
        } else {
          _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpEventType;
        _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final String _tmpSenderConnType;
        if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
          _tmpSenderConnType = null;
        } else {
          _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
        }
        final boolean _tmpShared;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShared);
        _tmpShared = _tmp != 0;
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final List<Mention> _tmpMentions;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMentions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
        }
        _tmpMentions = __dbConverters.toMentionList(_tmp_1);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpInsertedAt;
        _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
        final SendState _tmpSendState;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSendState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
        }
        _tmpSendState = __dbConverters.toSendState(_tmp_2);
        final boolean _tmpIsMy;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
        _tmpIsMy = _tmp_3 != 0;
        final boolean _tmpHasMarkdown;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
        _tmpHasMarkdown = _tmp_4 != 0;
        final boolean _tmpHasAttachment;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_5 != 0;
        final int _tmpVerification;
        _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
        final int _tmpDecryption;
        _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
        final String _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        }
        final List<String> _tmpFeatures;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
        }
        _tmpFeatures = __dbConverters.toStringList(_tmp_6);
        final Reply _tmpReply;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReply)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfReply);
        }
        _tmpReply = __dbConverters.toReply(_tmp_7);
        final MessageForward _tmpForward;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfForward)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfForward);
        }
        _tmpForward = __dbConverters.toMessageForward(_tmp_8);
        final MessageStealthMode _tmpStealthMode;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfStealthMode)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
        }
        _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
        final Date _tmpBurnAt;
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfBurnAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
        }
        _tmpBurnAt = __dbConverters.toDate(_tmp_10);
        final String _tmpConnType;
        if (_cursor.isNull(_cursorIndexOfConnType)) {
          _tmpConnType = null;
        } else {
          _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
        }
        final String _tmpKeyKind;
        if (_cursor.isNull(_cursorIndexOfKeyKind)) {
          _tmpKeyKind = null;
        } else {
          _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
        }
        final int _tmpBackwardBoundary;
        _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
        final int _tmpForwardBoundary;
        _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
        final String _tmpSymKey;
        if (_cursor.isNull(_cursorIndexOfSymKey)) {
          _tmpSymKey = null;
        } else {
          _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
        }
        final String _tmpAlgo;
        if (_cursor.isNull(_cursorIndexOfAlgo)) {
          _tmpAlgo = null;
        } else {
          _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
        }
        final long _tmpEditedAt;
        _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
        final long _tmpDeletedAt;
        _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final boolean _tmpAffectSorting;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
        _tmpAffectSorting = _tmp_11 != 0;
        _item = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageDB> getForwardBlocking(final String chatId, final long eventInsertedAt,
      final int limit) {
    final String _sql = "SELECT * FROM messages WHERE chat_id = ? AND inserted_at >= ? ORDER BY inserted_at ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, eventInsertedAt);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
      final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
      final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
      final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
      final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
      final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
      final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
      final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
      final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
      final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
      final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
      final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
      final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
      final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
      final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
      final List<MessageDB> _result = new ArrayList<MessageDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageDB _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSyncId;
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmpSyncId = null;
        } else {
          _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        }
        final String _tmpGroupChatId;
        if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
          _tmpGroupChatId = null;
        } else {
          _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpEventType;
        _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final String _tmpSenderConnType;
        if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
          _tmpSenderConnType = null;
        } else {
          _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
        }
        final boolean _tmpShared;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShared);
        _tmpShared = _tmp != 0;
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final List<Mention> _tmpMentions;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMentions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
        }
        _tmpMentions = __dbConverters.toMentionList(_tmp_1);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpInsertedAt;
        _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
        final SendState _tmpSendState;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSendState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
        }
        _tmpSendState = __dbConverters.toSendState(_tmp_2);
        final boolean _tmpIsMy;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
        _tmpIsMy = _tmp_3 != 0;
        final boolean _tmpHasMarkdown;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
        _tmpHasMarkdown = _tmp_4 != 0;
        final boolean _tmpHasAttachment;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_5 != 0;
        final int _tmpVerification;
        _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
        final int _tmpDecryption;
        _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
        final String _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        }
        final List<String> _tmpFeatures;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
        }
        _tmpFeatures = __dbConverters.toStringList(_tmp_6);
        final Reply _tmpReply;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReply)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfReply);
        }
        _tmpReply = __dbConverters.toReply(_tmp_7);
        final MessageForward _tmpForward;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfForward)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfForward);
        }
        _tmpForward = __dbConverters.toMessageForward(_tmp_8);
        final MessageStealthMode _tmpStealthMode;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfStealthMode)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
        }
        _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
        final Date _tmpBurnAt;
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfBurnAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
        }
        _tmpBurnAt = __dbConverters.toDate(_tmp_10);
        final String _tmpConnType;
        if (_cursor.isNull(_cursorIndexOfConnType)) {
          _tmpConnType = null;
        } else {
          _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
        }
        final String _tmpKeyKind;
        if (_cursor.isNull(_cursorIndexOfKeyKind)) {
          _tmpKeyKind = null;
        } else {
          _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
        }
        final int _tmpBackwardBoundary;
        _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
        final int _tmpForwardBoundary;
        _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
        final String _tmpSymKey;
        if (_cursor.isNull(_cursorIndexOfSymKey)) {
          _tmpSymKey = null;
        } else {
          _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
        }
        final String _tmpAlgo;
        if (_cursor.isNull(_cursorIndexOfAlgo)) {
          _tmpAlgo = null;
        } else {
          _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
        }
        final long _tmpEditedAt;
        _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
        final long _tmpDeletedAt;
        _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final boolean _tmpAffectSorting;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
        _tmpAffectSorting = _tmp_11 != 0;
        _item = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageDB> getBackwardBlocking(final String chatId, final int limit) {
    final String _sql = "SELECT * FROM messages WHERE chat_id = ? ORDER BY inserted_at DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
      final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
      final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
      final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
      final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
      final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
      final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
      final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
      final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
      final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
      final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
      final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
      final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
      final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
      final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
      final List<MessageDB> _result = new ArrayList<MessageDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageDB _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSyncId;
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmpSyncId = null;
        } else {
          _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        }
        final String _tmpGroupChatId;
        if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
          _tmpGroupChatId = null;
        } else {
          _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpEventType;
        _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final String _tmpSenderConnType;
        if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
          _tmpSenderConnType = null;
        } else {
          _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
        }
        final boolean _tmpShared;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShared);
        _tmpShared = _tmp != 0;
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final List<Mention> _tmpMentions;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMentions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
        }
        _tmpMentions = __dbConverters.toMentionList(_tmp_1);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpInsertedAt;
        _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
        final SendState _tmpSendState;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSendState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
        }
        _tmpSendState = __dbConverters.toSendState(_tmp_2);
        final boolean _tmpIsMy;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
        _tmpIsMy = _tmp_3 != 0;
        final boolean _tmpHasMarkdown;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
        _tmpHasMarkdown = _tmp_4 != 0;
        final boolean _tmpHasAttachment;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_5 != 0;
        final int _tmpVerification;
        _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
        final int _tmpDecryption;
        _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
        final String _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        }
        final List<String> _tmpFeatures;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
        }
        _tmpFeatures = __dbConverters.toStringList(_tmp_6);
        final Reply _tmpReply;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReply)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfReply);
        }
        _tmpReply = __dbConverters.toReply(_tmp_7);
        final MessageForward _tmpForward;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfForward)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfForward);
        }
        _tmpForward = __dbConverters.toMessageForward(_tmp_8);
        final MessageStealthMode _tmpStealthMode;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfStealthMode)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
        }
        _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
        final Date _tmpBurnAt;
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfBurnAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
        }
        _tmpBurnAt = __dbConverters.toDate(_tmp_10);
        final String _tmpConnType;
        if (_cursor.isNull(_cursorIndexOfConnType)) {
          _tmpConnType = null;
        } else {
          _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
        }
        final String _tmpKeyKind;
        if (_cursor.isNull(_cursorIndexOfKeyKind)) {
          _tmpKeyKind = null;
        } else {
          _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
        }
        final int _tmpBackwardBoundary;
        _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
        final int _tmpForwardBoundary;
        _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
        final String _tmpSymKey;
        if (_cursor.isNull(_cursorIndexOfSymKey)) {
          _tmpSymKey = null;
        } else {
          _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
        }
        final String _tmpAlgo;
        if (_cursor.isNull(_cursorIndexOfAlgo)) {
          _tmpAlgo = null;
        } else {
          _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
        }
        final long _tmpEditedAt;
        _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
        final long _tmpDeletedAt;
        _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final boolean _tmpAffectSorting;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
        _tmpAffectSorting = _tmp_11 != 0;
        _item = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageDB> getBackwardBlocking(final String chatId, final long eventInsertedAt,
      final int limit) {
    final String _sql = "SELECT * FROM messages WHERE chat_id = ? AND inserted_at <= ? ORDER BY inserted_at DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, eventInsertedAt);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
      final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
      final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
      final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
      final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
      final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
      final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
      final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
      final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
      final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
      final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
      final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
      final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
      final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
      final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
      final List<MessageDB> _result = new ArrayList<MessageDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageDB _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSyncId;
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmpSyncId = null;
        } else {
          _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        }
        final String _tmpGroupChatId;
        if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
          _tmpGroupChatId = null;
        } else {
          _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpEventType;
        _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final String _tmpSenderConnType;
        if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
          _tmpSenderConnType = null;
        } else {
          _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
        }
        final boolean _tmpShared;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShared);
        _tmpShared = _tmp != 0;
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final List<Mention> _tmpMentions;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMentions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
        }
        _tmpMentions = __dbConverters.toMentionList(_tmp_1);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpInsertedAt;
        _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
        final SendState _tmpSendState;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSendState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
        }
        _tmpSendState = __dbConverters.toSendState(_tmp_2);
        final boolean _tmpIsMy;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
        _tmpIsMy = _tmp_3 != 0;
        final boolean _tmpHasMarkdown;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
        _tmpHasMarkdown = _tmp_4 != 0;
        final boolean _tmpHasAttachment;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_5 != 0;
        final int _tmpVerification;
        _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
        final int _tmpDecryption;
        _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
        final String _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        }
        final List<String> _tmpFeatures;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
        }
        _tmpFeatures = __dbConverters.toStringList(_tmp_6);
        final Reply _tmpReply;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReply)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfReply);
        }
        _tmpReply = __dbConverters.toReply(_tmp_7);
        final MessageForward _tmpForward;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfForward)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfForward);
        }
        _tmpForward = __dbConverters.toMessageForward(_tmp_8);
        final MessageStealthMode _tmpStealthMode;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfStealthMode)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
        }
        _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
        final Date _tmpBurnAt;
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfBurnAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
        }
        _tmpBurnAt = __dbConverters.toDate(_tmp_10);
        final String _tmpConnType;
        if (_cursor.isNull(_cursorIndexOfConnType)) {
          _tmpConnType = null;
        } else {
          _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
        }
        final String _tmpKeyKind;
        if (_cursor.isNull(_cursorIndexOfKeyKind)) {
          _tmpKeyKind = null;
        } else {
          _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
        }
        final int _tmpBackwardBoundary;
        _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
        final int _tmpForwardBoundary;
        _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
        final String _tmpSymKey;
        if (_cursor.isNull(_cursorIndexOfSymKey)) {
          _tmpSymKey = null;
        } else {
          _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
        }
        final String _tmpAlgo;
        if (_cursor.isNull(_cursorIndexOfAlgo)) {
          _tmpAlgo = null;
        } else {
          _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
        }
        final long _tmpEditedAt;
        _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
        final long _tmpDeletedAt;
        _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final boolean _tmpAffectSorting;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
        _tmpAffectSorting = _tmp_11 != 0;
        _item = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long getAscInitialInsertedAt(final String chatId, final long insertedAt,
      final int offset) {
    final String _sql = "SELECT inserted_at FROM messages WHERE chat_id = ? AND inserted_at >= ? ORDER BY inserted_at ASC LIMIT 1 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, insertedAt);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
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

  @Override
  public Maybe<MessageDB> getLastEvent(final String chatId) {
    final String _sql = "SELECT * FROM messages WHERE chat_id = ? ORDER BY inserted_at DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return Maybe.fromCallable(new Callable<MessageDB>() {
      @Override
      public MessageDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
          final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
          final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
          final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
          final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
          final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
          final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
          final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
          final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
          final MessageDB _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpEventType;
            _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpSenderConnType;
            if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
              _tmpSenderConnType = null;
            } else {
              _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
            }
            final boolean _tmpShared;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShared);
            _tmpShared = _tmp != 0;
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_1);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final SendState _tmpSendState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
            }
            _tmpSendState = __dbConverters.toSendState(_tmp_2);
            final boolean _tmpIsMy;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
            _tmpIsMy = _tmp_3 != 0;
            final boolean _tmpHasMarkdown;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
            _tmpHasMarkdown = _tmp_4 != 0;
            final boolean _tmpHasAttachment;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_5 != 0;
            final int _tmpVerification;
            _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
            final int _tmpDecryption;
            _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final List<String> _tmpFeatures;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
            }
            _tmpFeatures = __dbConverters.toStringList(_tmp_6);
            final Reply _tmpReply;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_7);
            final MessageForward _tmpForward;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfForward)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfForward);
            }
            _tmpForward = __dbConverters.toMessageForward(_tmp_8);
            final MessageStealthMode _tmpStealthMode;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfStealthMode)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
            }
            _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
            final Date _tmpBurnAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfBurnAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
            }
            _tmpBurnAt = __dbConverters.toDate(_tmp_10);
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final String _tmpKeyKind;
            if (_cursor.isNull(_cursorIndexOfKeyKind)) {
              _tmpKeyKind = null;
            } else {
              _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
            }
            final int _tmpBackwardBoundary;
            _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
            final int _tmpForwardBoundary;
            _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final long _tmpEditedAt;
            _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
            final long _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpAffectSorting;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
            _tmpAffectSorting = _tmp_11 != 0;
            _result = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public MessageDB getLastEventBlocking(final String chatId) {
    final String _sql = "SELECT * FROM messages WHERE chat_id = ? and chat_id != sync_id ORDER BY inserted_at DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
      final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
      final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
      final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
      final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
      final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
      final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
      final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
      final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
      final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
      final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
      final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
      final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
      final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
      final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
      final MessageDB _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSyncId;
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmpSyncId = null;
        } else {
          _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        }
        final String _tmpGroupChatId;
        if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
          _tmpGroupChatId = null;
        } else {
          _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpEventType;
        _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final String _tmpSenderConnType;
        if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
          _tmpSenderConnType = null;
        } else {
          _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
        }
        final boolean _tmpShared;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShared);
        _tmpShared = _tmp != 0;
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final List<Mention> _tmpMentions;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMentions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
        }
        _tmpMentions = __dbConverters.toMentionList(_tmp_1);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpInsertedAt;
        _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
        final SendState _tmpSendState;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSendState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
        }
        _tmpSendState = __dbConverters.toSendState(_tmp_2);
        final boolean _tmpIsMy;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
        _tmpIsMy = _tmp_3 != 0;
        final boolean _tmpHasMarkdown;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
        _tmpHasMarkdown = _tmp_4 != 0;
        final boolean _tmpHasAttachment;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_5 != 0;
        final int _tmpVerification;
        _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
        final int _tmpDecryption;
        _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
        final String _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        }
        final List<String> _tmpFeatures;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
        }
        _tmpFeatures = __dbConverters.toStringList(_tmp_6);
        final Reply _tmpReply;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReply)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfReply);
        }
        _tmpReply = __dbConverters.toReply(_tmp_7);
        final MessageForward _tmpForward;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfForward)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfForward);
        }
        _tmpForward = __dbConverters.toMessageForward(_tmp_8);
        final MessageStealthMode _tmpStealthMode;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfStealthMode)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
        }
        _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
        final Date _tmpBurnAt;
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfBurnAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
        }
        _tmpBurnAt = __dbConverters.toDate(_tmp_10);
        final String _tmpConnType;
        if (_cursor.isNull(_cursorIndexOfConnType)) {
          _tmpConnType = null;
        } else {
          _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
        }
        final String _tmpKeyKind;
        if (_cursor.isNull(_cursorIndexOfKeyKind)) {
          _tmpKeyKind = null;
        } else {
          _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
        }
        final int _tmpBackwardBoundary;
        _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
        final int _tmpForwardBoundary;
        _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
        final String _tmpSymKey;
        if (_cursor.isNull(_cursorIndexOfSymKey)) {
          _tmpSymKey = null;
        } else {
          _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
        }
        final String _tmpAlgo;
        if (_cursor.isNull(_cursorIndexOfAlgo)) {
          _tmpAlgo = null;
        } else {
          _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
        }
        final long _tmpEditedAt;
        _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
        final long _tmpDeletedAt;
        _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final boolean _tmpAffectSorting;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
        _tmpAffectSorting = _tmp_11 != 0;
        _result = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<MessageDB> getLastEventAffectSorting(final String chatId) {
    final String _sql = "SELECT * FROM messages WHERE chat_id = ? AND affect_sorting = 1 AND chat_id != sync_id ORDER BY inserted_at DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return Maybe.fromCallable(new Callable<MessageDB>() {
      @Override
      public MessageDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
          final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
          final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
          final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
          final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
          final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
          final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
          final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
          final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
          final MessageDB _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpEventType;
            _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpSenderConnType;
            if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
              _tmpSenderConnType = null;
            } else {
              _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
            }
            final boolean _tmpShared;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShared);
            _tmpShared = _tmp != 0;
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_1);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final SendState _tmpSendState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
            }
            _tmpSendState = __dbConverters.toSendState(_tmp_2);
            final boolean _tmpIsMy;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
            _tmpIsMy = _tmp_3 != 0;
            final boolean _tmpHasMarkdown;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
            _tmpHasMarkdown = _tmp_4 != 0;
            final boolean _tmpHasAttachment;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_5 != 0;
            final int _tmpVerification;
            _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
            final int _tmpDecryption;
            _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final List<String> _tmpFeatures;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
            }
            _tmpFeatures = __dbConverters.toStringList(_tmp_6);
            final Reply _tmpReply;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_7);
            final MessageForward _tmpForward;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfForward)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfForward);
            }
            _tmpForward = __dbConverters.toMessageForward(_tmp_8);
            final MessageStealthMode _tmpStealthMode;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfStealthMode)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
            }
            _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
            final Date _tmpBurnAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfBurnAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
            }
            _tmpBurnAt = __dbConverters.toDate(_tmp_10);
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final String _tmpKeyKind;
            if (_cursor.isNull(_cursorIndexOfKeyKind)) {
              _tmpKeyKind = null;
            } else {
              _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
            }
            final int _tmpBackwardBoundary;
            _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
            final int _tmpForwardBoundary;
            _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final long _tmpEditedAt;
            _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
            final long _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpAffectSorting;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
            _tmpAffectSorting = _tmp_11 != 0;
            _result = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<MessageDB>> getAllByType(final List<Integer> eventTypeList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM messages WHERE event_type in (");
    final int _inputSize = eventTypeList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : eventTypeList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    return Maybe.fromCallable(new Callable<List<MessageDB>>() {
      @Override
      public List<MessageDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
          final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
          final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
          final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
          final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
          final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
          final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
          final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
          final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
          final List<MessageDB> _result = new ArrayList<MessageDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpEventType;
            _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpSenderConnType;
            if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
              _tmpSenderConnType = null;
            } else {
              _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
            }
            final boolean _tmpShared;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShared);
            _tmpShared = _tmp != 0;
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_1);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final SendState _tmpSendState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
            }
            _tmpSendState = __dbConverters.toSendState(_tmp_2);
            final boolean _tmpIsMy;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
            _tmpIsMy = _tmp_3 != 0;
            final boolean _tmpHasMarkdown;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
            _tmpHasMarkdown = _tmp_4 != 0;
            final boolean _tmpHasAttachment;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_5 != 0;
            final int _tmpVerification;
            _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
            final int _tmpDecryption;
            _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final List<String> _tmpFeatures;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
            }
            _tmpFeatures = __dbConverters.toStringList(_tmp_6);
            final Reply _tmpReply;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_7);
            final MessageForward _tmpForward;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfForward)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfForward);
            }
            _tmpForward = __dbConverters.toMessageForward(_tmp_8);
            final MessageStealthMode _tmpStealthMode;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfStealthMode)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
            }
            _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
            final Date _tmpBurnAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfBurnAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
            }
            _tmpBurnAt = __dbConverters.toDate(_tmp_10);
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final String _tmpKeyKind;
            if (_cursor.isNull(_cursorIndexOfKeyKind)) {
              _tmpKeyKind = null;
            } else {
              _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
            }
            final int _tmpBackwardBoundary;
            _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
            final int _tmpForwardBoundary;
            _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final long _tmpEditedAt;
            _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
            final long _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpAffectSorting;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
            _tmpAffectSorting = _tmp_11 != 0;
            _item_1 = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<MessageDB>> getAllUnreadEventsDesc(final String chatId,
      final long minInsertedAtForMessageNewReport) {
    final String _sql = "SELECT * FROM messages WHERE chat_id = ? AND my = 0 AND inserted_at > ? ORDER BY inserted_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, minInsertedAtForMessageNewReport);
    return Maybe.fromCallable(new Callable<List<MessageDB>>() {
      @Override
      public List<MessageDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
          final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
          final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
          final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
          final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
          final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
          final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
          final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
          final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
          final List<MessageDB> _result = new ArrayList<MessageDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpEventType;
            _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpSenderConnType;
            if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
              _tmpSenderConnType = null;
            } else {
              _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
            }
            final boolean _tmpShared;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShared);
            _tmpShared = _tmp != 0;
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_1);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final SendState _tmpSendState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
            }
            _tmpSendState = __dbConverters.toSendState(_tmp_2);
            final boolean _tmpIsMy;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
            _tmpIsMy = _tmp_3 != 0;
            final boolean _tmpHasMarkdown;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
            _tmpHasMarkdown = _tmp_4 != 0;
            final boolean _tmpHasAttachment;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_5 != 0;
            final int _tmpVerification;
            _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
            final int _tmpDecryption;
            _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final List<String> _tmpFeatures;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
            }
            _tmpFeatures = __dbConverters.toStringList(_tmp_6);
            final Reply _tmpReply;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_7);
            final MessageForward _tmpForward;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfForward)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfForward);
            }
            _tmpForward = __dbConverters.toMessageForward(_tmp_8);
            final MessageStealthMode _tmpStealthMode;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfStealthMode)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
            }
            _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
            final Date _tmpBurnAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfBurnAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
            }
            _tmpBurnAt = __dbConverters.toDate(_tmp_10);
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final String _tmpKeyKind;
            if (_cursor.isNull(_cursorIndexOfKeyKind)) {
              _tmpKeyKind = null;
            } else {
              _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
            }
            final int _tmpBackwardBoundary;
            _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
            final int _tmpForwardBoundary;
            _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final long _tmpEditedAt;
            _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
            final long _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpAffectSorting;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
            _tmpAffectSorting = _tmp_11 != 0;
            _item = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<String>> getNotReportedSyncIds(final String chatId, final boolean isMy,
      final long reportedFrom, final long reportedAt) {
    final String _sql = "SELECT sync_id FROM messages WHERE chat_id = ? AND inserted_at > ? AND inserted_at <= ? AND my = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, reportedFrom);
    _argIndex = 3;
    _statement.bindLong(_argIndex, reportedAt);
    _argIndex = 4;
    final int _tmp = isMy ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<MessageDB>> getByEventType(final String chatId, final int... eventTypes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM messages WHERE chat_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND event_type in (");
    final int _inputSize = eventTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    for (int _item : eventTypes) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    return Maybe.fromCallable(new Callable<List<MessageDB>>() {
      @Override
      public List<MessageDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
          final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
          final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
          final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
          final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
          final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
          final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
          final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
          final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
          final List<MessageDB> _result = new ArrayList<MessageDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpEventType;
            _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpSenderConnType;
            if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
              _tmpSenderConnType = null;
            } else {
              _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
            }
            final boolean _tmpShared;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShared);
            _tmpShared = _tmp != 0;
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_1);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final SendState _tmpSendState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
            }
            _tmpSendState = __dbConverters.toSendState(_tmp_2);
            final boolean _tmpIsMy;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
            _tmpIsMy = _tmp_3 != 0;
            final boolean _tmpHasMarkdown;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
            _tmpHasMarkdown = _tmp_4 != 0;
            final boolean _tmpHasAttachment;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_5 != 0;
            final int _tmpVerification;
            _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
            final int _tmpDecryption;
            _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final List<String> _tmpFeatures;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
            }
            _tmpFeatures = __dbConverters.toStringList(_tmp_6);
            final Reply _tmpReply;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_7);
            final MessageForward _tmpForward;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfForward)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfForward);
            }
            _tmpForward = __dbConverters.toMessageForward(_tmp_8);
            final MessageStealthMode _tmpStealthMode;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfStealthMode)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
            }
            _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
            final Date _tmpBurnAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfBurnAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
            }
            _tmpBurnAt = __dbConverters.toDate(_tmp_10);
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final String _tmpKeyKind;
            if (_cursor.isNull(_cursorIndexOfKeyKind)) {
              _tmpKeyKind = null;
            } else {
              _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
            }
            final int _tmpBackwardBoundary;
            _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
            final int _tmpForwardBoundary;
            _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final long _tmpEditedAt;
            _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
            final long _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpAffectSorting;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
            _tmpAffectSorting = _tmp_11 != 0;
            _item_1 = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getBeforeInsertedAtSyncIds(final String chatId, final long insertedAt,
      final Continuation<? super List<String>> continuation) {
    final String _sql = "SELECT sync_id FROM messages WHERE chat_id = ? AND inserted_at <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, insertedAt);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Maybe<String> getPrevToInsertedAt(final long insertedAt) {
    final String _sql = "SELECT sync_id FROM messages WHERE inserted_at < ? ORDER BY inserted_at DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, insertedAt);
    return Maybe.fromCallable(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<String> getNextToInsertedAt(final long insertedAt) {
    final String _sql = "SELECT sync_id FROM messages WHERE inserted_at > ? ORDER BY inserted_at ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, insertedAt);
    return Maybe.fromCallable(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<MessageDB> getById(final String syncId) {
    final String _sql = "SELECT * FROM messages WHERE sync_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    return Maybe.fromCallable(new Callable<MessageDB>() {
      @Override
      public MessageDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
          final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
          final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
          final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
          final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
          final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
          final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
          final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
          final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
          final MessageDB _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpEventType;
            _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpSenderConnType;
            if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
              _tmpSenderConnType = null;
            } else {
              _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
            }
            final boolean _tmpShared;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShared);
            _tmpShared = _tmp != 0;
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_1);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final SendState _tmpSendState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
            }
            _tmpSendState = __dbConverters.toSendState(_tmp_2);
            final boolean _tmpIsMy;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
            _tmpIsMy = _tmp_3 != 0;
            final boolean _tmpHasMarkdown;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
            _tmpHasMarkdown = _tmp_4 != 0;
            final boolean _tmpHasAttachment;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_5 != 0;
            final int _tmpVerification;
            _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
            final int _tmpDecryption;
            _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final List<String> _tmpFeatures;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
            }
            _tmpFeatures = __dbConverters.toStringList(_tmp_6);
            final Reply _tmpReply;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_7);
            final MessageForward _tmpForward;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfForward)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfForward);
            }
            _tmpForward = __dbConverters.toMessageForward(_tmp_8);
            final MessageStealthMode _tmpStealthMode;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfStealthMode)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
            }
            _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
            final Date _tmpBurnAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfBurnAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
            }
            _tmpBurnAt = __dbConverters.toDate(_tmp_10);
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final String _tmpKeyKind;
            if (_cursor.isNull(_cursorIndexOfKeyKind)) {
              _tmpKeyKind = null;
            } else {
              _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
            }
            final int _tmpBackwardBoundary;
            _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
            final int _tmpForwardBoundary;
            _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final long _tmpEditedAt;
            _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
            final long _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpAffectSorting;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
            _tmpAffectSorting = _tmp_11 != 0;
            _result = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public MessageDB getByIdBlocking(final String syncId) {
    final String _sql = "SELECT * FROM messages WHERE sync_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
      final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
      final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
      final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
      final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
      final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
      final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
      final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
      final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
      final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
      final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
      final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
      final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
      final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
      final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
      final MessageDB _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSyncId;
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmpSyncId = null;
        } else {
          _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        }
        final String _tmpGroupChatId;
        if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
          _tmpGroupChatId = null;
        } else {
          _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpEventType;
        _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final String _tmpSenderConnType;
        if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
          _tmpSenderConnType = null;
        } else {
          _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
        }
        final boolean _tmpShared;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShared);
        _tmpShared = _tmp != 0;
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final List<Mention> _tmpMentions;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMentions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
        }
        _tmpMentions = __dbConverters.toMentionList(_tmp_1);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpInsertedAt;
        _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
        final SendState _tmpSendState;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSendState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
        }
        _tmpSendState = __dbConverters.toSendState(_tmp_2);
        final boolean _tmpIsMy;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
        _tmpIsMy = _tmp_3 != 0;
        final boolean _tmpHasMarkdown;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
        _tmpHasMarkdown = _tmp_4 != 0;
        final boolean _tmpHasAttachment;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_5 != 0;
        final int _tmpVerification;
        _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
        final int _tmpDecryption;
        _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
        final String _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        }
        final List<String> _tmpFeatures;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
        }
        _tmpFeatures = __dbConverters.toStringList(_tmp_6);
        final Reply _tmpReply;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReply)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfReply);
        }
        _tmpReply = __dbConverters.toReply(_tmp_7);
        final MessageForward _tmpForward;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfForward)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfForward);
        }
        _tmpForward = __dbConverters.toMessageForward(_tmp_8);
        final MessageStealthMode _tmpStealthMode;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfStealthMode)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
        }
        _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
        final Date _tmpBurnAt;
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfBurnAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
        }
        _tmpBurnAt = __dbConverters.toDate(_tmp_10);
        final String _tmpConnType;
        if (_cursor.isNull(_cursorIndexOfConnType)) {
          _tmpConnType = null;
        } else {
          _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
        }
        final String _tmpKeyKind;
        if (_cursor.isNull(_cursorIndexOfKeyKind)) {
          _tmpKeyKind = null;
        } else {
          _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
        }
        final int _tmpBackwardBoundary;
        _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
        final int _tmpForwardBoundary;
        _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
        final String _tmpSymKey;
        if (_cursor.isNull(_cursorIndexOfSymKey)) {
          _tmpSymKey = null;
        } else {
          _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
        }
        final String _tmpAlgo;
        if (_cursor.isNull(_cursorIndexOfAlgo)) {
          _tmpAlgo = null;
        } else {
          _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
        }
        final long _tmpEditedAt;
        _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
        final long _tmpDeletedAt;
        _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final boolean _tmpAffectSorting;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
        _tmpAffectSorting = _tmp_11 != 0;
        _result = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MessageDB getBySyncIdBlocking(final String eventSyncId) {
    final String _sql = "SELECT * FROM messages WHERE sync_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventSyncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventSyncId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
      final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
      final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
      final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
      final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
      final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
      final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
      final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
      final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
      final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
      final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
      final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
      final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
      final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
      final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
      final MessageDB _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSyncId;
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmpSyncId = null;
        } else {
          _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        }
        final String _tmpGroupChatId;
        if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
          _tmpGroupChatId = null;
        } else {
          _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpEventType;
        _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final String _tmpSenderConnType;
        if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
          _tmpSenderConnType = null;
        } else {
          _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
        }
        final boolean _tmpShared;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShared);
        _tmpShared = _tmp != 0;
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final List<Mention> _tmpMentions;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMentions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
        }
        _tmpMentions = __dbConverters.toMentionList(_tmp_1);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpInsertedAt;
        _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
        final SendState _tmpSendState;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSendState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
        }
        _tmpSendState = __dbConverters.toSendState(_tmp_2);
        final boolean _tmpIsMy;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
        _tmpIsMy = _tmp_3 != 0;
        final boolean _tmpHasMarkdown;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
        _tmpHasMarkdown = _tmp_4 != 0;
        final boolean _tmpHasAttachment;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_5 != 0;
        final int _tmpVerification;
        _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
        final int _tmpDecryption;
        _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
        final String _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        }
        final List<String> _tmpFeatures;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
        }
        _tmpFeatures = __dbConverters.toStringList(_tmp_6);
        final Reply _tmpReply;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReply)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfReply);
        }
        _tmpReply = __dbConverters.toReply(_tmp_7);
        final MessageForward _tmpForward;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfForward)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfForward);
        }
        _tmpForward = __dbConverters.toMessageForward(_tmp_8);
        final MessageStealthMode _tmpStealthMode;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfStealthMode)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
        }
        _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
        final Date _tmpBurnAt;
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfBurnAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
        }
        _tmpBurnAt = __dbConverters.toDate(_tmp_10);
        final String _tmpConnType;
        if (_cursor.isNull(_cursorIndexOfConnType)) {
          _tmpConnType = null;
        } else {
          _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
        }
        final String _tmpKeyKind;
        if (_cursor.isNull(_cursorIndexOfKeyKind)) {
          _tmpKeyKind = null;
        } else {
          _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
        }
        final int _tmpBackwardBoundary;
        _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
        final int _tmpForwardBoundary;
        _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
        final String _tmpSymKey;
        if (_cursor.isNull(_cursorIndexOfSymKey)) {
          _tmpSymKey = null;
        } else {
          _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
        }
        final String _tmpAlgo;
        if (_cursor.isNull(_cursorIndexOfAlgo)) {
          _tmpAlgo = null;
        } else {
          _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
        }
        final long _tmpEditedAt;
        _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
        final long _tmpDeletedAt;
        _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final boolean _tmpAffectSorting;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
        _tmpAffectSorting = _tmp_11 != 0;
        _result = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getBySyncIdSuspend(final String eventSyncId,
      final Continuation<? super MessageDB> continuation) {
    final String _sql = "SELECT * FROM messages WHERE sync_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventSyncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventSyncId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageDB>() {
      @Override
      public MessageDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
          final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
          final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
          final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
          final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
          final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
          final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
          final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
          final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
          final MessageDB _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpEventType;
            _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpSenderConnType;
            if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
              _tmpSenderConnType = null;
            } else {
              _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
            }
            final boolean _tmpShared;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShared);
            _tmpShared = _tmp != 0;
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_1);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final SendState _tmpSendState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
            }
            _tmpSendState = __dbConverters.toSendState(_tmp_2);
            final boolean _tmpIsMy;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
            _tmpIsMy = _tmp_3 != 0;
            final boolean _tmpHasMarkdown;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
            _tmpHasMarkdown = _tmp_4 != 0;
            final boolean _tmpHasAttachment;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_5 != 0;
            final int _tmpVerification;
            _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
            final int _tmpDecryption;
            _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final List<String> _tmpFeatures;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
            }
            _tmpFeatures = __dbConverters.toStringList(_tmp_6);
            final Reply _tmpReply;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_7);
            final MessageForward _tmpForward;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfForward)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfForward);
            }
            _tmpForward = __dbConverters.toMessageForward(_tmp_8);
            final MessageStealthMode _tmpStealthMode;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfStealthMode)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
            }
            _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
            final Date _tmpBurnAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfBurnAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
            }
            _tmpBurnAt = __dbConverters.toDate(_tmp_10);
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final String _tmpKeyKind;
            if (_cursor.isNull(_cursorIndexOfKeyKind)) {
              _tmpKeyKind = null;
            } else {
              _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
            }
            final int _tmpBackwardBoundary;
            _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
            final int _tmpForwardBoundary;
            _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final long _tmpEditedAt;
            _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
            final long _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpAffectSorting;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
            _tmpAffectSorting = _tmp_11 != 0;
            _result = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getBySyncIdSuspend(final String eventSyncId, final String chatId,
      final Continuation<? super MessageDB> continuation) {
    final String _sql = "SELECT * FROM messages WHERE sync_id = ? AND chat_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (eventSyncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventSyncId);
    }
    _argIndex = 2;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageDB>() {
      @Override
      public MessageDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
          final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
          final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
          final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
          final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
          final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
          final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
          final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
          final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
          final MessageDB _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpEventType;
            _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpSenderConnType;
            if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
              _tmpSenderConnType = null;
            } else {
              _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
            }
            final boolean _tmpShared;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShared);
            _tmpShared = _tmp != 0;
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_1);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final SendState _tmpSendState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
            }
            _tmpSendState = __dbConverters.toSendState(_tmp_2);
            final boolean _tmpIsMy;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
            _tmpIsMy = _tmp_3 != 0;
            final boolean _tmpHasMarkdown;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
            _tmpHasMarkdown = _tmp_4 != 0;
            final boolean _tmpHasAttachment;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_5 != 0;
            final int _tmpVerification;
            _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
            final int _tmpDecryption;
            _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final List<String> _tmpFeatures;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
            }
            _tmpFeatures = __dbConverters.toStringList(_tmp_6);
            final Reply _tmpReply;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_7);
            final MessageForward _tmpForward;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfForward)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfForward);
            }
            _tmpForward = __dbConverters.toMessageForward(_tmp_8);
            final MessageStealthMode _tmpStealthMode;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfStealthMode)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
            }
            _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
            final Date _tmpBurnAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfBurnAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
            }
            _tmpBurnAt = __dbConverters.toDate(_tmp_10);
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final String _tmpKeyKind;
            if (_cursor.isNull(_cursorIndexOfKeyKind)) {
              _tmpKeyKind = null;
            } else {
              _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
            }
            final int _tmpBackwardBoundary;
            _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
            final int _tmpForwardBoundary;
            _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final long _tmpEditedAt;
            _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
            final long _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpAffectSorting;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
            _tmpAffectSorting = _tmp_11 != 0;
            _result = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<MessageDB> observeBySyncIdAndChatId(final String eventSyncId, final String chatId) {
    final String _sql = "SELECT * FROM messages WHERE sync_id = ? and chat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (eventSyncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventSyncId);
    }
    _argIndex = 2;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"messages"}, new Callable<MessageDB>() {
      @Override
      public MessageDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
          final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
          final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
          final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
          final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
          final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
          final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
          final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
          final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
          final MessageDB _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpEventType;
            _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpSenderConnType;
            if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
              _tmpSenderConnType = null;
            } else {
              _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
            }
            final boolean _tmpShared;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShared);
            _tmpShared = _tmp != 0;
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_1);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final SendState _tmpSendState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
            }
            _tmpSendState = __dbConverters.toSendState(_tmp_2);
            final boolean _tmpIsMy;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
            _tmpIsMy = _tmp_3 != 0;
            final boolean _tmpHasMarkdown;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
            _tmpHasMarkdown = _tmp_4 != 0;
            final boolean _tmpHasAttachment;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_5 != 0;
            final int _tmpVerification;
            _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
            final int _tmpDecryption;
            _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final List<String> _tmpFeatures;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
            }
            _tmpFeatures = __dbConverters.toStringList(_tmp_6);
            final Reply _tmpReply;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_7);
            final MessageForward _tmpForward;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfForward)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfForward);
            }
            _tmpForward = __dbConverters.toMessageForward(_tmp_8);
            final MessageStealthMode _tmpStealthMode;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfStealthMode)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
            }
            _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
            final Date _tmpBurnAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfBurnAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
            }
            _tmpBurnAt = __dbConverters.toDate(_tmp_10);
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final String _tmpKeyKind;
            if (_cursor.isNull(_cursorIndexOfKeyKind)) {
              _tmpKeyKind = null;
            } else {
              _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
            }
            final int _tmpBackwardBoundary;
            _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
            final int _tmpForwardBoundary;
            _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final long _tmpEditedAt;
            _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
            final long _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpAffectSorting;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
            _tmpAffectSorting = _tmp_11 != 0;
            _result = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<MessageDB>> observeListBySyncId(final String eventSyncId) {
    final String _sql = "SELECT * FROM messages WHERE sync_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventSyncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventSyncId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"messages"}, new Callable<List<MessageDB>>() {
      @Override
      public List<MessageDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
          final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
          final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
          final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
          final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
          final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
          final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
          final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
          final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
          final List<MessageDB> _result = new ArrayList<MessageDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpEventType;
            _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpSenderConnType;
            if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
              _tmpSenderConnType = null;
            } else {
              _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
            }
            final boolean _tmpShared;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShared);
            _tmpShared = _tmp != 0;
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_1);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final SendState _tmpSendState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
            }
            _tmpSendState = __dbConverters.toSendState(_tmp_2);
            final boolean _tmpIsMy;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
            _tmpIsMy = _tmp_3 != 0;
            final boolean _tmpHasMarkdown;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
            _tmpHasMarkdown = _tmp_4 != 0;
            final boolean _tmpHasAttachment;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_5 != 0;
            final int _tmpVerification;
            _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
            final int _tmpDecryption;
            _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final List<String> _tmpFeatures;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
            }
            _tmpFeatures = __dbConverters.toStringList(_tmp_6);
            final Reply _tmpReply;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_7);
            final MessageForward _tmpForward;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfForward)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfForward);
            }
            _tmpForward = __dbConverters.toMessageForward(_tmp_8);
            final MessageStealthMode _tmpStealthMode;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfStealthMode)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
            }
            _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
            final Date _tmpBurnAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfBurnAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
            }
            _tmpBurnAt = __dbConverters.toDate(_tmp_10);
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final String _tmpKeyKind;
            if (_cursor.isNull(_cursorIndexOfKeyKind)) {
              _tmpKeyKind = null;
            } else {
              _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
            }
            final int _tmpBackwardBoundary;
            _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
            final int _tmpForwardBoundary;
            _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final long _tmpEditedAt;
            _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
            final long _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpAffectSorting;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
            _tmpAffectSorting = _tmp_11 != 0;
            _item = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<MessageDB> getBySyncId(final String eventSyncId) {
    final String _sql = "SELECT * FROM messages WHERE sync_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventSyncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventSyncId);
    }
    return Maybe.fromCallable(new Callable<MessageDB>() {
      @Override
      public MessageDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
          final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
          final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
          final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
          final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
          final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
          final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
          final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
          final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
          final MessageDB _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpEventType;
            _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpSenderConnType;
            if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
              _tmpSenderConnType = null;
            } else {
              _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
            }
            final boolean _tmpShared;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShared);
            _tmpShared = _tmp != 0;
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_1);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final SendState _tmpSendState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
            }
            _tmpSendState = __dbConverters.toSendState(_tmp_2);
            final boolean _tmpIsMy;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
            _tmpIsMy = _tmp_3 != 0;
            final boolean _tmpHasMarkdown;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
            _tmpHasMarkdown = _tmp_4 != 0;
            final boolean _tmpHasAttachment;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_5 != 0;
            final int _tmpVerification;
            _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
            final int _tmpDecryption;
            _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final List<String> _tmpFeatures;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
            }
            _tmpFeatures = __dbConverters.toStringList(_tmp_6);
            final Reply _tmpReply;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_7);
            final MessageForward _tmpForward;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfForward)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfForward);
            }
            _tmpForward = __dbConverters.toMessageForward(_tmp_8);
            final MessageStealthMode _tmpStealthMode;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfStealthMode)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
            }
            _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
            final Date _tmpBurnAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfBurnAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
            }
            _tmpBurnAt = __dbConverters.toDate(_tmp_10);
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final String _tmpKeyKind;
            if (_cursor.isNull(_cursorIndexOfKeyKind)) {
              _tmpKeyKind = null;
            } else {
              _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
            }
            final int _tmpBackwardBoundary;
            _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
            final int _tmpForwardBoundary;
            _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final long _tmpEditedAt;
            _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
            final long _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpAffectSorting;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
            _tmpAffectSorting = _tmp_11 != 0;
            _result = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<MessageDB> getBySyncId(final String syncId, final String chatId) {
    final String _sql = "SELECT * FROM messages WHERE sync_id = ? AND chat_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    _argIndex = 2;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return Maybe.fromCallable(new Callable<MessageDB>() {
      @Override
      public MessageDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
          final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
          final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
          final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
          final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
          final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
          final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
          final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
          final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
          final MessageDB _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpEventType;
            _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpSenderConnType;
            if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
              _tmpSenderConnType = null;
            } else {
              _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
            }
            final boolean _tmpShared;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShared);
            _tmpShared = _tmp != 0;
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_1);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final SendState _tmpSendState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
            }
            _tmpSendState = __dbConverters.toSendState(_tmp_2);
            final boolean _tmpIsMy;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
            _tmpIsMy = _tmp_3 != 0;
            final boolean _tmpHasMarkdown;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
            _tmpHasMarkdown = _tmp_4 != 0;
            final boolean _tmpHasAttachment;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_5 != 0;
            final int _tmpVerification;
            _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
            final int _tmpDecryption;
            _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final List<String> _tmpFeatures;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
            }
            _tmpFeatures = __dbConverters.toStringList(_tmp_6);
            final Reply _tmpReply;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_7);
            final MessageForward _tmpForward;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfForward)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfForward);
            }
            _tmpForward = __dbConverters.toMessageForward(_tmp_8);
            final MessageStealthMode _tmpStealthMode;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfStealthMode)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
            }
            _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
            final Date _tmpBurnAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfBurnAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
            }
            _tmpBurnAt = __dbConverters.toDate(_tmp_10);
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final String _tmpKeyKind;
            if (_cursor.isNull(_cursorIndexOfKeyKind)) {
              _tmpKeyKind = null;
            } else {
              _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
            }
            final int _tmpBackwardBoundary;
            _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
            final int _tmpForwardBoundary;
            _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final long _tmpEditedAt;
            _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
            final long _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpAffectSorting;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
            _tmpAffectSorting = _tmp_11 != 0;
            _result = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<SearchMessageDB> getSearchBySyncId(final String eventSyncId) {
    final String _sql = "SELECT * FROM messages WHERE sync_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventSyncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventSyncId);
    }
    return Maybe.fromCallable(new Callable<SearchMessageDB>() {
      @Override
      public SearchMessageDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
          final SearchMessageDB _result;
          if(_cursor.moveToFirst()) {
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<Mention> _tmpMentions;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final boolean _tmpHasAttachment;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_1 != 0;
            _result = new SearchMessageDB(_tmpSyncId,_tmpGroupChatId,_tmpBody,_tmpMentions,_tmpInsertedAt,_tmpHasAttachment);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String getChatIdBlocking(final String syncId) {
    final String _sql = "SELECT chat_id FROM messages WHERE sync_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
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

  @Override
  public Single<List<MessageDB>> getBySyncIds(final Collection<String> eventSyncIdList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM messages WHERE sync_id IN (");
    final int _inputSize = eventSyncIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : eventSyncIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<MessageDB>>() {
      @Override
      public List<MessageDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
          final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
          final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
          final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
          final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
          final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
          final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
          final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
          final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
          final List<MessageDB> _result = new ArrayList<MessageDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpEventType;
            _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpSenderConnType;
            if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
              _tmpSenderConnType = null;
            } else {
              _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
            }
            final boolean _tmpShared;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShared);
            _tmpShared = _tmp != 0;
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_1);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final SendState _tmpSendState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
            }
            _tmpSendState = __dbConverters.toSendState(_tmp_2);
            final boolean _tmpIsMy;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
            _tmpIsMy = _tmp_3 != 0;
            final boolean _tmpHasMarkdown;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
            _tmpHasMarkdown = _tmp_4 != 0;
            final boolean _tmpHasAttachment;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_5 != 0;
            final int _tmpVerification;
            _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
            final int _tmpDecryption;
            _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final List<String> _tmpFeatures;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
            }
            _tmpFeatures = __dbConverters.toStringList(_tmp_6);
            final Reply _tmpReply;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_7);
            final MessageForward _tmpForward;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfForward)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfForward);
            }
            _tmpForward = __dbConverters.toMessageForward(_tmp_8);
            final MessageStealthMode _tmpStealthMode;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfStealthMode)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
            }
            _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
            final Date _tmpBurnAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfBurnAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
            }
            _tmpBurnAt = __dbConverters.toDate(_tmp_10);
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final String _tmpKeyKind;
            if (_cursor.isNull(_cursorIndexOfKeyKind)) {
              _tmpKeyKind = null;
            } else {
              _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
            }
            final int _tmpBackwardBoundary;
            _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
            final int _tmpForwardBoundary;
            _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final long _tmpEditedAt;
            _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
            final long _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpAffectSorting;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
            _tmpAffectSorting = _tmp_11 != 0;
            _item_1 = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
            _result.add(_item_1);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getBySyncIdsExcludeStartersSuspend(final List<String> eventSyncIdList,
      final Continuation<? super List<MessageDB>> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM messages WHERE sync_id IN (");
    final int _inputSize = eventSyncIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and sync_id != chat_id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : eventSyncIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageDB>>() {
      @Override
      public List<MessageDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
          final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
          final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
          final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
          final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
          final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
          final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
          final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
          final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
          final List<MessageDB> _result = new ArrayList<MessageDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpEventType;
            _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpSenderConnType;
            if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
              _tmpSenderConnType = null;
            } else {
              _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
            }
            final boolean _tmpShared;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShared);
            _tmpShared = _tmp != 0;
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_1);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final SendState _tmpSendState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
            }
            _tmpSendState = __dbConverters.toSendState(_tmp_2);
            final boolean _tmpIsMy;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
            _tmpIsMy = _tmp_3 != 0;
            final boolean _tmpHasMarkdown;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
            _tmpHasMarkdown = _tmp_4 != 0;
            final boolean _tmpHasAttachment;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_5 != 0;
            final int _tmpVerification;
            _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
            final int _tmpDecryption;
            _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final List<String> _tmpFeatures;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
            }
            _tmpFeatures = __dbConverters.toStringList(_tmp_6);
            final Reply _tmpReply;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_7);
            final MessageForward _tmpForward;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfForward)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfForward);
            }
            _tmpForward = __dbConverters.toMessageForward(_tmp_8);
            final MessageStealthMode _tmpStealthMode;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfStealthMode)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
            }
            _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
            final Date _tmpBurnAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfBurnAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
            }
            _tmpBurnAt = __dbConverters.toDate(_tmp_10);
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final String _tmpKeyKind;
            if (_cursor.isNull(_cursorIndexOfKeyKind)) {
              _tmpKeyKind = null;
            } else {
              _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
            }
            final int _tmpBackwardBoundary;
            _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
            final int _tmpForwardBoundary;
            _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final long _tmpEditedAt;
            _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
            final long _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpAffectSorting;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
            _tmpAffectSorting = _tmp_11 != 0;
            _item_1 = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getBySyncIdsStartersSuspend(final List<String> eventSyncIdList,
      final Continuation<? super List<MessageDB>> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM messages WHERE sync_id IN (");
    final int _inputSize = eventSyncIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and sync_id = chat_id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : eventSyncIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageDB>>() {
      @Override
      public List<MessageDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
          final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
          final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
          final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
          final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
          final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
          final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
          final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
          final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
          final List<MessageDB> _result = new ArrayList<MessageDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpEventType;
            _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpSenderConnType;
            if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
              _tmpSenderConnType = null;
            } else {
              _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
            }
            final boolean _tmpShared;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShared);
            _tmpShared = _tmp != 0;
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_1);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final SendState _tmpSendState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
            }
            _tmpSendState = __dbConverters.toSendState(_tmp_2);
            final boolean _tmpIsMy;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
            _tmpIsMy = _tmp_3 != 0;
            final boolean _tmpHasMarkdown;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
            _tmpHasMarkdown = _tmp_4 != 0;
            final boolean _tmpHasAttachment;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_5 != 0;
            final int _tmpVerification;
            _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
            final int _tmpDecryption;
            _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final List<String> _tmpFeatures;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
            }
            _tmpFeatures = __dbConverters.toStringList(_tmp_6);
            final Reply _tmpReply;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_7);
            final MessageForward _tmpForward;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfForward)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfForward);
            }
            _tmpForward = __dbConverters.toMessageForward(_tmp_8);
            final MessageStealthMode _tmpStealthMode;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfStealthMode)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
            }
            _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
            final Date _tmpBurnAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfBurnAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
            }
            _tmpBurnAt = __dbConverters.toDate(_tmp_10);
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final String _tmpKeyKind;
            if (_cursor.isNull(_cursorIndexOfKeyKind)) {
              _tmpKeyKind = null;
            } else {
              _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
            }
            final int _tmpBackwardBoundary;
            _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
            final int _tmpForwardBoundary;
            _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final long _tmpEditedAt;
            _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
            final long _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpAffectSorting;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
            _tmpAffectSorting = _tmp_11 != 0;
            _item_1 = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSearchBySyncIds(final List<String> eventSyncId,
      final Continuation<? super List<SearchMessageDB>> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM messages WHERE sync_id in (");
    final int _inputSize = eventSyncId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : eventSyncId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchMessageDB>>() {
      @Override
      public List<SearchMessageDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
          final List<SearchMessageDB> _result = new ArrayList<SearchMessageDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchMessageDB _item_1;
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<Mention> _tmpMentions;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final boolean _tmpHasAttachment;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_1 != 0;
            _item_1 = new SearchMessageDB(_tmpSyncId,_tmpGroupChatId,_tmpBody,_tmpMentions,_tmpInsertedAt,_tmpHasAttachment);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSearchBySyncIdsAndChatId(final List<String> eventSyncId, final String chatId,
      final Continuation<? super List<SearchMessageDB>> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM messages WHERE chat_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and sync_id in (");
    final int _inputSize = eventSyncId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    for (String _item : eventSyncId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchMessageDB>>() {
      @Override
      public List<SearchMessageDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
          final List<SearchMessageDB> _result = new ArrayList<SearchMessageDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchMessageDB _item_1;
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<Mention> _tmpMentions;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final boolean _tmpHasAttachment;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_1 != 0;
            _item_1 = new SearchMessageDB(_tmpSyncId,_tmpGroupChatId,_tmpBody,_tmpMentions,_tmpInsertedAt,_tmpHasAttachment);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Maybe<List<MessageDB>> getSeveralBySyncId(final Collection<String> messageSyncIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM messages WHERE sync_id in (");
    final int _inputSize = messageSyncIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY inserted_at ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : messageSyncIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return Maybe.fromCallable(new Callable<List<MessageDB>>() {
      @Override
      public List<MessageDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
          final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
          final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
          final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
          final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
          final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
          final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
          final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
          final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
          final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
          final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
          final List<MessageDB> _result = new ArrayList<MessageDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpEventType;
            _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpSenderConnType;
            if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
              _tmpSenderConnType = null;
            } else {
              _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
            }
            final boolean _tmpShared;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShared);
            _tmpShared = _tmp != 0;
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_1);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final SendState _tmpSendState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
            }
            _tmpSendState = __dbConverters.toSendState(_tmp_2);
            final boolean _tmpIsMy;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
            _tmpIsMy = _tmp_3 != 0;
            final boolean _tmpHasMarkdown;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
            _tmpHasMarkdown = _tmp_4 != 0;
            final boolean _tmpHasAttachment;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
            _tmpHasAttachment = _tmp_5 != 0;
            final int _tmpVerification;
            _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
            final int _tmpDecryption;
            _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final List<String> _tmpFeatures;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
            }
            _tmpFeatures = __dbConverters.toStringList(_tmp_6);
            final Reply _tmpReply;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_7);
            final MessageForward _tmpForward;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfForward)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfForward);
            }
            _tmpForward = __dbConverters.toMessageForward(_tmp_8);
            final MessageStealthMode _tmpStealthMode;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfStealthMode)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
            }
            _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
            final Date _tmpBurnAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfBurnAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
            }
            _tmpBurnAt = __dbConverters.toDate(_tmp_10);
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final String _tmpKeyKind;
            if (_cursor.isNull(_cursorIndexOfKeyKind)) {
              _tmpKeyKind = null;
            } else {
              _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
            }
            final int _tmpBackwardBoundary;
            _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
            final int _tmpForwardBoundary;
            _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
            final String _tmpSymKey;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSymKey = null;
            } else {
              _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
            }
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final long _tmpEditedAt;
            _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
            final long _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpAffectSorting;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
            _tmpAffectSorting = _tmp_11 != 0;
            _item_1 = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<Boolean> observeIsSyncIdExists(final String syncId) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM messages WHERE sync_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    return RxRoom.createObservable(__db, false, new String[]{"messages"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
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
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public boolean isChatIdExistsBlocking(final String chatId) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM messages WHERE chat_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

  @Override
  public boolean isSyncIdExistsBlocking(final String syncId) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM messages WHERE sync_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

  @Override
  public Object isSyncIdExists(final String syncId,
      final Continuation<? super Boolean> continuation) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM messages WHERE sync_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Maybe<List<String>> getExistingSyncIds(final List<String> syncIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT sync_id FROM messages WHERE sync_id IN (");
    final int _inputSize = syncIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : syncIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(0);
            }
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public MessageDB getBottomNotBoundaryPass(final String chatId, final long eventInsertedAt) {
    final String _sql = "SELECT * FROM messages WHERE chat_id = ? AND inserted_at > ? AND forward_boundary != '2' ORDER BY inserted_at ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, eventInsertedAt);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
      final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
      final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
      final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
      final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
      final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
      final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
      final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
      final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
      final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
      final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
      final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
      final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
      final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
      final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
      final MessageDB _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSyncId;
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmpSyncId = null;
        } else {
          _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        }
        final String _tmpGroupChatId;
        if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
          _tmpGroupChatId = null;
        } else {
          _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpEventType;
        _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final String _tmpSenderConnType;
        if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
          _tmpSenderConnType = null;
        } else {
          _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
        }
        final boolean _tmpShared;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShared);
        _tmpShared = _tmp != 0;
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final List<Mention> _tmpMentions;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMentions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
        }
        _tmpMentions = __dbConverters.toMentionList(_tmp_1);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpInsertedAt;
        _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
        final SendState _tmpSendState;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSendState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
        }
        _tmpSendState = __dbConverters.toSendState(_tmp_2);
        final boolean _tmpIsMy;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
        _tmpIsMy = _tmp_3 != 0;
        final boolean _tmpHasMarkdown;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
        _tmpHasMarkdown = _tmp_4 != 0;
        final boolean _tmpHasAttachment;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_5 != 0;
        final int _tmpVerification;
        _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
        final int _tmpDecryption;
        _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
        final String _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        }
        final List<String> _tmpFeatures;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
        }
        _tmpFeatures = __dbConverters.toStringList(_tmp_6);
        final Reply _tmpReply;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReply)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfReply);
        }
        _tmpReply = __dbConverters.toReply(_tmp_7);
        final MessageForward _tmpForward;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfForward)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfForward);
        }
        _tmpForward = __dbConverters.toMessageForward(_tmp_8);
        final MessageStealthMode _tmpStealthMode;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfStealthMode)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
        }
        _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
        final Date _tmpBurnAt;
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfBurnAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
        }
        _tmpBurnAt = __dbConverters.toDate(_tmp_10);
        final String _tmpConnType;
        if (_cursor.isNull(_cursorIndexOfConnType)) {
          _tmpConnType = null;
        } else {
          _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
        }
        final String _tmpKeyKind;
        if (_cursor.isNull(_cursorIndexOfKeyKind)) {
          _tmpKeyKind = null;
        } else {
          _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
        }
        final int _tmpBackwardBoundary;
        _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
        final int _tmpForwardBoundary;
        _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
        final String _tmpSymKey;
        if (_cursor.isNull(_cursorIndexOfSymKey)) {
          _tmpSymKey = null;
        } else {
          _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
        }
        final String _tmpAlgo;
        if (_cursor.isNull(_cursorIndexOfAlgo)) {
          _tmpAlgo = null;
        } else {
          _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
        }
        final long _tmpEditedAt;
        _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
        final long _tmpDeletedAt;
        _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final boolean _tmpAffectSorting;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
        _tmpAffectSorting = _tmp_11 != 0;
        _result = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MessageDB getBottomRoutingChanged(final String chatId, final long eventInsertedAt) {
    final String _sql = "SELECT * FROM messages WHERE chat_id = ? AND inserted_at >= ? AND event_type = '1008' ORDER BY inserted_at ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, eventInsertedAt);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
      final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
      final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
      final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
      final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
      final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
      final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
      final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
      final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
      final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
      final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
      final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
      final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
      final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
      final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
      final MessageDB _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSyncId;
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmpSyncId = null;
        } else {
          _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        }
        final String _tmpGroupChatId;
        if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
          _tmpGroupChatId = null;
        } else {
          _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpEventType;
        _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final String _tmpSenderConnType;
        if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
          _tmpSenderConnType = null;
        } else {
          _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
        }
        final boolean _tmpShared;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShared);
        _tmpShared = _tmp != 0;
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final List<Mention> _tmpMentions;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMentions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
        }
        _tmpMentions = __dbConverters.toMentionList(_tmp_1);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpInsertedAt;
        _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
        final SendState _tmpSendState;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSendState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
        }
        _tmpSendState = __dbConverters.toSendState(_tmp_2);
        final boolean _tmpIsMy;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
        _tmpIsMy = _tmp_3 != 0;
        final boolean _tmpHasMarkdown;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
        _tmpHasMarkdown = _tmp_4 != 0;
        final boolean _tmpHasAttachment;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_5 != 0;
        final int _tmpVerification;
        _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
        final int _tmpDecryption;
        _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
        final String _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        }
        final List<String> _tmpFeatures;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
        }
        _tmpFeatures = __dbConverters.toStringList(_tmp_6);
        final Reply _tmpReply;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReply)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfReply);
        }
        _tmpReply = __dbConverters.toReply(_tmp_7);
        final MessageForward _tmpForward;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfForward)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfForward);
        }
        _tmpForward = __dbConverters.toMessageForward(_tmp_8);
        final MessageStealthMode _tmpStealthMode;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfStealthMode)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
        }
        _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
        final Date _tmpBurnAt;
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfBurnAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
        }
        _tmpBurnAt = __dbConverters.toDate(_tmp_10);
        final String _tmpConnType;
        if (_cursor.isNull(_cursorIndexOfConnType)) {
          _tmpConnType = null;
        } else {
          _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
        }
        final String _tmpKeyKind;
        if (_cursor.isNull(_cursorIndexOfKeyKind)) {
          _tmpKeyKind = null;
        } else {
          _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
        }
        final int _tmpBackwardBoundary;
        _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
        final int _tmpForwardBoundary;
        _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
        final String _tmpSymKey;
        if (_cursor.isNull(_cursorIndexOfSymKey)) {
          _tmpSymKey = null;
        } else {
          _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
        }
        final String _tmpAlgo;
        if (_cursor.isNull(_cursorIndexOfAlgo)) {
          _tmpAlgo = null;
        } else {
          _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
        }
        final long _tmpEditedAt;
        _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
        final long _tmpDeletedAt;
        _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final boolean _tmpAffectSorting;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
        _tmpAffectSorting = _tmp_11 != 0;
        _result = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MessageDB getTopNotBoundaryPass(final String chatId, final long eventInsertedAt) {
    final String _sql = "SELECT * FROM messages WHERE chat_id = ? AND inserted_at < ? AND backward_boundary != '2' ORDER BY inserted_at DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, eventInsertedAt);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
      final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
      final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
      final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
      final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
      final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
      final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
      final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
      final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
      final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
      final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
      final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
      final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
      final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
      final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
      final MessageDB _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSyncId;
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmpSyncId = null;
        } else {
          _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        }
        final String _tmpGroupChatId;
        if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
          _tmpGroupChatId = null;
        } else {
          _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpEventType;
        _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final String _tmpSenderConnType;
        if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
          _tmpSenderConnType = null;
        } else {
          _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
        }
        final boolean _tmpShared;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShared);
        _tmpShared = _tmp != 0;
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final List<Mention> _tmpMentions;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMentions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
        }
        _tmpMentions = __dbConverters.toMentionList(_tmp_1);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpInsertedAt;
        _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
        final SendState _tmpSendState;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSendState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
        }
        _tmpSendState = __dbConverters.toSendState(_tmp_2);
        final boolean _tmpIsMy;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
        _tmpIsMy = _tmp_3 != 0;
        final boolean _tmpHasMarkdown;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
        _tmpHasMarkdown = _tmp_4 != 0;
        final boolean _tmpHasAttachment;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_5 != 0;
        final int _tmpVerification;
        _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
        final int _tmpDecryption;
        _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
        final String _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        }
        final List<String> _tmpFeatures;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
        }
        _tmpFeatures = __dbConverters.toStringList(_tmp_6);
        final Reply _tmpReply;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReply)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfReply);
        }
        _tmpReply = __dbConverters.toReply(_tmp_7);
        final MessageForward _tmpForward;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfForward)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfForward);
        }
        _tmpForward = __dbConverters.toMessageForward(_tmp_8);
        final MessageStealthMode _tmpStealthMode;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfStealthMode)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
        }
        _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
        final Date _tmpBurnAt;
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfBurnAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
        }
        _tmpBurnAt = __dbConverters.toDate(_tmp_10);
        final String _tmpConnType;
        if (_cursor.isNull(_cursorIndexOfConnType)) {
          _tmpConnType = null;
        } else {
          _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
        }
        final String _tmpKeyKind;
        if (_cursor.isNull(_cursorIndexOfKeyKind)) {
          _tmpKeyKind = null;
        } else {
          _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
        }
        final int _tmpBackwardBoundary;
        _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
        final int _tmpForwardBoundary;
        _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
        final String _tmpSymKey;
        if (_cursor.isNull(_cursorIndexOfSymKey)) {
          _tmpSymKey = null;
        } else {
          _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
        }
        final String _tmpAlgo;
        if (_cursor.isNull(_cursorIndexOfAlgo)) {
          _tmpAlgo = null;
        } else {
          _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
        }
        final long _tmpEditedAt;
        _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
        final long _tmpDeletedAt;
        _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final boolean _tmpAffectSorting;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
        _tmpAffectSorting = _tmp_11 != 0;
        _result = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MessageDB getTopRoutingChanged(final String chatId, final long eventInsertedAt) {
    final String _sql = "SELECT * FROM messages WHERE chat_id = ? AND inserted_at <= ? AND event_type = '1008' ORDER BY inserted_at DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, eventInsertedAt);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
      final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfSenderConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_conn_type");
      final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
      final int _cursorIndexOfIsMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
      final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
      final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
      final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
      final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
      final int _cursorIndexOfBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
      final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
      final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
      final int _cursorIndexOfBackwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "backward_boundary");
      final int _cursorIndexOfForwardBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_boundary");
      final int _cursorIndexOfSymKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sym_key");
      final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfAffectSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_sorting");
      final MessageDB _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSyncId;
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmpSyncId = null;
        } else {
          _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        }
        final String _tmpGroupChatId;
        if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
          _tmpGroupChatId = null;
        } else {
          _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpEventType;
        _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final String _tmpSenderConnType;
        if (_cursor.isNull(_cursorIndexOfSenderConnType)) {
          _tmpSenderConnType = null;
        } else {
          _tmpSenderConnType = _cursor.getString(_cursorIndexOfSenderConnType);
        }
        final boolean _tmpShared;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShared);
        _tmpShared = _tmp != 0;
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final List<Mention> _tmpMentions;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMentions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
        }
        _tmpMentions = __dbConverters.toMentionList(_tmp_1);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpInsertedAt;
        _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
        final SendState _tmpSendState;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSendState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
        }
        _tmpSendState = __dbConverters.toSendState(_tmp_2);
        final boolean _tmpIsMy;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMy);
        _tmpIsMy = _tmp_3 != 0;
        final boolean _tmpHasMarkdown;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasMarkdown);
        _tmpHasMarkdown = _tmp_4 != 0;
        final boolean _tmpHasAttachment;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_5 != 0;
        final int _tmpVerification;
        _tmpVerification = _cursor.getInt(_cursorIndexOfVerification);
        final int _tmpDecryption;
        _tmpDecryption = _cursor.getInt(_cursorIndexOfDecryption);
        final String _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        }
        final List<String> _tmpFeatures;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
        }
        _tmpFeatures = __dbConverters.toStringList(_tmp_6);
        final Reply _tmpReply;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReply)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfReply);
        }
        _tmpReply = __dbConverters.toReply(_tmp_7);
        final MessageForward _tmpForward;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfForward)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfForward);
        }
        _tmpForward = __dbConverters.toMessageForward(_tmp_8);
        final MessageStealthMode _tmpStealthMode;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfStealthMode)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
        }
        _tmpStealthMode = __dbConverters.toMessageStealthMod(_tmp_9);
        final Date _tmpBurnAt;
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfBurnAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfBurnAt);
        }
        _tmpBurnAt = __dbConverters.toDate(_tmp_10);
        final String _tmpConnType;
        if (_cursor.isNull(_cursorIndexOfConnType)) {
          _tmpConnType = null;
        } else {
          _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
        }
        final String _tmpKeyKind;
        if (_cursor.isNull(_cursorIndexOfKeyKind)) {
          _tmpKeyKind = null;
        } else {
          _tmpKeyKind = _cursor.getString(_cursorIndexOfKeyKind);
        }
        final int _tmpBackwardBoundary;
        _tmpBackwardBoundary = _cursor.getInt(_cursorIndexOfBackwardBoundary);
        final int _tmpForwardBoundary;
        _tmpForwardBoundary = _cursor.getInt(_cursorIndexOfForwardBoundary);
        final String _tmpSymKey;
        if (_cursor.isNull(_cursorIndexOfSymKey)) {
          _tmpSymKey = null;
        } else {
          _tmpSymKey = _cursor.getString(_cursorIndexOfSymKey);
        }
        final String _tmpAlgo;
        if (_cursor.isNull(_cursorIndexOfAlgo)) {
          _tmpAlgo = null;
        } else {
          _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
        }
        final long _tmpEditedAt;
        _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
        final long _tmpDeletedAt;
        _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final boolean _tmpAffectSorting;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfAffectSorting);
        _tmpAffectSorting = _tmp_11 != 0;
        _result = new MessageDB(_tmpId,_tmpSyncId,_tmpGroupChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpIsMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReply,_tmpForward,_tmpStealthMode,_tmpBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<List<String>> getFeaturesBySyncId(final String syncId) {
    final String _sql = "SELECT features FROM messages WHERE sync_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<String> getSymKeyBySyncId(final String syncId) {
    final String _sql = "SELECT sym_key FROM messages WHERE sync_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    return Maybe.fromCallable(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getLastVisibleSyncId(final String chatId,
      final Continuation<? super String> continuation) {
    final String _sql = "SELECT sync_id FROM messages WHERE chat_id = ? ORDER BY inserted_at ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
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
    }, continuation);
  }

  @Override
  public Completable deleteBySyncIds(final Collection<String> syncIds) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM messages WHERE sync_id in (");
        final int _inputSize = syncIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : syncIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
