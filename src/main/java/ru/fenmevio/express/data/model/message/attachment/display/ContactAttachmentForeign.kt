/*
 * Pairs a database Attachment with contact lookup fields that start as null or false and can be
 * changed later; @JvmOverloads gives Java callers shorter constructors.
 */
package ru.fenmevio.express.data.model.message.attachment.display

import ru.fenmevio.express.data.database.models.Attachment

data class ContactAttachmentForeign @JvmOverloads constructor(
    val attachment: Attachment,
    var existingChatId: String? = null,
    var contactHuid: String? = null,
    var existingContactRegistered: Boolean = false,
    var vCardValid: Boolean = false,
)
