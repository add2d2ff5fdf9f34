/*
 * Stand-in for PhotoEditor 1.x (ja.burhanrashid52.photoeditor, github.com/burhanrashid52/PhotoEditor),
 * which the registry does not serve at a fitting version (3.x has a Kotlin listener with non-null
 * parameters). It edits the image shown in a PhotoEditorView: brush strokes, texts that can be
 * moved, pinch-scaled and long-pressed for editing, undo, and saving the image with its edits to a
 * file.
 */
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PhotoEditor {

    public interface OnSaveListener {
        void onSuccess(String imagePath);

        void onFailure(Exception exception);
    }

    private final Context context;
    private final PhotoEditorView parentView;
    private final BrushDrawingView brushDrawingView;
    private final boolean isTextPinchScalable;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Texts (as views) and brush strokes in the order they were made, for undo.
    private final List<Object> addedEdits = new ArrayList<>();

    private OnPhotoEditorListener onPhotoEditorListener;

    private PhotoEditor(Builder builder) {
        context = builder.context;
        parentView = builder.parentView;
        isTextPinchScalable = builder.isTextPinchScalable;
        brushDrawingView = parentView.getBrushDrawingView();
        // A new editor starts on a clean image: edits left on the view by an earlier editor go.
        parentView.removeAddedViews();
        brushDrawingView.clearStrokes();
        brushDrawingView.setDrawingEnabled(false);
        brushDrawingView.setStrokeListener(new BrushDrawingView.StrokeListener() {
            @Override
            public void onStrokeStarted() {
                if (onPhotoEditorListener != null) {
                    onPhotoEditorListener.onStartViewChangeListener(ViewType.BRUSH_DRAWING);
                }
            }

            @Override
            public void onStrokeFinished(Object stroke) {
                addedEdits.add(stroke);
                if (onPhotoEditorListener != null) {
                    onPhotoEditorListener.onStopViewChangeListener(ViewType.BRUSH_DRAWING);
                    onPhotoEditorListener.onAddViewListener(ViewType.BRUSH_DRAWING, addedEdits.size());
                }
            }
        });
        parentView.getSource().setOnTouchListener((view, event) -> {
            if (onPhotoEditorListener != null) {
                onPhotoEditorListener.onTouchSourceImage(event);
            }
            return false;
        });
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener onPhotoEditorListener) {
        this.onPhotoEditorListener = onPhotoEditorListener;
    }

    /** The colour of the strokes drawn from now on. */
    public void setBrushColor(int color) {
        brushDrawingView.setBrushColor(color);
    }

    /** While on, touches on the image draw strokes instead of reaching the views below. */
    public void setBrushDrawingMode(boolean brushDrawingMode) {
        brushDrawingView.setDrawingEnabled(brushDrawingMode);
    }

    /**
     * Puts a text in the middle of the image. It can be dragged, pinch-scaled if the builder
     * allowed it, and long-pressed, which reports it to onEditTextChangeListener.
     */
    public void addText(String text, int colorCodeTextView) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(colorCodeTextView);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        textView.setGravity(Gravity.CENTER);
        textView.setShadowLayer(4f, 0f, 0f, Color.BLACK);
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setOnTouchListener(new TextTouchListener(textView));
        parentView.addView(textView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addedEdits.add(textView);
        if (onPhotoEditorListener != null) {
            onPhotoEditorListener.onAddViewListener(ViewType.TEXT, addedEdits.size());
        }
    }

    /** Changes the text and colour of a text that addText put on this editor. */
    public void editText(View view, String inputText, int colorCode) {
        if (view instanceof TextView && addedEdits.contains(view)) {
            ((TextView) view).setText(inputText);
            ((TextView) view).setTextColor(colorCode);
        }
    }

    /**
     * Removes the last text or stroke. Returns false when there is nothing to undo.
     */
    public boolean undo() {
        if (addedEdits.isEmpty()) {
            return false;
        }
        Object last = addedEdits.remove(addedEdits.size() - 1);
        ViewType viewType;
        if (last instanceof View) {
            parentView.removeView((View) last);
            viewType = ViewType.TEXT;
        } else {
            brushDrawingView.removeStroke(last);
            viewType = ViewType.BRUSH_DRAWING;
        }
        if (onPhotoEditorListener != null) {
            onPhotoEditorListener.onRemoveViewListener(viewType, addedEdits.size());
        }
        return true;
    }

    /** True while the image has no texts or strokes. */
    public boolean isCacheEmpty() {
        return addedEdits.isEmpty();
    }

    /**
     * Writes the image with its texts and strokes to imagePath: JPEG when the file name has a
     * .jpg or .jpeg extension in it, PNG otherwise. The file is written off the main thread and the
     * listener is called on the main thread. After a successful save the edits are removed from
     * the editor unless saveSettings turned that off (no settings means the defaults).
     */
    public void saveAsFile(String imagePath, SaveSettings saveSettings, OnSaveListener onSaveListener) {
        Bitmap bitmap;
        try {
            bitmap = parentView.renderImage();
        } catch (RuntimeException e) {
            onSaveListener.onFailure(e);
            return;
        }
        boolean clearViews = saveSettings == null || saveSettings.isClearViewsEnabled();
        String name = imagePath.substring(imagePath.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT);
        Bitmap.CompressFormat format = name.contains(".jpg") || name.contains(".jpeg")
                ? Bitmap.CompressFormat.JPEG
                : Bitmap.CompressFormat.PNG;
        new Thread(() -> {
            Exception failure = null;
            try (OutputStream out = new FileOutputStream(imagePath)) {
                if (!bitmap.compress(format, 100, out)) {
                    failure = new IOException("Could not encode the image");
                }
            } catch (IOException e) {
                failure = e;
            } finally {
                bitmap.recycle();
            }
            Exception result = failure;
            mainHandler.post(() -> {
                if (result != null) {
                    onSaveListener.onFailure(result);
                    return;
                }
                if (clearViews) {
                    clearAllViews();
                }
                onSaveListener.onSuccess(imagePath);
            });
        }, "PhotoEditor-save").start();
    }

    private void clearAllViews() {
        parentView.removeAddedViews();
        brushDrawingView.clearStrokes();
        addedEdits.clear();
    }

    /**
     * Drags a text, scales it with two fingers when allowed, and reports a long press.
     */
    private final class TextTouchListener implements View.OnTouchListener {

        private final TextView textView;
        private final GestureDetector gestureDetector;
        private final ScaleGestureDetector scaleGestureDetector;
        private float lastX;
        private float lastY;
        private boolean restartDrag;

        TextTouchListener(TextView textView) {
            this.textView = textView;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    if (onPhotoEditorListener != null) {
                        onPhotoEditorListener.onEditTextChangeListener(
                                textView, textView.getText().toString(), textView.getCurrentTextColor());
                    }
                }
            });
            scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    float scale = Math.max(0.3f, Math.min(6f, textView.getScaleX() * detector.getScaleFactor()));
                    textView.setScaleX(scale);
                    textView.setScaleY(scale);
                    return true;
                }
            });
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (isTextPinchScalable) {
                scaleGestureDetector.onTouchEvent(event);
            }
            gestureDetector.onTouchEvent(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    ViewParent parent = view.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    restartDrag = false;
                    if (onPhotoEditorListener != null) {
                        onPhotoEditorListener.onStartViewChangeListener(ViewType.TEXT);
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_POINTER_UP:
                    // The remaining finger may now be reported first, so the next move starts over.
                    restartDrag = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (restartDrag) {
                        restartDrag = false;
                    } else if (event.getPointerCount() == 1 && !scaleGestureDetector.isInProgress()) {
                        view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                        view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    }
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (onPhotoEditorListener != null) {
                        onPhotoEditorListener.onStopViewChangeListener(ViewType.TEXT);
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    public static class Builder {

        private final Context context;
        private final PhotoEditorView parentView;
        private boolean isTextPinchScalable = true;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.context = context;
            this.parentView = photoEditorView;
        }

        /** Whether texts can be scaled with two fingers. */
        public Builder setPinchTextScalable(boolean isTextPinchScalable) {
            this.isTextPinchScalable = isTextPinchScalable;
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }
}
