/*
 * Models a catalog cell as either a placeholder with a blank id or an app with display data.
 */
package ru.fenmevio.express.ui.screens.smart_app.catalog.item

sealed class SmartAppVO(open val appId: String) {
    object Empty : SmartAppVO("")

    data class App(
        override val appId: String,
        val name: String,
        val avatar: String?,
        val counter: Int,
        val backgroundColor: Int? = null
    ) : SmartAppVO(appId)
}
