/*
 * Runs a document viewer screen driven by ViewDocumentViewModel through the MVI base class.
 * Lifecycle events go out as intents, and effects come back to renderEffect. renderEffect builds a
 * PdfViewCtrlTabHostFragment2, either from a file or from HTML converted to a PDF, and shows it
 * through a Cicerone router. renderState acts only when the blur flag changes. Permission results
 * are forwarded to PermissionsHelper so that write-storage requests can report back.
 */
package ru.fenmevio.express.ui.screens.view_document

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.FrameLayout

import com.soldebex.pdf.config.ViewerBuilder2
import com.soldebex.pdf.controls.PdfViewCtrlTabHostFragment2
import com.soldebex.pdf.model.FileInfo
import com.soldebex.pdf.utils.HTML2PDF

import java.io.File

import javax.inject.Inject

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.cicerone.Cicerone
import ru.fenmevio.express.core_navigation.cicerone.androidx.AppNavigator
import ru.fenmevio.express.core_navigation.cicerone.androidx.FragmentScreen
import ru.fenmevio.express.core_navigation.model.ViewDocumentData
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper

import timber.log.Timber

import unnamed.ComponentDepsCaster
import unnamed.DocumentBlurRunnable
import unnamed.UiActionRunnable

class ViewDocumentActivity : BaseMviActivity<ViewDocumentState, ViewDocumentEffect, ViewDocumentIntent>() {

    @Inject
    lateinit var permissionsHelper: PermissionsHelper

    @Inject
    override lateinit var viewModel: ViewDocumentViewModel

    /**
     * Created on the first showDocumentFragment call. The navigator is attached once, at creation,
     * and places screens into the R.id.cl_document_main container using this activity's fragment
     * manager.
     */
    private val ciceroneLazy = lazy {
        Cicerone.create().apply {
            navigatorHolder.setNavigator(
                    AppNavigator(
                            this@ViewDocumentActivity,
                            R.id.cl_document_main,
                            supportFragmentManager
                    )
            )
        }
    }

    /**
     * Assigned only by the two open effects, right before the fragment is shown. Reading it
     * earlier throws UninitializedPropertyAccessException. A later open effect overwrites it with
     * the new fragment.
     */
    private lateinit var documentFragment: PdfViewCtrlTabHostFragment2

    /**
     * Wires the viewer's callbacks, then makes the fragment the root screen of the router, so
     * opening another document replaces the previous one instead of stacking on top of it.
     */
    private fun showDocumentFragment(fragment: PdfViewCtrlTabHostFragment2) {
        fragment.addHostListener(object : PdfViewCtrlTabHostFragment2.TabHostListener {
            override fun onTabDocumentLoaded(tag: String?) {}
            override fun onShowFileInFolder(path: String?, tag: String?, keepOpen: Int) {}
            override fun onTabChanged(tag: String?) {}
            override fun onOpenDocError(): Boolean = false
            override fun onLastTabClosed() {}
            override fun onJumpToSdCardFolder() {}
            override fun onExitSearchMode() {}
            override fun onStartSearchMode() {}
            override fun onTabPaused(tag: FileInfo?, isTabClosing: Boolean) {}
            override fun onTabHostShown() {}
            override fun onTabHostHidden() {}
            // The viewer toolbar's navigation button behaves like the system back press, which is
            // the same path the Finish effect uses.
            override fun onNavButtonPressed() = this@ViewDocumentActivity.onBackPressed()
            override fun canShowFileCloseSnackbar(): Boolean = false
            override fun canRecreateActivity(): Boolean = false
            override fun onToolbarCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?): Boolean = false
            override fun onToolbarPrepareOptionsMenu(menu: Menu?): Boolean = false
            override fun onToolbarOptionsItemSelected(item: MenuItem?): Boolean = false
            override fun canShowFileInFolder(): Boolean = false
        })

