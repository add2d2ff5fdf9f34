/*
 * Fixed set of six menu actions, with no data or behavior attached.
 */
package ru.fenmevio.express.ui.screens.smart_app.model

enum class SmartAppMenuItem {
    ABOUT, SHARE, SWITCH_NOTIFICATIONS, CLEAR_CACHE, DELETE_APP, LOGS
}
