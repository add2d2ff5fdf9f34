/*
 * Shows an image full screen and lets the user share it, save it, or replace it with a picked and
 * cropped picture. Each state from the view model goes through renderState, which sets hasImageUrl
 * and then calls displayImage. displayImage either loads the URL into the BigImageView or draws a
 * generated avatar. A replacement goes from the picker to onActivityResult, then to the crop
 * launcher, and comes back to the caller as a router result under FULL_SCREEN_CHANGE_RESULT_OK
 * before the screen exits. The toolbar is shown or hidden by the scale helper's callbacks, by
 * single taps and by the vertical drag-to-dismiss detector.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_change_image

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContractOptions
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.ImageLoader
import com.github.piasy.biv.loader.glide.GlideImageLoader
import com.github.piasy.biv.view.BigImageView
import com.google.android.material.snackbar.Snackbar

import java.io.File

import javax.inject.Inject

import ru.fenmevio.express.R
import ru.fenmevio.express.content_picker.helpers.ContentPickerHelper
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.model.FullScreenChangeData
import ru.fenmevio.express.core_presentation.activity.ExpressCropImageContract
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.core_presentation.utils.image.AvatarGenerator
import ru.fenmevio.express.core_presentation.utils.image.CropImageHelper
import ru.fenmevio.express.core_presentation.views.slidingview.SlidingDetectorComponent
import ru.fenmevio.express.core_presentation.views.slidingview.SlidingDetectorView
import ru.fenmevio.express.ui.screens.common.BigImageViewScaleHelper
import ru.fenmevio.express.utils.share.ShareHelper

import unnamed.ComponentDepsCaster

/**
 * Acts as the scale listener for scaleHelper. Zooming away from the original scale hides the
 * toolbar, and returning to it shows the toolbar again.
 */
