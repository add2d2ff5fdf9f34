/*
 * Supplies a pie-style progress indicator for BigImageView. getView inflates the layout and keeps
 * a reference to it, and onProgress reveals the progress bar and updates it. onStart and onFinish
 * do nothing.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv

import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.github.piasy.biv.indicator.ProgressIndicator
import com.github.piasy.biv.view.BigImageView

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState

class MediaProgressBar : ProgressIndicator {
    private var progressLayout: ConstraintLayout? = null

    override fun getView(parent: BigImageView): View? {
        progressLayout =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_pie_progress, parent, false) as? ConstraintLayout
        return progressLayout
    }

    override fun onStart() {

    }

    override fun onProgress(progress: Int) {
        // Visibility is set on every update, so the bar stays shown once progress starts.
        progressLayout?.getViewById(R.id.pb_image)?.setVisibilityState(true)
        (progressLayout?.getViewById(R.id.pb_image) as? ProgressBar)?.progress = progress

    }

    override fun onFinish() {

    }

}
