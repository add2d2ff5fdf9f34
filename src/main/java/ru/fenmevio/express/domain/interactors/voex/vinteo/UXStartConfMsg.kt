/*
 * Data-carrying message requesting a conference start with optional number, chat and media.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class UXStartConfMsg(val conferenceNumber: String?, val chatId: String?, val media: Media): Msg()
