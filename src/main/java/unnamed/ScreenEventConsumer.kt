/*
 * Bundles several RxJava consumers into one class and picks the action by the integer id. Each
 * action casts the held target and the emitted value to its own types. The actions cover program
 * messages, event forwarding, the search cache, SIP call state, video preview bitmaps and debug
 * key view state. Any id above 4 sets the debug view state.
 */
package unnamed

import android.graphics.Bitmap
import android.widget.ImageView
import io.reactivex.functions.Consumer
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.rxelm.program.Idle
import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.core_presentation.rxelm.program.Program
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.interactors.search.ContactChatVOSearcher
import ru.fenmevio.express.domain.interactors.voex.sip.SipCallState
import ru.fenmevio.express.domain.interactors.voex.sip.SipControllerState
import ru.fenmevio.express.domain.interactors.voex.sip.SipStateChangedMsg
import ru.fenmevio.express.services.vibration.VibrationService
import ru.fenmevio.express.services.voex.SipService
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenVideoItemVH
import ru.fenmevio.express.ui.screens.main.settings.debug.keys.DebugKeysPresenter
import ru.fenmevio.express.ui.screens.main.settings.debug.keys.model.DebugKeysViewState
import ru.fenmevio.express.ui.screens.sip.SipActivity

class ScreenEventConsumer constructor(val target: Any, val id: Int) : Consumer<Any> {
   @Suppress("UNCHECKED_CAST")
   override fun accept(param: Any) {
      when (id) {
         0 -> {
            val msg: Msg = param as Msg
            // Idle messages are dropped, so the program only dispatches real messages.
            if (msg !is Idle) {
               (target as Program).dispatch(msg)
            }
         }
         1 -> EventHandler.dispatchEvent(target as EventHandler, param)
         2 -> (target as ContactChatVOSearcher).cachedLocal = param as List<Nothing>
         3 -> {
            val service = target as SipService
            val sipStateChangedMsg: SipStateChangedMsg = param as SipStateChangedMsg
            val sipState: SipControllerState = sipStateChangedMsg.newState
            val callState: SipCallState = sipState.sipCallState
            // Idle removes the foreground notification and stops vibration. Waiting-for-answer
            // vibrates, opens SipActivity unless it is already the current activity, and refreshes
            // the notification. Every other state refreshes the notification and stops vibration.
            if (callState is SipCallState.Idle) {
               service.stopForeground(true)
               service.vibrationService.stop()
            } else if (callState is SipCallState.Incoming.WaitingForAnswer) {
               service.vibrationService.vibrate(VibrationService.State.VO_EX)
               if (service.activityHolder.activity !is SipActivity) {
                  SipActivity.Companion.start(service)
               }

               service.updateNotification(sipState)
            } else {
               service.updateNotification(sipState)
               service.vibrationService.stop()
            }
         }
         4 -> {
            val holder = target as FullScreenVideoItemVH
            // A null bitmap changes nothing and reports no success, so the callback hears only of
            // bitmaps that were actually set on the image view.
            val videoBitmap: Bitmap? = param as Bitmap?
            if (videoBitmap != null) {
               holder.containerView.findViewById<ImageView>(R.id.iv_image).setImageBitmap(videoBitmap)
               holder.callback.onLoadSuccess(holder.bindingAdapterPosition, holder.currentItem?.id)
            }
         }
         else -> (target as DebugKeysPresenter).viewState = param as DebugKeysViewState
      }
   }
}
