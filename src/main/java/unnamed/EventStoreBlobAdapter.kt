/*
 * A stateless object that acts both as an ExoPlayer extractors factory that supplies no extractors
 * and as a navigation creator that opens the create-chat host fragment. Five shared instances are
 * exposed under different names, along with a helper that applies a function to one character.
 */
package unnamed

import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory

import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.ui.screens.create_chat.CreateChatHostFragment

class EventStoreBlobAdapter : ExtractorsFactory,
	Creator<FragmentFactory, Fragment> {

	/**
	 * The passed FragmentFactory is not used; each call returns a new fragment from newInstance.
	 */
	override fun create(factory: FragmentFactory): Fragment {
		return CreateChatHostFragment.newInstance()
	}

	override fun createExtractors(): Array<Extractor> {
		return emptyArray()
	}

	/**
	 * Defers to the ExoPlayer interface default, which calls the no-argument overload, so this
	 * result is also an empty array.
	 */
	override fun createExtractors(
		uri: Uri,
		map: Map<String, List<String>>
	): Array<Extractor> {
		return super.createExtractors(uri, map)
	}

	companion object {
		@JvmField
		val CONSUMER = EventStoreBlobAdapter()

		@JvmField
		val CREATOR = EventStoreBlobAdapter()

		@JvmField
		val EXTRACTOR_FACTORY = EventStoreBlobAdapter()

		@JvmField
		val FACTORY = EventStoreBlobAdapter()

		@JvmField
		val ROUTE_CREATOR = EventStoreBlobAdapter()

		@JvmStatic
		fun mapChar(sequence: CharSequence, index: Int, function: Function1<Char, *>): Any? {
			// An index outside 0 until length throws IndexOutOfBoundsException; otherwise the
			// function's result is returned as is.
			return function.invoke(sequence[index])
		}
	}
}
