/*
 * A Runnable that installs the toolbar as the activity's action bar and then sets how the home
 * button, up arrow and title are shown.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

class ToolbarSetupRunnable(
    val activity: AppCompatActivity,
    val toolbar: Toolbar,
    val homeButtonEnabled: Boolean,
    val titleEnabled: Boolean
    ) : Runnable {
    override fun run() {
        if (activity.supportActionBar != toolbar) {
            activity.setSupportActionBar(toolbar)
            // The home button and the up arrow both follow homeButtonEnabled; each ?. call does
            // nothing when no action bar is set.
            activity.supportActionBar?.setHomeButtonEnabled(homeButtonEnabled)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(homeButtonEnabled)
            activity.supportActionBar?.setDisplayShowTitleEnabled(titleEnabled)
        }
    }
}
