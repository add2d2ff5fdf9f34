package unnamed

import android.database.Cursor
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.ts.TsExtractor
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.BiFunction
import java.nio.charset.Charset
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.domain.mappers.to_db.MapResult
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileFragment

/**
 * Only apply(t: Any) depends on variant. Every other override acts the same for all instances.
 */
class SharedFunctionsHolder(
    val variant: Int
) : SQLiteEventStore.b<Any, Any>,
    Transformer<Any, Any>,
    BiConsumer<ArrayList<MapResult>, MapResult>,
    BiFunction<Attachment, Optional<*>, Pair<Attachment, Any?>>,
    Creator<FragmentFactory, Fragment>,
    ExtractorsFactory {

    companion object {
        val variantOne = SharedFunctionsHolder(1)
        val variantTwo = SharedFunctionsHolder(2)
        val variantThree = SharedFunctionsHolder(3)
        val variantFour = SharedFunctionsHolder(4)
        val variantFive = SharedFunctionsHolder(5)
    }

    // Variant 0 reads a count from a cursor, every other variant serializes a crash report
    override fun apply(t: Any): Any = when(variant) {
        0 -> {
            val cursor = t as Cursor
            // From the default position before the first row, moveToNext reads the first row; an
            // empty cursor gives 0L.
            if (cursor.moveToNext()) {
                cursor.getLong(0)
            } else 0L
        }
        else -> DataTransportCrashlyticsReportSender.c.reportToJson(t as CrashlyticsReport)
            .toByteArray(Charset.forName("UTF-8"))
    }
    /**
     * Always returns exactly one TsExtractor, whatever the variant.
     */
    override fun createExtractors(): Array<Extractor> =
        arrayOf<Extractor>(TsExtractor())
    override fun createExtractors(uri: Uri?, headers: MutableMap<String, MutableList<String>>?): Array<Extractor> =
        super<ExtractorsFactory>.createExtractors(uri, headers)
    /**
     * Ignores the given factory and builds CreateProfileFragment directly.
     */
    override fun create(factory: FragmentFactory): Fragment =
        CreateProfileFragment()
    /**
     * Appends in arrival order and keeps duplicates.
     */
    override fun accept(left: ArrayList<MapResult>, right: MapResult) {
        left.add(right)
    }
    /**
     * The second element is whatever getOrNull gives, so it can be null.
     */
    override fun apply(preparedAttachment: Attachment, symKey: Optional<*>): Pair<Attachment, Any?> =
        preparedAttachment to symKey.getOrNull()
}
