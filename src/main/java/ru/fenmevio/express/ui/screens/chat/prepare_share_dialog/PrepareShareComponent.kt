/*
 * Fragment-scoped Dagger component whose bindings come only from `FeaturePrepareShareDeps`.
 * `Initializer.init` builds it from a given deps object, and `inject` fills the dialog fragment's
 * fields.
 */
package ru.fenmevio.express.ui.screens.chat.prepare_share_dialog

import dagger.Component
import ru.fenmevio.express.core_base.di.FragmentScope

@FragmentScope
@Component(dependencies = [FeaturePrepareShareDeps::class])
interface PrepareShareComponent {

    fun inject(fragment: PrepareShareDialogFragment)

    class Initializer {
        companion object {
            fun init(deps: FeaturePrepareShareDeps) =
                DaggerPrepareShareComponent.builder()
                    .featurePrepareShareDeps(deps)
                    .build()
        }
    }

}
