/*
 * Implements three roles in one class, with the companion holding one shared instance per mode. As
 * a Predicate, it filters lifecycle events in mode 0, or stack events by their first component in
 * other modes. As a Creator, it builds the QR auth fragment in mode 3 and the account deleting
 * fragment otherwise. As a BiFunction, it ignores mode.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.Lifecycle
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.core_navigation.model.QRAuthType
import ru.fenmevio.express.data.model.database_events.stack.StackEvent
import ru.fenmevio.express.feature_auth_qr.presentation.AuthViaQRFragment
import ru.fenmevio.express.ui.screens.account_deleting.AccountDeletingFragment

class RxPredicateFactory(private val mode: Int) : Predicate<Any>, BiFunction<Boolean, Boolean, Boolean>, Creator<FragmentFactory, Fragment> {

    companion object {
        @JvmField
        val stopEventFilter = RxPredicateFactory(0)

        @JvmField
        val zeroEventFilter = RxPredicateFactory(1)

        @JvmField
        val twoEventFilter = RxPredicateFactory(2)

        @JvmField
        val authViaQrFactory = RxPredicateFactory(3)

        @JvmField
        val accountDeletingFactory = RxPredicateFactory(4)
    }

    /**
     * True only when no call is active and the connection is up. For example, (false, true) gives
     * true, while (true, true) and (false, false) give false.
     */
    override fun apply(isCallActive: Boolean, isConnected: Boolean): Boolean {
        return !isCallActive && isConnected
    }

    override fun create(fragmentFactory: FragmentFactory): Fragment {
        // Any mode other than 3 yields the account deleting screen, including 0, 1 and 2.
        return if (this.mode == 3) AuthViaQRFragment.newFragment(QRAuthType.LOCAL) else AccountDeletingFragment.newInstance()
    }

    override fun test(event: Any): Boolean {
        // Mode 0 passes only ON_STOP; other modes expect a StackEvent and pass those whose first
        // component is 2 in mode 2, or 0 otherwise.
        return if (this.mode == 0) {
            event as Lifecycle.Event == Lifecycle.Event.ON_STOP
        } else {
            // Destructuring reads component1 of the StackEvent. Any other event type throws
            // ClassCastException here.
            val (first) = event as StackEvent
            // Mode 1, like any other mode besides 0 and 2, passes events whose first component is
            // 0.
            first == if (this.mode == 2) 2 else 0
        }
    }
}
