/*
 * Plain mutable contact record; the sets drop duplicate phone numbers, emails, jabber and icq
 * entries as they are added.
 */
package ru.fenmevio.express.data.model.phonebook

data class PhoneEntryOS(var name: String? = null,
                        var companyName: String? = null,
                        var companyPosition: String? = null,
                        var phoneList: MutableSet<String> = mutableSetOf(),
                        var emailList: MutableSet<String> = mutableSetOf(),
                        var jabberList: MutableSet<String> = mutableSetOf(),
                        var icqList: MutableSet<String> = mutableSetOf())
