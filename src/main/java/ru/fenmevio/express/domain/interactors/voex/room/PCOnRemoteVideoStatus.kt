/*
 * Message telling whether a publisher's remote video is currently enabled.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class PCOnRemoteVideoStatus(
    val publisherId: String,
    val enabled: Boolean
) : Msg()
