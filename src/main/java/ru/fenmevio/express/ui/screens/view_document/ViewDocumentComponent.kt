/*
 * Activity-scoped Dagger component for the document viewer. It combines ViewDocumentModule, built
 * around the activity instance, with the externally supplied FeatureViewDocumentDeps.
 * Initializer.init builds the component, and the caller must then call inject.
 */
package ru.fenmevio.express.ui.screens.view_document

import dagger.Component

import ru.fenmevio.express.di.scopes.ActivityScope

@ActivityScope
@Component(modules = [ViewDocumentModule::class], dependencies = [FeatureViewDocumentDeps::class])
interface ViewDocumentComponent {

    fun inject(activity: ViewDocumentActivity)

    class Initializer {

        companion object {

            fun init(
                activity: ViewDocumentActivity,
                deps: FeatureViewDocumentDeps
            ): ViewDocumentComponent {
                return DaggerViewDocumentComponent
                    .builder()
                    .viewDocumentModule(ViewDocumentModule(activity))
                    .featureViewDocumentDeps(deps)
                    .build()
            }

        }

    }
}
