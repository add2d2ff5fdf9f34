/*
 * Dagger component for the picker activity, scoped to ActivityScope, which combines the activity
 * module with the bindings exposed by FeatureContentPickerDeps. Callers build it through
 * Initializer.init and then call inject on the same activity.
 */
package ru.fenmevio.express.content_picker.di

import dagger.Component
import ru.fenmevio.express.content_picker.FeatureContentPickerDeps
import ru.fenmevio.express.content_picker.presentation.activity.ContentPickerActivity
import ru.fenmevio.express.core_base.di.ActivityScope

@Component(
    modules = [ContentPickerActivityModule::class],
    dependencies = [FeatureContentPickerDeps::class]
)
@ActivityScope
interface ContentPickerActivityComponent {
    class Initializer {
        companion object {
            /**
             * Set both the module and the deps. Dagger's generated build() rejects a missing deps
             * object, and the module has no no-argument constructor to fall back on.
             */
            fun init(
                activity: ContentPickerActivity,
                deps: FeatureContentPickerDeps,
            ):
                    ContentPickerActivityComponent = DaggerContentPickerActivityComponent.builder()
                .contentPickerActivityModule(ContentPickerActivityModule(activity))
                .featureContentPickerDeps(deps)
                .build()

        }
    }

    fun inject(activity: ContentPickerActivity)

}
