/*
 * Bundles four unrelated callbacks into one class, exposed as five shared instances: an RxJava
 * collector, an RxJava pairing function, a fragment creator and a media extractor factory.
 */
package unnamed

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.ts.TsExtractor
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.BiFunction
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.domain.mappers.to_db.MapResult
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileFragment

/**
 * Every override acts the same for all instances, whatever the variant.
 */
class SharedFunctionsHolder(
    val variant: Int
) : BiConsumer<ArrayList<MapResult>, MapResult>,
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

    /**
     * Offers only a transport-stream extractor, so a player using this factory reads only that
     * container format.
     */
    override fun createExtractors(): Array<Extractor> =
        arrayOf<Extractor>(TsExtractor())
    /**
     * Delegates to the interface default; the URI and headers are not inspected here.
     */
    override fun createExtractors(uri: Uri?, headers: MutableMap<String, MutableList<String>>?): Array<Extractor> =
        super<ExtractorsFactory>.createExtractors(uri, headers)
    /**
     * Builds a fresh create-profile fragment on each call without consulting the factory.
     */
    override fun create(factory: FragmentFactory): Fragment =
        CreateProfileFragment()
    /**
     * Appends into the caller's list in place, as an Rx collect step needs; duplicates are kept.
     */
    override fun accept(left: ArrayList<MapResult>, right: MapResult) {
        left.add(right)
    }
    /**
     * Pairs the attachment with the key's content, or with null when the optional is empty.
     */
    override fun apply(preparedAttachment: Attachment, symKey: Optional<*>): Pair<Attachment, Any?> =
        preparedAttachment to symKey.getOrNull()
}
