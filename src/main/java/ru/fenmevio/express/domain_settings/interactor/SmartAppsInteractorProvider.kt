/*
 * Contract for configuring an app menu, where every argument may be null.
 */
package ru.fenmevio.express.domain_settings.interactor

interface SmartAppsInteractorProvider {

    fun setAppMenu(
        mainAppId: String?,
        serviceAppId: String?,
        serviceSmartAppPlacement: String?,
        showSmartAppsCatalog: Boolean?,
    )
}
