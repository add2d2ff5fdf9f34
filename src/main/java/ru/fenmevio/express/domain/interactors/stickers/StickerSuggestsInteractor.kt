/*
 * Builds emoji suggestions from the user's stickers that are linked to an emoji. It finds the
 * packs those stickers belong to in one batched lookup and takes each pack's version from there.
 * Every link goes through StickerToVOMapper.preparePath.
 */
package ru.fenmevio.express.domain.interactors.stickers

import ru.fenmevio.express.data.database.dao.StickerPacksDao
import ru.fenmevio.express.stickers.data.dao.StickersDao
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItem

class StickerSuggestsInteractor(
    private val stickersDao: StickersDao,
    private val stickerPacksDao: StickerPacksDao,
    private val stickerToVOMapper: StickerToVOMapper,
) {

    suspend fun getStickersForEmoji(emoji: String): List<StickerItem> {
        val suggestsDB = stickersDao.getUsersStickersAssociatedWithEmoji(emoji)
        // distinct asks for each pack only once: three stickers from pack A and one from pack B
        // give [A, B].
        val stickerPackIds = suggestsDB.map { it.stickerPackId }.distinct()
        val stickerPacks = stickerPacksDao.singleByIds(stickerPackIds)
        // Maps each pack id to the Date version of that pack.
        val versions = stickerPacks.associateBy({ it.stickerPackId }, { it.version })

        return suggestsDB.map { stickerDB ->
            val linkPreview = stickerDB.linkPreview ?: stickerDB.link
            StickerItem(
                stickerId = stickerDB.stickerId,
                stickerPackId = stickerDB.stickerPackId,
                emoji = stickerDB.emoji,
                link = stickerToVOMapper.preparePath(stickerDB.link),
                linkPreview = stickerToVOMapper.preparePath(linkPreview),
                stickerPackVersion = versions[stickerDB.stickerPackId]?.time ?: 0L,
                isSuggestion = true,
            )
        }
    }
}
