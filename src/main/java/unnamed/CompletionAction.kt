package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.interactors.phonebook_v4.DeleteUserContactsInteractor
import ru.fenmevio.express.services.phoenix_client.PhoenixClient
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopupPresenter

public class CompletionAction(
    private val target: Any?,
    private val kind: Int
) : Action {
  /**
   * kind selects the step, and values above 1 use the sticker-popup branch.
   */
  public override fun run() {
    when(kind) {
      0 -> {

        val t0 = target as
            DeleteUserContactsInteractor
        t0.phonebookSyncManager.needProceed()
      }

      1 -> {

        val t1 = target as PhoenixClient
        t1.startConnecting()
      }

      else -> {

        val t2 = target as StickerPopupPresenter
        t2.view.showBottomMenu()
        // Clears the stored disposable once this action has run, after the menu is shown.
        t2.actionDisposable = null
      }

    }
  }
}
