/*
 * Builds the bot commands to offer in a chat. getCommandsForChatId loads bot statuses keyed by
 * huid, and getCommands picks one status by chat type, then rewrites each command body to start
 * with a single '/'.
 */
package ru.fenmevio.express.domain.interactors.botx

import ru.fenmevio.express.data.database.models.BotXStatusDB
import ru.fenmevio.express.data.model.botx.Command
import ru.fenmevio.express.data.model.chat.MentionVo
import ru.fenmevio.express.data.model.chat.MentionVoData

class BotxCommandsInteractor(private val botXInteractor: BotXInteractor) {

    companion object {
        const val BOTX_START_COMMAND = '/'
    }

    /**
     * Collects user mentions in order, ignoring other mention kinds; returns null when mentions is
     * null or none match.
     */
    fun findLastMentionedStatus(mentions: List<MentionVo>?, botXStatus: Map<String, BotXStatusDB>): BotXStatusDB? {
        val mentionVoByTypeDataList = ArrayList<String>()

        mentions?.forEach {
            if (it.data is MentionVoData.User) {
                mentionVoByTypeDataList.add(it.data.huid)
            }
        }

        // The last mentioned user that has a known bot status wins
        mentionVoByTypeDataList.asReversed().forEach {
            if (botXStatus.containsKey(it)) {
                return botXStatus[it]
            }
        }
        return null
    }

    /**
     * Returns the status's own list, whose bodies getCommands then overwrites in place.
     */
    fun extractCommands(db: BotXStatusDB?) = db?.statusInfo?.commands ?: ArrayList()

    fun getCommands(chatType: String,
                    mentions: List<MentionVo>?,
                    botXStatus: Map<String, BotXStatusDB>
    ): List<Command> {
        // "botx" takes the status of the map's first key, so the map must be non-empty.
        return when (chatType) {
            "botx" -> extractCommands(botXStatus[botXStatus.keys.iterator().next()])
            "group_chat", "channel" -> extractCommands(findLastMentionedStatus(mentions, botXStatus))
            else -> ArrayList()
        }
            .map {
                val commandBuilder = StringBuilder().append(BOTX_START_COMMAND)
                // E.g. " //start" becomes "start", then "/start"; a null body becomes "/".
                val cleanBody = it.body?.replace("^[/\\s]+".toRegex(), "") ?: ""
                commandBuilder.append(cleanBody)
                it.body = commandBuilder.toString()
                it
            }
    }

    suspend fun getCommandsForChatId(chatId: String, chatType: String, mentions: List<MentionVo>?): List<Command> {
        val botXStatusMap = botXInteractor.getBotXStatusMap(chatId)
        // Guards the iterator next() call in getCommands against an empty map.
        return if (botXStatusMap.isNotEmpty()) {
            getCommands(chatType, mentions, botXStatusMap)
        } else {
            emptyList<Command>()
        }
    }
}
