/*
 * Serves several contact and read-position streams by switching on branch. The owner is the
 * interactor, the argument is a value captured when the function was built, and the input is the
 * value the stream emits. Branches 0 and 2 return Completables, and branch 1 returns a mapped
 * search result. The last branch merges phone-book and profile numbers into one list. A wrong
 * owner, argument or input type throws ClassCastException.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.data.model.phonebook.PhonebookSearchResponse
import ru.fenmevio.express.data.model.phonebook.ProfileVo
import ru.fenmevio.express.data.model.websocket.events.ReadPositionEvent
import ru.fenmevio.express.domain.interactors.chat.PositionInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchCtsContactsInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.DeleteUserContactsInteractor
import ru.fenmevio.express.domain.interactors.voex.UserPhoneListInteractor

@Suppress("UNCHECKED_CAST")
class ContactsMappingFunction(
    private val owner: Any?,
    private val argument: Any?,
    private val branch: Int,
) : Function<Any?, Any?> {

    override fun apply(it: Any): Any? {
        return when (branch) {
            0 -> {
                val interactor = owner as PositionInteractor
                val event = argument as ReadPositionEvent
                val syncIds = it as List<String>
                // Read positions sent by the current user complete at once. Only an event from
                // another sender updates the stealth-mode timers for the given sync ids.
                if (!interactor.userStateProvider.isMyHuid(event.sender))
                    interactor.stealthModeInteractor.updateTimers(syncIds)
                else Completable.complete()
            }

            1 -> {
                val interactor = owner as SearchCtsContactsInteractor
                val query = argument as String
                val response = it as PhonebookSearchResponse.Result
                // The entries go under header type 2, and hasMoreEntries is passed on from the
                // response.
                val mapped = interactor.phoneEntryToVOMapper.mapSearchForContactList(
                    searchResult = response.phonebook,
                    query = query,
                    hasMoreEntries = response.hasMoreEntries,
                    headerType = 2
                )
                mapped
            }

            2 -> {
                val interactor = owner as DeleteUserContactsInteractor
                val map = argument as Map<String, MutableList<String>>
                val phoneEntryDB = it as PhoneEntryDB
                // A missing entry id and an empty contact list both end in Completable.complete(),
                // because the null from the when falls through to the elvis.
                map[phoneEntryDB.entryId].let { contacts ->
                    when {
                        contacts == null -> null
                        contacts.isEmpty() -> Completable.complete()
                        else ->
                            Observable.fromIterable(contacts)
                                .concatMapCompletable {
                                    // Each contact id goes through InteractorChainFunction branch
                                    // 2 with the same interactor and entry, and the result is cast
                                    // to Completable.
                                    InteractorChainFunction(
                                        interactor,
                                        phoneEntryDB,
                                        2
                                    ).apply(it) as Completable
                                }
                    }
                } ?: Completable.complete()
            }

            else -> {
                val interactor = owner as UserPhoneListInteractor
                val phoneEntry = argument as Optional<PhoneEntryDB>
                val profileVoOptional = it as Optional<ProfileVo>
                // When the book entry Optional is empty, no book numbers are added and only
                // profile numbers remain.
                val phoneEntryVo = phoneEntry.orNull
                val profileVo = profileVoOptional.orNull
                // A LinkedHashSet keeps numbers in insertion order, with book numbers first, and
                // keeps equal phone objects only once. The filterNotNull at the end drops null
                // results, and the returned List keeps that order.
                linkedSetOf<Any?>().apply {

                    // The SIP prefix and the SIP-enabled flag are read once and passed to every
                    // createUserPhone call below.
                    val ipPrefix = interactor.userStateProvider.getSipPrefix()
                    val areMergedSipPhonesEnabled =
                        interactor.userStateProvider.isSipCallEnabled()

                    // Добавляем номера из книги
                    phoneEntryVo?.contacts?.forEach {
                        // Only these two contact types are used, and any other type adds nothing.
                        // The fourth argument is true for phone and false for unregistered_phone.
                        when (it.contactType) {
                            "phone" -> add(
                                interactor.createUserPhone(
                                    it.contact,
                                    ipPrefix,
                                    areMergedSipPhonesEnabled,
                                    true
                                )
                            )

                            "unregistered_phone" -> add(
                                interactor.createUserPhone(
                                    it.contact,
                                    ipPrefix,
                                    areMergedSipPhonesEnabled,
                                    false
                                )
                            )
                        }
                    }

                    // Добавляем номера из профиля
                    add(
                        interactor.createUserPhone(
                            number = profileVo?.phone,
                            sipPrefix = ipPrefix,
                            isSipAccount = areMergedSipPhonesEnabled,
                            useInternalName = false
                        )
                    )
                    // profileVo is null when its Optional is empty, so every profile number passed
                    // from here on is null as well.
                    add(
                        interactor.createUserPhone(
                            number = profileVo?.otherPhone,
                            sipPrefix = ipPrefix,
                            isSipAccount = areMergedSipPhonesEnabled,
                            useInternalName = false
                        )
                    )
                    add(
                        interactor.createUserPhone(
                            number = profileVo?.ipPhone,
                            sipPrefix = ipPrefix,
                            isSipAccount = areMergedSipPhonesEnabled,
                            useInternalName = false
                        )
                    )
                    add(
                        interactor.createUserPhone(
                            number = profileVo?.otherIpPhone,
                            sipPrefix = ipPrefix,
                            isSipAccount = areMergedSipPhonesEnabled,
                            useInternalName = false
                        )
                    )

                }.filterNotNull()
            }
        }
    }

}
