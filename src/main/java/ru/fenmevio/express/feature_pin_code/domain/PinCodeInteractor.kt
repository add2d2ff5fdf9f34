/*
 * Guards the app with a PIN and optional biometric unlock. The PIN and a cipher-encoded copy sit
 * in encrypted storage, while the attempt count, auto-block setting and biometric flag sit in
 * preferences. App stop starts an in-memory timer, and app start drops it unless the auto-block
 * time has passed. As a result, getPinCodeState asks for the PIN only after a long enough absence.
 * Typed and biometric checks both end in isPinCodeCorrect.
 */
package ru.fenmevio.express.feature_pin_code.domain

import android.content.Context
import android.os.SystemClock
import androidx.biometric.BiometricPrompt
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.core_base.legacy.data.model.pin_code.AutoBlockStatus
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_presentation.domain.AppLifecycleEventBus
import ru.fenmevio.express.domain_crypto.utils.CryptoUtils
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.feature_pin_code.utils.BiometricUtils
import timber.log.Timber

class PinCodeInteractor(
    private val context: Context,
    private val prefHelper: PreferencesHelper,
    private val userStateProvider: UserStateProvider,
    private val encryptedPrefStorage: EncryptedKeyValueStorage,
    private val clearUserInteractor: ClearUserInteractor,
    private val buildConfigProvider: BuildConfigProvider,
    appLifecycleEventBus: AppLifecycleEventBus,
) {

    enum class PinCodeState { ENTER, CREATE, NONE }

    companion object {
        const val PIN_CODE_ATTEMPTS_COUNT = 3
        const val PIN_CODE_PREF_KEY = "pin_code"
        const val PIN_CODE_ENC_PREF_KEY = "pin_code_encoded"
    }

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Elapsed-realtime start of the away timer, where null means no timer is running. Because it
     * starts at 0L, isAutoBlockExpired is true once elapsedRealtime exceeds the auto-block time,
     * so a fresh instance with a stored PIN asks for it.
     */
    internal var pinCodeTimerStart: Long? = 0L
    /**
     * Set by skipPinCode or by a correct PIN, and cleared on each app stop. While it is true,
     * getPinCodeState returns NONE even with an expired timer.
     */
    private var pinCodeSkipped: Boolean = false

    private var appStopDisposable: Disposable? = null
    private var appStartDisposable: Disposable? = null

    init {
        appStopDisposable?.dispose()
        appStopDisposable = appLifecycleEventBus.onAppStop()
            .applyIoSchedulers()
            .subscribe({ forceStartPinCodeTimer() }, { Timber.e(it) })
        appStartDisposable?.dispose()
        // On start, a timer that has not yet run past the auto-block time is dropped, so a short
        // absence needs no PIN. An expired timer is kept for getPinCodeState.
        appStartDisposable = appLifecycleEventBus.onAppStart()
            .applyIoSchedulers()
            .subscribe({ if (!isAutoBlockExpired()) forceResetPinCodeTimer() }, { Timber.e(it) })
    }

    fun getAutoBlockStatus(): AutoBlockStatus {
        return prefHelper.getPinCodeAutoBlockStatus()
    }

    /**
     * The skip flag is checked before the timer. Without a stored PIN, CREATE is returned only
     * when the build forces a PIN, the profile exists and ctsStatus is not in process.
     */
    fun getPinCodeState(): PinCodeState {
        return if (isPinCodeEnabled()) {
            if (pinCodeSkipped) PinCodeState.NONE
            else if (isAutoBlockExpired()) PinCodeState.ENTER
            else PinCodeState.NONE
        } else if (buildConfigProvider.forcedPinCodeEnabled()
            && userStateProvider.isProfileCreated()
            && userStateProvider.ctsStatus.notInProcess()
        ) PinCodeState.CREATE else PinCodeState.NONE
    }

    // True once the timer started on app stop has run longer than the auto-block time
    internal fun isAutoBlockExpired(): Boolean {
        // Example: start 40000, now 100000 and time 30000 give 100000 - 40000 - 30000 = 30000 > 0,
        // so the result is true.
        return pinCodeTimerStart?.let { startTime ->
            SystemClock.elapsedRealtime() - startTime - getAutoBlockStatus().time > 0
        } ?: false
    }

    fun isBiometricEnabled(): Boolean {
        return prefHelper.isPinCodeBiometricEnabled()
    }

    /**
     * A correct attempt clears the timer. Any non-null attempt sets the skip flag to the result,
     * so a wrong PIN also resets it to false. Null changes nothing.
     */
    fun isPinCodeCorrect(pinCode: String?): Boolean {
        return pinCode?.let { s ->
            (isPinCodeEnabled() && s == encryptedPrefStorage.getString(PIN_CODE_PREF_KEY))
                .also { pinCodeRestored ->
                    pinCodeSkipped = pinCodeRestored
                    if (pinCodeRestored) pinCodeTimerStart = null
                }
        } ?: false
    }

    fun isPinCodeEncodedCorrect(result: BiometricPrompt.AuthenticationResult?): Boolean {
        val cipher = result?.cryptoObject?.cipher
        val enteredPinCode = encryptedPrefStorage.getString(PIN_CODE_ENC_PREF_KEY)
        // This needs the biometric result's cipher, the biometric flag and a stored encoded PIN,
        // and any of them missing gives false. The decoded text goes through isPinCodeCorrect, so
        // the skip flag and timer change as they do for a typed PIN.
        return if (cipher != null && isBiometricEnabled() && enteredPinCode != null) {
            val decoded = CryptoUtils.decode(enteredPinCode, cipher)
            isPinCodeCorrect(decoded)
        } else false
    }

    fun isPinCodeEnabled(): Boolean {
        // The stored PIN is itself the switch: any non-null value counts as enabled.
        return encryptedPrefStorage.getString(PIN_CODE_PREF_KEY) != null
    }

    fun refreshPinCodeEncodedData() {
        if (isPinCodeEnabled()) {
            clearPinCodeEncodedData()
            val pinCode = encryptedPrefStorage.getString(PIN_CODE_PREF_KEY)
            saveEncodedPinCode(pinCode)
        }
    }

    fun resetPinCodeAttempts() {
        prefHelper.setPinCodeAttempts(0)
    }

    fun setAutoblockStatus(status: AutoBlockStatus) {
        prefHelper.savePinCodeAutoBlockStatus(status)
    }

    fun setBiometricActiveStatus(status: Boolean) {
        // Turning on is silently ignored unless biometrics are ready and a PIN is stored. Turning
        // off only clears the flag.
        if (status) {
            if (BiometricUtils.isBiometricReady(context)) {
                if (isPinCodeEnabled()) {
                    prefHelper.setPinCodeBiometricEnabled(true)
                    val pinCode = encryptedPrefStorage.getString(PIN_CODE_PREF_KEY)
                    saveEncodedPinCode(pinCode)
                }
            }
        } else {
            prefHelper.setPinCodeBiometricEnabled(false)
        }
    }

    fun setPinCode(pinCode: String?) {
        // Passing null removes the PIN. When biometrics are ready, it also clears the encoded copy
        // and the biometric flag.
        encryptedPrefStorage.putString(PIN_CODE_PREF_KEY, pinCode)
        if (BiometricUtils.isBiometricReady(context)) {
            saveEncodedPinCode(pinCode)
            prefHelper.setPinCodeBiometricEnabled(pinCode != null)
        }
        pinCodeTimerStart = null
    }

    fun skipPinCode() {
        pinCodeSkipped = true
    }

    /**
     * Clears the PIN, the encoded copy and the biometric flag, but leaves the skip flag and timer
     * as they are.
     */
    fun disablePinCode() {
        encryptedPrefStorage.putString(PIN_CODE_PREF_KEY, null)
        encryptedPrefStorage.putString(PIN_CODE_ENC_PREF_KEY, null)
        setBiometricActiveStatus(false)
    }

    /**
     * Counts one more failed attempt. With 3 allowed, stored 0 gives 2 left, and stored 2 gives 0
     * left, which starts cleanAllData before the count of 3 is saved. A stored count of 3 or more
     * gives a negative result and clears the data again.
     */
    fun updateRemainingAttempts(): Int {
        val currentAttempts = prefHelper.getPinCodeAttempts()
        val nextAttempts = currentAttempts + 1
        val remainingAttempts = PIN_CODE_ATTEMPTS_COUNT - nextAttempts
        if (remainingAttempts <= 0) {
            cleanAllData()
        }
        prefHelper.setPinCodeAttempts(nextAttempts)
        return remainingAttempts
    }

    fun cleanAllData() {
        clearUserInteractor.clearAll()
            .applySchedulers()
            .subscribe({}, { Timber.e(it) })
            .addTo(disposables)
    }

    fun clearPinCodeEncodedData() {
        saveEncodedPinCode(null)
        CryptoUtils.deleteInvalidKey()
    }

    fun forceResetPinCodeTimer() {
        pinCodeTimerStart = null
    }

    fun forceStartPinCodeTimer() {
        // If a timer is already running, the earliest stop time is kept, so repeated stops do not
        // extend the wait. The skip flag is always cleared, so the next check can ask for the PIN
        // again.
        if (pinCodeTimerStart == null) {
            pinCodeTimerStart = SystemClock.elapsedRealtime()
        }
        pinCodeSkipped = false
    }

    private fun saveEncodedPinCode(pinCode: String?) {
        val encoded = pinCode?.let { CryptoUtils.encode(pinCode) }
        encryptedPrefStorage.putString(PIN_CODE_ENC_PREF_KEY, encoded)
    }
}
