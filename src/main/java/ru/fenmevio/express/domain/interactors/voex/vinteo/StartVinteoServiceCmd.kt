/*
 * Singleton Cmd with no parameters that asks for the Vinteo service to start.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

object StartVinteoServiceCmd : Cmd()
