/*
 * Hosts the room preparing screen on the MVI base fragment, with a translucent status bar tied to
 * the toolbar. Its view model arrives in injectDependencies from a component built over the host
 * activity's dependencies. The setup and render hooks leave the view as the layout defines it.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.preparing

import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_presentation.base.ScreenParams
import ru.fenmevio.express.core_presentation.base.StatusBarState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.feature_sessions.R as SessionsR

class RoomPreparingFragment : BaseMviFragment<RoomPreparingState, RoomPreparingEffect, RoomPreparingIntent>(
    layoutId = R.layout.fragment_room_preparing
) {

    override val screenParams: ScreenParams by lazy {
        ScreenParams(
            statusBarState = StatusBarState.Translucent(
                SessionsR.id.toolbar,
                false
            )
        )
    }

    /**
     * Set by inject during injectDependencies. Because it is lateinit, reading it before then
     * throws.
     */
    @Inject
    override lateinit var viewModel: RoomPreparingViewModel

    /**
     * The host activity must be a ParentComponentProvider whose component implements
     * SubFeatureRoomPreparingDeps. If either check fails, error throws IllegalStateException
     * before any injection happens.
     */
    override fun injectDependencies() {
        val activity = requireActivity()
        if (activity !is ParentComponentProvider<*>) {
            error("Parent component for $this not found")
        }
        val deps = activity.getComponent() as? SubFeatureRoomPreparingDeps
            ?: error("Parent component for $this not found")
        RoomPreparingComponent.Initializer
            .init(this, deps)
            .inject(this)
    }

    override fun setupView() {

    }

    override fun renderState(newState: RoomPreparingState, oldState: RoomPreparingState?) {

    }

    override fun renderEffect(effect: MviEffect) {

    }

    companion object {

        const val TAG = "room_preparing_fragment_tag"

        fun newInstance(): RoomPreparingFragment =
            RoomPreparingFragment()
    }
}
