package ru.fenmevio.express.core_presentation.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import ru.fenmevio.express.core_presentation.utils.image.Base64Utils

/**
 * Returns the owner's view model of this class. The creator runs only when the owner's store
 * holds none yet, so after a configuration change the kept instance is returned and the creator
 * is not called.
 */
fun <VM : ViewModel> ViewModelStoreOwner.createViewModel(
    clazz: Class<VM>,
    onSaveStateCreator: () -> VM
): VM = ViewModelProvider(this, CreatorViewModelFactory(onSaveStateCreator))[clazz]

inline fun <reified VM : ViewModel> ViewModelStoreOwner.createViewModel(
    noinline creator: () -> VM
): VM = createViewModel(VM::class.java, creator)

fun <VM : ViewModel> createViewModel(
    fragment: Fragment,
    clazz: Class<VM>,
    creator: () -> VM
): VM = fragment.createViewModel(clazz, creator)

inline fun <reified VM : ViewModel> createViewModel(
    fragment: Fragment,
    noinline creator: () -> VM
): VM = fragment.createViewModel(VM::class.java, creator)

fun <VM : ViewModel> createViewModel(
    activity: FragmentActivity,
    clazz: Class<VM>,
    creator: () -> VM
): VM = activity.createViewModel(clazz, creator)

/**
 * Builds every requested view model with the same creator, so one factory serves one class.
 */
private class CreatorViewModelFactory(
    private val creator: () -> ViewModel
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = creator() as T
}

/**
 * Returns true when the keyboard was shown and is now hidden. A null view falls back to the
 * focused view, then to the window itself.
 */
fun Activity.hideKeyboard(view: View?): Boolean {
    val inputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return false
    val windowToken = (view ?: currentFocus)?.windowToken ?: window.decorView.windowToken
    return inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * The view takes focus first, because the keyboard only opens for a focused editor.
 */
fun Activity.showKeyboard(view: View) {
    val inputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    view.requestFocus()
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Shows the text in a Toast of short duration.
 */
fun Context.showShortToast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

/**
 * JPEG at quality 80 as a data URI, e.g. "data:image/jpeg;base64,/9j/...", the form that
 * Base64Utils.decode and the image loader read back.
 */
fun Bitmap.encodeBase64(): String {
    val stream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, 80, stream)
    return Base64Utils.encodeToString(stream.toByteArray(), "image/jpeg")
}

/**
 * Collection pauses while the lifecycle is below CREATED and is cancelled with the scope.
 */
fun <T> Flow<T>.launchWhenCreated(scope: LifecycleCoroutineScope): Job =
    scope.launchWhenCreated { collect() }

fun <T> Flow<T>.launchWhenStarted(scope: LifecycleCoroutineScope): Job =
    scope.launchWhenStarted { collect() }

fun <T> Flow<T>.launchWhenResumed(scope: LifecycleCoroutineScope): Job =
    scope.launchWhenResumed { collect() }
