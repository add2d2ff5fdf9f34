/*
 * Plays four callback roles over one target, cast per call. It is a fragment creator for
 * navigation, an activity-result forwarder, a step that adds cleanup tasks to a list by data key,
 * and a WebRTC stats observer.
 */
package unnamed

import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import io.reactivex.Completable
import io.reactivex.functions.BiConsumer
import kotlinx.coroutines.rx2.rxCompletable
import org.webrtc.StatsObserver
import org.webrtc.StatsReport
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.core_navigation.model.EditConferenceData
import ru.fenmevio.express.core_navigation.model.RoutingDiagramData
import ru.fenmevio.express.domain.interactors.system.CleanDataInteractor
import ru.fenmevio.express.ui.components.chats.ChatsComponentFragment
import ru.fenmevio.express.ui.screens.common.routing_diagram.RoutingDiagramFragment
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceFragment
import ru.fenmevio.express.utils.webrtc.PCEvents

// Shared callback; [type] selects which fragment the creator returns.
class FragmentCallbackAdapter2(val target: Any?, val type: Int) : ActivityResultCallback<Any?>,
    BiConsumer<ArrayList<Completable>, String>, Creator<FragmentFactory, Fragment>, StatsObserver {

    public override fun create(argument: FragmentFactory): Fragment {
        // Type 2 builds a routing diagram for the chat id, and type 3 builds a conference screen
        // from edit data that may be null. Any other type returns target itself, and the factory
        // argument is not used.
        return when (type) {
            2 -> {
                (target as RoutingDiagramData).let {
                    RoutingDiagramFragment.newInstance(it.chatId)
                }
            }
            3 -> {
                (target as EditConferenceData?).let { CreateConferenceFragment.newCreateConferenceInstance(it) }
            }
            else -> { target as ChatsComponentFragment }
        }
    }

    /**
     * Target must be a one-argument function, and the result is handed to it as received.
     */
    public override fun onActivityResult(result: Any?) {
        (target as (Any?) -> Any?).invoke(result)
    }

    /**
     * Keys other than group_chats and phonebook add nothing to the list.
     */
    public override fun accept(t1: ArrayList<Completable>, t2: String) {
        (target as CleanDataInteractor).also { c ->
            if (t2 == "group_chats") {
                t1.add(
                    with(c) {
                        cleanGroupChatsInteractor.clean(true).logAndSuppressErrors()
                    }
                )
            } else if (t2 == "phonebook") {
                t1.add(
                    with(c) {
                        // rxCompletable wraps the suspending phonebook cleanup as a Completable so
                        // it can join the same list as the group-chat task.
                        rxCompletable { cleanPhonebookInteractor.clean() }.logAndSuppressErrors()
                    }
                )
            }
        }
    }

    /**
     * Stats reports go straight to the peer-connection events handler.
     */
    public override fun onComplete(report: Array<StatsReport>) {
        (target as PCEvents).onPeerConnectionStatsReady(report)
    }
}
