/*
 * A reducer that copies the state with the locker set the shared ref holds when invoke runs, not
 * when the reducer was built.
 */
package unnamed

import kotlin.jvm.internal.Ref
import ru.fenmevio.express.ui.screens.chat.BackPressedLocker
import ru.fenmevio.express.ui.screens.chat.ChatState

class LockerStateReducer(val lockers: Ref.ObjectRef<Set<BackPressedLocker>>) :
    (ChatState) -> ChatState {
    
    override fun invoke(state: ChatState): ChatState {
        return state.copy(backPressedLockers = lockers.element)
    }
}
