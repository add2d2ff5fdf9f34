/*
 * Bridges one target object to four listener interfaces and casts target on each call to the type
 * that listener needs. Camera-idle events and fragment results are passed to Kotlin function
 * targets, and activity results become screen intents chosen by kind. handle connects Crashlytics
 * to the analytics connector once the deferred provider delivers it. A target of the wrong type
 * fails with ClassCastException only when its callback fires.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import com.google.android.gms.maps.GoogleMap
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import java.util.concurrent.TimeUnit
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneFragment
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneIntent
import ru.fenmevio.express.ui.components.call_history.CallHistoryComponentFragment
import ru.fenmevio.express.ui.components.call_history.CallHistoryIntent

class MultiListenerAdapter(
    val target: Any,
    val kind: Int,
) : FragmentResultListener, Deferred.DeferredHandler<Any>, ActivityResultCallback<Any>, GoogleMap.OnCameraIdleListener {

    override fun onCameraIdle() {
        val listener = target as () -> Unit
        listener()
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val listener = target as (String, Bundle) -> Unit
        listener(requestKey, result)
    }

    /**
     * Runs when the deferred analytics connector becomes available. It registers one listener, and
     * only if registration succeeds under either origin does it give that listener and the proxy a
     * shared breadcrumb receiver and event logger.
     */
    override fun handle(deferredProxy: Provider<Any>) {
        val proxy = target as AnalyticsDeferredProxy
        val synchronizedObject: Any?
        Logger.getLogger().d("AnalyticsConnector now available.")
        synchronizedObject =
            deferredProxy.get() as AnalyticsConnector
        val googleAnalytics =
            CrashlyticsOriginAnalyticsEventLogger(
                synchronizedObject
            )
        val listener =
            AnalyticsListener2()
        // Fall back to the legacy "crash" origin when "clx" cannot be registered
        var subscriber =
            synchronizedObject.registerAnalyticsConnectorListener(
                "clx",
                listener
            )
        if (subscriber == null) {
            Logger.getLogger()
                .d("Could not register AnalyticsConnectorListener with Crashlytics origin.")
            subscriber =
                synchronizedObject.registerAnalyticsConnectorListener(
                    "crash",
                    listener
                )
            if (subscriber != null) {
                Logger.getLogger()
                    .w("A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.")
            }
        }
        if (subscriber != null) {
            Logger.getLogger().d("Registered Firebase Analytics listener.")
            val receiver =
                BreadcrumbAnalyticsEventReceiver()
            // The logger wraps the origin logger with a 500 millisecond timeout.
            val logger =
                BlockingAnalyticsEventLogger(
                    googleAnalytics,
                    500,
                    TimeUnit.MILLISECONDS
                )
            // All swaps happen under the proxy's monitor, so every handler already in d is
            // registered on the new receiver before c and b point at the new objects; the listener
            // gets the same receiver and logger.
            synchronized(proxy) {
                for (breadcrumbHandler in proxy.d) {
                    receiver.registerBreadcrumbHandler(breadcrumbHandler)
                }
                listener.receiver = receiver
                listener.logger = logger
                proxy.c = receiver
                proxy.b = logger
            }
            return
        }
        // Reached only when both origins return null; nothing is connected and the proxy keeps its
        // existing c and b.
        Logger.getLogger()
            .w("Could not register Firebase Analytics listener; a listener is already registered.")
    }

    override fun onActivityResult(result: Any) {
        when (kind) {
            2 -> {
                val fragment = target as EnterPhoneFragment
                result as ActivityResult
                val resultCode = result.resultCode
                // Kind 2 reacts only to RESULT_OK and forwards the returned Intent, which may be
                // null, as the selected config file.
                if (resultCode == Activity.RESULT_OK) {
                    fragment.emitIntent(EnterPhoneIntent.UserConfigFileSelected(result.data))
                }
            }
            else -> {
                // Every other kind notifies the call history screen on any return, whatever the
                // result code.
                val fragment = target as CallHistoryComponentFragment
                result as ActivityResult
                fragment.emitIntent(CallHistoryIntent.OnReturnFromConferenceShareApp)
            }
        }
    }
}
