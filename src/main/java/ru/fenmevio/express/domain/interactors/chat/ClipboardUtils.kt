package ru.fenmevio.express.domain.interactors.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Copies plain text to the system clipboard; the text serves as both the label and the content.
 */
object ClipboardUtils {

    /**
     * If no clipboard service is returned, nothing is copied.
     */
    fun addCommonTextToClipboard(context: Context, text: String) {
        ContextCompat.getSystemService(context, ClipboardManager::class.java)
            ?.setPrimaryClip(ClipData.newPlainText(text, text))
    }
}
