/*
 * Builds the about-settings fragment for the navigation Creator contract, and also acts as a track
 * selection invalidation listener whose callback only reads a constant. The companion keeps two
 * separate shared instances.
 */
package unnamed

import androidx.fragment.app.FragmentFactory

import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.trackselection.TrackSelector

import java.lang.reflect.Type

import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.feature_settings_about.presentation.AboutFragment

class AboutScreenCreator : TrackSelector.InvalidationListener, Creator<FragmentFactory, Any> {

	override fun onTrackSelectionsInvalidated(
	) {
		DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT
	}

	override fun create(
		factory: FragmentFactory,
	): Any = AboutFragment.newInstance()

	companion object {
		// The type is rendered through its toString, so a Class gives text such as "class
		// java.lang.String" after the prefix.
		@JvmStatic
		fun concatTypeName(prefix: String, type: Type,): String {
			return "$prefix$type"
		}

		@JvmField
		val aboutCreator = AboutScreenCreator()

		@JvmField
		val trackListener = AboutScreenCreator()
	}
}
