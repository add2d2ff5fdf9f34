/*
 * An RxJava Action that, when run, picks a call start path by the concrete CallStarterData variant
 * and passes the matching start action to callStarter.requestCallPermissions, together with the
 * context, a permissions argument and onPermissionDenied. Sip, Mind, Room and Conference pass
 * permissionsHelper itself, while Vinteo passes permissionsHelper.requestCamera(). A Vinteo
 * request with neither number nor chatId never reaches requestCallPermissions.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import io.reactivex.functions.Action
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter

class CallStarterAction(
    private val callStarterData: CallStarterData,
    private val callStarter: VoExCallStarter,
    private val context: Context,
    private val permissionsHelper: PermissionsHelper,
    private val onPermissionDenied: (Int) -> Unit
) : Action {

    override fun run() {
        // Each branch relies on the smart cast of callStarterData to read that variant's own
        // fields.
        when (callStarterData) {
            is CallStarterData.Vinteo -> {

                /**
                 * Если номера и рума не указаны, но мы пытаемся стартовать винтео, выводим тост с
                 * ошибкой.
                 */
                when {
                    // Only both values being null blocks the call; with either one set, for
                    // example a number with a null chatId, the else branch runs.
                    callStarterData.number == null && callStarterData.chatId == null -> {
                        // run() runs on the io scheduler, where a toast can't be made: it is shown on the main thread
                        Handler(Looper.getMainLooper()).post { Toast.makeText(context, R.string.default_error, Toast.LENGTH_SHORT).show() }
                    }
                    else -> {
                        // VinteoCallStarterAction receives the whole Vinteo data, including
                        // whichever of number or chatId is set.
                        callStarter.requestCallPermissions(
                            context,
                            permissionsHelper.requestCamera(),
                            onPermissionDenied,
                            VinteoCallStarterAction(callStarter, callStarterData, context)
                        )
                    }
                }
            }

            is CallStarterData.Sip -> {
                callStarter.requestCallPermissions(
                    context,
                    permissionsHelper,
                    onPermissionDenied,
                    StartOutgoingCallAction(
                        context,
                        callStarter,
                        callStarterData
                    )
                )
            }

            is CallStarterData.Mind -> {
                callStarter.requestCallPermissions(
                    context,
                    permissionsHelper,
                    onPermissionDenied,
                    StartMindCallLambda(context, callStarter, callStarterData)
                )
            }

            is CallStarterData.Room -> {
                // The Room fields are passed by position: context and starter first, then chatId,
                // callMedia and members in this order.
                val chatId = callStarterData.chatId
                val callMedia = callStarterData.callMedia
                val members = callStarterData.members
                callStarter.requestCallPermissions(
                    context,
                    permissionsHelper,
                    onPermissionDenied,
                    ConferenceCallStarterAction(
                        context,
                        callStarter,
                        chatId,
                        callMedia,
                        members
                    )
                )
            }

            is CallStarterData.Conference -> {
                // The Conference fields follow the same pattern, so callId, groupChatId and media
                // must stay in this order after context and starter.
                val callId = callStarterData.callId
                val groupChatId = callStarterData.groupChatId
                val media = callStarterData.media
                callStarter.requestCallPermissions(
                    context,
                    permissionsHelper,
                    onPermissionDenied,
                    StartConferenceLambda(context, callStarter, callId, groupChatId, media)
                )
            }
        }
    }
}
