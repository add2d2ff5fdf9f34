/*
 * Turns a vCard into numbered display rows and turns selected rows back into a temporary vCard
 * file. buildRows reads the name, phones, emails, birthday, addresses, organizations and titles in
 * that fixed order. Each row gets a running index as its id and keeps its source property as data.
 * buildTmpUriFromVO collects the properties of selected rows into a new card, writes it as vCard
 * 3.0 and saves it through AttachmentFileSaver. The three mapToVCardInfoVO overloads each wrap a
 * callable in Observable.fromCallable and map its result with a mapper built from this interactor.
 */
package ru.fenmevio.express.domain.interactors.vcard_info

import android.content.Context
import android.net.Uri

import ezvcard.Ezvcard
import ezvcard.VCard
import ezvcard.VCardVersion
import ezvcard.property.Address
import ezvcard.property.Birthday
import ezvcard.property.Email
import ezvcard.property.FormattedName
import ezvcard.property.Organization
import ezvcard.property.Telephone
import ezvcard.property.Title

import io.reactivex.Observable

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.join
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoRowVO
import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoVO
import ru.fenmevio.express.utils.TimeUtil

import unnamed.AddressComparators
import unnamed.BackgroundLoader
import unnamed.NamedVCardInfoMapper
import unnamed.PhoneVCardFactory
import unnamed.VCardFileInfoMapper
import unnamed.VCardInfoMapper
import unnamed.VCardParseCallable

