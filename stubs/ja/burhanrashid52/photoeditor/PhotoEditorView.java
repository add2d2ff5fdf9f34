/*
 * Stand-in for PhotoEditorView of PhotoEditor 1.x (ja.burhanrashid52.photoeditor,
 * github.com/burhanrashid52/PhotoEditor), which the registry does not serve at a fitting version.
 * A layout that holds the source image (getSource(), filled by the app's image loader), the brush
 * layer above it and the texts that PhotoEditor adds on top.
 */
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PhotoEditorView extends FrameLayout {

    private final ImageView source;
    private final BrushDrawingView brushDrawingView;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        source = new ImageView(context);
        source.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(source, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        brushDrawingView = new BrushDrawingView(context);
        addView(brushDrawingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The view that shows the image being edited. */
    public ImageView getSource() {
        return source;
    }

    BrushDrawingView getBrushDrawingView() {
        return brushDrawingView;
    }

    /**
     * Draws the image with its strokes and texts at the image's own size, cut to the part of the
     * view that the image covers.
     */
    Bitmap renderImage() {
        Drawable drawable = source.getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            throw new IllegalStateException("The editor has no image to save");
        }
        if (getWidth() == 0 || getHeight() == 0) {
            throw new IllegalStateException("The editor is not laid out");
        }
        RectF imageBounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        source.getImageMatrix().mapRect(imageBounds);
        imageBounds.offset(source.getLeft() + source.getPaddingLeft(), source.getTop() + source.getPaddingTop());
        float scale = drawable.getIntrinsicWidth() / imageBounds.width();
        if (!imageBounds.intersect(0, 0, getWidth(), getHeight())) {
            throw new IllegalStateException("The image is outside the editor");
        }
        int width = Math.max(1, Math.round(imageBounds.width() * scale));
        int height = Math.max(1, Math.round(imageBounds.height() * scale));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scale, scale);
        canvas.translate(-imageBounds.left, -imageBounds.top);
        draw(canvas);
        return bitmap;
    }

    /** Removes the texts that were added above the brush layer. */
    void removeAddedViews() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != source && child != brushDrawingView) {
                removeViewAt(i);
            }
        }
    }
}
