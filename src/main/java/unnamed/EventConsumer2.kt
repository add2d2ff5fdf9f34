/*
 * Handles Rx events in one of five ways chosen by kind. Kind 0 calls an optional callback and
 * ignores the event. Kind 1 reacts to a canceled attachment load. Kind 2 opens a screen through
 * the mention view. Kind 3 starts or stops screenshot observation from a Boolean. Any other kind
 * reloads debug events for the current chat with the String it receives.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEvent
import ru.fenmevio.express.domain.interactors.attachments.AttachmentsQueue
import ru.fenmevio.express.ui.screens.chat.mention.MentionComponent
import ru.fenmevio.express.ui.screens.chat.screenshot_detector.ScreenshotDetector
import ru.fenmevio.express.ui.screens.main.settings.debug.messages.DebugEventsPresenter
import timber.log.Timber

public class EventConsumer2(
    private val target: Any?,
    private val kind: Int
) : Consumer<Any> {
  public override fun accept(event: Any?) {
    when(kind) {
      0 -> {

        val t0 = target as (()->Unit)?
        t0?.invoke()
      }

      1 -> {

        val t1 = target as AttachmentsQueue

        val e1 = event as AttachmentLoadEvent.Canceled
        val activeLoad = t1.activeLoads[e1.chatId]
        // Only the active load whose syncId matches the cancel is disposed, so another load in
        // that chat is left alone; loadNext is called in both cases.
        if(activeLoad != null && activeLoad.syncId == e1.syncId) {
          activeLoad.disposable.dispose()
        }
        t1.loadNext(e1.chatId)
      }

      2 -> {

        val t2 = target as MentionComponent

        val e2 = event as Screen
        val wrapper = t2.mentionView
        wrapper.showChatScreen(e2)
      }

      3 -> {

        val t3 = target as ScreenshotDetector
        val start = event as Boolean
        if(start) {
          // The isObserving flag stops a repeated true from registering the observer twice; it is
          // set only after registration succeeds, and errors are logged, not rethrown.
          if(!t3.isObserving) {
            try {
              val contentObserver = t3.startObserver()
              if(contentObserver != null) {
                t3.context.contentResolver.registerContentObserver(t3.mediaUri, true, contentObserver)
                t3.isObserving = true
              }
            }
            catch (e: Exception) {
              Timber.e(e)
            }
          }
        }
        else {
          t3.stopObserver()
        }
      }

      else -> {

        val t4 = target as DebugEventsPresenter

        val e4 = event as String
        t4.loadData(t4.currentChatId, e4)
      }

    }
  }
}
