/*
 * A dialog title that also carries a contact type and a contact string.
 */
package ru.fenmevio.express.core_presentation.model

class ContactDialogTitle(
    itemId: Int,
    title: CharSequence,
    val contactType: String,
    val contact: String,
) : DialogTitle(itemId, title)
