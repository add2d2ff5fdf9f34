/*
 * Command to join a conference by number, with optional passcode, optional personal link and
 * initial media flags.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

data class MindConferenceSudoJoinCmd(
    val conferenceNumber: String,
    val passcode: String = "",
    val personalLink: String? = null,
    val media: Media
): Cmd()
