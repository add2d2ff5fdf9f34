/*
 * Immutable description of one smart app entry kept in the router's navigation stack.
 */
package ru.fenmevio.express.ui.screens.smart_app.navigation

data class SmartAppHost(
    val appId: String,
    val appName: String,
    val navigationMeta: String?,
    val isCatalog: Boolean = false,
    val isMainSmartApp: Boolean = false
)
