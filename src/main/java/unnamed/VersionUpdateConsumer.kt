/*
 * Rx Consumer chosen by tag. Tag 0 routes attachment load events to a share dialog. Any other tag
 * stores a version string in a debug presenter's preferences and refreshes the presenter.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEvent
import ru.fenmevio.express.ui.screens.chat.prepare_share_dialog.PrepareShareDialogFragment
import ru.fenmevio.express.ui.screens.main.settings.debug.main.DebugMainPresenter

class VersionUpdateConsumer(val target: Any, val tag: Int) : Consumer<Any> {
  override fun accept(value: Any) {
    when (tag) {
      0 -> {
        with(target as PrepareShareDialogFragment) {
          value as AttachmentLoadEvent

          // Events for any other attachment's syncId are ignored. Only progress, error and cancel
          // events change the dialog.
          if (attachment.syncId != value.syncId) return

          when (value) {
            is AttachmentLoadEvent.InProgress -> updateProgress(value.percentages.toInt())
            is AttachmentLoadEvent.OnError -> showLoadError(value.throwable)
            is AttachmentLoadEvent.Canceled -> dismiss()
            else -> {}
          }
        }
      }
      else -> {
        with(target as DebugMainPresenter) {
          value as String

          prefHelper.versionMustUpdateTo = value
          refresh()
        }
      }
    }
  }
}
