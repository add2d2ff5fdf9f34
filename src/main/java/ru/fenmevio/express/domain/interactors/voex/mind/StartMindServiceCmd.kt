/*
 * Cmd with no payload, declared as an object so every use shares one instance.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

object StartMindServiceCmd : Cmd()
