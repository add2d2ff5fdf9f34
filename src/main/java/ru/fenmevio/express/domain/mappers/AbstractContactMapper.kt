/*
 * Shared base for contact mappers that turns contact fields into chat-readiness and online flags,
 * formats presence statuses through StatusViewUtils, and picks a connection type of "cts" or
 * "rts". Presence lookups go to the injected PresencesInteractor by huid. ConnTypeCounter is an
 * inner class that gathers the types seen for one contact and reduces them to a single value.
 */
package ru.fenmevio.express.domain.mappers

import android.content.Context
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.model.phonebook.UserStatus
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.utils.StatusViewUtils

open class AbstractContactMapper(
    val context: Context,
    val presencesInteractor: PresencesInteractor,
    val phoneNumberUtils: PhoneNumberUtils,
) {
    fun getStringStatus(status: UserStatus?) =
        StatusViewUtils.getStringStatus(context, status)

    fun getUserStatus(huid: String?): UserStatus? =
        presencesInteractor.getStatus(huid)

    /**
     * Any non-null kind other than "unregistered" counts, so a kind string not known here is still
     * treated as an express user.
     */
    fun isExpressUser(userKind: String?) =
        userKind != null && userKind != "unregistered"

    fun isReadyToChat(contact: ContactDB): Boolean = isReadyToChat(
        contact.userKind,
        contact.contactType,
        contact.active
    )

    fun isUserOnline(status: UserStatus?) =
        status?.isOnline() == true

    // Идите от обратного - надо не исключать все возможные неподходящие случаи, а явно
    // прописывать все возможнные валидные случаи!!!
    fun isReadyToChat(
        userKind: String?,
        contactType: String?,
        isActive: Boolean
    ): Boolean =
        isExpressUser(userKind) && isActive && (contactType == "phone" ||
                contactType == "ad_login" ||
                contactType == "botx")

    /**
     * Returns "cts" for any non-null ctsId and "rts" for null; the id's content is never
     * inspected.
     */
    fun computeConnType(ctsId: String?) =
        ctsId?.let { "cts" } ?: "rts"

    inner class ConnTypeCounter {
        /**
         * Being a set, adding the same type twice changes nothing, and an empty counter yields
         * "rts"; any single "cts" entry makes the result "cts".
         */
        private val connTypes = mutableSetOf<String>()

        fun addConnType(connType: String) {
            connTypes.add(connType)
        }

        fun computeConnType(): String {
            val isAvailableInCTS = connTypes.contains("cts")

            return when {
                !isAvailableInCTS -> "rts"
                else -> "cts"
            }
        }
    }
}
