/*
 * Visual states applied by BiometricScreenLock.setState; null means none yet.
 */
package ru.fenmevio.express.core_presentation.views.biometricscreenlock

enum class BiometricScreenLockState {
    InScan,
    InLock,
    InSuccess
}
