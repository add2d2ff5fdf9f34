package unnamed

import android.database.Cursor
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.SampleQueue
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Consumer

import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.ui.screens.create_chat.CreateChatHostFragment

/**
 * A stateless class that implements several unrelated interfaces. The companion instances are
 * interchangeable because the class holds no fields.
 */
class EventStoreBlobAdapter : SQLiteEventStore.b<Cursor, ByteArray>,
	ExtractorsFactory,
	Consumer<SampleQueue.c>,
	Creator<FragmentFactory, Fragment>,
	Bundleable.Creator<Bundleable> {

	override fun accept(obj: SampleQueue.c) {
		obj.b.release()
	}

	override fun create(obj: FragmentFactory): Fragment {
		return CreateChatHostFragment.newInstance()
	}

	/**
	 * The bundle must not be null, or !! throws. Each missing nested bundle falls back to a
	 * default instead of failing.
	 */
	override fun fromBundle(bundle: Bundle?): Bundleable {
		var emptyString: String? = Assertions.checkNotNull(bundle!!.getString(MediaItem.a(0), ""))
		var liveConfiguration: MediaItem.LiveConfiguration =
			if (bundle.getBundle(MediaItem.a(1)) == null) MediaItem.LiveConfiguration.UNSET else MediaItem.LiveConfiguration.CREATOR.fromBundle(
				bundle.getBundle(
					MediaItem.a(1)
				)!!
			)
		var mediaMetadata: MediaMetadata? =
			if (bundle.getBundle(MediaItem.a(2)) == null) MediaMetadata.EMPTY else MediaMetadata.CREATOR.fromBundle(
				bundle.getBundle(
					MediaItem.a(2)
				)!!
			)
		var clippingProperties: MediaItem.ClippingProperties?
		if (bundle.getBundle(MediaItem.a(3)) == null) {
			// Without a stored clipping bundle, this uses start 0, end Long.MIN_VALUE and all
			// three flags false.
			clippingProperties = MediaItem.ClippingProperties(0, Long.MIN_VALUE, false, false, false)
		} else {
			clippingProperties = MediaItem.ClippingProperties.CREATOR.fromBundle(bundle.getBundle(MediaItem.a(3))!!)
		}
		// The third MediaItem argument is always null here.
		return MediaItem(emptyString, clippingProperties, null, liveConfiguration, mediaMetadata)
	}

	override fun createExtractors(): Array<Extractor> {
		// Callers get no extractors from this factory.
		return emptyArray()
	}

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
			return function.invoke(sequence[index])
		}
	}

	// Concatenates the blobs of all cursor rows into one array.
	override fun apply(cursor: Cursor): ByteArray {
		val arrayList: MutableList<ByteArray> = ArrayList()
		// The total length is summed first so the result can be allocated once at its exact size.
		var lengthRes = 0
		// Reads from the cursor's current position onward and uses only column 0. An empty cursor
		// gives an empty array.
		while (cursor.moveToNext()) {
			val payload: ByteArray = cursor.getBlob(0)
			arrayList.add(payload)
			lengthRes += payload.size
		}
		var byteArray: ByteArray = ByteArray(lengthRes)
		var i: Int = 0
		// Example: blobs of 3 and 5 bytes give an 8-byte array, with the second copied at offset
		// 3. With no blobs, 0..-1 runs no iterations.
		for (i2: Int in 0..(arrayList.size - 1)) {
			var bArr2 = arrayList[i2]
			System.arraycopy(bArr2, 0, byteArray, i, bArr2.size)
			i += bArr2.size
		}
		return byteArray
	}
}
