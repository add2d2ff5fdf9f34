/*
 * Helpers for strong-biometric login: a readiness check, a prompt bound to a fragment, and the
 * prompt's dialog settings. All three use BIOMETRIC_STRONG, so the readiness check matches what
 * the prompt will accept.
 */
package ru.fenmevio.express.feature_pin_code.utils

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ru.fenmevio.express.feature_pin_code.R

object BiometricUtils {
    /**
     * Инициализация объекта BiometricPrompt
     */
    fun initBiometricPrompt(
        fragment: Fragment,
        callback: BiometricPrompt.AuthenticationCallback
    ): BiometricPrompt {
        // Callbacks are delivered on the main thread; requireContext throws if the fragment is not
        // attached.
        val executor = ContextCompat.getMainExecutor(fragment.requireContext())
        return BiometricPrompt(fragment, executor, callback)
    }

    /**
     * Проверка готовности биометрии устройства для работы
     */
    fun isBiometricReady(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        // Any other result, such as no enrolled biometrics or no hardware, counts as not ready.
        return biometricManager.canAuthenticate(BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
    }

    /**
     *  Настройка информации о биометрии устройства
     */
    fun setBiometricPromptInfo(context: Context): BiometricPrompt.PromptInfo {
        val builder = BiometricPrompt.PromptInfo.Builder()
        builder.setTitle(context.getString(R.string.pin_code_settings_biometric_row_title)) // Title
        // The builder requires negative button text when device credentials are not allowed; here
        // it offers the PIN instead.
        builder.setNegativeButtonText(context.getString(R.string.pin_code_biometric_use_pin_code))
        builder.setAllowedAuthenticators(
            BIOMETRIC_STRONG
        )
        return builder.build()
    }

}
