/*
 * Runs one deferred task chosen by opcode. The tasks are recreating an activity, rechecking a
 * requirements watcher, clearing a web view's localStorage, creating a WebRTC offer, or calling
 * into objects given by short names. The recreate path is the involved one. On API 28 and above it
 * calls recreate() directly. Below that it tries a relaunch through reflection-backed
 * ActivityRecreation members and falls back to recreate() whenever any of them is unavailable,
 * returns null or throws.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.util.Log
import android.webkit.WebView
import com.google.android.exoplayer2.scheduler.RequirementsWatcher
import org.webrtc.SurfaceTextureHelper
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppFragment
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppWebView
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientConf

class DispatchRunnable2(
    private val target: Any,
    private val opcode: Int,
) : Runnable {
    override fun run() {
        when (opcode) {
            0 -> {
                val activity = target as Activity
                // A finishing activity is left alone, so recreation is never started on it.
                if (!activity.isFinishing) {
                    var handled = true
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate()
                    } else if ((!ActivityRecreation.needsRelaunchCall() || ActivityRecreation.requestRelaunchMethod != null) &&
                        (ActivityRecreation.performStopMethod != null || ActivityRecreation.fallbackPerformStopMethod != null)
                    ) {
                        // Relaunch through reflection; any failure falls back to a plain recreate()
                        try {
                            // A null token or a null main thread sets handled to false, so the
                            // plain recreate() below runs instead.
                            val token = ActivityRecreation.tokenField.get(activity)
                            if (token != null) {
                                val mainThread = ActivityRecreation.mainThreadField.get(activity)
                                if (mainThread != null) {
                                    val application = activity.application
                                    // The lifecycle callbacks are registered before the relaunch.
                                    // Their removal is posted to the main handler on both the
                                    // success and the failure path, so they are never left
                                    // registered.
                                    val callbacks = ActivityRecreation.LifecycleCheckCallbacks(activity)
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    val handler = ActivityRecreation.mainHandler
                                    handler.post(CallbacksTokenRunnable(callbacks, token))
                                    try {
                                        if (ActivityRecreation.needsRelaunchCall()) {
                                            ActivityRecreation.requestRelaunchMethod.invoke(
                                                mainThread,
                                                token,
                                                null,
                                                null,
                                                0,
                                                false,
                                                null,
                                                null,
                                                false,
                                                false,
                                            )
                                        } else {
                                            activity.recreate()
                                        }
                                    } catch (e: Throwable) {
                                        // Removal is still posted before the exception is
                                        // rethrown. The outer catch then turns the failure into a
                                        // plain recreate().
                                        ActivityRecreation.mainHandler.post(UnregisterCallbacksRunnable(application, callbacks))
                                        throw e
                                    }
                                    handler.post(UnregisterCallbacksRunnable(application, callbacks))
                                } else {
                                    handled = false
                                }
                            } else {
                                handled = false
                            }
                        } catch (e: Throwable) {
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                    // Every path that could not finish the reflective relaunch ends here with
                    // handled set to false.
                    if (!handled) {
                        activity.recreate()
                    }
                }
            }
            1 -> (target as androidx.room.e)
                .c
                .onQuery((target).d, (target).e)
            2 -> {
                val watcher = (target as RequirementsWatcher.c).`this$0`
                if (watcher.g != null) {
                    val notMetRequirements = watcher.c.getNotMetRequirements(watcher.a)
                    // The stored value is replaced before the listener is called, so repeated runs
                    // with an unchanged result send no notification.
                    if (watcher.f != notMetRequirements) {
                        watcher.f = notMetRequirements
                        watcher.b.onRequirementsStateChanged(watcher, notMetRequirements)
                    }
                }
            }
            3 -> SurfaceTextureHelper.g(target as SurfaceTextureHelper)
            4 -> {
                val fragment = target as SmartAppFragment
                // The `!!` throws if the fragment has no view. A missing web view leaves
                // localStorage untouched.
                val webView: WebView? = fragment.view!!.findViewById<SmartAppWebView>(R.id.wv_smart_app)
                webView?.evaluateJavascript("localStorage.clear()", null)
            }
            else -> {
                val client = target as PeerConnectionClientConf
                if (client.peerConnection != null) {
                    Log.d("PCRTCClient", "PC Create OFFER")
                    // The muted flag is the inverse of sendAudioEnabled, so a client that does not
                    // send audio starts muted.
                    client.isAudioMuted = !client.peerConnectionParameters.sendAudioEnabled
                    client.isInitiator = true
                    client.peerConnection?.createOffer(client.sdpObserver, client.sdpMediaConstraints)
                }
            }
        }
    }
}
