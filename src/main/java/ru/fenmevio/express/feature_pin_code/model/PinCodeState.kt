/*
 * Parcelable holder for the integer mode of the PIN screen, passed in fragment arguments and read
 * by PinCodeFragmentModule. The constants name eight modes, and state is mutable.
 */
package ru.fenmevio.express.feature_pin_code.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class PinCodeState(var state: Int) : Parcelable {
    companion object {
        const val CREATE_PASSWORD_STATE = 0
        const val CONFIRM_PASSWORD_STATE = 1
        const val CONFIRM_NEW_PASSWORD_STATE = 2
        const val CREATE_NEW_PASSWORD_STATE = 3
        const val ENTER_OLD_PASSWORD_STATE = 4
        const val ENTER_PASSWORD_STATE = 5
        const val ENTER_PASSWORD_OR_BIOMETRIC_STATE = 6
        const val ENTER_BIOMETRIC_STATE = 7
    }
}
