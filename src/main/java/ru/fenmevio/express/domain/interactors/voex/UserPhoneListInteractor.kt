package ru.fenmevio.express.domain.interactors.voex

import io.reactivex.Maybe
import io.reactivex.Observable
import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_user_state.UserStateProvider

class UserPhoneListInteractor(
    internal val phoneEntriesDao: PhoneEntriesDao,
    private val contactsDao: ContactsDao,
    internal val profilesInteractor: ProfilesInteractor,
    internal val userStateProvider: UserStateProvider
) {

    /**
     * Returns null only when number is null. useInternalName forces Default even for a SIP
     * account. Otherwise the result is Sip when the account is SIP and the cleaned number starts
     * with the prefix. The returned phone keeps the number as passed, not the cleaned form.
     */
    internal fun createUserPhone(
        number: String?,
        sipPrefix: String?,
        isSipAccount: Boolean,
        useInternalName: Boolean
    ): UserPhone? {
        if (number == null) {
            return null
        }
        if (useInternalName) {
            return UserPhone.Default(number)
        }
        // A null or blank prefix cannot tell numbers apart, so every number follows the account
        // type alone.
        return if (!isSipAccount || sipPrefix == null || sipPrefix.isBlank()) {
            if (isSipAccount) UserPhone.Sip(number) else UserPhone.Default(number)
        } else {
            // a SIP account number is recognised by its prefix
            if (PhoneNumberUtils.clearPhoneNumber(number).startsWith(sipPrefix, ignoreCase = true)) {
                UserPhone.Sip(number)
            } else {
                UserPhone.Default(number)
            }
        }
    }

    /**
     * Only the first contact with this huid is used, and only the first phone entry matching one
     * of its numbers.
     */
    fun getPhoneList(huid: String, connType: String): Observable<List<UserPhone>> {
        return contactsDao.getListByHuid(huid)
            .flatMap { contacts ->
                contacts.firstOrNull()?.let { Maybe.just(it) } ?: Maybe.empty()
            }
            .flatMap { contact ->
                phoneEntriesDao.getAll()
                    .map { phoneEntries -> contact to phoneEntries }
            }
            .flatMap { (contact, phoneEntries) ->
                val phones = contact.phoneList.map { PhoneNumberUtils.clearPhoneNumber(it.phone) }
                // Contact numbers are cleaned before comparison, so stored entry phones match only
                // if they are in cleaned form too.
                phoneEntries.firstOrNull { it.phone in phones }?.let { Maybe.just(it) } ?: Maybe.empty()
            }
            .toObservableOptional()
            .flatMap { phoneEntry ->
                val entry = phoneEntry.toNullable()
                // With no matched entry, the list comes from the profile instead.
                if (entry != null) {
                    Observable.just(
                        listOfNotNull(
                            createUserPhone(
                                entry.hrm,
                                userStateProvider.getSipPrefix(),
                                userStateProvider.isSipCallEnabled(),
                                false
                            )
                        ).ifEmpty {
                            // Used only when hrm is null. The label is passed with useInternalName
                            // set, so it always yields Default and never Sip.
                            listOfNotNull(
                                createUserPhone(
                                    entry.label,
                                    userStateProvider.getSipPrefix(),
                                    userStateProvider.isSipCallEnabled(),
                                    true
                                )
                            )
                        }
                    )
                } else {
                    // Each profile number goes through the prefix check, and null numbers are
                    // dropped.
                    profilesInteractor.getProfile(huid, connType)
                        .map { profile ->
                            profile.phoneList.mapNotNull {
                                createUserPhone(
                                    it.phone,
                                    userStateProvider.getSipPrefix(),
                                    userStateProvider.isSipCallEnabled(),
                                    false
                                )
                            }
                        }
                        .toObservable()
                }
            }
    }
}
