/*
 * One adapter serves two unrelated callbacks and reads its single target differently for each.
 * Fragment creation treats the target as a keys screen mode. Keyboard content commits treat it as
 * a mention edit text. Only the callback that matches the target's actual type can run, and the
 * other fails its cast.
 */
package unnamed

import android.os.Bundle

import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.core_navigation.model.KeysScreenMode
import ru.fenmevio.express.feature_auth_keys.presentation.KeysFragment
import ru.fenmevio.express.feature_auth_keys.presentation.KeysMode
import ru.fenmevio.express.ui.views.mention.ui.MentionsEditText

class CallbackAdapter(val target: Any?) : Creator<FragmentFactory, Fragment>, InputConnectionCompat.OnCommitContentListener {

    override fun create(argument: FragmentFactory): Fragment {
        val keysScreenMode = target as KeysScreenMode
        // Each navigation mode maps one to one onto a keys fragment mode. The when has no else
        // branch, so every mode value must be covered here or the code does not compile.
        return KeysFragment.newFragment(when (keysScreenMode) {
            KeysScreenMode.DEFINE -> KeysMode.DEFINE
            KeysScreenMode.CHANGE_PASSWORD -> KeysMode.CHANGE_PASSWORD
            KeysScreenMode.CREATE -> KeysMode.CREATE
            KeysScreenMode.RESTORE -> KeysMode.RESTORE
        })
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        // Hands the commit to the edit text's static handler and returns whether it handled the
        // content.
        return MentionsEditText.commitContent(target as MentionsEditText, inputContentInfo, flags, opts)
    }

}
