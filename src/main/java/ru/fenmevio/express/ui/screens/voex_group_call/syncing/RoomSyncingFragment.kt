/*
 * Renders a call screen with the calling chat's avatar, connection-type icon and name, or a
 * generic incoming-call title, plus a hang-up button. Dependencies come from the hosting
 * activity's component, which must implement the syncing deps interface. The injected view model
 * receives the hang-up intent and pushes state that renderState draws.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.syncing

import android.view.View
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_room_syncing.view.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_presentation.base.ScreenParams
import ru.fenmevio.express.core_presentation.base.StatusBarState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.extensions.setTaggedImageResource

class RoomSyncingFragment :
    BaseMviFragment<RoomSyncingState, RoomSyncingEffect, RoomSyncingIntent>(R.layout.fragment_room_syncing) {

    /**
     * Lazy, so the params are built on first access; the toolbar id is taken from the sessions
     * feature's R class, not this module's.
     */
    override val screenParams: ScreenParams by lazy {
        ScreenParams(
            statusBarState = StatusBarState.Translucent(ru.fenmevio.express.feature_sessions.R.id.toolbar, false),
            consumeInsets = false
        )
    }

    @Inject
    override lateinit var viewModel: RoomSyncingViewModel

    /**
     * A non-provider activity and a component lacking SubFeatureRoomSyncingDeps both end in the
     * same IllegalStateException, so only an activity whose component implements that interface
     * can host this screen.
     */
    override fun injectDependencies() {
        val activity = requireActivity()
        val parentComponent: SubFeatureRoomSyncingDeps = if (activity is ParentComponentProvider<*>) {
            (activity.getComponent() as? SubFeatureRoomSyncingDeps
                ?: throw IllegalStateException("Parent component for $this not found"))
        } else throw IllegalStateException("Parent component for $this not found")

        // Builds a component on each call and injects this fragment, which sets viewModel; this
        // has to run before viewModel is read.
        RoomSyncingComponent
            .Initializer
            .init(this, parentComponent)
            .inject(this)
    }

    /**
     * view!! assumes the view already exists; the button only emits an intent and does not close
     * the screen itself.
     */
    override fun setupView() = with(view!!) {
        iv_hangup.setOnClickListener {
            emitIntent(RoomSyncingIntent.Hangup)
        }
    }

    override fun renderState(newState: RoomSyncingState, oldState: RoomSyncingState?) {
        // With no old state, null data equals oldState?.chatFullData, so the fallback branch runs
        // only when data goes from present to null; until data arrives the views keep their
        // initial content.
        if (newState.chatFullData != oldState?.chatFullData) {
            val chatData = newState.chatFullData
            if (chatData != null) {
                ImageLoader.loadRoomVideoPlaceholder(
                    view!!.iv_avatar,
                    chatData.avatar,
                    chatData.name,
                    chatData.chatId
                )
                // The icon depends only on the chat's members type and trusted flag; the first two
                // arguments are always null here.
                view!!.iv_conn_type.setTaggedImageResource(
                    MembersTypeInteractor.getConnTypeIcon(
                        null,
                        null,
                        chatData.membersType,
                        chatData.isTrustedCtsUsers
                    )
                )
                view!!.iv_avatar.visibility = View.VISIBLE
                view!!.iv_conn_type.visibility = View.VISIBLE
                view!!.tv_name.text = chatData.name
            } else {
                // Hides the avatar and icon and shows an incoming-call title built around the app
                // name.
                view!!.iv_avatar.visibility = View.GONE
                view!!.iv_conn_type.visibility = View.GONE
                view!!.tv_name.text = getString(
                    R.string.incoming_call_express,
                    getString(R.string.app_name)
                )
            }
        }
    }

    /**
     * The screen has no effects to handle.
     */
    override fun renderEffect(effect: MviEffect) {}

    companion object {
        const val TAG = "room_syncing_fragment_tag"

        fun newInstance() = RoomSyncingFragment()
    }
}
