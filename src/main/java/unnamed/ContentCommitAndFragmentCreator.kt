/*
 * Serves two roles over one untyped target, and each method casts target to the type its role
 * needs. As an IME commit-content listener, it wraps committed content in a ContentInfoCompat and
 * passes it to the target View's receive-content pipeline. As a Creator, it builds a contacts
 * picker in Select mode and binds it to the target CreateChatFragment. An instance only works for
 * the role whose type matches target.
 */
package unnamed

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.ui.components.contacts.ContactsComponentFragment
import ru.fenmevio.express.ui.components.contacts.ContactsMode
import ru.fenmevio.express.ui.screens.create_chat.create.CreateChatFragment

class ContentCommitAndFragmentCreator(private val target: Any) :
    InputConnectionCompat.OnCommitContentListener, Creator<FragmentFactory, Fragment> {
    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        // Read-URI permission is requested only when the IME sets that flag and the API level is
        // N_MR1 or higher; otherwise nothing is requested.
        val supported = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0
        } else {
            false
        })
        var opts = opts
        if (supported) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                // If the permission request throws, the content is refused by returning false, and
                // nothing is forwarded.
                return false
            }
            val unwrappedObj = inputContentInfo.unwrap() as InputContentInfo
            // The Bundle is copied before the extra is added, so the caller's Bundle stays
            // unchanged; a null opts gets a fresh Bundle.
            opts = if (opts == null) Bundle() else Bundle(opts)
            opts.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                unwrappedObj
            )
        }
        val clip =
            ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        val builder = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
        builder.setLinkUri(inputContentInfo.linkUri)
        builder.setExtras(opts)
        // performReceiveContent returns the part that was not consumed; a null remainder means all
        // of it was handled, which reports success.
        return ViewCompat.performReceiveContent(target as View, builder.build()) == null
    }

    override fun create(factory: FragmentFactory): Fragment {
        val fragment = ContactsComponentFragment.newInstance(ContactsMode.Select)
        (target as CreateChatFragment).bindChooseTypeContacts(fragment)
        return fragment
    }
}
