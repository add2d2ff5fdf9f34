/*
 * Hosts the Vinteo call screens and, depending on the call phase in VinteoActivityViewModel's
 * state, shows an init fragment, shows an active fragment or finishes. A lazily built Dagger
 * component injects the view model and is exposed to child screens through getComponent. Lifecycle
 * callbacks report foreground changes to the shared VinteoService, and volume keys reach the view
 * model as intents.
 */
package ru.fenmevio.express.ui.screens.vinteo

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.services.voex.VinteoService
import ru.fenmevio.express.ui.screens.vinteo.active.VinteoActiveFragment
import ru.fenmevio.express.ui.screens.vinteo.init.VinteoInitFragment
import unnamed.ComponentDepsCaster

/** VinteoActivity — host Activity for the Vinteo call screens */
class VinteoActivity : BaseMviActivity<VinteoActivityState, VinteoActivityEffect, VinteoActivityIntent>(),
    ParentComponentProvider<VinteoComponent> {

    @Inject
    override lateinit var viewModel: VinteoActivityViewModel

    /**
     * Each fragment is created on first use, so repeated renders reuse the same instance.
     */
    private val initFragment by lazy { VinteoInitFragment() }
    private val activeFragment by lazy { VinteoActiveFragment() }

    override fun getComponent(): VinteoComponent = component

    /**
     * Renames the generated private getter so it does not clash on the JVM with the getComponent()
     * override above.
     */
    @get:JvmName("componentInstance")
    private val component by lazy {
        // Built on first access, from injectDependencies or getComponent. The application must
        // implement ComponentDepsHost, or the cast fails.
        VinteoComponent.Initializer.init(
            this,
            ComponentDepsCaster.findDeps(
                application as ComponentDepsHost,
                FeatureVinteoComponentsDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.vinteo.FeatureVinteoComponentsDeps"
            )
        )
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun setupView() {
        setContentView(R.layout.activity_vinteo)
    }

    /**
     * Going from INIT to JOINING calls showFragment again with the same tag. It finds the init
     * fragment already attached and leaves it in place.
     */
    override fun renderState(newState: VinteoActivityState, oldState: VinteoActivityState?) {
        when (newState.callState) {
            CallState.INIT, CallState.JOINING -> showFragment(this, "vinteo_init_fragment", initFragment)
            CallState.ACTIVE -> showFragment(this, "vinteo_active_fragment", activeFragment)
            CallState.IDLE -> finish()
        }
    }

    override fun renderEffect(effect: MviEffect) {
        // No effects to render
    }

    /**
     * onStart and onResume both report foreground, and onStop and onDestroy both report
     * background. When shared is null, nothing is reported.
     */
    override fun onStart() {
        VinteoService.shared?.onVinteoActivityLifecycle(newForeground = true)
        super.onStart()
    }

    override fun onResume() {
        VinteoService.shared?.onVinteoActivityLifecycle(newForeground = true)
        super.onResume()
    }

    override fun onStop() {
        VinteoService.shared?.onVinteoActivityLifecycle(newForeground = false)
        super.onStop()
    }

    override fun onDestroy() {
        VinteoService.shared?.onVinteoActivityLifecycle(newForeground = false)
        super.onDestroy()
    }

    /**
     * Only volume up and volume down become intents. The return value comes from super, so this
     * method does not consume the event itself.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            emitIntent(VinteoActivityIntent.OnKeyDown(keyCode))
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, VinteoActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Skips the transaction when a fragment with this tag is already attached. With addToBack,
         * it adds the fragment over the current content, pushes it on the back stack and commits
         * asynchronously. Otherwise it replaces the content and commits at once.
         */
        fun showFragment(activity: VinteoActivity, tag: String, fragment: Fragment, addToBack: Boolean = false) {
            val existingFragment = activity.supportFragmentManager.findFragmentByTag(tag)
            if (existingFragment == null) {
                val transaction = activity.supportFragmentManager.beginTransaction()
                if (addToBack) {
                    transaction.add(activity.findViewById<FragmentContainerView>(R.id.fl_vinteo_host).id, fragment, tag)
                    transaction.addToBackStack(tag)
                    transaction.commit()
                } else {
                    transaction.replace(activity.findViewById<FragmentContainerView>(R.id.fl_vinteo_host).id, fragment, tag)
                    transaction.commitNow()
                }
            }
        }
    }
}
