/*
 * Converts mentions in both directions between the message model (Mention with chat, user or
 * all-members MentionData) and the MentionVo view objects. The three private builders fill
 * MentionVo positionally. They fall back to "Unsupported" for a missing name, to 0 for a missing
 * start, and to the type's default explicit string from Mention.getExplicitByType. Mapping back
 * derives each end position from the start and the length of the view name, and assigns a new id
 * from uuidUtil.
 */
package ru.fenmevio.express.domain.mappers

import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.data.model.chat.MentionSuggestNameAvatar
import ru.fenmevio.express.data.model.chat.MentionVo
import ru.fenmevio.express.data.model.chat.MentionVoData
import ru.fenmevio.express.data.model.message.ChatMentionData
import ru.fenmevio.express.data.model.message.Mention
import ru.fenmevio.express.data.model.message.MentionAllData
import ru.fenmevio.express.data.model.message.MentionData
import ru.fenmevio.express.data.model.message.UserMentionData

class MentionMapper(private val uuidUtil: UuidUtil) {
    /**
     * Builds the view for an all-members mention. It carries no target data, uses the mention's
     * own id as the suggest id, and takes no name override.
     */
    private fun mapAllMention(
        mentionId: String,
        mentionType: String,
        data: MentionAllData,
        positionStart: Int?
    ): MentionVo {
        return MentionVo(
            null,
            data.displayNameOf(),
            MentionSuggestNameAvatar(data.displayNameOf(), null, mentionId),
            data.displayNameOf(),
            null,
            positionStart ?: 0,
            mentionType,
            data.explicitString
                ?: Mention.getExplicitByType(mentionType),
            "",
            null,
            null,
            null,
            null,
            false
        )
    }

    /**
     * A non-null name replaces the shown and suggest names, while the fourth argument always keeps
     * the name from the data. The group chat id doubles as the suggest id.
     */
    private fun mapChatMention(
        mentionType: String,
        data: ChatMentionData,
        positionStart: Int?,
        name: String?
    ): MentionVo {
        return MentionVo(
            MentionVoData.Chat(data.groupChatId),
            name ?: data.displayNameOf(),
            MentionSuggestNameAvatar(
                name ?: data.displayNameOf(), null,
                data.groupChatId
            ),
            data.displayNameOf(),
            null,
            positionStart ?: 0,
            mentionType,
            data.explicitString
                ?: Mention.getExplicitByType(mentionType),
            "",
            null,
            null,
            null,
            null,
            false,
            false,
            null,
            null
        )
    }

    /**
     * Same shape as mapChatMention, but keyed by the user's huid, with the data's connType carried
     * into the view.
     */
    private fun mapUserMention(
        mentionType: String,
        data: UserMentionData,
        positionStart: Int?,
        name: String?
    ): MentionVo {
        return MentionVo(
            MentionVoData.User(data.userHuid, null),
            name ?: data.displayNameOf(),
            MentionSuggestNameAvatar(
                name ?: data.displayNameOf(), null,
                data.userHuid
            ),
            data.displayNameOf(),
            data.connType,
            positionStart ?: 0,
            mentionType,
            data.explicitString ?: Mention.getExplicitByType(mentionType),
            "",
            null,
            null,
            null,
            null,
            false
        )
    }

    /**
     * Shared name fallback for every builder, so a nameless mention still renders as Unsupported.
     */
    private fun MentionData.displayNameOf() = name ?: "Unsupported"

    fun mapMentionToMentionVo(mentions: List<Mention>?): List<MentionVo> {
        // A null list yields an empty list, and mentions whose data is not one of the three known
        // subtypes are dropped rather than mapped.
        return mentions?.mapNotNull { mention ->
            val mentionData = mention.mentionData
            when (mentionData) {
                is ChatMentionData -> mapChatMention(mention.mentionType, mentionData, mentionData.positionStart, null)
                is UserMentionData -> mapUserMention(mention.mentionType, mentionData, mentionData.positionStart, null)
                is MentionAllData -> mapAllMention(mention.mentionId, mention.mentionType, mentionData, mentionData.positionStart)
                else -> null
            }
        } ?: emptyList()
    }

    fun mapMentionVoToMention(mentionVoList: List<MentionVo>): List<Mention> {
        return mentionVoList.map { mention ->
            val mentionData: MentionData? = when (mention.type) {
                "chat", "thread", "channel" -> {
                    // A chat-like type with non-chat data throws IllegalArgumentException, which
                    // aborts mapping of the whole list.
                    val chatMention = mention.data as? MentionVoData.Chat
                        ?: throw IllegalArgumentException("MentionVo has not ChatMentionVoData")
                    ChatMentionData(
                        groupChatId = chatMention.groupChatId,
                        name = mention.remoteName,
                        positionStart = mention.positionStart,
                        explicitString = mention.explicitChars
                    ).apply {
                        // The end is the start plus the view name's length, e.g. start 5 with name
                        // @Alex gives 10; a null start gives just the length.
                        positionEnd = mention.positionStart?.plus(mention.name.length)
                            ?: mention.name.length
                    }
                }
                "user", "contact" -> {
                    val userMention = mention.data as? MentionVoData.User
                        ?: throw IllegalArgumentException("MentionVo has not UserMentionVoData")
                    // A missing membersType falls back to cts as the connection type.
                    UserMentionData(
                        userHuid = userMention.huid,
                        name = mention.remoteName,
                        connType = mention.membersType ?: "cts",
                        positionStart = mention.positionStart,
                        explicitString = mention.explicitChars
                    ).apply {
                        positionEnd = mention.positionStart?.plus(mention.name.length)
                            ?: mention.name.length
                    }
                }
                "all" -> {
                    MentionAllData(
                        name = mention.remoteName,
                        positionStart = mention.positionStart,
                        explicitString = mention.explicitChars
                    ).apply {
                        positionEnd = mention.positionStart?.plus(mention.name.length)
                            ?: mention.name.length
                    }
                }
                else -> null
            }
            // Unknown types are not dropped: they produce a Mention with null data. Every result
            // gets a new random id rather than any id the mention had before.
            return@map Mention(mention.type, uuidUtil.random(), mentionData)
        }
    }

    /**
     * Maps one mention at a start position given by the caller. The name override reaches chat and
     * user mentions only, and unsupported data gives null.
     */
    fun mapMentionToMentionVo(mention: Mention, positionStart: Int, name: String? = null): MentionVo? {
        return when (val mentionData = mention.mentionData) {
            is ChatMentionData -> mapChatMention(mention.mentionType, mentionData, positionStart, name)
            is UserMentionData -> mapUserMention(mention.mentionType, mentionData, positionStart, name)
            is MentionAllData -> mapAllMention(mention.mentionId, mention.mentionType, mentionData, positionStart)
            else -> null
        }
    }

}
