/*
 * Declares what the room-preparing sub-feature needs from its parent component: a RoomController
 * supplier.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.preparing

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.voex.room.RoomController

interface SubFeatureRoomPreparingDeps : FeatureComponentDeps {
    fun roomController(): RoomController
}
