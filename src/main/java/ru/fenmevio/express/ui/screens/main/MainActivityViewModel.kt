/*
 * Drives the main activity by turning screen data into navigation effects and handling deep links.
 * On creation it registers a connection callback, stamps the user cache time, requests a phonebook
 * sync and routes the initial screen data through applyScreenData. Later screen data arrives
 * through the OnNewMainScreenData intent and takes the same path. A deep link held in user state
 * is replayed when the connection callback fires, and it is cleared before being handled.
 * onCleared clears that link and unregisters the callback.
 */
package ru.fenmevio.express.ui.screens.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import ru.fenmevio.express.R
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.core_navigation.model.MainScreen
import ru.fenmevio.express.core_navigation.model.MainScreenData
import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsDeepLinkInteractor
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.notifications.NotificationPanelEvent
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.utils.CacheHelper
import timber.log.Timber
import unnamed.handleJoinDeepLinkSuspend

class MainActivityViewModel(
    initialState: MainActivityState,
    mainScreenData: MainScreenData,
    cacheHelper: CacheHelper,
    internal val userStateProvider: UserStateProvider,
    internal val userStateManager: UserStateManager,
    private val phonebookV4Synchronizer: PhonebookV4Synchronizer,
    private val settingsDeepLinkInteractor: SettingsDeepLinkInteractor,
    internal val joinDeepLinkInteractor: JoinDeepLinkInteractor,
    internal val chatStarter: ChatStarter,
    private val connectionInteractor: ConnectionInteractor,
    private val notificationsPanelEventBus: NotificationsPanelEventBus,
    private val appScreens: AppScreens
) : MviViewModel<MainActivityState, MainActivityEffect, MainActivityIntent>(initialState) {

    /**
     * Runs in viewModelScope. On each update it takes any saved deep link and clears it before
     * handling it, so a later update does not process the same link again.
     */
    private val connectionCallback = object : ConnectionCallback(viewModelScope) {
        override suspend fun onUpdated() {
            userStateProvider.getDeepLink()?.let {
                userStateManager.saveDeepLink(null)
                handleDeepLink(it)
            }
        }
    }

    init {
        connectionInteractor.addCallback(connectionCallback)
        cacheHelper.setUserCacheTime()
        // Sync is only requested here as an effect; the synchronizer itself runs when the
        // SyncPhonebook intent arrives.
        sendEffect { MainActivityEffect.TrySyncPhonebook }
        // There is no current screen tag or top chat id yet, so the search-events and smart-app
        // checks never skip their effect, and a Chat target with a non-null id ends in
        // ShowMainScreen.
        applyScreenData(mainScreenData, null, null)
    }

    /**
     * Matching is by substring, and the settings marker is tested first, so a link containing both
     * markers takes the settings branch. A link with neither marker is ignored.
     */
    private fun handleDeepLink(deepLink: String) {
        if (deepLink.contains("xlnk.ms/settings")) {
            launchOnIO {
                settingsDeepLinkInteractor.handleSmartAppSettings()
                // The toast is sent only after the settings handler returns; if the handler
                // throws, no toast is shown.
                sendEffect { ShowToastExtEffect.Default(R.string.deep_link_enable_smart_app)  }
            }
        }
        else if (deepLink.contains("xlnk.ms/join")) {
            launchOnIO {
                handleJoinDeepLinkSuspend(this@MainActivityViewModel, deepLink)
            }
        }
    }

    /**
     * screenTag and currentTopChatId describe what is already on top. They are used to avoid
     * reopening the same chat or the same search or smart-app screen.
     */
    private fun applyScreenData(mainScreenData: MainScreenData?, screenTag: String?,
                                currentTopChatId: String?) {
        // The Chat branch runs in the background, so the calling thread does not wait for the
        // starter screen before the deep link and missed-call steps below.
        when (val screenData = mainScreenData?.mainScreen) {
            is MainScreen.NavigationHost -> {
                sendEffect {  MainActivityEffect.ShowMainScreen(appScreens.mainNavigatorScreen(screenData.page)) }
            }
            is MainScreen.Chat ->
                launchOnIO {
                    //если обработчик возвращает один и тот же TOP экран , то нужно учесть
                    if(currentTopChatId == screenData.chatId) {
                        // When the chat is already on top, only a scroll effect is sent, and only
                        // if a tag is known. With a null tag nothing is shown.
                        screenTag?.let {
                            sendEffect { MainActivityEffect.ShowCurrentChatMessage(
                                currentChatScreenTag = it,
                                syncIdToScroll = screenData.initialSyncIdToScroll
                            )
                            }
                        }
                        return@launchOnIO
                    }

                    var starterScreen: Screen
                    try {
                        starterScreen = chatStarter.getStarterScreen(
                            chatId = screenData.chatId,
                            nameAndAvatar = screenData.nameAndAvatar,
                            initialSyncIdToScroll = screenData.initialSyncIdToScroll
                        )
                    } catch (t: Throwable) {
                        // Any failure to build the chat screen is logged, and the main navigator
                        // screen is used instead.
                        Timber.e(t)
                        starterScreen = appScreens.mainNavigatorScreen()
                    }
                    // A non-null tag means a screen is already shown, so ShowScreen is used.
                    // Otherwise ShowMainScreen is used.
                    if (screenTag != null) {
                        sendEffect { MainActivityEffect.ShowScreen(starterScreen) }
                    } else {
                        sendEffect { MainActivityEffect.ShowMainScreen(starterScreen) }
                    }
                }
            is MainScreen.SearchEventScreen -> {
                // This is skipped when search events is already the top screen.
                if(screenTag != AppScreens.ScreenTag.SEARCH_EVENTS.name)
                    sendEffect {  MainActivityEffect.ShowMainScreen(appScreens.searchEvents(true)) }
            }

            is MainScreen.SmartApp -> {
                if(screenTag != AppScreens.ScreenTag.SMART_APP.name)
                    sendEffect { MainActivityEffect.ShowMainScreen(appScreens.smartApps(screenData.appId, screenData.appName,screenData.notificationMeta)) }
            }
            // Reached both when the data is null and when it has no main screen.
            null -> {
                sendEffect {  MainActivityEffect.ShowMainScreen(appScreens.mainNavigatorScreen()) }
            }
        }

        // This can run before the background Chat branch has sent its effect.
        mainScreenData?.deepLink?.let {
            handleDeepLink(it)
        }

        mainScreenData?.missedCallSyncId?.let { missedCallSyncId ->
            notificationsPanelEventBus.postEvent(
                NotificationPanelEvent.RemoveMissingCallNotificationBySyncId(
                    missedCallSyncId
                )
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Any pending deep link is dropped so it is not replayed later.
        userStateManager.saveDeepLink(null)
        connectionInteractor.deleteCallback(connectionCallback)
    }


    override fun handleIntent(intent: MainActivityIntent) {
        when (intent) {
            is MainActivityIntent.SyncPhonebook -> {
               // This is called directly on the thread that delivers the intent.
               phonebookV4Synchronizer.sync()
            }
            is MainActivityIntent.OnNewMainScreenData -> {
                applyScreenData(intent.data, intent.currentTopScreenTag,intent.currentTopChatId)
            }
        }
    }
}
