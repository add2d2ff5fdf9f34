/*
 * Turns user state updates into start-up and cleanup work for clients, phonebook, settings and the
 * push token. Each callback from observeUserState builds a UserState and, under a mutex, passes it
 * with the stored previous state to three handlers in a fixed order before storing it. For
 * example, moving from a known non-CONNECTED CTS status to CONNECTED makes syncCtsState restart
 * the clients, delete own sign keys and the profile row, and preload corporate images before
 * requesting CTS settings.
 */
package ru.fenmevio.express.domain.managers

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.data.database.dao.UserProfilesDao
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer
import ru.fenmevio.express.domain.interactors.push_service.PushTokenInteractor
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings.RtsSettingsInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager
import ru.fenmevio.express.services.phonebook.PhonebookChangesObserver

class UserSyncManager(
    private val context: Context,
    private val prefHelper: PreferencesHelper,
    private val userStateProvider: UserStateProvider,
    private val keysManager: KeysManager,
    private val userProfilesDao: UserProfilesDao,
    private val phoenixClientsManager: PhoenixClientsManager,
    internal val rtsSettingsInteractor: RtsSettingsInteractor,
    private val pushTokenInteractor: PushTokenInteractor,
    private val phonebookChangesObserver: PhonebookChangesObserver,
    private val phonebookV4Synchronizer: PhonebookV4Synchronizer,
    private val ctsSettingsInteractor: CtsSettingsInteractor
) {

    /**
     * Null until the first update is handled. That makes the first update count as a change in
     * every handler except the reset branch in syncCtsState.
     */
    var currentState: UserState? = null

    private val stateMutex = Mutex()

    fun observeUserState() {
        userStateProvider.observeUserState { userAuthStatus, ctsStatus ->
            GlobalScope.launch {
                // Each callback runs in its own GlobalScope coroutine. The lock makes read,
                // compare and store of currentState one step, so two quick updates cannot both
                // compare against the same old state.
                stateMutex.withLock {
                    val newState = UserState(
                        userAuthStatus,
                        ctsStatus
                    )

                    //Возможна ситуация, когда мы не "переходим" в состояние profile_created. В этом случае произойдет запуск всех
                    // нужных сервисов. Например, если в приложение были заккешированы данные о текущем статусе пользователя
                    syncProfileCreatedState(newState, currentState)
                    syncCtsState(newState, currentState)
                    sendPushToken(newState, currentState)
                    currentState = newState
                }
            }
        }
    }

    private suspend fun sendPushToken(state: UserState, previousState: UserState?) {
        if (state.userAuthStatus == UserAuthStatus.PROFILE_CREATED) {
            // Runs only when the state differs from the last one and the token is not marked as
            // sent. A failure is swallowed, so the next distinct state retries.
            if (state.ctsStatus.notInProcess() && state != previousState) {
                if (!userStateProvider.isPushTokenSent())
                    try {
                        pushTokenInteractor.generateAndSendToBackend().await()
                    } catch (e: Throwable) {}
            }
        }
    }

    private suspend fun syncCtsState(state: UserState, previousState: UserState?) {
        if (state.ctsStatus != CtsStatus.CONNECTED) return

        // The reset runs only on a move from a known non-CONNECTED status. A null previous state,
        // as on the first update, skips it.
        if (previousState != null && previousState.ctsStatus != CtsStatus.CONNECTED) {
            phoenixClientsManager.terminateForeground()
            phoenixClientsManager.init()
            keysManager.deleteMySignKeys().await()
            userProfilesDao.deleteByHuid(userStateProvider.getUserHuid()).await()

            prefHelper.phonebookFullSync = false

            ImageLoader.preload(context, userStateProvider.corpAvatarUrl)
            ImageLoader.preload(context, userStateProvider.corpBgUrl)
            ImageLoader.preload(context, userStateProvider.corpDarkBgUrl)
        }

        // Also true when previousState is null, so the first CONNECTED update syncs and requests
        // settings.
        if (state.ctsStatus != previousState?.ctsStatus) {
            if (state.userAuthStatus == UserAuthStatus.PROFILE_CREATED)
                phonebookV4Synchronizer.sync()
            ctsSettingsInteractor.requestSettings()
        }
    }

    private fun syncProfileCreatedState(state: UserState, previousState: UserState?) {
        // With no previous state, the first comparison is false because userAuthStatus is
        // non-nullable, so the handler runs. The short-circuit keeps the second operand from ever
        // reading a null previousState.
        if (state.userAuthStatus == previousState?.userAuthStatus && state.ctsStatus == previousState.ctsStatus) return

        if (state.userAuthStatus == UserAuthStatus.PROFILE_CREATED) {
            if (state.ctsStatus.notInProcess()) {
                if (state.ctsStatus != CtsStatus.CONNECTED) {
                    // Fire-and-forget on a fresh scope: it is not awaited, so it runs outside the
                    // mutex. A CONNECTED status gets CTS settings from syncCtsState instead.
                    MainScope().launch(Dispatchers.IO) {
                        rtsSettingsInteractor.requestSettings()
                    }
                }

                phoenixClientsManager.init()
                phonebookV4Synchronizer.sync()

                // Without contacts permission the observer stays off until a later state change
                // re-enters this branch.
                if (PermissionsHelper.isContactsGranted(context))
                    phonebookChangesObserver.start()
            }
        }
    }
}
