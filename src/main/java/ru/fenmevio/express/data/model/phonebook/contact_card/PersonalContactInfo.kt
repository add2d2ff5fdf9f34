/*
 * Holds a personal contact's names and extra rows, and reports when all are missing.
 */
package ru.fenmevio.express.data.model.phonebook.contact_card

// Сущность, содержащая информацию о личном контакте
data class PersonalContactInfo(
    var phonebookName: String?,
    var rtsName: String?,
    val additionalData: List<ContactInfoRow>? = null
) {
    fun isEmpty(): Boolean {
        // Null and empty count alike: empty-string names with an empty list still return true.
        return phonebookName.isNullOrEmpty() && rtsName.isNullOrEmpty() && additionalData.isNullOrEmpty()
    }
}
