/*
 * States of one code box, applied by SmsPinViewInput.updateCurrentState.
 */
package ru.fenmevio.express.core_presentation.views.smspinview

enum class SmsPinViewInputState {
    INACTIVE, INPUT_BASED, ERROR
}
