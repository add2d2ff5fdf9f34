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
import ru.fenmevio.express.data.database.converters.MentionList;
import ru.fenmevio.express.data.database.converters.StringList;
import ru.fenmevio.express.data.database.models.Chat1x1;
import ru.fenmevio.express.data.database.models.ChatDB;
import ru.fenmevio.express.data.database.models.ChatDBReportPositions;
import ru.fenmevio.express.data.database.models.ChatDBSliderInfo;
import ru.fenmevio.express.data.database.models.ChatDbVo;
import ru.fenmevio.express.data.database.models.ChatUnreadMessagesDB;
import ru.fenmevio.express.data.database.models.VoexChatDB;
import ru.fenmevio.express.data.model.chat.CallPlateHostChatMeta;
import ru.fenmevio.express.data.model.chat.ChatEditInfo;
import ru.fenmevio.express.data.model.chat.ChatSettings;
import ru.fenmevio.express.data.model.chat.ChatSimpleData;
import ru.fenmevio.express.data.model.chat.ParentChatMeta;
import ru.fenmevio.express.data.model.chat.Reply;
import ru.fenmevio.express.data.model.chat.SmartAppReplyChatMeta;
import ru.fenmevio.express.data.model.chat.ThreadMainIds;
import ru.fenmevio.express.data.model.message.Mention;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatsDao_Impl extends ChatsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatDB> __insertionAdapterOfChatDB;

  private final DbConverters __dbConverters = new DbConverters();

  private final EntityDeletionOrUpdateAdapter<ChatDB> __updateAdapterOfChatDB;

  private final SharedSQLiteStatement __preparedStmtOfMarkAsSubscribed;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChatsThread;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsVisible;

  private final SharedSQLiteStatement __preparedStmtOfSetParent;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLeft;

  private final SharedSQLiteStatement __preparedStmtOfUpdateName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSharedHistory;

  private final SharedSQLiteStatement __preparedStmtOfUpdateThreadsEnabled;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSettings;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSMSettings;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserInput;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMentions;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReply;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePosition;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePositionAndLastEvents;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReadPositionAtByMax;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReadPositionAtByMaxBlocking;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReceivedPositionAtByMax;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastEventDataBlocking;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastEventDataKeepSorting;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLastEventData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLastEventDataKeepSorting;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePin;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePinAuthor;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePinMessages;

  private final SharedSQLiteStatement __preparedStmtOfIncrementUnreadMessages;

  private final SharedSQLiteStatement __preparedStmtOfIncrementMissedCalls;

  private final SharedSQLiteStatement __preparedStmtOfResetAllMissedCalls;

  private final SharedSQLiteStatement __preparedStmtOfInvalidateChatKeys;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChatsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatDB = new EntityInsertionAdapter<ChatDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chats` (`id`,`chat_id`,`members_type`,`chat_type`,`name`,`avatar`,`avatar_preview`,`creator`,`inserted_at`,`updated_at`,`active`,`left`,`keys`,`algo`,`chat_settings`,`last_event_sync_id`,`last_event_inserted_at`,`sorting_sync_id`,`sorting_inserted_at`,`position_event_sync_id`,`position_event_inserted_at`,`stealth_enabled`,`stealth_burn_in`,`stealth_expire_in`,`stealth_disable_web`,`shared_history`,`received_position_at`,`read_position_at`,`message_pinned_sync_id`,`message_pinned_at`,`message_pinned_by`,`threads_enabled`,`parent_chat_id`,`search_field`,`is_visible`,`pinned_at`,`my_conn_type`,`is_trusted_cts_users`,`am_i_admin`,`unread_messages`,`unread_mentions_messages`,`missed_calls`,`user_input`,`mentions`,`reply_message`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatDB value) {
        stmt.bindLong(1, value.getId());
        if (value.getChatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChatId());
        }
        if (value.getMembersType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMembersType());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvatar());
        }
        if (value.getAvatarPreview() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAvatarPreview());
        }
        if (value.getCreator() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreator());
        }
        final Long _tmp = __dbConverters.fromDate(value.getInsertedAt());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Long _tmp_1 = __dbConverters.fromDate(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final int _tmp_2 = value.getActive() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3 = value.getLeft() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final String _tmp_4 = __dbConverters.fromStringsList(value.getKeys());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        if (value.getAlgo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAlgo());
        }
        final String _tmp_5 = __dbConverters.fromChatSettings(value.getChatSettings());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        if (value.getLastEventSyncId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLastEventSyncId());
        }
        final Long _tmp_6 = __dbConverters.fromDate(value.getLastEventInsertedAt());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_6);
        }
        if (value.getSortingSyncId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSortingSyncId());
        }
        final Long _tmp_7 = __dbConverters.fromDate(value.getSortingInsertedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_7);
        }
        if (value.getPositionEventSyncId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPositionEventSyncId());
        }
        final Long _tmp_8 = __dbConverters.fromDate(value.getPositionEventInsertedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_8);
        }
        final int _tmp_9 = value.getStealthEnabled() ? 1 : 0;
        stmt.bindLong(22, _tmp_9);
        if (value.getStealthBurnIn() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getStealthBurnIn());
        }
        if (value.getStealthExpireIn() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getStealthExpireIn());
        }
        final int _tmp_10 = value.getStealthDisableWeb() ? 1 : 0;
        stmt.bindLong(25, _tmp_10);
        final int _tmp_11 = value.getSharedHistory() ? 1 : 0;
        stmt.bindLong(26, _tmp_11);
        final Long _tmp_12 = __dbConverters.fromDate(value.getReceivedPositionAt());
        if (_tmp_12 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_12);
        }
        final Long _tmp_13 = __dbConverters.fromDate(value.getReadPositionAt());
        if (_tmp_13 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_13);
        }
        if (value.getMessagePinnedSyncId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMessagePinnedSyncId());
        }
        final Long _tmp_14 = __dbConverters.fromDate(value.getMessagePinnedAt());
        if (_tmp_14 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_14);
        }
        if (value.getMessagePinnedBy() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getMessagePinnedBy());
        }
        final Integer _tmp_15 = value.getThreadsEnabled() == null ? null : (value.getThreadsEnabled() ? 1 : 0);
        if (_tmp_15 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_15);
        }
        if (value.getParentChatId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getParentChatId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getTitle());
        }
        final int _tmp_16 = value.isVisible() ? 1 : 0;
        stmt.bindLong(35, _tmp_16);
        final Long _tmp_17 = __dbConverters.fromDate(value.getPinnedAt());
        if (_tmp_17 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_17);
        }
        if (value.getMyConnType() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getMyConnType());
        }
        final int _tmp_18 = value.isTrustedCtsUsers() ? 1 : 0;
        stmt.bindLong(38, _tmp_18);
        final int _tmp_19 = value.getAmIAdmin() ? 1 : 0;
        stmt.bindLong(39, _tmp_19);
        stmt.bindLong(40, value.getUnreadMessages());
        stmt.bindLong(41, value.getUnreadMentionsMessages());
        stmt.bindLong(42, value.getMissedCalls());
        if (value.getUserInput() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getUserInput());
        }
        final String _tmp_20 = __dbConverters.fromMentionList(value.getMentions());
        if (_tmp_20 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmp_20);
        }
        final String _tmp_21 = __dbConverters.fromReply(value.getReply());
        if (_tmp_21 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_21);
        }
      }
    };
    this.__updateAdapterOfChatDB = new EntityDeletionOrUpdateAdapter<ChatDB>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `chats` SET `id` = ?,`chat_id` = ?,`members_type` = ?,`chat_type` = ?,`name` = ?,`avatar` = ?,`avatar_preview` = ?,`creator` = ?,`inserted_at` = ?,`updated_at` = ?,`active` = ?,`left` = ?,`keys` = ?,`algo` = ?,`chat_settings` = ?,`last_event_sync_id` = ?,`last_event_inserted_at` = ?,`sorting_sync_id` = ?,`sorting_inserted_at` = ?,`position_event_sync_id` = ?,`position_event_inserted_at` = ?,`stealth_enabled` = ?,`stealth_burn_in` = ?,`stealth_expire_in` = ?,`stealth_disable_web` = ?,`shared_history` = ?,`received_position_at` = ?,`read_position_at` = ?,`message_pinned_sync_id` = ?,`message_pinned_at` = ?,`message_pinned_by` = ?,`threads_enabled` = ?,`parent_chat_id` = ?,`search_field` = ?,`is_visible` = ?,`pinned_at` = ?,`my_conn_type` = ?,`is_trusted_cts_users` = ?,`am_i_admin` = ?,`unread_messages` = ?,`unread_mentions_messages` = ?,`missed_calls` = ?,`user_input` = ?,`mentions` = ?,`reply_message` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatDB value) {
        stmt.bindLong(1, value.getId());
        if (value.getChatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChatId());
        }
        if (value.getMembersType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMembersType());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvatar());
        }
        if (value.getAvatarPreview() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAvatarPreview());
        }
        if (value.getCreator() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreator());
        }
        final Long _tmp = __dbConverters.fromDate(value.getInsertedAt());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Long _tmp_1 = __dbConverters.fromDate(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final int _tmp_2 = value.getActive() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3 = value.getLeft() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final String _tmp_4 = __dbConverters.fromStringsList(value.getKeys());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        if (value.getAlgo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAlgo());
        }
        final String _tmp_5 = __dbConverters.fromChatSettings(value.getChatSettings());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        if (value.getLastEventSyncId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLastEventSyncId());
        }
        final Long _tmp_6 = __dbConverters.fromDate(value.getLastEventInsertedAt());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_6);
        }
        if (value.getSortingSyncId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSortingSyncId());
        }
        final Long _tmp_7 = __dbConverters.fromDate(value.getSortingInsertedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_7);
        }
        if (value.getPositionEventSyncId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPositionEventSyncId());
        }
        final Long _tmp_8 = __dbConverters.fromDate(value.getPositionEventInsertedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_8);
        }
        final int _tmp_9 = value.getStealthEnabled() ? 1 : 0;
        stmt.bindLong(22, _tmp_9);
        if (value.getStealthBurnIn() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getStealthBurnIn());
        }
        if (value.getStealthExpireIn() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getStealthExpireIn());
        }
        final int _tmp_10 = value.getStealthDisableWeb() ? 1 : 0;
        stmt.bindLong(25, _tmp_10);
        final int _tmp_11 = value.getSharedHistory() ? 1 : 0;
        stmt.bindLong(26, _tmp_11);
        final Long _tmp_12 = __dbConverters.fromDate(value.getReceivedPositionAt());
        if (_tmp_12 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_12);
        }
        final Long _tmp_13 = __dbConverters.fromDate(value.getReadPositionAt());
        if (_tmp_13 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_13);
        }
        if (value.getMessagePinnedSyncId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMessagePinnedSyncId());
        }
        final Long _tmp_14 = __dbConverters.fromDate(value.getMessagePinnedAt());
        if (_tmp_14 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_14);
        }
        if (value.getMessagePinnedBy() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getMessagePinnedBy());
        }
        final Integer _tmp_15 = value.getThreadsEnabled() == null ? null : (value.getThreadsEnabled() ? 1 : 0);
        if (_tmp_15 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_15);
        }
        if (value.getParentChatId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getParentChatId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getTitle());
        }
        final int _tmp_16 = value.isVisible() ? 1 : 0;
        stmt.bindLong(35, _tmp_16);
        final Long _tmp_17 = __dbConverters.fromDate(value.getPinnedAt());
        if (_tmp_17 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_17);
        }
        if (value.getMyConnType() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getMyConnType());
        }
        final int _tmp_18 = value.isTrustedCtsUsers() ? 1 : 0;
        stmt.bindLong(38, _tmp_18);
        final int _tmp_19 = value.getAmIAdmin() ? 1 : 0;
        stmt.bindLong(39, _tmp_19);
        stmt.bindLong(40, value.getUnreadMessages());
        stmt.bindLong(41, value.getUnreadMentionsMessages());
        stmt.bindLong(42, value.getMissedCalls());
        if (value.getUserInput() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getUserInput());
        }
        final String _tmp_20 = __dbConverters.fromMentionList(value.getMentions());
        if (_tmp_20 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmp_20);
        }
        final String _tmp_21 = __dbConverters.fromReply(value.getReply());
        if (_tmp_21 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_21);
        }
        stmt.bindLong(46, value.getId());
      }
    };
    this.__preparedStmtOfMarkAsSubscribed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET active = 1 WHERE chat_id = ? AND chat_type = 'thread'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatsThread = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET `keys` = ?, my_conn_type = ?, members_type = ? WHERE chat_type = 'thread' AND parent_chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsVisible = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET is_visible = ? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetParent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET parent_chat_id = ? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLeft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET `left` = ? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET name = ? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSharedHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET shared_history = ? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThreadsEnabled = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET threads_enabled = ? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET chat_settings = ?, pinned_at = ? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSMSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET stealth_enabled = ?, stealth_burn_in = ?, stealth_expire_in = ?, stealth_disable_web = ? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserInput = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET user_input = ? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMentions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET mentions = ? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReply = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET reply_message = ? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET position_event_sync_id = ?, position_event_inserted_at = ? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePositionAndLastEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET position_event_sync_id = ?, position_event_inserted_at = ?, last_event_sync_id = CASE WHEN last_event_inserted_at IS NULL OR last_event_inserted_at < ? THEN ? ELSE last_event_sync_id END, last_event_inserted_at = CASE WHEN last_event_inserted_at IS NULL OR last_event_inserted_at < ? THEN ? ELSE last_event_inserted_at END WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReadPositionAtByMax = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET read_position_at = ? WHERE chat_id = ? AND ? IS NOT NULL AND (read_position_at IS NULL OR read_position_at < ?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReadPositionAtByMaxBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET read_position_at = ? WHERE chat_id = ? AND (read_position_at IS NULL OR read_position_at < ?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReceivedPositionAtByMax = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET received_position_at = ? WHERE chat_id = ? AND (received_position_at IS NULL OR received_position_at < ?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastEventDataBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET last_event_sync_id = ?, last_event_inserted_at = ?, sorting_sync_id = ?, sorting_inserted_at = ? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastEventDataKeepSorting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET last_event_sync_id = ?, last_event_inserted_at = ? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLastEventData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET last_event_sync_id = NULL, last_event_inserted_at = NULL, sorting_sync_id = NULL, sorting_inserted_at = NULL WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLastEventDataKeepSorting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET last_event_sync_id = NULL, last_event_inserted_at = NULL WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET message_pinned_sync_id = ?, message_pinned_at = ?, message_pinned_by = ? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePinAuthor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET message_pinned_by = ? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePinMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET message_pinned_sync_id = ? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementUnreadMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET unread_messages = unread_messages + 1 WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementMissedCalls = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET missed_calls = missed_calls + 1 WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetAllMissedCalls = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET missed_calls = 0 WHERE missed_calls != 0";
        return _query;
      }
    };
    this.__preparedStmtOfInvalidateChatKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET `keys` = '' WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chats";
        return _query;
      }
    };
  }

  @Override
  public Object insertSuspended(final ChatDB entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatDB.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable insert(final ChatDB entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatDB.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertBlocking(final ChatDB entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatDB.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertListSuspended(final Collection<? extends ChatDB> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatDB.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable insertList(final Collection<? extends ChatDB> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatDB.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertListBlocking(final Collection<? extends ChatDB> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatDB.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertWithResultSuspended(final ChatDB entity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfChatDB.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Maybe<Long> insertWithResult(final ChatDB entity) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfChatDB.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertOrUpdate(final Collection<ChatDB> chats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatDB.insert(chats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateSuspended(final ChatDB entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfChatDB.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable update(final ChatDB entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfChatDB.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateBlocking(final ChatDB entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChatDB.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateListSuspended(final Collection<? extends ChatDB> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfChatDB.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable updateList(final Collection<? extends ChatDB> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfChatDB.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateListBlocking(final Collection<? extends ChatDB> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChatDB.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object markAsSubscribed(final String chatId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsSubscribed.acquire();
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
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfMarkAsSubscribed.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateChatsThread(final StringList keys, final String myConnType,
      final String membersType, final String parentChatId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatsThread.acquire();
        int _argIndex = 1;
        final String _tmp = __dbConverters.fromStringsList(keys);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (myConnType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, myConnType);
        }
        _argIndex = 3;
        if (membersType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, membersType);
        }
        _argIndex = 4;
        if (parentChatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, parentChatId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateChatsThread.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Completable updateIsVisible(final String chatId, final boolean isVisible) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsVisible.acquire();
        int _argIndex = 1;
        final int _tmp = isVisible ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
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
          __preparedStmtOfUpdateIsVisible.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable setVisibility(final String chatId, final boolean isVisible) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsVisible.acquire();
        int _argIndex = 1;
        final int _tmp = isVisible ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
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
          __preparedStmtOfUpdateIsVisible.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable setParent(final String chatId, final String parentChatId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetParent.acquire();
        int _argIndex = 1;
        if (parentChatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, parentChatId);
        }
        _argIndex = 2;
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
          __preparedStmtOfSetParent.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateLeft(final String chatId, final boolean left) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLeft.acquire();
        int _argIndex = 1;
        final int _tmp = left ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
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
          __preparedStmtOfUpdateLeft.release(_stmt);
        }
      }
    });
  }

  @Override
  public Object updateName(final String chatId, final String name,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateName.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateNameSuspended(final String chatId, final String name,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateName.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Completable updateSharedHistory(final String chatId, final boolean sharedHistory) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSharedHistory.acquire();
        int _argIndex = 1;
        final int _tmp = sharedHistory ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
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
          __preparedStmtOfUpdateSharedHistory.release(_stmt);
        }
      }
    });
  }

  @Override
  public Object updateThreadsEnabled(final String chatId, final boolean threadsEnabled,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThreadsEnabled.acquire();
        int _argIndex = 1;
        final int _tmp = threadsEnabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateThreadsEnabled.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Completable updateSettings(final String chatId, final ChatSettings chatSettings,
      final Date pinnedAt) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSettings.acquire();
        int _argIndex = 1;
        final String _tmp = __dbConverters.fromChatSettings(chatSettings);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        final Long _tmp_1 = __dbConverters.fromDate(pinnedAt);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 3;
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
          __preparedStmtOfUpdateSettings.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateSMSettings(final String chatId, final boolean stealthEnabled,
      final Integer stealthBurnIn, final Integer stealthExpireIn, final boolean stealthDisableWeb) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSMSettings.acquire();
        int _argIndex = 1;
        final int _tmp = stealthEnabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (stealthBurnIn == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, stealthBurnIn);
        }
        _argIndex = 3;
        if (stealthExpireIn == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, stealthExpireIn);
        }
        _argIndex = 4;
        final int _tmp_1 = stealthDisableWeb ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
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
          __preparedStmtOfUpdateSMSettings.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateUserInput(final String chatId, final String userInput) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserInput.acquire();
        int _argIndex = 1;
        if (userInput == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userInput);
        }
        _argIndex = 2;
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
          __preparedStmtOfUpdateUserInput.release(_stmt);
        }
      }
    });
  }

  @Override
  public Object updateMentions(final String chatId, final List<Mention> mentions,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMentions.acquire();
        int _argIndex = 1;
        final String _tmp = __dbConverters.fromMentionList(mentions);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateMentions.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Completable updateReply(final String chatId, final Reply reply) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReply.acquire();
        int _argIndex = 1;
        final String _tmp = __dbConverters.fromReply(reply);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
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
          __preparedStmtOfUpdateReply.release(_stmt);
        }
      }
    });
  }

  @Override
  public Object updatePosition(final String chatId, final String syncId, final Date insertedAt,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePosition.acquire();
        int _argIndex = 1;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, syncId);
        }
        _argIndex = 2;
        final Long _tmp = __dbConverters.fromDate(insertedAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePosition.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Completable updatePositionAndLastEvents(final String chatId, final String syncId,
      final Date insertedAt) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePositionAndLastEvents.acquire();
        int _argIndex = 1;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, syncId);
        }
        _argIndex = 2;
        final Long _tmp = __dbConverters.fromDate(insertedAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        final Long _tmp_1 = __dbConverters.fromDate(insertedAt);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 4;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, syncId);
        }
        _argIndex = 5;
        final Long _tmp_2 = __dbConverters.fromDate(insertedAt);
        if (_tmp_2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_2);
        }
        _argIndex = 6;
        final Long _tmp_3 = __dbConverters.fromDate(insertedAt);
        if (_tmp_3 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_3);
        }
        _argIndex = 7;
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
          __preparedStmtOfUpdatePositionAndLastEvents.release(_stmt);
        }
      }
    });
  }

  @Override
  public Object updatePositionAndLastEventsSuspend(final String chatId, final String syncId,
      final Date insertedAt, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePositionAndLastEvents.acquire();
        int _argIndex = 1;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, syncId);
        }
        _argIndex = 2;
        final Long _tmp = __dbConverters.fromDate(insertedAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        final Long _tmp_1 = __dbConverters.fromDate(insertedAt);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 4;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, syncId);
        }
        _argIndex = 5;
        final Long _tmp_2 = __dbConverters.fromDate(insertedAt);
        if (_tmp_2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_2);
        }
        _argIndex = 6;
        final Long _tmp_3 = __dbConverters.fromDate(insertedAt);
        if (_tmp_3 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_3);
        }
        _argIndex = 7;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePositionAndLastEvents.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Completable updateReadPositionAtByMax(final String chatId, final Date readPositionAt) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadPositionAtByMax.acquire();
        int _argIndex = 1;
        final Long _tmp = __dbConverters.fromDate(readPositionAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        _argIndex = 3;
        final Long _tmp_1 = __dbConverters.fromDate(readPositionAt);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 4;
        final Long _tmp_2 = __dbConverters.fromDate(readPositionAt);
        if (_tmp_2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_2);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateReadPositionAtByMax.release(_stmt);
        }
      }
    });
  }

  @Override
  public void updateReadPositionAtByMaxBlocking(final String chatId, final Date readPositionAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadPositionAtByMaxBlocking.acquire();
    int _argIndex = 1;
    final Long _tmp = __dbConverters.fromDate(readPositionAt);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    _argIndex = 3;
    final Long _tmp_1 = __dbConverters.fromDate(readPositionAt);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReadPositionAtByMaxBlocking.release(_stmt);
    }
  }

  @Override
  public Completable updateReceivedPositionAtByMax(final String chatId,
      final Date receivedPositionAt) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReceivedPositionAtByMax.acquire();
        int _argIndex = 1;
        final Long _tmp = __dbConverters.fromDate(receivedPositionAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        _argIndex = 3;
        final Long _tmp_1 = __dbConverters.fromDate(receivedPositionAt);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateReceivedPositionAtByMax.release(_stmt);
        }
      }
    });
  }

  @Override
  public void updateLastEventDataBlocking(final String chatId, final String lastEventSyncId,
      final Date lastEventInsertedAt, final String sortingSyncId, final Date sortingInsertedAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastEventDataBlocking.acquire();
    int _argIndex = 1;
    if (lastEventSyncId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastEventSyncId);
    }
    _argIndex = 2;
    final Long _tmp = __dbConverters.fromDate(lastEventInsertedAt);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    if (sortingSyncId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sortingSyncId);
    }
    _argIndex = 4;
    final Long _tmp_1 = __dbConverters.fromDate(sortingInsertedAt);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 5;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastEventDataBlocking.release(_stmt);
    }
  }

  @Override
  public Completable updateLastEventDataKeepSorting(final String chatId,
      final String lastEventSyncId, final Date lastEventInsertedAt) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastEventDataKeepSorting.acquire();
        int _argIndex = 1;
        if (lastEventSyncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lastEventSyncId);
        }
        _argIndex = 2;
        final Long _tmp = __dbConverters.fromDate(lastEventInsertedAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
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
          __preparedStmtOfUpdateLastEventDataKeepSorting.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteLastEventData(final String chatId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLastEventData.acquire();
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
          __preparedStmtOfDeleteLastEventData.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteLastEventDataKeepSorting(final String chatId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLastEventDataKeepSorting.acquire();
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
          __preparedStmtOfDeleteLastEventDataKeepSorting.release(_stmt);
        }
      }
    });
  }

  @Override
  public Object updatePin(final String chatId, final String senderHuid, final Date pinnedAt,
      final String syncId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePin.acquire();
        int _argIndex = 1;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, syncId);
        }
        _argIndex = 2;
        final Long _tmp = __dbConverters.fromDate(pinnedAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        if (senderHuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, senderHuid);
        }
        _argIndex = 4;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePin.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updatePinAuthor(final String chatId, final String senderHuid,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePinAuthor.acquire();
        int _argIndex = 1;
        if (senderHuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, senderHuid);
        }
        _argIndex = 2;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePinAuthor.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updatePinMessages(final String syncId, final String chatId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePinMessages.acquire();
        int _argIndex = 1;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, syncId);
        }
        _argIndex = 2;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePinMessages.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Completable incrementUnreadMessages(final String chatId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementUnreadMessages.acquire();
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
          __preparedStmtOfIncrementUnreadMessages.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable incrementMissedCalls(final String chatId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementMissedCalls.acquire();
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
          __preparedStmtOfIncrementMissedCalls.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable resetAllMissedCalls() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetAllMissedCalls.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfResetAllMissedCalls.release(_stmt);
        }
      }
    });
  }

  @Override
  public Object invalidateChatKeys(final String chatId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfInvalidateChatKeys.acquire();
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
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfInvalidateChatKeys.release(_stmt);
        }
      }
    }, continuation);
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
  public Maybe<List<ChatDB>> getAll() {
    final String _sql = "SELECT * FROM chats";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ChatDB>>() {
      @Override
      public List<ChatDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfMembersType = CursorUtil.getColumnIndexOrThrow(_cursor, "members_type");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
          final int _cursorIndexOfKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "keys");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfChatSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_settings");
          final int _cursorIndexOfLastEventSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_event_sync_id");
          final int _cursorIndexOfLastEventInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_event_inserted_at");
          final int _cursorIndexOfSortingSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_sync_id");
          final int _cursorIndexOfSortingInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_inserted_at");
          final int _cursorIndexOfPositionEventSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_event_sync_id");
          final int _cursorIndexOfPositionEventInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "position_event_inserted_at");
          final int _cursorIndexOfStealthEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_enabled");
          final int _cursorIndexOfStealthBurnIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_in");
          final int _cursorIndexOfStealthExpireIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_expire_in");
          final int _cursorIndexOfStealthDisableWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_disable_web");
          final int _cursorIndexOfSharedHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_history");
          final int _cursorIndexOfReceivedPositionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "received_position_at");
          final int _cursorIndexOfReadPositionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_position_at");
          final int _cursorIndexOfMessagePinnedSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_sync_id");
          final int _cursorIndexOfMessagePinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_at");
          final int _cursorIndexOfMessagePinnedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_by");
          final int _cursorIndexOfThreadsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "threads_enabled");
          final int _cursorIndexOfParentChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_chat_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
          final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
          final int _cursorIndexOfMyConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "my_conn_type");
          final int _cursorIndexOfIsTrustedCtsUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trusted_cts_users");
          final int _cursorIndexOfAmIAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "am_i_admin");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages");
          final int _cursorIndexOfUnreadMentionsMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_mentions_messages");
          final int _cursorIndexOfMissedCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "missed_calls");
          final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "user_input");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final List<ChatDB> _result = new ArrayList<ChatDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final StringList _tmpKeys;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfKeys)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfKeys);
            }
            _tmpKeys = __dbConverters.toStringsList(_tmp_4);
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final ChatSettings _tmpChatSettings;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_5);
            final String _tmpLastEventSyncId;
            if (_cursor.isNull(_cursorIndexOfLastEventSyncId)) {
              _tmpLastEventSyncId = null;
            } else {
              _tmpLastEventSyncId = _cursor.getString(_cursorIndexOfLastEventSyncId);
            }
            final Date _tmpLastEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLastEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfLastEventInsertedAt);
            }
            _tmpLastEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_7);
            final String _tmpPositionEventSyncId;
            if (_cursor.isNull(_cursorIndexOfPositionEventSyncId)) {
              _tmpPositionEventSyncId = null;
            } else {
              _tmpPositionEventSyncId = _cursor.getString(_cursorIndexOfPositionEventSyncId);
            }
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_8);
            final boolean _tmpStealthEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_9 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_10 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_11 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_12);
            final Date _tmpReadPositionAt;
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_13);
            final String _tmpMessagePinnedSyncId;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedSyncId)) {
              _tmpMessagePinnedSyncId = null;
            } else {
              _tmpMessagePinnedSyncId = _cursor.getString(_cursorIndexOfMessagePinnedSyncId);
            }
            final Date _tmpMessagePinnedAt;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfMessagePinnedAt);
            }
            _tmpMessagePinnedAt = __dbConverters.toDate(_tmp_14);
            final String _tmpMessagePinnedBy;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedBy)) {
              _tmpMessagePinnedBy = null;
            } else {
              _tmpMessagePinnedBy = _cursor.getString(_cursorIndexOfMessagePinnedBy);
            }
            final Boolean _tmpThreadsEnabled;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfThreadsEnabled)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfThreadsEnabled);
            }
            _tmpThreadsEnabled = _tmp_15 == null ? null : _tmp_15 != 0;
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpIsVisible;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_16 != 0;
            final Date _tmpPinnedAt;
            final Long _tmp_17;
            if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getLong(_cursorIndexOfPinnedAt);
            }
            _tmpPinnedAt = __dbConverters.toDate(_tmp_17);
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_18 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_19 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_20);
            final Reply _tmpReply;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_21);
            _item = new ChatDB(_tmpId,_tmpChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpCreator,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpKeys,_tmpAlgo,_tmpChatSettings,_tmpLastEventSyncId,_tmpLastEventInsertedAt,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventSyncId,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpSharedHistory,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpMessagePinnedSyncId,_tmpMessagePinnedAt,_tmpMessagePinnedBy,_tmpThreadsEnabled,_tmpParentChatId,_tmpTitle,_tmpIsVisible,_tmpPinnedAt,_tmpMyConnType,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpUserInput,_tmpMentions,_tmpReply);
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
  public Maybe<ChatDB> getById(final String chatId) {
    final String _sql = "SELECT * FROM chats WHERE chat_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return Maybe.fromCallable(new Callable<ChatDB>() {
      @Override
      public ChatDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfMembersType = CursorUtil.getColumnIndexOrThrow(_cursor, "members_type");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
          final int _cursorIndexOfKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "keys");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfChatSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_settings");
          final int _cursorIndexOfLastEventSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_event_sync_id");
          final int _cursorIndexOfLastEventInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_event_inserted_at");
          final int _cursorIndexOfSortingSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_sync_id");
          final int _cursorIndexOfSortingInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_inserted_at");
          final int _cursorIndexOfPositionEventSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_event_sync_id");
          final int _cursorIndexOfPositionEventInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "position_event_inserted_at");
          final int _cursorIndexOfStealthEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_enabled");
          final int _cursorIndexOfStealthBurnIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_in");
          final int _cursorIndexOfStealthExpireIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_expire_in");
          final int _cursorIndexOfStealthDisableWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_disable_web");
          final int _cursorIndexOfSharedHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_history");
          final int _cursorIndexOfReceivedPositionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "received_position_at");
          final int _cursorIndexOfReadPositionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_position_at");
          final int _cursorIndexOfMessagePinnedSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_sync_id");
          final int _cursorIndexOfMessagePinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_at");
          final int _cursorIndexOfMessagePinnedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_by");
          final int _cursorIndexOfThreadsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "threads_enabled");
          final int _cursorIndexOfParentChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_chat_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
          final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
          final int _cursorIndexOfMyConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "my_conn_type");
          final int _cursorIndexOfIsTrustedCtsUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trusted_cts_users");
          final int _cursorIndexOfAmIAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "am_i_admin");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages");
          final int _cursorIndexOfUnreadMentionsMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_mentions_messages");
          final int _cursorIndexOfMissedCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "missed_calls");
          final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "user_input");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final ChatDB _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final StringList _tmpKeys;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfKeys)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfKeys);
            }
            _tmpKeys = __dbConverters.toStringsList(_tmp_4);
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final ChatSettings _tmpChatSettings;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_5);
            final String _tmpLastEventSyncId;
            if (_cursor.isNull(_cursorIndexOfLastEventSyncId)) {
              _tmpLastEventSyncId = null;
            } else {
              _tmpLastEventSyncId = _cursor.getString(_cursorIndexOfLastEventSyncId);
            }
            final Date _tmpLastEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLastEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfLastEventInsertedAt);
            }
            _tmpLastEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_7);
            final String _tmpPositionEventSyncId;
            if (_cursor.isNull(_cursorIndexOfPositionEventSyncId)) {
              _tmpPositionEventSyncId = null;
            } else {
              _tmpPositionEventSyncId = _cursor.getString(_cursorIndexOfPositionEventSyncId);
            }
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_8);
            final boolean _tmpStealthEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_9 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_10 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_11 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_12);
            final Date _tmpReadPositionAt;
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_13);
            final String _tmpMessagePinnedSyncId;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedSyncId)) {
              _tmpMessagePinnedSyncId = null;
            } else {
              _tmpMessagePinnedSyncId = _cursor.getString(_cursorIndexOfMessagePinnedSyncId);
            }
            final Date _tmpMessagePinnedAt;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfMessagePinnedAt);
            }
            _tmpMessagePinnedAt = __dbConverters.toDate(_tmp_14);
            final String _tmpMessagePinnedBy;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedBy)) {
              _tmpMessagePinnedBy = null;
            } else {
              _tmpMessagePinnedBy = _cursor.getString(_cursorIndexOfMessagePinnedBy);
            }
            final Boolean _tmpThreadsEnabled;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfThreadsEnabled)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfThreadsEnabled);
            }
            _tmpThreadsEnabled = _tmp_15 == null ? null : _tmp_15 != 0;
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpIsVisible;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_16 != 0;
            final Date _tmpPinnedAt;
            final Long _tmp_17;
            if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getLong(_cursorIndexOfPinnedAt);
            }
            _tmpPinnedAt = __dbConverters.toDate(_tmp_17);
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_18 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_19 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_20);
            final Reply _tmpReply;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_21);
            _result = new ChatDB(_tmpId,_tmpChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpCreator,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpKeys,_tmpAlgo,_tmpChatSettings,_tmpLastEventSyncId,_tmpLastEventInsertedAt,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventSyncId,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpSharedHistory,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpMessagePinnedSyncId,_tmpMessagePinnedAt,_tmpMessagePinnedBy,_tmpThreadsEnabled,_tmpParentChatId,_tmpTitle,_tmpIsVisible,_tmpPinnedAt,_tmpMyConnType,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpUserInput,_tmpMentions,_tmpReply);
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
  public Object getByIdSuspend(final String chatId,
      final Continuation<? super ChatDB> continuation) {
    final String _sql = "SELECT * FROM chats WHERE chat_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatDB>() {
      @Override
      public ChatDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfMembersType = CursorUtil.getColumnIndexOrThrow(_cursor, "members_type");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
          final int _cursorIndexOfKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "keys");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfChatSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_settings");
          final int _cursorIndexOfLastEventSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_event_sync_id");
          final int _cursorIndexOfLastEventInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_event_inserted_at");
          final int _cursorIndexOfSortingSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_sync_id");
          final int _cursorIndexOfSortingInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_inserted_at");
          final int _cursorIndexOfPositionEventSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_event_sync_id");
          final int _cursorIndexOfPositionEventInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "position_event_inserted_at");
          final int _cursorIndexOfStealthEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_enabled");
          final int _cursorIndexOfStealthBurnIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_in");
          final int _cursorIndexOfStealthExpireIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_expire_in");
          final int _cursorIndexOfStealthDisableWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_disable_web");
          final int _cursorIndexOfSharedHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_history");
          final int _cursorIndexOfReceivedPositionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "received_position_at");
          final int _cursorIndexOfReadPositionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_position_at");
          final int _cursorIndexOfMessagePinnedSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_sync_id");
          final int _cursorIndexOfMessagePinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_at");
          final int _cursorIndexOfMessagePinnedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_by");
          final int _cursorIndexOfThreadsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "threads_enabled");
          final int _cursorIndexOfParentChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_chat_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
          final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
          final int _cursorIndexOfMyConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "my_conn_type");
          final int _cursorIndexOfIsTrustedCtsUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trusted_cts_users");
          final int _cursorIndexOfAmIAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "am_i_admin");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages");
          final int _cursorIndexOfUnreadMentionsMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_mentions_messages");
          final int _cursorIndexOfMissedCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "missed_calls");
          final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "user_input");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final ChatDB _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final StringList _tmpKeys;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfKeys)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfKeys);
            }
            _tmpKeys = __dbConverters.toStringsList(_tmp_4);
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final ChatSettings _tmpChatSettings;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_5);
            final String _tmpLastEventSyncId;
            if (_cursor.isNull(_cursorIndexOfLastEventSyncId)) {
              _tmpLastEventSyncId = null;
            } else {
              _tmpLastEventSyncId = _cursor.getString(_cursorIndexOfLastEventSyncId);
            }
            final Date _tmpLastEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLastEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfLastEventInsertedAt);
            }
            _tmpLastEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_7);
            final String _tmpPositionEventSyncId;
            if (_cursor.isNull(_cursorIndexOfPositionEventSyncId)) {
              _tmpPositionEventSyncId = null;
            } else {
              _tmpPositionEventSyncId = _cursor.getString(_cursorIndexOfPositionEventSyncId);
            }
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_8);
            final boolean _tmpStealthEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_9 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_10 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_11 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_12);
            final Date _tmpReadPositionAt;
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_13);
            final String _tmpMessagePinnedSyncId;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedSyncId)) {
              _tmpMessagePinnedSyncId = null;
            } else {
              _tmpMessagePinnedSyncId = _cursor.getString(_cursorIndexOfMessagePinnedSyncId);
            }
            final Date _tmpMessagePinnedAt;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfMessagePinnedAt);
            }
            _tmpMessagePinnedAt = __dbConverters.toDate(_tmp_14);
            final String _tmpMessagePinnedBy;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedBy)) {
              _tmpMessagePinnedBy = null;
            } else {
              _tmpMessagePinnedBy = _cursor.getString(_cursorIndexOfMessagePinnedBy);
            }
            final Boolean _tmpThreadsEnabled;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfThreadsEnabled)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfThreadsEnabled);
            }
            _tmpThreadsEnabled = _tmp_15 == null ? null : _tmp_15 != 0;
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpIsVisible;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_16 != 0;
            final Date _tmpPinnedAt;
            final Long _tmp_17;
            if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getLong(_cursorIndexOfPinnedAt);
            }
            _tmpPinnedAt = __dbConverters.toDate(_tmp_17);
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_18 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_19 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_20);
            final Reply _tmpReply;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_21);
            _result = new ChatDB(_tmpId,_tmpChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpCreator,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpKeys,_tmpAlgo,_tmpChatSettings,_tmpLastEventSyncId,_tmpLastEventInsertedAt,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventSyncId,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpSharedHistory,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpMessagePinnedSyncId,_tmpMessagePinnedAt,_tmpMessagePinnedBy,_tmpThreadsEnabled,_tmpParentChatId,_tmpTitle,_tmpIsVisible,_tmpPinnedAt,_tmpMyConnType,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpUserInput,_tmpMentions,_tmpReply);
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
  public ChatDB getByIdBlocking(final String chatId) {
    final String _sql = "SELECT * FROM chats WHERE chat_id = ? LIMIT 1";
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
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfMembersType = CursorUtil.getColumnIndexOrThrow(_cursor, "members_type");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
      final int _cursorIndexOfKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "keys");
      final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
      final int _cursorIndexOfChatSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_settings");
      final int _cursorIndexOfLastEventSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_event_sync_id");
      final int _cursorIndexOfLastEventInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_event_inserted_at");
      final int _cursorIndexOfSortingSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_sync_id");
      final int _cursorIndexOfSortingInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_inserted_at");
      final int _cursorIndexOfPositionEventSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_event_sync_id");
      final int _cursorIndexOfPositionEventInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "position_event_inserted_at");
      final int _cursorIndexOfStealthEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_enabled");
      final int _cursorIndexOfStealthBurnIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_in");
      final int _cursorIndexOfStealthExpireIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_expire_in");
      final int _cursorIndexOfStealthDisableWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_disable_web");
      final int _cursorIndexOfSharedHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_history");
      final int _cursorIndexOfReceivedPositionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "received_position_at");
      final int _cursorIndexOfReadPositionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_position_at");
      final int _cursorIndexOfMessagePinnedSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_sync_id");
      final int _cursorIndexOfMessagePinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_at");
      final int _cursorIndexOfMessagePinnedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_by");
      final int _cursorIndexOfThreadsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "threads_enabled");
      final int _cursorIndexOfParentChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_chat_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
      final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
      final int _cursorIndexOfMyConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "my_conn_type");
      final int _cursorIndexOfIsTrustedCtsUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trusted_cts_users");
      final int _cursorIndexOfAmIAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "am_i_admin");
      final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages");
      final int _cursorIndexOfUnreadMentionsMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_mentions_messages");
      final int _cursorIndexOfMissedCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "missed_calls");
      final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "user_input");
      final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
      final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
      final ChatDB _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        final String _tmpMembersType;
        if (_cursor.isNull(_cursorIndexOfMembersType)) {
          _tmpMembersType = null;
        } else {
          _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        final String _tmpAvatarPreview;
        if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
          _tmpAvatarPreview = null;
        } else {
          _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
        }
        final String _tmpCreator;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmpCreator = null;
        } else {
          _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        }
        final Date _tmpInsertedAt;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
        }
        _tmpInsertedAt = __dbConverters.toDate(_tmp);
        final Date _tmpUpdatedAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
        final boolean _tmpActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_2 != 0;
        final boolean _tmpLeft;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
        _tmpLeft = _tmp_3 != 0;
        final StringList _tmpKeys;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfKeys)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfKeys);
        }
        _tmpKeys = __dbConverters.toStringsList(_tmp_4);
        final String _tmpAlgo;
        if (_cursor.isNull(_cursorIndexOfAlgo)) {
          _tmpAlgo = null;
        } else {
          _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
        }
        final ChatSettings _tmpChatSettings;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfChatSettings)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfChatSettings);
        }
        _tmpChatSettings = __dbConverters.toChatSettings(_tmp_5);
        final String _tmpLastEventSyncId;
        if (_cursor.isNull(_cursorIndexOfLastEventSyncId)) {
          _tmpLastEventSyncId = null;
        } else {
          _tmpLastEventSyncId = _cursor.getString(_cursorIndexOfLastEventSyncId);
        }
        final Date _tmpLastEventInsertedAt;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLastEventInsertedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfLastEventInsertedAt);
        }
        _tmpLastEventInsertedAt = __dbConverters.toDate(_tmp_6);
        final String _tmpSortingSyncId;
        if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
          _tmpSortingSyncId = null;
        } else {
          _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
        }
        final Date _tmpSortingInsertedAt;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
        }
        _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_7);
        final String _tmpPositionEventSyncId;
        if (_cursor.isNull(_cursorIndexOfPositionEventSyncId)) {
          _tmpPositionEventSyncId = null;
        } else {
          _tmpPositionEventSyncId = _cursor.getString(_cursorIndexOfPositionEventSyncId);
        }
        final Date _tmpPositionEventInsertedAt;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
        }
        _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_8);
        final boolean _tmpStealthEnabled;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfStealthEnabled);
        _tmpStealthEnabled = _tmp_9 != 0;
        final Integer _tmpStealthBurnIn;
        if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
          _tmpStealthBurnIn = null;
        } else {
          _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
        }
        final Integer _tmpStealthExpireIn;
        if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
          _tmpStealthExpireIn = null;
        } else {
          _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
        }
        final boolean _tmpStealthDisableWeb;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
        _tmpStealthDisableWeb = _tmp_10 != 0;
        final boolean _tmpSharedHistory;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSharedHistory);
        _tmpSharedHistory = _tmp_11 != 0;
        final Date _tmpReceivedPositionAt;
        final Long _tmp_12;
        if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
        }
        _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_12);
        final Date _tmpReadPositionAt;
        final Long _tmp_13;
        if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getLong(_cursorIndexOfReadPositionAt);
        }
        _tmpReadPositionAt = __dbConverters.toDate(_tmp_13);
        final String _tmpMessagePinnedSyncId;
        if (_cursor.isNull(_cursorIndexOfMessagePinnedSyncId)) {
          _tmpMessagePinnedSyncId = null;
        } else {
          _tmpMessagePinnedSyncId = _cursor.getString(_cursorIndexOfMessagePinnedSyncId);
        }
        final Date _tmpMessagePinnedAt;
        final Long _tmp_14;
        if (_cursor.isNull(_cursorIndexOfMessagePinnedAt)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfMessagePinnedAt);
        }
        _tmpMessagePinnedAt = __dbConverters.toDate(_tmp_14);
        final String _tmpMessagePinnedBy;
        if (_cursor.isNull(_cursorIndexOfMessagePinnedBy)) {
          _tmpMessagePinnedBy = null;
        } else {
          _tmpMessagePinnedBy = _cursor.getString(_cursorIndexOfMessagePinnedBy);
        }
        final Boolean _tmpThreadsEnabled;
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfThreadsEnabled)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfThreadsEnabled);
        }
        _tmpThreadsEnabled = _tmp_15 == null ? null : _tmp_15 != 0;
        final String _tmpParentChatId;
        if (_cursor.isNull(_cursorIndexOfParentChatId)) {
          _tmpParentChatId = null;
        } else {
          _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final boolean _tmpIsVisible;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfIsVisible);
        _tmpIsVisible = _tmp_16 != 0;
        final Date _tmpPinnedAt;
        final Long _tmp_17;
        if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getLong(_cursorIndexOfPinnedAt);
        }
        _tmpPinnedAt = __dbConverters.toDate(_tmp_17);
        final String _tmpMyConnType;
        if (_cursor.isNull(_cursorIndexOfMyConnType)) {
          _tmpMyConnType = null;
        } else {
          _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
        }
        final boolean _tmpIsTrustedCtsUsers;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
        _tmpIsTrustedCtsUsers = _tmp_18 != 0;
        final boolean _tmpAmIAdmin;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfAmIAdmin);
        _tmpAmIAdmin = _tmp_19 != 0;
        final int _tmpUnreadMessages;
        _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
        final int _tmpUnreadMentionsMessages;
        _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
        final int _tmpMissedCalls;
        _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
        final String _tmpUserInput;
        if (_cursor.isNull(_cursorIndexOfUserInput)) {
          _tmpUserInput = null;
        } else {
          _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
        }
        final List<Mention> _tmpMentions;
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfMentions)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfMentions);
        }
        _tmpMentions = __dbConverters.toMentionList(_tmp_20);
        final Reply _tmpReply;
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfReply)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfReply);
        }
        _tmpReply = __dbConverters.toReply(_tmp_21);
        _result = new ChatDB(_tmpId,_tmpChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpCreator,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpKeys,_tmpAlgo,_tmpChatSettings,_tmpLastEventSyncId,_tmpLastEventInsertedAt,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventSyncId,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpSharedHistory,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpMessagePinnedSyncId,_tmpMessagePinnedAt,_tmpMessagePinnedBy,_tmpThreadsEnabled,_tmpParentChatId,_tmpTitle,_tmpIsVisible,_tmpPinnedAt,_tmpMyConnType,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpUserInput,_tmpMentions,_tmpReply);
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
  public Maybe<ChatDB> getChat(final String chatId) {
    final String _sql = "SELECT * FROM chats WHERE chat_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return Maybe.fromCallable(new Callable<ChatDB>() {
      @Override
      public ChatDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfMembersType = CursorUtil.getColumnIndexOrThrow(_cursor, "members_type");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
          final int _cursorIndexOfKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "keys");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfChatSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_settings");
          final int _cursorIndexOfLastEventSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_event_sync_id");
          final int _cursorIndexOfLastEventInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_event_inserted_at");
          final int _cursorIndexOfSortingSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_sync_id");
          final int _cursorIndexOfSortingInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_inserted_at");
          final int _cursorIndexOfPositionEventSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_event_sync_id");
          final int _cursorIndexOfPositionEventInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "position_event_inserted_at");
          final int _cursorIndexOfStealthEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_enabled");
          final int _cursorIndexOfStealthBurnIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_in");
          final int _cursorIndexOfStealthExpireIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_expire_in");
          final int _cursorIndexOfStealthDisableWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_disable_web");
          final int _cursorIndexOfSharedHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_history");
          final int _cursorIndexOfReceivedPositionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "received_position_at");
          final int _cursorIndexOfReadPositionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_position_at");
          final int _cursorIndexOfMessagePinnedSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_sync_id");
          final int _cursorIndexOfMessagePinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_at");
          final int _cursorIndexOfMessagePinnedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_by");
          final int _cursorIndexOfThreadsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "threads_enabled");
          final int _cursorIndexOfParentChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_chat_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
          final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
          final int _cursorIndexOfMyConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "my_conn_type");
          final int _cursorIndexOfIsTrustedCtsUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trusted_cts_users");
          final int _cursorIndexOfAmIAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "am_i_admin");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages");
          final int _cursorIndexOfUnreadMentionsMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_mentions_messages");
          final int _cursorIndexOfMissedCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "missed_calls");
          final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "user_input");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final ChatDB _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final StringList _tmpKeys;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfKeys)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfKeys);
            }
            _tmpKeys = __dbConverters.toStringsList(_tmp_4);
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final ChatSettings _tmpChatSettings;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_5);
            final String _tmpLastEventSyncId;
            if (_cursor.isNull(_cursorIndexOfLastEventSyncId)) {
              _tmpLastEventSyncId = null;
            } else {
              _tmpLastEventSyncId = _cursor.getString(_cursorIndexOfLastEventSyncId);
            }
            final Date _tmpLastEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLastEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfLastEventInsertedAt);
            }
            _tmpLastEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_7);
            final String _tmpPositionEventSyncId;
            if (_cursor.isNull(_cursorIndexOfPositionEventSyncId)) {
              _tmpPositionEventSyncId = null;
            } else {
              _tmpPositionEventSyncId = _cursor.getString(_cursorIndexOfPositionEventSyncId);
            }
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_8);
            final boolean _tmpStealthEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_9 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_10 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_11 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_12);
            final Date _tmpReadPositionAt;
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_13);
            final String _tmpMessagePinnedSyncId;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedSyncId)) {
              _tmpMessagePinnedSyncId = null;
            } else {
              _tmpMessagePinnedSyncId = _cursor.getString(_cursorIndexOfMessagePinnedSyncId);
            }
            final Date _tmpMessagePinnedAt;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfMessagePinnedAt);
            }
            _tmpMessagePinnedAt = __dbConverters.toDate(_tmp_14);
            final String _tmpMessagePinnedBy;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedBy)) {
              _tmpMessagePinnedBy = null;
            } else {
              _tmpMessagePinnedBy = _cursor.getString(_cursorIndexOfMessagePinnedBy);
            }
            final Boolean _tmpThreadsEnabled;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfThreadsEnabled)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfThreadsEnabled);
            }
            _tmpThreadsEnabled = _tmp_15 == null ? null : _tmp_15 != 0;
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpIsVisible;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_16 != 0;
            final Date _tmpPinnedAt;
            final Long _tmp_17;
            if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getLong(_cursorIndexOfPinnedAt);
            }
            _tmpPinnedAt = __dbConverters.toDate(_tmp_17);
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_18 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_19 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_20);
            final Reply _tmpReply;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_21);
            _result = new ChatDB(_tmpId,_tmpChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpCreator,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpKeys,_tmpAlgo,_tmpChatSettings,_tmpLastEventSyncId,_tmpLastEventInsertedAt,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventSyncId,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpSharedHistory,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpMessagePinnedSyncId,_tmpMessagePinnedAt,_tmpMessagePinnedBy,_tmpThreadsEnabled,_tmpParentChatId,_tmpTitle,_tmpIsVisible,_tmpPinnedAt,_tmpMyConnType,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpUserInput,_tmpMentions,_tmpReply);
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
  public Flowable<ChatDB> observeById(final String chatId) {
    final String _sql = "SELECT * FROM chats WHERE chat_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"chats"}, new Callable<ChatDB>() {
      @Override
      public ChatDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfMembersType = CursorUtil.getColumnIndexOrThrow(_cursor, "members_type");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
          final int _cursorIndexOfKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "keys");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfChatSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_settings");
          final int _cursorIndexOfLastEventSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_event_sync_id");
          final int _cursorIndexOfLastEventInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_event_inserted_at");
          final int _cursorIndexOfSortingSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_sync_id");
          final int _cursorIndexOfSortingInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_inserted_at");
          final int _cursorIndexOfPositionEventSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_event_sync_id");
          final int _cursorIndexOfPositionEventInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "position_event_inserted_at");
          final int _cursorIndexOfStealthEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_enabled");
          final int _cursorIndexOfStealthBurnIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_in");
          final int _cursorIndexOfStealthExpireIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_expire_in");
          final int _cursorIndexOfStealthDisableWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_disable_web");
          final int _cursorIndexOfSharedHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_history");
          final int _cursorIndexOfReceivedPositionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "received_position_at");
          final int _cursorIndexOfReadPositionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_position_at");
          final int _cursorIndexOfMessagePinnedSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_sync_id");
          final int _cursorIndexOfMessagePinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_at");
          final int _cursorIndexOfMessagePinnedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_by");
          final int _cursorIndexOfThreadsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "threads_enabled");
          final int _cursorIndexOfParentChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_chat_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
          final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
          final int _cursorIndexOfMyConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "my_conn_type");
          final int _cursorIndexOfIsTrustedCtsUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trusted_cts_users");
          final int _cursorIndexOfAmIAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "am_i_admin");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages");
          final int _cursorIndexOfUnreadMentionsMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_mentions_messages");
          final int _cursorIndexOfMissedCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "missed_calls");
          final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "user_input");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final ChatDB _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final StringList _tmpKeys;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfKeys)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfKeys);
            }
            _tmpKeys = __dbConverters.toStringsList(_tmp_4);
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final ChatSettings _tmpChatSettings;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_5);
            final String _tmpLastEventSyncId;
            if (_cursor.isNull(_cursorIndexOfLastEventSyncId)) {
              _tmpLastEventSyncId = null;
            } else {
              _tmpLastEventSyncId = _cursor.getString(_cursorIndexOfLastEventSyncId);
            }
            final Date _tmpLastEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLastEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfLastEventInsertedAt);
            }
            _tmpLastEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_7);
            final String _tmpPositionEventSyncId;
            if (_cursor.isNull(_cursorIndexOfPositionEventSyncId)) {
              _tmpPositionEventSyncId = null;
            } else {
              _tmpPositionEventSyncId = _cursor.getString(_cursorIndexOfPositionEventSyncId);
            }
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_8);
            final boolean _tmpStealthEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_9 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_10 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_11 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_12);
            final Date _tmpReadPositionAt;
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_13);
            final String _tmpMessagePinnedSyncId;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedSyncId)) {
              _tmpMessagePinnedSyncId = null;
            } else {
              _tmpMessagePinnedSyncId = _cursor.getString(_cursorIndexOfMessagePinnedSyncId);
            }
            final Date _tmpMessagePinnedAt;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfMessagePinnedAt);
            }
            _tmpMessagePinnedAt = __dbConverters.toDate(_tmp_14);
            final String _tmpMessagePinnedBy;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedBy)) {
              _tmpMessagePinnedBy = null;
            } else {
              _tmpMessagePinnedBy = _cursor.getString(_cursorIndexOfMessagePinnedBy);
            }
            final Boolean _tmpThreadsEnabled;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfThreadsEnabled)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfThreadsEnabled);
            }
            _tmpThreadsEnabled = _tmp_15 == null ? null : _tmp_15 != 0;
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpIsVisible;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_16 != 0;
            final Date _tmpPinnedAt;
            final Long _tmp_17;
            if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getLong(_cursorIndexOfPinnedAt);
            }
            _tmpPinnedAt = __dbConverters.toDate(_tmp_17);
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_18 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_19 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_20);
            final Reply _tmpReply;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_21);
            _result = new ChatDB(_tmpId,_tmpChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpCreator,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpKeys,_tmpAlgo,_tmpChatSettings,_tmpLastEventSyncId,_tmpLastEventInsertedAt,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventSyncId,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpSharedHistory,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpMessagePinnedSyncId,_tmpMessagePinnedAt,_tmpMessagePinnedBy,_tmpThreadsEnabled,_tmpParentChatId,_tmpTitle,_tmpIsVisible,_tmpPinnedAt,_tmpMyConnType,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpUserInput,_tmpMentions,_tmpReply);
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
  public Flow<ChatDB> observeByIdFlow(final String chatId) {
    final String _sql = "SELECT * FROM chats WHERE chat_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"chats"}, new Callable<ChatDB>() {
      @Override
      public ChatDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfMembersType = CursorUtil.getColumnIndexOrThrow(_cursor, "members_type");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
          final int _cursorIndexOfKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "keys");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfChatSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_settings");
          final int _cursorIndexOfLastEventSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_event_sync_id");
          final int _cursorIndexOfLastEventInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_event_inserted_at");
          final int _cursorIndexOfSortingSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_sync_id");
          final int _cursorIndexOfSortingInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_inserted_at");
          final int _cursorIndexOfPositionEventSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_event_sync_id");
          final int _cursorIndexOfPositionEventInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "position_event_inserted_at");
          final int _cursorIndexOfStealthEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_enabled");
          final int _cursorIndexOfStealthBurnIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_in");
          final int _cursorIndexOfStealthExpireIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_expire_in");
          final int _cursorIndexOfStealthDisableWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_disable_web");
          final int _cursorIndexOfSharedHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_history");
          final int _cursorIndexOfReceivedPositionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "received_position_at");
          final int _cursorIndexOfReadPositionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_position_at");
          final int _cursorIndexOfMessagePinnedSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_sync_id");
          final int _cursorIndexOfMessagePinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_at");
          final int _cursorIndexOfMessagePinnedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_by");
          final int _cursorIndexOfThreadsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "threads_enabled");
          final int _cursorIndexOfParentChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_chat_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
          final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
          final int _cursorIndexOfMyConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "my_conn_type");
          final int _cursorIndexOfIsTrustedCtsUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trusted_cts_users");
          final int _cursorIndexOfAmIAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "am_i_admin");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages");
          final int _cursorIndexOfUnreadMentionsMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_mentions_messages");
          final int _cursorIndexOfMissedCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "missed_calls");
          final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "user_input");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final ChatDB _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final StringList _tmpKeys;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfKeys)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfKeys);
            }
            _tmpKeys = __dbConverters.toStringsList(_tmp_4);
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final ChatSettings _tmpChatSettings;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_5);
            final String _tmpLastEventSyncId;
            if (_cursor.isNull(_cursorIndexOfLastEventSyncId)) {
              _tmpLastEventSyncId = null;
            } else {
              _tmpLastEventSyncId = _cursor.getString(_cursorIndexOfLastEventSyncId);
            }
            final Date _tmpLastEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLastEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfLastEventInsertedAt);
            }
            _tmpLastEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_7);
            final String _tmpPositionEventSyncId;
            if (_cursor.isNull(_cursorIndexOfPositionEventSyncId)) {
              _tmpPositionEventSyncId = null;
            } else {
              _tmpPositionEventSyncId = _cursor.getString(_cursorIndexOfPositionEventSyncId);
            }
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_8);
            final boolean _tmpStealthEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_9 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_10 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_11 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_12);
            final Date _tmpReadPositionAt;
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_13);
            final String _tmpMessagePinnedSyncId;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedSyncId)) {
              _tmpMessagePinnedSyncId = null;
            } else {
              _tmpMessagePinnedSyncId = _cursor.getString(_cursorIndexOfMessagePinnedSyncId);
            }
            final Date _tmpMessagePinnedAt;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfMessagePinnedAt);
            }
            _tmpMessagePinnedAt = __dbConverters.toDate(_tmp_14);
            final String _tmpMessagePinnedBy;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedBy)) {
              _tmpMessagePinnedBy = null;
            } else {
              _tmpMessagePinnedBy = _cursor.getString(_cursorIndexOfMessagePinnedBy);
            }
            final Boolean _tmpThreadsEnabled;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfThreadsEnabled)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfThreadsEnabled);
            }
            _tmpThreadsEnabled = _tmp_15 == null ? null : _tmp_15 != 0;
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpIsVisible;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_16 != 0;
            final Date _tmpPinnedAt;
            final Long _tmp_17;
            if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getLong(_cursorIndexOfPinnedAt);
            }
            _tmpPinnedAt = __dbConverters.toDate(_tmp_17);
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_18 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_19 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_20);
            final Reply _tmpReply;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_21);
            _result = new ChatDB(_tmpId,_tmpChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpCreator,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpKeys,_tmpAlgo,_tmpChatSettings,_tmpLastEventSyncId,_tmpLastEventInsertedAt,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventSyncId,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpSharedHistory,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpMessagePinnedSyncId,_tmpMessagePinnedAt,_tmpMessagePinnedBy,_tmpThreadsEnabled,_tmpParentChatId,_tmpTitle,_tmpIsVisible,_tmpPinnedAt,_tmpMyConnType,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpUserInput,_tmpMentions,_tmpReply);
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
  public Maybe<List<ChatDB>> getByIdList(final Collection<String> chatIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM chats WHERE chat_id IN (");
    final int _inputSize = chatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : chatIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return Maybe.fromCallable(new Callable<List<ChatDB>>() {
      @Override
      public List<ChatDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfMembersType = CursorUtil.getColumnIndexOrThrow(_cursor, "members_type");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
          final int _cursorIndexOfKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "keys");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfChatSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_settings");
          final int _cursorIndexOfLastEventSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_event_sync_id");
          final int _cursorIndexOfLastEventInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_event_inserted_at");
          final int _cursorIndexOfSortingSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_sync_id");
          final int _cursorIndexOfSortingInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_inserted_at");
          final int _cursorIndexOfPositionEventSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_event_sync_id");
          final int _cursorIndexOfPositionEventInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "position_event_inserted_at");
          final int _cursorIndexOfStealthEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_enabled");
          final int _cursorIndexOfStealthBurnIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_in");
          final int _cursorIndexOfStealthExpireIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_expire_in");
          final int _cursorIndexOfStealthDisableWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_disable_web");
          final int _cursorIndexOfSharedHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_history");
          final int _cursorIndexOfReceivedPositionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "received_position_at");
          final int _cursorIndexOfReadPositionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_position_at");
          final int _cursorIndexOfMessagePinnedSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_sync_id");
          final int _cursorIndexOfMessagePinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_at");
          final int _cursorIndexOfMessagePinnedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_by");
          final int _cursorIndexOfThreadsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "threads_enabled");
          final int _cursorIndexOfParentChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_chat_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
          final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
          final int _cursorIndexOfMyConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "my_conn_type");
          final int _cursorIndexOfIsTrustedCtsUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trusted_cts_users");
          final int _cursorIndexOfAmIAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "am_i_admin");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages");
          final int _cursorIndexOfUnreadMentionsMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_mentions_messages");
          final int _cursorIndexOfMissedCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "missed_calls");
          final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "user_input");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final List<ChatDB> _result = new ArrayList<ChatDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final StringList _tmpKeys;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfKeys)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfKeys);
            }
            _tmpKeys = __dbConverters.toStringsList(_tmp_4);
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final ChatSettings _tmpChatSettings;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_5);
            final String _tmpLastEventSyncId;
            if (_cursor.isNull(_cursorIndexOfLastEventSyncId)) {
              _tmpLastEventSyncId = null;
            } else {
              _tmpLastEventSyncId = _cursor.getString(_cursorIndexOfLastEventSyncId);
            }
            final Date _tmpLastEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLastEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfLastEventInsertedAt);
            }
            _tmpLastEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_7);
            final String _tmpPositionEventSyncId;
            if (_cursor.isNull(_cursorIndexOfPositionEventSyncId)) {
              _tmpPositionEventSyncId = null;
            } else {
              _tmpPositionEventSyncId = _cursor.getString(_cursorIndexOfPositionEventSyncId);
            }
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_8);
            final boolean _tmpStealthEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_9 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_10 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_11 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_12);
            final Date _tmpReadPositionAt;
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_13);
            final String _tmpMessagePinnedSyncId;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedSyncId)) {
              _tmpMessagePinnedSyncId = null;
            } else {
              _tmpMessagePinnedSyncId = _cursor.getString(_cursorIndexOfMessagePinnedSyncId);
            }
            final Date _tmpMessagePinnedAt;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfMessagePinnedAt);
            }
            _tmpMessagePinnedAt = __dbConverters.toDate(_tmp_14);
            final String _tmpMessagePinnedBy;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedBy)) {
              _tmpMessagePinnedBy = null;
            } else {
              _tmpMessagePinnedBy = _cursor.getString(_cursorIndexOfMessagePinnedBy);
            }
            final Boolean _tmpThreadsEnabled;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfThreadsEnabled)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfThreadsEnabled);
            }
            _tmpThreadsEnabled = _tmp_15 == null ? null : _tmp_15 != 0;
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpIsVisible;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_16 != 0;
            final Date _tmpPinnedAt;
            final Long _tmp_17;
            if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getLong(_cursorIndexOfPinnedAt);
            }
            _tmpPinnedAt = __dbConverters.toDate(_tmp_17);
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_18 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_19 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_20);
            final Reply _tmpReply;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_21);
            _item_1 = new ChatDB(_tmpId,_tmpChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpCreator,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpKeys,_tmpAlgo,_tmpChatSettings,_tmpLastEventSyncId,_tmpLastEventInsertedAt,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventSyncId,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpSharedHistory,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpMessagePinnedSyncId,_tmpMessagePinnedAt,_tmpMessagePinnedBy,_tmpThreadsEnabled,_tmpParentChatId,_tmpTitle,_tmpIsVisible,_tmpPinnedAt,_tmpMyConnType,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpUserInput,_tmpMentions,_tmpReply);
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
  public Maybe<List<ChatDB>> getAllByActive(final boolean active) {
    final String _sql = "SELECT * FROM chats WHERE active = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = active ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return Maybe.fromCallable(new Callable<List<ChatDB>>() {
      @Override
      public List<ChatDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfMembersType = CursorUtil.getColumnIndexOrThrow(_cursor, "members_type");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
          final int _cursorIndexOfKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "keys");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfChatSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_settings");
          final int _cursorIndexOfLastEventSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_event_sync_id");
          final int _cursorIndexOfLastEventInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_event_inserted_at");
          final int _cursorIndexOfSortingSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_sync_id");
          final int _cursorIndexOfSortingInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_inserted_at");
          final int _cursorIndexOfPositionEventSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_event_sync_id");
          final int _cursorIndexOfPositionEventInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "position_event_inserted_at");
          final int _cursorIndexOfStealthEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_enabled");
          final int _cursorIndexOfStealthBurnIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_in");
          final int _cursorIndexOfStealthExpireIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_expire_in");
          final int _cursorIndexOfStealthDisableWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_disable_web");
          final int _cursorIndexOfSharedHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_history");
          final int _cursorIndexOfReceivedPositionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "received_position_at");
          final int _cursorIndexOfReadPositionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_position_at");
          final int _cursorIndexOfMessagePinnedSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_sync_id");
          final int _cursorIndexOfMessagePinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_at");
          final int _cursorIndexOfMessagePinnedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_by");
          final int _cursorIndexOfThreadsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "threads_enabled");
          final int _cursorIndexOfParentChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_chat_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
          final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
          final int _cursorIndexOfMyConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "my_conn_type");
          final int _cursorIndexOfIsTrustedCtsUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trusted_cts_users");
          final int _cursorIndexOfAmIAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "am_i_admin");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages");
          final int _cursorIndexOfUnreadMentionsMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_mentions_messages");
          final int _cursorIndexOfMissedCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "missed_calls");
          final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "user_input");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final List<ChatDB> _result = new ArrayList<ChatDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final Date _tmpInsertedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp_1);
            final Date _tmpUpdatedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_2);
            final boolean _tmpActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_3 != 0;
            final boolean _tmpLeft;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_4 != 0;
            final StringList _tmpKeys;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfKeys)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfKeys);
            }
            _tmpKeys = __dbConverters.toStringsList(_tmp_5);
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final ChatSettings _tmpChatSettings;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_6);
            final String _tmpLastEventSyncId;
            if (_cursor.isNull(_cursorIndexOfLastEventSyncId)) {
              _tmpLastEventSyncId = null;
            } else {
              _tmpLastEventSyncId = _cursor.getString(_cursorIndexOfLastEventSyncId);
            }
            final Date _tmpLastEventInsertedAt;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLastEventInsertedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfLastEventInsertedAt);
            }
            _tmpLastEventInsertedAt = __dbConverters.toDate(_tmp_7);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_8);
            final String _tmpPositionEventSyncId;
            if (_cursor.isNull(_cursorIndexOfPositionEventSyncId)) {
              _tmpPositionEventSyncId = null;
            } else {
              _tmpPositionEventSyncId = _cursor.getString(_cursorIndexOfPositionEventSyncId);
            }
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_9);
            final boolean _tmpStealthEnabled;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_10 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_11 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_12 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_13);
            final Date _tmpReadPositionAt;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_14);
            final String _tmpMessagePinnedSyncId;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedSyncId)) {
              _tmpMessagePinnedSyncId = null;
            } else {
              _tmpMessagePinnedSyncId = _cursor.getString(_cursorIndexOfMessagePinnedSyncId);
            }
            final Date _tmpMessagePinnedAt;
            final Long _tmp_15;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedAt)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getLong(_cursorIndexOfMessagePinnedAt);
            }
            _tmpMessagePinnedAt = __dbConverters.toDate(_tmp_15);
            final String _tmpMessagePinnedBy;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedBy)) {
              _tmpMessagePinnedBy = null;
            } else {
              _tmpMessagePinnedBy = _cursor.getString(_cursorIndexOfMessagePinnedBy);
            }
            final Boolean _tmpThreadsEnabled;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfThreadsEnabled)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfThreadsEnabled);
            }
            _tmpThreadsEnabled = _tmp_16 == null ? null : _tmp_16 != 0;
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpIsVisible;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_17 != 0;
            final Date _tmpPinnedAt;
            final Long _tmp_18;
            if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getLong(_cursorIndexOfPinnedAt);
            }
            _tmpPinnedAt = __dbConverters.toDate(_tmp_18);
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_19 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_20 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_21);
            final Reply _tmpReply;
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_22);
            _item = new ChatDB(_tmpId,_tmpChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpCreator,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpKeys,_tmpAlgo,_tmpChatSettings,_tmpLastEventSyncId,_tmpLastEventInsertedAt,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventSyncId,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpSharedHistory,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpMessagePinnedSyncId,_tmpMessagePinnedAt,_tmpMessagePinnedBy,_tmpThreadsEnabled,_tmpParentChatId,_tmpTitle,_tmpIsVisible,_tmpPinnedAt,_tmpMyConnType,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpUserInput,_tmpMentions,_tmpReply);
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
  public Maybe<List<ChatDB>> getAllVisibleByChatType(final String chatType) {
    final String _sql = "SELECT * FROM chats WHERE chat_type = ? AND is_visible = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatType);
    }
    return Maybe.fromCallable(new Callable<List<ChatDB>>() {
      @Override
      public List<ChatDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfMembersType = CursorUtil.getColumnIndexOrThrow(_cursor, "members_type");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
          final int _cursorIndexOfKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "keys");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfChatSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_settings");
          final int _cursorIndexOfLastEventSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_event_sync_id");
          final int _cursorIndexOfLastEventInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_event_inserted_at");
          final int _cursorIndexOfSortingSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_sync_id");
          final int _cursorIndexOfSortingInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_inserted_at");
          final int _cursorIndexOfPositionEventSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_event_sync_id");
          final int _cursorIndexOfPositionEventInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "position_event_inserted_at");
          final int _cursorIndexOfStealthEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_enabled");
          final int _cursorIndexOfStealthBurnIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_in");
          final int _cursorIndexOfStealthExpireIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_expire_in");
          final int _cursorIndexOfStealthDisableWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_disable_web");
          final int _cursorIndexOfSharedHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_history");
          final int _cursorIndexOfReceivedPositionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "received_position_at");
          final int _cursorIndexOfReadPositionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_position_at");
          final int _cursorIndexOfMessagePinnedSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_sync_id");
          final int _cursorIndexOfMessagePinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_at");
          final int _cursorIndexOfMessagePinnedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_by");
          final int _cursorIndexOfThreadsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "threads_enabled");
          final int _cursorIndexOfParentChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_chat_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
          final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
          final int _cursorIndexOfMyConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "my_conn_type");
          final int _cursorIndexOfIsTrustedCtsUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trusted_cts_users");
          final int _cursorIndexOfAmIAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "am_i_admin");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages");
          final int _cursorIndexOfUnreadMentionsMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_mentions_messages");
          final int _cursorIndexOfMissedCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "missed_calls");
          final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "user_input");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final List<ChatDB> _result = new ArrayList<ChatDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final StringList _tmpKeys;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfKeys)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfKeys);
            }
            _tmpKeys = __dbConverters.toStringsList(_tmp_4);
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final ChatSettings _tmpChatSettings;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_5);
            final String _tmpLastEventSyncId;
            if (_cursor.isNull(_cursorIndexOfLastEventSyncId)) {
              _tmpLastEventSyncId = null;
            } else {
              _tmpLastEventSyncId = _cursor.getString(_cursorIndexOfLastEventSyncId);
            }
            final Date _tmpLastEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLastEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfLastEventInsertedAt);
            }
            _tmpLastEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_7);
            final String _tmpPositionEventSyncId;
            if (_cursor.isNull(_cursorIndexOfPositionEventSyncId)) {
              _tmpPositionEventSyncId = null;
            } else {
              _tmpPositionEventSyncId = _cursor.getString(_cursorIndexOfPositionEventSyncId);
            }
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_8);
            final boolean _tmpStealthEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_9 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_10 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_11 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_12);
            final Date _tmpReadPositionAt;
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_13);
            final String _tmpMessagePinnedSyncId;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedSyncId)) {
              _tmpMessagePinnedSyncId = null;
            } else {
              _tmpMessagePinnedSyncId = _cursor.getString(_cursorIndexOfMessagePinnedSyncId);
            }
            final Date _tmpMessagePinnedAt;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfMessagePinnedAt);
            }
            _tmpMessagePinnedAt = __dbConverters.toDate(_tmp_14);
            final String _tmpMessagePinnedBy;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedBy)) {
              _tmpMessagePinnedBy = null;
            } else {
              _tmpMessagePinnedBy = _cursor.getString(_cursorIndexOfMessagePinnedBy);
            }
            final Boolean _tmpThreadsEnabled;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfThreadsEnabled)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfThreadsEnabled);
            }
            _tmpThreadsEnabled = _tmp_15 == null ? null : _tmp_15 != 0;
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpIsVisible;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_16 != 0;
            final Date _tmpPinnedAt;
            final Long _tmp_17;
            if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getLong(_cursorIndexOfPinnedAt);
            }
            _tmpPinnedAt = __dbConverters.toDate(_tmp_17);
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_18 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_19 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_20);
            final Reply _tmpReply;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_21);
            _item = new ChatDB(_tmpId,_tmpChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpCreator,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpKeys,_tmpAlgo,_tmpChatSettings,_tmpLastEventSyncId,_tmpLastEventInsertedAt,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventSyncId,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpSharedHistory,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpMessagePinnedSyncId,_tmpMessagePinnedAt,_tmpMessagePinnedBy,_tmpThreadsEnabled,_tmpParentChatId,_tmpTitle,_tmpIsVisible,_tmpPinnedAt,_tmpMyConnType,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpUserInput,_tmpMentions,_tmpReply);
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
  public Maybe<ChatDB> getOneByChatType(final String chatType) {
    final String _sql = "SELECT * FROM chats WHERE chat_type = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatType);
    }
    return Maybe.fromCallable(new Callable<ChatDB>() {
      @Override
      public ChatDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfMembersType = CursorUtil.getColumnIndexOrThrow(_cursor, "members_type");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
          final int _cursorIndexOfKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "keys");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfChatSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_settings");
          final int _cursorIndexOfLastEventSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_event_sync_id");
          final int _cursorIndexOfLastEventInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_event_inserted_at");
          final int _cursorIndexOfSortingSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_sync_id");
          final int _cursorIndexOfSortingInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_inserted_at");
          final int _cursorIndexOfPositionEventSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_event_sync_id");
          final int _cursorIndexOfPositionEventInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "position_event_inserted_at");
          final int _cursorIndexOfStealthEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_enabled");
          final int _cursorIndexOfStealthBurnIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_in");
          final int _cursorIndexOfStealthExpireIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_expire_in");
          final int _cursorIndexOfStealthDisableWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_disable_web");
          final int _cursorIndexOfSharedHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_history");
          final int _cursorIndexOfReceivedPositionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "received_position_at");
          final int _cursorIndexOfReadPositionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_position_at");
          final int _cursorIndexOfMessagePinnedSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_sync_id");
          final int _cursorIndexOfMessagePinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_at");
          final int _cursorIndexOfMessagePinnedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_by");
          final int _cursorIndexOfThreadsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "threads_enabled");
          final int _cursorIndexOfParentChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_chat_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
          final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
          final int _cursorIndexOfMyConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "my_conn_type");
          final int _cursorIndexOfIsTrustedCtsUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trusted_cts_users");
          final int _cursorIndexOfAmIAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "am_i_admin");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages");
          final int _cursorIndexOfUnreadMentionsMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_mentions_messages");
          final int _cursorIndexOfMissedCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "missed_calls");
          final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "user_input");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final ChatDB _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final StringList _tmpKeys;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfKeys)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfKeys);
            }
            _tmpKeys = __dbConverters.toStringsList(_tmp_4);
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final ChatSettings _tmpChatSettings;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_5);
            final String _tmpLastEventSyncId;
            if (_cursor.isNull(_cursorIndexOfLastEventSyncId)) {
              _tmpLastEventSyncId = null;
            } else {
              _tmpLastEventSyncId = _cursor.getString(_cursorIndexOfLastEventSyncId);
            }
            final Date _tmpLastEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLastEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfLastEventInsertedAt);
            }
            _tmpLastEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_7);
            final String _tmpPositionEventSyncId;
            if (_cursor.isNull(_cursorIndexOfPositionEventSyncId)) {
              _tmpPositionEventSyncId = null;
            } else {
              _tmpPositionEventSyncId = _cursor.getString(_cursorIndexOfPositionEventSyncId);
            }
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_8);
            final boolean _tmpStealthEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_9 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_10 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_11 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_12);
            final Date _tmpReadPositionAt;
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_13);
            final String _tmpMessagePinnedSyncId;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedSyncId)) {
              _tmpMessagePinnedSyncId = null;
            } else {
              _tmpMessagePinnedSyncId = _cursor.getString(_cursorIndexOfMessagePinnedSyncId);
            }
            final Date _tmpMessagePinnedAt;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfMessagePinnedAt);
            }
            _tmpMessagePinnedAt = __dbConverters.toDate(_tmp_14);
            final String _tmpMessagePinnedBy;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedBy)) {
              _tmpMessagePinnedBy = null;
            } else {
              _tmpMessagePinnedBy = _cursor.getString(_cursorIndexOfMessagePinnedBy);
            }
            final Boolean _tmpThreadsEnabled;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfThreadsEnabled)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfThreadsEnabled);
            }
            _tmpThreadsEnabled = _tmp_15 == null ? null : _tmp_15 != 0;
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpIsVisible;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_16 != 0;
            final Date _tmpPinnedAt;
            final Long _tmp_17;
            if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getLong(_cursorIndexOfPinnedAt);
            }
            _tmpPinnedAt = __dbConverters.toDate(_tmp_17);
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_18 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_19 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_20);
            final Reply _tmpReply;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_21);
            _result = new ChatDB(_tmpId,_tmpChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpCreator,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpKeys,_tmpAlgo,_tmpChatSettings,_tmpLastEventSyncId,_tmpLastEventInsertedAt,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventSyncId,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpSharedHistory,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpMessagePinnedSyncId,_tmpMessagePinnedAt,_tmpMessagePinnedBy,_tmpThreadsEnabled,_tmpParentChatId,_tmpTitle,_tmpIsVisible,_tmpPinnedAt,_tmpMyConnType,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpUserInput,_tmpMentions,_tmpReply);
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
  public Object getJoinedOpenChats(final Collection<String> chatIds,
      final Continuation<? super List<ChatDB>> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM chats WHERE chat_id IN (");
    final int _inputSize = chatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (active = 1 OR `left` = 1)");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : chatIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatDB>>() {
      @Override
      public List<ChatDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfMembersType = CursorUtil.getColumnIndexOrThrow(_cursor, "members_type");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
          final int _cursorIndexOfKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "keys");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfChatSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_settings");
          final int _cursorIndexOfLastEventSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_event_sync_id");
          final int _cursorIndexOfLastEventInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_event_inserted_at");
          final int _cursorIndexOfSortingSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_sync_id");
          final int _cursorIndexOfSortingInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_inserted_at");
          final int _cursorIndexOfPositionEventSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_event_sync_id");
          final int _cursorIndexOfPositionEventInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "position_event_inserted_at");
          final int _cursorIndexOfStealthEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_enabled");
          final int _cursorIndexOfStealthBurnIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_in");
          final int _cursorIndexOfStealthExpireIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_expire_in");
          final int _cursorIndexOfStealthDisableWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_disable_web");
          final int _cursorIndexOfSharedHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_history");
          final int _cursorIndexOfReceivedPositionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "received_position_at");
          final int _cursorIndexOfReadPositionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_position_at");
          final int _cursorIndexOfMessagePinnedSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_sync_id");
          final int _cursorIndexOfMessagePinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_at");
          final int _cursorIndexOfMessagePinnedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_by");
          final int _cursorIndexOfThreadsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "threads_enabled");
          final int _cursorIndexOfParentChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_chat_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
          final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
          final int _cursorIndexOfMyConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "my_conn_type");
          final int _cursorIndexOfIsTrustedCtsUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trusted_cts_users");
          final int _cursorIndexOfAmIAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "am_i_admin");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages");
          final int _cursorIndexOfUnreadMentionsMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_mentions_messages");
          final int _cursorIndexOfMissedCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "missed_calls");
          final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "user_input");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final List<ChatDB> _result = new ArrayList<ChatDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final StringList _tmpKeys;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfKeys)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfKeys);
            }
            _tmpKeys = __dbConverters.toStringsList(_tmp_4);
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final ChatSettings _tmpChatSettings;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_5);
            final String _tmpLastEventSyncId;
            if (_cursor.isNull(_cursorIndexOfLastEventSyncId)) {
              _tmpLastEventSyncId = null;
            } else {
              _tmpLastEventSyncId = _cursor.getString(_cursorIndexOfLastEventSyncId);
            }
            final Date _tmpLastEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLastEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfLastEventInsertedAt);
            }
            _tmpLastEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_7);
            final String _tmpPositionEventSyncId;
            if (_cursor.isNull(_cursorIndexOfPositionEventSyncId)) {
              _tmpPositionEventSyncId = null;
            } else {
              _tmpPositionEventSyncId = _cursor.getString(_cursorIndexOfPositionEventSyncId);
            }
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_8);
            final boolean _tmpStealthEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_9 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_10 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_11 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_12);
            final Date _tmpReadPositionAt;
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_13);
            final String _tmpMessagePinnedSyncId;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedSyncId)) {
              _tmpMessagePinnedSyncId = null;
            } else {
              _tmpMessagePinnedSyncId = _cursor.getString(_cursorIndexOfMessagePinnedSyncId);
            }
            final Date _tmpMessagePinnedAt;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfMessagePinnedAt);
            }
            _tmpMessagePinnedAt = __dbConverters.toDate(_tmp_14);
            final String _tmpMessagePinnedBy;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedBy)) {
              _tmpMessagePinnedBy = null;
            } else {
              _tmpMessagePinnedBy = _cursor.getString(_cursorIndexOfMessagePinnedBy);
            }
            final Boolean _tmpThreadsEnabled;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfThreadsEnabled)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfThreadsEnabled);
            }
            _tmpThreadsEnabled = _tmp_15 == null ? null : _tmp_15 != 0;
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpIsVisible;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_16 != 0;
            final Date _tmpPinnedAt;
            final Long _tmp_17;
            if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getLong(_cursorIndexOfPinnedAt);
            }
            _tmpPinnedAt = __dbConverters.toDate(_tmp_17);
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_18 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_19 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_20);
            final Reply _tmpReply;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_21);
            _item_1 = new ChatDB(_tmpId,_tmpChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpCreator,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpKeys,_tmpAlgo,_tmpChatSettings,_tmpLastEventSyncId,_tmpLastEventInsertedAt,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventSyncId,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpSharedHistory,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpMessagePinnedSyncId,_tmpMessagePinnedAt,_tmpMessagePinnedBy,_tmpThreadsEnabled,_tmpParentChatId,_tmpTitle,_tmpIsVisible,_tmpPinnedAt,_tmpMyConnType,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpUserInput,_tmpMentions,_tmpReply);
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
  public Maybe<List<ChatDB>> getPinned() {
    final String _sql = "SELECT * FROM chats WHERE pinned_at IS NOT NULL AND chat_type != 'thread' AND is_visible = 1 ORDER BY pinned_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ChatDB>>() {
      @Override
      public List<ChatDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfMembersType = CursorUtil.getColumnIndexOrThrow(_cursor, "members_type");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
          final int _cursorIndexOfKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "keys");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfChatSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_settings");
          final int _cursorIndexOfLastEventSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_event_sync_id");
          final int _cursorIndexOfLastEventInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_event_inserted_at");
          final int _cursorIndexOfSortingSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_sync_id");
          final int _cursorIndexOfSortingInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_inserted_at");
          final int _cursorIndexOfPositionEventSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_event_sync_id");
          final int _cursorIndexOfPositionEventInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "position_event_inserted_at");
          final int _cursorIndexOfStealthEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_enabled");
          final int _cursorIndexOfStealthBurnIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_in");
          final int _cursorIndexOfStealthExpireIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_expire_in");
          final int _cursorIndexOfStealthDisableWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_disable_web");
          final int _cursorIndexOfSharedHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_history");
          final int _cursorIndexOfReceivedPositionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "received_position_at");
          final int _cursorIndexOfReadPositionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_position_at");
          final int _cursorIndexOfMessagePinnedSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_sync_id");
          final int _cursorIndexOfMessagePinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_at");
          final int _cursorIndexOfMessagePinnedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_by");
          final int _cursorIndexOfThreadsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "threads_enabled");
          final int _cursorIndexOfParentChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_chat_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
          final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
          final int _cursorIndexOfMyConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "my_conn_type");
          final int _cursorIndexOfIsTrustedCtsUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trusted_cts_users");
          final int _cursorIndexOfAmIAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "am_i_admin");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages");
          final int _cursorIndexOfUnreadMentionsMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_mentions_messages");
          final int _cursorIndexOfMissedCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "missed_calls");
          final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "user_input");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final List<ChatDB> _result = new ArrayList<ChatDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final StringList _tmpKeys;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfKeys)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfKeys);
            }
            _tmpKeys = __dbConverters.toStringsList(_tmp_4);
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final ChatSettings _tmpChatSettings;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_5);
            final String _tmpLastEventSyncId;
            if (_cursor.isNull(_cursorIndexOfLastEventSyncId)) {
              _tmpLastEventSyncId = null;
            } else {
              _tmpLastEventSyncId = _cursor.getString(_cursorIndexOfLastEventSyncId);
            }
            final Date _tmpLastEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLastEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfLastEventInsertedAt);
            }
            _tmpLastEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_7);
            final String _tmpPositionEventSyncId;
            if (_cursor.isNull(_cursorIndexOfPositionEventSyncId)) {
              _tmpPositionEventSyncId = null;
            } else {
              _tmpPositionEventSyncId = _cursor.getString(_cursorIndexOfPositionEventSyncId);
            }
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_8);
            final boolean _tmpStealthEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_9 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_10 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_11 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_12);
            final Date _tmpReadPositionAt;
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_13);
            final String _tmpMessagePinnedSyncId;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedSyncId)) {
              _tmpMessagePinnedSyncId = null;
            } else {
              _tmpMessagePinnedSyncId = _cursor.getString(_cursorIndexOfMessagePinnedSyncId);
            }
            final Date _tmpMessagePinnedAt;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfMessagePinnedAt);
            }
            _tmpMessagePinnedAt = __dbConverters.toDate(_tmp_14);
            final String _tmpMessagePinnedBy;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedBy)) {
              _tmpMessagePinnedBy = null;
            } else {
              _tmpMessagePinnedBy = _cursor.getString(_cursorIndexOfMessagePinnedBy);
            }
            final Boolean _tmpThreadsEnabled;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfThreadsEnabled)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfThreadsEnabled);
            }
            _tmpThreadsEnabled = _tmp_15 == null ? null : _tmp_15 != 0;
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpIsVisible;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_16 != 0;
            final Date _tmpPinnedAt;
            final Long _tmp_17;
            if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getLong(_cursorIndexOfPinnedAt);
            }
            _tmpPinnedAt = __dbConverters.toDate(_tmp_17);
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_18 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_19 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_20);
            final Reply _tmpReply;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_21);
            _item = new ChatDB(_tmpId,_tmpChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpCreator,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpKeys,_tmpAlgo,_tmpChatSettings,_tmpLastEventSyncId,_tmpLastEventInsertedAt,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventSyncId,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpSharedHistory,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpMessagePinnedSyncId,_tmpMessagePinnedAt,_tmpMessagePinnedBy,_tmpThreadsEnabled,_tmpParentChatId,_tmpTitle,_tmpIsVisible,_tmpPinnedAt,_tmpMyConnType,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpUserInput,_tmpMentions,_tmpReply);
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
  public Maybe<List<ChatDB>> getPinnedThreads() {
    final String _sql = "SELECT * FROM chats WHERE pinned_at IS NOT NULL AND chat_type = 'thread' AND active = 1 AND is_visible = 1 ORDER BY pinned_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ChatDB>>() {
      @Override
      public List<ChatDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfMembersType = CursorUtil.getColumnIndexOrThrow(_cursor, "members_type");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
          final int _cursorIndexOfKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "keys");
          final int _cursorIndexOfAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "algo");
          final int _cursorIndexOfChatSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_settings");
          final int _cursorIndexOfLastEventSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_event_sync_id");
          final int _cursorIndexOfLastEventInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_event_inserted_at");
          final int _cursorIndexOfSortingSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_sync_id");
          final int _cursorIndexOfSortingInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_inserted_at");
          final int _cursorIndexOfPositionEventSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_event_sync_id");
          final int _cursorIndexOfPositionEventInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "position_event_inserted_at");
          final int _cursorIndexOfStealthEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_enabled");
          final int _cursorIndexOfStealthBurnIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_in");
          final int _cursorIndexOfStealthExpireIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_expire_in");
          final int _cursorIndexOfStealthDisableWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_disable_web");
          final int _cursorIndexOfSharedHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_history");
          final int _cursorIndexOfReceivedPositionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "received_position_at");
          final int _cursorIndexOfReadPositionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_position_at");
          final int _cursorIndexOfMessagePinnedSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_sync_id");
          final int _cursorIndexOfMessagePinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_at");
          final int _cursorIndexOfMessagePinnedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "message_pinned_by");
          final int _cursorIndexOfThreadsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "threads_enabled");
          final int _cursorIndexOfParentChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_chat_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
          final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
          final int _cursorIndexOfMyConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "my_conn_type");
          final int _cursorIndexOfIsTrustedCtsUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trusted_cts_users");
          final int _cursorIndexOfAmIAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "am_i_admin");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages");
          final int _cursorIndexOfUnreadMentionsMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_mentions_messages");
          final int _cursorIndexOfMissedCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "missed_calls");
          final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "user_input");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
          final List<ChatDB> _result = new ArrayList<ChatDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final StringList _tmpKeys;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfKeys)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfKeys);
            }
            _tmpKeys = __dbConverters.toStringsList(_tmp_4);
            final String _tmpAlgo;
            if (_cursor.isNull(_cursorIndexOfAlgo)) {
              _tmpAlgo = null;
            } else {
              _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
            }
            final ChatSettings _tmpChatSettings;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_5);
            final String _tmpLastEventSyncId;
            if (_cursor.isNull(_cursorIndexOfLastEventSyncId)) {
              _tmpLastEventSyncId = null;
            } else {
              _tmpLastEventSyncId = _cursor.getString(_cursorIndexOfLastEventSyncId);
            }
            final Date _tmpLastEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLastEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfLastEventInsertedAt);
            }
            _tmpLastEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_7);
            final String _tmpPositionEventSyncId;
            if (_cursor.isNull(_cursorIndexOfPositionEventSyncId)) {
              _tmpPositionEventSyncId = null;
            } else {
              _tmpPositionEventSyncId = _cursor.getString(_cursorIndexOfPositionEventSyncId);
            }
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_8);
            final boolean _tmpStealthEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_9 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_10 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_11 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_12);
            final Date _tmpReadPositionAt;
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_13);
            final String _tmpMessagePinnedSyncId;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedSyncId)) {
              _tmpMessagePinnedSyncId = null;
            } else {
              _tmpMessagePinnedSyncId = _cursor.getString(_cursorIndexOfMessagePinnedSyncId);
            }
            final Date _tmpMessagePinnedAt;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfMessagePinnedAt);
            }
            _tmpMessagePinnedAt = __dbConverters.toDate(_tmp_14);
            final String _tmpMessagePinnedBy;
            if (_cursor.isNull(_cursorIndexOfMessagePinnedBy)) {
              _tmpMessagePinnedBy = null;
            } else {
              _tmpMessagePinnedBy = _cursor.getString(_cursorIndexOfMessagePinnedBy);
            }
            final Boolean _tmpThreadsEnabled;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfThreadsEnabled)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfThreadsEnabled);
            }
            _tmpThreadsEnabled = _tmp_15 == null ? null : _tmp_15 != 0;
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpIsVisible;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_16 != 0;
            final Date _tmpPinnedAt;
            final Long _tmp_17;
            if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getLong(_cursorIndexOfPinnedAt);
            }
            _tmpPinnedAt = __dbConverters.toDate(_tmp_17);
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_18 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_19 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final List<Mention> _tmpMentions;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp_20);
            final Reply _tmpReply;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_21);
            _item = new ChatDB(_tmpId,_tmpChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpCreator,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpKeys,_tmpAlgo,_tmpChatSettings,_tmpLastEventSyncId,_tmpLastEventInsertedAt,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventSyncId,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpSharedHistory,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpMessagePinnedSyncId,_tmpMessagePinnedAt,_tmpMessagePinnedBy,_tmpThreadsEnabled,_tmpParentChatId,_tmpTitle,_tmpIsVisible,_tmpPinnedAt,_tmpMyConnType,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpUserInput,_tmpMentions,_tmpReply);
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
  public Maybe<List<ChatDbVo>> getDbVoAll() {
    final String _sql = "SELECT `chat_id`, `members_type`, `chat_type`, `name`, `avatar`, `avatar_preview`, `inserted_at`, `updated_at`, `active`, `left`, `chat_settings`, `sorting_sync_id`, `sorting_inserted_at`, `position_event_inserted_at`, `stealth_enabled`, `stealth_burn_in`, `stealth_expire_in`, `stealth_disable_web`, `shared_history`, `received_position_at`, `read_position_at`, `parent_chat_id`, `search_field`, `is_visible`, `my_conn_type`, `is_trusted_cts_users`, `am_i_admin`, `unread_messages`, `unread_mentions_messages`, `missed_calls`, `user_input`, `reply_message` FROM (SELECT * FROM chats)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ChatDbVo>>() {
      @Override
      public List<ChatDbVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfMembersType = 1;
          final int _cursorIndexOfType = 2;
          final int _cursorIndexOfName = 3;
          final int _cursorIndexOfAvatar = 4;
          final int _cursorIndexOfAvatarPreview = 5;
          final int _cursorIndexOfInsertedAt = 6;
          final int _cursorIndexOfUpdatedAt = 7;
          final int _cursorIndexOfActive = 8;
          final int _cursorIndexOfLeft = 9;
          final int _cursorIndexOfChatSettings = 10;
          final int _cursorIndexOfSortingSyncId = 11;
          final int _cursorIndexOfSortingInsertedAt = 12;
          final int _cursorIndexOfPositionEventInsertedAt = 13;
          final int _cursorIndexOfStealthEnabled = 14;
          final int _cursorIndexOfStealthBurnIn = 15;
          final int _cursorIndexOfStealthExpireIn = 16;
          final int _cursorIndexOfStealthDisableWeb = 17;
          final int _cursorIndexOfSharedHistory = 18;
          final int _cursorIndexOfReceivedPositionAt = 19;
          final int _cursorIndexOfReadPositionAt = 20;
          final int _cursorIndexOfParentChatId = 21;
          final int _cursorIndexOfSearchField = 22;
          final int _cursorIndexOfIsVisible = 23;
          final int _cursorIndexOfMyConnType = 24;
          final int _cursorIndexOfIsTrustedCtsUsers = 25;
          final int _cursorIndexOfAmIAdmin = 26;
          final int _cursorIndexOfUnreadMessages = 27;
          final int _cursorIndexOfUnreadMentionsMessages = 28;
          final int _cursorIndexOfMissedCalls = 29;
          final int _cursorIndexOfUserInput = 30;
          final int _cursorIndexOfReply = 31;
          final List<ChatDbVo> _result = new ArrayList<ChatDbVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatDbVo _item;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final ChatSettings _tmpChatSettings;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_4);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_5);
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final boolean _tmpStealthEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_7 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_8 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_9 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_10);
            final Date _tmpReadPositionAt;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_11);
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final boolean _tmpIsVisible;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_12 != 0;
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_13 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_14 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final Reply _tmpReply;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_15);
            _item = new ChatDbVo(_tmpChatId,_tmpParentChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpChatSettings,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpSearchField,_tmpIsVisible,_tmpMyConnType,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUserInput,_tmpSharedHistory,_tmpReply);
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
  public Maybe<ChatDbVo> getDbVoById(final String chatId) {
    final String _sql = "SELECT `chat_id`, `members_type`, `chat_type`, `name`, `avatar`, `avatar_preview`, `inserted_at`, `updated_at`, `active`, `left`, `chat_settings`, `sorting_sync_id`, `sorting_inserted_at`, `position_event_inserted_at`, `stealth_enabled`, `stealth_burn_in`, `stealth_expire_in`, `stealth_disable_web`, `shared_history`, `received_position_at`, `read_position_at`, `parent_chat_id`, `search_field`, `is_visible`, `my_conn_type`, `is_trusted_cts_users`, `am_i_admin`, `unread_messages`, `unread_mentions_messages`, `missed_calls`, `user_input`, `reply_message` FROM (SELECT * FROM chats WHERE chat_id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return Maybe.fromCallable(new Callable<ChatDbVo>() {
      @Override
      public ChatDbVo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfMembersType = 1;
          final int _cursorIndexOfType = 2;
          final int _cursorIndexOfName = 3;
          final int _cursorIndexOfAvatar = 4;
          final int _cursorIndexOfAvatarPreview = 5;
          final int _cursorIndexOfInsertedAt = 6;
          final int _cursorIndexOfUpdatedAt = 7;
          final int _cursorIndexOfActive = 8;
          final int _cursorIndexOfLeft = 9;
          final int _cursorIndexOfChatSettings = 10;
          final int _cursorIndexOfSortingSyncId = 11;
          final int _cursorIndexOfSortingInsertedAt = 12;
          final int _cursorIndexOfPositionEventInsertedAt = 13;
          final int _cursorIndexOfStealthEnabled = 14;
          final int _cursorIndexOfStealthBurnIn = 15;
          final int _cursorIndexOfStealthExpireIn = 16;
          final int _cursorIndexOfStealthDisableWeb = 17;
          final int _cursorIndexOfSharedHistory = 18;
          final int _cursorIndexOfReceivedPositionAt = 19;
          final int _cursorIndexOfReadPositionAt = 20;
          final int _cursorIndexOfParentChatId = 21;
          final int _cursorIndexOfSearchField = 22;
          final int _cursorIndexOfIsVisible = 23;
          final int _cursorIndexOfMyConnType = 24;
          final int _cursorIndexOfIsTrustedCtsUsers = 25;
          final int _cursorIndexOfAmIAdmin = 26;
          final int _cursorIndexOfUnreadMessages = 27;
          final int _cursorIndexOfUnreadMentionsMessages = 28;
          final int _cursorIndexOfMissedCalls = 29;
          final int _cursorIndexOfUserInput = 30;
          final int _cursorIndexOfReply = 31;
          final ChatDbVo _result;
          if(_cursor.moveToFirst()) {
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final ChatSettings _tmpChatSettings;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_4);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_5);
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final boolean _tmpStealthEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_7 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_8 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_9 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_10);
            final Date _tmpReadPositionAt;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_11);
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final boolean _tmpIsVisible;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_12 != 0;
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_13 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_14 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final Reply _tmpReply;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_15);
            _result = new ChatDbVo(_tmpChatId,_tmpParentChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpChatSettings,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpSearchField,_tmpIsVisible,_tmpMyConnType,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUserInput,_tmpSharedHistory,_tmpReply);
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
  public Object getDbVoByIdSuspend(final String chatId,
      final Continuation<? super ChatDbVo> continuation) {
    final String _sql = "SELECT `chat_id`, `members_type`, `chat_type`, `name`, `avatar`, `avatar_preview`, `inserted_at`, `updated_at`, `active`, `left`, `chat_settings`, `sorting_sync_id`, `sorting_inserted_at`, `position_event_inserted_at`, `stealth_enabled`, `stealth_burn_in`, `stealth_expire_in`, `stealth_disable_web`, `shared_history`, `received_position_at`, `read_position_at`, `parent_chat_id`, `search_field`, `is_visible`, `my_conn_type`, `is_trusted_cts_users`, `am_i_admin`, `unread_messages`, `unread_mentions_messages`, `missed_calls`, `user_input`, `reply_message` FROM (SELECT * FROM chats WHERE chat_id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatDbVo>() {
      @Override
      public ChatDbVo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfMembersType = 1;
          final int _cursorIndexOfType = 2;
          final int _cursorIndexOfName = 3;
          final int _cursorIndexOfAvatar = 4;
          final int _cursorIndexOfAvatarPreview = 5;
          final int _cursorIndexOfInsertedAt = 6;
          final int _cursorIndexOfUpdatedAt = 7;
          final int _cursorIndexOfActive = 8;
          final int _cursorIndexOfLeft = 9;
          final int _cursorIndexOfChatSettings = 10;
          final int _cursorIndexOfSortingSyncId = 11;
          final int _cursorIndexOfSortingInsertedAt = 12;
          final int _cursorIndexOfPositionEventInsertedAt = 13;
          final int _cursorIndexOfStealthEnabled = 14;
          final int _cursorIndexOfStealthBurnIn = 15;
          final int _cursorIndexOfStealthExpireIn = 16;
          final int _cursorIndexOfStealthDisableWeb = 17;
          final int _cursorIndexOfSharedHistory = 18;
          final int _cursorIndexOfReceivedPositionAt = 19;
          final int _cursorIndexOfReadPositionAt = 20;
          final int _cursorIndexOfParentChatId = 21;
          final int _cursorIndexOfSearchField = 22;
          final int _cursorIndexOfIsVisible = 23;
          final int _cursorIndexOfMyConnType = 24;
          final int _cursorIndexOfIsTrustedCtsUsers = 25;
          final int _cursorIndexOfAmIAdmin = 26;
          final int _cursorIndexOfUnreadMessages = 27;
          final int _cursorIndexOfUnreadMentionsMessages = 28;
          final int _cursorIndexOfMissedCalls = 29;
          final int _cursorIndexOfUserInput = 30;
          final int _cursorIndexOfReply = 31;
          final ChatDbVo _result;
          if(_cursor.moveToFirst()) {
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final ChatSettings _tmpChatSettings;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_4);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_5);
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final boolean _tmpStealthEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_7 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_8 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_9 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_10);
            final Date _tmpReadPositionAt;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_11);
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final boolean _tmpIsVisible;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_12 != 0;
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_13 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_14 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final Reply _tmpReply;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_15);
            _result = new ChatDbVo(_tmpChatId,_tmpParentChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpChatSettings,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpSearchField,_tmpIsVisible,_tmpMyConnType,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUserInput,_tmpSharedHistory,_tmpReply);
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
  public ChatDbVo getVOBBlocking(final String chatId) {
    final String _sql = "SELECT `chat_id`, `members_type`, `chat_type`, `name`, `avatar`, `avatar_preview`, `inserted_at`, `updated_at`, `active`, `left`, `chat_settings`, `sorting_sync_id`, `sorting_inserted_at`, `position_event_inserted_at`, `stealth_enabled`, `stealth_burn_in`, `stealth_expire_in`, `stealth_disable_web`, `shared_history`, `received_position_at`, `read_position_at`, `parent_chat_id`, `search_field`, `is_visible`, `my_conn_type`, `is_trusted_cts_users`, `am_i_admin`, `unread_messages`, `unread_mentions_messages`, `missed_calls`, `user_input`, `reply_message` FROM (SELECT * FROM chats WHERE chat_id = ? LIMIT 1)";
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
      final int _cursorIndexOfChatId = 0;
      final int _cursorIndexOfMembersType = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfAvatar = 4;
      final int _cursorIndexOfAvatarPreview = 5;
      final int _cursorIndexOfInsertedAt = 6;
      final int _cursorIndexOfUpdatedAt = 7;
      final int _cursorIndexOfActive = 8;
      final int _cursorIndexOfLeft = 9;
      final int _cursorIndexOfChatSettings = 10;
      final int _cursorIndexOfSortingSyncId = 11;
      final int _cursorIndexOfSortingInsertedAt = 12;
      final int _cursorIndexOfPositionEventInsertedAt = 13;
      final int _cursorIndexOfStealthEnabled = 14;
      final int _cursorIndexOfStealthBurnIn = 15;
      final int _cursorIndexOfStealthExpireIn = 16;
      final int _cursorIndexOfStealthDisableWeb = 17;
      final int _cursorIndexOfSharedHistory = 18;
      final int _cursorIndexOfReceivedPositionAt = 19;
      final int _cursorIndexOfReadPositionAt = 20;
      final int _cursorIndexOfParentChatId = 21;
      final int _cursorIndexOfSearchField = 22;
      final int _cursorIndexOfIsVisible = 23;
      final int _cursorIndexOfMyConnType = 24;
      final int _cursorIndexOfIsTrustedCtsUsers = 25;
      final int _cursorIndexOfAmIAdmin = 26;
      final int _cursorIndexOfUnreadMessages = 27;
      final int _cursorIndexOfUnreadMentionsMessages = 28;
      final int _cursorIndexOfMissedCalls = 29;
      final int _cursorIndexOfUserInput = 30;
      final int _cursorIndexOfReply = 31;
      final ChatDbVo _result;
      if(_cursor.moveToFirst()) {
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        final String _tmpMembersType;
        if (_cursor.isNull(_cursorIndexOfMembersType)) {
          _tmpMembersType = null;
        } else {
          _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        final String _tmpAvatarPreview;
        if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
          _tmpAvatarPreview = null;
        } else {
          _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
        }
        final Date _tmpInsertedAt;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
        }
        _tmpInsertedAt = __dbConverters.toDate(_tmp);
        final Date _tmpUpdatedAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
        final boolean _tmpActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_2 != 0;
        final boolean _tmpLeft;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
        _tmpLeft = _tmp_3 != 0;
        final ChatSettings _tmpChatSettings;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfChatSettings)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfChatSettings);
        }
        _tmpChatSettings = __dbConverters.toChatSettings(_tmp_4);
        final String _tmpSortingSyncId;
        if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
          _tmpSortingSyncId = null;
        } else {
          _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
        }
        final Date _tmpSortingInsertedAt;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
        }
        _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_5);
        final Date _tmpPositionEventInsertedAt;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
        }
        _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_6);
        final boolean _tmpStealthEnabled;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfStealthEnabled);
        _tmpStealthEnabled = _tmp_7 != 0;
        final Integer _tmpStealthBurnIn;
        if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
          _tmpStealthBurnIn = null;
        } else {
          _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
        }
        final Integer _tmpStealthExpireIn;
        if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
          _tmpStealthExpireIn = null;
        } else {
          _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
        }
        final boolean _tmpStealthDisableWeb;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
        _tmpStealthDisableWeb = _tmp_8 != 0;
        final boolean _tmpSharedHistory;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSharedHistory);
        _tmpSharedHistory = _tmp_9 != 0;
        final Date _tmpReceivedPositionAt;
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
        }
        _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_10);
        final Date _tmpReadPositionAt;
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfReadPositionAt);
        }
        _tmpReadPositionAt = __dbConverters.toDate(_tmp_11);
        final String _tmpParentChatId;
        if (_cursor.isNull(_cursorIndexOfParentChatId)) {
          _tmpParentChatId = null;
        } else {
          _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
        }
        final String _tmpSearchField;
        if (_cursor.isNull(_cursorIndexOfSearchField)) {
          _tmpSearchField = null;
        } else {
          _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
        }
        final boolean _tmpIsVisible;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsVisible);
        _tmpIsVisible = _tmp_12 != 0;
        final String _tmpMyConnType;
        if (_cursor.isNull(_cursorIndexOfMyConnType)) {
          _tmpMyConnType = null;
        } else {
          _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
        }
        final boolean _tmpIsTrustedCtsUsers;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
        _tmpIsTrustedCtsUsers = _tmp_13 != 0;
        final boolean _tmpAmIAdmin;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfAmIAdmin);
        _tmpAmIAdmin = _tmp_14 != 0;
        final int _tmpUnreadMessages;
        _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
        final int _tmpUnreadMentionsMessages;
        _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
        final int _tmpMissedCalls;
        _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
        final String _tmpUserInput;
        if (_cursor.isNull(_cursorIndexOfUserInput)) {
          _tmpUserInput = null;
        } else {
          _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
        }
        final Reply _tmpReply;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfReply)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfReply);
        }
        _tmpReply = __dbConverters.toReply(_tmp_15);
        _result = new ChatDbVo(_tmpChatId,_tmpParentChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpChatSettings,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpSearchField,_tmpIsVisible,_tmpMyConnType,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUserInput,_tmpSharedHistory,_tmpReply);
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
  public Flowable<ChatDbVo> observeDbVoById(final String chatId) {
    final String _sql = "SELECT `chat_id`, `members_type`, `chat_type`, `name`, `avatar`, `avatar_preview`, `inserted_at`, `updated_at`, `active`, `left`, `chat_settings`, `sorting_sync_id`, `sorting_inserted_at`, `position_event_inserted_at`, `stealth_enabled`, `stealth_burn_in`, `stealth_expire_in`, `stealth_disable_web`, `shared_history`, `received_position_at`, `read_position_at`, `parent_chat_id`, `search_field`, `is_visible`, `my_conn_type`, `is_trusted_cts_users`, `am_i_admin`, `unread_messages`, `unread_mentions_messages`, `missed_calls`, `user_input`, `reply_message` FROM (SELECT * FROM chats WHERE chat_id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"chats"}, new Callable<ChatDbVo>() {
      @Override
      public ChatDbVo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfMembersType = 1;
          final int _cursorIndexOfType = 2;
          final int _cursorIndexOfName = 3;
          final int _cursorIndexOfAvatar = 4;
          final int _cursorIndexOfAvatarPreview = 5;
          final int _cursorIndexOfInsertedAt = 6;
          final int _cursorIndexOfUpdatedAt = 7;
          final int _cursorIndexOfActive = 8;
          final int _cursorIndexOfLeft = 9;
          final int _cursorIndexOfChatSettings = 10;
          final int _cursorIndexOfSortingSyncId = 11;
          final int _cursorIndexOfSortingInsertedAt = 12;
          final int _cursorIndexOfPositionEventInsertedAt = 13;
          final int _cursorIndexOfStealthEnabled = 14;
          final int _cursorIndexOfStealthBurnIn = 15;
          final int _cursorIndexOfStealthExpireIn = 16;
          final int _cursorIndexOfStealthDisableWeb = 17;
          final int _cursorIndexOfSharedHistory = 18;
          final int _cursorIndexOfReceivedPositionAt = 19;
          final int _cursorIndexOfReadPositionAt = 20;
          final int _cursorIndexOfParentChatId = 21;
          final int _cursorIndexOfSearchField = 22;
          final int _cursorIndexOfIsVisible = 23;
          final int _cursorIndexOfMyConnType = 24;
          final int _cursorIndexOfIsTrustedCtsUsers = 25;
          final int _cursorIndexOfAmIAdmin = 26;
          final int _cursorIndexOfUnreadMessages = 27;
          final int _cursorIndexOfUnreadMentionsMessages = 28;
          final int _cursorIndexOfMissedCalls = 29;
          final int _cursorIndexOfUserInput = 30;
          final int _cursorIndexOfReply = 31;
          final ChatDbVo _result;
          if(_cursor.moveToFirst()) {
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final ChatSettings _tmpChatSettings;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_4);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_5);
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final boolean _tmpStealthEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_7 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_8 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_9 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_10);
            final Date _tmpReadPositionAt;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_11);
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final boolean _tmpIsVisible;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_12 != 0;
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_13 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_14 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final Reply _tmpReply;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_15);
            _result = new ChatDbVo(_tmpChatId,_tmpParentChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpChatSettings,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpSearchField,_tmpIsVisible,_tmpMyConnType,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUserInput,_tmpSharedHistory,_tmpReply);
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
  public Maybe<List<ChatDbVo>> getDbVoByIdList(final Collection<String> chatIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `chat_id`, `members_type`, `chat_type`, `name`, `avatar`, `avatar_preview`, `inserted_at`, `updated_at`, `active`, `left`, `chat_settings`, `sorting_sync_id`, `sorting_inserted_at`, `position_event_inserted_at`, `stealth_enabled`, `stealth_burn_in`, `stealth_expire_in`, `stealth_disable_web`, `shared_history`, `received_position_at`, `read_position_at`, `parent_chat_id`, `search_field`, `is_visible`, `my_conn_type`, `is_trusted_cts_users`, `am_i_admin`, `unread_messages`, `unread_mentions_messages`, `missed_calls`, `user_input`, `reply_message` FROM (SELECT * FROM chats WHERE chat_id IN (");
    final int _inputSize = chatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : chatIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return Maybe.fromCallable(new Callable<List<ChatDbVo>>() {
      @Override
      public List<ChatDbVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfMembersType = 1;
          final int _cursorIndexOfType = 2;
          final int _cursorIndexOfName = 3;
          final int _cursorIndexOfAvatar = 4;
          final int _cursorIndexOfAvatarPreview = 5;
          final int _cursorIndexOfInsertedAt = 6;
          final int _cursorIndexOfUpdatedAt = 7;
          final int _cursorIndexOfActive = 8;
          final int _cursorIndexOfLeft = 9;
          final int _cursorIndexOfChatSettings = 10;
          final int _cursorIndexOfSortingSyncId = 11;
          final int _cursorIndexOfSortingInsertedAt = 12;
          final int _cursorIndexOfPositionEventInsertedAt = 13;
          final int _cursorIndexOfStealthEnabled = 14;
          final int _cursorIndexOfStealthBurnIn = 15;
          final int _cursorIndexOfStealthExpireIn = 16;
          final int _cursorIndexOfStealthDisableWeb = 17;
          final int _cursorIndexOfSharedHistory = 18;
          final int _cursorIndexOfReceivedPositionAt = 19;
          final int _cursorIndexOfReadPositionAt = 20;
          final int _cursorIndexOfParentChatId = 21;
          final int _cursorIndexOfSearchField = 22;
          final int _cursorIndexOfIsVisible = 23;
          final int _cursorIndexOfMyConnType = 24;
          final int _cursorIndexOfIsTrustedCtsUsers = 25;
          final int _cursorIndexOfAmIAdmin = 26;
          final int _cursorIndexOfUnreadMessages = 27;
          final int _cursorIndexOfUnreadMentionsMessages = 28;
          final int _cursorIndexOfMissedCalls = 29;
          final int _cursorIndexOfUserInput = 30;
          final int _cursorIndexOfReply = 31;
          final List<ChatDbVo> _result = new ArrayList<ChatDbVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatDbVo _item_1;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final ChatSettings _tmpChatSettings;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_4);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_5);
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final boolean _tmpStealthEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_7 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_8 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_9 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_10);
            final Date _tmpReadPositionAt;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_11);
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final boolean _tmpIsVisible;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_12 != 0;
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_13 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_14 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final Reply _tmpReply;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_15);
            _item_1 = new ChatDbVo(_tmpChatId,_tmpParentChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpChatSettings,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpSearchField,_tmpIsVisible,_tmpMyConnType,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUserInput,_tmpSharedHistory,_tmpReply);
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
  public List<ChatDbVo> getVOListBlocking(final Collection<String> chatIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `chat_id`, `members_type`, `chat_type`, `name`, `avatar`, `avatar_preview`, `inserted_at`, `updated_at`, `active`, `left`, `chat_settings`, `sorting_sync_id`, `sorting_inserted_at`, `position_event_inserted_at`, `stealth_enabled`, `stealth_burn_in`, `stealth_expire_in`, `stealth_disable_web`, `shared_history`, `received_position_at`, `read_position_at`, `parent_chat_id`, `search_field`, `is_visible`, `my_conn_type`, `is_trusted_cts_users`, `am_i_admin`, `unread_messages`, `unread_mentions_messages`, `missed_calls`, `user_input`, `reply_message` FROM (SELECT * FROM chats WHERE chat_id IN (");
    final int _inputSize = chatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : chatIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatId = 0;
      final int _cursorIndexOfMembersType = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfAvatar = 4;
      final int _cursorIndexOfAvatarPreview = 5;
      final int _cursorIndexOfInsertedAt = 6;
      final int _cursorIndexOfUpdatedAt = 7;
      final int _cursorIndexOfActive = 8;
      final int _cursorIndexOfLeft = 9;
      final int _cursorIndexOfChatSettings = 10;
      final int _cursorIndexOfSortingSyncId = 11;
      final int _cursorIndexOfSortingInsertedAt = 12;
      final int _cursorIndexOfPositionEventInsertedAt = 13;
      final int _cursorIndexOfStealthEnabled = 14;
      final int _cursorIndexOfStealthBurnIn = 15;
      final int _cursorIndexOfStealthExpireIn = 16;
      final int _cursorIndexOfStealthDisableWeb = 17;
      final int _cursorIndexOfSharedHistory = 18;
      final int _cursorIndexOfReceivedPositionAt = 19;
      final int _cursorIndexOfReadPositionAt = 20;
      final int _cursorIndexOfParentChatId = 21;
      final int _cursorIndexOfSearchField = 22;
      final int _cursorIndexOfIsVisible = 23;
      final int _cursorIndexOfMyConnType = 24;
      final int _cursorIndexOfIsTrustedCtsUsers = 25;
      final int _cursorIndexOfAmIAdmin = 26;
      final int _cursorIndexOfUnreadMessages = 27;
      final int _cursorIndexOfUnreadMentionsMessages = 28;
      final int _cursorIndexOfMissedCalls = 29;
      final int _cursorIndexOfUserInput = 30;
      final int _cursorIndexOfReply = 31;
      final List<ChatDbVo> _result = new ArrayList<ChatDbVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatDbVo _item_1;
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        final String _tmpMembersType;
        if (_cursor.isNull(_cursorIndexOfMembersType)) {
          _tmpMembersType = null;
        } else {
          _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        final String _tmpAvatarPreview;
        if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
          _tmpAvatarPreview = null;
        } else {
          _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
        }
        final Date _tmpInsertedAt;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
        }
        _tmpInsertedAt = __dbConverters.toDate(_tmp);
        final Date _tmpUpdatedAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
        final boolean _tmpActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_2 != 0;
        final boolean _tmpLeft;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
        _tmpLeft = _tmp_3 != 0;
        final ChatSettings _tmpChatSettings;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfChatSettings)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfChatSettings);
        }
        _tmpChatSettings = __dbConverters.toChatSettings(_tmp_4);
        final String _tmpSortingSyncId;
        if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
          _tmpSortingSyncId = null;
        } else {
          _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
        }
        final Date _tmpSortingInsertedAt;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
        }
        _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_5);
        final Date _tmpPositionEventInsertedAt;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
        }
        _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_6);
        final boolean _tmpStealthEnabled;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfStealthEnabled);
        _tmpStealthEnabled = _tmp_7 != 0;
        final Integer _tmpStealthBurnIn;
        if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
          _tmpStealthBurnIn = null;
        } else {
          _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
        }
        final Integer _tmpStealthExpireIn;
        if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
          _tmpStealthExpireIn = null;
        } else {
          _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
        }
        final boolean _tmpStealthDisableWeb;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
        _tmpStealthDisableWeb = _tmp_8 != 0;
        final boolean _tmpSharedHistory;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSharedHistory);
        _tmpSharedHistory = _tmp_9 != 0;
        final Date _tmpReceivedPositionAt;
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
        }
        _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_10);
        final Date _tmpReadPositionAt;
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfReadPositionAt);
        }
        _tmpReadPositionAt = __dbConverters.toDate(_tmp_11);
        final String _tmpParentChatId;
        if (_cursor.isNull(_cursorIndexOfParentChatId)) {
          _tmpParentChatId = null;
        } else {
          _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
        }
        final String _tmpSearchField;
        if (_cursor.isNull(_cursorIndexOfSearchField)) {
          _tmpSearchField = null;
        } else {
          _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
        }
        final boolean _tmpIsVisible;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsVisible);
        _tmpIsVisible = _tmp_12 != 0;
        final String _tmpMyConnType;
        if (_cursor.isNull(_cursorIndexOfMyConnType)) {
          _tmpMyConnType = null;
        } else {
          _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
        }
        final boolean _tmpIsTrustedCtsUsers;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
        _tmpIsTrustedCtsUsers = _tmp_13 != 0;
        final boolean _tmpAmIAdmin;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfAmIAdmin);
        _tmpAmIAdmin = _tmp_14 != 0;
        final int _tmpUnreadMessages;
        _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
        final int _tmpUnreadMentionsMessages;
        _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
        final int _tmpMissedCalls;
        _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
        final String _tmpUserInput;
        if (_cursor.isNull(_cursorIndexOfUserInput)) {
          _tmpUserInput = null;
        } else {
          _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
        }
        final Reply _tmpReply;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfReply)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfReply);
        }
        _tmpReply = __dbConverters.toReply(_tmp_15);
        _item_1 = new ChatDbVo(_tmpChatId,_tmpParentChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpChatSettings,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpSearchField,_tmpIsVisible,_tmpMyConnType,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUserInput,_tmpSharedHistory,_tmpReply);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getDbVoByChatType(final List<String> chatTypes,
      final Continuation<? super List<ChatDbVo>> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `chat_id`, `members_type`, `chat_type`, `name`, `avatar`, `avatar_preview`, `inserted_at`, `updated_at`, `active`, `left`, `chat_settings`, `sorting_sync_id`, `sorting_inserted_at`, `position_event_inserted_at`, `stealth_enabled`, `stealth_burn_in`, `stealth_expire_in`, `stealth_disable_web`, `shared_history`, `received_position_at`, `read_position_at`, `parent_chat_id`, `search_field`, `is_visible`, `my_conn_type`, `is_trusted_cts_users`, `am_i_admin`, `unread_messages`, `unread_mentions_messages`, `missed_calls`, `user_input`, `reply_message` FROM (SELECT * FROM chats WHERE chat_type IN (");
    final int _inputSize = chatTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : chatTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatDbVo>>() {
      @Override
      public List<ChatDbVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfMembersType = 1;
          final int _cursorIndexOfType = 2;
          final int _cursorIndexOfName = 3;
          final int _cursorIndexOfAvatar = 4;
          final int _cursorIndexOfAvatarPreview = 5;
          final int _cursorIndexOfInsertedAt = 6;
          final int _cursorIndexOfUpdatedAt = 7;
          final int _cursorIndexOfActive = 8;
          final int _cursorIndexOfLeft = 9;
          final int _cursorIndexOfChatSettings = 10;
          final int _cursorIndexOfSortingSyncId = 11;
          final int _cursorIndexOfSortingInsertedAt = 12;
          final int _cursorIndexOfPositionEventInsertedAt = 13;
          final int _cursorIndexOfStealthEnabled = 14;
          final int _cursorIndexOfStealthBurnIn = 15;
          final int _cursorIndexOfStealthExpireIn = 16;
          final int _cursorIndexOfStealthDisableWeb = 17;
          final int _cursorIndexOfSharedHistory = 18;
          final int _cursorIndexOfReceivedPositionAt = 19;
          final int _cursorIndexOfReadPositionAt = 20;
          final int _cursorIndexOfParentChatId = 21;
          final int _cursorIndexOfSearchField = 22;
          final int _cursorIndexOfIsVisible = 23;
          final int _cursorIndexOfMyConnType = 24;
          final int _cursorIndexOfIsTrustedCtsUsers = 25;
          final int _cursorIndexOfAmIAdmin = 26;
          final int _cursorIndexOfUnreadMessages = 27;
          final int _cursorIndexOfUnreadMentionsMessages = 28;
          final int _cursorIndexOfMissedCalls = 29;
          final int _cursorIndexOfUserInput = 30;
          final int _cursorIndexOfReply = 31;
          final List<ChatDbVo> _result = new ArrayList<ChatDbVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatDbVo _item_1;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final ChatSettings _tmpChatSettings;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_4);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_5);
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final boolean _tmpStealthEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_7 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_8 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_9 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_10);
            final Date _tmpReadPositionAt;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_11);
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final boolean _tmpIsVisible;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_12 != 0;
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_13 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_14 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final Reply _tmpReply;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_15);
            _item_1 = new ChatDbVo(_tmpChatId,_tmpParentChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpChatSettings,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpSearchField,_tmpIsVisible,_tmpMyConnType,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUserInput,_tmpSharedHistory,_tmpReply);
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
  public Maybe<List<ChatDbVo>> getDbVoExcept(final Collection<String> exceptIdList,
      final int limit) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `chat_id`, `members_type`, `chat_type`, `name`, `avatar`, `avatar_preview`, `inserted_at`, `updated_at`, `active`, `left`, `chat_settings`, `sorting_sync_id`, `sorting_inserted_at`, `position_event_inserted_at`, `stealth_enabled`, `stealth_burn_in`, `stealth_expire_in`, `stealth_disable_web`, `shared_history`, `received_position_at`, `read_position_at`, `parent_chat_id`, `search_field`, `is_visible`, `my_conn_type`, `is_trusted_cts_users`, `am_i_admin`, `unread_messages`, `unread_mentions_messages`, `missed_calls`, `user_input`, `reply_message` FROM (SELECT * FROM chats WHERE chat_id NOT IN (");
    final int _inputSize = exceptIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY IFNULL(sorting_inserted_at, inserted_at) DESC LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : exceptIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    return Maybe.fromCallable(new Callable<List<ChatDbVo>>() {
      @Override
      public List<ChatDbVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfMembersType = 1;
          final int _cursorIndexOfType = 2;
          final int _cursorIndexOfName = 3;
          final int _cursorIndexOfAvatar = 4;
          final int _cursorIndexOfAvatarPreview = 5;
          final int _cursorIndexOfInsertedAt = 6;
          final int _cursorIndexOfUpdatedAt = 7;
          final int _cursorIndexOfActive = 8;
          final int _cursorIndexOfLeft = 9;
          final int _cursorIndexOfChatSettings = 10;
          final int _cursorIndexOfSortingSyncId = 11;
          final int _cursorIndexOfSortingInsertedAt = 12;
          final int _cursorIndexOfPositionEventInsertedAt = 13;
          final int _cursorIndexOfStealthEnabled = 14;
          final int _cursorIndexOfStealthBurnIn = 15;
          final int _cursorIndexOfStealthExpireIn = 16;
          final int _cursorIndexOfStealthDisableWeb = 17;
          final int _cursorIndexOfSharedHistory = 18;
          final int _cursorIndexOfReceivedPositionAt = 19;
          final int _cursorIndexOfReadPositionAt = 20;
          final int _cursorIndexOfParentChatId = 21;
          final int _cursorIndexOfSearchField = 22;
          final int _cursorIndexOfIsVisible = 23;
          final int _cursorIndexOfMyConnType = 24;
          final int _cursorIndexOfIsTrustedCtsUsers = 25;
          final int _cursorIndexOfAmIAdmin = 26;
          final int _cursorIndexOfUnreadMessages = 27;
          final int _cursorIndexOfUnreadMentionsMessages = 28;
          final int _cursorIndexOfMissedCalls = 29;
          final int _cursorIndexOfUserInput = 30;
          final int _cursorIndexOfReply = 31;
          final List<ChatDbVo> _result = new ArrayList<ChatDbVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatDbVo _item_1;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final ChatSettings _tmpChatSettings;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_4);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_5);
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final boolean _tmpStealthEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_7 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_8 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_9 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_10);
            final Date _tmpReadPositionAt;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_11);
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final boolean _tmpIsVisible;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_12 != 0;
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_13 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_14 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final Reply _tmpReply;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_15);
            _item_1 = new ChatDbVo(_tmpChatId,_tmpParentChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpChatSettings,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpSearchField,_tmpIsVisible,_tmpMyConnType,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUserInput,_tmpSharedHistory,_tmpReply);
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
  public Maybe<List<ChatDbVo>> getDbVoByIdListExcept(final Collection<String> chatIdList,
      final Collection<String> exceptIdList, final int limit) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `chat_id`, `members_type`, `chat_type`, `name`, `avatar`, `avatar_preview`, `inserted_at`, `updated_at`, `active`, `left`, `chat_settings`, `sorting_sync_id`, `sorting_inserted_at`, `position_event_inserted_at`, `stealth_enabled`, `stealth_burn_in`, `stealth_expire_in`, `stealth_disable_web`, `shared_history`, `received_position_at`, `read_position_at`, `parent_chat_id`, `search_field`, `is_visible`, `my_conn_type`, `is_trusted_cts_users`, `am_i_admin`, `unread_messages`, `unread_mentions_messages`, `missed_calls`, `user_input`, `reply_message` FROM (SELECT * FROM chats WHERE chat_id IN (");
    final int _inputSize = chatIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND chat_id NOT IN (");
    final int _inputSize_1 = exceptIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") ORDER BY IFNULL(sorting_inserted_at, inserted_at) DESC LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : chatIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    for (String _item_1 : exceptIdList) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, limit);
    return Maybe.fromCallable(new Callable<List<ChatDbVo>>() {
      @Override
      public List<ChatDbVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfMembersType = 1;
          final int _cursorIndexOfType = 2;
          final int _cursorIndexOfName = 3;
          final int _cursorIndexOfAvatar = 4;
          final int _cursorIndexOfAvatarPreview = 5;
          final int _cursorIndexOfInsertedAt = 6;
          final int _cursorIndexOfUpdatedAt = 7;
          final int _cursorIndexOfActive = 8;
          final int _cursorIndexOfLeft = 9;
          final int _cursorIndexOfChatSettings = 10;
          final int _cursorIndexOfSortingSyncId = 11;
          final int _cursorIndexOfSortingInsertedAt = 12;
          final int _cursorIndexOfPositionEventInsertedAt = 13;
          final int _cursorIndexOfStealthEnabled = 14;
          final int _cursorIndexOfStealthBurnIn = 15;
          final int _cursorIndexOfStealthExpireIn = 16;
          final int _cursorIndexOfStealthDisableWeb = 17;
          final int _cursorIndexOfSharedHistory = 18;
          final int _cursorIndexOfReceivedPositionAt = 19;
          final int _cursorIndexOfReadPositionAt = 20;
          final int _cursorIndexOfParentChatId = 21;
          final int _cursorIndexOfSearchField = 22;
          final int _cursorIndexOfIsVisible = 23;
          final int _cursorIndexOfMyConnType = 24;
          final int _cursorIndexOfIsTrustedCtsUsers = 25;
          final int _cursorIndexOfAmIAdmin = 26;
          final int _cursorIndexOfUnreadMessages = 27;
          final int _cursorIndexOfUnreadMentionsMessages = 28;
          final int _cursorIndexOfMissedCalls = 29;
          final int _cursorIndexOfUserInput = 30;
          final int _cursorIndexOfReply = 31;
          final List<ChatDbVo> _result = new ArrayList<ChatDbVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatDbVo _item_2;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final ChatSettings _tmpChatSettings;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_4);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_5);
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final boolean _tmpStealthEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_7 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_8 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_9 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_10);
            final Date _tmpReadPositionAt;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_11);
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final boolean _tmpIsVisible;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_12 != 0;
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_13 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_14 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final Reply _tmpReply;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_15);
            _item_2 = new ChatDbVo(_tmpChatId,_tmpParentChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpChatSettings,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpSearchField,_tmpIsVisible,_tmpMyConnType,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUserInput,_tmpSharedHistory,_tmpReply);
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
  public Maybe<List<ChatDbVo>> getDbVoPaged(final int offset, final int limit) {
    final String _sql = "SELECT `chat_id`, `members_type`, `chat_type`, `name`, `avatar`, `avatar_preview`, `inserted_at`, `updated_at`, `active`, `left`, `chat_settings`, `sorting_sync_id`, `sorting_inserted_at`, `position_event_inserted_at`, `stealth_enabled`, `stealth_burn_in`, `stealth_expire_in`, `stealth_disable_web`, `shared_history`, `received_position_at`, `read_position_at`, `parent_chat_id`, `search_field`, `is_visible`, `my_conn_type`, `is_trusted_cts_users`, `am_i_admin`, `unread_messages`, `unread_mentions_messages`, `missed_calls`, `user_input`, `reply_message` FROM (SELECT * FROM chats WHERE is_visible = 1 AND chat_type != 'thread' ORDER BY pinned_at DESC, (TRIM(IFNULL(user_input, '')) = '' AND reply_message IS NULL) ASC, IFNULL(sorting_inserted_at, inserted_at) DESC LIMIT ? OFFSET ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    return Maybe.fromCallable(new Callable<List<ChatDbVo>>() {
      @Override
      public List<ChatDbVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfMembersType = 1;
          final int _cursorIndexOfType = 2;
          final int _cursorIndexOfName = 3;
          final int _cursorIndexOfAvatar = 4;
          final int _cursorIndexOfAvatarPreview = 5;
          final int _cursorIndexOfInsertedAt = 6;
          final int _cursorIndexOfUpdatedAt = 7;
          final int _cursorIndexOfActive = 8;
          final int _cursorIndexOfLeft = 9;
          final int _cursorIndexOfChatSettings = 10;
          final int _cursorIndexOfSortingSyncId = 11;
          final int _cursorIndexOfSortingInsertedAt = 12;
          final int _cursorIndexOfPositionEventInsertedAt = 13;
          final int _cursorIndexOfStealthEnabled = 14;
          final int _cursorIndexOfStealthBurnIn = 15;
          final int _cursorIndexOfStealthExpireIn = 16;
          final int _cursorIndexOfStealthDisableWeb = 17;
          final int _cursorIndexOfSharedHistory = 18;
          final int _cursorIndexOfReceivedPositionAt = 19;
          final int _cursorIndexOfReadPositionAt = 20;
          final int _cursorIndexOfParentChatId = 21;
          final int _cursorIndexOfSearchField = 22;
          final int _cursorIndexOfIsVisible = 23;
          final int _cursorIndexOfMyConnType = 24;
          final int _cursorIndexOfIsTrustedCtsUsers = 25;
          final int _cursorIndexOfAmIAdmin = 26;
          final int _cursorIndexOfUnreadMessages = 27;
          final int _cursorIndexOfUnreadMentionsMessages = 28;
          final int _cursorIndexOfMissedCalls = 29;
          final int _cursorIndexOfUserInput = 30;
          final int _cursorIndexOfReply = 31;
          final List<ChatDbVo> _result = new ArrayList<ChatDbVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatDbVo _item;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final ChatSettings _tmpChatSettings;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_4);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_5);
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final boolean _tmpStealthEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_7 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_8 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_9 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_10);
            final Date _tmpReadPositionAt;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_11);
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final boolean _tmpIsVisible;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_12 != 0;
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_13 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_14 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final Reply _tmpReply;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_15);
            _item = new ChatDbVo(_tmpChatId,_tmpParentChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpChatSettings,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpSearchField,_tmpIsVisible,_tmpMyConnType,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUserInput,_tmpSharedHistory,_tmpReply);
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
  public Flowable<List<ChatDbVo>> observeDbVoPaged(final int offset, final int limit) {
    final String _sql = "SELECT `chat_id`, `members_type`, `chat_type`, `name`, `avatar`, `avatar_preview`, `inserted_at`, `updated_at`, `active`, `left`, `chat_settings`, `sorting_sync_id`, `sorting_inserted_at`, `position_event_inserted_at`, `stealth_enabled`, `stealth_burn_in`, `stealth_expire_in`, `stealth_disable_web`, `shared_history`, `received_position_at`, `read_position_at`, `parent_chat_id`, `search_field`, `is_visible`, `my_conn_type`, `is_trusted_cts_users`, `am_i_admin`, `unread_messages`, `unread_mentions_messages`, `missed_calls`, `user_input`, `reply_message` FROM (SELECT * FROM chats WHERE is_visible = 1 AND chat_type != 'thread' ORDER BY pinned_at DESC, (TRIM(IFNULL(user_input, '')) = '' AND reply_message IS NULL) ASC, IFNULL(sorting_inserted_at, inserted_at) DESC LIMIT ? OFFSET ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    return RxRoom.createFlowable(__db, false, new String[]{"chats"}, new Callable<List<ChatDbVo>>() {
      @Override
      public List<ChatDbVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfMembersType = 1;
          final int _cursorIndexOfType = 2;
          final int _cursorIndexOfName = 3;
          final int _cursorIndexOfAvatar = 4;
          final int _cursorIndexOfAvatarPreview = 5;
          final int _cursorIndexOfInsertedAt = 6;
          final int _cursorIndexOfUpdatedAt = 7;
          final int _cursorIndexOfActive = 8;
          final int _cursorIndexOfLeft = 9;
          final int _cursorIndexOfChatSettings = 10;
          final int _cursorIndexOfSortingSyncId = 11;
          final int _cursorIndexOfSortingInsertedAt = 12;
          final int _cursorIndexOfPositionEventInsertedAt = 13;
          final int _cursorIndexOfStealthEnabled = 14;
          final int _cursorIndexOfStealthBurnIn = 15;
          final int _cursorIndexOfStealthExpireIn = 16;
          final int _cursorIndexOfStealthDisableWeb = 17;
          final int _cursorIndexOfSharedHistory = 18;
          final int _cursorIndexOfReceivedPositionAt = 19;
          final int _cursorIndexOfReadPositionAt = 20;
          final int _cursorIndexOfParentChatId = 21;
          final int _cursorIndexOfSearchField = 22;
          final int _cursorIndexOfIsVisible = 23;
          final int _cursorIndexOfMyConnType = 24;
          final int _cursorIndexOfIsTrustedCtsUsers = 25;
          final int _cursorIndexOfAmIAdmin = 26;
          final int _cursorIndexOfUnreadMessages = 27;
          final int _cursorIndexOfUnreadMentionsMessages = 28;
          final int _cursorIndexOfMissedCalls = 29;
          final int _cursorIndexOfUserInput = 30;
          final int _cursorIndexOfReply = 31;
          final List<ChatDbVo> _result = new ArrayList<ChatDbVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatDbVo _item;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final ChatSettings _tmpChatSettings;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_4);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_5);
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final boolean _tmpStealthEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_7 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_8 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_9 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_10);
            final Date _tmpReadPositionAt;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_11);
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final boolean _tmpIsVisible;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_12 != 0;
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_13 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_14 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final Reply _tmpReply;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_15);
            _item = new ChatDbVo(_tmpChatId,_tmpParentChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpChatSettings,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpSearchField,_tmpIsVisible,_tmpMyConnType,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUserInput,_tmpSharedHistory,_tmpReply);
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
  public Flowable<List<ChatDbVo>> observeDbVoPaged(final List<String> chatIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `chat_id`, `members_type`, `chat_type`, `name`, `avatar`, `avatar_preview`, `inserted_at`, `updated_at`, `active`, `left`, `chat_settings`, `sorting_sync_id`, `sorting_inserted_at`, `position_event_inserted_at`, `stealth_enabled`, `stealth_burn_in`, `stealth_expire_in`, `stealth_disable_web`, `shared_history`, `received_position_at`, `read_position_at`, `parent_chat_id`, `search_field`, `is_visible`, `my_conn_type`, `is_trusted_cts_users`, `am_i_admin`, `unread_messages`, `unread_mentions_messages`, `missed_calls`, `user_input`, `reply_message` FROM (SELECT * FROM chats WHERE chat_id IN (");
    final int _inputSize = chatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY pinned_at DESC, (TRIM(IFNULL(user_input, '')) = '' AND reply_message IS NULL) ASC, IFNULL(sorting_inserted_at, inserted_at) DESC)");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : chatIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createFlowable(__db, false, new String[]{"chats"}, new Callable<List<ChatDbVo>>() {
      @Override
      public List<ChatDbVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfMembersType = 1;
          final int _cursorIndexOfType = 2;
          final int _cursorIndexOfName = 3;
          final int _cursorIndexOfAvatar = 4;
          final int _cursorIndexOfAvatarPreview = 5;
          final int _cursorIndexOfInsertedAt = 6;
          final int _cursorIndexOfUpdatedAt = 7;
          final int _cursorIndexOfActive = 8;
          final int _cursorIndexOfLeft = 9;
          final int _cursorIndexOfChatSettings = 10;
          final int _cursorIndexOfSortingSyncId = 11;
          final int _cursorIndexOfSortingInsertedAt = 12;
          final int _cursorIndexOfPositionEventInsertedAt = 13;
          final int _cursorIndexOfStealthEnabled = 14;
          final int _cursorIndexOfStealthBurnIn = 15;
          final int _cursorIndexOfStealthExpireIn = 16;
          final int _cursorIndexOfStealthDisableWeb = 17;
          final int _cursorIndexOfSharedHistory = 18;
          final int _cursorIndexOfReceivedPositionAt = 19;
          final int _cursorIndexOfReadPositionAt = 20;
          final int _cursorIndexOfParentChatId = 21;
          final int _cursorIndexOfSearchField = 22;
          final int _cursorIndexOfIsVisible = 23;
          final int _cursorIndexOfMyConnType = 24;
          final int _cursorIndexOfIsTrustedCtsUsers = 25;
          final int _cursorIndexOfAmIAdmin = 26;
          final int _cursorIndexOfUnreadMessages = 27;
          final int _cursorIndexOfUnreadMentionsMessages = 28;
          final int _cursorIndexOfMissedCalls = 29;
          final int _cursorIndexOfUserInput = 30;
          final int _cursorIndexOfReply = 31;
          final List<ChatDbVo> _result = new ArrayList<ChatDbVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatDbVo _item_1;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final ChatSettings _tmpChatSettings;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_4);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_5);
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final boolean _tmpStealthEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_7 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_8 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_9 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_10);
            final Date _tmpReadPositionAt;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_11);
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final boolean _tmpIsVisible;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_12 != 0;
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_13 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_14 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final Reply _tmpReply;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_15);
            _item_1 = new ChatDbVo(_tmpChatId,_tmpParentChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpChatSettings,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpSearchField,_tmpIsVisible,_tmpMyConnType,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUserInput,_tmpSharedHistory,_tmpReply);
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
  public Maybe<List<ChatDbVo>> getDbVoPagedForShare(final int offset, final int limit) {
    final String _sql = "SELECT `chat_id`, `members_type`, `chat_type`, `name`, `avatar`, `avatar_preview`, `inserted_at`, `updated_at`, `active`, `left`, `chat_settings`, `sorting_sync_id`, `sorting_inserted_at`, `position_event_inserted_at`, `stealth_enabled`, `stealth_burn_in`, `stealth_expire_in`, `stealth_disable_web`, `shared_history`, `received_position_at`, `read_position_at`, `parent_chat_id`, `search_field`, `is_visible`, `my_conn_type`, `is_trusted_cts_users`, `am_i_admin`, `unread_messages`, `unread_mentions_messages`, `missed_calls`, `user_input`, `reply_message` FROM (SELECT * FROM chats WHERE active = 1 AND `left` = 0 AND is_visible = 1 AND (chat_type != 'channel' OR am_i_admin = 1) ORDER BY pinned_at DESC, (TRIM(IFNULL(user_input, '')) = '' AND reply_message IS NULL) ASC, IFNULL(sorting_inserted_at, inserted_at) DESC LIMIT ? OFFSET ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    return Maybe.fromCallable(new Callable<List<ChatDbVo>>() {
      @Override
      public List<ChatDbVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfMembersType = 1;
          final int _cursorIndexOfType = 2;
          final int _cursorIndexOfName = 3;
          final int _cursorIndexOfAvatar = 4;
          final int _cursorIndexOfAvatarPreview = 5;
          final int _cursorIndexOfInsertedAt = 6;
          final int _cursorIndexOfUpdatedAt = 7;
          final int _cursorIndexOfActive = 8;
          final int _cursorIndexOfLeft = 9;
          final int _cursorIndexOfChatSettings = 10;
          final int _cursorIndexOfSortingSyncId = 11;
          final int _cursorIndexOfSortingInsertedAt = 12;
          final int _cursorIndexOfPositionEventInsertedAt = 13;
          final int _cursorIndexOfStealthEnabled = 14;
          final int _cursorIndexOfStealthBurnIn = 15;
          final int _cursorIndexOfStealthExpireIn = 16;
          final int _cursorIndexOfStealthDisableWeb = 17;
          final int _cursorIndexOfSharedHistory = 18;
          final int _cursorIndexOfReceivedPositionAt = 19;
          final int _cursorIndexOfReadPositionAt = 20;
          final int _cursorIndexOfParentChatId = 21;
          final int _cursorIndexOfSearchField = 22;
          final int _cursorIndexOfIsVisible = 23;
          final int _cursorIndexOfMyConnType = 24;
          final int _cursorIndexOfIsTrustedCtsUsers = 25;
          final int _cursorIndexOfAmIAdmin = 26;
          final int _cursorIndexOfUnreadMessages = 27;
          final int _cursorIndexOfUnreadMentionsMessages = 28;
          final int _cursorIndexOfMissedCalls = 29;
          final int _cursorIndexOfUserInput = 30;
          final int _cursorIndexOfReply = 31;
          final List<ChatDbVo> _result = new ArrayList<ChatDbVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatDbVo _item;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final ChatSettings _tmpChatSettings;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_4);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_5);
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final boolean _tmpStealthEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_7 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_8 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_9 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_10);
            final Date _tmpReadPositionAt;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_11);
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final boolean _tmpIsVisible;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_12 != 0;
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_13 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_14 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final Reply _tmpReply;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_15);
            _item = new ChatDbVo(_tmpChatId,_tmpParentChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpChatSettings,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpSearchField,_tmpIsVisible,_tmpMyConnType,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUserInput,_tmpSharedHistory,_tmpReply);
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
  public Flowable<List<ChatDbVo>> observeDbVoPagedForShare(final int offset, final int limit) {
    final String _sql = "SELECT `chat_id`, `members_type`, `chat_type`, `name`, `avatar`, `avatar_preview`, `inserted_at`, `updated_at`, `active`, `left`, `chat_settings`, `sorting_sync_id`, `sorting_inserted_at`, `position_event_inserted_at`, `stealth_enabled`, `stealth_burn_in`, `stealth_expire_in`, `stealth_disable_web`, `shared_history`, `received_position_at`, `read_position_at`, `parent_chat_id`, `search_field`, `is_visible`, `my_conn_type`, `is_trusted_cts_users`, `am_i_admin`, `unread_messages`, `unread_mentions_messages`, `missed_calls`, `user_input`, `reply_message` FROM (SELECT * FROM chats WHERE active = 1 AND `left` = 0 AND is_visible = 1 AND (chat_type != 'channel' OR am_i_admin = 1) ORDER BY pinned_at DESC, (TRIM(IFNULL(user_input, '')) = '' AND reply_message IS NULL) ASC, IFNULL(sorting_inserted_at, inserted_at) DESC LIMIT ? OFFSET ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    return RxRoom.createFlowable(__db, false, new String[]{"chats"}, new Callable<List<ChatDbVo>>() {
      @Override
      public List<ChatDbVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfMembersType = 1;
          final int _cursorIndexOfType = 2;
          final int _cursorIndexOfName = 3;
          final int _cursorIndexOfAvatar = 4;
          final int _cursorIndexOfAvatarPreview = 5;
          final int _cursorIndexOfInsertedAt = 6;
          final int _cursorIndexOfUpdatedAt = 7;
          final int _cursorIndexOfActive = 8;
          final int _cursorIndexOfLeft = 9;
          final int _cursorIndexOfChatSettings = 10;
          final int _cursorIndexOfSortingSyncId = 11;
          final int _cursorIndexOfSortingInsertedAt = 12;
          final int _cursorIndexOfPositionEventInsertedAt = 13;
          final int _cursorIndexOfStealthEnabled = 14;
          final int _cursorIndexOfStealthBurnIn = 15;
          final int _cursorIndexOfStealthExpireIn = 16;
          final int _cursorIndexOfStealthDisableWeb = 17;
          final int _cursorIndexOfSharedHistory = 18;
          final int _cursorIndexOfReceivedPositionAt = 19;
          final int _cursorIndexOfReadPositionAt = 20;
          final int _cursorIndexOfParentChatId = 21;
          final int _cursorIndexOfSearchField = 22;
          final int _cursorIndexOfIsVisible = 23;
          final int _cursorIndexOfMyConnType = 24;
          final int _cursorIndexOfIsTrustedCtsUsers = 25;
          final int _cursorIndexOfAmIAdmin = 26;
          final int _cursorIndexOfUnreadMessages = 27;
          final int _cursorIndexOfUnreadMentionsMessages = 28;
          final int _cursorIndexOfMissedCalls = 29;
          final int _cursorIndexOfUserInput = 30;
          final int _cursorIndexOfReply = 31;
          final List<ChatDbVo> _result = new ArrayList<ChatDbVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatDbVo _item;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final ChatSettings _tmpChatSettings;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_4);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_5);
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final boolean _tmpStealthEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_7 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_8 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_9 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_10);
            final Date _tmpReadPositionAt;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_11);
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final boolean _tmpIsVisible;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_12 != 0;
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_13 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_14 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final Reply _tmpReply;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_15);
            _item = new ChatDbVo(_tmpChatId,_tmpParentChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpChatSettings,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpSearchField,_tmpIsVisible,_tmpMyConnType,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUserInput,_tmpSharedHistory,_tmpReply);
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
  public Maybe<List<ChatDbVo>> getDbVoPagedForShareExceptThreads(final int offset,
      final int limit) {
    final String _sql = "SELECT `chat_id`, `members_type`, `chat_type`, `name`, `avatar`, `avatar_preview`, `inserted_at`, `updated_at`, `active`, `left`, `chat_settings`, `sorting_sync_id`, `sorting_inserted_at`, `position_event_inserted_at`, `stealth_enabled`, `stealth_burn_in`, `stealth_expire_in`, `stealth_disable_web`, `shared_history`, `received_position_at`, `read_position_at`, `parent_chat_id`, `search_field`, `is_visible`, `my_conn_type`, `is_trusted_cts_users`, `am_i_admin`, `unread_messages`, `unread_mentions_messages`, `missed_calls`, `user_input`, `reply_message` FROM (SELECT * FROM chats WHERE active = 1 AND `left` = 0 AND is_visible = 1 AND (chat_type != 'channel' OR am_i_admin = 1) AND chat_type != 'thread' ORDER BY pinned_at DESC, (TRIM(IFNULL(user_input, '')) = '' AND reply_message IS NULL) ASC, IFNULL(sorting_inserted_at, inserted_at) DESC LIMIT ? OFFSET ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    return Maybe.fromCallable(new Callable<List<ChatDbVo>>() {
      @Override
      public List<ChatDbVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfMembersType = 1;
          final int _cursorIndexOfType = 2;
          final int _cursorIndexOfName = 3;
          final int _cursorIndexOfAvatar = 4;
          final int _cursorIndexOfAvatarPreview = 5;
          final int _cursorIndexOfInsertedAt = 6;
          final int _cursorIndexOfUpdatedAt = 7;
          final int _cursorIndexOfActive = 8;
          final int _cursorIndexOfLeft = 9;
          final int _cursorIndexOfChatSettings = 10;
          final int _cursorIndexOfSortingSyncId = 11;
          final int _cursorIndexOfSortingInsertedAt = 12;
          final int _cursorIndexOfPositionEventInsertedAt = 13;
          final int _cursorIndexOfStealthEnabled = 14;
          final int _cursorIndexOfStealthBurnIn = 15;
          final int _cursorIndexOfStealthExpireIn = 16;
          final int _cursorIndexOfStealthDisableWeb = 17;
          final int _cursorIndexOfSharedHistory = 18;
          final int _cursorIndexOfReceivedPositionAt = 19;
          final int _cursorIndexOfReadPositionAt = 20;
          final int _cursorIndexOfParentChatId = 21;
          final int _cursorIndexOfSearchField = 22;
          final int _cursorIndexOfIsVisible = 23;
          final int _cursorIndexOfMyConnType = 24;
          final int _cursorIndexOfIsTrustedCtsUsers = 25;
          final int _cursorIndexOfAmIAdmin = 26;
          final int _cursorIndexOfUnreadMessages = 27;
          final int _cursorIndexOfUnreadMentionsMessages = 28;
          final int _cursorIndexOfMissedCalls = 29;
          final int _cursorIndexOfUserInput = 30;
          final int _cursorIndexOfReply = 31;
          final List<ChatDbVo> _result = new ArrayList<ChatDbVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatDbVo _item;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final ChatSettings _tmpChatSettings;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_4);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_5);
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final boolean _tmpStealthEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_7 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_8 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_9 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_10);
            final Date _tmpReadPositionAt;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_11);
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final boolean _tmpIsVisible;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_12 != 0;
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_13 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_14 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final Reply _tmpReply;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_15);
            _item = new ChatDbVo(_tmpChatId,_tmpParentChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpChatSettings,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpSearchField,_tmpIsVisible,_tmpMyConnType,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUserInput,_tmpSharedHistory,_tmpReply);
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
  public Flowable<List<ChatDbVo>> observeDbVoPagedByTypeThreads(final int offset, final int limit) {
    final String _sql = "SELECT `chat_id`, `members_type`, `chat_type`, `name`, `avatar`, `avatar_preview`, `inserted_at`, `updated_at`, `active`, `left`, `chat_settings`, `sorting_sync_id`, `sorting_inserted_at`, `position_event_inserted_at`, `stealth_enabled`, `stealth_burn_in`, `stealth_expire_in`, `stealth_disable_web`, `shared_history`, `received_position_at`, `read_position_at`, `parent_chat_id`, `search_field`, `is_visible`, `my_conn_type`, `is_trusted_cts_users`, `am_i_admin`, `unread_messages`, `unread_mentions_messages`, `missed_calls`, `user_input`, `reply_message` FROM (SELECT * FROM chats WHERE chat_type = 'thread' AND active = 1 AND is_visible = 1 ORDER BY pinned_at DESC, (TRIM(IFNULL(user_input, '')) = '' AND reply_message IS NULL) ASC, IFNULL(sorting_inserted_at, inserted_at) DESC LIMIT ? OFFSET ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    return RxRoom.createFlowable(__db, false, new String[]{"chats"}, new Callable<List<ChatDbVo>>() {
      @Override
      public List<ChatDbVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfMembersType = 1;
          final int _cursorIndexOfType = 2;
          final int _cursorIndexOfName = 3;
          final int _cursorIndexOfAvatar = 4;
          final int _cursorIndexOfAvatarPreview = 5;
          final int _cursorIndexOfInsertedAt = 6;
          final int _cursorIndexOfUpdatedAt = 7;
          final int _cursorIndexOfActive = 8;
          final int _cursorIndexOfLeft = 9;
          final int _cursorIndexOfChatSettings = 10;
          final int _cursorIndexOfSortingSyncId = 11;
          final int _cursorIndexOfSortingInsertedAt = 12;
          final int _cursorIndexOfPositionEventInsertedAt = 13;
          final int _cursorIndexOfStealthEnabled = 14;
          final int _cursorIndexOfStealthBurnIn = 15;
          final int _cursorIndexOfStealthExpireIn = 16;
          final int _cursorIndexOfStealthDisableWeb = 17;
          final int _cursorIndexOfSharedHistory = 18;
          final int _cursorIndexOfReceivedPositionAt = 19;
          final int _cursorIndexOfReadPositionAt = 20;
          final int _cursorIndexOfParentChatId = 21;
          final int _cursorIndexOfSearchField = 22;
          final int _cursorIndexOfIsVisible = 23;
          final int _cursorIndexOfMyConnType = 24;
          final int _cursorIndexOfIsTrustedCtsUsers = 25;
          final int _cursorIndexOfAmIAdmin = 26;
          final int _cursorIndexOfUnreadMessages = 27;
          final int _cursorIndexOfUnreadMentionsMessages = 28;
          final int _cursorIndexOfMissedCalls = 29;
          final int _cursorIndexOfUserInput = 30;
          final int _cursorIndexOfReply = 31;
          final List<ChatDbVo> _result = new ArrayList<ChatDbVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatDbVo _item;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final ChatSettings _tmpChatSettings;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_4);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_5);
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final boolean _tmpStealthEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_7 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_8 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_9 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_10);
            final Date _tmpReadPositionAt;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_11);
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final boolean _tmpIsVisible;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_12 != 0;
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_13 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_14 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final Reply _tmpReply;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_15);
            _item = new ChatDbVo(_tmpChatId,_tmpParentChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpChatSettings,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpSearchField,_tmpIsVisible,_tmpMyConnType,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUserInput,_tmpSharedHistory,_tmpReply);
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
  public Flowable<List<ChatDbVo>> observeDbVoPagedByParentChatId(final String parentChatId,
      final int offset, final int limit) {
    final String _sql = "SELECT `chat_id`, `members_type`, `chat_type`, `name`, `avatar`, `avatar_preview`, `inserted_at`, `updated_at`, `active`, `left`, `chat_settings`, `sorting_sync_id`, `sorting_inserted_at`, `position_event_inserted_at`, `stealth_enabled`, `stealth_burn_in`, `stealth_expire_in`, `stealth_disable_web`, `shared_history`, `received_position_at`, `read_position_at`, `parent_chat_id`, `search_field`, `is_visible`, `my_conn_type`, `is_trusted_cts_users`, `am_i_admin`, `unread_messages`, `unread_mentions_messages`, `missed_calls`, `user_input`, `reply_message` FROM (SELECT * FROM chats WHERE chat_type = 'thread' AND parent_chat_id = ? ORDER BY pinned_at DESC, (TRIM(IFNULL(user_input, '')) = '' AND reply_message IS NULL) ASC, IFNULL(sorting_inserted_at, inserted_at) DESC LIMIT ? OFFSET ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (parentChatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentChatId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    return RxRoom.createFlowable(__db, false, new String[]{"chats"}, new Callable<List<ChatDbVo>>() {
      @Override
      public List<ChatDbVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfMembersType = 1;
          final int _cursorIndexOfType = 2;
          final int _cursorIndexOfName = 3;
          final int _cursorIndexOfAvatar = 4;
          final int _cursorIndexOfAvatarPreview = 5;
          final int _cursorIndexOfInsertedAt = 6;
          final int _cursorIndexOfUpdatedAt = 7;
          final int _cursorIndexOfActive = 8;
          final int _cursorIndexOfLeft = 9;
          final int _cursorIndexOfChatSettings = 10;
          final int _cursorIndexOfSortingSyncId = 11;
          final int _cursorIndexOfSortingInsertedAt = 12;
          final int _cursorIndexOfPositionEventInsertedAt = 13;
          final int _cursorIndexOfStealthEnabled = 14;
          final int _cursorIndexOfStealthBurnIn = 15;
          final int _cursorIndexOfStealthExpireIn = 16;
          final int _cursorIndexOfStealthDisableWeb = 17;
          final int _cursorIndexOfSharedHistory = 18;
          final int _cursorIndexOfReceivedPositionAt = 19;
          final int _cursorIndexOfReadPositionAt = 20;
          final int _cursorIndexOfParentChatId = 21;
          final int _cursorIndexOfSearchField = 22;
          final int _cursorIndexOfIsVisible = 23;
          final int _cursorIndexOfMyConnType = 24;
          final int _cursorIndexOfIsTrustedCtsUsers = 25;
          final int _cursorIndexOfAmIAdmin = 26;
          final int _cursorIndexOfUnreadMessages = 27;
          final int _cursorIndexOfUnreadMentionsMessages = 28;
          final int _cursorIndexOfMissedCalls = 29;
          final int _cursorIndexOfUserInput = 30;
          final int _cursorIndexOfReply = 31;
          final List<ChatDbVo> _result = new ArrayList<ChatDbVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatDbVo _item;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final ChatSettings _tmpChatSettings;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_4);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_5);
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final boolean _tmpStealthEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_7 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_8 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_9 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_10);
            final Date _tmpReadPositionAt;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_11);
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final boolean _tmpIsVisible;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_12 != 0;
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_13 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_14 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final Reply _tmpReply;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_15);
            _item = new ChatDbVo(_tmpChatId,_tmpParentChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpChatSettings,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpSearchField,_tmpIsVisible,_tmpMyConnType,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUserInput,_tmpSharedHistory,_tmpReply);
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
  public Object getActiveThreadIdForChats(final List<String> chatIds,
      final Continuation<? super List<ChatDbVo>> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `chat_id`, `members_type`, `chat_type`, `name`, `avatar`, `avatar_preview`, `inserted_at`, `updated_at`, `active`, `left`, `chat_settings`, `sorting_sync_id`, `sorting_inserted_at`, `position_event_inserted_at`, `stealth_enabled`, `stealth_burn_in`, `stealth_expire_in`, `stealth_disable_web`, `shared_history`, `received_position_at`, `read_position_at`, `parent_chat_id`, `search_field`, `is_visible`, `my_conn_type`, `is_trusted_cts_users`, `am_i_admin`, `unread_messages`, `unread_mentions_messages`, `missed_calls`, `user_input`, `reply_message` FROM (SELECT * FROM chats WHERE chat_type = 'thread' AND active = 1 AND parent_chat_id IN (");
    final int _inputSize = chatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : chatIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatDbVo>>() {
      @Override
      public List<ChatDbVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfMembersType = 1;
          final int _cursorIndexOfType = 2;
          final int _cursorIndexOfName = 3;
          final int _cursorIndexOfAvatar = 4;
          final int _cursorIndexOfAvatarPreview = 5;
          final int _cursorIndexOfInsertedAt = 6;
          final int _cursorIndexOfUpdatedAt = 7;
          final int _cursorIndexOfActive = 8;
          final int _cursorIndexOfLeft = 9;
          final int _cursorIndexOfChatSettings = 10;
          final int _cursorIndexOfSortingSyncId = 11;
          final int _cursorIndexOfSortingInsertedAt = 12;
          final int _cursorIndexOfPositionEventInsertedAt = 13;
          final int _cursorIndexOfStealthEnabled = 14;
          final int _cursorIndexOfStealthBurnIn = 15;
          final int _cursorIndexOfStealthExpireIn = 16;
          final int _cursorIndexOfStealthDisableWeb = 17;
          final int _cursorIndexOfSharedHistory = 18;
          final int _cursorIndexOfReceivedPositionAt = 19;
          final int _cursorIndexOfReadPositionAt = 20;
          final int _cursorIndexOfParentChatId = 21;
          final int _cursorIndexOfSearchField = 22;
          final int _cursorIndexOfIsVisible = 23;
          final int _cursorIndexOfMyConnType = 24;
          final int _cursorIndexOfIsTrustedCtsUsers = 25;
          final int _cursorIndexOfAmIAdmin = 26;
          final int _cursorIndexOfUnreadMessages = 27;
          final int _cursorIndexOfUnreadMentionsMessages = 28;
          final int _cursorIndexOfMissedCalls = 29;
          final int _cursorIndexOfUserInput = 30;
          final int _cursorIndexOfReply = 31;
          final List<ChatDbVo> _result = new ArrayList<ChatDbVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatDbVo _item_1;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final Date _tmpInsertedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _tmpInsertedAt = __dbConverters.toDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final boolean _tmpLeft;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_3 != 0;
            final ChatSettings _tmpChatSettings;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfChatSettings)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfChatSettings);
            }
            _tmpChatSettings = __dbConverters.toChatSettings(_tmp_4);
            final String _tmpSortingSyncId;
            if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
              _tmpSortingSyncId = null;
            } else {
              _tmpSortingSyncId = _cursor.getString(_cursorIndexOfSortingSyncId);
            }
            final Date _tmpSortingInsertedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
            }
            _tmpSortingInsertedAt = __dbConverters.toDate(_tmp_5);
            final Date _tmpPositionEventInsertedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
            }
            _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_6);
            final boolean _tmpStealthEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfStealthEnabled);
            _tmpStealthEnabled = _tmp_7 != 0;
            final Integer _tmpStealthBurnIn;
            if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
              _tmpStealthBurnIn = null;
            } else {
              _tmpStealthBurnIn = _cursor.getInt(_cursorIndexOfStealthBurnIn);
            }
            final Integer _tmpStealthExpireIn;
            if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
              _tmpStealthExpireIn = null;
            } else {
              _tmpStealthExpireIn = _cursor.getInt(_cursorIndexOfStealthExpireIn);
            }
            final boolean _tmpStealthDisableWeb;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
            _tmpStealthDisableWeb = _tmp_8 != 0;
            final boolean _tmpSharedHistory;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_9 != 0;
            final Date _tmpReceivedPositionAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
            }
            _tmpReceivedPositionAt = __dbConverters.toDate(_tmp_10);
            final Date _tmpReadPositionAt;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfReadPositionAt);
            }
            _tmpReadPositionAt = __dbConverters.toDate(_tmp_11);
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final boolean _tmpIsVisible;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_12 != 0;
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp_13 != 0;
            final boolean _tmpAmIAdmin;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp_14 != 0;
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpUnreadMentionsMessages;
            _tmpUnreadMentionsMessages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
            final int _tmpMissedCalls;
            _tmpMissedCalls = _cursor.getInt(_cursorIndexOfMissedCalls);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final Reply _tmpReply;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __dbConverters.toReply(_tmp_15);
            _item_1 = new ChatDbVo(_tmpChatId,_tmpParentChatId,_tmpMembersType,_tmpType,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpInsertedAt,_tmpUpdatedAt,_tmpActive,_tmpLeft,_tmpChatSettings,_tmpSortingSyncId,_tmpSortingInsertedAt,_tmpPositionEventInsertedAt,_tmpStealthEnabled,_tmpStealthBurnIn,_tmpStealthExpireIn,_tmpStealthDisableWeb,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpSearchField,_tmpIsVisible,_tmpMyConnType,_tmpUnreadMessages,_tmpUnreadMentionsMessages,_tmpMissedCalls,_tmpIsTrustedCtsUsers,_tmpAmIAdmin,_tmpUserInput,_tmpSharedHistory,_tmpReply);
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
  public Maybe<String> getChatType(final String chatId) {
    final String _sql = "SELECT chat_type FROM chats WHERE chat_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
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
  public String getChatTypeBlocking(final String chatId) {
    final String _sql = "SELECT chat_type FROM chats WHERE chat_id = ? LIMIT 1";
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
  public Maybe<ChatSettings> getSettingsById(final String chatId) {
    final String _sql = "SELECT chat_settings FROM chats WHERE chat_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return Maybe.fromCallable(new Callable<ChatSettings>() {
      @Override
      public ChatSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ChatSettings _result;
          if(_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = __dbConverters.toChatSettings(_tmp);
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
  public Object getSettingsByIdSuspend(final String chatId,
      final Continuation<? super ChatSettings> continuation) {
    final String _sql = "SELECT chat_settings FROM chats WHERE chat_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatSettings>() {
      @Override
      public ChatSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ChatSettings _result;
          if(_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = __dbConverters.toChatSettings(_tmp);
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
  public ChatDBReportPositions getReportPositionsByChatIdBlocking(final String chatId) {
    final String _sql = "SELECT chat_id, received_position_at, read_position_at, position_event_inserted_at FROM chats WHERE chat_id = ? LIMIT 1";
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
      final int _cursorIndexOfChatId = 0;
      final int _cursorIndexOfReceivedPositionAt = 1;
      final int _cursorIndexOfReadPositionAt = 2;
      final int _cursorIndexOfPositionEventInsertedAt = 3;
      final ChatDBReportPositions _result;
      if(_cursor.moveToFirst()) {
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        final Date _tmpReceivedPositionAt;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
        }
        _tmpReceivedPositionAt = __dbConverters.toDate(_tmp);
        final Date _tmpReadPositionAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfReadPositionAt);
        }
        _tmpReadPositionAt = __dbConverters.toDate(_tmp_1);
        final Date _tmpPositionEventInsertedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
        }
        _tmpPositionEventInsertedAt = __dbConverters.toDate(_tmp_2);
        _result = new ChatDBReportPositions(_tmpChatId,_tmpReceivedPositionAt,_tmpReadPositionAt,_tmpPositionEventInsertedAt);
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
  public Maybe<Date> getReadPositionAtByChatId(final String chatId) {
    final String _sql = "SELECT read_position_at FROM chats WHERE chat_id = ? AND read_position_at IS NOT NULL LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return Maybe.fromCallable(new Callable<Date>() {
      @Override
      public Date call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Date _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = __dbConverters.toDate(_tmp);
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
  public Maybe<Date> getInsertedAtByChatId(final String chatId) {
    final String _sql = "SELECT inserted_at FROM chats WHERE chat_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return Maybe.fromCallable(new Callable<Date>() {
      @Override
      public Date call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Date _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = __dbConverters.toDate(_tmp);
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
  public Maybe<String> getInputText(final String chatId) {
    final String _sql = "SELECT user_input FROM chats WHERE chat_id = ? AND user_input IS NOT NULL LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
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
  public Maybe<MentionList> getInputMentions(final String chatId) {
    final String _sql = "SELECT mentions FROM chats WHERE chat_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return Maybe.fromCallable(new Callable<MentionList>() {
      @Override
      public MentionList call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMentions = 0;
          final MentionList _result;
          if(_cursor.moveToFirst()) {
            final List<Mention> _tmpMentions;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __dbConverters.toMentionList(_tmp);
            _result = new MentionList(_tmpMentions);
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
  public Maybe<StringList> getKeysStringListByChatId(final String chatId) {
    final String _sql = "SELECT `keys` FROM chats WHERE chat_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return Maybe.fromCallable(new Callable<StringList>() {
      @Override
      public StringList call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final StringList _result;
          if(_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = __dbConverters.toStringsList(_tmp);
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
  public Maybe<Integer> getMissedCallsCount(final String chatId) {
    final String _sql = "SELECT missed_calls FROM chats WHERE chat_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public boolean getSharedHistoryBlocking(final String chatId) {
    final String _sql = "SELECT shared_history FROM chats WHERE chat_id = ? LIMIT 1";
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
  public Flowable<Boolean> observeSharedHistoryById(final String chatId) {
    final String _sql = "SELECT shared_history FROM chats WHERE chat_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"chats"}, new Callable<Boolean>() {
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
  public Flowable<Boolean> observeStealthEnabledById(final String chatId) {
    final String _sql = "SELECT stealth_enabled FROM chats WHERE chat_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"chats"}, new Callable<Boolean>() {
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
  public boolean getIsTrustedCtsUsersBlocking(final String chatId) {
    final String _sql = "SELECT is_trusted_cts_users FROM chats WHERE chat_id = ? LIMIT 1";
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
  public String getPinnedMessageSyncId(final String chatId) {
    final String _sql = "SELECT message_pinned_sync_id FROM chats WHERE chat_id = ? LIMIT 1";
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
  public String getPinAuthor(final String chatId) {
    final String _sql = "SELECT message_pinned_by FROM chats WHERE chat_id = ? LIMIT 1";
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
  public Object getParentChatId(final String chatId,
      final Continuation<? super String> continuation) {
    final String _sql = "SELECT parent_chat_id FROM chats WHERE chat_id = ? LIMIT 1";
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
  public Object getParentChatIdForThread(final String threadId,
      final Continuation<? super String> continuation) {
    final String _sql = "SELECT parent_chat_id FROM chats WHERE chat_id = ? AND chat_type = 'thread' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (threadId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, threadId);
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
  public Maybe<ParentChatMeta> getParentChatMeta(final String chatId) {
    final String _sql = "SELECT chat_id, chat_type, members_type, is_trusted_cts_users, my_conn_type, name, `left` FROM chats WHERE chat_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return Maybe.fromCallable(new Callable<ParentChatMeta>() {
      @Override
      public ParentChatMeta call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfChatType = 1;
          final int _cursorIndexOfMembersType = 2;
          final int _cursorIndexOfIsTrustedCtsUsers = 3;
          final int _cursorIndexOfMyConnType = 4;
          final int _cursorIndexOfName = 5;
          final int _cursorIndexOfLeft = 6;
          final ParentChatMeta _result;
          if(_cursor.moveToFirst()) {
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp != 0;
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpLeft;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_1 != 0;
            _result = new ParentChatMeta(_tmpChatId,_tmpChatType,_tmpMembersType,_tmpIsTrustedCtsUsers,_tmpMyConnType,_tmpName,_tmpLeft);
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
  public Maybe<List<ParentChatMeta>> getParentChatMetaList(final List<String> parentChatIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT chat_id, chat_type, members_type, is_trusted_cts_users, my_conn_type, name, `left` FROM chats WHERE chat_id IN (");
    final int _inputSize = parentChatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : parentChatIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return Maybe.fromCallable(new Callable<List<ParentChatMeta>>() {
      @Override
      public List<ParentChatMeta> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfChatType = 1;
          final int _cursorIndexOfMembersType = 2;
          final int _cursorIndexOfIsTrustedCtsUsers = 3;
          final int _cursorIndexOfMyConnType = 4;
          final int _cursorIndexOfName = 5;
          final int _cursorIndexOfLeft = 6;
          final List<ParentChatMeta> _result = new ArrayList<ParentChatMeta>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ParentChatMeta _item_1;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp != 0;
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpLeft;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_1 != 0;
            _item_1 = new ParentChatMeta(_tmpChatId,_tmpChatType,_tmpMembersType,_tmpIsTrustedCtsUsers,_tmpMyConnType,_tmpName,_tmpLeft);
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
  public Flow<ParentChatMeta> observeParentChatMeta(final String chatId) {
    final String _sql = "SELECT chat_id, chat_type, members_type, is_trusted_cts_users, my_conn_type, name, `left` FROM chats WHERE chat_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"chats"}, new Callable<ParentChatMeta>() {
      @Override
      public ParentChatMeta call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfChatType = 1;
          final int _cursorIndexOfMembersType = 2;
          final int _cursorIndexOfIsTrustedCtsUsers = 3;
          final int _cursorIndexOfMyConnType = 4;
          final int _cursorIndexOfName = 5;
          final int _cursorIndexOfLeft = 6;
          final ParentChatMeta _result;
          if(_cursor.moveToFirst()) {
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final boolean _tmpIsTrustedCtsUsers;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTrustedCtsUsers);
            _tmpIsTrustedCtsUsers = _tmp != 0;
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpLeft;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_1 != 0;
            _result = new ParentChatMeta(_tmpChatId,_tmpChatType,_tmpMembersType,_tmpIsTrustedCtsUsers,_tmpMyConnType,_tmpName,_tmpLeft);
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
  public Flow<ChatEditInfo> observeEditInfoById(final String chatId) {
    final String _sql = "SELECT avatar, name, threads_enabled, members_type, shared_history FROM chats WHERE chat_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"chats"}, new Callable<ChatEditInfo>() {
      @Override
      public ChatEditInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAvatar = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfThreadsEnabled = 2;
          final int _cursorIndexOfMembersType = 3;
          final int _cursorIndexOfSharedHistory = 4;
          final ChatEditInfo _result;
          if(_cursor.moveToFirst()) {
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Boolean _tmpThreadsEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfThreadsEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfThreadsEnabled);
            }
            _tmpThreadsEnabled = _tmp == null ? null : _tmp != 0;
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final boolean _tmpSharedHistory;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSharedHistory);
            _tmpSharedHistory = _tmp_1 != 0;
            _result = new ChatEditInfo(_tmpAvatar,_tmpName,_tmpThreadsEnabled,_tmpMembersType,_tmpSharedHistory);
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
  public Maybe<CallPlateHostChatMeta> getCallPlateChatInfoById(final String chatId) {
    final String _sql = "SELECT chat_id, name, avatar, members_type FROM chats WHERE chat_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return Maybe.fromCallable(new Callable<CallPlateHostChatMeta>() {
      @Override
      public CallPlateHostChatMeta call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfAvatar = 2;
          final int _cursorIndexOfMembersType = 3;
          final CallPlateHostChatMeta _result;
          if(_cursor.moveToFirst()) {
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            _result = new CallPlateHostChatMeta(_tmpChatId,_tmpName,_tmpAvatar,_tmpMembersType);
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
  public Single<List<ChatDBSliderInfo>> getChatSliderInfoList(final List<String> chatsIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT chat_id, name, chat_type, am_i_admin FROM chats WHERE chat_id IN (");
    final int _inputSize = chatsIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : chatsIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<ChatDBSliderInfo>>() {
      @Override
      public List<ChatDBSliderInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfType = 2;
          final int _cursorIndexOfAmIAdmin = 3;
          final List<ChatDBSliderInfo> _result = new ArrayList<ChatDBSliderInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatDBSliderInfo _item_1;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpAmIAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp != 0;
            _item_1 = new ChatDBSliderInfo(_tmpChatId,_tmpName,_tmpType,_tmpAmIAdmin);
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
  public Object getSimpleChat(final List<String> chatIds,
      final Continuation<? super List<ChatSimpleData>> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT chat_id, name, chat_type, am_i_admin, is_visible FROM chats WHERE chat_id IN (");
    final int _inputSize = chatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : chatIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatSimpleData>>() {
      @Override
      public List<ChatSimpleData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfType = 2;
          final int _cursorIndexOfAmIAdmin = 3;
          final int _cursorIndexOfIsVisible = 4;
          final List<ChatSimpleData> _result = new ArrayList<ChatSimpleData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatSimpleData _item_1;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpAmIAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAmIAdmin);
            _tmpAmIAdmin = _tmp != 0;
            final boolean _tmpIsVisible;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_1 != 0;
            _item_1 = new ChatSimpleData(_tmpChatId,_tmpName,_tmpType,_tmpAmIAdmin,_tmpIsVisible);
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
  public Object getAllSmartAppReplyChatMetasSorted(
      final Continuation<? super List<SmartAppReplyChatMeta>> continuation) {
    final String _sql = "SELECT chat_id, chat_type, name, avatar, members_type, is_trusted_cts_users, my_conn_type FROM chats WHERE is_visible = 1 AND chat_type != 'thread' ORDER BY pinned_at DESC, (TRIM(IFNULL(user_input, '')) = '' AND reply_message IS NULL) ASC, IFNULL(sorting_inserted_at, inserted_at) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SmartAppReplyChatMeta>>() {
      @Override
      public List<SmartAppReplyChatMeta> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfChatType = 1;
          final int _cursorIndexOfName = 2;
          final int _cursorIndexOfAvatar = 3;
          final int _cursorIndexOfMembersType = 4;
          final int _cursorIndexOfIsTrusted = 5;
          final int _cursorIndexOfMyConnType = 6;
          final List<SmartAppReplyChatMeta> _result = new ArrayList<SmartAppReplyChatMeta>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SmartAppReplyChatMeta _item;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final boolean _tmpIsTrusted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTrusted);
            _tmpIsTrusted = _tmp != 0;
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            _item = new SmartAppReplyChatMeta(_tmpChatId,_tmpChatType,_tmpName,_tmpAvatar,_tmpMembersType,_tmpIsTrusted,_tmpMyConnType);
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
  public Object getSmartAppReplyChatMetasByIds(final List<String> chatIds,
      final Continuation<? super List<SmartAppReplyChatMeta>> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT chat_id, chat_type, name, avatar, members_type, is_trusted_cts_users, my_conn_type FROM chats WHERE chat_id IN (");
    final int _inputSize = chatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND is_visible = 1 AND chat_type != 'thread' ORDER BY pinned_at DESC, (TRIM(IFNULL(user_input, '')) = '' AND reply_message IS NULL) ASC, IFNULL(sorting_inserted_at, inserted_at) DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : chatIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SmartAppReplyChatMeta>>() {
      @Override
      public List<SmartAppReplyChatMeta> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfChatType = 1;
          final int _cursorIndexOfName = 2;
          final int _cursorIndexOfAvatar = 3;
          final int _cursorIndexOfMembersType = 4;
          final int _cursorIndexOfIsTrusted = 5;
          final int _cursorIndexOfMyConnType = 6;
          final List<SmartAppReplyChatMeta> _result = new ArrayList<SmartAppReplyChatMeta>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SmartAppReplyChatMeta _item_1;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpChatType;
            if (_cursor.isNull(_cursorIndexOfChatType)) {
              _tmpChatType = null;
            } else {
              _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpMembersType;
            if (_cursor.isNull(_cursorIndexOfMembersType)) {
              _tmpMembersType = null;
            } else {
              _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
            }
            final boolean _tmpIsTrusted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTrusted);
            _tmpIsTrusted = _tmp != 0;
            final String _tmpMyConnType;
            if (_cursor.isNull(_cursorIndexOfMyConnType)) {
              _tmpMyConnType = null;
            } else {
              _tmpMyConnType = _cursor.getString(_cursorIndexOfMyConnType);
            }
            _item_1 = new SmartAppReplyChatMeta(_tmpChatId,_tmpChatType,_tmpName,_tmpAvatar,_tmpMembersType,_tmpIsTrusted,_tmpMyConnType);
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
  public Maybe<List<Chat1x1>> get1x1Chats(final List<String> chatTypes, final String myHuid) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT chat_members.huid AS huid, chats.chat_id AS chat_id FROM chats INNER JOIN chat_members ON chat_members.chat_id = chats.chat_id WHERE chats.chat_type IN (");
    final int _inputSize = chatTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND chat_members.huid != ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : chatTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    if (myHuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myHuid);
    }
    return Maybe.fromCallable(new Callable<List<Chat1x1>>() {
      @Override
      public List<Chat1x1> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHuid = 0;
          final int _cursorIndexOfChatId = 1;
          final List<Chat1x1> _result = new ArrayList<Chat1x1>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Chat1x1 _item_1;
            final String _tmpHuid;
            if (_cursor.isNull(_cursorIndexOfHuid)) {
              _tmpHuid = null;
            } else {
              _tmpHuid = _cursor.getString(_cursorIndexOfHuid);
            }
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            _item_1 = new Chat1x1(_tmpHuid,_tmpChatId);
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
  public Maybe<String> getChatIdWithUser(final String huid) {
    final String _sql = "SELECT chats.chat_id FROM chats INNER JOIN chat_members ON chat_members.chat_id = chats.chat_id WHERE chats.chat_type IN ('chat', 'botx') AND chat_members.huid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (huid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, huid);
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
  public Maybe<List<ChatUnreadMessagesDB>> getUnreadChats() {
    final String _sql = "SELECT chat_id, unread_messages FROM chats WHERE unread_messages > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ChatUnreadMessagesDB>>() {
      @Override
      public List<ChatUnreadMessagesDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfUnreadMessages = 1;
          final List<ChatUnreadMessagesDB> _result = new ArrayList<ChatUnreadMessagesDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatUnreadMessagesDB _item;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            _item = new ChatUnreadMessagesDB(_tmpChatId,_tmpUnreadMessages);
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
  public Flow<List<ChatUnreadMessagesDB>> observeUnreadChatsForList(
      final Collection<String> chatIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT chat_id, unread_messages FROM chats WHERE chat_id IN (");
    final int _inputSize = chatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : chatIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"chats"}, new Callable<List<ChatUnreadMessagesDB>>() {
      @Override
      public List<ChatUnreadMessagesDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfUnreadMessages = 1;
          final List<ChatUnreadMessagesDB> _result = new ArrayList<ChatUnreadMessagesDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatUnreadMessagesDB _item_1;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            _item_1 = new ChatUnreadMessagesDB(_tmpChatId,_tmpUnreadMessages);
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
  public Flow<Integer> observeUnreadThreadsByParentId(final String parentChatId) {
    final String _sql = "SELECT COUNT(*) FROM chats WHERE chat_type = 'thread' AND parent_chat_id = ? AND unread_messages > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentChatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentChatId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"chats"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
  public boolean hasUnreadMessagesBlocking(final String chatId) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM chats WHERE chat_id = ? AND unread_messages > 0)";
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
  public Flowable<VoexChatDB> observeVoexChat(final String chatId) {
    final String _sql = "SELECT chat_id, is_visible, `left` FROM chats WHERE chat_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"chats"}, new Callable<VoexChatDB>() {
      @Override
      public VoexChatDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfIsVisible = 1;
          final int _cursorIndexOfLeft = 2;
          final VoexChatDB _result;
          if(_cursor.moveToFirst()) {
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final boolean _tmpIsVisible;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp != 0;
            final boolean _tmpLeft;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp_1 != 0;
            _result = new VoexChatDB(_tmpChatId,_tmpIsVisible,_tmpLeft);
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
  public Flowable<List<String>> observeNewVoexChat() {
    final String _sql = "SELECT chat_id FROM chats WHERE chat_type = 'voex_call'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"chats"}, new Callable<List<String>>() {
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
  public Maybe<List<String>> getGlobalChatIds() {
    final String _sql = "SELECT chat_id FROM chats WHERE chat_type = 'global'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
  public Object getExistingChatIds(final Collection<String> chatIds,
      final Continuation<? super List<String>> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT chat_id FROM chats WHERE chat_id IN (");
    final int _inputSize = chatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : chatIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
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
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public boolean isChatExistsBlocking(final String chatId) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM chats WHERE chat_id = ?)";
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
  public Object isChatExistsSuspended(final String chatId,
      final Continuation<? super Boolean> continuation) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM chats WHERE chat_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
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
  public Object isItUnsubscribedThread(final String chatId,
      final Continuation<? super Boolean> continuation) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM chats WHERE chat_id = ? AND chat_type = 'thread' AND active = 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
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
  public Object isActiveThreadExists(final Continuation<? super Boolean> continuation) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM chats WHERE chat_type = 'thread' AND active = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
  public Object getAllActiveThreadIds(
      final Continuation<? super List<ThreadMainIds>> continuation) {
    final String _sql = "SELECT chat_id, parent_chat_id FROM chats WHERE chat_type = 'thread' AND active = 1 AND parent_chat_id IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ThreadMainIds>>() {
      @Override
      public List<ThreadMainIds> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfParentChatId = 1;
          final List<ThreadMainIds> _result = new ArrayList<ThreadMainIds>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ThreadMainIds _item;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            _item = new ThreadMainIds(_tmpChatId,_tmpParentChatId);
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
  public Object getThreadIdsByParentId(final String parentChatId,
      final Continuation<? super List<ThreadMainIds>> continuation) {
    final String _sql = "SELECT chat_id, parent_chat_id FROM chats WHERE chat_type = 'thread' AND parent_chat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentChatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentChatId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ThreadMainIds>>() {
      @Override
      public List<ThreadMainIds> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = 0;
          final int _cursorIndexOfParentChatId = 1;
          final List<ThreadMainIds> _result = new ArrayList<ThreadMainIds>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ThreadMainIds _item;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpParentChatId;
            if (_cursor.isNull(_cursorIndexOfParentChatId)) {
              _tmpParentChatId = null;
            } else {
              _tmpParentChatId = _cursor.getString(_cursorIndexOfParentChatId);
            }
            _item = new ThreadMainIds(_tmpChatId,_tmpParentChatId);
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
  public Object getActiveThreadIdsByParentIds(final List<String> parentIds,
      final Continuation<? super List<String>> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT chat_id FROM chats WHERE chat_type = 'thread' AND active = 1 AND parent_chat_id IN (");
    final int _inputSize = parentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : parentIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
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
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Maybe<List<String>> findChats(final List<String> chatTypes, final String text) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT chat_id FROM chats WHERE chat_type IN (");
    final int _inputSize = chatTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND is_visible = 1 AND search_field LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' ORDER BY pinned_at DESC, (TRIM(IFNULL(user_input, '')) = '' AND reply_message IS NULL) ASC, IFNULL(sorting_inserted_at, inserted_at) DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : chatTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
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
  public Maybe<List<String>> findChatsForShare(final List<String> chatTypes, final String text) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT chat_id FROM chats WHERE chat_type IN (");
    final int _inputSize = chatTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND active = 1 AND `left` = 0 AND is_visible = 1 AND (chat_type != 'channel' OR am_i_admin = 1) AND search_field LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' ORDER BY pinned_at DESC, (TRIM(IFNULL(user_input, '')) = '' AND reply_message IS NULL) ASC, IFNULL(sorting_inserted_at, inserted_at) DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : chatTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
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
  public Maybe<List<String>> findNotNamedChats(final List<String> chatIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT chat_id FROM chats WHERE chat_id IN (");
    final int _inputSize = chatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND chat_type IN ('chat', 'botx') AND is_visible = 1 ORDER BY pinned_at DESC, (TRIM(IFNULL(user_input, '')) = '' AND reply_message IS NULL) ASC, IFNULL(sorting_inserted_at, inserted_at) DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : chatIds) {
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
  public Maybe<List<String>> findNotNamedChatsForShare(final List<String> chatIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT chat_id FROM chats WHERE chat_id IN (");
    final int _inputSize = chatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND chat_type IN ('chat', 'botx') AND active = 1 AND `left` = 0 AND is_visible = 1 AND (chat_type != 'channel' OR am_i_admin = 1) ORDER BY pinned_at DESC, (TRIM(IFNULL(user_input, '')) = '' AND reply_message IS NULL) ASC, IFNULL(sorting_inserted_at, inserted_at) DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : chatIds) {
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
  public Object findChatsByIds(final List<String> chatIds, final String text,
      final Continuation<? super List<String>> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT chat_id FROM chats WHERE chat_id IN (");
    final int _inputSize = chatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND search_field LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%'");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : chatIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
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
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object enableChatsThreads(final List<String> chatIds,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE chats SET `left` = 0 WHERE chat_type = 'thread' AND parent_chat_id IN (");
        final int _inputSize = chatIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : chatIds) {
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
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object disableChatsThreads(final List<String> chatIds,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE chats SET `left` = 1 WHERE chat_type = 'thread' AND parent_chat_id IN (");
        final int _inputSize = chatIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : chatIds) {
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
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteThreadsByChatId(final List<String> chatIds,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM chats WHERE chat_type = 'thread' AND parent_chat_id IN (");
        final int _inputSize = chatIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : chatIds) {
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
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteNotJoinedByIds(final Collection<String> chatIds,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM chats WHERE chat_id IN (");
        final int _inputSize = chatIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND active = 0 AND `left` = 0");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : chatIds) {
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
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
