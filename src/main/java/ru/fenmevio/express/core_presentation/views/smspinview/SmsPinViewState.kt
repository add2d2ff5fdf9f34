/*
 * Whole-view modes: normal typing, or spreading a pasted code.
 */
package ru.fenmevio.express.core_presentation.views.smspinview

enum class SmsPinViewState {
    MANUAL_INPUT, PARSING_CLIPBOARD
}
