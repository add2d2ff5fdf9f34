/*
 * Contract the presenter talks to; it adds nothing to MvpView.
 */
package ru.fenmevio.express.ui.screens.mind.join

import ru.fenmevio.express.core_presentation.base.MvpView

interface MindJoinView : MvpView {

}
