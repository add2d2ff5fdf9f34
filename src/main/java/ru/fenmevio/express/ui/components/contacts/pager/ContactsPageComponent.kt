/*
 * Declares the Dagger component that injects ContactsPageFragment in the child-fragment scope. It
 * takes dependencies from the parent ContactsComponent and its own bindings from a
 * ContactsPageModule built around the fragment. Initializer.init builds the component, and inject
 * must then be called on the result to fill the fragment.
 */
package ru.fenmevio.express.ui.components.contacts.pager

import dagger.Component
import ru.fenmevio.express.core_base.di.ChildFragmentScope
import ru.fenmevio.express.ui.components.contacts.ContactsComponent

@ChildFragmentScope
@Component(
    dependencies = [ContactsComponent::class],
    modules = [ContactsPageModule::class]
)
interface ContactsPageComponent {

    fun inject(fragment: ContactsPageFragment)

    class Initializer {
        companion object {
            fun init(
                fragment: ContactsPageFragment,
                parentComponent: ContactsComponent
            ): ContactsPageComponent = DaggerContactsPageComponent.builder()
                .contactsPageModule(ContactsPageModule(fragment))
                .contactsComponent(parentComponent)
                .build()
        }
    }
}
