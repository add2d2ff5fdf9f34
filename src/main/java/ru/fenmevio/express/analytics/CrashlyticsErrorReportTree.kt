/*
 * Records to Crashlytics only a throwable logged above INFO, such as a WARN or ERROR, that the
 * filter does not match. Messages are never sent, and a call without a throwable does nothing.
 */
package ru.fenmevio.express.analytics

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsErrorReportTree(
    private val exceptionsFilter: (Throwable) -> Boolean
) : ErrorReportingTree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority != Log.VERBOSE && priority != Log.DEBUG && priority != Log.INFO) {
            if (t != null && !exceptionsFilter(t)) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
    }
}
