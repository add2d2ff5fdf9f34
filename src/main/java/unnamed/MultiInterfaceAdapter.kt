/*
 * Wraps one target object behind five callback interfaces. Each override casts target to the type
 * that callback needs, so an instance works only through the interface matching what it was built
 * with, and any other method throws ClassCastException.
 */
package unnamed

import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentFactory
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import org.webrtc.StatsObserver
import org.webrtc.StatsReport
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.ui.components.chats.ChatsComponentFragment
import ru.fenmevio.express.utils.webrtc.PCEvents

/**
 * Объединённый адаптер для ActivityResultCallback, CriticalSection, Continuation, Creator и StatsObserver.
 * Каждый метод трактует target по-своему.
 */
class MultiInterfaceAdapter(
    val target: Any
) : ActivityResultCallback<Any?>, SynchronizationGuard.CriticalSection<Any?>, Continuation<Any?, Any>, Creator<FragmentFactory, Any>, StatsObserver {

    override fun create(it: FragmentFactory): Any {
        // The factory argument is ignored; the fragment passed in as target is returned as is.
        return target as ChatsComponentFragment
    }

    override fun onActivityResult(result: Any?) {
        (target as Function1<Any?, Unit>).invoke(result)
    }

    /**
     * Handles a Crashlytics report send task: on success it logs the session id and deletes the
     * local report file, on failure it logs the task's exception.
     */
    override fun then(task: Task<Any?>): Any {
        if (task.isSuccessful) {
            val result = task.result as CrashlyticsReportWithSessionId
            // Inserting into an empty builder at 0 just sets the prefix, so the text reads prefix
            // then session id.
            Logger.getLogger().d(StringBuilder().apply { this.insert(0, "Crashlytics report successfully enqueued to DataTransport: ") }.append(result.sessionId).toString())
            val reportFile = result.reportFile
            if (reportFile.delete()) {
                Logger.getLogger().d(StringBuilder().apply { this.insert(0, "Deleted report file: ") }.append(reportFile.path).toString())
            } else {
                Logger.getLogger().w(StringBuilder().apply { this.insert(0, "Crashlytics could not delete report file: ") }.append(reportFile.path).toString())
            }
            // Success is reported even when the file could not be deleted; only a failed task
            // yields false.
            return true
        } else {
            Logger.getLogger().w("Crashlytics report could not be enqueued to DataTransport", task.exception)
            return false
        }
    }

    override fun execute(): Any? {
        val healthMetrics = target as ClientHealthMetricsStore
        return healthMetrics.loadClientMetrics()
    }

    override fun onComplete(values: Array<StatsReport>) {
        (target as PCEvents).onPeerConnectionStatsReady(values)
    }

}
