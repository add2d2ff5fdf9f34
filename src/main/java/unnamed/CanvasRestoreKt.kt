package unnamed

import android.graphics.Canvas

/**
 * Canvas extension to restore canvas state.
 */
fun Canvas.restoreCanvas(saveState: Int) = this.restoreToCount(saveState)
