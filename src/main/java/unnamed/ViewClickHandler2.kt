/*
 * Handles clicks for three screens, casting referencedField and s to the pair each branch needs: 0
 * for chat input, 1 for chat creation and any other value for shared media.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import ru.fenmevio.express.ui.screens.chat.ChatInputState
import ru.fenmevio.express.ui.screens.chat.input.ChatInputView
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishFragment
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishIntent
import ru.fenmevio.express.ui.screens.group_chat_info.views.ChatInfoItemSwitch
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageEffect
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageFragment
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageIntent

// Shared click listener; inplaceWhen selects which handler runs
class ViewClickHandler2 (val referencedField: Any, val s: Any?, val inplaceWhen: Int):
	View.OnClickListener {
	override fun onClick(v: View?) {
		when(inplaceWhen) {
		0-> {
			val state = referencedField as ChatInputState.Member
			val vw = s as ChatInputView
			val command = state.botxCommands
			// A null botxCommands or a missing callback makes the click do nothing.
			if(command != null) vw.chatInputCallback?.onBotxCommandBtnClick (command)
			
      }
      1-> {
              val view = referencedField as CreateChatFinishFragment
              val cs = s as ChatInfoItemSwitch

              // Sends the inverse of the switch's current state as the requested value. The switch
              // itself is not toggled here.
              view.emitIntent(CreateChatFinishIntent.ChangeEncryptionClick(!cs.switchIsChecked))
      }
      else -> {
          val fragment = referencedField as SharedMediaPageFragment
         val e = s as SharedMediaPageEffect.ShowSharedDialog

          fragment.emitIntent(SharedMediaPageIntent.OnLoadBeforeSharedConfirm(e.mediaVO))
          // After the confirm intent is emitted, the share dialog's positive button is hidden; if
          // getButton returns null, this step is skipped.
          val button = fragment.shareDialog.getButton(DialogInterface.BUTTON_POSITIVE)
          button?.visibility = View.GONE
      }
		}
	}
}
