/*
 * Routes Rx emissions to one of six handler bodies chosen by the integer case key, each casting
 * the target and the emitted value to the types that case expects. A key paired with the wrong
 * target or value type fails with a ClassCastException at the first emission, not at construction.
 * Keys 0 through 4 pick fixed cases, and any other key falls through to the mind presenter case.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.R
import ru.fenmevio.express.domain.interactors.chat.PositionInteractor
import ru.fenmevio.express.domain.interactors.voex.mind.MindStateChangedMsg
import ru.fenmevio.express.services.phoenix_client.PhoenixClient
import ru.fenmevio.express.ui.screens.chat.mention.MentionComponent
import ru.fenmevio.express.ui.screens.chat.mention.MentionMenuState
import ru.fenmevio.express.ui.screens.main.settings.debug.phonebook.DebugPhonebookPresenter
import ru.fenmevio.express.ui.screens.main.settings.debug.phonebook.model.DebugPhonebookViewState
import ru.fenmevio.express.ui.screens.mind.MindPresenter

/**
 * Shared Rx consumer; [caseKey] selects which lambda body runs against [target].
 */
class DispatchingConsumer2(
    @JvmField val target: Any?,
    @JvmField val caseKey: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (caseKey) {
            // Case 0 ignores the emitted value, and a null target makes the call do nothing.
            0 -> {
                // runs the optional callback on subscription
                (target as Function0<*>?)?.invoke()
            }
            1 -> {
                val interactor = target as PositionInteractor
                interactor.stackEventListener.postAddedToStack(value as Long)
            }
            // Case 2 also ignores the value; it marks the client as foreground, cancels the
            // disconnect timer, connects if needed and starts the ping timer, in that order.
            2 -> {
                val client = target as PhoenixClient
                client.log("handleAppStart")
                client.state = client.state.copy(isInBackground = false)
                client.cancelDisconnectTimer()
                client.connectIfNeeded()
                client.startPingTimer()
            }
            // Only admins get menu changes, and this case only sets items visible, never hidden,
            // so visibility set by earlier emissions stays. For example, with an admin, a present
            // user and a non-admin user, remove and set-as-admin become visible. A null menu skips
            // every change.
            3 -> {
                val component = target as MentionComponent
                val state = value as MentionMenuState
                if (state.amIAdmin) {
                    if (state.isUserPresent) {
                        component.popupMenu.menu?.findItem(R.id.action_remove)?.isVisible = true
                        if (!state.isUserAdmin) {
                            component.popupMenu.menu?.findItem(R.id.action_set_as_admin)?.isVisible = true
                        }
                    } else {
                        component.popupMenu.menu?.findItem(R.id.action_add)?.isVisible = true
                    }
                }
            }
            // Replaces the presenter's whole view state with the emitted one.
            4 -> {
                val presenter = target as DebugPhonebookPresenter
                presenter.viewState = value as DebugPhonebookViewState
            }
            else -> {
                val presenter = target as MindPresenter
                presenter.onMindStateChanged((value as MindStateChangedMsg).newState)
            }
        }
    }
}
