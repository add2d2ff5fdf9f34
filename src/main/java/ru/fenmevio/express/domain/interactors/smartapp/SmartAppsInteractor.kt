package ru.fenmevio.express.domain.interactors.smartapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.SmartAppDao
import ru.fenmevio.express.data.database.models.SmartAppDB
import ru.fenmevio.express.data.model.websocket.requests.CleanBadgeRequest
import ru.fenmevio.express.domain.event_bus.AppMenuUpdateEvent
import ru.fenmevio.express.domain.event_bus.AppMenuUpdateEventBus
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor
import ru.fenmevio.express.domain.managers.PhonebookProvider
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.AppMenuInfo
import ru.fenmevio.express.domain_user_state.model.AppMenuSmartApp
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.domain_user_state.model.ServiceSmartAppPlacement
import ru.fenmevio.express.notifications.NotificationPanelEvent
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.ui.screens.smart_app.catalog.item.SmartAppVO

/**
 * Smart apps of the corporate server: the catalog (phonebook smartapps, kept in the smartapp
 * table), their unread counters and the app menu (main and service smart app) set by the server
 * settings.
 */
class SmartAppsInteractor(
    private val preferencesHelper: PreferencesHelper,
    private val phonebookProvider: PhonebookProvider,
    private val smartAppDao: SmartAppDao,
    private val chatMembersDao: ChatMembersDao,
    private val updateUnreadCountersInteractor: UpdateUnreadCountersInteractor,
    private val notificationsPanelEventBus: NotificationsPanelEventBus,
    private val phoenixEventSender: PhoenixEventSender,
    private val chatsDao: ChatsDao,
    private val userStateProvider: UserStateProvider,
    private val userStateManager: UserStateManager,
    private val appMenuUpdateEventBus: AppMenuUpdateEventBus,
    private val featureToggleManager: FeatureToggleManager,
) {

    /**
     * Smart apps come from the corporate server, so they need a connected CTS; the catalog tab is
     * shown when the server allows it or the developer toggle is on.
     */
    val isSmartAppsEnabled: Boolean
        get() = userStateProvider.getCtsStatus() == CtsStatus.CONNECTED &&
                (userStateProvider.needShowSmartAppsCatalog() || featureToggleManager.smartAppsToggle)

    fun getAppMenu(): AppMenuInfo =
        AppMenuInfo(
            mainApp = userStateProvider.getMainSmartAppId()?.let {
                AppMenuSmartApp(it, userStateProvider.getMainSmartAppName().orEmpty())
            },
            serviceApp = userStateProvider.getServiceSmartAppId()?.let {
                AppMenuSmartApp(it, userStateProvider.getServiceSmartAppName().orEmpty())
            },
            servicePlacement = userStateProvider.getServiceSmartAppPlacement(),
            showSmartAppsCatalog = userStateProvider.needShowSmartAppsCatalog()
        )

    /**
     * Stores the app menu of the server settings; a null showSmartAppsCatalog keeps the stored
     * value. The bottom menu is told when anything changed.
     */
    fun setAppMenu(
        mainAppId: String?,
        serviceAppId: String?,
        serviceSmartAppPlacement: String?,
        showSmartAppsCatalog: Boolean?
    ) {
        val oldAppMenu = getAppMenu()
        if (oldAppMenu.mainApp?.id != mainAppId) {
            userStateManager.setMainSmartAppId(mainAppId)
            userStateManager.setMainSmartAppName(null)
        }
        if (oldAppMenu.serviceApp?.id != serviceAppId) {
            userStateManager.setServiceSmartAppId(serviceAppId)
            userStateManager.setServiceSmartAppName(null)
        }
        userStateManager.setServiceSmartAppPlacement(ServiceSmartAppPlacement.fromString(serviceSmartAppPlacement))
        showSmartAppsCatalog?.let { userStateManager.setShowSmartAppsCatalog(it) }

        val newAppMenu = getAppMenu()
        if (newAppMenu != oldAppMenu) {
            appMenuUpdateEventBus.postEvent(AppMenuUpdateEvent.Updated(newAppMenu))
        }
    }

    fun observeSmartAppsCatalog(): Flow<List<SmartAppVO>> =
        smartAppDao.observeAll().map { smartApps ->
            smartApps
                .filter { it.enabled && it.name != null }
                .map { SmartAppVO.App(it.appId, it.name.orEmpty(), it.avatar, it.unreadCounter) }
        }

    suspend fun updateSmartAppsCatalog() {
        loadSmartApps(IOScope(), true)
        updateSmartAppsCounter()
    }

    /**
     * Loads the catalog when the phonebook version changed, or always with forceLoad. Chat ids and
     * counters of the stored apps are kept. A failed request leaves the table as it is.
     */
    suspend fun loadSmartApps(scope: CoroutineScope, forceLoad: Boolean = false) {
        if (forceLoad) preferencesHelper.saveCtsSmartAppsPhonebookVersion(0)
        val result = phonebookProvider.getSmartApps()
        if (result.phonebookVersion == -1) return
        if (!forceLoad && result.smartapps.isEmpty()) return

        // The app id is the huid the smart app sends as; the app code is its readable id.
        val storedApps = smartAppDao.getAll().associateBy { it.appId }
        val smartApps = result.smartapps.map { reply ->
            val stored = storedApps[reply.id]
            SmartAppDB(
                appId = reply.id,
                appCode = reply.appId,
                avatar = reply.avatar,
                avatarPreview = reply.avatarPreview,
                name = reply.name,
                enabled = reply.enabled,
                chatId = stored?.chatId,
                unreadCounter = stored?.unreadCounter ?: 0
            )
        }
        smartAppDao.deleteAll()
        smartAppDao.insertListSuspended(smartApps)
        preferencesHelper.saveCtsSmartAppsPhonebookVersion(result.phonebookVersion)
        updateAppMenuNames(smartApps)
    }

    /**
     * Unread counters of the chats of the smart apps, asked from the server.
     */
    suspend fun updateSmartAppsCounter() {
        val chatIds = smartAppDao.getNotNullChatIds()
        if (chatIds.isEmpty()) return
        updateUnreadCountersInteractor.update(chatIds.associateWith { null }).await()
    }

    /**
     * The smart app [smartAppId] was opened: its chat's counter and notifications are cleared here and on the server
     * (it has none before its chat is made).
     */
    suspend fun clearSmartAppBadge(smartAppId: String) {
        val chatId = smartAppDao.getChatIdByAppId(smartAppId) ?: return
        smartAppDao.updateUnreadCounterByChatId(chatId, 0)
        notificationsPanelEventBus.postEvent(NotificationPanelEvent.RemoveNotificationsByChatId(chatId))
        phoenixEventSender.cleanBadge(CleanBadgeRequest(chatId, false)).await()
    }

    suspend fun getSmartAppByAppCode(appCode: String): SmartAppDB? =
        smartAppDao.getByAppCode(appCode)

    suspend fun updateSmartAppChatId(smartAppId: String, chatId: String) {
        smartAppDao.updateSmartAppChatId(smartAppId, chatId)
    }

    // The menu shows the names of the main and service apps once the catalog has them.
    private fun updateAppMenuNames(smartApps: List<SmartAppDB>) {
        val oldAppMenu = getAppMenu()
        val names = smartApps.associate { it.appId to it.name }
        oldAppMenu.mainApp?.let { app -> names[app.id]?.let { userStateManager.setMainSmartAppName(it) } }
        oldAppMenu.serviceApp?.let { app -> names[app.id]?.let { userStateManager.setServiceSmartAppName(it) } }
        val newAppMenu = getAppMenu()
        if (newAppMenu != oldAppMenu) {
            appMenuUpdateEventBus.postEvent(AppMenuUpdateEvent.Updated(newAppMenu))
        }
    }
}
