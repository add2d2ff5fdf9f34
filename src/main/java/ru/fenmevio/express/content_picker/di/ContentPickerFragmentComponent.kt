/*
 * Dagger component for the picker fragment, scoped to FragmentScope, which joins the fragment
 * module with the bindings from FeatureContentPickerDeps. Initializer.init assembles it, and
 * inject then fills the fragment's fields.
 */
package ru.fenmevio.express.content_picker.di

import dagger.Component
import ru.fenmevio.express.content_picker.FeatureContentPickerDeps
import ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerFragment
import ru.fenmevio.express.core_base.di.FragmentScope

@Component(
    modules = [ContentPickerFragmentModule::class],
    dependencies = [FeatureContentPickerDeps::class]
)
@FragmentScope
interface ContentPickerFragmentComponent {
    class Initializer {
        companion object {
            fun init(
                fragment: ContentPickerFragment,
                deps: FeatureContentPickerDeps
            ): ContentPickerFragmentComponent =
                DaggerContentPickerFragmentComponent.builder()
                    .contentPickerFragmentModule(ContentPickerFragmentModule(fragment))
                    .featureContentPickerDeps(deps)
                    .build()
        }
    }

    /**
     * Call this only after the fragment is attached. Providing PermissionsHelper calls
     * requireActivity, which throws when there is no activity.
     */
    fun inject(fragment: ContentPickerFragment)
}
