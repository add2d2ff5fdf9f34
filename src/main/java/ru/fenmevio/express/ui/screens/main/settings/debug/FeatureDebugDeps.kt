/*
 * Lists what the debug feature needs from its parent component: preference and encrypted storage,
 * database DAOs, user, token and key state, a client manager, and the loggers and interactors
 * behind the debug pages. A component implementing this interface must expose each of these, or
 * the components that depend on it cannot be built.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug

import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao
import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogger
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor
import ru.fenmevio.express.domain.interactors.debug.PushLogInteractor
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.domain.interactors.debug.TrafficCounter
import ru.fenmevio.express.domain.interactors.voex.VoExLogger
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager

/**
 * Extends FeatureComponentDeps, so an implementer also has to supply those dependencies.
 */
interface FeatureDebugDeps : FeatureComponentDeps {
  fun activityLifecycleHandler(): ActivityLifecycleHandler
  fun preferencesHelper(): PreferencesHelper
  fun tokensStore(): TokensStore
  fun messagesDao(): MessagesDao
  fun chatMembersDao(): ChatMembersDao
  fun contactsDao(): ContactsDao
  fun phoenixClientsManager(): PhoenixClientsManager
  fun userStateProvider(): UserStateProvider
  fun encryptedKeyValueProvider(): EncryptedKeyValueStorage
  /**
   * ShareLogInteractor is what page presenters such as DebugFileServicePresenter hand to
   * DebugFragmentPresenter.
   */
  fun shareLogInteractor(): ShareLogInteractor
  fun attachmentFileSaver(): AttachmentFileSaver
  /**
   * FileServiceLogger is the source DebugFileServicePresenter reads log entries from.
   */
  fun fileServiceLogger(): FileServiceLogger
  fun getChatVoInteractor(): GetChatVoInteractor
  fun getChatInteractor(): GetChatInteractor
  fun myKeysStore(): MyKeysStore
  fun keysManager(): KeysManager
  fun trafficCounter(): TrafficCounter
  fun phoneEntriesDao(): PhoneEntriesDao
  fun voExLogger(): VoExLogger
  fun pushLogInteractor(): PushLogInteractor
  fun clearUserInteractor(): ClearUserInteractor
}
