/*
 * Builds the main debug settings screen and handles its buttons and switches. loadData clears the
 * view and adds rows in a fixed order: common flags, feature-toggle switches, user and token info,
 * then extra preference values. showDebugState then sets the debug-mode and log-file indicators
 * from the isDebugMode preference and the log file's length. onCreate and refresh both run these
 * two steps in that order. The action handlers change that preference, share, open or clear the
 * log through attachmentFileSaver, or clear the database, keeping the subscription in disposables.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.main

import android.content.Context

import io.reactivex.disposables.CompositeDisposable

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragmentPresenter
import ru.fenmevio.express.utils.document.OpenDocumentHelper
import ru.fenmevio.express.utils.share.ShareHelper

import timber.log.Timber
import unnamed.ViewClickDispatcher2
import unnamed.ViewClickDispatcher4
import unnamed.ViewClickListener2

class DebugMainPresenter(
        private val context: Context,
        private val view: DebugMainView,
        internal val prefHelper: PreferencesHelper,
        private val clearUserInteractor: ClearUserInteractor,
        private val encryptedKeyValue: EncryptedKeyValueStorage,
        private val userStateProvider: UserStateProvider,
        private val tokensStore: TokensStore,
        private val featureToggleManager: FeatureToggleManager,
        private val attachmentFileSaver: AttachmentFileSaver,
        shareLogInteractor: ShareLogInteractor
) : DebugFragmentPresenter(view, shareLogInteractor) {

    /**
     * Base-class hook: the result is "Main data:\n" followed by view.getPrintText(), so its
     * content depends on the rows loadData has most recently added.
     */
    override fun getLogText(): String =
        StringBuilder().run {
            append("Main data:\n")
            append(view.getPrintText())
            toString()
        }

    /**
     * Collects the subscription made by each onClearDB call; it is internal, so other code in this
     * module can reach it.
     */
    internal val disposables = CompositeDisposable()

    fun onCreate() {
        loadData()
        showDebugState()
    }

    /**
     * Success is ignored and errors are only logged through Timber, so the user gets no feedback
     * either way; the work runs on the schedulers set by applyIoSchedulers.
     */
    fun onClearDB() {
        clearUserInteractor.clearDB()
                .applyIoSchedulers()
                .subscribe({}, { Timber.e(it) })
                .addTo(disposables)
    }

    /**
     * Shares only when the log file's length() is above zero; an empty log falls through to the
     * empty-log snackbar.
     */
    fun onShareDebugFile() = with(attachmentFileSaver) {
        getLogFile().takeIf { it.length() > 0 }
                ?.let { ShareHelper.shareTextFile(context, it) }
                ?: view.showSnackbar(R.string.debug_main_debug_log_empty_log_message)
    }

    fun onOpenDebugFile(globalCiceroneHolder: GlobalCiceroneHolder, screens: AppScreens) = with(attachmentFileSaver) {
        getLogFile().takeIf { it.length() > 0 }
                ?.let {
                    // Opens the log as "text/plain", using the file's own name as the title, with
                    // the same empty check and fallback snackbar as onShareDebugFile.
                    OpenDocumentHelper.openDocument(context, globalCiceroneHolder, screens, it, "text/plain", it.name, false, null)
                } ?: view.showSnackbar(R.string.debug_main_debug_log_empty_log_message)
    }


    fun onClearDebugLog() = with(attachmentFileSaver) {
        // The view switches to the no-log state only when clearLogFile returns true; on false it
        // keeps its current state.
        if (clearLogFile()) view.showIsDebugLogNotExistState()
    }

    /**
     * Shows the log-exists state at once without checking the file, unlike showDebugState, which
     * tests the file length.
     */
    fun onStartDebug() {
        prefHelper.isDebugMode = true
        view.showIsDebugStartedState()
        view.showIsDebugLogExistState()
        view.showSnackbar(R.string.debug_debug_mode_is_active)
    }

    /**
     * Only the started/stopped indicator changes here; the log file and the log-exists state stay
     * as they were.
     */
    fun onStopDebug() {
        prefHelper.isDebugMode = false
        view.showIsDebugStoppedState()
    }

    override fun refresh() {
        loadData()
        showDebugState()
    }

    fun loadData() {
        // Every call rebuilds the list from scratch, so without this each refresh would add a
        // second copy of every row.
        view.removeViews()

        view.addTitleView(R.string.debug_main_title_common_flags)
        // The values on this line and the next four lines are fixed literals, not read from any
        // store.
        view.addFieldView(null, false, R.string.debug_main_flag_company, "democompany")
        view.addFieldView(null, false, R.string.debug_main_flag_environment, "master")
        view.addFieldView(null, false, R.string.debug_main_flag_can_skip_cts, true)
        view.addFieldView(null, false, R.string.debug_main_flag_has_dedicated_rts, false)
        view.addFieldView(null, false, R.string.debug_main_flag_is_ets, false)
        view.addFieldView(null, false, R.string.debug_main_flag_root_check_enabled, true)
        // Enum states are shown by their constant name.
        view.addFieldView(null, false, R.string.debug_main_flag_user_auth_status, userStateProvider.getUserAuthStatus().name)
        view.addFieldView(null, false, R.string.debug_main_flag_cts_status, userStateProvider.getCtsStatus().name)
        view.addFieldView(null, false, R.string.debug_main_flag_cts_auth_type, userStateProvider.getCtsAuthType().name)

        // Only this row and the next two are given a non-null first argument and true; every other
        // field row gets null and false.
        view.addFieldView(ViewClickDispatcher4(this, 11),
                true,
                R.string.debug_main_flag_alert_action,
                prefHelper.alertAction)

        view.addFieldView(ViewClickListener2(this, 9),
                true,
                R.string.debug_main_flag_alert_version,
                prefHelper.versionMustUpdateTo.orEmpty()
        )

        view.addFieldView(ViewClickDispatcher2(this, 9),
                true,
                R.string.debug_main_flag_select_last_migration_status,
                prefHelper.lastMigrationStatus.name
        )

        view.addFieldView(null, false, R.string.debug_main_flag_cts_auth_type, userStateProvider.getCtsAuthType().name)
        view.addDivider()

        view.addTitleView(R.string.debug_main_title_feature_toggle)
        // Each switch gets a callback that writes the new state straight to featureToggleManager,
        // and the current value as its starting position.
        view.addSwitchView({ featureToggleManager.setSmartAppsToggle(it) }, featureToggleManager.smartAppsToggle, R.string.debug_main_flag_toggle_smart_apps)
        view.addDivider()
        view.addSwitchView({
            featureToggleManager.setSmartLogsApps(it)
            // Turning smart-app logs off also deletes the logs under "smartapplogs/"; turning them
            // on only sets the toggle.
            if (!it) {
                attachmentFileSaver.clearLogsInDir("smartapplogs/")
            }
        }, featureToggleManager.smartLogsApps, R.string.debug_main_flag_toggle_smart_apps_logs)
        view.addDivider()
        view.addSwitchView({ featureToggleManager.setVinteo(it) }, featureToggleManager.vinteo, R.string.debug_main_flag_toggle_vinteo)
        view.addDivider()
        view.addSwitchView({ featureToggleManager.setCallStatsDisabled(it) }, featureToggleManager.callsStatsEnabled, R.string.debug_main_flag_toggle_calls_stats)
        view.addDivider()

        view.addTitleView(R.string.debug_main_title_common_info)
        view.addFieldView(null, false, R.string.debug_main_phone, userStateProvider.getUserPhone())
        view.addFieldView(null, false, R.string.debug_main_country_code, userStateProvider.getCountryCode())
        view.addFieldView(null, false, R.string.debug_main_name, userStateProvider.getUserName())
        view.addFieldView(null, false, R.string.debug_main_udid, userStateProvider.getUserUdid())
        view.addFieldView(null, false, R.string.debug_main_huid, userStateProvider.getUserHuid())
        // Tokens may be null and are shown as "" through orEmpty, like the preference values
        // above.
        view.addFieldView(null, false, R.string.debug_main_rts_token, tokensStore.getRtsToken().orEmpty())
        view.addFieldView(null, false, R.string.debug_main_cts_token, tokensStore.getCtsToken().orEmpty())
        view.addFieldView(null, false, R.string.debug_main_push_token, tokensStore.getPushToken().orEmpty())
        // Shows the value stored under "db_secret_pref_key" in encrypted storage, or "" when
        // nothing is stored.
        view.addFieldView(null, false, R.string.debug_main_database_pass, encryptedKeyValue.getString("db_secret_pref_key").orEmpty())

        view.addDivider()

        view.addTitleView(R.string.debug_main_title_additional_info)
        // The literal is concatenated directly with applicationVersion, with no separator between
        // them.
        view.addFieldView(null, false, R.string.debug_main_phone, "2.20.128 release" + prefHelper.applicationVersion)
        view.addFieldView(null, false, R.string.debug_main_cache_time_counter, prefHelper.userCacheTimeCounter)
        view.addFieldView(null, false, R.string.debug_main_cache_time_expires, prefHelper.userCacheTimeExpires)
        view.addFieldView(null, false, R.string.debug_main_rts_chat_list_generated_at, prefHelper.rtsChatListGeneratedAt)
        view.addFieldView(null, false, R.string.debug_main_cts_chat_list_generated_at, prefHelper.ctsChatListGeneratedAt)
    }

    /**
     * In debug mode the active-mode snackbar is shown again on every run, so each onCreate and
     * refresh repeats it.
     */
    fun showDebugState() = with(attachmentFileSaver) {
        // show logs state
        if (prefHelper.isDebugMode) {
            view.showSnackbar(R.string.debug_debug_mode_is_active)
            view.showIsDebugStartedState()
        } else {
            view.showIsDebugStoppedState()
        }
        // show/hide share log view
        if (getLogFile().length() > 0) view.showIsDebugLogExistState()
        else view.showIsDebugLogNotExistState()
    }

}
