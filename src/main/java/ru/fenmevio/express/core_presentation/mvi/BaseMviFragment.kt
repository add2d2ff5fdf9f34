/*
 * A base fragment that connects an MVI view model to a screen. Dependencies are injected in
 * onCreate, and the view is set up in onViewCreated. Then the view model's state and effect flows
 * are collected in the view lifecycle scope, starting at the lifecycle point given to the
 * constructor. Each state is rendered together with the previous one. Effects of type ExtEffect go
 * to the first matching ExtRenderer, and all others go to renderEffect. While fullscreen, screen
 * params are pushed to the activity on resume and released on hide. onDestroyView cancels both
 * collections and clears the action bar.
 */
package ru.fenmevio.express.core_presentation.mvi

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import java.io.PrintWriter
import java.io.StringWriter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEach
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.cicerone.androidx.FragmentLifecycle
import ru.fenmevio.express.core_presentation.R
import ru.fenmevio.express.core_presentation.base.CustomBackPressedCallbackHolder
import ru.fenmevio.express.core_presentation.base.ScreenGlobalParamsManager
import ru.fenmevio.express.core_presentation.base.ScreenParams
import ru.fenmevio.express.core_presentation.base.ViewErrorShare
import ru.fenmevio.express.core_presentation.extensions.hideKeyboard
import ru.fenmevio.express.core_presentation.extensions.launchWhenCreated
import ru.fenmevio.express.core_presentation.extensions.launchWhenResumed
import ru.fenmevio.express.core_presentation.extensions.launchWhenStarted

/**
 * Subclasses supply the view model, injection, view setup and rendering, and the layout is
 * inflated in onCreateView. The flows launch point defaults to RESUMED, so rendering starts only
 * once the view is resumed.
 */
