/*
 * Sends Timber log calls to Firebase Crashlytics. Each non-empty message goes into the Crashlytics
 * log. A throwable that the injected filter does not match is recorded as a non-fatal exception,
 * and then the user-state custom keys are refreshed. Building an instance also replaces the
 * process-wide default uncaught exception handler with a BetaUncaughtExceptionHandler that holds
 * this tree.
 */
package ru.fenmevio.express.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus
import unnamed.BetaUncaughtExceptionHandler

class BetaReportingTree(
    private val userStateProvider: UserStateProvider,
    private val exceptionsFilter: (Throwable) -> Boolean
) : ErrorReportingTree() {

    private val crashlytics = FirebaseCrashlytics.getInstance()
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this captures the
     * previous handler before the init block below replaces it. Moving it after the init block
     * would capture the Beta handler itself.
     */
    var defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()

    init {
        // Устанавливаем кастомный обработчик непойманных исключений
        Thread.setDefaultUncaughtExceptionHandler(
            BetaUncaughtExceptionHandler(this)
        )
    }

    companion object {
        const val FLAVOR_ALLOWED = "fenmevioBeta"
    }

    /**
     * Reads every value from userStateProvider at call time, so the keys hold whatever state
     * exists when this runs.
     */
    fun reportUserState() {
        // Relies on UserAuthStatus ids being ordered, so REGISTERED and any status with a higher
        // id count as registered.
        crashlytics.setCustomKey("is_user_phone_registered", userStateProvider.getUserAuthStatus().id >= UserAuthStatus.REGISTERED.id)
        crashlytics.setCustomKey("user_phone", userStateProvider.getUserPhone())
        crashlytics.setCustomKey("user_udid", userStateProvider.getUserUdid())
        crashlytics.setCustomKey("user_huid", userStateProvider.getUserHuid())
        crashlytics.setCustomKey("is_cts_authorized", userStateProvider.getCtsStatus() == CtsStatus.CONNECTED)
        crashlytics.setCustomKey("user_cts_url", userStateProvider.getCtsUrl())
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (message.isNotEmpty()) {
            // Messages passed to the Crashlytics log are cut to 512 characters
            val logMessage = if (message.length > 512) {
                message.substring(0, 512)
            } else {
                message
            }
            crashlytics.log(logMessage)
        }

        // The filter returns true for exceptions to skip, so only unmatched throwables are
        // recorded. The custom keys are set after the record call, not before it. Priority is not
        // checked here, so a matching throwable is recorded at any level.
        if (t != null && !exceptionsFilter(t)) {
            crashlytics.recordException(t)
            reportUserState()
        }
    }
}
