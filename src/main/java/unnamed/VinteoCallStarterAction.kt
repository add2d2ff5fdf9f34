/*
 * Starts a Vinteo conference call. It sends a start message built from the call data's number,
 * chatId and media to the call starter's controller, then launches VinteoActivity with the given
 * context.
 */
package unnamed

import android.content.Context
import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter
import ru.fenmevio.express.domain.interactors.voex.vinteo.UXStartConfMsg
import ru.fenmevio.express.ui.screens.vinteo.VinteoActivity

public class VinteoCallStarterAction(
  private val callStarter: VoExCallStarter,
  private val callStarterData: CallStarterData.Vinteo,
  private val context: Context,
) : Function0<Unit> {
  public override operator fun invoke() {
    callStarter.vinteoController.accept(UXStartConfMsg(callStarterData.number, callStarterData.chatId,
        callStarterData.media))
    // The activity starts only after the controller has accepted the message; if accept throws, no
    // activity is launched.
    VinteoActivity.start(context)
  }
}
