/*
 * Lists what a parent component must expose for the smart-apps screen. SmartAppsComponent both
 * extends it and takes it as a dependency, and SmartAppsModule draws the notification event bus
 * from it.
 */
package ru.fenmevio.express.ui.screens.smart_app

import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor
import ru.fenmevio.express.notifications.NotificationsPanelEventBus

interface FeatureSmartAppsDeps : FeatureComponentDeps {
    fun notificationPanelEventBus(): NotificationsPanelEventBus
    fun activityLifecycleHandler(): ActivityLifecycleHandler

    fun profilesInteractor(): ProfilesInteractor
    fun searchMergedContactsInteractor(): SearchMergedContactsInteractor
}
