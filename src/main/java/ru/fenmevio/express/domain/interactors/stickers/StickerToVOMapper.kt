/*
 * Turns sticker and sticker-pack database rows into view objects. Every link, preview and cover
 * passes through preparePath, so relative server paths become absolute URLs based on the current
 * server. A null preview or cover preview falls back to the full-size link or cover. Date versions
 * become epoch milliseconds through time.
 */
package ru.fenmevio.express.domain.interactors.stickers

import ru.fenmevio.express.core_file_storage.utils.StringUtils
import ru.fenmevio.express.data.database.models.StickerPackDB
import ru.fenmevio.express.data.model.stickers.StickerPackType
import ru.fenmevio.express.data.model.stickers.StickerPackVO
import ru.fenmevio.express.data.model.stickers.StickerVO
import ru.fenmevio.express.data.model.stickers.library.LibraryStickerPackVO
import ru.fenmevio.express.data.model.stickers.library.LibraryStickerVO
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.stickers.data.models.StickerDB

class StickerToVOMapper(
    private val userStateProvider: UserStateProvider,
) {

    /**
     * Any web URL comes back unchanged. For other paths, one trailing slash is dropped from the
     * current server URL and the path is appended as it is: base "X/" with path "/p" gives "X/p".
     * Only that slash is removed, so whether the result has a separator between base and path
     * depends on the path.
     */
    fun preparePath(path: String): String {
        // Relative paths are resolved against the current server URL
        if (StringUtils.isWebUrl(path)) return path
        val baseUrl = userStateProvider.getUrlByCurrentServerType().let { existingUrl ->
            if (existingUrl.endsWith("/")) existingUrl.dropLast(1) else existingUrl
        }
        return buildString {
            append(baseUrl)
            append(path)
        }
    }

    /**
     * Both links are resolved separately, and a null preview resolves to the same URL as the link.
     */
    fun stickerDBToVO(sticker: StickerDB): StickerVO {
        return StickerVO(
            stickerPackId = sticker.stickerPackId,
            stickerId = sticker.stickerId,
            link = preparePath(sticker.link),
            linkPreview = preparePath(sticker.linkPreview ?: sticker.link),
            emoji = sticker.emoji,
        )
    }


    /**
     * stickerPackType and createdAt come from the caller, not from the row. The stickers are
     * expected to be converted already and are stored without further processing.
     */
    fun stickerPackDBToVO(
        stickerPackType: StickerPackType,
        stickerPack: StickerPackDB,
        stickers: List<StickerVO>,
        createdAt: Long,
    ): StickerPackVO {
        return StickerPackVO(
            stickerPackType = stickerPackType,
            stickerPackId = stickerPack.stickerPackId,
            name = stickerPack.name,
            cover = preparePath(stickerPack.cover),
            coverPreview = preparePath(stickerPack.coverPreview ?: stickerPack.cover),
            stickers = stickers,
            createdAt = createdAt,
            version = stickerPack.version.time,
        )
    }

    /**
     * count is taken from the stored row, not from stickers.size. Each sticker's stickerPackId is
     * taken from the pack, not from the sticker row.
     */
    fun libraryStickerPackToVO(
        stickerPack: StickerPackDB,
        isAdded: Boolean,
        stickers: List<StickerDB>,
    ): LibraryStickerPackVO {
        return LibraryStickerPackVO(
            stickerPackId = stickerPack.stickerPackId,
            name = stickerPack.name,
            count = stickerPack.count,
            version = stickerPack.version.time,
            isAdded = isAdded,
            stickers = stickers.map { sticker ->
                LibraryStickerVO(
                    stickerId = sticker.stickerId,
                    stickerPackId = stickerPack.stickerPackId,
                    emoji = sticker.emoji,
                    link = preparePath(sticker.link),
                    linkPreview = preparePath(sticker.linkPreview ?: sticker.link),
                )
            }
        )
    }

}
