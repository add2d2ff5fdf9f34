/*
 * Implements ResultListener by turning a navigation result into an intent emitted on the stored
 * fragment. The fragment's type must match kind, because onResult casts it to ChatFragment or
 * EditProfileFragment.
 */
package unnamed

import android.content.Intent
import ru.fenmevio.express.core_navigation.cicerone.ResultListener
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.ui.screens.chat.ChatFragment
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.edit_profile.EditProfileFragment
import ru.fenmevio.express.ui.screens.edit_profile.EditProfileIntent

// kind 0: chat search result, any other kind: edit profile avatar result
class FragmentResultListener2 : ResultListener {
    val kind: Int
    val target: BaseMviFragment<*, *, *>

    /**
     * kind defaults to 0, so a listener built from a fragment alone needs a ChatFragment.
     */
    constructor(fragment: BaseMviFragment<*, *, *>, kind: Int = 0) {
        this.kind = kind
        this.target = fragment
    }

    override fun onResult(o: Any) {
        if (this.kind != 0) {
            // A result that is not an Intent becomes null, so OnAvatarChanged receives a null URI
            // instead of failing.
            val intent = o as? Intent
            (this.target as EditProfileFragment)
                .emitIntent(EditProfileIntent.OnAvatarChanged(intent?.data))
        } else {
            (this.target as ChatFragment)
                .emitIntent(ChatIntent.OnStartSearching)
        }
    }
}
