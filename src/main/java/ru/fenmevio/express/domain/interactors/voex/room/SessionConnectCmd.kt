/*
 * Command value whose ctsId defaults to null, so callers that leave it out must name the later
 * arguments.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

data class SessionConnectCmd(
    val ctsId: String? = null,
    val callId: String?,
    val offerSecret: String?
) : Cmd()
