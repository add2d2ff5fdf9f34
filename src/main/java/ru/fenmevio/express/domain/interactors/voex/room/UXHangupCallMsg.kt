package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

// User actions
object UXHangupCallMsg : Msg()
