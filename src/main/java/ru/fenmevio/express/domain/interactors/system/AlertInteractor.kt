/*
 * Keeps a blocking alert state (update the app, clear data, or wait for a backend update) in
 * preferences and shows the matching AlertActivity screen. checkAction reads the stored action,
 * typically on launch, and sends it to a handle method, which persists the outcome before
 * showAlertAction starts the screen and finishes the current task. The update checks compare the
 * parsed target version with a fixed build code. setMustUpdateBackend and removeMustUpdateBackend
 * switch the backend alert on and off, and update opens the store page.
 */
package ru.fenmevio.express.domain.interactors.system

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import ru.fenmevio.express.AppOperations
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_presentation.domain.ActivityHolder
import ru.fenmevio.express.ui.screens.alert.AlertActivity

class AlertInteractor(
    private val appContext: Context,
    private val activityHolder: ActivityHolder,
    private val preferencesHelper: PreferencesHelper,
    private val deviceInfoHelper: DeviceInfoHelper,
    private val appOperations: AppOperations
) {

    /**
     * Even an action that matches no branch still finishes the current task. When activityHolder
     * has no activity, the new screen starts and nothing is finished. The update-and-clear case
     * shows the same screen as a plain update.
     */
    fun showAlertAction(action: String) {
        when (action) {
            ALERT_ACTION_MUST_UPDATE -> {
                AlertActivity.startNeedUpdate(appContext)
            }
            ALERT_ACTION_MUST_CLEAR_DATA -> {
                AlertActivity.startNeedClear(appContext)
            }
            ALERT_ACTION_MUST_UPDATE_AND_CLEAR_DATA -> {
                AlertActivity.startNeedUpdate(appContext)
            }

            ALERT_ACTION_MUST_UPDATE_BACKEND -> {
                AlertActivity.startNeedUpdateBackend(appContext)
            }
        }

        activityHolder.activity?.finishAffinity()
    }

    /**
     * Returns true only when an alert screen was launched. NONE, null and unknown stored values
     * return false, so normal startup goes on.
     */
    fun checkAction(): Boolean {
        return when (preferencesHelper.alertAction) {
            ALERT_ACTION_NONE -> false
            ALERT_ACTION_MUST_UPDATE -> {
                handleMustUpdate(preferencesHelper.versionMustUpdateTo)
            }
            ALERT_ACTION_MUST_CLEAR_DATA -> {
                handleMustClearData()
            }
            ALERT_ACTION_MUST_UPDATE_AND_CLEAR_DATA -> {
                handleMustUpdateAndClearData(preferencesHelper.versionMustUpdateTo)
            }

            ALERT_ACTION_MUST_UPDATE_BACKEND -> {
                handleMustUpdateBackend()
            }
            null -> false
            else -> false
        }
    }

    /**
     * The action is stored before the screen is shown, so checkAction shows it again on every
     * later launch.
     */
    fun handleMustClearData(): Boolean {
        preferencesHelper.alertAction = ALERT_ACTION_MUST_CLEAR_DATA
        showAlertAction(ALERT_ACTION_MUST_CLEAR_DATA)
        return true
    }

    /**
     * If the parsed target is at or below the build code, the alert is stale, so both stored
     * values are wiped and false is returned. If it parses to 2020200, the action and version are
     * stored and the screen is shown.
     */
    fun handleMustUpdate(versionToUpdate: String): Boolean {
        // 2020128 is the version code of this build
        return if (deviceInfoHelper.parseVersionToUpdate(versionToUpdate) <= 2020128) {
            preferencesHelper.alertAction = ALERT_ACTION_NONE
            preferencesHelper.versionMustUpdateTo = null
            return false
        } else {
            preferencesHelper.alertAction = ALERT_ACTION_MUST_UPDATE
            preferencesHelper.versionMustUpdateTo = versionToUpdate
            showAlertAction(ALERT_ACTION_MUST_UPDATE)
            true
        }
    }

    /**
     * Always returns true. When no update is needed, this falls back to a clear-data-only alert
     * and drops the stored version.
     */
    fun handleMustUpdateAndClearData(versionToUpdate: String): Boolean {
        return if (deviceInfoHelper.parseVersionToUpdate(versionToUpdate) > 2020128) {
            preferencesHelper.alertAction = ALERT_ACTION_MUST_UPDATE_AND_CLEAR_DATA
            preferencesHelper.versionMustUpdateTo = versionToUpdate
            showAlertAction(ALERT_ACTION_MUST_UPDATE_AND_CLEAR_DATA)
            true
        } else {
            preferencesHelper.alertAction = ALERT_ACTION_MUST_CLEAR_DATA
            preferencesHelper.versionMustUpdateTo = null
            showAlertAction(ALERT_ACTION_MUST_CLEAR_DATA)
            true
        }
    }

    /**
     * Writes no preference. setMustUpdateBackend stores the action first, and checkAction reaches
     * this only when it is already stored.
     */
    fun handleMustUpdateBackend(): Boolean {
        showAlertAction(ALERT_ACTION_MUST_UPDATE_BACKEND)
        return true
    }

    /**
     * The reset is null rather than NONE, and checkAction treats both as no alert. The restart
     * reloads the app without the alert screen.
     */
    fun removeMustUpdateBackend() {
        if (preferencesHelper.alertAction == ALERT_ACTION_MUST_UPDATE_BACKEND) {
            preferencesHelper.alertAction = null
            appOperations.restartApp()
        }
    }

    /**
     * The guard keeps a repeated call from relaunching the alert and finishing the task again.
     */
    fun setMustUpdateBackend() {
        if (preferencesHelper.alertAction != ALERT_ACTION_MUST_UPDATE_BACKEND) {
            preferencesHelper.alertAction = ALERT_ACTION_MUST_UPDATE_BACKEND
            handleMustUpdateBackend()
        }
    }

    /**
     * The store scheme is tried first. If no app handles it, ActivityNotFoundException falls back
     * to the web page. NEW_TASK is needed because appContext may not be an activity.
     */
    fun update() {
        try {
            (activityHolder.activity ?: appContext).startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.example.app")
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            (activityHolder.activity ?: appContext).startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }

    }

    /**
     * These strings are saved in preferences, so renaming one sends any previously stored value to
     * the else branch of checkAction.
     */
    companion object {
        const val ALERT_ACTION_NONE = "alert_action_none"
        const val ALERT_ACTION_MUST_UPDATE = "alert_action_must_update"
        const val ALERT_ACTION_MUST_CLEAR_DATA = "alert_action_must_clear_data"
        const val ALERT_ACTION_MUST_UPDATE_AND_CLEAR_DATA = "alert_action_must_update_and_clear_data"
        const val ALERT_ACTION_MUST_UPDATE_BACKEND = "alert_action_must_update_backend"
    }
}
