/*
 * Main-stream click message; as an object, it carries no payload and has one shared instance.
 */
package ru.fenmevio.express.ui.screens.mind.active

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

object UXOnShowMainStreamClickMsg: Msg()
