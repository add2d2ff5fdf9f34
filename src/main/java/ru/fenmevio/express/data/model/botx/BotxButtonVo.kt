/*
 * Pairs a BotxButton with its id and optional event id; isDisabled is mutable and starts false.
 */
package ru.fenmevio.express.data.model.botx

import ru.fenmevio.express.data.model.botx.v2.BotxButton

data class BotxButtonVo(
    val buttonId: Int,
    val eventId: String?,
    val button: BotxButton,
    var isDisabled: Boolean = false
)
