/*
 * Holds optional bubble and keyboard button grids, each a list of rows.
 */
package ru.fenmevio.express.data.model.botx

data class BotxKeyboardVo(
    var bubbleButtons: List<List<BotxButtonVo>>?,
    var keyboardButtons: List<List<BotxButtonVo>>?,
    val metadata: String?,
    val buttonsAutoAdjust: Boolean?,
)
