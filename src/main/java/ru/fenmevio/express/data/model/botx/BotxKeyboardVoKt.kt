/*
 * A keyboard counts as empty if it is null or both button grids are null or empty.
 */
@file:JvmName("BotxKeyboardVoKt")

package ru.fenmevio.express.data.model.botx

fun BotxKeyboardVo?.isNullOrEmpty() = this == null || (bubbleButtons.isNullOrEmpty() && keyboardButtons.isNullOrEmpty())
