/*
 * Payload-free Msg singleton; every use is the same instance.
 */
package ru.fenmevio.express.core_presentation.base

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

object OnCreateMsg : Msg()
