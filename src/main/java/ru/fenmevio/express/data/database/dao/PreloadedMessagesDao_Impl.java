/*
 * Reads catalog, chat, message and user-profile rows from a Room SQLite database and turns them
 * into model objects. Each list or single-row reader binds its parameters, walks a Cursor, and
 * closes the cursor and releases the borrowed statement in a finally block. The message readers
 * use two passes. The first pass collects each row's sync_id and chat_id into ArrayMaps of empty
 * lists. The __fetchRelationship helpers then fill those lists with batched IN queries on
 * attachments, chats and sticker rows, and the attachment helper also fetches antivirus checks and
 * restricted reasons. The second pass builds one FullMessageDB per row from its columns plus the
 * filled lists. The PreloadedMessages methods add no query of their own; they wrap the
 * superclass's logic in a transaction, and the shared DbConverters instance turns stored text and
 * longs into dates, lists and model values.
 */
package ru.fenmevio.express.data.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import ru.fenmevio.express.data.database.converters.DbConverters;
import ru.fenmevio.express.data.database.converters.StringList;
import ru.fenmevio.express.data.database.models.Attachment;
import ru.fenmevio.express.data.database.models.AttachmentRestrictedReasonsDB;
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB;
import ru.fenmevio.express.data.database.models.CatalogDB;
import ru.fenmevio.express.data.database.models.ChatDB;
import ru.fenmevio.express.data.database.models.ChatDbVo;
import ru.fenmevio.express.data.database.models.FullAttachmentDB;
import ru.fenmevio.express.data.database.models.FullMessageDB;
import ru.fenmevio.express.data.database.models.MessageDB;
import ru.fenmevio.express.data.database.models.MessageWithStickerDB;
import ru.fenmevio.express.data.database.models.PreloadedMessages;
import ru.fenmevio.express.data.database.models.SendState;
import ru.fenmevio.express.data.database.models.UserProfileDB;
import ru.fenmevio.express.data.model.chat.ChatSettings;
import ru.fenmevio.express.data.model.chat.Reply;
import ru.fenmevio.express.data.model.message.Mention;
import ru.fenmevio.express.data.model.websocket.requests.MessageForward;
import ru.fenmevio.express.data.model.websocket.requests.MessageStealthMode;

import unnamed.PlaceholderQueryBuilder;
import unnamed.CollectionPlaceholderBuilder;

