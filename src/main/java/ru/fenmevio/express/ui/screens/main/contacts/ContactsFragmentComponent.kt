/*
 * A Dagger component for one ContactsFragment that injects its view model. Initializer.init builds
 * it from the SubFeatureContactsDeps that the fragment found and from a ContactsModule holding
 * that fragment.
 */
package ru.fenmevio.express.ui.screens.main.contacts

import dagger.Component

import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    dependencies = [SubFeatureContactsDeps::class],
    modules = [ContactsModule::class]
)
interface ContactsFragmentComponent {
    fun inject(fragment: ContactsFragment)

    class Initializer {
        companion object {
            fun init(
                fragment: ContactsFragment,
                deps: SubFeatureContactsDeps
            ): ContactsFragmentComponent =
                DaggerContactsFragmentComponent
                    .builder()
                    .contactsModule(ContactsModule(fragment))
                    .subFeatureContactsDeps(deps)
                    .build()
        }
    }
}
