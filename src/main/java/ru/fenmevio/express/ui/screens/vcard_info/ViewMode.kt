/*
 * Models, as a closed set, the three modes the vcard info screen can be in, each carrying only the
 * data that mode needs.
 */
package ru.fenmevio.express.ui.screens.vcard_info

import android.net.Uri

sealed class ViewMode {
    data class ViewForChat(
        val visibleState: VisibleState = VisibleState.Visible(),
        val chatId: String,
        val vcardFilePath: String,
    ) : ViewMode()

    data class ViewForPhone(
        val saveEnabled: Boolean = false,
        val phone: String,
        val name: String,
    ) : ViewMode()

    /**
     * Carries the contact's URI; the send load state starts at IDLE.
     */
    data class Save(
        val sendContactLoadState: LoadState = LoadState.IDLE,
        val uri: Uri,
    ) : ViewMode()
}