/**
 * Implements the abstract PreloadedMessagesDao against a single RoomDatabase. The list and
 * single-row readers run their own statements. The PreloadedMessages readers call the superclass
 * between beginTransaction and endTransaction. The public __fetchRelationship helpers fill maps
 * that the caller supplies. Cursors, statements and relation maps all live inside one call, so
 * __db and converters are the only state shared between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PreloadedMessagesDao_Impl extends PreloadedMessagesDao {
  // Database used by every query and transaction here. It is set once in the constructor and only
  // read afterwards. The transaction wrappers begin and end transactions on it, so the superclass
  // work between those calls runs while this database's transaction is open.
  public final RoomDatabase __db;

  // One converter instance shared by all readers. It maps Long to Date, and stored text to mention
  // lists, string lists, StringList, SendState, Reply, MessageForward, MessageStealthMode and
  // ChatSettings. The readers pass the raw value straight in, including null for a NULL column, so
  // null handling for those types is decided inside DbConverters.
  public final DbConverters converters = new DbConverters();

  // Stores the database to query; nothing is opened or checked in the constructor itself, so
  // problems with the database first show up when a method runs a query.
  public PreloadedMessagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns an empty list: no converter class has to be supplied from outside, because the
  // converters field is created directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads the catalog rows whose chat_id is in chatIds and maps each row's 17 columns, found by
  // name, into a CatalogDB. The query has no ORDER BY, so rows come back in whatever order SQLite
  // yields them. A duplicated id in chatIds does not duplicate rows, because IN matches each row
  // at most once.
  @Override
  public List<CatalogDB> getOpenChatsByIds(final List<String> chatIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Writes the SELECT prefix, the placeholders for chatIds and the closing parenthesis into
    // _stringBuilder. The returned value becomes the parameter count below. The loop further down
    // binds exactly one value per element of chatIds, so the two counts have to agree.
    final int _inputSize = PlaceholderQueryBuilder.build(_stringBuilder, "SELECT * FROM catalog WHERE chat_id IN (", chatIds, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    // No fixed parameter comes before the list, so the argument count equals the placeholder
    // count; three ids give a statement with three slots.
    final int _argCount = 0 + _inputSize;
    // Borrows a statement sized for _argCount from Room's query pool. It has to be handed back
    // with release, which the finally block does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameters are 1-based, so the first id goes to slot 1 and each following id to the
    // next slot: list elements 0, 1 and 2 land in slots 1, 2 and 3.
    int _argIndex = 1;
    for (String _item : chatIds) {
      // A null element is bound as SQL NULL. Because chat_id IN (NULL) matches nothing, a null
      // entry adds no rows instead of causing an error.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Throws if the current thread is inside a suspending Room transaction, where this blocking
    // read is not allowed; the check comes before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The copy flag is false, so DBUtil hands back the cursor as it is. This method reads the rows
    // in a single forward pass with no other query in between; the null argument means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order of SELECT * does not matter. If a column is
      // missing, getColumnIndexOrThrow throws IllegalArgumentException before any row is read, and
      // the finally block still cleans up.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_id");
      final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_type");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
      final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
      final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCanJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "can_join");
      final int _cursorIndexOfVisibleInChatList = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_in_chat_list");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfSearchField = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
      final int _cursorIndexOfMembersType = CursorUtil.getColumnIndexOrThrow(_cursor, "members_type");
      final int _cursorIndexOfSharedHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_history");
      // The row count only presizes the list. No matching rows gives an empty list, never null.
      final List<CatalogDB> _result = new ArrayList<CatalogDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CatalogDB _item_1;
        final long _tmpId;
        // id goes into a primitive long with no null check, unlike the text columns around it,
        // which keep NULL as null.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpEntryId;
        if (_cursor.isNull(_cursorIndexOfEntryId)) {
          _tmpEntryId = null;
        } else {
          _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
        }
        final String _tmpEntryType;
        if (_cursor.isNull(_cursorIndexOfEntryType)) {
          _tmpEntryType = null;
        } else {
          _tmpEntryType = _cursor.getString(_cursorIndexOfEntryType);
        }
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
        final String _tmpConnType;
        if (_cursor.isNull(_cursorIndexOfConnType)) {
          _tmpConnType = null;
        } else {
          _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
        }
        final Date _tmpInsertedAt;
        // inserted_at is read through a boxed Long, so a NULL column reaches converters.toDate as
        // null instead of as 0. A stored value such as 1700000000000 is passed on unchanged.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
        }
        _tmpInsertedAt = converters.toDate(_tmp);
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
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        // SQLite has no boolean type, so can_join is an integer here: 0 becomes false and any
        // other value, 1 or 7 alike, becomes true.
        final boolean _tmpCanJoin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanJoin);
        _tmpCanJoin = _tmp_1 != 0;
        final boolean _tmpVisibleInChatList;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfVisibleInChatList);
        _tmpVisibleInChatList = _tmp_2 != 0;
        // position stays nullable. A NULL column gives null while 0 is kept as a real position,
        // which a primitive int could not tell apart.
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        final String _tmpSearchField;
        if (_cursor.isNull(_cursorIndexOfSearchField)) {
          _tmpSearchField = null;
        } else {
          _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
        }
        final String _tmpMembersType;
        if (_cursor.isNull(_cursorIndexOfMembersType)) {
          _tmpMembersType = null;
        } else {
          _tmpMembersType = _cursor.getString(_cursorIndexOfMembersType);
        }
        final boolean _tmpSharedHistory;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSharedHistory);
        _tmpSharedHistory = _tmp_3 != 0;
        // Arguments follow the CatalogDB constructor order, which here matches the order of the
        // reads above. A new column needs both a read and an argument at the matching place.
        _item_1 = new CatalogDB(_tmpId,_tmpEntryId,_tmpEntryType,_tmpChatId,_tmpChatType,_tmpConnType,_tmpInsertedAt,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpDescription,_tmpCanJoin,_tmpVisibleInChatList,_tmpPosition,_tmpSearchField,_tmpMembersType,_tmpSharedHistory);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Runs on every exit, including an exception from a column lookup. The cursor is closed
      // first, then the statement goes back to Room's pool; it must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads up to limit messages of one chat, starting at messageDate and moving forward, oldest
  // first, each with its attachments, chat rows and sticker rows. Example: with inserted_at values
  // 100, 200, 300 and 400, messageDate 200 and limit 2, the result is the messages at 200 and 300.
  // The message at exactly messageDate is included because the filter is >=.
  @Override
  public List<FullMessageDB> getForwardMessageBlocking(final String chatId, final long messageDate,
      final int limit) {
    // LIMIT is a bound parameter, so one statement text serves any limit. A limit of 0 returns no
    // rows, and SQLite treats a negative limit as no limit.
    final String _sql = "SELECT * FROM messages WHERE chat_id = ? AND inserted_at >= ? ORDER BY inserted_at ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null chatId is bound as NULL. chat_id = NULL is never true in SQL, so the method then
    // returns an empty list rather than messages from every chat.
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    // messageDate is compared with the raw inserted_at long, so it must use the same unit and
    // epoch as the stored values; nothing here converts it.
    _statement.bindLong(_argIndex, messageDate);
    _argIndex = 3;
    // The int limit is widened to long because bindLong is the integer binder; its value and sign
    // are kept.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // The copy flag is true, which lets DBUtil copy the rows into an in-memory cursor when they do
    // not fit in one cursor window. This method walks the rows twice and runs three relation
    // queries between the passes.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // All 36 message columns are looked up by name once, before the first row is read. The
      // lookups are not repeated per row, and a missing column fails at once.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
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
      final int _cursorIndexOfMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
      final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
      final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfReplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
      final int _cursorIndexOfForwardMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
      final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
      final int _cursorIndexOfStealthBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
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
      // Three relation maps start empty and are filled in two stages. The first pass adds one
      // empty list per distinct key. The fetch helpers then append related rows into those same
      // list objects.
      final ArrayMap<String, ArrayList<FullAttachmentDB>> _collectionAttachments = new ArrayMap<String, ArrayList<FullAttachmentDB>>();
      final ArrayMap<String, ArrayList<ChatDB>> _collectionReply_message = new ArrayMap<String, ArrayList<ChatDB>>();
      final ArrayMap<String, ArrayList<MessageWithStickerDB>> _collectionStickerMessages = new ArrayMap<String, ArrayList<MessageWithStickerDB>>();
      // First pass: only keys are read here, and each distinct key gets one list. Ten messages
      // from one chat therefore add a single chats parameter, not ten.
      while (_cursor.moveToNext()) {
        // Attachments are keyed by the message's sync_id. A NULL sync_id gives a null key, which
        // ArrayMap accepts; it is later bound as NULL and matches no attachment rows, so that list
        // stays empty.
        final String _tmpKey = _cursor.getString(_cursorIndexOfSyncId);
        ArrayList<FullAttachmentDB> _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey);
        if (_tmpAttachmentsCollection == null) {
          _tmpAttachmentsCollection = new ArrayList<FullAttachmentDB>();
          _collectionAttachments.put(_tmpKey, _tmpAttachmentsCollection);
        }
        // The reply_message relation is keyed by chat_id, not by the message's reply column. Its
        // lists therefore receive the chats rows whose chat_id equals this message's chat_id.
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfChatId);
        ArrayList<ChatDB> _tmpReply_messageCollection = _collectionReply_message.get(_tmpKey_1);
        if (_tmpReply_messageCollection == null) {
          _tmpReply_messageCollection = new ArrayList<ChatDB>();
          _collectionReply_message.put(_tmpKey_1, _tmpReply_messageCollection);
        }
        // Sticker rows use the same sync_id key as attachments, but in a separate map, so each
        // fetch helper receives only its own lists.
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfSyncId);
        ArrayList<MessageWithStickerDB> _tmpStickerMessagesCollection = _collectionStickerMessages.get(_tmpKey_2);
        if (_tmpStickerMessagesCollection == null) {
          _tmpStickerMessagesCollection = new ArrayList<MessageWithStickerDB>();
          _collectionStickerMessages.put(_tmpKey_2, _tmpStickerMessagesCollection);
        }
      }
      // Rewinds to before the first row so that the second loop's moveToNext starts at row 0.
      // Without it the second loop would see no rows and the method would return an empty list.
      _cursor.moveToPosition(-1);
      // All relation lists are filled before any FullMessageDB is built. Each helper runs its own
      // IN query, split into chunks when there are more keys than Room's parameter cap, and
      // appends matches into the lists collected above.
      __fetchRelationshipattachmentsAsruFenmevioExpressDataDatabaseModelsFullAttachmentDB(_collectionAttachments);
      __fetchRelationshipreply_messageAsruFenmevioExpressDataDatabaseModelsChatDB(_collectionReply_message);
      __fetchRelationshipstickerMessagesAsruFenmevioExpressDataDatabaseModelsMessageWithStickerDB(_collectionStickerMessages);
      // Sized from the same row count; the second pass adds exactly one FullMessageDB per row, in
      // the query's order.
      final List<FullMessageDB> _result = new ArrayList<FullMessageDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FullMessageDB _item;
        final MessageDB _tmpMessage;
        // A MessageDB is built unless all 36 columns of the row are NULL. One non-null column, for
        // instance only sync_id, is enough, and the numeric fields are then read as whatever the
        // cursor returns for their NULL values.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfEventType) && _cursor.isNull(_cursorIndexOfSender) && _cursor.isNull(_cursorIndexOfSenderConnType) && _cursor.isNull(_cursorIndexOfShared) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfMentions) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfInsertedAt) && _cursor.isNull(_cursorIndexOfSendState) && _cursor.isNull(_cursorIndexOfMy) && _cursor.isNull(_cursorIndexOfHasMarkdown) && _cursor.isNull(_cursorIndexOfHasAttachment) && _cursor.isNull(_cursorIndexOfVerification) && _cursor.isNull(_cursorIndexOfDecryption) && _cursor.isNull(_cursorIndexOfPayload) && _cursor.isNull(_cursorIndexOfFeatures) && _cursor.isNull(_cursorIndexOfReplyMessage) && _cursor.isNull(_cursorIndexOfForwardMessage) && _cursor.isNull(_cursorIndexOfStealthMode) && _cursor.isNull(_cursorIndexOfStealthBurnAt) && _cursor.isNull(_cursorIndexOfConnType) && _cursor.isNull(_cursorIndexOfKeyKind) && _cursor.isNull(_cursorIndexOfBackwardBoundary) && _cursor.isNull(_cursorIndexOfForwardBoundary) && _cursor.isNull(_cursorIndexOfSymKey) && _cursor.isNull(_cursorIndexOfAlgo) && _cursor.isNull(_cursorIndexOfEditedAt) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfAffectSorting))) {
          final long _tmpId;
          // The numeric columns, such as id, event_type, latitude and timestamp, go into
          // primitives without null checks. Text columns keep NULL as null, and the
          // converter-backed columns pass null on to the converter.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpSyncId;
          if (_cursor.isNull(_cursorIndexOfSyncId)) {
            _tmpSyncId = null;
          } else {
            _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
          }
          final String _tmpChatId;
          if (_cursor.isNull(_cursorIndexOfChatId)) {
            _tmpChatId = null;
          } else {
            _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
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
          // mentions is stored as a single text value and expanded by converters.toMentionList; a
          // NULL column reaches the converter as null.
          final List<Mention> _tmpMentions;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfMentions)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfMentions);
          }
          _tmpMentions = converters.toMentionList(_tmp_1);
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          final long _tmpTimestamp;
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
          final long _tmpInsertedAt;
          _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
          // send_state is stored as text and turned into a SendState by converters.toSendState,
          // null included.
          final SendState _tmpSendState;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfSendState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfSendState);
          }
          _tmpSendState = converters.toSendState(_tmp_2);
          final boolean _tmpMy;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfMy);
          _tmpMy = _tmp_3 != 0;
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
          // features holds a list flattened into one text column; converters.toStringList rebuilds
          // the List<String>.
          final List<String> _tmpFeatures;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfFeatures)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
          }
          _tmpFeatures = converters.toStringList(_tmp_6);
          // reply_message, forward_message and stealth_mode are each a structured value kept in
          // one text column. Each is rebuilt by its own converter method, in that order below.
          final Reply _tmpReplyMessage;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfReplyMessage)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfReplyMessage);
          }
          _tmpReplyMessage = converters.toReply(_tmp_7);
          final MessageForward _tmpForwardMessage;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfForwardMessage)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfForwardMessage);
          }
          _tmpForwardMessage = converters.toMessageForward(_tmp_8);
          final MessageStealthMode _tmpStealthMode;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfStealthMode)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
          }
          _tmpStealthMode = converters.toMessageStealthMod(_tmp_9);
          // stealth_burn_at is read through a boxed Long, so a NULL can reach converters.toDate as
          // null. edited_at, deleted_at and updated_at further down are plain longs instead.
          final Date _tmpStealthBurnAt;
          final Long _tmp_10;
          if (_cursor.isNull(_cursorIndexOfStealthBurnAt)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getLong(_cursorIndexOfStealthBurnAt);
          }
          _tmpStealthBurnAt = converters.toDate(_tmp_10);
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
          // backward_boundary and forward_boundary are read as plain ints without null handling.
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
          // These three timestamps are primitive longs, so at this layer a NULL column cannot be
          // told apart from a stored 0.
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
          // The 36 values are passed in column order to MessageDB. A new column needs a read
          // above, an isNull term in the check, and an argument here.
          _tmpMessage = new MessageDB(_tmpId,_tmpSyncId,_tmpChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReplyMessage,_tmpForwardMessage,_tmpStealthMode,_tmpStealthBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
        } else  {
          _tmpMessage = null;
        }
        // The key is read again to find the list filled by the attachments helper. The empty-list
        // fallback makes sure every FullMessageDB gets a non-null attachments list, even when
        // nothing matched.
        ArrayList<FullAttachmentDB> _tmpAttachmentsCollection_1 = _collectionAttachments.get(_cursor.getString(_cursorIndexOfSyncId));
        if (_tmpAttachmentsCollection_1 == null) {
          _tmpAttachmentsCollection_1 = new ArrayList<FullAttachmentDB>();
        }
        // Messages from the same chat all receive the same ArrayList instance from this map, so a
        // change to one message's chat list shows up in all of them.
        ArrayList<ChatDB> _tmpReply_messageCollection_1 = _collectionReply_message.get(_cursor.getString(_cursorIndexOfChatId));
        if (_tmpReply_messageCollection_1 == null) {
          _tmpReply_messageCollection_1 = new ArrayList<ChatDB>();
        }
        // Sticker rows are found by the message's sync_id, the same key used in the first pass; a
        // message without stickers gets an empty list.
        ArrayList<MessageWithStickerDB> _tmpStickerMessagesCollection_1 = _collectionStickerMessages.get(_cursor.getString(_cursorIndexOfSyncId));
        if (_tmpStickerMessagesCollection_1 == null) {
          _tmpStickerMessagesCollection_1 = new ArrayList<MessageWithStickerDB>();
        }
        // Bundles the message, or null when the whole row was NULL, with its three lists. The
        // lists are never null but may be empty.
        _item = new FullMessageDB(_tmpMessage,_tmpAttachmentsCollection_1,_tmpReply_messageCollection_1,_tmpStickerMessagesCollection_1);
        _result.add(_item);
      }
      // The list keeps the SQL order, ascending by inserted_at.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads up to limit messages of one chat at or before messageDate, newest first, with their
  // attachments, chat rows and stickers. Example: with inserted_at values 100 to 400, messageDate
  // 300 and limit 2, the result is the messages at 300 and 200, in that order.
  // getBackwardMessageBlocking with three arguments uses the same SQL text.
  @Override
  public List<FullMessageDB> getMessagesDescFromInitial(final String chatId,
      final long messageDate, final int limit) {
    // <= keeps the message at messageDate itself. DESC together with LIMIT picks the newest
    // matching rows, so the window ends at messageDate and reaches back at most limit rows.
    final String _sql = "SELECT * FROM messages WHERE chat_id = ? AND inserted_at <= ? ORDER BY inserted_at DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // As in the forward reader, a null chatId binds NULL and the method returns an empty list.
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    // Parameter 2 is the upper bound on inserted_at and is compared as a raw long; parameter 3
    // caps the number of rows.
    _statement.bindLong(_argIndex, messageDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // Copy flag true, because the rows are read twice and the relation queries run between the
    // passes.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Same 36 by-name lookups as the forward reader. Both readers map the same messages columns,
      // so a schema change touches each of them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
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
      final int _cursorIndexOfMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
      final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
      final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfReplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
      final int _cursorIndexOfForwardMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
      final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
      final int _cursorIndexOfStealthBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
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
      // These maps exist for this call only. Nothing is cached between calls, so every call
      // queries the related tables again.
      final ArrayMap<String, ArrayList<FullAttachmentDB>> _collectionAttachments = new ArrayMap<String, ArrayList<FullAttachmentDB>>();
      final ArrayMap<String, ArrayList<ChatDB>> _collectionReply_message = new ArrayMap<String, ArrayList<ChatDB>>();
      final ArrayMap<String, ArrayList<MessageWithStickerDB>> _collectionStickerMessages = new ArrayMap<String, ArrayList<MessageWithStickerDB>>();
      // Key-collection pass: attachments and stickers are keyed by sync_id, chats by chat_id.
      // Duplicate keys reuse the list that already exists.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfSyncId);
        ArrayList<FullAttachmentDB> _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey);
        if (_tmpAttachmentsCollection == null) {
          _tmpAttachmentsCollection = new ArrayList<FullAttachmentDB>();
          _collectionAttachments.put(_tmpKey, _tmpAttachmentsCollection);
        }
        // chat_id is the key for the chat relation here as well. Every message of this single-chat
        // query shares one chat_id, so this map ends up with one key.
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfChatId);
        ArrayList<ChatDB> _tmpReply_messageCollection = _collectionReply_message.get(_tmpKey_1);
        if (_tmpReply_messageCollection == null) {
          _tmpReply_messageCollection = new ArrayList<ChatDB>();
          _collectionReply_message.put(_tmpKey_1, _tmpReply_messageCollection);
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfSyncId);
        ArrayList<MessageWithStickerDB> _tmpStickerMessagesCollection = _collectionStickerMessages.get(_tmpKey_2);
        if (_tmpStickerMessagesCollection == null) {
          _tmpStickerMessagesCollection = new ArrayList<MessageWithStickerDB>();
          _collectionStickerMessages.put(_tmpKey_2, _tmpStickerMessagesCollection);
        }
      }
      // Rewind so that the building pass starts again at the first row.
      _cursor.moveToPosition(-1);
      // Relations are fetched in a fixed order: attachments, then chats, then stickers. Each
      // helper writes only into its own map, so the order does not change the result.
      __fetchRelationshipattachmentsAsruFenmevioExpressDataDatabaseModelsFullAttachmentDB(_collectionAttachments);
      __fetchRelationshipreply_messageAsruFenmevioExpressDataDatabaseModelsChatDB(_collectionReply_message);
      __fetchRelationshipstickerMessagesAsruFenmevioExpressDataDatabaseModelsMessageWithStickerDB(_collectionStickerMessages);
      // Capacity matches the number of rows selected, which is at most limit.
      final List<FullMessageDB> _result = new ArrayList<FullMessageDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FullMessageDB _item;
        final MessageDB _tmpMessage;
        // Same all-columns-NULL test as in the forward reader: only a row with every one of the 36
        // columns NULL gives a null message.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfEventType) && _cursor.isNull(_cursorIndexOfSender) && _cursor.isNull(_cursorIndexOfSenderConnType) && _cursor.isNull(_cursorIndexOfShared) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfMentions) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfInsertedAt) && _cursor.isNull(_cursorIndexOfSendState) && _cursor.isNull(_cursorIndexOfMy) && _cursor.isNull(_cursorIndexOfHasMarkdown) && _cursor.isNull(_cursorIndexOfHasAttachment) && _cursor.isNull(_cursorIndexOfVerification) && _cursor.isNull(_cursorIndexOfDecryption) && _cursor.isNull(_cursorIndexOfPayload) && _cursor.isNull(_cursorIndexOfFeatures) && _cursor.isNull(_cursorIndexOfReplyMessage) && _cursor.isNull(_cursorIndexOfForwardMessage) && _cursor.isNull(_cursorIndexOfStealthMode) && _cursor.isNull(_cursorIndexOfStealthBurnAt) && _cursor.isNull(_cursorIndexOfConnType) && _cursor.isNull(_cursorIndexOfKeyKind) && _cursor.isNull(_cursorIndexOfBackwardBoundary) && _cursor.isNull(_cursorIndexOfForwardBoundary) && _cursor.isNull(_cursorIndexOfSymKey) && _cursor.isNull(_cursorIndexOfAlgo) && _cursor.isNull(_cursorIndexOfEditedAt) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfAffectSorting))) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpSyncId;
          if (_cursor.isNull(_cursorIndexOfSyncId)) {
            _tmpSyncId = null;
          } else {
            _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
          }
          final String _tmpChatId;
          if (_cursor.isNull(_cursorIndexOfChatId)) {
            _tmpChatId = null;
          } else {
            _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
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
          // Mention text goes through the shared converter, null included, exactly as in the
          // forward reader.
          _tmpMentions = converters.toMentionList(_tmp_1);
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
          // The SendState conversion reads the text column; a NULL column passes null to the
          // converter.
          _tmpSendState = converters.toSendState(_tmp_2);
          final boolean _tmpMy;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfMy);
          _tmpMy = _tmp_3 != 0;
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
          _tmpFeatures = converters.toStringList(_tmp_6);
          final Reply _tmpReplyMessage;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfReplyMessage)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfReplyMessage);
          }
          _tmpReplyMessage = converters.toReply(_tmp_7);
          final MessageForward _tmpForwardMessage;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfForwardMessage)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfForwardMessage);
          }
          _tmpForwardMessage = converters.toMessageForward(_tmp_8);
          final MessageStealthMode _tmpStealthMode;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfStealthMode)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
          }
          _tmpStealthMode = converters.toMessageStealthMod(_tmp_9);
          final Date _tmpStealthBurnAt;
          final Long _tmp_10;
          if (_cursor.isNull(_cursorIndexOfStealthBurnAt)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getLong(_cursorIndexOfStealthBurnAt);
          }
          // The burn time comes from a nullable Long, so NULL and a stored 0 stay different up to
          // the converter.
          _tmpStealthBurnAt = converters.toDate(_tmp_10);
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
          // The argument order must match the MessageDB constructor, just as in the other message
          // readers.
          _tmpMessage = new MessageDB(_tmpId,_tmpSyncId,_tmpChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReplyMessage,_tmpForwardMessage,_tmpStealthMode,_tmpStealthBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
        } else  {
          _tmpMessage = null;
        }
        // Looks up the attachments list by this row's sync_id; the fallback list is used only when
        // the lookup finds nothing.
        ArrayList<FullAttachmentDB> _tmpAttachmentsCollection_1 = _collectionAttachments.get(_cursor.getString(_cursorIndexOfSyncId));
        if (_tmpAttachmentsCollection_1 == null) {
          _tmpAttachmentsCollection_1 = new ArrayList<FullAttachmentDB>();
        }
        // The chat list comes from the chat_id map and is shared by every message of the chat.
        ArrayList<ChatDB> _tmpReply_messageCollection_1 = _collectionReply_message.get(_cursor.getString(_cursorIndexOfChatId));
        if (_tmpReply_messageCollection_1 == null) {
          _tmpReply_messageCollection_1 = new ArrayList<ChatDB>();
        }
        // Sticker rows for this message, found by sync_id.
        ArrayList<MessageWithStickerDB> _tmpStickerMessagesCollection_1 = _collectionStickerMessages.get(_cursor.getString(_cursorIndexOfSyncId));
        if (_tmpStickerMessagesCollection_1 == null) {
          _tmpStickerMessagesCollection_1 = new ArrayList<MessageWithStickerDB>();
        }
        // One FullMessageDB per cursor row, so the result can hold fewer than limit items but
        // never more.
        _item = new FullMessageDB(_tmpMessage,_tmpAttachmentsCollection_1,_tmpReply_messageCollection_1,_tmpStickerMessagesCollection_1);
        _result.add(_item);
      }
      // Newest first, as ORDER BY DESC returns the rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads up to limit messages of the chat with inserted_at at or before messageDate, newest
  // first, using the same SQL text and mapping as getMessagesDescFromInitial. Example: with
  // messageDate 250 over rows at 100, 200 and 300 and limit 5, only 200 and 100 come back, so the
  // result can be shorter than limit.
  @Override
  public List<FullMessageDB> getBackwardMessageBlocking(final String chatId,
      final long messageDate, final int limit) {
    // Each method keeps its own copy of this SQL text, so a change to one reader's filter leaves
    // the other reader unchanged.
    final String _sql = "SELECT * FROM messages WHERE chat_id = ? AND inserted_at <= ? ORDER BY inserted_at DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null chatId binds NULL, so no row matches and the result is empty.
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    // Upper time bound, compared with inserted_at as raw longs.
    _statement.bindLong(_argIndex, messageDate);
    _argIndex = 3;
    // Row cap. A negative value lifts the cap in SQLite, and 0 returns nothing.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // Two-pass read with relation queries in between, hence the true copy flag.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // By-name column lookups, so the column order of SELECT * does not matter.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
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
      final int _cursorIndexOfMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
      final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
      final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfReplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
      final int _cursorIndexOfForwardMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
      final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
      final int _cursorIndexOfStealthBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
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
      // Fresh per-call maps that collect the keys for the three relation fetches.
      final ArrayMap<String, ArrayList<FullAttachmentDB>> _collectionAttachments = new ArrayMap<String, ArrayList<FullAttachmentDB>>();
      final ArrayMap<String, ArrayList<ChatDB>> _collectionReply_message = new ArrayMap<String, ArrayList<ChatDB>>();
      final ArrayMap<String, ArrayList<MessageWithStickerDB>> _collectionStickerMessages = new ArrayMap<String, ArrayList<MessageWithStickerDB>>();
      // First pass only gathers keys; message objects are built later, after all relations are
      // loaded.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfSyncId);
        ArrayList<FullAttachmentDB> _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey);
        if (_tmpAttachmentsCollection == null) {
          _tmpAttachmentsCollection = new ArrayList<FullAttachmentDB>();
          _collectionAttachments.put(_tmpKey, _tmpAttachmentsCollection);
        }
        // The chat relation is keyed by the message's chat_id column.
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfChatId);
        ArrayList<ChatDB> _tmpReply_messageCollection = _collectionReply_message.get(_tmpKey_1);
        if (_tmpReply_messageCollection == null) {
          _tmpReply_messageCollection = new ArrayList<ChatDB>();
          _collectionReply_message.put(_tmpKey_1, _tmpReply_messageCollection);
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfSyncId);
        ArrayList<MessageWithStickerDB> _tmpStickerMessagesCollection = _collectionStickerMessages.get(_tmpKey_2);
        if (_tmpStickerMessagesCollection == null) {
          _tmpStickerMessagesCollection = new ArrayList<MessageWithStickerDB>();
          _collectionStickerMessages.put(_tmpKey_2, _tmpStickerMessagesCollection);
        }
      }
      // Back to before row 0 for the building pass.
      _cursor.moveToPosition(-1);
      // Each helper receives only the map for its own relation and appends into the lists stored
      // there.
      __fetchRelationshipattachmentsAsruFenmevioExpressDataDatabaseModelsFullAttachmentDB(_collectionAttachments);
      __fetchRelationshipreply_messageAsruFenmevioExpressDataDatabaseModelsChatDB(_collectionReply_message);
      __fetchRelationshipstickerMessagesAsruFenmevioExpressDataDatabaseModelsMessageWithStickerDB(_collectionStickerMessages);
      // Presized to the row count of this cursor.
      final List<FullMessageDB> _result = new ArrayList<FullMessageDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FullMessageDB _item;
        final MessageDB _tmpMessage;
        // A null message is produced only when every one of the 36 columns is NULL.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfEventType) && _cursor.isNull(_cursorIndexOfSender) && _cursor.isNull(_cursorIndexOfSenderConnType) && _cursor.isNull(_cursorIndexOfShared) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfMentions) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfInsertedAt) && _cursor.isNull(_cursorIndexOfSendState) && _cursor.isNull(_cursorIndexOfMy) && _cursor.isNull(_cursorIndexOfHasMarkdown) && _cursor.isNull(_cursorIndexOfHasAttachment) && _cursor.isNull(_cursorIndexOfVerification) && _cursor.isNull(_cursorIndexOfDecryption) && _cursor.isNull(_cursorIndexOfPayload) && _cursor.isNull(_cursorIndexOfFeatures) && _cursor.isNull(_cursorIndexOfReplyMessage) && _cursor.isNull(_cursorIndexOfForwardMessage) && _cursor.isNull(_cursorIndexOfStealthMode) && _cursor.isNull(_cursorIndexOfStealthBurnAt) && _cursor.isNull(_cursorIndexOfConnType) && _cursor.isNull(_cursorIndexOfKeyKind) && _cursor.isNull(_cursorIndexOfBackwardBoundary) && _cursor.isNull(_cursorIndexOfForwardBoundary) && _cursor.isNull(_cursorIndexOfSymKey) && _cursor.isNull(_cursorIndexOfAlgo) && _cursor.isNull(_cursorIndexOfEditedAt) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfAffectSorting))) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpSyncId;
          if (_cursor.isNull(_cursorIndexOfSyncId)) {
            _tmpSyncId = null;
          } else {
            _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
          }
          final String _tmpChatId;
          if (_cursor.isNull(_cursorIndexOfChatId)) {
            _tmpChatId = null;
          } else {
            _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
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
          // Mentions text is rebuilt into a List<Mention> by the converter.
          _tmpMentions = converters.toMentionList(_tmp_1);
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
          _tmpSendState = converters.toSendState(_tmp_2);
          final boolean _tmpMy;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfMy);
          _tmpMy = _tmp_3 != 0;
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
          _tmpFeatures = converters.toStringList(_tmp_6);
          final Reply _tmpReplyMessage;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfReplyMessage)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfReplyMessage);
          }
          _tmpReplyMessage = converters.toReply(_tmp_7);
          final MessageForward _tmpForwardMessage;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfForwardMessage)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfForwardMessage);
          }
          _tmpForwardMessage = converters.toMessageForward(_tmp_8);
          final MessageStealthMode _tmpStealthMode;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfStealthMode)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
          }
          _tmpStealthMode = converters.toMessageStealthMod(_tmp_9);
          final Date _tmpStealthBurnAt;
          final Long _tmp_10;
          if (_cursor.isNull(_cursorIndexOfStealthBurnAt)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getLong(_cursorIndexOfStealthBurnAt);
          }
          // stealth_burn_at goes from a nullable Long to a Date through converters.toDate.
          _tmpStealthBurnAt = converters.toDate(_tmp_10);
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
          // The MessageDB constructor takes the values in column order.
          _tmpMessage = new MessageDB(_tmpId,_tmpSyncId,_tmpChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReplyMessage,_tmpForwardMessage,_tmpStealthMode,_tmpStealthBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
        } else  {
          _tmpMessage = null;
        }
        // Attachment list found by sync_id, with an empty list as the fallback.
        ArrayList<FullAttachmentDB> _tmpAttachmentsCollection_1 = _collectionAttachments.get(_cursor.getString(_cursorIndexOfSyncId));
        if (_tmpAttachmentsCollection_1 == null) {
          _tmpAttachmentsCollection_1 = new ArrayList<FullAttachmentDB>();
        }
        // Shared chat list found by chat_id.
        ArrayList<ChatDB> _tmpReply_messageCollection_1 = _collectionReply_message.get(_cursor.getString(_cursorIndexOfChatId));
        if (_tmpReply_messageCollection_1 == null) {
          _tmpReply_messageCollection_1 = new ArrayList<ChatDB>();
        }
        // Sticker list found by sync_id.
        ArrayList<MessageWithStickerDB> _tmpStickerMessagesCollection_1 = _collectionStickerMessages.get(_cursor.getString(_cursorIndexOfSyncId));
        if (_tmpStickerMessagesCollection_1 == null) {
          _tmpStickerMessagesCollection_1 = new ArrayList<MessageWithStickerDB>();
        }
        // Wraps the message together with its related lists.
        _item = new FullMessageDB(_tmpMessage,_tmpAttachmentsCollection_1,_tmpReply_messageCollection_1,_tmpStickerMessagesCollection_1);
        _result.add(_item);
      }
      // Order is newest first, following the DESC sort.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the latest limit messages of a chat, with no date bound, newest first. Example: with
  // rows at 100, 200, 300 and 400 and limit 3, the result is 400, 300 and 200; a limit at least as
  // large as the chat's message count returns the whole chat.
  @Override
  public List<FullMessageDB> getBackwardMessageBlocking(final String chatId, final int limit) {
    // ORDER BY names messages.inserted_at with the table prefix; in this single-table query it is
    // the same column as a plain inserted_at.
    final String _sql = "SELECT * FROM messages WHERE chat_id = ? ORDER BY messages.inserted_at DESC LIMIT ?";
    // Only two parameters: the chat id and the row cap.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null chatId matches no rows and gives an empty list.
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    // The limit goes into slot 2 because this query has no date parameter.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // Copy flag true for the two-pass read.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Columns are looked up by name, as in every message reader.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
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
      final int _cursorIndexOfMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
      final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
      final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfReplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
      final int _cursorIndexOfForwardMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
      final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
      final int _cursorIndexOfStealthBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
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
      // Relation maps local to this call.
      final ArrayMap<String, ArrayList<FullAttachmentDB>> _collectionAttachments = new ArrayMap<String, ArrayList<FullAttachmentDB>>();
      final ArrayMap<String, ArrayList<ChatDB>> _collectionReply_message = new ArrayMap<String, ArrayList<ChatDB>>();
      final ArrayMap<String, ArrayList<MessageWithStickerDB>> _collectionStickerMessages = new ArrayMap<String, ArrayList<MessageWithStickerDB>>();
      // Collects the sync_id and chat_id keys before any relation query runs.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfSyncId);
        ArrayList<FullAttachmentDB> _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey);
        if (_tmpAttachmentsCollection == null) {
          _tmpAttachmentsCollection = new ArrayList<FullAttachmentDB>();
          _collectionAttachments.put(_tmpKey, _tmpAttachmentsCollection);
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfChatId);
        ArrayList<ChatDB> _tmpReply_messageCollection = _collectionReply_message.get(_tmpKey_1);
        if (_tmpReply_messageCollection == null) {
          _tmpReply_messageCollection = new ArrayList<ChatDB>();
          _collectionReply_message.put(_tmpKey_1, _tmpReply_messageCollection);
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfSyncId);
        ArrayList<MessageWithStickerDB> _tmpStickerMessagesCollection = _collectionStickerMessages.get(_tmpKey_2);
        if (_tmpStickerMessagesCollection == null) {
          _tmpStickerMessagesCollection = new ArrayList<MessageWithStickerDB>();
          _collectionStickerMessages.put(_tmpKey_2, _tmpStickerMessagesCollection);
        }
      }
      // Rewind before building the objects.
      _cursor.moveToPosition(-1);
      // Loads attachments, including their nested antivirus checks and restricted reasons, for
      // every collected sync_id.
      __fetchRelationshipattachmentsAsruFenmevioExpressDataDatabaseModelsFullAttachmentDB(_collectionAttachments);
      __fetchRelationshipreply_messageAsruFenmevioExpressDataDatabaseModelsChatDB(_collectionReply_message);
      __fetchRelationshipstickerMessagesAsruFenmevioExpressDataDatabaseModelsMessageWithStickerDB(_collectionStickerMessages);
      // Result capacity equals the number of rows returned.
      final List<FullMessageDB> _result = new ArrayList<FullMessageDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FullMessageDB _item;
        final MessageDB _tmpMessage;
        // A row with all 36 columns NULL gives a FullMessageDB whose message is null.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfEventType) && _cursor.isNull(_cursorIndexOfSender) && _cursor.isNull(_cursorIndexOfSenderConnType) && _cursor.isNull(_cursorIndexOfShared) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfMentions) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfInsertedAt) && _cursor.isNull(_cursorIndexOfSendState) && _cursor.isNull(_cursorIndexOfMy) && _cursor.isNull(_cursorIndexOfHasMarkdown) && _cursor.isNull(_cursorIndexOfHasAttachment) && _cursor.isNull(_cursorIndexOfVerification) && _cursor.isNull(_cursorIndexOfDecryption) && _cursor.isNull(_cursorIndexOfPayload) && _cursor.isNull(_cursorIndexOfFeatures) && _cursor.isNull(_cursorIndexOfReplyMessage) && _cursor.isNull(_cursorIndexOfForwardMessage) && _cursor.isNull(_cursorIndexOfStealthMode) && _cursor.isNull(_cursorIndexOfStealthBurnAt) && _cursor.isNull(_cursorIndexOfConnType) && _cursor.isNull(_cursorIndexOfKeyKind) && _cursor.isNull(_cursorIndexOfBackwardBoundary) && _cursor.isNull(_cursorIndexOfForwardBoundary) && _cursor.isNull(_cursorIndexOfSymKey) && _cursor.isNull(_cursorIndexOfAlgo) && _cursor.isNull(_cursorIndexOfEditedAt) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfAffectSorting))) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpSyncId;
          if (_cursor.isNull(_cursorIndexOfSyncId)) {
            _tmpSyncId = null;
          } else {
            _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
          }
          final String _tmpChatId;
          if (_cursor.isNull(_cursorIndexOfChatId)) {
            _tmpChatId = null;
          } else {
            _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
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
          _tmpMentions = converters.toMentionList(_tmp_1);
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
          _tmpSendState = converters.toSendState(_tmp_2);
          final boolean _tmpMy;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfMy);
          _tmpMy = _tmp_3 != 0;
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
          _tmpFeatures = converters.toStringList(_tmp_6);
          final Reply _tmpReplyMessage;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfReplyMessage)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfReplyMessage);
          }
          _tmpReplyMessage = converters.toReply(_tmp_7);
          final MessageForward _tmpForwardMessage;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfForwardMessage)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfForwardMessage);
          }
          _tmpForwardMessage = converters.toMessageForward(_tmp_8);
          final MessageStealthMode _tmpStealthMode;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfStealthMode)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
          }
          _tmpStealthMode = converters.toMessageStealthMod(_tmp_9);
          final Date _tmpStealthBurnAt;
          final Long _tmp_10;
          if (_cursor.isNull(_cursorIndexOfStealthBurnAt)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getLong(_cursorIndexOfStealthBurnAt);
          }
          _tmpStealthBurnAt = converters.toDate(_tmp_10);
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
          // Builds the MessageDB from the 36 values read above.
          _tmpMessage = new MessageDB(_tmpId,_tmpSyncId,_tmpChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReplyMessage,_tmpForwardMessage,_tmpStealthMode,_tmpStealthBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
        } else  {
          _tmpMessage = null;
        }
        // Attachment list for this message, never null.
        ArrayList<FullAttachmentDB> _tmpAttachmentsCollection_1 = _collectionAttachments.get(_cursor.getString(_cursorIndexOfSyncId));
        if (_tmpAttachmentsCollection_1 == null) {
          _tmpAttachmentsCollection_1 = new ArrayList<FullAttachmentDB>();
        }
        // Chat list for this message, shared across its chat.
        ArrayList<ChatDB> _tmpReply_messageCollection_1 = _collectionReply_message.get(_cursor.getString(_cursorIndexOfChatId));
        if (_tmpReply_messageCollection_1 == null) {
          _tmpReply_messageCollection_1 = new ArrayList<ChatDB>();
        }
        ArrayList<MessageWithStickerDB> _tmpStickerMessagesCollection_1 = _collectionStickerMessages.get(_cursor.getString(_cursorIndexOfSyncId));
        if (_tmpStickerMessagesCollection_1 == null) {
          _tmpStickerMessagesCollection_1 = new ArrayList<MessageWithStickerDB>();
        }
        // Appends the assembled message in cursor order.
        _item = new FullMessageDB(_tmpMessage,_tmpAttachmentsCollection_1,_tmpReply_messageCollection_1,_tmpStickerMessagesCollection_1);
        _result.add(_item);
      }
      // The newest message comes first.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the earliest limit messages of a chat, oldest first, with no date bound. Example: with
  // rows at 100, 200, 300 and 400 and limit 2, the result is 100 and then 200.
  @Override
  public List<FullMessageDB> getForwardMessageBlocking(final String chatId, final int limit) {
    // Ascending order combined with LIMIT keeps the oldest rows.
    final String _sql = "SELECT * FROM messages WHERE chat_id = ? ORDER BY inserted_at ASC LIMIT ?";
    // Two slots: chat id and limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null chat id binds NULL and yields an empty list.
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    // The row cap is bound as a long into slot 2.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // Copy flag true, because the cursor is read twice around the relation queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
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
      final int _cursorIndexOfMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
      final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
      final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfReplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
      final int _cursorIndexOfForwardMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
      final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
      final int _cursorIndexOfStealthBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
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
      // Per-call relation maps, filled in two stages as in the other message readers.
      final ArrayMap<String, ArrayList<FullAttachmentDB>> _collectionAttachments = new ArrayMap<String, ArrayList<FullAttachmentDB>>();
      final ArrayMap<String, ArrayList<ChatDB>> _collectionReply_message = new ArrayMap<String, ArrayList<ChatDB>>();
      final ArrayMap<String, ArrayList<MessageWithStickerDB>> _collectionStickerMessages = new ArrayMap<String, ArrayList<MessageWithStickerDB>>();
      // Key collection: one list per distinct sync_id and one per distinct chat_id.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfSyncId);
        ArrayList<FullAttachmentDB> _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey);
        if (_tmpAttachmentsCollection == null) {
          _tmpAttachmentsCollection = new ArrayList<FullAttachmentDB>();
          _collectionAttachments.put(_tmpKey, _tmpAttachmentsCollection);
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfChatId);
        ArrayList<ChatDB> _tmpReply_messageCollection = _collectionReply_message.get(_tmpKey_1);
        if (_tmpReply_messageCollection == null) {
          _tmpReply_messageCollection = new ArrayList<ChatDB>();
          _collectionReply_message.put(_tmpKey_1, _tmpReply_messageCollection);
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfSyncId);
        ArrayList<MessageWithStickerDB> _tmpStickerMessagesCollection = _collectionStickerMessages.get(_tmpKey_2);
        if (_tmpStickerMessagesCollection == null) {
          _tmpStickerMessagesCollection = new ArrayList<MessageWithStickerDB>();
          _collectionStickerMessages.put(_tmpKey_2, _tmpStickerMessagesCollection);
        }
      }
      // Rewind so that the building pass sees every row again.
      _cursor.moveToPosition(-1);
      // Relation fetches run only after every key has been collected.
      __fetchRelationshipattachmentsAsruFenmevioExpressDataDatabaseModelsFullAttachmentDB(_collectionAttachments);
      __fetchRelationshipreply_messageAsruFenmevioExpressDataDatabaseModelsChatDB(_collectionReply_message);
      __fetchRelationshipstickerMessagesAsruFenmevioExpressDataDatabaseModelsMessageWithStickerDB(_collectionStickerMessages);
      // Sized to the number of rows returned.
      final List<FullMessageDB> _result = new ArrayList<FullMessageDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FullMessageDB _item;
        final MessageDB _tmpMessage;
        // Only a row whose 36 columns are all NULL yields a null message.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfEventType) && _cursor.isNull(_cursorIndexOfSender) && _cursor.isNull(_cursorIndexOfSenderConnType) && _cursor.isNull(_cursorIndexOfShared) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfMentions) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfInsertedAt) && _cursor.isNull(_cursorIndexOfSendState) && _cursor.isNull(_cursorIndexOfMy) && _cursor.isNull(_cursorIndexOfHasMarkdown) && _cursor.isNull(_cursorIndexOfHasAttachment) && _cursor.isNull(_cursorIndexOfVerification) && _cursor.isNull(_cursorIndexOfDecryption) && _cursor.isNull(_cursorIndexOfPayload) && _cursor.isNull(_cursorIndexOfFeatures) && _cursor.isNull(_cursorIndexOfReplyMessage) && _cursor.isNull(_cursorIndexOfForwardMessage) && _cursor.isNull(_cursorIndexOfStealthMode) && _cursor.isNull(_cursorIndexOfStealthBurnAt) && _cursor.isNull(_cursorIndexOfConnType) && _cursor.isNull(_cursorIndexOfKeyKind) && _cursor.isNull(_cursorIndexOfBackwardBoundary) && _cursor.isNull(_cursorIndexOfForwardBoundary) && _cursor.isNull(_cursorIndexOfSymKey) && _cursor.isNull(_cursorIndexOfAlgo) && _cursor.isNull(_cursorIndexOfEditedAt) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfAffectSorting))) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpSyncId;
          if (_cursor.isNull(_cursorIndexOfSyncId)) {
            _tmpSyncId = null;
          } else {
            _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
          }
          final String _tmpChatId;
          if (_cursor.isNull(_cursorIndexOfChatId)) {
            _tmpChatId = null;
          } else {
            _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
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
          _tmpMentions = converters.toMentionList(_tmp_1);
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
          _tmpSendState = converters.toSendState(_tmp_2);
          final boolean _tmpMy;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfMy);
          _tmpMy = _tmp_3 != 0;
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
          _tmpFeatures = converters.toStringList(_tmp_6);
          final Reply _tmpReplyMessage;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfReplyMessage)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfReplyMessage);
          }
          _tmpReplyMessage = converters.toReply(_tmp_7);
          final MessageForward _tmpForwardMessage;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfForwardMessage)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfForwardMessage);
          }
          _tmpForwardMessage = converters.toMessageForward(_tmp_8);
          final MessageStealthMode _tmpStealthMode;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfStealthMode)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
          }
          _tmpStealthMode = converters.toMessageStealthMod(_tmp_9);
          final Date _tmpStealthBurnAt;
          final Long _tmp_10;
          if (_cursor.isNull(_cursorIndexOfStealthBurnAt)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getLong(_cursorIndexOfStealthBurnAt);
          }
          _tmpStealthBurnAt = converters.toDate(_tmp_10);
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
          // Column values are passed to MessageDB in constructor order.
          _tmpMessage = new MessageDB(_tmpId,_tmpSyncId,_tmpChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReplyMessage,_tmpForwardMessage,_tmpStealthMode,_tmpStealthBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
        } else  {
          _tmpMessage = null;
        }
        // Attachment list found by sync_id; an empty list covers a failed lookup.
        ArrayList<FullAttachmentDB> _tmpAttachmentsCollection_1 = _collectionAttachments.get(_cursor.getString(_cursorIndexOfSyncId));
        if (_tmpAttachmentsCollection_1 == null) {
          _tmpAttachmentsCollection_1 = new ArrayList<FullAttachmentDB>();
        }
        // Chat list found by chat_id.
        ArrayList<ChatDB> _tmpReply_messageCollection_1 = _collectionReply_message.get(_cursor.getString(_cursorIndexOfChatId));
        if (_tmpReply_messageCollection_1 == null) {
          _tmpReply_messageCollection_1 = new ArrayList<ChatDB>();
        }
        // Sticker list found by sync_id.
        ArrayList<MessageWithStickerDB> _tmpStickerMessagesCollection_1 = _collectionStickerMessages.get(_cursor.getString(_cursorIndexOfSyncId));
        if (_tmpStickerMessagesCollection_1 == null) {
          _tmpStickerMessagesCollection_1 = new ArrayList<MessageWithStickerDB>();
        }
        // Pairs the message with its relation lists.
        _item = new FullMessageDB(_tmpMessage,_tmpAttachmentsCollection_1,_tmpReply_messageCollection_1,_tmpStickerMessagesCollection_1);
        _result.add(_item);
      }
      // Oldest message first.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds one message by sync_id and returns it with its attachments, chat rows and stickers, or
  // null when no row matches.
  @Override
  public FullMessageDB getBySyncIdBlocking(final String syncId) {
    // LIMIT 1 with no ORDER BY: if several rows share a sync_id, this query does not fix which one
    // is returned.
    final String _sql = "SELECT * FROM messages WHERE sync_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null syncId binds NULL; sync_id = NULL matches nothing, so the method returns null.
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    __db.assertNotSuspendingTransaction();
    // Copy flag true, the same as the list readers, since this method also rewinds and reads the
    // cursor again.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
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
      final int _cursorIndexOfMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
      final int _cursorIndexOfHasMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "has_markdown");
      final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachment");
      final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
      final int _cursorIndexOfDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "decryption");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfReplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
      final int _cursorIndexOfForwardMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message");
      final int _cursorIndexOfStealthMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_mode");
      final int _cursorIndexOfStealthBurnAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_burn_at");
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
      // LIMIT 1 gives at most one row, so each map gets at most one key and each helper runs a
      // single one-parameter query.
      final ArrayMap<String, ArrayList<FullAttachmentDB>> _collectionAttachments = new ArrayMap<String, ArrayList<FullAttachmentDB>>();
      final ArrayMap<String, ArrayList<ChatDB>> _collectionReply_message = new ArrayMap<String, ArrayList<ChatDB>>();
      final ArrayMap<String, ArrayList<MessageWithStickerDB>> _collectionStickerMessages = new ArrayMap<String, ArrayList<MessageWithStickerDB>>();
      // Loops even though there is at most one row, reusing the same key-collection steps as the
      // list readers.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfSyncId);
        ArrayList<FullAttachmentDB> _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey);
        if (_tmpAttachmentsCollection == null) {
          _tmpAttachmentsCollection = new ArrayList<FullAttachmentDB>();
          _collectionAttachments.put(_tmpKey, _tmpAttachmentsCollection);
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfChatId);
        ArrayList<ChatDB> _tmpReply_messageCollection = _collectionReply_message.get(_tmpKey_1);
        if (_tmpReply_messageCollection == null) {
          _tmpReply_messageCollection = new ArrayList<ChatDB>();
          _collectionReply_message.put(_tmpKey_1, _tmpReply_messageCollection);
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfSyncId);
        ArrayList<MessageWithStickerDB> _tmpStickerMessagesCollection = _collectionStickerMessages.get(_tmpKey_2);
        if (_tmpStickerMessagesCollection == null) {
          _tmpStickerMessagesCollection = new ArrayList<MessageWithStickerDB>();
          _collectionStickerMessages.put(_tmpKey_2, _tmpStickerMessagesCollection);
        }
      }
      // Rewinds so that moveToFirst below lands on that single row again.
      _cursor.moveToPosition(-1);
      // Attachments, chats and stickers for the one message are loaded before it is built.
      __fetchRelationshipattachmentsAsruFenmevioExpressDataDatabaseModelsFullAttachmentDB(_collectionAttachments);
      __fetchRelationshipreply_messageAsruFenmevioExpressDataDatabaseModelsChatDB(_collectionReply_message);
      __fetchRelationshipstickerMessagesAsruFenmevioExpressDataDatabaseModelsMessageWithStickerDB(_collectionStickerMessages);
      // The result is declared without a value and then assigned on both branches below.
      final FullMessageDB _result;
      // moveToFirst positions on the row and reports whether there is one; with LIMIT 1 a loop is
      // not needed.
      if(_cursor.moveToFirst()) {
        final MessageDB _tmpMessage;
        // Same 36-column all-NULL test; a row with any non-null column yields a MessageDB.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfEventType) && _cursor.isNull(_cursorIndexOfSender) && _cursor.isNull(_cursorIndexOfSenderConnType) && _cursor.isNull(_cursorIndexOfShared) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfMentions) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfInsertedAt) && _cursor.isNull(_cursorIndexOfSendState) && _cursor.isNull(_cursorIndexOfMy) && _cursor.isNull(_cursorIndexOfHasMarkdown) && _cursor.isNull(_cursorIndexOfHasAttachment) && _cursor.isNull(_cursorIndexOfVerification) && _cursor.isNull(_cursorIndexOfDecryption) && _cursor.isNull(_cursorIndexOfPayload) && _cursor.isNull(_cursorIndexOfFeatures) && _cursor.isNull(_cursorIndexOfReplyMessage) && _cursor.isNull(_cursorIndexOfForwardMessage) && _cursor.isNull(_cursorIndexOfStealthMode) && _cursor.isNull(_cursorIndexOfStealthBurnAt) && _cursor.isNull(_cursorIndexOfConnType) && _cursor.isNull(_cursorIndexOfKeyKind) && _cursor.isNull(_cursorIndexOfBackwardBoundary) && _cursor.isNull(_cursorIndexOfForwardBoundary) && _cursor.isNull(_cursorIndexOfSymKey) && _cursor.isNull(_cursorIndexOfAlgo) && _cursor.isNull(_cursorIndexOfEditedAt) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfAffectSorting))) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpSyncId;
          if (_cursor.isNull(_cursorIndexOfSyncId)) {
            _tmpSyncId = null;
          } else {
            _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
          }
          final String _tmpChatId;
          if (_cursor.isNull(_cursorIndexOfChatId)) {
            _tmpChatId = null;
          } else {
            _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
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
          _tmpMentions = converters.toMentionList(_tmp_1);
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
          _tmpSendState = converters.toSendState(_tmp_2);
          final boolean _tmpMy;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfMy);
          _tmpMy = _tmp_3 != 0;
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
          _tmpFeatures = converters.toStringList(_tmp_6);
          final Reply _tmpReplyMessage;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfReplyMessage)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfReplyMessage);
          }
          _tmpReplyMessage = converters.toReply(_tmp_7);
          final MessageForward _tmpForwardMessage;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfForwardMessage)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfForwardMessage);
          }
          _tmpForwardMessage = converters.toMessageForward(_tmp_8);
          final MessageStealthMode _tmpStealthMode;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfStealthMode)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfStealthMode);
          }
          _tmpStealthMode = converters.toMessageStealthMod(_tmp_9);
          final Date _tmpStealthBurnAt;
          final Long _tmp_10;
          if (_cursor.isNull(_cursorIndexOfStealthBurnAt)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getLong(_cursorIndexOfStealthBurnAt);
          }
          _tmpStealthBurnAt = converters.toDate(_tmp_10);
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
          // The MessageDB is built from the values read above, in constructor order.
          _tmpMessage = new MessageDB(_tmpId,_tmpSyncId,_tmpChatId,_tmpType,_tmpEventType,_tmpSender,_tmpSenderConnType,_tmpShared,_tmpBody,_tmpMentions,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpInsertedAt,_tmpSendState,_tmpMy,_tmpHasMarkdown,_tmpHasAttachment,_tmpVerification,_tmpDecryption,_tmpPayload,_tmpFeatures,_tmpReplyMessage,_tmpForwardMessage,_tmpStealthMode,_tmpStealthBurnAt,_tmpConnType,_tmpKeyKind,_tmpBackwardBoundary,_tmpForwardBoundary,_tmpSymKey,_tmpAlgo,_tmpEditedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpAffectSorting);
        } else  {
          _tmpMessage = null;
        }
        // Uses the same keys as the first pass, so this row gets the lists the three helpers
        // filled.
        ArrayList<FullAttachmentDB> _tmpAttachmentsCollection_1 = _collectionAttachments.get(_cursor.getString(_cursorIndexOfSyncId));
        if (_tmpAttachmentsCollection_1 == null) {
          _tmpAttachmentsCollection_1 = new ArrayList<FullAttachmentDB>();
        }
        ArrayList<ChatDB> _tmpReply_messageCollection_1 = _collectionReply_message.get(_cursor.getString(_cursorIndexOfChatId));
        if (_tmpReply_messageCollection_1 == null) {
          _tmpReply_messageCollection_1 = new ArrayList<ChatDB>();
        }
        ArrayList<MessageWithStickerDB> _tmpStickerMessagesCollection_1 = _collectionStickerMessages.get(_cursor.getString(_cursorIndexOfSyncId));
        if (_tmpStickerMessagesCollection_1 == null) {
          _tmpStickerMessagesCollection_1 = new ArrayList<MessageWithStickerDB>();
        }
        // The found message with its relations becomes the single result.
        _result = new FullMessageDB(_tmpMessage,_tmpAttachmentsCollection_1,_tmpReply_messageCollection_1,_tmpStickerMessagesCollection_1);
      } else {
        // No row gives null. A caller can therefore see null here, or a FullMessageDB whose
        // message is null when every column of the row was NULL.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether or not a row was found.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the superclass's getDescFromInitialBlocking inside one database transaction and returns
  // its result unchanged.
  @Override
  public PreloadedMessages getDescFromInitialBlocking(final String chatId,
      final long messageTimestamp, final int count) {
    // beginTransaction comes before the try, so the endTransaction in finally only runs for a
    // transaction that was actually opened.
    __db.beginTransaction();
    try {
      // Any queries the superclass makes through this DAO run while the transaction is open.
      PreloadedMessages _result = super.getDescFromInitialBlocking(chatId,messageTimestamp,count);
      // Marked successful only after the superclass returns. If it throws, this line is skipped,
      // endTransaction rolls the transaction back, and the exception propagates.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs: it commits when the transaction was marked successful and rolls back
      // otherwise.
      __db.endTransaction();
    }
  }

  // Wraps the superclass's getBySyncId in a transaction, with the same begin, mark-successful and
  // end sequence as the other wrappers.
  @Override
  public PreloadedMessages getBySyncId(final String syncId) {
    __db.beginTransaction();
    try {
      // syncId is passed through unchanged; this wrapper does no null handling of its own.
      PreloadedMessages _result = super.getBySyncId(syncId);
      // Reached only when the superclass call returns normally.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction on every path, rolling back if the successful mark was never set.
      __db.endTransaction();
    }
  }

  // Transaction wrapper for the backward read that takes a chat id, a long named syncId and a
  // count. All three arguments are passed to the superclass unchanged.
  @Override
  public PreloadedMessages getBackwardBlocking(final String chatId, final long syncId,
      final int count) {
    __db.beginTransaction();
    try {
      // The whole superclass call happens inside the open transaction.
      PreloadedMessages _result = super.getBackwardBlocking(chatId,syncId,count);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commit or rollback depends on whether setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  // Transaction wrapper for the backward read that takes only a chat id and a count.
  @Override
  public PreloadedMessages getBackwardBlocking(final String chatId, final int count) {
    __db.beginTransaction();
    try {
      // Delegates to the superclass's two-argument version while the transaction is open.
      PreloadedMessages _result = super.getBackwardBlocking(chatId,count);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Closes the transaction, committing only after a normal return.
      __db.endTransaction();
    }
  }

  // Transaction wrapper for the forward read bounded by messageDate and limit.
  @Override
  public PreloadedMessages getForwardBlocking(final String chatId, final long messageDate,
      final int limit) {
    __db.beginTransaction();
    try {
      // Arguments go to the superclass in the same order they arrived.
      PreloadedMessages _result = super.getForwardBlocking(chatId,messageDate,limit);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Rolls back if the superclass threw before the transaction was marked successful.
      __db.endTransaction();
    }
  }

  // Transaction wrapper for the forward read that takes only a chat id and a count.
  @Override
  public PreloadedMessages getForwardBlocking(final String chatId, final int count) {
    __db.beginTransaction();
    try {
      // The superclass result is returned exactly as it was produced.
      PreloadedMessages _result = super.getForwardBlocking(chatId,count);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction pairs with the beginTransaction at the top of this method.
      __db.endTransaction();
    }
  }

  // Loads a reduced view of chats rows for the given ids and reads 32 named columns into ChatDbVo.
  // The rows come back in whatever order SQLite returns, because there is no ORDER BY.
  @Override
  public List<ChatDbVo> getChatsByIdList(final Collection<String> listChatId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The inner SELECT * filters chats by id, and the outer SELECT names 32 columns in a fixed
    // order. That order is what makes the hard-coded indices below valid.
    final int _inputSize = CollectionPlaceholderBuilder.build(_stringBuilder, "SELECT `chat_id`, `members_type`, `chat_type`, `name`, `avatar`, `avatar_preview`, `inserted_at`, `updated_at`, `active`, `left`, `chat_settings`, `sorting_sync_id`, `sorting_inserted_at`, `position_event_inserted_at`, `stealth_enabled`, `stealth_burn_in`, `stealth_expire_in`, `stealth_disable_web`, `shared_history`, `received_position_at`, `read_position_at`, `parent_chat_id`, `search_field`, `is_visible`, `my_conn_type`, `is_trusted_cts_users`, `am_i_admin`, `unread_messages`, `unread_mentions_messages`, `missed_calls`, `user_input`, `reply_message` FROM (SELECT * FROM chats WHERE chat_id IN (", listChatId, _stringBuilder, "))");
    final String _sql = _stringBuilder.toString();
    // Every parameter belongs to the id list; nothing else is bound.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The collection's iteration order decides which id goes into which slot. IN does not depend
    // on order, so any order gives the same rows.
    for (String _item : listChatId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // Single forward pass with no relation queries, so the copy flag is false.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These indices are fixed positions in the outer SELECT list, not looked up by name. Moving
      // or inserting a column in that list means renumbering every index after it.
      final int _cursorIndexOfChatId = 0;
      final int _cursorIndexOfMembersType = 1;
      final int _cursorIndexOfChatType = 2;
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
      final int _cursorIndexOfVisible = 23;
      final int _cursorIndexOfMyConnType = 24;
      final int _cursorIndexOfTrustedUsersCts = 25;
      final int _cursorIndexOfAmIAdmin = 26;
      final int _cursorIndexOfUnreadMessages = 27;
      final int _cursorIndexOfUnreadMentionsMessages = 28;
      final int _cursorIndexOfMissedCalls = 29;
      final int _cursorIndexOfUserInput = 30;
      final int _cursorIndexOfReplyMessage = 31;
      final List<ChatDbVo> _result = new ArrayList<ChatDbVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatDbVo _item_1;
        final String _tmpChat_id;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChat_id = null;
        } else {
          _tmpChat_id = _cursor.getString(_cursorIndexOfChatId);
        }
        final String _tmpMembers_type;
        if (_cursor.isNull(_cursorIndexOfMembersType)) {
          _tmpMembers_type = null;
        } else {
          _tmpMembers_type = _cursor.getString(_cursorIndexOfMembersType);
        }
        final String _tmpChat_type;
        if (_cursor.isNull(_cursorIndexOfChatType)) {
          _tmpChat_type = null;
        } else {
          _tmpChat_type = _cursor.getString(_cursorIndexOfChatType);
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
        final String _tmpAvatar_preview;
        if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
          _tmpAvatar_preview = null;
        } else {
          _tmpAvatar_preview = _cursor.getString(_cursorIndexOfAvatarPreview);
        }
        // Date columns go through a boxed Long, so NULL reaches converters.toDate as null.
        final Date _tmpInserted_at;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
        }
        _tmpInserted_at = converters.toDate(_tmp);
        final Date _tmpUpdated_at;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdated_at = converters.toDate(_tmp_1);
        // active and left are integer flags: 0 means false, anything else means true.
        final boolean _tmpActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_2 != 0;
        final boolean _tmpLeft;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
        _tmpLeft = _tmp_3 != 0;
        // chat_settings is stored as text and rebuilt into a ChatSettings by the converter.
        final ChatSettings _tmpChat_settings;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfChatSettings)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfChatSettings);
        }
        _tmpChat_settings = converters.toChatSettings(_tmp_4);
        final String _tmpSorting_sync_id;
        if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
          _tmpSorting_sync_id = null;
        } else {
          _tmpSorting_sync_id = _cursor.getString(_cursorIndexOfSortingSyncId);
        }
        final Date _tmpSorting_inserted_at;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
        }
        _tmpSorting_inserted_at = converters.toDate(_tmp_5);
        final Date _tmpPosition_event_inserted_at;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
        }
        _tmpPosition_event_inserted_at = converters.toDate(_tmp_6);
        final boolean _tmpStealth_enabled;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfStealthEnabled);
        _tmpStealth_enabled = _tmp_7 != 0;
        // stealth_burn_in and stealth_expire_in are nullable Integers. NULL stays null, while 0 is
        // kept as a real value.
        final Integer _tmpStealth_burn_in;
        if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
          _tmpStealth_burn_in = null;
        } else {
          _tmpStealth_burn_in = _cursor.getInt(_cursorIndexOfStealthBurnIn);
        }
        final Integer _tmpStealth_expire_in;
        if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
          _tmpStealth_expire_in = null;
        } else {
          _tmpStealth_expire_in = _cursor.getInt(_cursorIndexOfStealthExpireIn);
        }
        final boolean _tmpStealth_disable_web;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
        _tmpStealth_disable_web = _tmp_8 != 0;
        final boolean _tmpShared_history;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSharedHistory);
        _tmpShared_history = _tmp_9 != 0;
        final Date _tmpReceived_position_at;
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
        }
        _tmpReceived_position_at = converters.toDate(_tmp_10);
        final Date _tmpRead_position_at;
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfReadPositionAt);
        }
        _tmpRead_position_at = converters.toDate(_tmp_11);
        final String _tmpParent_chat_id;
        if (_cursor.isNull(_cursorIndexOfParentChatId)) {
          _tmpParent_chat_id = null;
        } else {
          _tmpParent_chat_id = _cursor.getString(_cursorIndexOfParentChatId);
        }
        final String _tmpSearch_field;
        if (_cursor.isNull(_cursorIndexOfSearchField)) {
          _tmpSearch_field = null;
        } else {
          _tmpSearch_field = _cursor.getString(_cursorIndexOfSearchField);
        }
        // is_visible is an integer flag read without a null check.
        final boolean _tmpIsVisible;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfVisible);
        _tmpIsVisible = _tmp_12 != 0;
        final String _tmpMy_conn_type;
        if (_cursor.isNull(_cursorIndexOfMyConnType)) {
          _tmpMy_conn_type = null;
        } else {
          _tmpMy_conn_type = _cursor.getString(_cursorIndexOfMyConnType);
        }
        final boolean _tmpIs_trusted_users_cts;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfTrustedUsersCts);
        _tmpIs_trusted_users_cts = _tmp_13 != 0;
        final boolean _tmpAm_i_admin;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfAmIAdmin);
        _tmpAm_i_admin = _tmp_14 != 0;
        // The unread and missed-call counters are plain ints.
        final int _tmpUnread_messages;
        _tmpUnread_messages = _cursor.getInt(_cursorIndexOfUnreadMessages);
        final int _tmpUnread_mentions_messages;
        _tmpUnread_mentions_messages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
        final int _tmpMissed_calls;
        _tmpMissed_calls = _cursor.getInt(_cursorIndexOfMissedCalls);
        final String _tmpUser_input;
        if (_cursor.isNull(_cursorIndexOfUserInput)) {
          _tmpUser_input = null;
        } else {
          _tmpUser_input = _cursor.getString(_cursorIndexOfUserInput);
        }
        // reply_message text becomes a Reply through converters.toReply.
        final Reply _tmpReply_message;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfReplyMessage)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfReplyMessage);
        }
        _tmpReply_message = converters.toReply(_tmp_16);
        // ChatDbVo's constructor order differs from the SELECT order. parent_chat_id (position 21)
        // is passed second and shared_history (position 18) near the end, so arguments have to be
        // matched by name, not by position.
        _item_1 = new ChatDbVo(_tmpChat_id,_tmpParent_chat_id,_tmpMembers_type,_tmpChat_type,_tmpName,_tmpAvatar,_tmpAvatar_preview,_tmpInserted_at,_tmpUpdated_at,_tmpActive,_tmpLeft,_tmpChat_settings,_tmpSorting_sync_id,_tmpSorting_inserted_at,_tmpPosition_event_inserted_at,_tmpStealth_enabled,_tmpStealth_burn_in,_tmpStealth_expire_in,_tmpStealth_disable_web,_tmpReceived_position_at,_tmpRead_position_at,_tmpSearch_field,_tmpIsVisible,_tmpMy_conn_type,_tmpUnread_messages,_tmpUnread_mentions_messages,_tmpMissed_calls,_tmpIs_trusted_users_cts,_tmpAm_i_admin,_tmpUser_input,_tmpShared_history,_tmpReply_message);
        _result.add(_item_1);
      }
      // Empty when no chat id matched.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the user_profiles rows whose user_huid is in listUserHuid and maps all 25 columns by
  // name into UserProfileDB; no related table is queried.
  @Override
  public List<UserProfileDB> getProfilesByHuids(final Collection<String> listUserHuid) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds the IN list for the huids. The returned count sizes the statement, and the loop below
    // binds one value per element.
    final int _inputSize = CollectionPlaceholderBuilder.build(_stringBuilder, "SELECT * FROM user_profiles WHERE user_huid IN (", listUserHuid, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each huid goes into its own 1-based slot, with null bound as NULL.
    for (String _item : listUserHuid) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // One pass, no relations, so the copy flag is false.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // By-name lookups, unlike the fixed indices in getChatsByIdList, so SELECT * may return the
      // columns in any order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_huid");
      final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfCompanyPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "company_position");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfOffice = CursorUtil.getColumnIndexOrThrow(_cursor, "office");
      final int _cursorIndexOfManager = CursorUtil.getColumnIndexOrThrow(_cursor, "manager");
      final int _cursorIndexOfManagerHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_huid");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "server_name");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfIsMultiHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_multi_huid");
      final int _cursorIndexOfSearchField = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
      final int _cursorIndexOfOtherPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "other_phone");
      final int _cursorIndexOfIpPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "ip_phone");
      final int _cursorIndexOfOtherIpPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "other_ip_phone");
      final List<UserProfileDB> _result = new ArrayList<UserProfileDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserProfileDB _item_1;
        final long _tmpId;
        // The row id is read into a primitive long.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUser_huid;
        if (_cursor.isNull(_cursorIndexOfUserHuid)) {
          _tmpUser_huid = null;
        } else {
          _tmpUser_huid = _cursor.getString(_cursorIndexOfUserHuid);
        }
        final String _tmpConn_type;
        if (_cursor.isNull(_cursorIndexOfConnType)) {
          _tmpConn_type = null;
        } else {
          _tmpConn_type = _cursor.getString(_cursorIndexOfConnType);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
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
        final String _tmpAvatar_preview;
        if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
          _tmpAvatar_preview = null;
        } else {
          _tmpAvatar_preview = _cursor.getString(_cursorIndexOfAvatarPreview);
        }
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final String _tmpCompany_position;
        if (_cursor.isNull(_cursorIndexOfCompanyPosition)) {
          _tmpCompany_position = null;
        } else {
          _tmpCompany_position = _cursor.getString(_cursorIndexOfCompanyPosition);
        }
        final String _tmpDepartment;
        if (_cursor.isNull(_cursorIndexOfDepartment)) {
          _tmpDepartment = null;
        } else {
          _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        }
        final String _tmpOffice;
        if (_cursor.isNull(_cursorIndexOfOffice)) {
          _tmpOffice = null;
        } else {
          _tmpOffice = _cursor.getString(_cursorIndexOfOffice);
        }
        final String _tmpManager;
        if (_cursor.isNull(_cursorIndexOfManager)) {
          _tmpManager = null;
        } else {
          _tmpManager = _cursor.getString(_cursorIndexOfManager);
        }
        final String _tmpManager_huid;
        if (_cursor.isNull(_cursorIndexOfManagerHuid)) {
          _tmpManager_huid = null;
        } else {
          _tmpManager_huid = _cursor.getString(_cursorIndexOfManagerHuid);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        // The active flag maps 0 to false and any other value to true.
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final String _tmpServer_id;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServer_id = null;
        } else {
          _tmpServer_id = _cursor.getString(_cursorIndexOfServerId);
        }
        final String _tmpServer_name;
        if (_cursor.isNull(_cursorIndexOfServerName)) {
          _tmpServer_name = null;
        } else {
          _tmpServer_name = _cursor.getString(_cursorIndexOfServerName);
        }
        final String _tmpKind;
        if (_cursor.isNull(_cursorIndexOfKind)) {
          _tmpKind = null;
        } else {
          _tmpKind = _cursor.getString(_cursorIndexOfKind);
        }
        // updated_at is converted from a nullable Long to a Date.
        final Date _tmpUpdated_at;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdated_at = converters.toDate(_tmp_1);
        // is_multi_huid is an integer flag like active.
        final boolean _tmpIs_multi_huid;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMultiHuid);
        _tmpIs_multi_huid = _tmp_2 != 0;
        final String _tmpSearch_field;
        if (_cursor.isNull(_cursorIndexOfSearchField)) {
          _tmpSearch_field = null;
        } else {
          _tmpSearch_field = _cursor.getString(_cursorIndexOfSearchField);
        }
        final String _tmpOther_phone;
        if (_cursor.isNull(_cursorIndexOfOtherPhone)) {
          _tmpOther_phone = null;
        } else {
          _tmpOther_phone = _cursor.getString(_cursorIndexOfOtherPhone);
        }
        final String _tmpIp_phone;
        if (_cursor.isNull(_cursorIndexOfIpPhone)) {
          _tmpIp_phone = null;
        } else {
          _tmpIp_phone = _cursor.getString(_cursorIndexOfIpPhone);
        }
        final String _tmpOther_ip_phone;
        if (_cursor.isNull(_cursorIndexOfOtherIpPhone)) {
          _tmpOther_ip_phone = null;
        } else {
          _tmpOther_ip_phone = _cursor.getString(_cursorIndexOfOtherIpPhone);
        }
        // Arguments follow the UserProfileDB constructor order, which matches the order of the
        // reads above.
        _item_1 = new UserProfileDB(_tmpId,_tmpUser_huid,_tmpConn_type,_tmpPhone,_tmpName,_tmpAvatar,_tmpAvatar_preview,_tmpCompany,_tmpCompany_position,_tmpDepartment,_tmpOffice,_tmpManager,_tmpManager_huid,_tmpDescription,_tmpEmail,_tmpActive,_tmpServer_id,_tmpServer_name,_tmpKind,_tmpUpdated_at,_tmpIs_multi_huid,_tmpSearch_field,_tmpOther_phone,_tmpIp_phone,_tmpOther_ip_phone);
        _result.add(_item_1);
      }
      // One profile per matching row; an empty input collection matches nothing.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Appends to each list in _map the attachment_restricted_reasons rows whose attachment_id equals
  // that list's key. It returns nothing and works only by appending to the caller's lists. An
  // empty map returns at once, without a query.
  public final void __fetchRelationshipAttachmentRestrictedReasonsDB(
      final ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>> _map) {
    final Set<String> __mapKeys = _map.keySet();
    if (__mapKeys.isEmpty()) {
      return ;
    }
    // When there are more keys than Room's bind-parameter cap, MAX_BIND_PARAMETER_CNT (999), the
    // keys are split: 2100 keys become recursive calls on 999, 999 and 102 keys, each small enough
    // for one IN query.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>> _tmpInnerMap = new ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt and valueAt walk the map by index. The inner map receives the same list objects,
        // so rows appended during a recursive call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent at once, and a fresh inner map is started for the next one.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipAttachmentRestrictedReasonsDB(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. When the key count is an exact multiple of the cap,
      // _tmpIndex is 0 here and no empty call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipAttachmentRestrictedReasonsDB(_tmpInnerMap);
      }
      // Returns so the single-query path below never runs with the oversized map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Three columns are named in a fixed order, which the hard-coded indices 0 to 2 below depend
    // on.
    _stringBuilder.append("SELECT `id`,`attachment_id`,`reason` FROM `attachment_restricted_reasons` WHERE `attachment_id` IN (");
    final int _inputSize = __mapKeys.size();
    // Appends one placeholder per key, separated by commas; three keys give ?,?,? inside the
    // parentheses.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in keySet order. A null key is bound as NULL and matches no row.
    for (String _item : __mapKeys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // One pass and no nested queries, so the copy flag is false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing when the column is missing. The helper then
      // returns early with every list unchanged, and the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "attachment_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAttachmentId = 1;
      final int _cursorIndexOfReason = 2;
      while (_cursor.moveToNext()) {
        // Each row is routed by its attachment_id to the matching list. A row whose key is not in
        // the map is skipped.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<AttachmentRestrictedReasonsDB> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpAttachment_id;
          if (_cursor.isNull(_cursorIndexOfAttachmentId)) {
            _tmpAttachment_id = null;
          } else {
            _tmpAttachment_id = _cursor.getString(_cursorIndexOfAttachmentId);
          }
          final int _tmpReason;
          // reason is read as a plain int without a null check.
          _tmpReason = _cursor.getInt(_cursorIndexOfReason);
          // Rows are appended in cursor order; repeated rows for one attachment all go into the
          // same list.
          _tmpRelation.add(new AttachmentRestrictedReasonsDB(_tmpId,_tmpAttachment_id,_tmpReason));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same structure as the restricted-reasons helper, but for attachments_antivirus_check rows: it
  // selects id, attachment_id and state and appends one AttachmentsAntivirusCheckDB per row to the
  // list keyed by attachment_id.
  public final void __fetchRelationshipAttachmentsAntivirusCheckDB(
      final ArrayMap<String, ArrayList<AttachmentsAntivirusCheckDB>> _map) {
    final Set<String> __mapKeys = _map.keySet();
    if (__mapKeys.isEmpty()) {
      return ;
    }
    // Same chunking by MAX_BIND_PARAMETER_CNT. Each chunk reuses the caller's list objects, so
    // results end up in _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<AttachmentsAntivirusCheckDB>> _tmpInnerMap = new ArrayMap<String, ArrayList<AttachmentsAntivirusCheckDB>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipAttachmentsAntivirusCheckDB(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AttachmentsAntivirusCheckDB>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipAttachmentsAntivirusCheckDB(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column order id, attachment_id, state matches the fixed indices 0 to 2 below.
    _stringBuilder.append("SELECT `id`,`attachment_id`,`state` FROM `attachments_antivirus_check` WHERE `attachment_id` IN (");
    final int _inputSize = __mapKeys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // One slot per attachment_id key; a null key is bound as NULL.
    for (String _item : __mapKeys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Single pass, copy flag false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing attachment_id column leaves every list empty and returns early.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "attachment_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAttachmentId = 1;
      final int _cursorIndexOfState = 2;
      while (_cursor.moveToNext()) {
        // Rows for attachment ids that are not in the map are ignored.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<AttachmentsAntivirusCheckDB> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpAttachment_id;
          if (_cursor.isNull(_cursorIndexOfAttachmentId)) {
            _tmpAttachment_id = null;
          } else {
            _tmpAttachment_id = _cursor.getString(_cursorIndexOfAttachmentId);
          }
          final int _tmpState;
          // state is read as a plain int.
          _tmpState = _cursor.getInt(_cursorIndexOfState);
          _tmpRelation.add(new AttachmentsAntivirusCheckDB(_tmpId,_tmpAttachment_id,_tmpState));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each message's attachment list. It selects 33 columns from attachments whose sync_id is
  // among the map keys, loads antivirus checks and restricted reasons for those rows keyed by
  // attachment_id, and appends one FullAttachmentDB per row to the list for its sync_id. It is the
  // only helper here that runs nested relation fetches, so it walks its own cursor twice.
  public final void __fetchRelationshipattachmentsAsruFenmevioExpressDataDatabaseModelsFullAttachmentDB(
      final ArrayMap<String, ArrayList<FullAttachmentDB>> _map) {
    final Set<String> __mapKeys = _map.keySet();
    if (__mapKeys.isEmpty()) {
      return ;
    }
    // Oversized maps are split by the bind-parameter cap, and each chunk runs the whole nested
    // process again.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<FullAttachmentDB>> _tmpInnerMap = new ArrayMap<String, ArrayList<FullAttachmentDB>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys and list objects are copied by index into the chunk map; the lists themselves are
        // shared, not copied.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipattachmentsAsruFenmevioExpressDataDatabaseModelsFullAttachmentDB(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FullAttachmentDB>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipattachmentsAsruFenmevioExpressDataDatabaseModelsFullAttachmentDB(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // All 33 columns are named explicitly; indices 0 to 32 below depend on this order.
    _stringBuilder.append("SELECT `id`,`attachment_id`,`group_chat_id`,`sync_id`,`type`,`loading_state`,`inserted_at`,`file_id`,`location_for_push`,`payload`,`payload_name`,`payload_preview`,`file_size`,`file_mime_type`,`location_latitude`,`location_longitude`,`source_file_path`,`local_file_path`,`local_file_preview_path`,`file_preview_width`,`file_preview_height`,`url`,`url_title`,`url_text`,`sym_key`,`chunk_size`,`duration`,`blur_preview_file`,`parent_attachment_id`,`file_hash`,`file_encryption_algo`,`is_visible`,`send_quality` FROM `attachments` WHERE `sync_id` IN (");
    final int _inputSize = __mapKeys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // One bound slot per message sync_id.
    for (String _item : __mapKeys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Copy flag true, because this cursor is walked twice and the two nested fetches run between
    // the passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The routing key is sync_id. Its position is looked up here rather than taken from the
      // fixed index 3, although both point to the same selected column.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sync_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAttachmentId = 1;
      final int _cursorIndexOfGroupChatId = 2;
      final int _cursorIndexOfSyncId = 3;
      final int _cursorIndexOfType = 4;
      final int _cursorIndexOfLoadingState = 5;
      final int _cursorIndexOfInsertedAt = 6;
      final int _cursorIndexOfFileId = 7;
      final int _cursorIndexOfLocationForPush = 8;
      final int _cursorIndexOfPayload = 9;
      final int _cursorIndexOfPayloadName = 10;
      final int _cursorIndexOfPayloadPreview = 11;
      final int _cursorIndexOfFileSize = 12;
      final int _cursorIndexOfFileMimeType = 13;
      final int _cursorIndexOfLocationLatitude = 14;
      final int _cursorIndexOfLocationLongitude = 15;
      final int _cursorIndexOfSourceFilePath = 16;
      final int _cursorIndexOfLocalFilePath = 17;
      final int _cursorIndexOfLocalFilePreviewPath = 18;
      final int _cursorIndexOfFilePreviewWidth = 19;
      final int _cursorIndexOfFilePreviewHeight = 20;
      final int _cursorIndexOfUrl = 21;
      final int _cursorIndexOfUrlTitle = 22;
      final int _cursorIndexOfUrlText = 23;
      final int _cursorIndexOfSymKey = 24;
      final int _cursorIndexOfChunkSize = 25;
      final int _cursorIndexOfDuration = 26;
      final int _cursorIndexOfBlurPreviewFile = 27;
      final int _cursorIndexOfParentAttachmentId = 28;
      final int _cursorIndexOfFileHash = 29;
      final int _cursorIndexOfFileEncryptionAlgo = 30;
      final int _cursorIndexOfIsVisible = 31;
      final int _cursorIndexOfSendQuality = 32;
      // The nested maps are keyed by attachment_id, not sync_id. One message can have several
      // attachments, and each attachment gets its own check and reason lists.
      final ArrayMap<String, ArrayList<AttachmentsAntivirusCheckDB>> _collectionAntivirusChecks = new ArrayMap<String, ArrayList<AttachmentsAntivirusCheckDB>>();
      final ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>> _collectionRestrictedReasons = new ArrayMap<String, ArrayList<AttachmentRestrictedReasonsDB>>();
      // First pass collects attachment ids only; no Attachment objects are built yet.
      while (_cursor.moveToNext()) {
        // attachment_id is read at fixed index 1 without a null check. A NULL gives a null key,
        // whose lists stay empty after the IN query.
        final String _tmpKey = _cursor.getString(_cursorIndexOfAttachmentId);
        if (_collectionAntivirusChecks.get(_tmpKey) == null) {
          _collectionAntivirusChecks.put(_tmpKey, new ArrayList<AttachmentsAntivirusCheckDB>());
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAttachmentId);
        if (_collectionRestrictedReasons.get(_tmpKey_1) == null) {
          _collectionRestrictedReasons.put(_tmpKey_1, new ArrayList<AttachmentRestrictedReasonsDB>());
        }
      }
      // Rewind so that the building pass starts at the first attachment row.
      _cursor.moveToPosition(-1);
      // Both nested fetches finish before any FullAttachmentDB is assembled, so the lists handed
      // out below are already complete.
      __fetchRelationshipAttachmentsAntivirusCheckDB(_collectionAntivirusChecks);
      __fetchRelationshipAttachmentRestrictedReasonsDB(_collectionRestrictedReasons);
      while (_cursor.moveToNext()) {
        // Second pass: each attachment row is routed by its sync_id to a message list. Rows whose
        // sync_id is not a key are skipped, although their attachment ids were still used in the
        // nested fetches.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FullAttachmentDB> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Attachment _tmpFirst;
          // Same all-NULL test as for messages, over 33 columns: an Attachment is built unless
          // every column is NULL.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAttachmentId) && _cursor.isNull(_cursorIndexOfGroupChatId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfLoadingState) && _cursor.isNull(_cursorIndexOfInsertedAt) && _cursor.isNull(_cursorIndexOfFileId) && _cursor.isNull(_cursorIndexOfLocationForPush) && _cursor.isNull(_cursorIndexOfPayload) && _cursor.isNull(_cursorIndexOfPayloadName) && _cursor.isNull(_cursorIndexOfPayloadPreview) && _cursor.isNull(_cursorIndexOfFileSize) && _cursor.isNull(_cursorIndexOfFileMimeType) && _cursor.isNull(_cursorIndexOfLocationLatitude) && _cursor.isNull(_cursorIndexOfLocationLongitude) && _cursor.isNull(_cursorIndexOfSourceFilePath) && _cursor.isNull(_cursorIndexOfLocalFilePath) && _cursor.isNull(_cursorIndexOfLocalFilePreviewPath) && _cursor.isNull(_cursorIndexOfFilePreviewWidth) && _cursor.isNull(_cursorIndexOfFilePreviewHeight) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfUrlTitle) && _cursor.isNull(_cursorIndexOfUrlText) && _cursor.isNull(_cursorIndexOfSymKey) && _cursor.isNull(_cursorIndexOfChunkSize) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfBlurPreviewFile) && _cursor.isNull(_cursorIndexOfParentAttachmentId) && _cursor.isNull(_cursorIndexOfFileHash) && _cursor.isNull(_cursorIndexOfFileEncryptionAlgo) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSendQuality))) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAttachment_id;
            if (_cursor.isNull(_cursorIndexOfAttachmentId)) {
              _tmpAttachment_id = null;
            } else {
              _tmpAttachment_id = _cursor.getString(_cursorIndexOfAttachmentId);
            }
            final String _tmpGroup_chat_id;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroup_chat_id = null;
            } else {
              _tmpGroup_chat_id = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpSync_id;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSync_id = null;
            } else {
              _tmpSync_id = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpLoading_state;
            // loading_state is a plain int, and inserted_at just below is a primitive long.
            _tmpLoading_state = _cursor.getInt(_cursorIndexOfLoadingState);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final String _tmpFile_id;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFile_id = null;
            } else {
              _tmpFile_id = _cursor.getString(_cursorIndexOfFileId);
            }
            final String _tmpLocation_for_push;
            if (_cursor.isNull(_cursorIndexOfLocationForPush)) {
              _tmpLocation_for_push = null;
            } else {
              _tmpLocation_for_push = _cursor.getString(_cursorIndexOfLocationForPush);
            }
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final String _tmpPayload_name;
            if (_cursor.isNull(_cursorIndexOfPayloadName)) {
              _tmpPayload_name = null;
            } else {
              _tmpPayload_name = _cursor.getString(_cursorIndexOfPayloadName);
            }
            final String _tmpPayload_preview;
            if (_cursor.isNull(_cursorIndexOfPayloadPreview)) {
              _tmpPayload_preview = null;
            } else {
              _tmpPayload_preview = _cursor.getString(_cursorIndexOfPayloadPreview);
            }
            // file_size is a primitive long, so a NULL size reads as whatever the cursor returns
            // for NULL.
            final long _tmpFile_size;
            _tmpFile_size = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpFile_mime_type;
            if (_cursor.isNull(_cursorIndexOfFileMimeType)) {
              _tmpFile_mime_type = null;
            } else {
              _tmpFile_mime_type = _cursor.getString(_cursorIndexOfFileMimeType);
            }
            // Location coordinates are primitive doubles with no null handling.
            final double _tmpLocation_latitude;
            _tmpLocation_latitude = _cursor.getDouble(_cursorIndexOfLocationLatitude);
            final double _tmpLocation_longitude;
            _tmpLocation_longitude = _cursor.getDouble(_cursorIndexOfLocationLongitude);
            final String _tmpSource_file_path;
            if (_cursor.isNull(_cursorIndexOfSourceFilePath)) {
              _tmpSource_file_path = null;
            } else {
              _tmpSource_file_path = _cursor.getString(_cursorIndexOfSourceFilePath);
            }
            final String _tmpLocal_file_path;
            if (_cursor.isNull(_cursorIndexOfLocalFilePath)) {
              _tmpLocal_file_path = null;
            } else {
              _tmpLocal_file_path = _cursor.getString(_cursorIndexOfLocalFilePath);
            }
            final String _tmpLocal_file_preview_path;
            if (_cursor.isNull(_cursorIndexOfLocalFilePreviewPath)) {
              _tmpLocal_file_preview_path = null;
            } else {
              _tmpLocal_file_preview_path = _cursor.getString(_cursorIndexOfLocalFilePreviewPath);
            }
            // The preview width and height are plain ints.
            final int _tmpFile_preview_width;
            _tmpFile_preview_width = _cursor.getInt(_cursorIndexOfFilePreviewWidth);
            final int _tmpFile_preview_height;
            _tmpFile_preview_height = _cursor.getInt(_cursorIndexOfFilePreviewHeight);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpUrl_title;
            if (_cursor.isNull(_cursorIndexOfUrlTitle)) {
              _tmpUrl_title = null;
            } else {
              _tmpUrl_title = _cursor.getString(_cursorIndexOfUrlTitle);
            }
            final String _tmpUrl_text;
            if (_cursor.isNull(_cursorIndexOfUrlText)) {
              _tmpUrl_text = null;
            } else {
              _tmpUrl_text = _cursor.getString(_cursorIndexOfUrlText);
            }
            final String _tmpSym_key;
            if (_cursor.isNull(_cursorIndexOfSymKey)) {
              _tmpSym_key = null;
            } else {
              _tmpSym_key = _cursor.getString(_cursorIndexOfSymKey);
            }
            // chunk_size is an int and duration a long, both without null checks.
            final int _tmpChunk_size;
            _tmpChunk_size = _cursor.getInt(_cursorIndexOfChunkSize);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final String _tmpBlur_preview_file;
            if (_cursor.isNull(_cursorIndexOfBlurPreviewFile)) {
              _tmpBlur_preview_file = null;
            } else {
              _tmpBlur_preview_file = _cursor.getString(_cursorIndexOfBlurPreviewFile);
            }
            final String _tmpParent_attachment_id;
            if (_cursor.isNull(_cursorIndexOfParentAttachmentId)) {
              _tmpParent_attachment_id = null;
            } else {
              _tmpParent_attachment_id = _cursor.getString(_cursorIndexOfParentAttachmentId);
            }
            final String _tmpFile_hash;
            if (_cursor.isNull(_cursorIndexOfFileHash)) {
              _tmpFile_hash = null;
            } else {
              _tmpFile_hash = _cursor.getString(_cursorIndexOfFileHash);
            }
            final String _tmpFile_encryption_algo;
            if (_cursor.isNull(_cursorIndexOfFileEncryptionAlgo)) {
              _tmpFile_encryption_algo = null;
            } else {
              _tmpFile_encryption_algo = _cursor.getString(_cursorIndexOfFileEncryptionAlgo);
            }
            // is_visible is an integer flag: 0 is false, anything else true.
            final boolean _tmpIs_visible;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIs_visible = _tmp != 0;
            final int _tmpSend_quality;
            _tmpSend_quality = _cursor.getInt(_cursorIndexOfSendQuality);
            // The 33 values go into Attachment in the order of the SELECT list.
            _tmpFirst = new Attachment(_tmpId,_tmpAttachment_id,_tmpGroup_chat_id,_tmpSync_id,_tmpType,_tmpLoading_state,_tmpInsertedAt,_tmpFile_id,_tmpLocation_for_push,_tmpPayload,_tmpPayload_name,_tmpPayload_preview,_tmpFile_size,_tmpFile_mime_type,_tmpLocation_latitude,_tmpLocation_longitude,_tmpSource_file_path,_tmpLocal_file_path,_tmpLocal_file_preview_path,_tmpFile_preview_width,_tmpFile_preview_height,_tmpUrl,_tmpUrl_title,_tmpUrl_text,_tmpSym_key,_tmpChunk_size,_tmpDuration,_tmpBlur_preview_file,_tmpParent_attachment_id,_tmpFile_hash,_tmpFile_encryption_algo,_tmpIs_visible,_tmpSend_quality);
          }  else  {
            _tmpFirst = null;
          }
          // Checks and reasons are looked up by the row's attachment_id. Two rows with the same
          // attachment_id share the same lists.
          ArrayList<AttachmentsAntivirusCheckDB> _tmpAntivirusChecksCollection = _collectionAntivirusChecks.get(_cursor.getString(_cursorIndexOfAttachmentId));
          if (_tmpAntivirusChecksCollection == null) {
            _tmpAntivirusChecksCollection = new ArrayList<AttachmentsAntivirusCheckDB>();
          }
          ArrayList<AttachmentRestrictedReasonsDB> _tmpRestrictedReasonsCollection = _collectionRestrictedReasons.get(_cursor.getString(_cursorIndexOfAttachmentId));
          if (_tmpRestrictedReasonsCollection == null) {
            _tmpRestrictedReasonsCollection = new ArrayList<AttachmentRestrictedReasonsDB>();
          }
          // Each FullAttachmentDB pairs the Attachment, or null for an all-NULL row, with its two
          // never-null lists.
          _tmpRelation.add(new FullAttachmentDB(_tmpFirst,_tmpAntivirusChecksCollection,_tmpRestrictedReasonsCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each list the chats rows whose chat_id equals its key, reading 45 columns into
  // ChatDB. The message readers key this map by each message's chat_id, so the lists receive the
  // chats rows for that message's own chat.
  public final void __fetchRelationshipreply_messageAsruFenmevioExpressDataDatabaseModelsChatDB(
      final ArrayMap<String, ArrayList<ChatDB>> _map) {
    final Set<String> __mapKeys = _map.keySet();
    if (__mapKeys.isEmpty()) {
      return ;
    }
    // Chunked the same way as the other helpers when there are more chat ids than the parameter
    // cap.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<ChatDB>> _tmpInnerMap = new ArrayMap<String, ArrayList<ChatDB>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipreply_messageAsruFenmevioExpressDataDatabaseModelsChatDB(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ChatDB>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipreply_messageAsruFenmevioExpressDataDatabaseModelsChatDB(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // 45 columns in a fixed order; indices 0 to 44 below rely on it.
    _stringBuilder.append("SELECT `id`,`chat_id`,`members_type`,`chat_type`,`name`,`avatar`,`avatar_preview`,`creator`,`inserted_at`,`updated_at`,`active`,`left`,`keys`,`algo`,`chat_settings`,`last_event_sync_id`,`last_event_inserted_at`,`sorting_sync_id`,`sorting_inserted_at`,`position_event_sync_id`,`position_event_inserted_at`,`stealth_enabled`,`stealth_burn_in`,`stealth_expire_in`,`stealth_disable_web`,`shared_history`,`received_position_at`,`read_position_at`,`message_pinned_sync_id`,`message_pinned_at`,`message_pinned_by`,`threads_enabled`,`parent_chat_id`,`search_field`,`is_visible`,`pinned_at`,`my_conn_type`,`is_trusted_cts_users`,`am_i_admin`,`unread_messages`,`unread_mentions_messages`,`missed_calls`,`user_input`,`mentions`,`reply_message` FROM `chats` WHERE `chat_id` IN (");
    final int _inputSize = __mapKeys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // One slot per chat id, with null bound as NULL.
    for (String _item : __mapKeys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Single pass with no nested fetch, so the copy flag is false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the chat_id column is missing, the helper returns early and every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "chat_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions in the explicit column list, not by-name lookups.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfChatId = 1;
      final int _cursorIndexOfMembersType = 2;
      final int _cursorIndexOfChatType = 3;
      final int _cursorIndexOfName = 4;
      final int _cursorIndexOfAvatar = 5;
      final int _cursorIndexOfAvatarPreview = 6;
      final int _cursorIndexOfCreator = 7;
      final int _cursorIndexOfInsertedAt = 8;
      final int _cursorIndexOfUpdatedAt = 9;
      final int _cursorIndexOfActive = 10;
      final int _cursorIndexOfLeft = 11;
      final int _cursorIndexOfKeys = 12;
      final int _cursorIndexOfAlgo = 13;
      final int _cursorIndexOfChatSettings = 14;
      final int _cursorIndexOfLastEventSyncId = 15;
      final int _cursorIndexOfLastEventInsertedAt = 16;
      final int _cursorIndexOfSortingSyncId = 17;
      final int _cursorIndexOfSortingInsertedAt = 18;
      final int _cursorIndexOfPositionEventSyncId = 19;
      final int _cursorIndexOfPositionEventInsertedAt = 20;
      final int _cursorIndexOfStealthEnabled = 21;
      final int _cursorIndexOfStealthBurnIn = 22;
      final int _cursorIndexOfStealthExpireIn = 23;
      final int _cursorIndexOfStealthDisableWeb = 24;
      final int _cursorIndexOfSharedHistory = 25;
      final int _cursorIndexOfReceivedPositionAt = 26;
      final int _cursorIndexOfReadPositionAt = 27;
      final int _cursorIndexOfMessagePinnedSyncId = 28;
      final int _cursorIndexOfMessagePinnedAt = 29;
      final int _cursorIndexOfMessagePinnedBy = 30;
      final int _cursorIndexOfThreadsEnabled = 31;
      final int _cursorIndexOfParentChatId = 32;
      final int _cursorIndexOfSearchField = 33;
      final int _cursorIndexOfVisible = 34;
      final int _cursorIndexOfPinnedAt = 35;
      final int _cursorIndexOfMyConnType = 36;
      final int _cursorIndexOfTrustedUsersCts = 37;
      final int _cursorIndexOfAmIAdmin = 38;
      final int _cursorIndexOfUnreadMessages = 39;
      final int _cursorIndexOfUnreadMentionsMessages = 40;
      final int _cursorIndexOfMissedCalls = 41;
      final int _cursorIndexOfUserInput = 42;
      final int _cursorIndexOfMentions = 43;
      final int _cursorIndexOfReplyMessage = 44;
      while (_cursor.moveToNext()) {
        // Rows are routed by chat_id; a chat not in the map is skipped.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ChatDB> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ChatDB _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpChat_id;
          if (_cursor.isNull(_cursorIndexOfChatId)) {
            _tmpChat_id = null;
          } else {
            _tmpChat_id = _cursor.getString(_cursorIndexOfChatId);
          }
          final String _tmpMembers_type;
          if (_cursor.isNull(_cursorIndexOfMembersType)) {
            _tmpMembers_type = null;
          } else {
            _tmpMembers_type = _cursor.getString(_cursorIndexOfMembersType);
          }
          final String _tmpChat_type;
          if (_cursor.isNull(_cursorIndexOfChatType)) {
            _tmpChat_type = null;
          } else {
            _tmpChat_type = _cursor.getString(_cursorIndexOfChatType);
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
          final String _tmpAvatar_preview;
          if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
            _tmpAvatar_preview = null;
          } else {
            _tmpAvatar_preview = _cursor.getString(_cursorIndexOfAvatarPreview);
          }
          final String _tmpCreator;
          if (_cursor.isNull(_cursorIndexOfCreator)) {
            _tmpCreator = null;
          } else {
            _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
          }
          // Date columns go through nullable Longs into converters.toDate.
          final Date _tmpInserted_at;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
          }
          _tmpInserted_at = converters.toDate(_tmp);
          final Date _tmpUpdated_at;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdated_at = converters.toDate(_tmp_1);
          final boolean _tmpActive;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
          _tmpActive = _tmp_2 != 0;
          final boolean _tmpLeft;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfLeft);
          _tmpLeft = _tmp_3 != 0;
          // keys is rebuilt into a StringList by converters.toStringsList, a different method from
          // the toStringList used for message features.
          final StringList _tmpKeys;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfKeys)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfKeys);
          }
          _tmpKeys = converters.toStringsList(_tmp_4);
          final String _tmpAlgo;
          if (_cursor.isNull(_cursorIndexOfAlgo)) {
            _tmpAlgo = null;
          } else {
            _tmpAlgo = _cursor.getString(_cursorIndexOfAlgo);
          }
          // chat_settings text is converted into a ChatSettings object.
          final ChatSettings _tmpChat_settings;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfChatSettings)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfChatSettings);
          }
          _tmpChat_settings = converters.toChatSettings(_tmp_5);
          final String _tmpLast_event_sync_id;
          if (_cursor.isNull(_cursorIndexOfLastEventSyncId)) {
            _tmpLast_event_sync_id = null;
          } else {
            _tmpLast_event_sync_id = _cursor.getString(_cursorIndexOfLastEventSyncId);
          }
          final Date _tmpLast_event_inserted_at;
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfLastEventInsertedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfLastEventInsertedAt);
          }
          _tmpLast_event_inserted_at = converters.toDate(_tmp_6);
          final String _tmpSorting_sync_id;
          if (_cursor.isNull(_cursorIndexOfSortingSyncId)) {
            _tmpSorting_sync_id = null;
          } else {
            _tmpSorting_sync_id = _cursor.getString(_cursorIndexOfSortingSyncId);
          }
          final Date _tmpSorting_inserted_at;
          final Long _tmp_7;
          if (_cursor.isNull(_cursorIndexOfSortingInsertedAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getLong(_cursorIndexOfSortingInsertedAt);
          }
          _tmpSorting_inserted_at = converters.toDate(_tmp_7);
          final String _tmpPosition_event_sync_id;
          if (_cursor.isNull(_cursorIndexOfPositionEventSyncId)) {
            _tmpPosition_event_sync_id = null;
          } else {
            _tmpPosition_event_sync_id = _cursor.getString(_cursorIndexOfPositionEventSyncId);
          }
          final Date _tmpPosition_event_inserted_at;
          final Long _tmp_8;
          if (_cursor.isNull(_cursorIndexOfPositionEventInsertedAt)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getLong(_cursorIndexOfPositionEventInsertedAt);
          }
          _tmpPosition_event_inserted_at = converters.toDate(_tmp_8);
          // stealth_enabled is an integer flag, and the burn and expire values after it are
          // nullable Integers.
          final boolean _tmpStealth_enabled;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfStealthEnabled);
          _tmpStealth_enabled = _tmp_9 != 0;
          final Integer _tmpStealth_burn_in;
          if (_cursor.isNull(_cursorIndexOfStealthBurnIn)) {
            _tmpStealth_burn_in = null;
          } else {
            _tmpStealth_burn_in = _cursor.getInt(_cursorIndexOfStealthBurnIn);
          }
          final Integer _tmpStealth_expire_in;
          if (_cursor.isNull(_cursorIndexOfStealthExpireIn)) {
            _tmpStealth_expire_in = null;
          } else {
            _tmpStealth_expire_in = _cursor.getInt(_cursorIndexOfStealthExpireIn);
          }
          final boolean _tmpStealth_disable_web;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfStealthDisableWeb);
          _tmpStealth_disable_web = _tmp_10 != 0;
          final boolean _tmpShared_history;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfSharedHistory);
          _tmpShared_history = _tmp_11 != 0;
          final Date _tmpReceived_position_at;
          final Long _tmp_12;
          if (_cursor.isNull(_cursorIndexOfReceivedPositionAt)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getLong(_cursorIndexOfReceivedPositionAt);
          }
          _tmpReceived_position_at = converters.toDate(_tmp_12);
          final Date _tmpRead_position_at;
          final Long _tmp_13;
          if (_cursor.isNull(_cursorIndexOfReadPositionAt)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getLong(_cursorIndexOfReadPositionAt);
          }
          _tmpRead_position_at = converters.toDate(_tmp_13);
          final String _tmpMessage_pinned_sync_id;
          if (_cursor.isNull(_cursorIndexOfMessagePinnedSyncId)) {
            _tmpMessage_pinned_sync_id = null;
          } else {
            _tmpMessage_pinned_sync_id = _cursor.getString(_cursorIndexOfMessagePinnedSyncId);
          }
          final Date _tmpMessage_pinned_at;
          final Long _tmp_14;
          if (_cursor.isNull(_cursorIndexOfMessagePinnedAt)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getLong(_cursorIndexOfMessagePinnedAt);
          }
          _tmpMessage_pinned_at = converters.toDate(_tmp_14);
          final String _tmpMessage_pinned_by;
          if (_cursor.isNull(_cursorIndexOfMessagePinnedBy)) {
            _tmpMessage_pinned_by = null;
          } else {
            _tmpMessage_pinned_by = _cursor.getString(_cursorIndexOfMessagePinnedBy);
          }
          // threads_enabled is a nullable Boolean: NULL stays null, 0 becomes false, and any other
          // number, such as 1, becomes true.
          final Boolean _tmpThreads_enabled;
          final Integer _tmp_15;
          if (_cursor.isNull(_cursorIndexOfThreadsEnabled)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getInt(_cursorIndexOfThreadsEnabled);
          }
          _tmpThreads_enabled = _tmp_15 == null ? null : _tmp_15 != 0;
          final String _tmpParent_chat_id;
          if (_cursor.isNull(_cursorIndexOfParentChatId)) {
            _tmpParent_chat_id = null;
          } else {
            _tmpParent_chat_id = _cursor.getString(_cursorIndexOfParentChatId);
          }
          final String _tmpSearch_field;
          if (_cursor.isNull(_cursorIndexOfSearchField)) {
            _tmpSearch_field = null;
          } else {
            _tmpSearch_field = _cursor.getString(_cursorIndexOfSearchField);
          }
          final boolean _tmpIsVisible;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfVisible);
          _tmpIsVisible = _tmp_16 != 0;
          // pinned_at is converted to a Date; NULL reaches the converter as null.
          final Date _tmpPinned_at;
          final Long _tmp_17;
          if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getLong(_cursorIndexOfPinnedAt);
          }
          _tmpPinned_at = converters.toDate(_tmp_17);
          final String _tmpMy_conn_type;
          if (_cursor.isNull(_cursorIndexOfMyConnType)) {
            _tmpMy_conn_type = null;
          } else {
            _tmpMy_conn_type = _cursor.getString(_cursorIndexOfMyConnType);
          }
          final boolean _tmpIs_trusted_users_cts;
          final int _tmp_18;
          _tmp_18 = _cursor.getInt(_cursorIndexOfTrustedUsersCts);
          _tmpIs_trusted_users_cts = _tmp_18 != 0;
          final boolean _tmpAm_i_admin;
          final int _tmp_19;
          _tmp_19 = _cursor.getInt(_cursorIndexOfAmIAdmin);
          _tmpAm_i_admin = _tmp_19 != 0;
          // Counters are plain ints read without null checks.
          final int _tmpUnread_messages;
          _tmpUnread_messages = _cursor.getInt(_cursorIndexOfUnreadMessages);
          final int _tmpUnread_mentions_messages;
          _tmpUnread_mentions_messages = _cursor.getInt(_cursorIndexOfUnreadMentionsMessages);
          final int _tmpMissed_calls;
          _tmpMissed_calls = _cursor.getInt(_cursorIndexOfMissedCalls);
          final String _tmpUser_input;
          if (_cursor.isNull(_cursorIndexOfUserInput)) {
            _tmpUser_input = null;
          } else {
            _tmpUser_input = _cursor.getString(_cursorIndexOfUserInput);
          }
          // Chat-level mentions text goes through the same toMentionList converter as message
          // mentions.
          final List<Mention> _tmpMentions;
          final String _tmp_20;
          if (_cursor.isNull(_cursorIndexOfMentions)) {
            _tmp_20 = null;
          } else {
            _tmp_20 = _cursor.getString(_cursorIndexOfMentions);
          }
          _tmpMentions = converters.toMentionList(_tmp_20);
          final Reply _tmpReply_message;
          final String _tmp_21;
          if (_cursor.isNull(_cursorIndexOfReplyMessage)) {
            _tmp_21 = null;
          } else {
            _tmp_21 = _cursor.getString(_cursorIndexOfReplyMessage);
          }
          _tmpReply_message = converters.toReply(_tmp_21);
          // Arguments follow the 45-column SELECT order one for one.
          _item_1 = new ChatDB(_tmpId,_tmpChat_id,_tmpMembers_type,_tmpChat_type,_tmpName,_tmpAvatar,_tmpAvatar_preview,_tmpCreator,_tmpInserted_at,_tmpUpdated_at,_tmpActive,_tmpLeft,_tmpKeys,_tmpAlgo,_tmpChat_settings,_tmpLast_event_sync_id,_tmpLast_event_inserted_at,_tmpSorting_sync_id,_tmpSorting_inserted_at,_tmpPosition_event_sync_id,_tmpPosition_event_inserted_at,_tmpStealth_enabled,_tmpStealth_burn_in,_tmpStealth_expire_in,_tmpStealth_disable_web,_tmpShared_history,_tmpReceived_position_at,_tmpRead_position_at,_tmpMessage_pinned_sync_id,_tmpMessage_pinned_at,_tmpMessage_pinned_by,_tmpThreads_enabled,_tmpParent_chat_id,_tmpSearch_field,_tmpIsVisible,_tmpPinned_at,_tmpMy_conn_type,_tmpIs_trusted_users_cts,_tmpAm_i_admin,_tmpUnread_messages,_tmpUnread_mentions_messages,_tmpMissed_calls,_tmpUser_input,_tmpMentions,_tmpReply_message);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends messages_with_sticker rows to the list for their sync_id, reading 7 columns into
  // MessageWithStickerDB. It has the same early return on an empty map, the same chunking and the
  // same early return on a missing key column as the other helpers.
  public final void __fetchRelationshipstickerMessagesAsruFenmevioExpressDataDatabaseModelsMessageWithStickerDB(
      final ArrayMap<String, ArrayList<MessageWithStickerDB>> _map) {
    final Set<String> __mapKeys = _map.keySet();
    if (__mapKeys.isEmpty()) {
      return ;
    }
    // More sync ids than the parameter cap are split into chunks that share the caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<MessageWithStickerDB>> _tmpInnerMap = new ArrayMap<String, ArrayList<MessageWithStickerDB>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipstickerMessagesAsruFenmevioExpressDataDatabaseModelsMessageWithStickerDB(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<MessageWithStickerDB>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipstickerMessagesAsruFenmevioExpressDataDatabaseModelsMessageWithStickerDB(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Seven columns in a fixed order, matching indices 0 to 6 below.
    _stringBuilder.append("SELECT `id`,`sync_id`,`sticker_id`,`pack`,`version`,`is_loaded`,`link` FROM `messages_with_sticker` WHERE `sync_id` IN (");
    final int _inputSize = __mapKeys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each sync_id goes into its own slot; null is bound as NULL and matches nothing.
    for (String _item : __mapKeys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // One pass, copy flag false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the sync_id column is missing, no sticker rows are added and the helper returns early.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sync_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfSyncId = 1;
      final int _cursorIndexOfStickerId = 2;
      final int _cursorIndexOfPack = 3;
      final int _cursorIndexOfVersion = 4;
      final int _cursorIndexOfLoaded = 5;
      final int _cursorIndexOfLink = 6;
      while (_cursor.moveToNext()) {
        // Each sticker row is appended to the list for its message's sync_id; rows for other sync
        // ids are skipped.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<MessageWithStickerDB> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final MessageWithStickerDB _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpSync_id;
          if (_cursor.isNull(_cursorIndexOfSyncId)) {
            _tmpSync_id = null;
          } else {
            _tmpSync_id = _cursor.getString(_cursorIndexOfSyncId);
          }
          final String _tmpSticker_id;
          if (_cursor.isNull(_cursorIndexOfStickerId)) {
            _tmpSticker_id = null;
          } else {
            _tmpSticker_id = _cursor.getString(_cursorIndexOfStickerId);
          }
          final String _tmpPack;
          if (_cursor.isNull(_cursorIndexOfPack)) {
            _tmpPack = null;
          } else {
            _tmpPack = _cursor.getString(_cursorIndexOfPack);
          }
          // version is stored as a long and turned into a Date by converters.toDate; NULL is
          // passed on as null.
          final Date _tmpVersion;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfVersion)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfVersion);
          }
          _tmpVersion = converters.toDate(_tmp);
          // is_loaded is an integer flag: 0 is false, anything else true.
          final boolean _tmpLoaded;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfLoaded);
          _tmpLoaded = _tmp_1 != 0;
          final String _tmpLink;
          if (_cursor.isNull(_cursorIndexOfLink)) {
            _tmpLink = null;
          } else {
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
          }
          // Constructor arguments follow the seven selected columns in order.
          _item_1 = new MessageWithStickerDB(_tmpId,_tmpSync_id,_tmpSticker_id,_tmpPack,_tmpVersion,_tmpLoaded,_tmpLink);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor whether or not any row matched.
      _cursor.close();
    }
  }
}
