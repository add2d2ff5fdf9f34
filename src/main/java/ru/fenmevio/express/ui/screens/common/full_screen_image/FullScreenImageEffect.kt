/*
 * One-shot commands for the full-screen image screen: showing toasts, opening a chat, playing a
 * video and sharing media.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_image

import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.annotation.StringRes

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class FullScreenImageEffect : MviEffect() {
    data class ShowToast(@StringRes val resId: Int, val duration: Int = Toast.LENGTH_SHORT) : FullScreenImageEffect()

    /**
     * The receiver builds the Intent later, with whatever Context it applies the function to.
     */
    data class OpenChatScreen(val intentProvider: Context.() -> Intent) : FullScreenImageEffect()
    data class OpenVideo(val path: String) : FullScreenImageEffect()
    data class ShareMedia(val messageType: String?, val path: String?): FullScreenImageEffect()
}
