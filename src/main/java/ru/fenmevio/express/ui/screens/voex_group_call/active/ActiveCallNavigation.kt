/*
 * Declares a callback contract: one query for whether stats are enabled and one click handler.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

interface ActiveCallNavigation {

    fun isCallStatsEnabled(): Boolean

    fun onCallItemClick()

}
