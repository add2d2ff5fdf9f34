/*
 * Dagger graph for the contacts component at fragment scope. Outside objects come from
 * FeatureContactsComponentDeps, and objects tied to the fragment come from a
 * ContactsComponentModule built with it. The component injects the fragment and exposes its
 * bindings, including the state data provider. Initializer.init is where the graph is built.
 */
package ru.fenmevio.express.ui.components.contacts

import dagger.Component

import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_presentation.base.ViewErrorShare
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider

@Component(
    dependencies = [FeatureContactsComponentDeps::class],
    modules = [ContactsComponentModule::class]
)
/**
 * Bindings marked with this scope are created once per component instance, which means once per
 * init call.
 */
@FragmentScope
interface ContactsComponent {

    /**
     * Fills the fragment's injected fields from this graph.
     */
    fun inject(fragment: ContactsComponentFragment)

    fun permissionsHelper(): PermissionsHelper

//     Misc

    fun viewErrorShare(): ViewErrorShare

//     Repository

    fun contactsDao(): ContactsDao

//     Interactors

    fun searchContactsInteractor(): SearchMergedContactsInteractor

    fun phoneNumberUtils(): PhoneNumberUtils

    fun chatStarter(): ChatStarter

    fun createChatInteractor(): CreateChatInteractor

//     Configs

    fun buildConfigProvider(): BuildConfigProvider

//     Navigation
    fun appScreens(): AppScreens

    fun globalCiceroneHolder(): GlobalCiceroneHolder

    fun userStateProvider(): UserStateProvider

    fun userStateManager(): UserStateManager

    /**
     * Gives access to the flow of ContactsComponentState.
     */
    fun contactsComponentDataProvider(): ContactsComponentDataProvider

    class Initializer {
        companion object {
            fun init(
                fragment: ContactsComponentFragment,
                deps: FeatureContactsComponentDeps
            ): ContactsComponent {
                // Generated builder: both the deps and the module are set before build, and
                // Dagger's build fails if a required one is missing.
                return DaggerContactsComponent.builder()
                    .featureContactsComponentDeps(deps)
                    .contactsComponentModule(ContactsComponentModule(fragment))
                    .build()
            }
        }
    }
}
