/*
 * Delivers the synced active rooms as a map keyed by string, which may be empty.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.repository.ActiveRoom

data class OnActiveRoomsSyncedMsg(val activeRooms: Map<String, ActiveRoom>) : Msg()
