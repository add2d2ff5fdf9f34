/*
 * Shows a call screen driven by SipJoiningViewModel in an MVI loop. Button clicks and permission
 * results go to the view model as SipJoiningIntent values through emitIntent, and each new
 * SipJoiningState is drawn by renderState. injectDependencies must run before viewModel is read,
 * because Dagger sets that lateinit property only there. renderState redraws everything from the
 * state each time: the button set, the toggle looks, the title, subtitle and connection icon, and
 * the avatar.
 */
package ru.fenmevio.express.ui.screens.sip.joining

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.image.AvatarGenerator
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.extensions.setTaggedCompoundDrawablesWithIntrinsicBounds

class SipJoiningFragment: BaseMviFragment<SipJoiningState, SipJoiningEffects, SipJoiningIntent>(
    layoutId = R.layout.fragment_sip_joining
) {
    companion object {
        fun newInstance() = SipJoiningFragment()
    }
    @Inject
    override lateinit var viewModel: SipJoiningViewModel

    /**
     * The host activity must implement ParentComponentProvider, and its component must also
     * implement SubFeatureSipJoiningDeps. If either cast fails, the chain yields null and error
     * throws IllegalStateException.
     */
    override fun injectDependencies() {
        (requireActivity() as? ParentComponentProvider<*>)
            ?.getComponent()
            ?.let {
                it as? SubFeatureSipJoiningDeps
            }
            ?.let {
                SipJoiningComponent.Initializer
                    .init(this, it)
                    .inject(this)
            } ?: error("Parent component for $this not found")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Super runs first, then the raw arrays are forwarded unchanged, so the grant results are
        // interpreted where the intent is handled.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        emitIntent(
            SipJoiningIntent.OnRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        )
    }

    override fun setupView() {
        // These three listeners are set once here. The hang-up listeners are set in renderState
        // instead, next to the visibility of whichever hang-up button the call direction shows.
        requireView().findViewById<ImageView>(R.id.iv_answer).setOnClickListener { view ->
            emitIntent(
                SipJoiningIntent.OnAnswerCall(view)
            )
        }

        requireView().findViewById<ImageView>(R.id.iv_speaker).setOnClickListener { view ->
            emitIntent(
                SipJoiningIntent.OnTurnOnOffSpeaker(view)
            )
        }

        requireView().findViewById<ImageView>(R.id.iv_mic).setOnClickListener { view ->
            emitIntent(
                SipJoiningIntent.OnTurnOnOffMicrophone(view)
            )
        }

    }

    override fun renderState(newState: SipJoiningState, oldState: SipJoiningState?) {
        // isIncoming picks the buttons: true shows answer and incoming hang-up, false shows
        // speaker, microphone and outgoing hang-up, and null hides all five. The visible hang-up
        // listener is set again on each render and replaces the previous one.
        when (newState.callOptions.isIncoming) {
            true -> {
                requireView().findViewById<ImageView>(R.id.iv_answer).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_speaker).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_mic).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_hangup_incoming).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_hangup_incoming).setOnClickListener {
                    emitIntent(
                        SipJoiningIntent.OnHangupIncomingCall
                    )
                }
                requireView().findViewById<ImageView>(R.id.iv_hangup_outgoing).visibility = View.GONE
            }
            false -> {
                requireView().findViewById<ImageView>(R.id.iv_answer).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_speaker).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_mic).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_hangup_outgoing).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_hangup_outgoing).setOnClickListener {
                    emitIntent(
                        SipJoiningIntent.OnHangupOutgoingCall
                    )
                }
                requireView().findViewById<ImageView>(R.id.iv_hangup_incoming).visibility = View.GONE
            }
            else -> {
                requireView().findViewById<ImageView>(R.id.iv_answer).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_hangup_outgoing).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_hangup_incoming).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_speaker).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_mic).visibility = View.GONE
            }
        }

        // These flags are applied even while the buttons are hidden, so the buttons look right as
        // soon as they appear.
        requireView().findViewById<ImageView>(R.id.iv_speaker).isActivated = newState.callOptions.isSpeakerEnabled
        requireView().findViewById<ImageView>(R.id.iv_mic).isActivated = newState.callOptions.isAudioOn

        // The title is defaultName while loading or when the profile is empty, the profile name
        // once loaded, and null before loading starts.
        val title = when (newState.profileState) {
            is ProfileState.LoadInProgress -> newState.profileState.defaultName
            is ProfileState.NotLoaded -> null
            is ProfileState.ProfileIsEmpty -> newState.profileState.defaultName
            is ProfileState.ProfileLoaded -> newState.profileState.profile.name
        }

        // The seed for the generated avatar is huid when the profile is loaded, defaultName while
        // loading or when empty, and an empty string otherwise.
        val hash = when (newState.profileState) {
            is ProfileState.ProfileLoaded -> newState.profileState.profile.huid
            is ProfileState.LoadInProgress -> newState.profileState.defaultName
            is ProfileState.ProfileIsEmpty -> newState.profileState.defaultName
            else -> ""
        }

        // These four values exist only for a loaded profile and stay null otherwise. Once a
        // profile is loaded, defaultName moves from the title to the subtitle.
        val subtitle = (newState.profileState as? ProfileState.ProfileLoaded)?.defaultName
        val avatarUrl = (newState.profileState as? ProfileState.ProfileLoaded)?.profile?.avatar
        val connType = (newState.profileState as? ProfileState.ProfileLoaded)?.profile?.connType
        val isTrustedUser = (newState.profileState as? ProfileState.ProfileLoaded)?.profile?.isTrustedCtsUser

        // The label is hidden when the direction is unknown. The null check also lets isIncoming
        // be used as a plain Boolean below.
        when (newState.callOptions.isIncoming) {
            null -> requireView().findViewById<TextView>(R.id.tv_call_type).visibility = View.GONE
            else -> {
                requireView().findViewById<TextView>(R.id.tv_call_type).visibility = View.VISIBLE
                if (newState.callOptions.isIncoming) {
                    requireView().findViewById<TextView>(R.id.tv_call_type).text =
                        requireContext().getText(R.string.sip_call_incoming_name)
                } else {
                    requireView().findViewById<TextView>(R.id.tv_call_type).text =
                        requireContext().getText(R.string.sip_call_outgoing_name)
                }
            }
        }

        // The key is the sum of the hash codes of the URL, title and connection type, and a null
        // value counts as 0. For NotLoaded all three are null, so the key is 0.
        val loadProfileKey = avatarUrl.hashCode() + title.hashCode() + connType.hashCode()
        requireView().findViewById<TextView>(R.id.tv_title).text = title
        if (subtitle != null) {
            requireView().findViewById<TextView>(R.id.tv_subtitle).apply {
                text = subtitle
                visibility = View.VISIBLE
            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_subtitle).visibility = View.GONE
        }
        // With no loaded profile, the icon is requested for "cts" and a non-trusted user.
        requireView().findViewById<TextView>(R.id.tv_title).setTaggedCompoundDrawablesWithIntrinsicBounds(
            MembersTypeInteractor.getConnTypeIcon(null, null, connType ?: "cts", isTrustedUser ?: false),
            0,
            0,
            0
        )
        // Loading is skipped when the view's tag already equals loadProfileKey. Otherwise,
        // avatarUrl goes to ImageLoader with a circle generated from the title (empty if null) and
        // the hash, sized by sip_call_avatar_size.
        if (requireView().findViewById<ImageView>(R.id.iv_avatar).tag != loadProfileKey) {
            ImageLoader.loadCircleAvatar(
                requireView().findViewById(R.id.iv_avatar),
                avatarUrl,
                AvatarGenerator.generateHashCircle(
                    requireContext(),
                    title.orEmpty(),
                    hash,
                    requireContext().resources.getDimensionPixelSize(R.dimen.sip_call_avatar_size)
                )
            )
        }
    }

    /**
     * Nothing is handled here, since SipJoiningEffects has no subtypes.
     */
    override fun renderEffect(effect: MviEffect) {}
}
