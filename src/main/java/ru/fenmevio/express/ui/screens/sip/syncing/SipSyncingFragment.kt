/*
 * Fragment for the SIP syncing screen that injects its view model through SipSyncingComponent. It
 * turns the hang-up button into an intent and passes state and effects to its render methods.
 */
package ru.fenmevio.express.ui.screens.sip.syncing

import android.widget.ImageView
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect

class SipSyncingFragment : BaseMviFragment<SipSyncingState, SipSyncingEffects, SipSyncingIntent>(
    R.layout.fragment_sip_syncing) {

    @Inject
    override lateinit var viewModel: SipSyncingViewModel

    override fun renderState(newState: SipSyncingState, oldState: SipSyncingState?) {
        // отрисовать основное состояние
    }

    override fun renderEffect(effect: MviEffect) {
        // отрисовка всплывашек
    }

    override fun setupView() {
        // OnHangupClick goes to SipSyncingViewModel, which forwards it to SipController as
        // UXDeclineCallMsg.
        view!!.findViewById<ImageView>(R.id.iv_hangup).setOnClickListener {
            emitIntent(SipSyncingIntent.OnHangupClick)
        }
    }

    override fun injectDependencies() {
        requireActivity().let {
            // Injection needs the host activity to be a ParentComponentProvider whose component
            // implements SubFeatureSipSyncingDeps. If either check fails, error throws
            // IllegalStateException with the same message, so the two cases look alike in logs.
            if (it is ParentComponentProvider<*>) {
                SipSyncingComponent.Initializer.init(
                    fragment = this,
                    deps = it.getComponent() as? SubFeatureSipSyncingDeps
                        ?: error("Parent component for $this not found")
                ).inject(this)
            } else
                error("Parent component for $this not found")
        }
    }

    companion object {
        fun newInstance(): SipSyncingFragment = SipSyncingFragment()
    }
}
