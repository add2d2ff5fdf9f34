/*
 * Navigation commands that the presenter issues to the mind screen.
 */
package ru.fenmevio.express.ui.screens.mind

import ru.fenmevio.express.core_presentation.base.MvpView

interface MindView: MvpView {
    fun openMindJoinScreen()
    fun openMindActiveScreen()
    fun closeScreen()
}