        ciceroneLazy.value.router.newRootScreen(FragmentScreen("document_content_fragment") { fragment }, true)
    }

    /**
     * This must run before viewModel or permissionsHelper is used. The application is cast to
     * ComponentDepsHost, and the cast throws ClassCastException if the application does not
     * implement that interface.
     */
    override fun injectDependencies() {
        ViewDocumentComponent.Initializer.init(
                this,
                ComponentDepsCaster.getDeps(
                        application as ComponentDepsHost,
                        FeatureViewDocumentDeps::class.java,
                        "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.view_document.FeatureViewDocumentDeps"
                )
        ).inject(this)
    }

    /**
     * Forwarding the result lets the helper match it to the request made for RequestWriteStorage,
     * which in turn drives that effect's onGranted and onDenied callbacks.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun setupView() {
        setContentView(R.layout.activity_view_document)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * OnStart and OnStop mark the period when the screen is visible. Each is sent after the base
     * class has handled the lifecycle call.
     */
    override fun onStart() {
        super.onStart()
        emitIntent(ViewDocumentIntent.OnStart)
    }

    override fun onStop() {
        super.onStop()
        emitIntent(ViewDocumentIntent.OnStop)
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is ViewDocumentEffect.OpenDocumentFromFile -> {
                // The builder's result is cast to PdfViewCtrlTabHostFragment2, and the cast throws
                // ClassCastException if build returns any other type.
                documentFragment = ViewerBuilder2.withFile(effect.file)
                        .usingConfig(effect.config)
                        .build(this, PdfViewCtrlTabHostFragment2::class.java)
                        .let { it as PdfViewCtrlTabHostFragment2 }
                showDocumentFragment(documentFragment)
            }
            is ViewDocumentEffect.OpenHtmlDocument -> HTML2PDF.fromHTMLDocument(
                    this@ViewDocumentActivity,
                    null,
                    effect.htmlText,
                    object : HTML2PDF.HTML2PDFListener {
                        // The converter reports the path of the PDF it produced as a string. That
                        // file is opened with the same config as in the file case.
                        override fun onConversionFinished(output: String, isLocal: Boolean) {
                            documentFragment = ViewerBuilder2.withFile(File(output))
                                    .usingConfig(effect.config)
                                    .build(this@ViewDocumentActivity, PdfViewCtrlTabHostFragment2::class.java)
                                    .let { it as PdfViewCtrlTabHostFragment2 }
                            showDocumentFragment(documentFragment)
                        }

                        // On failure the error is only logged: no viewer is shown and the view
                        // model receives nothing.
                        override fun onConversionFailed(errorMsg: String?) {
                            Timber.e(errorMsg)
                        }
                    }
            )
            is ViewDocumentEffect.RequestWriteStorage -> permissionsHelper.requestWriteStorage().commit(
                    onGranted = { effect.onPermissionsResult(true) },
                    onDenied = { effect.onPermissionsResult(false) }
            )
            is ViewDocumentEffect.Finish -> onBackPressed()
        }
    }

    /**
     * For example, on the first render oldState is null, and null never equals true or false, so
     * the matching runnable is posted once. After that, a runnable is posted only when
     * isBlurEnabled flips.
     */
    override fun renderState(newState: ViewDocumentState, oldState: ViewDocumentState?) {
        if (oldState?.isBlurEnabled == newState.isBlurEnabled) return

        // Posting to the container's message queue runs the runnable after pending layout work
        // instead of inside this render call.
        if (newState.isBlurEnabled) findViewById<FrameLayout>(R.id.cl_document_main).post(DocumentBlurRunnable(this, 0))
        else findViewById<FrameLayout>(R.id.cl_document_main).post(UiActionRunnable(this, 2))
    }

    companion object {

        const val EXTRA_DOCUMENT_DATA = "extra_document_data"

        /**
         * Other screens start the viewer with this intent. The data is stored under
         * EXTRA_DOCUMENT_DATA, so ViewDocumentData must be a type that Intent.putExtra accepts.
         */
        fun buildIntent(
                context: Context,
                data: ViewDocumentData
        ): Intent = Intent(context, ViewDocumentActivity::class.java).apply {
            putExtra(EXTRA_DOCUMENT_DATA, data)
        }

    }

}
