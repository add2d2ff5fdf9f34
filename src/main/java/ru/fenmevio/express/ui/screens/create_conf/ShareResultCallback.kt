/*
 * Function object forwarding a call id and nullable Long result to onConferenceShareResult.
 */
package ru.fenmevio.express.ui.screens.create_conf

class ShareResultCallback(
    val viewModel: CreateConferenceViewModel,
) : (String, Long?) -> Unit {
    override fun invoke(callId: String, result: Long?) {
        viewModel.onConferenceShareResult(callId, result)
    }
}
