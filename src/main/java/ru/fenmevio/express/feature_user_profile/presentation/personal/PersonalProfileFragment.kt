/*
 * Shows the personal profile screen. It injects its view model through a child component built
 * from the nearest ancestor that supplies a UserProfileFragmentComponent. It wires the edit button
 * to open the edit-profile screen and draws the avatar, name and phone once the state is Loaded.
 * Flows start at the CREATED point passed to the base class, and effects are ignored.
 */
package ru.fenmevio.express.feature_user_profile.presentation.personal

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.FlowsLaunchPoint
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.feature_user_profile.R
import ru.fenmevio.express.feature_user_profile.di.UserProfileFragmentComponent

class PersonalProfileFragment : BaseMviFragment<PersonalProfileState, PersonalProfileEffect, PersonalProfileIntent>(
    R.layout.fragment_personal_profile,
    FlowsLaunchPoint.CREATED
) {

    @Inject
    override lateinit var viewModel: PersonalProfileViewModel

    companion object {
        fun newInstance(): PersonalProfileFragment {
            return PersonalProfileFragment()
        }
    }

    /**
     * Must run before viewModel is read, because the lateinit field is set only by inject. If no
     * ancestor provides a component of the right type, the fragment stops with an error instead of
     * running uninjected.
     */
    override fun injectDependencies() {
        // Walk up the fragment hierarchy to the nearest component provider
        var parent: Fragment? = this.parentFragment
        while (parent != null && parent !is ParentComponentProvider<*>) {
            parent = parent.parentFragment
        }
        val parentComponent: UserProfileFragmentComponent =
            (parent as? ParentComponentProvider<*>)?.getComponent() as? UserProfileFragmentComponent
                ?: error("Parent component for $this not found")

        PersonalProfileFragmentComponent.Initializer.init(this, parentComponent).inject(this)
    }

    override fun setupView() {
        with(view!!) {
            findViewById<Button>(R.id.iv_edit_rts_profile)
                .setOnClickListener {
                    // The local router is looked up on each click, not cached, so the provider
                    // found at click time handles navigation.
                    findLocalRouterProvider().provideLocalRouter().navigateTo(appScreens.editProfile())
                }
        }
    }

    override fun renderState(newState: PersonalProfileState, oldState: PersonalProfileState?) {
        val profileState: ProfileState = newState.profileState
        // Idle draws nothing, so the views keep whatever they last showed. Any case other than
        // Loaded is also left unrendered.
        if (profileState is ProfileState.Idle)
            return

        if (profileState is ProfileState.Loaded) {
            with(view!!) {
                ImageLoader.loadCircleHashAvatar(
                    findViewById<ImageView>(R.id.iv_rts_profile_avatar),
                    profileState.avatar,
                    profileState.name,
                    profileState.huid
                )
                findViewById<TextView>(R.id.tv_rts_profile_name).text = profileState.name
                findViewById<TextView>(R.id.tv_user_phone).text = profileState.phone
            }
        }
    }

    override fun renderEffect(effect: MviEffect) {
    }

}