abstract class BaseMviFragment<S : MviState, E : MviEffect, I : MviIntent>(
    @LayoutRes private val layoutId: Int,
    private val flowsLaunchPoint: FlowsLaunchPoint = FlowsLaunchPoint.RESUMED
) : Fragment(layoutId), CustomBackPressedCallbackHolder, FragmentLifecycle {
    companion object {
        private const val initialIndex = 0
    }

    /**
     * Bound to the main looper so that updateSupportActionBar can defer its work to a later
     * main-thread message.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var stateJob: Job? = null
    private var effectJob: Job? = null
    /**
     * Passed to renderState as oldState. It is null before the first state and again after
     * onDestroyView, so a recreated view gets a full render with oldState null.
     */
    private var lastState: S? = null

    /**
     * These fields are filled by injectDependencies in onCreate. The lazy renderers below read
     * them, so they must not be accessed before onCreate.
     */
    @Inject
    lateinit var buildConfigProvider: BuildConfigProvider

    @Inject
    lateinit var appScreens: AppScreens

    @Inject
    lateinit var viewErrorShare: ViewErrorShare

    abstract val viewModel: MviViewModel<S, E, I>

    abstract fun injectDependencies()
    abstract fun setupView()
    abstract fun renderState(newState: S, oldState: S?)
    abstract fun renderEffect(effect: MviEffect)

    /**
     * With no callback by default, the remove call in onDestroyView is skipped unless a subclass
     * provides one.
     */
    override val onBackPressedCallback: OnBackPressedCallback?
        get() = null
    /**
     * Decides whether onResume and onHiddenChanged touch the activity's global screen params.
     */
    override val fullscreen: Boolean = true

    open val screenParams: ScreenParams = ScreenParams.DEFAULT

    /**
     * Lazy so that appScreens and buildConfigProvider are read only after injection has set them.
     */
    val supportExtRenderer: ShowSupportExtRenderer by lazy {
        ShowSupportExtRenderer(appScreens, buildConfigProvider)
    }

    /**
     * Order matters. find returns the first renderer whose acceptedEffect matches, so an earlier
     * entry wins when several accept the same effect.
     */
    open val extRenderers: Set<ExtRenderer<out ExtEffect>> by lazy {
        setOf(
            ShowToastExtRenderer(),
            ShowSnackbarExtRenderer(viewErrorShare),
            supportExtRenderer
        )
    }

    fun emitIntent(intent: I) {
        viewModel.emitIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and before onViewCreated, so setupView and the flow collection
        // can rely on injected fields.
        injectDependencies()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lastState = null
        stateJob?.cancel()
        effectJob?.cancel()
        (requireActivity() as AppCompatActivity).setSupportActionBar(null)
        onBackPressedCallback?.remove()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Only a fullscreen fragment being hidden clears focus, hides the keyboard and releases
        // its params. If the view is null, only the release runs.
        if (hidden && fullscreen) {
            view?.let {
                with (requireActivity() as AppCompatActivity) {
                    currentFocus?.clearFocus()
                    hideKeyboard(it)
                }
            }
            (requireActivity() as? ScreenGlobalParamsManager)?.releaseGlobalParams(screenParams, view)
        }
    }

    override fun onResume() {
        super.onResume()

        // The safe cast makes this a no-op when the activity does not implement
        // ScreenGlobalParamsManager.
        if (fullscreen) {
            (requireActivity() as? ScreenGlobalParamsManager)?.onGlobalParamsChange(screenParams, view)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()

        // lastState is updated after rendering. For states A then B, the calls are renderState(A,
        // null) and then renderState(B, A).
        stateJob = viewModel.state
            .onEach {
                renderState(it, lastState)
                lastState = it
            }
            .run {
                when(flowsLaunchPoint) {
                    FlowsLaunchPoint.CREATED -> launchWhenCreated(viewLifecycleOwner.lifecycleScope)
                    FlowsLaunchPoint.STARTED -> launchWhenStarted(viewLifecycleOwner.lifecycleScope)
                    FlowsLaunchPoint.RESUMED -> launchWhenResumed(viewLifecycleOwner.lifecycleScope)
                }
            }

        effectJob = viewModel.effect
            .onEach {
                // An ExtEffect is never passed to the subclass's renderEffect. If no renderer
                // accepts it, find yields null and the effect is dropped.
                if (it is ExtEffect) {
                    extRenderers
                        .find { r -> r.acceptedEffect.isInstance(it) }
                        ?.renderEffect(this, it)
                } else {
                    renderEffect(it)
                }
            }
            .run {
                when(flowsLaunchPoint) {
                    FlowsLaunchPoint.CREATED -> launchWhenCreated(viewLifecycleOwner.lifecycleScope)
                    FlowsLaunchPoint.STARTED -> launchWhenStarted(viewLifecycleOwner.lifecycleScope)
                    FlowsLaunchPoint.RESUMED -> launchWhenResumed(viewLifecycleOwner.lifecycleScope)
                }
            }

    }

    fun setupPopupMenu(
        anchor: View?,
        @MenuRes menuRes: Int,
        menuItemClickListener: PopupMenu.OnMenuItemClickListener
    ): PopupMenu? {
        // Returns null when anchor is null, and in that case no listeners are set.
        var popupMenu: PopupMenu? = null

        anchor?.let {
            val wrapper = ContextThemeWrapper(context, R.style.ToolBarPopupMenu)
            // Above M, the style is passed to the five-argument constructor. Otherwise it applies
            // only through the themed wrapper context.
            popupMenu = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                PopupMenu(wrapper, it, Gravity.END, 0, R.style.ToolBarPopupMenu)
            } else {
                PopupMenu(wrapper, it, Gravity.END)
            }

            popupMenu!!.inflate(menuRes)

            // setForceShowIcon exists from API Q onward, so on older versions icons follow the
            // default menu behaviour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                popupMenu!!.setForceShowIcon(true)
            }

            // This replaces any existing click listener on the anchor. The anchor is marked
            // selected while the menu is shown, and the dismiss listener clears that mark.
            it.setOnClickListener {
                anchor.isSelected = true
                popupMenu!!.show()
            }

            popupMenu!!.setOnDismissListener {
                anchor.isSelected = false
            }

            popupMenu!!.setOnMenuItemClickListener(menuItemClickListener)
        }

        return popupMenu
    }

    fun updateSupportActionBar(
        toolbar: Toolbar,
        displayHomeButton: Boolean = false,
        displayShowTitleEnabled: Boolean = false
    ) {
        val activity = requireActivity() as AppCompatActivity

        // The activity is resolved now, so requireActivity throws immediately if the fragment is
        // detached. The toolbar itself is installed in a later main-thread message.
        handler.post {
            activity.setSupportActionBar(toolbar)

            activity.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(displayHomeButton)
                setDisplayShowTitleEnabled(displayShowTitleEnabled)
            }
        }
    }

    fun showErrorSnackbar(title: Int, throwable: Throwable, length: Int) {
        view?.let { view ->
            Snackbar.make(view, title, length)
                .setAction(R.string.share_error_snackbar_btn_title) {
                    // Shares the full stack trace text, built by getStringErrorStackTrace, when
                    // the action is tapped.
                    viewErrorShare.shareErrorText(getStringErrorStackTrace(throwable), requireContext())
                }
                .show()
        }
    }

    fun getStringErrorStackTrace(e: Throwable): String {
        val errors = StringWriter()
        // printStackTrace writes the trace, including causes, into the in-memory writer, which is
        // then returned as a string.
        e.printStackTrace(PrintWriter(errors))
        return errors.toString()
    }

    fun showSnackbar(
        resId: Int,
        length: Int
    ) {
        // Does nothing when the view is null.
        view?.let { view ->
            Snackbar.make(view, resId, length).show()
        }
    }

    fun showSnackbarWithAction(
        resId: Int,
        actionResId: Int,
        action: () -> Unit
    ) {
        val snackbarMessage = getString(resId)

        // requireView throws when there is no view, unlike showSnackbar, which silently skips.
        Snackbar.make(requireView(), snackbarMessage, Snackbar.LENGTH_LONG)
            .setAction(actionResId) {
                action.invoke()
            }.show()
    }

    fun showToast(message: Int, length: Int) {
        // Returns silently when the fragment is detached, so no toast is made without an activity.
        if (activity == null || !isAdded) return

        Toast.makeText(requireActivity(), message, length).show()
    }
}
