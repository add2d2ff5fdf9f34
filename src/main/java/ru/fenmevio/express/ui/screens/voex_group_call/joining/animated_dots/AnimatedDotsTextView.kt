/*
 * Shows a fixed text followed by a run of dots that grows and wraps on a timer. startAnimation
 * sets the base text, stops any earlier timer and starts an interval subscription that rewrites
 * the text on each tick. dispose stops the timer, and it runs on its own when the view leaves the
 * window.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.joining.animated_dots

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import ru.fenmevio.express.core_base.extensions.applySchedulers
import timber.log.Timber

class AnimatedDotsTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var animationDisposable: Disposable? = null

    fun dispose() {
        animationDisposable?.dispose()
    }

    override fun onDetachedFromWindow() {
        dispose()
        super.onDetachedFromWindow()
    }

    fun startAnimation(
        text: String?,
        period: Long,
        maxDots: Int = DEFAULT_DOT_COUNT
    ) {
        this.text = text
        // Stops the previous timer so that two subscriptions don't both write to the text.
        animationDisposable?.dispose()
        var dots = 0
        animationDisposable = Observable.interval(period, TimeUnit.MILLISECONDS)
            .applySchedulers()
            .subscribe(
                {
                    // The first tick comes one period after the start and shows zero dots, so the
                    // bare text stays up for two periods.
                    this.text = text + ".".repeat(dots)
                    // The counter wraps over maxDots + 1 values, so with 3 it runs 0, 1, 2, 3, 0.
                    // Each call has its own counter.
                    dots = (dots + 1) % (maxDots + 1)
                },
                Timber::e
            )
    }

    companion object {
        private const val DEFAULT_DOT_COUNT = 3
    }
}
