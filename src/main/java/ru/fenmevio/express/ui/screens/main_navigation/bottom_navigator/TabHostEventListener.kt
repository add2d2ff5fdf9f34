package ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator

/**
 * Implemented by the root fragment of a tab; TabHostFragment forwards the bottom navigator's
 * events to it. Tabs are keyed by menu item id.
 */
interface TabHostEventListener {

    /**
     * The set of tabs changed (smart app pages came or went); oldPages is null on the first call.
     */
    fun onPagesChanged(newPages: Map<Int, ScreenTab>, oldPages: Map<Int, ScreenTab>?) = Unit

    fun onTabHide()

    /**
     * alreadySelected is true when the tab was reselected while showing.
     */
    fun onTabShow(alreadySelected: Boolean)
}