class VCardInfoInteractor(
    val context: Context,
    val localeProvider: LocaleProvider,
    val attachmentFileSaver: AttachmentFileSaver
) {

    fun buildRows(card: VCard): List<VCardInfoRowVO> {
        val result = mutableListOf<VCardInfoRowVO>()
        // The index advances only when a row is added, so ids run 0, 1, 2 with no gaps for empty
        // or skipped sections, until the final distinctBy drops rows.
        var index = 0

        // The name row has no subtitle and is not clickable, unlike phone and email rows.
        if (card.formattedName != null) {
            result.add(
                VCardInfoRowVO(
                    index++.toString(),
                    card.formattedName.value,
                    data = card.formattedName,
                    clickable = false
                )
            )
        }

        if (card.telephoneNumbers != null && card.telephoneNumbers?.isNotEmpty() == true) {
            card.telephoneNumbers
                .distinctBy {
                    // Phones are compared with spaces, hyphens and parentheses removed. For
                    // example, "12 (34) 5-6" and "123456" count as one entry, and the first one is
                    // kept with its original text shown.
                    it.text
                        .replace(" ", "")
                        .replace("-", "")
                        .replace("(", "")
                        .replace(")", "")
                }
                .forEach { phone ->
                    result.add(
                        VCardInfoRowVO(
                            index++.toString(),
                            phone.text,
                            context.getString(R.string.vcard_info_subtitle_phone),
                            phone,
                            clickable = true
                        )
                    )
                }
        }

        if (card.emails != null && card.emails?.isNotEmpty() == true) {
            card.emails.forEach { email ->
                result.add(
                    VCardInfoRowVO(
                        index++.toString(),
                        email.value,
                        context.getString(R.string.vcard_info_subtitle_email),
                        email,
                        clickable = true
                    )
                )
            }
        }

        // The birthday is formatted for the current locale. Like the address, company and title
        // rows, it leaves clickable at the constructor default.
        if (card.birthday != null) {
            result.add(
                VCardInfoRowVO(
                    index++.toString(),
                    TimeUtil.formatBirthday(localeProvider.locale, card.birthday.date),
                    context.getString(R.string.vcard_info_subtitle_birthday),
                    card.birthday
                )
            )
        }

        if (card.addresses != null && card.addresses?.isNotEmpty() == true) {
            // Addresses are ordered by AddressComparators.default before their rows are numbered,
            // so their ids follow that order and not the card's order.
            card.addresses
                .sortedWith(AddressComparators.default)
                .forEach { address ->
                    result.add(
                        VCardInfoRowVO(
                            index++.toString(),
                            with(mutableListOf<String>()) {
                                // Only non-empty parts are collected, in the order extended
                                // address, street, locality, region, country, postal code. They
                                // are then joined with a comma separator and trimmed.
                                val ext = address.extendedAddressFull
                                if (!ext.isNullOrEmpty()) {
                                    add(ext)
                                }

                                val street = address.streetAddressFull
                                if (!street.isNullOrEmpty()) {
                                    add(street)
                                }

                                val locality = address.locality
                                if (!locality.isNullOrEmpty()) {
                                    add(locality)
                                }

                                val region = address.region
                                if (!region.isNullOrEmpty()) {
                                    add(region)
                                }

                                val country = address.country
                                if (!country.isNullOrEmpty()) {
                                    add(country)
                                }

                                val postalCode = address.postalCode
                                if (!postalCode.isNullOrEmpty()) {
                                    add(postalCode)
                                }
                                join(", ").trim()
                            },
                            context.getString(R.string.vcard_info_subtitle_address),
                            address
                        )
                    )
                }
        }

        if (card.organizations != null && card.organizations?.isNotEmpty() == true) {
            card.organizations
                .forEach { organization ->
                    val value = organization.values?.let { values ->
                        if (values.isNotEmpty()) {
                            // Organization units are joined with single spaces, so ["A", "B"]
                            // becomes "A B". A null or empty list gives "", and the check below
                            // then skips the row.
                            values.reduce { acc, s -> "$acc $s" }
                                .trim()
                        } else {
                            ""
                        }
                    }.orEmpty()
                    if (value.isNotEmpty()) {
                        result.add(
                            VCardInfoRowVO(
                                index++.toString(),
                                value,
                                context.getString(R.string.vcard_info_subtitle_company),
                                organization
                            )
                        )
                    }
                }
        }

        if (card.titles != null && card.titles?.isNotEmpty() == true) {
            card.titles
                .forEach { title ->
                    result.add(
                        VCardInfoRowVO(
                            index++.toString(),
                            title.value,
                            context.getString(R.string.vcard_info_subtitle_company_position),
                            title
                        )
                    )
                }
        }

        // Rows with an equal value collapse to the first one, for example an email identical to
        // the formatted name. Because ids were assigned earlier, the surviving ids can skip
        // numbers.
        return result.distinctBy {
            it.value
        }
    }

    fun buildTmpUriFromVO(voList: List<VCardInfoRowVO>): Observable<Uri> {
        val card = VCard()
        voList.forEach { vo ->
            if (vo.selected) {
                // Each row's data holds the property it was built from, so the new card gets
                // exactly the selected properties. Data of any other type is ignored, and if
                // several Birthday rows are selected, the last one wins.
                when (val property = vo.data) {
                    is FormattedName -> card.addFormattedName(property)
                    is Birthday -> card.birthday = property
                    is Telephone -> card.addTelephoneNumber(property)
                    is Email -> card.addEmail(property)
                    is Address -> card.addAddress(property)
                    is Organization -> card.addOrganization(property)
                    is Title -> card.addTitle(property)
                }
            }
        }
        // The card is serialised as vCard 3.0 text and saved as a temporary contact file. The
        // emitted File is then turned into a file Uri.
        return attachmentFileSaver.saveTmpContact(
            Ezvcard.write(card)
                .version(VCardVersion.V3_0)
                .go()
        ).map { Uri.fromFile(it) }
    }

    fun mapToVCardInfoVO(contactUri: Uri): Observable<VCardInfoVO> {
        // fromCallable defers the work until subscription, so the callable runs on whatever
        // scheduler the subscriber chooses. A thrown exception reaches the subscriber as an error.
        return Observable.fromCallable(VCardParseCallable(this, contactUri))
            .map(VCardInfoMapper(this, 2))
    }

    fun mapToVCardInfoVO(filePath: String): Observable<VCardInfoVO> {
        // Same pattern as the Uri overload, with the input given as a file path and mapped by
        // VCardFileInfoMapper.
        return Observable.fromCallable(BackgroundLoader(filePath, 0))
            .map(VCardFileInfoMapper(this, 7))
    }

    fun mapToVCardInfoVO(name: String, phone: String): Observable<VCardInfoVO> {
        // Same pattern for a single phone number, with the given name passed to
        // NamedVCardInfoMapper alongside the callable's result.
        return Observable.fromCallable(PhoneVCardFactory(phone))
            .map(NamedVCardInfoMapper(this, name, 2))
    }
}
