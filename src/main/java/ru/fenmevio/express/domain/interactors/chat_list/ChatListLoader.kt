/*
 * Fetches the chat list from the server and reconciles incoming chats with stored rows, so that
 * local state survives a sync. loadAndMergeChatLists builds a request, sends it through
 * PhoenixEventSender and maps the single reply into a ChatsDBBundle with ChainedMapper.
 * mergeChatList (Rx), mergeChatDBList and mergeChatDB (suspend) look up each stored chat by
 * chatId. They ask shouldMerge whether the new chat may inherit its fields, and then
 * copyExistingFields does so. Stored rows are only read, while the incoming ChatDB objects are
 * changed in place and returned.
 */
package ru.fenmevio.express.domain.interactors.chat_list

import io.reactivex.Single

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.rx2.awaitSingleOrNull

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.model.chat.ChatDTO
import ru.fenmevio.express.domain.mappers.ChatToDbMapper
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

import timber.log.Timber

import unnamed.ChainedMapper
import unnamed.ChatListRequestBuilder

class ChatListLoader @Inject constructor(
   internal val userStateProvider: UserStateProvider,
   internal val prefHelper: PreferencesHelper,
   private val phoenixEventSender: PhoenixEventSender,
   internal val chatToDbMapper: ChatToDbMapper,
   private val chatsDao: ChatsDao,
) {

   /**
    * If reading the stored chats fails, an empty list is used, so no chat is merged. When chat ids
    * repeat, associateBy keeps the last chat for each id.
    */
   suspend fun mergeChatDBList(newChats: List<ChatDB>): List<ChatDB> {
      val currentChats = runCatching { chatsDao.getAll().awaitSingle() }.getOrDefault(emptyList())
      val existingChats = currentChats.associateBy { it.chatId }
      return newChats.associateBy { it.chatId }
         .let { newChatsMap ->
            newChatsMap.keys.toSet()
               .mapNotNull { chatId ->
                  val oldEntityOrNull: ChatDB? = existingChats[chatId]
                  val entity: ChatDB = newChatsMap[chatId] ?: return@mapNotNull null

                  // A missing position time defaults to the chat's own updatedAt before merging,
                  // so copyExistingFields compares the stored time against that value.
                  if (entity.positionEventInsertedAt == null) {
                     entity.positionEventInsertedAt = entity.updatedAt
                  }
                  if (oldEntityOrNull != null && shouldMerge(oldEntityOrNull, entity)) {
                     copyExistingFields(oldEntityOrNull, entity)
                  }
                  return@mapNotNull entity
               }
         }
   }

   suspend fun mergeChatDB(newChat: ChatDB): ChatDB {
      // An empty lookup yields null and the chat is returned unchanged. Unlike mergeChatDBList, a
      // DAO error is not caught here.
      val existingChat = chatsDao.getById(newChat.chatId).awaitSingleOrNull()
      // Переносим локальные поля из существующего чата, если его нужно мержить
      if (existingChat != null && shouldMerge(existingChat, newChat)) {
         copyExistingFields(existingChat, newChat)
      }
      return newChat
   }

    /**
     * An empty DAO result becomes an empty list, so every chat counts as new. Chats the mapper
     * maps to null are missing from both the chats and saveChatIds.
     */
    fun mergeChatList(newChats: List<ChatDTO>): Single<MergedChatList> =
       chatsDao.getAll()
          .toSingle(emptyList())
          .map { oldChats: List<ChatDB> ->
             val newChatsMap: Map<String, ChatDB> =
                newChats.mapNotNull(chatToDbMapper::dtoToDb).associateBy { it.chatId }
             // Chats the mapper maps to null are dropped.
             val oldChatsMap: Map<String, ChatDB> = oldChats.associateBy { it.chatId }
             val mergedChatsDB: List<ChatDB> = newChatsMap.values.map { entity ->
                val oldEntityOrNull: ChatDB? = oldChatsMap[entity.chatId]
                if (oldEntityOrNull != null) {
                   // Unlike mergeChatDBList, a missing position time is taken from the stored
                   // chat. Chats that are not stored yet keep null.
                   if (entity.positionEventInsertedAt == null)
                      entity.positionEventInsertedAt = oldEntityOrNull.positionEventInsertedAt
                   if (shouldMerge(oldEntityOrNull, entity))
                      copyExistingFields(oldEntityOrNull, entity)
                }
                entity
             }
             MergedChatList(
                chats = mergedChatsDB,
                saveChatIds = newChatsMap.keys
             )
          }

    // Метод для загрузки списка чатов асинхронно
    fun loadAndMergeChatLists(): Single<ChatsDBBundle> {
       // fromCallable builds the request only on subscription. singleOrError fails if chatList
       // emits no reply or more than one.
       return Single.fromCallable(ChatListRequestBuilder(this))
          .flatMap { request -> phoenixEventSender.chatList(request).singleOrError() }
          .flatMap { reply -> ChainedMapper(this, 1).apply(reply) as Single<ChatsDBBundle> }
    }

    /**
     * Decides whether local fields may be carried over. Stored active and new active merges when
     * the stored updatedAt is not later. Stored active and new inactive also needs the new chat to
     * be left or of type "voex_call". Stored left checks time only. Otherwise it merges if the new
     * chat is active or the time check passes. Example: both active, stored 100 and new 90 gives
     * false.
     */
    internal fun shouldMerge(oldChat: ChatDB, newChat: ChatDB): Boolean {
       return with(oldChat) {
          if (active) {
             if (newChat.active) isOnOrBefore(updatedAt, newChat.updatedAt)
             else if (
                (newChat.left || newChat.type == "voex_call") &&
                isOnOrBefore(updatedAt, newChat.updatedAt)
             ) true else false
          } else if (left) {
             isOnOrBefore(updatedAt, newChat.updatedAt)
          } else if (newChat.active || isOnOrBefore(updatedAt, newChat.updatedAt)) {
             true
          } else false
       }
    }

    /*
    Если старый <= чем новый
     */
    private fun isOnOrBefore(oldDate: Date?, newDate: Date?): Boolean =
         oldDate == null || (newDate != null && oldDate.time <= newDate.time)

    /**
     * A null new date with a non-null old date counts as after, and a null old date never does.
     * Example: 200 against 150 gives true.
     */
    private fun isAfter(oldDate: Date?, newDate: Date?): Boolean =
       if (oldDate == null || newDate == null) oldDate != null
       else oldDate.time > newDate.time

   /**
    * Counters, input, mentions, reply and the row id are always copied. The last-event and sorting
    * fields are copied as one group, and only when the stored last event is strictly later. The
    * position fields follow the same rule. isUnread is copied only when both chats have settings
    * and the stored flag is non-null.
    */
   internal fun copyExistingFields(oldChat: ChatDB, newChat: ChatDB) {
      newChat.id = oldChat.id
      newChat.unreadMessages = oldChat.unreadMessages
      newChat.unreadMentionsMessages = oldChat.unreadMentionsMessages
      newChat.missedCalls = oldChat.missedCalls
      newChat.userInput = oldChat.userInput
      newChat.mentions = oldChat.mentions
      newChat.reply = oldChat.reply
      if (isAfter(oldChat.lastEventInsertedAt, newChat.lastEventInsertedAt)) {
         newChat.lastEventSyncId = oldChat.lastEventSyncId
         newChat.lastEventInsertedAt = oldChat.lastEventInsertedAt
         newChat.sortingSyncId = oldChat.sortingSyncId
         newChat.sortingInsertedAt = oldChat.sortingInsertedAt
      }
      if (isAfter(oldChat.positionEventInsertedAt, newChat.positionEventInsertedAt)) {
         newChat.positionEventSyncId = oldChat.positionEventSyncId
         newChat.positionEventInsertedAt = oldChat.positionEventInsertedAt
      }
      oldChat.chatSettings?.isUnread?.let { isUnread ->
         newChat.chatSettings?.isUnread = isUnread
      }
   }
}
