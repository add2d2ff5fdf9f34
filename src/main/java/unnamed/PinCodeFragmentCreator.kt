/*
 * The untyped first and second values serve two roles. As a Creator they build a PinCodeFragment,
 * and as an ExoPlayer listener event they report a DRM session manager error. Each role casts them
 * to different types.
 */
package unnamed

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.feature_pin_code.presentation.pin_code.PinCodeFragment

class PinCodeFragmentCreator(val first: Any?, val second: Any?) :
    ListenerSet.Event<AnalyticsListener>,
    Creator<FragmentFactory, Fragment> {
    override fun create(fragmentFactory: FragmentFactory): Fragment {
        // A null second fails the non-nullable String cast, while first may be null.
        return PinCodeFragment.newInstance(first as Parcelable?, second as String)
    }

    override fun invoke(analyticsListener: AnalyticsListener) {
        analyticsListener.onDrmSessionManagerError(first as AnalyticsListener.EventTime, second as Exception)
    }
}
