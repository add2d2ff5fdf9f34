/*
 * Command carrying the session id of the conference to leave.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

data class MindConferenceLeaveCmd(
    val sessionId: String
): Cmd()
