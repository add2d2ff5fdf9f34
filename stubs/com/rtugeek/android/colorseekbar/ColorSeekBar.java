/*
 * Stand-in for ColorSeekBar 2.x (com.rtugeek.android.colorseekbar, github.com/rtugeek/ColorSeekBar),
 * which the registry does not serve. A bar filled with a colour gradient; touching or dragging
 * along it picks the colour under the finger and reports it to the OnColorChangeListener. The bar
 * runs along the view's longer side, so a tall view gives a vertical bar.
 */
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public class ColorSeekBar extends View {

    private static final int[] COLORS = {
            0xFF000000, 0xFFFF0000, 0xFFFF8000, 0xFFFFFF00, 0xFF00FF00,
            0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFFFFFF
    };

    private static final int MAX_POSITION = 100;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    private final float barThickness;
    private final float thumbRadius;

    private int position;
    private int color = COLORS[0];
    private OnColorChangeListener onColorChangeListener;

    public ColorSeekBar(Context context) {
        this(context, null);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs set is handed only to View, so this stub always uses its fixed gradient and sizes,
     * unlike the library's ColorSeekBar, which reads its own styled XML attributes (such as colour
     * seeds and bar height) from it.
     */
    public ColorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        barThickness = 6 * density;
        thumbRadius = 10 * density;
        thumbStrokePaint.setStyle(Paint.Style.STROKE);
        thumbStrokePaint.setStrokeWidth(2 * density);
        thumbStrokePaint.setColor(Color.WHITE);
    }

    public int getColor() {
        return color;
    }

    /**
     * Moves the thumb to the place on the bar whose colour is nearest to color, and reports color
     * itself to the listener.
     */
    public void setColor(int color) {
        this.color = color;
        position = nearestPosition(color);
        invalidate();
        if (onColorChangeListener != null) {
            onColorChangeListener.onColorChangeListener(position, color);
        }
    }

    public void setOnColorChangeListener(OnColorChangeListener onColorChangeListener) {
        this.onColorChangeListener = onColorChangeListener;
    }

    private boolean isVertical() {
        return getHeight() > getWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int thickness = (int) (2 * thumbRadius + 4 * barThickness / 3);
        int length = (int) (200 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(
                resolveSize(length + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(thickness + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = w - getPaddingRight();
        float bottom = h - getPaddingBottom();
        if (isVertical()) {
            float centerX = (left + right) / 2;
            barRect.set(centerX - barThickness / 2, top + thumbRadius, centerX + barThickness / 2, bottom - thumbRadius);
            barPaint.setShader(new LinearGradient(0, barRect.top, 0, barRect.bottom, COLORS, null, Shader.TileMode.CLAMP));
        } else {
            float centerY = (top + bottom) / 2;
            barRect.set(left + thumbRadius, centerY - barThickness / 2, right - thumbRadius, centerY + barThickness / 2);
            barPaint.setShader(new LinearGradient(barRect.left, 0, barRect.right, 0, COLORS, null, Shader.TileMode.CLAMP));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(barRect, barThickness / 2, barThickness / 2, barPaint);
        float fraction = position / (float) MAX_POSITION;
        float x;
        float y;
        if (isVertical()) {
            x = barRect.centerX();
            y = barRect.top + fraction * barRect.height();
        } else {
            x = barRect.left + fraction * barRect.width();
            y = barRect.centerY();
        }
        thumbPaint.setColor(color);
        canvas.drawCircle(x, y, thumbRadius, thumbPaint);
        canvas.drawCircle(x, y, thumbRadius, thumbStrokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                if (parent != null) {
                    // Dragging along the bar must not scroll or page the views around it.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                // fall through: the touched place is picked at once
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float fraction = isVertical()
                        ? (event.getY() - barRect.top) / barRect.height()
                        : (event.getX() - barRect.left) / barRect.width();
                int newPosition = Math.round(Math.max(0f, Math.min(1f, fraction)) * MAX_POSITION);
                if (newPosition != position || event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    position = newPosition;
                    color = colorAt(position);
                    invalidate();
                    if (onColorChangeListener != null) {
                        onColorChangeListener.onColorChangeListener(position, color);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * The gradient's colour at a position from 0 to MAX_POSITION.
     */
    private static int colorAt(int position) {
        float scaled = position / (float) MAX_POSITION * (COLORS.length - 1);
        int index = Math.min((int) scaled, COLORS.length - 2);
        float t = scaled - index;
        int from = COLORS[index];
        int to = COLORS[index + 1];
        return Color.argb(
                255,
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * t),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * t),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t));
    }

    private static int nearestPosition(int color) {
        int best = 0;
        int bestDistance = Integer.MAX_VALUE;
        for (int p = 0; p <= MAX_POSITION; p++) {
            int c = colorAt(p);
            int dr = Color.red(c) - Color.red(color);
            int dg = Color.green(c) - Color.green(color);
            int db = Color.blue(c) - Color.blue(color);
            int distance = dr * dr + dg * dg + db * db;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = p;
            }
        }
        return best;
    }
}
