/*
 * Runs a deferred callback with three untyped arguments, each cast to what the branch chosen by
 * type needs, so arguments of the wrong type throw ClassCastException when run. The first two
 * branches forward the dispatcher's window index and media period id to a listener. The last gives
 * haptic feedback before handing the click event to the touch listener.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import ru.fenmevio.express.ui.screens.chat.chat_item.MessageTouchListener

/**
 * Posted work chosen by [type]: 0 reports a DRM session manager error, 1 reports a downstream
 * format change, any other value vibrates and performs a long click on a message.
 */
class DeferredClickRunnable(private val first: Any?,
                            private val second: Any?,
                            private val third: Any?,
                            private val type: Int) :
    Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val dispatcher = first as DrmSessionEventListener.EventDispatcher
                val listener = second as DrmSessionEventListener
                val error = third as Exception
                listener.onDrmSessionManagerError(dispatcher.windowIndex, dispatcher.mediaPeriodId, error)
            }
            1 -> {
                val dispatcher = first as MediaSourceEventListener.EventDispatcher
                val listener = second as MediaSourceEventListener
                val mediaLoadData = third as MediaLoadData
                listener.onDownstreamFormatChanged(dispatcher.windowIndex, dispatcher.mediaPeriodId, mediaLoadData)
            }
            else -> {
                val handler = first as MessageTouchListener
                val context = second as Context
                val clickEvent = third as MessageTouchListener.ClickEvent
                // ignoreClick is set on the touch listener before the vibration and long click
                // run.
                handler.ignoreClick = true
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                // VibrationEffect exists from API 26; older versions fall back to a single 75 ms
                // vibration.
                if (Build.VERSION.SDK_INT >= 26) {
                    // A repeat index of -1 plays the timing pattern once without looping.
                    vibrator.vibrate(VibrationEffect.createWaveform(MessageTouchListener.timingPattern,
                        -1
                    ))
                } else {
                    vibrator.vibrate(75L)
                }

                handler.onLongClick(clickEvent)
            }
        }
    }
}
