/*
 * Gives a SmartAppRouter instance to whichever class implements it.
 */
package ru.fenmevio.express.ui.screens.smart_app.navigation

interface SmartAppRouterProvider {
    fun smartAppRouter(): SmartAppRouter
}
