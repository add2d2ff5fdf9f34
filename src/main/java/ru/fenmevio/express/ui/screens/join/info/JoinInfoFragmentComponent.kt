/*
 * Dagger component for JoinInfoFragment that takes its bindings from the parent
 * JoinFragmentComponent. Initializer.init builds it from that parent, and inject fills the
 * fragment's @Inject fields, such as joinDataProvider.
 */
package ru.fenmevio.express.ui.screens.join.info

import dagger.Component
import ru.fenmevio.express.core_base.di.ChildFragmentScope
import ru.fenmevio.express.ui.screens.join.JoinFragmentComponent

@ChildFragmentScope
@Component(dependencies = [JoinFragmentComponent::class])
interface JoinInfoFragmentComponent {

    fun inject(fragment: JoinInfoFragment)

    class Initializer {
        companion object {
            fun init(parentComponent: JoinFragmentComponent): JoinInfoFragmentComponent {
                return DaggerJoinInfoFragmentComponent
                    .builder()
                    .joinFragmentComponent(parentComponent)
                    .build()
            }
        }
    }

}
