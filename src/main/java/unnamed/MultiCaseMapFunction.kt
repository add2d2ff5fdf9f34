/*
 * Dispatches on kind to one of several unrelated mapping steps used in RxJava chains, casting
 * target and input to the types each step expects. Kinds 0 and 5 save a mapped message or look up
 * a key by id, 1 signs an encrypted payload, 2 reports whether an attachment changed, 3 inserts
 * user profiles, 4 turns a phonebook search response into cached rows, and any other kind maps a
 * chat row to a view object. A kind paired with the wrong target or input fails with
 * ClassCastException when apply runs.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.dao.UserProfilesDao
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.ChatDbVo
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.data.model.phonebook.PhonebookSearchResponse
import ru.fenmevio.express.domain.handlers.common_handler.StealthEventHandler
import ru.fenmevio.express.domain.interactors.encryption.AppEventEncryptor
import ru.fenmevio.express.domain.interactors.encryption.EncryptedPayload
import ru.fenmevio.express.domain.interactors.phonebook.SearchCtsContactsInteractor
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper
import ru.fenmevio.express.domain.mappers.to_db.MapResult

class MultiCaseMapFunction(
    private val target: Any,
    private val kind: Int
) : Function<Any, Any> {
    override fun apply(input: Any): Any {
        when (kind) {
            0 -> {
                val handler = target as StealthEventHandler
                val result = input as MapResult
                // Only result.message is saved; whatever save returns is passed downstream as the
                // mapped value.
                return handler.putChatEventInteractor.save(result.message)
            }
            1 -> {
                val encryptor = target as AppEventEncryptor
                val payload = input as EncryptedPayload
                // Signs the payload's string form, then maps the signing result through a
                // PipelineFunction built with the same payload and kind 4.
                return encryptor.signPayload(payload.payload.string).map(
                    PipelineFunction(payload, 4)
                )
            }
            2 -> {
                // true when the new attachment differs from the old one
                val current = target as Attachment
                val optional = input as Optional<Attachment>
                // An empty Optional, or a new attachment with a null type, counts as changed.
                val other: Attachment? = optional.getOrNull()
                val type = other?.type
                return if (other != null && type != null) {
                    // Only the fields that matter for the new attachment's type are compared, so a
                    // link with equal url, urlText and urlTitle counts as unchanged even if its
                    // payload differs; any unlisted type always counts as changed.
                    when (type) {
                        "link" -> {
                            other.url != current.url || other.urlText != current.urlText ||
                                    other.urlTitle != current.urlTitle
                        }
                        "image", "video", "document", "contact" -> {
                            other.payload != current.payload || other.preview != current.preview
                        }
                        "location" -> {
                            other.locationLat != current.locationLat || other.locationLng != current.locationLng
                        }
                        else -> true
                    }
                } else {
                    true
                }
            }
            3 -> {
                // Inserts the whole input list in one call and returns whatever insertList
                // returns.
                return (target as UserProfilesDao).insertList(input as List<Nothing>)
            }
            4 -> {
                val interactor = target as SearchCtsContactsInteractor
                val response = input as PhonebookSearchResponse
                // A null result is replaced by interactor.emptyResult(), so the cache is still
                // cleared and the loop runs over that result's phonebook.
                val result = response.result ?: interactor.emptyResult()
                // Clearing first means entries from an earlier search do not stay in the cache
                // next to this response's entries.
                interactor.searchCache.clear()
                val cache = interactor.searchCache
                val phonebook = result.phonebook
                val entryRows = ArrayList<PhoneEntryDB>()
                val entryIterator = phonebook.iterator()
                while (entryIterator.hasNext()) {
                    val entry = entryIterator.next()
                    // Entries without an entryId are skipped along with all their contacts.
                    if (entry.entryId != null) {
                        val entryId = entry.entryId
                        val name = entry.name
                        val company = entry.company
                        val companyPosition = entry.companyPosition
                        val contacts = entry.contacts
                        val contactRows = ArrayList<ContactDB>()
                        val contactIterator = contacts.iterator()
                        while (contactIterator.hasNext()) {
                            val contactItem = contactIterator.next()
                            // Contacts missing either contact or contactType are dropped; the rest
                            // become ContactDB rows tied to the entry's entryId.
                            if (contactItem.contact != null && contactItem.contactType != null) {
                                val contactType = contactItem.contactType
                                val contact = contactItem.contact
                                val userHuid = contactItem.userHuid
                                val userKind = contactItem.userKind
                                val active = contactItem.active
                                val ctsId = contactItem.ctsId
                                // Each contact row gets 0L as its first value and the fixed values
                                // "cts", "" and 2; the entry row below reuses 0L, "cts" and 2.
                                contactRows.add(
                                    ContactDB(
                                        0L, entryId, contactType, contact, null, userHuid,
                                        userKind, active, ctsId, "cts", "", 2
                                    )
                                )
                            }
                        }
                        entryRows.add(
                            PhoneEntryDB(
                                0L, entryId, name, company, companyPosition, 0, "cts",
                                2, 0, contactRows
                            )
                        )
                    }
                }
                // All built rows are added in one call after the loop, so the cache is filled only
                // once every entry has been converted.
                cache.addAll(entryRows)
                // The caller receives the response's result, or the empty one, rather than the
                // built rows.
                return result
            }
            5 -> {
                val keysManager = target as KeysManager
                val keyId = input as String
                return keysManager.getKeyById(keyId)
            }
            else -> {
                // Every kind other than 0 to 5 falls into this branch.
                val mapper = target as ChatDbToVoMapper
                val vo = input as ChatDbVo
                return mapper.dbToVo(vo)
            }
        }
    }
}
