/*
 * Bundles a contact's corporate details: server, job position, organization fields, manager
 * references, email and up to four phone entries, all nullable and mutable. isEmpty reports
 * whether none of them carries a value.
 */
package ru.fenmevio.express.data.model.phonebook.contact_card

/**
 * Contact information with extended details about the organization the contact works for.
 */

data class CorpContactInfo(
    var serverName: String?,
    var companyPosition: String?,
    var phone: ContactPhone? = null,
    var company: String? = null,
    var department: String? = null,
    var office: String? = null,
    var description : String? = null,
    var manager: String? = null,
    var email: String? = null,
    var managerHuid: String? = null,
    var otherPhone: ContactPhone?  = null,
    var ipPhone: ContactPhone? = null,
    var otherIpPhone: ContactPhone?  = null
) {
    /**
     * String fields count as empty when null or empty, but phone fields only when null, so a
     * ContactPhone holding an empty number still makes the card non-empty.
     */
    fun isEmpty(): Boolean {
        return this.serverName.isNullOrEmpty()
                && this.companyPosition.isNullOrEmpty()
                && this.phone == null
                && this.company.isNullOrEmpty()
                && this.department.isNullOrEmpty()
                && this.office.isNullOrEmpty()
                && this.description.isNullOrEmpty()
                && this.manager.isNullOrEmpty()
                && this.email.isNullOrEmpty()
                && this.managerHuid.isNullOrEmpty()
                && this.otherPhone == null
                && this.ipPhone == null
                && this.otherIpPhone == null
    }
}
