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

/**
 * Kind selects the branch, and target and input must match that branch's casts or apply throws
 * ClassCastException.
 */
class MultiCaseMapFunction(
    private val target: Any,
    private val kind: Int
) : Function<Any, Any> {
    override fun apply(input: Any): Any {
        when (kind) {
            0 -> {
                val c = target as StealthEventHandler
                val result = input as MapResult
                return c.putChatEventInteractor.save(result.message)
            }
            1 -> {
                val c = target as AppEventEncryptor
                val payload = input as EncryptedPayload
                // Signs the payload string, then maps the signed result through PipelineFunction
                // kind 4, which holds the original payload.
                val map = c.signPayload(payload.payload.string).map(
                    PipelineFunction(payload, 4)
                )
                return map
            }
            2 -> {
                // true when the new attachment differs from the old one
                val c = target as Attachment
                val optional = input as Optional<Attachment>
                val orNull: Attachment? = optional.getOrNull()
                val s = orNull?.type
                // An absent attachment, one without a type, or an unknown type all count as
                // changed. Example: two links with equal url, urlText and urlTitle give false.
                return if (orNull != null && s != null) {
                    when (s) {
                        "link" -> {
                            orNull.url != c.url || orNull.urlText != c.urlText ||
                                    orNull.urlTitle != c.urlTitle
                        }
                        "image", "video", "document", "contact" -> {
                            orNull.payload != c.payload || orNull.preview != c.preview
                        }
                        "location" -> {
                            orNull.locationLat != c.locationLat || orNull.locationLng != c.locationLng
                        }
                        else -> true
                    }
                } else {
                    true
                }
            }
            3 -> {
                // Unchecked cast; the list is passed to insertList as it is.
                return (target as UserProfilesDao).insertList(input as List<Nothing>)
            }
            4 -> {
                val c = target as SearchCtsContactsInteractor
                val response = input as PhonebookSearchResponse
                // A null result falls back to the empty result, and that result is returned.
                val result = response.result ?: c.emptyResult2()
                // Clearing before refilling means the cache holds only this response's entries,
                // and nothing when the response is empty.
                c.searchCache.clear()
                val g = c.searchCache
                val phonebook = result.phonebook
                val list = ArrayList<PhoneEntryDB>()
                val it3 = phonebook.iterator()
                while (it3.hasNext()) {
                    val result2 = it3.next()
                    // Entries without entryId are dropped, and contacts are kept only with both
                    // contact and contactType set.
                    if (result2.entryId != null) {
                        val entryId = result2.entryId
                        val name = result2.name
                        val company = result2.company
                        val companyPosition = result2.companyPosition
                        val entryId2 = result2.entryId
                        val contacts = result2.contacts
                        val list2 = ArrayList<ContactDB>()
                        val it4 = contacts.iterator()
                        while (it4.hasNext()) {
                            val result3 = it4.next()
                            if (result3.contact != null && result3.contactType != null) {
                                val contactType = result3.contactType
                                val contact = result3.contact
                                val userHuid = result3.userHuid
                                val userKind = result3.userKind
                                val active = result3.active
                                val ctsId = result3.ctsId
                                // Each contact row carries its entry's entryId, so it can be tied
                                // back to its phone entry.
                                list2.add(
                                    ContactDB(
                                        0L, entryId2, contactType, contact, null, userHuid,
                                        userKind, active, ctsId, "cts", "", 2
                                    )
                                )
                            }
                        }
                        list.add(
                            PhoneEntryDB(
                                0L, entryId, name, company, companyPosition, 0, "cts",
                                2, 0, list2
                            )
                        )
                    }
                }
                // The cache gets the mapped rows, while the caller gets the response result
                // itself.
                g.addAll(list)
                return result
            }
            5 -> {
                val c = target as KeysManager
                val s1 = input as String
                return c.getKeyById(s1)
            }
            else -> {
                val c = target as ChatDbToVoMapper
                val vo = input as ChatDbVo
                return c.dbToVo(vo)
            }
        }
    }
}
