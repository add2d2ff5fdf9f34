package ru.fenmevio.express.ui.screens.sip.active

import android.view.View
import androidx.core.view.isVisible
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_sip_active.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.core_presentation.utils.image.AvatarGenerator
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.extensions.setTaggedCompoundDrawablesWithIntrinsicBounds

class SipActiveFragment :
    BaseMviFragment<SipActiveState, SipActiveEffects, SipActiveIntent>(R.layout.fragment_sip_active) {

    @Inject
    lateinit var permissionsHelper: PermissionsHelper

    @Inject
    override lateinit var viewModel: SipActiveViewModel

    /**
     * Fails with IllegalStateException unless the host activity is a ParentComponentProvider whose
     * component implements SubFeatureSipActiveDeps.
     */
    override fun injectDependencies() {
        val parent = requireActivity().let {
            when (it) {
                is ParentComponentProvider<*> -> it.getComponent() as? SubFeatureSipActiveDeps
                    ?: error("Parent component for $this not found")
                else -> error("Parent component for $this not found")
            }
        }
        SipActiveComponent.Initializer.init(this, parent).inject(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passed on to the helper so it learns the outcome of the requests it started.
        permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun setupView() {
        iv_hangup.setOnClickListener { emitIntent(SipActiveIntent.OnHangupClick) }
        iv_back_button.setOnClickListener { emitIntent(SipActiveIntent.OnBackBtnClick) }
        iv_speaker.setOnClickListener { emitIntent(SipActiveIntent.OnSpeakerClick) }
        iv_mic.setOnClickListener { emitIntent(SipActiveIntent.OnAudioPermissionGranted) }
        // A set listener replaces cl_main's own inset handling, so it applies no system-window
        // padding; the insets are passed on unconsumed.
        cl_main.setOnApplyWindowInsetsListener { _, insets -> insets }
    }

    override fun renderState(newState: SipActiveState, oldState: SipActiveState?) {
        // Written only on change, so repeated renders with the same options leave the view alone.
        if (iv_speaker.isActivated != newState.mediaOptions.speakerEnabled) {
            iv_speaker.isActivated = newState.mediaOptions.speakerEnabled
        }

        if (iv_mic.isActivated != newState.mediaOptions.micEnabled) {
            iv_mic.isActivated = newState.mediaOptions.micEnabled
        }

        tv_connecting.isVisible = newState.connectingState == ConnectingState.CONNECTING

        val profileState = newState.profileState

        // NotLoaded gives a null title, which clears the title text.
        val title = when (profileState) {
            is ProfileState.LoadInProgress -> profileState.defaultName
            is ProfileState.NotLoaded -> null
            is ProfileState.ProfileIsEmpty -> profileState.defaultName
            is ProfileState.ProfileLoaded -> profileState.profile.name
        }

        // Non-null only for ProfileLoaded; in the other states defaultName is already the title,
        // so the subtitle is hidden.
        val defaultName = (profileState as? ProfileState.ProfileLoaded)?.defaultName

        val avatar = (profileState as? ProfileState.ProfileLoaded)?.profile?.avatar

        val connType = (profileState as? ProfileState.ProfileLoaded)?.profile?.connType

        // Before the profile loads, defaultName seeds the generated avatar in place of huid;
        // NotLoaded gives an empty string.
        val huid = when (profileState) {
            is ProfileState.LoadInProgress -> profileState.defaultName
            is ProfileState.ProfileIsEmpty -> profileState.defaultName
            is ProfileState.ProfileLoaded -> profileState.profile.huid
            else -> ""
        }

        val isCctsUser = (profileState as? ProfileState.ProfileLoaded)
            ?.profile
            ?.isTrustedCtsUser

        // Null until the call direction is known, which hides the label.
        if (newState.isIncoming != null) {
            tv_call_type.visibility = View.VISIBLE
            if (newState.isIncoming) {
                tv_call_type.text = requireContext().getText(R.string.sip_call_incoming_name)
            } else {
                tv_call_type.text = requireContext().getText(R.string.sip_call_outgoing_name)
            }
        } else {
            tv_call_type.visibility = View.GONE
        }

        // Avatar is reloaded only when the values it is built from change
        val tag = (avatar.hashCode() + title.hashCode() + connType.hashCode())

        tv_title.text = title

        if (defaultName != null) {
            tv_subtitle.text = defaultName
            tv_subtitle.visibility = View.VISIBLE
        } else {
            tv_subtitle.visibility = View.GONE
        }

        // Until the profile loads, the icon falls back to connection type "cts" with the trusted
        // flag false.
        tv_title.setTaggedCompoundDrawablesWithIntrinsicBounds(
            MembersTypeInteractor.getConnTypeIcon(
                null,
                null,
                connType ?: "cts",
                isCctsUser ?: false
            ),
            0,
            0,
            0
        )

        // Skipped when the view's tag already equals the combined hash, so an unchanged avatar,
        // title and connection type start no new load.
        if (iv_avatar.tag != tag) {
            // A null title becomes an empty string, so the generator always gets text.
            val drawable = AvatarGenerator.generateHashCircle(
                requireContext(),
                title ?: "",
                huid,
                requireContext().resources.getDimensionPixelSize(R.dimen.sip_call_avatar_size)
            )
            ImageLoader.loadCircleAvatar(
                iv_avatar,
                avatar,
                drawable
            )
        }
    }

    override fun renderEffect(effect: MviEffect) {
        // CloseView finishes the whole host activity, not just this fragment.
        when (effect) {
            is SipActiveEffects.CloseView -> requireActivity().finish()
            is SipActiveEffects.SetCallDurationTime -> {
                // The call duration arrives as an effect, not through state.
                tv_sip_call_time.text = effect.time
            }
        }
    }

    companion object {
        fun newInstance() = SipActiveFragment()
    }
}
