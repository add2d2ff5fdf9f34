/*
 * Callback contract that receives the smart app whose list cell was tapped.
 */
package ru.fenmevio.express.ui.screens.smart_app.catalog.item

interface SmartAppItemNavigation {
    fun onClick(smartApp: SmartAppVO)
}
