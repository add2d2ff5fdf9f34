/*
 * Stand-in for OnPhotoEditorListener of PhotoEditor 1.x (ja.burhanrashid52.photoeditor,
 * github.com/burhanrashid52/PhotoEditor), which the registry does not serve at a fitting version.
 * A Java interface, so the app's Kotlin overrides may take nullable parameters.
 */
package ja.burhanrashid52.photoeditor;

import android.view.MotionEvent;
import android.view.View;

public interface OnPhotoEditorListener {

    /** A text added by PhotoEditor.addText was long-pressed, to be edited. */
    void onEditTextChangeListener(View rootView, String text, int colorCode);

    /** A text or a brush stroke was added; numberOfAddedViews counts the edits now present. */
    void onAddViewListener(ViewType viewType, int numberOfAddedViews);

    /** An edit was undone; numberOfAddedViews counts the edits left. */
    void onRemoveViewListener(ViewType viewType, int numberOfAddedViews);

    /** A text started moving or a brush stroke started. */
    void onStartViewChangeListener(ViewType viewType);

    /** The move or stroke ended. */
    void onStopViewChangeListener(ViewType viewType);

    /** The source image was touched outside drawing mode. */
    void onTouchSourceImage(MotionEvent event);
}
