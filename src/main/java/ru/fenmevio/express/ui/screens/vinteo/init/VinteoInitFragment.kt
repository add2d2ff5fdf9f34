/*
 * Hosts the Vinteo init screen. It builds its component from the activity's VinteoComponent to
 * inject the view model, then sends an intent to that view model when the hang-up image is
 * clicked. Rendering state and effects does nothing, since the state is a single object with no
 * data and no effects are declared.
 */
package ru.fenmevio.express.ui.screens.vinteo.init

import android.widget.ImageView
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.ui.screens.vinteo.VinteoComponent

class VinteoInitFragment : BaseMviFragment<VinteoInitState, VinteoInitEffects, VinteoInitIntent>(R.layout.fragment_vinteo_init) {

    @Inject
    override lateinit var viewModel: VinteoInitViewModel

    override fun injectDependencies() {
        val activity = requireActivity()
        // Injection fails fast with an exception unless the hosting activity is a
        // ParentComponentProvider whose component is a VinteoComponent; both failures throw the
        // same message.
        if (activity !is ParentComponentProvider<*>) {
            throw IllegalStateException("Parent component for $this not found")
        }
        val parentComponent = activity.getComponent() as? VinteoComponent
            ?: throw IllegalStateException("Parent component for $this not found")
        VinteoInitComponent.Initializer
            .init(this, parentComponent)
            .inject(this)
    }

    override fun setupView() {
        // requireView throws if no view exists, so this relies on setupView running after the
        // layout is inflated.
        requireView().findViewById<ImageView>(R.id.iv_hangup)
            .setOnClickListener { emitIntent(VinteoInitIntent.OnHangupClick) }
    }

    override fun renderState(newState: VinteoInitState, oldState: VinteoInitState?) {

    }

    override fun renderEffect(effect: MviEffect) {

    }

    companion object {
        fun newInstance(): VinteoInitFragment = VinteoInitFragment()
    }
}
