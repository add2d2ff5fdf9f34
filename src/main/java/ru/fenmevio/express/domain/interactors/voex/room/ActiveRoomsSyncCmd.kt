/*
 * A payload-free command singleton, so equality between instances is identity.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

object ActiveRoomsSyncCmd: Cmd()
