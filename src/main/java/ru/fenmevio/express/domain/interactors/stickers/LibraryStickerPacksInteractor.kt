/*
 * Builds the library's sticker pack list and marks each pack the user already owns. combine emits
 * a new list whenever the paged packs or the user's pack ids change.
 */
package ru.fenmevio.express.domain.interactors.stickers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.fenmevio.express.data.database.dao.StickerPacksDao
import ru.fenmevio.express.data.model.stickers.library.LibraryStickerPackVO
import ru.fenmevio.express.stickers.data.dao.UserStickerPacksDao

class LibraryStickerPacksInteractor(
    private val stickerPacksDao: StickerPacksDao,
    private val userStickerPacksDao: UserStickerPacksDao,
    private val stickerToVOMapper: StickerToVOMapper
) {

    /**
     * limit goes unchanged to observePaged; each emitted item pairs a pack with its stickers.
     */
    fun getStickerPacksByPage(limit: Int): Flow<List<LibraryStickerPackVO>> {
        return combine(
            stickerPacksDao.observePaged(limit),
            userStickerPacksDao.observeAllId()
        ) { stickerPacks, userStickerPackIds ->
            stickerPacks.map { (stickerPack, stickers) ->
                stickerToVOMapper.libraryStickerPackToVO(
                    stickerPack,
                    stickerPack.stickerPackId in userStickerPackIds,
                    stickers
                )
            }
        }
    }
}
