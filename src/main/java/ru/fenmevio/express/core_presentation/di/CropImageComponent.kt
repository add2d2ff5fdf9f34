/*
 * Dagger component that injects the crop-image activity, taking every binding it needs from a
 * FeatureComponentDeps instance instead of its own modules.
 */
package ru.fenmevio.express.core_presentation.di

import dagger.Component
import ru.fenmevio.express.core_base.di.ActivityScope
import ru.fenmevio.express.core_presentation.activity.ExpressCropImageActivity

@ActivityScope
@Component(dependencies = [FeatureComponentDeps::class])
interface CropImageComponent {

    fun inject(activity: ExpressCropImageActivity)

    class Initializer {
        companion object {
            /**
             * Each call builds a separate component, so activity-scoped bindings are shared only
             * within the returned instance.
             */
            fun init(featureComponentDeps: FeatureComponentDeps): CropImageComponent {
                return DaggerCropImageComponent.builder()
                    .featureComponentDeps(featureComponentDeps)
                    .build()
            }
        }
    }
}
