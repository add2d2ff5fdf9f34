/*
 * Draws a yellow filled circle of radius 10 at each point passed to setPoints. The circles are
 * drawn after the view's own content, so they sit on top of it. Every constructor prepares the
 * shared paint before any drawing happens.
 */
package ru.fenmevio.express.feature_auth_qr.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View

class PointsOverlayView : View {

    /**
     * Stays null until setPoints is first called, so until then draw adds no circles.
     */
    private var points: Array<PointF>? = null
    private lateinit var paint: Paint

    constructor(context: Context?) : super(context) {
        initPaint()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initPaint()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPaint()
    }

    private fun initPaint() {
        paint = Paint()
        paint.color = Color.YELLOW
        paint.style = Paint.Style.FILL
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        points?.forEach { point ->
            canvas.drawCircle(point.x, point.y, 10f, paint)
        }
    }

    /**
     * Stores the caller's array reference without copying it. invalidate then schedules a redraw
     * that shows the new points.
     */
    fun setPoints(points: Array<PointF>) {
        this.points = points
        invalidate()
    }

}
