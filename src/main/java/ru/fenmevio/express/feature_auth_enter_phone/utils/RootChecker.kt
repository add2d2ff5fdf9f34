/*
 * Runs a fixed series of RootBeer root-detection checks and records a reason code for each check
 * that reports true. The device counts as rooted when at least one code was recorded, so the
 * verdict and the list can never disagree.
 */
package ru.fenmevio.express.feature_auth_enter_phone.utils

import com.scottyab.rootbeer.RootBeer

class RootChecker(
    private val rootBeer: RootBeer
) {

    fun check(): RootCheckResult {
        val reasons = mutableListOf<String>()

        // Results of these two checks are not used
        rootBeer.detectRootManagementApps()
        rootBeer.detectPotentiallyDangerousApps()

        // Codes are added in this fixed order, so if only the su binary and the Magisk binary are
        // found, the reasons are BINARY_SU then MAGISK_BINARY.
        if (rootBeer.checkForBinary("su")) reasons.add("BINARY_SU")
        if (rootBeer.checkForDangerousProps()) reasons.add("DANGEROUS_PROPS")
        if (rootBeer.checkForRWPaths()) reasons.add("RW_PATHS")
        if (rootBeer.detectTestKeys()) reasons.add("TEST_KEYS")
        if (rootBeer.checkSuExists()) reasons.add("SU_EXISTS")
        if (rootBeer.checkForRootNative()) reasons.add("ROOT_NATIVE")
        if (rootBeer.checkForMagiskBinary()) reasons.add("MAGISK_BINARY")

        return RootCheckResult(
            rooted = reasons.isNotEmpty(),
            reasons = reasons
        )
    }
}
