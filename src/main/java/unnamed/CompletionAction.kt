/*
 * Runs one of three completion callbacks chosen by kind. Kind 0 asks the contact interactor's
 * phonebook sync manager to proceed, kind 1 starts the client connecting, and any other value
 * shows the sticker presenter's bottom menu and clears its action disposable.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.interactors.phonebook_v4.DeleteUserContactsInteractor
import ru.fenmevio.express.services.phoenix_client.PhoenixClient
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopupPresenter

public class CompletionAction(
    private val target: Any?,
    private val kind: Int
) : Action {
  public override fun run() {
    // Each branch casts target to the type its kind expects, so a mismatched pair throws
    // ClassCastException.
    when(kind) {
      0 -> {

        val interactor = target as
            DeleteUserContactsInteractor
        interactor.phonebookSyncManager.needProceed()
      }

      1 -> {

        val client = target as PhoenixClient
        client.startConnecting()
      }

      else -> {

        val presenter = target as StickerPopupPresenter
        presenter.view.showBottomMenu()
        presenter.actionDisposable = null
      }

    }
  }
}
