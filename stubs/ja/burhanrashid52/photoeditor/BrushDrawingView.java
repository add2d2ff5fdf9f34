/*
 * Part of the stand-in for PhotoEditor 1.x (ja.burhanrashid52.photoeditor,
 * github.com/burhanrashid52/PhotoEditor): the transparent layer of PhotoEditorView that brush
 * strokes are drawn on. It takes touches only while drawing is on.
 */
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's brush view, which PhotoEditor can also give a brush size, an opacity and an
 * eraser mode, this one has none of these settings: it only draws strokes of one fixed width in
 * the colour last set.
 */
class BrushDrawingView extends View {

    interface StrokeListener {
        void onStrokeStarted();

        void onStrokeFinished(Object stroke);
    }

    private static final class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }

    private final List<Stroke> strokes = new ArrayList<>();
    private final float brushSize;
    private Stroke current;
    private boolean drawingEnabled;
    private int brushColor = Color.BLACK;
    private float lastX;
    private float lastY;
    private boolean moved;
    private StrokeListener strokeListener;

    BrushDrawingView(Context context) {
        super(context);
        // The width is fixed at 6 times the screen density here, while in the library
        // PhotoEditor.setBrushSize changes it.
        brushSize = 6 * context.getResources().getDisplayMetrics().density;
    }

    void setStrokeListener(StrokeListener strokeListener) {
        this.strokeListener = strokeListener;
    }

    void setDrawingEnabled(boolean drawingEnabled) {
        this.drawingEnabled = drawingEnabled;
    }

    void setBrushColor(int brushColor) {
        this.brushColor = brushColor;
    }

    void removeStroke(Object stroke) {
        strokes.remove(stroke);
        invalidate();
    }

    void clearStrokes() {
        strokes.clear();
        current = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawingEnabled) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeWidth(brushSize);
                paint.setColor(brushColor);
                current = new Stroke(paint);
                current.path.moveTo(x, y);
                strokes.add(current);
                lastX = x;
                lastY = y;
                moved = false;
                if (strokeListener != null) {
                    strokeListener.onStrokeStarted();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    // Smooths the line through the midpoints of the touch samples.
                    current.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    lastX = x;
                    lastY = y;
                    moved = true;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    // A tap without a move still leaves a dot.
                    current.path.lineTo(moved ? x : x + 0.1f, y);
                    Stroke finished = current;
                    current = null;
                    invalidate();
                    if (strokeListener != null) {
                        strokeListener.onStrokeFinished(finished);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
