/*
 * CommonDto holding only text, which the mappers here fill with a rejected event's toString.
 */
package ru.fenmevio.express.domain.mappers.to_common

import ru.fenmevio.express.data.model.dto.CommonDto

data class CommonWrongEvent(
        val objString: String
): CommonDto()
