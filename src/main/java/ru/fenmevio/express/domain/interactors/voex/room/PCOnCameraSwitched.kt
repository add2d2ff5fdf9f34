/*
 * Msg pairing a publisher id with a boolean front-camera flag.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class PCOnCameraSwitched(val publisherId: String, val isFrontCamera: Boolean) : Msg()
