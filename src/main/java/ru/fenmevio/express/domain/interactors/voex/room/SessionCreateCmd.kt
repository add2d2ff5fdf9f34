/*
 * Command asking for a session to be created, optionally carrying a ctsId value.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

data class SessionCreateCmd(
    val ctsId: String? = null,
) : Cmd()
