package unnamed

import android.os.Bundle
import android.view.Display

import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper

import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.core_navigation.model.KeysScreenMode
import ru.fenmevio.express.feature_auth_keys.presentation.KeysFragment
import ru.fenmevio.express.feature_auth_keys.presentation.KeysMode
import ru.fenmevio.express.ui.views.mention.ui.MentionsEditText

/**
 * Each method casts target to its own type. Only the method matching the target's real type may be
 * called; the others throw ClassCastException.
 */
class CallbackAdapter(val target: Any?) : VideoFrameReleaseHelper.DisplayHelper.Listener, Creator<FragmentFactory, Fragment>, InputConnectionCompat.OnCommitContentListener {

    override fun create(argument: FragmentFactory): Fragment {
        val keysScreenMode = target as KeysScreenMode
        // The when is exhaustive, so a new KeysScreenMode value will not compile until it is
        // mapped here.
        return KeysFragment.newFragment(when (keysScreenMode) {
            KeysScreenMode.DEFINE -> KeysMode.DEFINE
            KeysScreenMode.CHANGE_PASSWORD -> KeysMode.CHANGE_PASSWORD
            KeysScreenMode.CREATE -> KeysMode.CREATE
            KeysScreenMode.RESTORE -> KeysMode.RESTORE
        })
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        val helper = target as VideoFrameReleaseHelper
        if (display != null) {
            // At 60 Hz, 1E9 / 60 gives 16666666, and the next value is 80% of that, 13333333.
            helper.j = (1E9 / display.refreshRate).toLong()
            helper.k = helper.j * 80L / 100L
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // With no display, both values get the same constant, Long.MIN_VALUE + 1.
            helper.j = -9223372036854775807L
            helper.k = -9223372036854775807L
        }
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        return MentionsEditText.commitContent(target as MentionsEditText, inputContentInfo, flags, opts)
    }

}
