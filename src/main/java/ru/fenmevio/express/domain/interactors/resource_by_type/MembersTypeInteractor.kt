/*
 * Decides whether CTS ids count as trusted, and picks host URLs and icon drawables from connection
 * and chat type strings. Each trust check reads the stored trusted id list and the trusted-CTS
 * flag from the user state provider again. With that flag off, trust depends only on whether the
 * CTS is connected. The companion's icon lookups depend only on their string and flag arguments.
 */
package ru.fenmevio.express.domain.interactors.resource_by_type

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import ru.fenmevio.express.R
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.models.ChatMemberDTO
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus

class MembersTypeInteractor(
    private val userStateProvider: UserStateProvider,
    private val envelopeParser: EnvelopeParser
) {

    // Trusted CTS ids are stored as a JSON array of strings
    private fun getCtsTrustIds(): List<String> {
        val listType: Type = object : TypeToken<List<String>>() {}.type
        // A missing or empty stored value, or a null parse result, gives an empty list rather than
        // null.
        return if (userStateProvider.ctsTrustIds.isNullOrEmpty()) {
            emptyList()
        } else {
            envelopeParser.fromJson<List<String>>(userStateProvider.ctsTrustIds, listType)
                ?: emptyList()
        }
    }

    fun isTrustedCtsSet(ctsIds: Set<String>?): Boolean {
        val trustedCtsIds = getCtsTrustIds()
        return if (userStateProvider.isTrustedCtsEnabled()) {
            // A null or empty set is never trusted here; otherwise every id must be stored, so {a}
            // against [a, b] passes and {a, c} fails.
            ctsIds != null && ctsIds.isNotEmpty()
                    && trustedCtsIds.containsAll(ctsIds)
        } else {
            userStateProvider.getCtsStatus() == CtsStatus.CONNECTED
        }
    }

    fun buildIsTrustedCtsUser(ctsId: String?): Boolean {
        // A null id becomes an empty set, which fails when the flag is on but still follows CTS
        // connection status when it is off.
        val ctsIds = ctsId?.let { hashSetOf(ctsId) } ?: hashSetOf()
        return isTrustedCtsSet(ctsIds)
    }

    fun buildIsTrustedCtsUsers(
        chatMembers: List<ChatMemberDTO>,
        memberType: String
    ): Boolean = when (memberType) {
        "cts" -> {
            // Members without a CTS id are dropped first; any members type other than "cts" is
            // never trusted.
            val ctsIds = chatMembers.mapNotNull { it.ctsId }.toSet()
            isTrustedCtsSet(ctsIds)
        }
        else -> false
    }

    fun getHostByConnectionType(connType: String): String {
        // The CTS URL is used only for "cts" while the CTS is connected.
        return if (connType == "cts" && userStateProvider.getCtsStatus() == CtsStatus.CONNECTED) {
            userStateProvider.getCtsUrl()
        } else {
            userStateProvider.getRtsUrl()
        }
    }

    companion object {

        @JvmStatic
        fun getConnTypeIcon(
            chatType: String? = null,
            userKind: String? = null,
            membersType: String? = null,
            isTrustedCtsUsers: Boolean? = null
        ) = when (chatType) {
            "channel" -> if (membersType != null) {
                // For channels only the members type matters; null or unknown types fall back to
                // the RTS channel icon.
                when (membersType) {
                    "hybrid" -> R.drawable.ic_channel_mix
                    "cts" -> R.drawable.ic_channel_cts
                    "rts" -> R.drawable.ic_channel_rts
                    else -> R.drawable.ic_channel_rts
                }
            } else {
                R.drawable.ic_channel_rts
            }
            else -> {
                // Bots, found by user kind or chat type, get the RTS bot icon only for "rts"
                // members; other chats pick by members type, with unknown types treated as
                // private.
                when (userKind) {
                    "botx" -> when (membersType) {
                        "rts" -> R.drawable.ic_bot_rts
                        else -> R.drawable.ic_bot
                    }
                    else -> when (chatType) {
                        "botx" -> when (membersType) {
                            "rts" -> R.drawable.ic_bot_rts
                            else -> R.drawable.ic_bot
                        }
                        else -> when (membersType) {
                            "rts" -> R.drawable.ic_private
                            "hybrid" -> R.drawable.ic_hybrid_chat
                            "cts" -> when (isTrustedCtsUsers) {
                                // Only an explicit true counts; false and null both give the
                                // untrusted icon.
                                true -> R.drawable.ic_corporate
                                else -> R.drawable.ic_untrusted_cts
                            }
                            else -> R.drawable.ic_private
                        }
                    }
                }
            }
        }

        /**
         * Channel containers get 0 instead of a drawable id; other types omit the chat type, so
         * user kind and members type alone decide.
         */
        @JvmStatic
        fun getConnTypeIconByMessageContainerType(
            replyType: String?,
            membersType: String?,
            isTrustedCtsUsers: Boolean?,
            userKind: String?
        ) = when (replyType) {
            "channel" -> 0
            else -> getConnTypeIcon(
                membersType = membersType,
                isTrustedCtsUsers = isTrustedCtsUsers,
                userKind = userKind,
            )
        }
    }

}
