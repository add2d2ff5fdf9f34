/*
 * Runs one of five unrelated jobs picked by the action code, casting the two constructor inputs to
 * the types that branch expects. The jobs are applying a SeekMap to a media period, pushing the
 * current network type to a listener, copying a deep link to the clipboard, replacing the
 * navigation root with the SMS-entry screen, or loading a chat background into the message list.
 * Inputs that do not match the chosen branch throw ClassCastException. Any code other than 0 to 3
 * falls to the message-info branch.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.extractor.SeekMap
import com.google.android.exoplayer2.source.b
import com.google.android.exoplayer2.util.NetworkTypeObserver

import ru.fenmevio.express.R
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneFragment
import ru.fenmevio.express.ui.screens.message_info.ChatBackground
import ru.fenmevio.express.ui.screens.message_info.InfoState
import ru.fenmevio.express.ui.screens.message_info.MessageInfoFragment

/**
 * Runnable that performs one of several actions, chosen by [action], on the two passed objects.
 */
class ActionRunnable2(
    private val input1: Any,
    private val input2: Any,
    private val action : Int
) : Runnable {

    override fun run() {
        when(action) {
            0 -> {
                // Applies the seek map of the media period and reports the new source info
                val period = input1 as b

                val seekMap = input2 as SeekMap

                // When s is null the period keeps the passed seek map; otherwise it stores an
                // unseekable map with an unset duration.
                period.z = if (period.s == null) seekMap else SeekMap.Unseekable(C.TIME_UNSET)
                period.A = seekMap.durationUs
                // A period counts as live only when G is -1 and the map has no known duration. For
                // example, G = -1 with durationUs = TIME_UNSET gives isLive true and C_2 = 7,
                // while any known duration gives C_2 = 1.
                val isLive = period.G == -1L && seekMap.durationUs == C.TIME_UNSET
                period.B = isLive
                period.C_2 = if (isLive) 7 else 1
                // Seekability is taken from the passed map, not from the one just stored in z, so
                // it can differ when s is non-null.
                period.h.onSourceInfoRefreshed(period.A, seekMap.isSeekable, period.B)
                if (!period.w) {
                    period.e()
                }
            }

            1 -> {
                val nto = input1 as NetworkTypeObserver

                val listener = input2 as NetworkTypeObserver.Listener

                // The listener gets the observer's current type right away instead of waiting for
                // a change.
                listener.onNetworkTypeChanged(nto.getNetworkType())
            }

            2 -> {
                val interactor = input1 as JoinDeepLinkInteractor

                val deepLink = input2 as String

                val systemService = ContextCompat.getSystemService(interactor.context, ClipboardManager::class.java)
                // The deep link serves as both the clip label and the clip text.
                val clip = ClipData.newPlainText(deepLink, deepLink)
                // If the clipboard service cannot be obtained, the copy is skipped without error.
                systemService?.setPrimaryClip(clip)
            }

            3 -> {
                val router = input1 as Router

                val fragment = input2 as EnterPhoneFragment

                // newRootScreen clears the back stack, so the SMS-entry screen becomes the only
                // screen.
                router.newRootScreen(fragment.appScreens.enterSms())
            }

            else -> {
                val fragment = input1 as MessageInfoFragment

                val state = input2 as InfoState

                // view!! requires the fragment's view to exist when this runs, and the background
                // goes into the message RecyclerView.
                val imageView = fragment.view!!.findViewById<RecyclerView>(R.id.rv_message)

                // This branch only handles a Loaded state whose background is FromUrl; any other
                // state or background kind throws ClassCastException.
                val image = (state as InfoState.Loaded).chatBackground as ChatBackground.FromUrl

                // The target size is the main layout's current width and height, which are 0 if it
                // has not been laid out yet.
                ImageLoader.loadCorpBg(imageView, image.url, fragment.view!!.findViewById<RelativeLayout>(R.id.rl_message_info_main_layout).getWidth(), fragment.view!!.findViewById<RelativeLayout>(R.id.rl_message_info_main_layout).getHeight())
            }
        }

    }
}
