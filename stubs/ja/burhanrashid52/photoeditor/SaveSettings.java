/*
 * Stand-in for SaveSettings of PhotoEditor 1.x (ja.burhanrashid52.photoeditor,
 * github.com/burhanrashid52/PhotoEditor), which the registry does not serve at a fitting version.
 */
package ja.burhanrashid52.photoeditor;

public class SaveSettings {

    private final boolean clearViewsEnabled;

    private SaveSettings(Builder builder) {
        clearViewsEnabled = builder.clearViewsEnabled;
    }

    /** Whether a successful save removes the texts and strokes from the editor. */
    public boolean isClearViewsEnabled() {
        return clearViewsEnabled;
    }

    public static class Builder {

        private boolean clearViewsEnabled = true;

        public Builder setClearViewsEnabled(boolean clearViewsEnabled) {
            this.clearViewsEnabled = clearViewsEnabled;
            return this;
        }

        public SaveSettings build() {
            return new SaveSettings(this);
        }
    }
}
