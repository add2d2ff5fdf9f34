/*
 * Menu change event whose only case, Updated, carries the new AppMenuInfo.
 */
package ru.fenmevio.express.domain.event_bus

import ru.fenmevio.express.domain_user_state.model.AppMenuInfo

sealed class AppMenuUpdateEvent {

    data class Updated(val newAppMenuInfo: AppMenuInfo) : AppMenuUpdateEvent()
}
