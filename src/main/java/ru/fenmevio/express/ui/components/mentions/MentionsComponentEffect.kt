/*
 * The only effect type for mentions; it carries no data.
 */
package ru.fenmevio.express.ui.components.mentions

import ru.fenmevio.express.core_presentation.mvi.MviEffect

object MentionsComponentEffect : MviEffect()
