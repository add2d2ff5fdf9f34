/*
 * Acts the same as ShareResultCallback, passing a call id and nullable result to
 * onConferenceShareResult.
 */
package ru.fenmevio.express.ui.screens.create_conf

class ShareResultCallbackCopy(
    val viewModel: CreateConferenceViewModel,
) : (String, Long?) -> Unit {
    override fun invoke(callId: String, result: Long?) {
        viewModel.onConferenceShareResult(callId, result)
    }
}
