/*
 * Holds the suspended state of ShareViewModel.copyAttachmentsBeforeSend: the resumed value, the
 * resume label and one saved local. When resumed, it calls that function again with itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import ru.fenmevio.express.ui.screens.share.ShareViewModel

class ShareCopyAttachmentsContinuation(
    val `this$0`: ShareViewModel,
    completion: Continuation<Any?>?,
) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var `L$0`: Any? = null
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        // The sign bit tells the suspend function that it is being resumed
        label = label or Int.Companion.MIN_VALUE
        return `this$0`.copyAttachmentsBeforeSend(null, this)
    }
}
