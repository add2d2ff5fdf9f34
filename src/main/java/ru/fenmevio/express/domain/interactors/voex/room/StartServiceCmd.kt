/*
 * Payload-free singleton Cmd; being an object, every reference points to the same instance.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

object StartServiceCmd : Cmd()
