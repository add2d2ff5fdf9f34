/*
 * Lists the three login types, which OnLoginTypeClick and OnDefaultPermissionsGranted carry.
 */
package ru.fenmevio.express.feature_auth_enter_phone.presentation

enum class LoginType {
    MANUAL, DEFAULT, FROM_FILE
}
