/*
 * Carries the conference number, passcode, optional personal link and starting media state needed
 * to create a call.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class UXMindCreateCallMsg(
    val conferenceNumber: String,
    val passcode: String,
    val personalLink: String? = null,
    val media: Media,
) : Msg()
