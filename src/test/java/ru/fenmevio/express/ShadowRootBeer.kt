package ru.fenmevio.express

import com.scottyab.rootbeer.RootBeer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * RootBeer run in Robolectric looks at the host, not a device: the host's `su` on its PATH (and `which su`) would
 * mark every start as a rooted device, where the app stops at the phone-number screen. The start's device has none.
 */
@Implements(RootBeer::class)
class ShadowRootBeer {
    @Implementation
    fun checkForBinary(filename: String): Boolean = false

    @Implementation
    fun checkSuExists(): Boolean = false
}
