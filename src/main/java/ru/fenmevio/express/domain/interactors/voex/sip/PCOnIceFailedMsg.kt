/*
 * Data-free singleton message reporting an ICE failure; every send shares one instance.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

object PCOnIceFailedMsg : Msg()
