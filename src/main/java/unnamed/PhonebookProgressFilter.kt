/*
 * One class serves two unrelated roles, an ExoPlayer extractor factory and an Rx filter over
 * phonebook progress events, and it is exposed as two separate companion instances that behave
 * alike. It also hosts a static null check over five value and name pairs.
 */
package unnamed

import android.net.Uri
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.ts.PsExtractor
import io.reactivex.functions.Predicate
import kotlin.jvm.internal.Intrinsics
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEvent

class PhonebookProgressFilter : ExtractorsFactory, Predicate<Any> {
  companion object {
    @JvmField
    val EXTRACTOR_FACTORY = PhonebookProgressFilter()

    @JvmField
    val STAGE_PREDICATE = PhonebookProgressFilter()

    // Checks each value against null, reporting it under the name that follows it.
    @JvmStatic
    fun checkNotNullPairs(value1: String?, name1: String?, value2: String?, name2: String?, value3: String?, name3: String?, value4: String?, name4: String?, value5: String?, name5: String?) {
      // Checks run in order, so the first null value throws and later pairs go unchecked.
      Intrinsics.checkNotNullParameter(value1, name1)
      Intrinsics.checkNotNullParameter(value2, name2)
      Intrinsics.checkNotNullParameter(value3, name3)
      Intrinsics.checkNotNullParameter(value4, name4)
      Intrinsics.checkNotNullParameter(value5, name5)
    }
  }

  /**
   * Each call builds a fresh array holding one new PsExtractor, so no extractor is shared between
   * callers.
   */
  override fun createExtractors(): Array<Extractor> = arrayOf<Extractor>(PsExtractor())

  /**
   * Passes only events whose stage equals -2; input of any other type makes the cast throw.
   */
  override fun test(t: Any): Boolean = ((t as PhonebookProgressEvent)).stage == -2

  override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> = ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders)
}
