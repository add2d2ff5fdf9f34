/*
 * Passes an attachment to every registered open interactor in list order. Each interactor checks
 * the type itself, so only those whose type matches act, and more than one may act if they share a
 * type.
 */
package ru.fenmevio.express.domain.interactors.attachments.open

import ru.fenmevio.express.data.database.models.Attachment

class AttachmentOpenHelper(
    private val interactors: List<AttachmentOpenInteractor>
) {
    fun openAttachment(attachment: Attachment, isSingleScreen: Boolean) {
        interactors.forEach {
            it.checkAndOpen(attachment, isSingleScreen)
        }
    }

    fun openAttachment(attachment: Attachment, chatId: String?, inStealthMode: Boolean = false) {
        interactors.forEach {
            // On this path isSingleScreen is always false.
            it.checkAndOpen(attachment, chatId, inStealthMode, false)
        }
    }
}
