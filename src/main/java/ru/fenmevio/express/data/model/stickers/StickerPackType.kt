/*
 * The four kinds of sticker pack that StickerPackVO.stickerPackType can hold.
 */
package ru.fenmevio.express.data.model.stickers

enum class StickerPackType {
    EMPTY, REGULAR, RECENT, FAVOURITE
}
