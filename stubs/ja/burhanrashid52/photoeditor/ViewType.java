/*
 * Stand-in for ViewType of PhotoEditor 1.x (ja.burhanrashid52.photoeditor,
 * github.com/burhanrashid52/PhotoEditor), which the registry does not serve at a fitting version.
 * The kinds of edit that PhotoEditor reports to its OnPhotoEditorListener.
 */
package ja.burhanrashid52.photoeditor;

public enum ViewType {
    BRUSH_DRAWING,
    TEXT
}