class FullScreenChangeImageFragment :
    BaseMviFragment<FullScreenChangeImageState, FullScreenChangeImageEffect, FullScreenChangeImageIntent>(
        R.layout.fragment_full_screen_change_image
    ),
    BigImageViewScaleHelper.OnScaleChangeListener {

    /**
     * The three lateinit fields are filled by injectDependencies. Reading any of them before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var viewModel: FullScreenChangeImageViewModel

    @Inject
    lateinit var permissionsHelper: PermissionsHelper

    @Inject
    lateinit var globalCiceroneHolder: GlobalCiceroneHolder

    private val scaleHelper = BigImageViewScaleHelper()

    /**
     * Registered in a property initializer so the launcher exists before the fragment is started,
     * as the Activity Result API requires. A successful crop sends the cropped Uri, if any, and
     * exits even when the Uri is null. A user cancel does nothing, and any other failure shows an
     * indefinite snackbar.
     */
    private val cropImageLauncher: ActivityResultLauncher<CropImageContractOptions> = registerForActivityResult(
        ExpressCropImageContract(),
    ) {
        if (it.isSuccessful) {
            it.uriContent?.let { uri -> getRouter().sendResult(FULL_SCREEN_CHANGE_RESULT_OK, Intent().setData(uri)) }
            getRouter().exit()
        } else if (it !is CropImage.CancelledResult) {
            Snackbar.make(
                requireView().findViewById<Toolbar>(R.id.toolbar),
                R.string.full_screen_change_img_error_loading_image,
                Snackbar.LENGTH_INDEFINITE
            ).show()
        }
    }

    /**
     * Computed in renderState before displayImage runs. A TryReloadImage effect reuses the last
     * value without recomputing it.
     */
    private var hasImageUrl = false

    override fun injectDependencies() {
        // Nearest ComponentDepsHost: parent fragments first, then the activity, then the application
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        // When no parent fragment is a host, the activity is tried and then its application. If
        // none of them is a host, this throws, so injection fails loudly instead of leaving the
        // fields uninitialized.
        val componentDepsHost = parent as ComponentDepsHost? ?: when {
            activity is ComponentDepsHost -> activity
            activity?.application is ComponentDepsHost -> activity?.application
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        } as ComponentDepsHost
        // Builds the component from FeatureFullScreenChangeImageDeps taken from the host found
        // above, then injects this fragment's @Inject fields.
        FullScreenChangeImageComponent.Initializer.init(
            this,
            ComponentDepsCaster.getDeps(
                componentDepsHost,
                FeatureFullScreenChangeImageDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.common.full_screen_change_image.FeatureFullScreenChangeImageDeps",
            ),
        )
            .inject(fullScreenChangeImageFragment = this)
    }

    /**
     * Only a successful result for CODE_PICK_IMAGE is acted on. Any other request code, or a
     * cancelled pick, is dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CODE_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            val uri = ContentPickerHelper.getItemResult(data)
            CropImageHelper.openCropImageActivity(requireContext(), uri, cropImageLauncher)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the application context so the Glide-backed loader does not hold on to this
        // fragment's context.
        BigImageViewer.initialize(GlideImageLoader.with(requireContext().applicationContext))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the router listener registered under the result key, so no listener keyed to
        // this screen stays after it is destroyed.
        getRouter().removeResultListener(FULL_SCREEN_CHANGE_RESULT_OK)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Effects other than the two handled here are ignored.
     */
    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is FullScreenChangeImageEffect.ShowImageReadyToShare -> ShareHelper.shareImageFile(
                requireContext(),
                effect.fileToShare,
            )
            is FullScreenChangeImageEffect.TryReloadImage -> displayImage(effect.changeData)
        }
    }

    override fun setupView() {
        requireView().findViewById<SlidingDetectorView>(R.id.sld_sliding_detector).initView(
            object : SlidingDetectorComponent {
                override fun canSlideVertically(): Boolean {
                    // Drag-to-dismiss is allowed only at the original scale, so panning a zoomed
                    // image does not also slide the screen away.
                    return scaleHelper.isCurrentScaleOrigin()
                }

                override fun getBackground(): View {
                    return requireView().findViewById(R.id.cl_main_layout)
                }

                override fun getBoundView(): View {
                    return requireView().findViewById(R.id.ll_image)
                }

                // On API 30 and above the height comes from the current window metrics. Older
                // versions fall back to the deprecated Display.getSize.
                override fun getSlidingAreaHeight(): Int {
                    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        requireActivity().windowManager.currentWindowMetrics.bounds.height()
                    } else {
                        Point().apply {
                            @Suppress("Deprecation")
                            requireActivity().windowManager.defaultDisplay.getSize(this)
                        }.y
                    }
                }

                override fun onFinish() {
                    getRouter().exit()
                }

                override fun onSlidingFinished() {
                    requireView().findViewById<Toolbar>(R.id.toolbar).isVisible = true
                }

                // The toolbar is set to GONE during a drag and made visible again in
                // onSlidingFinished.
                override fun onSlidingStarted() {
                    requireView().findViewById<Toolbar>(R.id.toolbar).isVisible = false
                }
            },
        )
        requireView().findViewById<ImageView>(R.id.iv_back_button).setOnClickListener {
            getRouter().exit()
        }
        requireView().findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            emitIntent(FullScreenChangeImageIntent.OnShareImagePressed(requireView().findViewById<BigImageView>(R.id.biv_image).currentImageFile))
        }
        requireView().findViewById<ImageView>(R.id.iv_edit).setOnClickListener {
            openImagePicker()
        }
        requireView().findViewById<ImageView>(R.id.iv_load).setOnClickListener {
            emitIntent(FullScreenChangeImageIntent.OnImageSaveToGallery(requireView().findViewById<BigImageView>(R.id.biv_image).currentImageFile))
        }
    }

    override fun onScaleFromOriginal() {
        // Uses INVISIBLE rather than GONE, so the toolbar keeps its layout space while the image
        // is zoomed.
        requireView().findViewById<Toolbar>(R.id.toolbar).isInvisible = true
    }

    override fun onScaleToOriginal() {
        requireView().findViewById<Toolbar>(R.id.toolbar).isVisible = true
    }

    /**
     * Toggles only between VISIBLE and INVISIBLE. A toolbar left GONE reads isInvisible as false,
     * so a tap turns it INVISIBLE.
     */
    override fun onSingleTap() {
        requireView().findViewById<Toolbar>(R.id.toolbar).isInvisible =
            requireView().findViewById<Toolbar>(R.id.toolbar).isInvisible.not()
    }

    override fun renderState(newState: FullScreenChangeImageState, oldState: FullScreenChangeImageState?) {
        // The first render has a null oldState, so this block always runs once. Later it runs only
        // when the URL changes.
        if (newState.changeData.url != oldState?.changeData?.url || oldState == null) {
            val url = newState.changeData.url
            // A null or empty URL counts as no image, and so does any URL ending in "null" in any
            // letter case. For example, ".../avatar/NULL" gives false, which hides share and save
            // and shows the avatar.
            hasImageUrl = !url.isNullOrEmpty() && url.endsWith("null", ignoreCase = true).not()
            displayImage(newState.changeData)
            requireView().findViewById<ImageView>(R.id.iv_share).isVisible = hasImageUrl
            requireView().findViewById<ImageView>(R.id.iv_load).isVisible = hasImageUrl
        }

        // On the first render a null title compares equal to the missing old title. The TextView
        // then keeps its layout text; only a change triggers the app_name fallback for null or
        // empty titles.
        if (newState.changeData.toolbarTitle != oldState?.changeData?.toolbarTitle) {
            requireView().findViewById<TextView>(R.id.tv_toolbar_title).text =
                if (newState.changeData.toolbarTitle.isNullOrEmpty()) {
                    getString(R.string.app_name)
                } else {
                    newState.changeData.toolbarTitle
                }
        }
    }

    private fun getRouter(): Router = globalCiceroneHolder.globalRouter

    /**
     * Supplies both the avatar bitmap size and the image view height, so the avatar fills a square
     * as wide as the screen.
     */
    private fun getScreenWidth(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().windowManager.currentWindowMetrics.bounds.width()
        } else {
            Point().apply {
                @Suppress("Deprecation")
                requireActivity().windowManager.defaultDisplay.getSize(this)
            }.x
        }

    private fun displayImage(data: FullScreenChangeData) {
        requireView().findViewById<BigImageView>(R.id.biv_image).isVisible = true
        if (!hasImageUrl) { // no image url: show a generated avatar instead
            // The avatar is built from the title and huid, at a size equal to the screen width in
            // pixels.
            val bitmap = AvatarGenerator.generateHashCircle(
                context,
                data.toolbarTitle,
                data.huid,
                getScreenWidth(),
            )

            with(requireView().findViewById<BigImageView>(R.id.biv_image)) {
                layoutParams = layoutParams.apply { height = getScreenWidth() }
                background = bitmap
            }
        } else {
            // The progress bar stays visible until the loader reports success or failure.
            requireView().findViewById<ProgressBar>(R.id.pb_change_image).isVisible = true
            val imageUri = Uri.parse(data.url)
            requireView().findViewById<BigImageView>(R.id.biv_image).showImage(imageUri)
            // The callback is attached after showImage is called on the same view.
            requireView().findViewById<BigImageView>(R.id.biv_image).setImageLoaderCallback(
                object : ImageLoader.Callback {
                    override fun onSuccess(image: File) {
                        requireView().findViewById<ProgressBar>(R.id.pb_change_image).isVisible = false
                        // Tap and scale listeners are attached only after a successful load. The
                        // avatar path never attaches them.
                        scaleHelper.initImageViewerTapAndScaleListeners(
                            requireView().findViewById<BigImageView>(R.id.biv_image),
                            this@FullScreenChangeImageFragment,
                        )
                    }

                    override fun onFail(error: Exception) {
                        // The snackbar stays until dismissed. Its retry action sends
                        // OnImageReloadPressed to the view model.
                        Snackbar.make(
                            requireView().findViewById<Toolbar>(R.id.toolbar),
                            R.string.full_screen_change_img_error_loading_image,
                            Snackbar.LENGTH_INDEFINITE,
                        ).setAction(R.string.snackbar_retry) {
                            emitIntent(FullScreenChangeImageIntent.OnImageReloadPressed)
                        }.show()
                        requireView().findViewById<ProgressBar>(R.id.pb_change_image).isVisible = false
                    }

                    // The remaining loader callbacks are intentionally empty; only success and
                    // failure update the UI.
                    override fun onCacheHit(imageType: Int, image: File) {
                    }

                    override fun onCacheMiss(imageType: Int, image: File) {
                    }

                    override fun onStart() {
                    }

                    override fun onProgress(progress: Int) {
                    }

                    override fun onFinish() {
                    }
                },
            )
        }
    }

    private fun openImagePicker() {
        // When no picker is available, nothing is started and the tap does nothing else visible.
        if (ContentPickerHelper.isPickerAvailable(requireContext())) {
            startActivityForResult(ContentPickerHelper.getImageIntent(), CODE_PICK_IMAGE)
        }
        // Clears FLAG_NOT_FOCUSABLE on the host activity's window whether or not the picker was
        // started.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    companion object {
        /**
         * Arguments key under which newInstance stores the FullScreenChangeData.
         */
        const val EXTRA_DATA = "full_screen_image_change_data"

        /**
         * Router result key. Its Intent carries the cropped image Uri in its data.
         */
        const val FULL_SCREEN_CHANGE_RESULT_OK = "full_screen_change_result_ok"

        /**
         * Request code passed to startActivityForResult and checked again in onActivityResult.
         */
        private const val CODE_PICK_IMAGE = 200

        /**
         * bundleOf accepts only types a Bundle can hold, such as Parcelable or Serializable, and
         * throws IllegalArgumentException for any other value type.
         */
        fun newInstance(data: FullScreenChangeData): FullScreenChangeImageFragment = FullScreenChangeImageFragment().apply {
            arguments = bundleOf(
                EXTRA_DATA to data,
            )
        }
    }
}
