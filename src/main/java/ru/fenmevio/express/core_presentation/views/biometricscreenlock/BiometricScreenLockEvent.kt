/*
 * Commands the lock view renders: Show and Hide fade it in and out, SignalError flashes an error,
 * and the rest switch its state.
 */
package ru.fenmevio.express.core_presentation.views.biometricscreenlock

sealed class BiometricScreenLockEvent {
    object Show : BiometricScreenLockEvent()

    object Hide : BiometricScreenLockEvent()

    object InitScan : BiometricScreenLockEvent()

    object ShowSuccess : BiometricScreenLockEvent()

    data class SignalError(val errorText: String) : BiometricScreenLockEvent()

    data class Lock(val lockReason: String) : BiometricScreenLockEvent()
}
