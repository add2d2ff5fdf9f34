/*
 * Hosts the content picker screen and carries its launch options. startForResult packs mode,
 * camera, selection limit and content type into Intent extras through buildIntent. On the first
 * render the activity reads those extras back and makes the picker fragment the root screen of a
 * local Cicerone router bound to its fragment container. A listener registered in setupView
 * receives fragment results under CONTENT_PICKER_RESULT_REQUEST_KEY. The MVI state stays at Init
 * throughout.
 */
package ru.fenmevio.express.content_picker.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import android.app.Activity
import javax.inject.Inject
import ru.fenmevio.express.content_picker.FeatureContentPickerDeps
import ru.fenmevio.express.content_picker.R
import ru.fenmevio.express.content_picker.di.ContentPickerActivityComponent
import ru.fenmevio.express.content_picker.helpers.ContentPickerHelper.PICKER_SELECTABLE_MAX_COUNT
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.base.LocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Cicerone
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.cicerone.androidx.AppNavigator
import ru.fenmevio.express.core_navigation.model.ContentPickerMode
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import unnamed.ComponentDepsCaster
import unnamed.MultiEventAdapter

class ContentPickerActivity : BaseMviActivity<AttachmentPickerState, AttachmentPickerEffect, AttachmentPickerIntent>(),
    LocalRouterProvider {

    companion object {
        const val EXTRA_CONTENT = "extra_content"

        /**
         * The extra keys written here must match the ones renderState reads. Both startForResult
         * overloads pass EXTRA_CONTENT as the result name, the same key ContentPickerHelper reads
         * results from.
         */
        fun buildIntent(
            resultExtraContentName: String,
            context: Context,
            multipleMode: Boolean,
            showCamera: Boolean,
            selectableCount: Int?,
            contentType: ContentPickerMode
        ) = Intent(context, ContentPickerActivity::class.java).apply {
            putExtra(
                "extra_is_multiselect",
                multipleMode
            )
            putExtra("extra_show_camera", showCamera)
            // A null count leaves the extra out, and renderState then falls back to
            // PICKER_SELECTABLE_MAX_COUNT.
            selectableCount?.let { putExtra("extra_select_image_count", selectableCount) }
            // The cast picks the Parcelable overload of putExtra and throws ClassCastException if
            // the mode is not Parcelable. renderState reads it back with getParcelableExtra.
            putExtra("extra_content_type_mode", contentType as Parcelable)
            putExtra("extra_result_extra_content_name", resultExtraContentName)
        }

        fun startForResult(
            activity: Activity,
            requestCode: Int,
            multipleMode: Boolean,
            showCamera: Boolean,
            selectableCount: Int?,
            contentType: ContentPickerMode
        ) {
            activity.startActivityForResult(
                buildIntent(
                    resultExtraContentName = EXTRA_CONTENT,
                    context = activity,
                    multipleMode = multipleMode,
                    showCamera = showCamera,
                    selectableCount = selectableCount,
                    contentType = contentType
                ),
                requestCode
            )
        }

        /**
         * The result goes to the fragment's onActivityResult. requireContext throws if the
         * fragment is not attached.
         */
        fun startForResult(
            fragment: Fragment,
            requestCode: Int,
            multipleMode: Boolean,
            showCamera: Boolean,
            selectableCount: Int?,
            contentType: ContentPickerMode
        ) {
            fragment.startActivityForResult(
                buildIntent(
                    resultExtraContentName = EXTRA_CONTENT,
                    context = fragment.requireContext(),
                    multipleMode = multipleMode,
                    showCamera = showCamera,
                    selectableCount = selectableCount,
                    contentType = contentType
                ),
                requestCode
            )
        }
    }

    @Inject
    override lateinit var viewModel: ContentPickerActivityViewModel

    /**
     * Created on first access, from provideLocalRouter or renderState. The navigator is attached
     * at once and places screens into fragment_container_content_picker, which exists only after
     * setContentView in setupView.
     */
    val ciceroneLazy: Lazy<Cicerone<Router>> = lazy {
        Cicerone.create().also {
            it.navigatorHolder.setNavigator(
                AppNavigator(
                    this,
                    R.id.fragment_container_content_picker,
                    supportFragmentManager
                )
            )
        }
    }

    /**
     * Builds the DI component from the deps the application exposes, then injects viewModel. The
     * cast throws ClassCastException if the Application is not a ComponentDepsHost.
     */
    override fun injectDependencies() {
        ContentPickerActivityComponent.Initializer.init(
            activity = this,
            deps = ComponentDepsCaster.getDeps(
                application as ComponentDepsHost,
                FeatureContentPickerDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.content_picker.FeatureContentPickerDeps"
            )
        ).inject(this)
    }

    /**
     * Exposes the same router that renderState uses for the root screen.
     */
    override fun provideLocalRouter() = ciceroneLazy.value.router

    override fun setupView() {
        setContentView(R.layout.content_picker_activity)

        // The listener is tied to this activity's lifecycle, and every result finishes the picker.
        supportFragmentManager.setFragmentResultListener(
            CONTENT_PICKER_RESULT_REQUEST_KEY,
            this,
            MultiEventAdapter(this, 0)
        )
    }

    override fun renderState(
        newState: AttachmentPickerState,
        oldState: AttachmentPickerState?
    ) {
        // Only the first render, with no previous state, sets the root screen, so later renders
        // keep the stack. Missing extras fall back to single selection, no camera,
        // PICKER_SELECTABLE_MAX_COUNT items and IMAGE.
        if (oldState == null) {
            ciceroneLazy.value.router.newRootScreen(
                appScreens.contentPickerFragment(
                    requestKey = CONTENT_PICKER_RESULT_REQUEST_KEY,
                    contentResultKey = CONTENT_PICKER_RESULT_REQUEST_KEY,
                    isMultiselect = intent.getBooleanExtra("extra_is_multiselect", false),
                    withCamera = intent.getBooleanExtra("extra_show_camera", false),
                    maxMultiselectItemsCount = intent.getIntExtra("extra_select_image_count", PICKER_SELECTABLE_MAX_COUNT),
                    contentTypeMode = intent.getParcelableExtra<ContentPickerMode>("extra_content_type_mode")
                        ?: ContentPickerMode.IMAGE
                )
            )
        }
    }

    /**
     * No effects are handled.
     */
    override fun renderEffect(effect: MviEffect) = Unit
}
