/*
 * Turns a user's stored phone numbers into a typed list of default and SIP numbers. getPhoneList
 * chains Rx lookups: it finds the contact by huid, then that contact's phone entry, then the
 * profile for the huid and connection type. It passes the entry and the profile to
 * ContactsMappingFunction together with this interactor. createUserPhone sorts a single number
 * into UserPhone.Default or UserPhone.Sip.
 */
package ru.fenmevio.express.domain.interactors.voex

import io.reactivex.Maybe
import io.reactivex.Observable
import ru.fenmevio.express.core_base.extensions.mapToOptional
import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import unnamed.ContactsMappingFunction

class UserPhoneListInteractor(
    internal val phoneEntriesDao: PhoneEntriesDao,
    private val contactsDao: ContactsDao,
    internal val profilesInteractor: ProfilesInteractor,
    internal val userStateProvider: UserStateProvider
) {

    /**
     * Returns null only for a null number, and useInternalName forces Default. A non-SIP account
     * always gets Default. A SIP account with a null or blank prefix always gets Sip. Otherwise
     * the number is Sip only if the cleaned number starts with the prefix, ignoring case: prefix
     * "7" makes a cleaned "7123" Sip and "8123" Default.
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
     * Only the first contact with this huid is used, with the phone entry its entry id names.
     */
    fun getPhoneList(huid: String, connType: String): Observable<List<UserPhone>> {
        // Chaining flatMap on a Maybe means an empty contact list or a missing entry ends that
        // branch with no entry, before toObservableOptional. The profile stream is then mapped per
        // phone entry, and its result is cast unchecked to List<UserPhone>.
        return contactsDao.getListByHuid(huid)
            .flatMap { contacts ->
                contacts.firstOrNull()?.let { Maybe.just(it) } ?: Maybe.empty()
            }
            .flatMap { contact -> phoneEntriesDao.getByEntryId(contact.entryId) }
            .toObservableOptional()
            .flatMap { phoneEntry ->
                // Phonebook numbers of the matched entry come first, then the profile's numbers.
                profilesInteractor.getProfileVo(ProfileVoQuery(huid, connType))
                    .toObservable()
                    .mapToOptional()
                    .map { profile -> ContactsMappingFunction(this, phoneEntry, 3).apply(profile) as List<UserPhone> }
            }
    }
}
