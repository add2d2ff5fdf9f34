/*
 * Takes its dependencies from the application's dependency host, then lets the cropper library
 * build its screen, and marks the window secure when screenshots are off.
 */
package ru.fenmevio.express.core_presentation.activity

import android.os.Bundle
import android.view.WindowManager
import com.canhub.cropper.CropImageActivity
import javax.inject.Inject
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_presentation.di.CropImageComponent
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import unnamed.ComponentDepsCaster

/**
 * The cropper screen of the app: like every other screen it blocks screenshots when the build
 * doesn't allow them.
 */
class ExpressCropImageActivity : CropImageActivity() {

    @Inject
    lateinit var buildConfigProvider: BuildConfigProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so buildConfigProvider is set before it is read.
        // The application must implement ComponentDepsHost, or the cast throws.
        CropImageComponent.Initializer.init(
            ComponentDepsCaster.getDeps(
                application as ComponentDepsHost,
                FeatureComponentDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.core_presentation.di.FeatureComponentDeps"
            )
        ).inject(this)
        super.onCreate(savedInstanceState)
        if (!buildConfigProvider.screenshotEnabled()) {
            // FLAG_SECURE keeps the window's content out of screenshots and off non-secure
            // displays.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
