/*
 * Wipes user data at three depths: a logout cleanup of chats, phonebook, the CTS key, push and
 * files; a partial wipe of database and preferences; and a full wipe that also drops tokens,
 * encrypted storage and the push instance id after trying to remove this device's activation on
 * the server. Both wipes share the dataCleaningInProcess flag and finish through
 * onCompleteAndClearFlag, which runs the callback and restarts the app.
 */
package ru.fenmevio.express.domain.interactors.system

import android.content.Context
import io.reactivex.Completable
import io.reactivex.functions.Action
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable
import ru.fenmevio.express.AppOperations
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain_user_auth.ActivationsManager
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.notifications.NotificationPanelEvent
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager
import ru.fenmevio.express.services.phonebook.PhonebookChangesObserver
import ru.fenmevio.express.services.push.PushServices
import ru.fenmevio.express.services.push.PushTokenProvider

class ClearUserInteractorImpl(
    internal val context: Context,
    internal val fileHelper: FileHelper,
    internal val prefHelper: PreferencesHelper,
    private val userStateProvider: UserStateProvider,
    private val tokensStore: TokensStore,
    private val userStateManager: UserStateManager,
    internal val notificationsPanelEventBus: NotificationsPanelEventBus,
    internal val phonebookChangesObserver: PhonebookChangesObserver,
    private val pushTokenProvider: PushTokenProvider,
    private val activationsManager: ActivationsManager,
    private val cleanGroupChatsInteractor: CleanGroupChatsInteractor,
    private val cleanPhonebookInteractor: CleanPhonebookInteractor,
    private val encryptedKeyValueStore: EncryptedKeyValueStorage,
    private val keysManager: KeysManager,
    private val phoenixClientsManager: PhoenixClientsManager,
    internal val appOperations: AppOperations,
    private val apiProvider: ApiProvider,
    private val userTokenProvider: UserTokenProvider
) : ClearUserInteractor {

    /**
     * Set when a wipe stream is subscribed and reset on its error or completion; clearAll and
     * clearDB read it when they are called, not when they are subscribed.
     */
    internal var dataCleaningInProcess = false

    override suspend fun clearAfterCtsLogout() {
        notificationsPanelEventBus.postEvent(NotificationPanelEvent.RemoveAllNotifications)

        // Each Rx step is awaited before the next one starts, and a failure here throws, so every
        // later step is skipped.
        cleanGroupChatsInteractor.clean().await()
        cleanPhonebookInteractor.clean()
        keysManager.deleteCtsPublicKey().await()

        userStateManager.setCorpSearchEnabled(false)

        stopPushServices()
        phonebookChangesObserver.terminate()

        // Failures from file deletion are swallowed so that foreground Phoenix clients are still
        // terminated.
        try {
            fileHelper.deleteAll()
        } catch (_: Throwable) {
        }

        phoenixClientsManager.terminateForeground()
    }

    override fun clearAll(doOnComplete: (() -> Unit)?): Completable {
        // If a wipe is already running, the final let returns an already complete Completable, so
        // this chain is never subscribed and the callback and restart do not run a second time.
        return Completable.fromAction { dataCleaningInProcess = true }
            .andThen(
                tokensStore.getRtsToken()
                    .let { rtsToken ->
                        if (rtsToken.isNullOrEmpty() || userStateProvider.userUdid.isEmpty()) {
                            // With no RTS token or no user udid there is no server activation to
                            // remove; the token is read when clearAll is called, not at
                            // subscription.
                            Completable.complete()
                        } else {
                            // onErrorComplete lets the local wipe go ahead even when the server
                            // call fails.
                            rxCompletable { deleteSelfAccount() }
                                .onErrorComplete()
                        }
                    }
            )
            .andThen(Completable.fromAction(::cleanAllData))
            .doOnError { dataCleaningInProcess = false }
            .applySchedulers()
            .doOnComplete(onCompleteAndClearFlag(doOnComplete))
            .let { if (dataCleaningInProcess) Completable.complete() else it }
    }

    override fun clearDB(doOnComplete: (() -> Unit)?): Completable {
        return Completable.fromAction { dataCleaningInProcess = true }
            .andThen(Completable.fromAction(::cleanNonSensitiveData))
            .doOnError { dataCleaningInProcess = false }
            .applySchedulers()
            .doOnComplete(onCompleteAndClearFlag(doOnComplete))
            .let { if (dataCleaningInProcess) Completable.complete() else it }
    }

    /**
     * The flag is cleared before the callback runs, so a callback that starts another wipe is not
     * turned into a no-op.
     */
    private fun onCompleteAndClearFlag(doOnComplete: (() -> Unit)?) =
        Action {
            dataCleaningInProcess = false
            doOnComplete?.invoke()
            // The wiped data is gone only once every singleton is built again.
            appOperations.restartApp()
        }

    // Removes this device's activation on the server before local data is wiped
    private suspend fun deleteSelfAccount() {
        activationsManager.deleteSelfActivation()
    }

    // Wipes local data that holds no secrets
    private fun cleanNonSensitiveData() {
        appOperations.clearDatabase()
        prefHelper.clear()
    }

    // Wipes all local user data, including tokens and keys
    private fun cleanAllData() {
        // Push services are stopped first, before the tokens and push instance id they use are
        // removed.
        stopPushServices()
        cleanNonSensitiveData()
        tokensStore.run { removeRtsToken(); removeCtsToken(); removePushToken() }
        encryptedKeyValueStore.clearAll()
        pushTokenProvider.deleteInstanceId()
    }

    internal fun stopPushServices() {
        PushServices.stop(context)
    }

    override fun deleteAccountAndClearAll(): Completable {
        // If the server deletion fails, the error is passed on and no local data is wiped; the
        // response body is dropped by ignoreElement.
        return apiProvider
            .providePhonebookV1Api(userStateProvider.getUrlByCurrentServerType())
            .deleteAccount(userTokenProvider.getByCurrentConnType(), "application/json")
            .ignoreElement()
            .andThen(clearAll())
    }
}
