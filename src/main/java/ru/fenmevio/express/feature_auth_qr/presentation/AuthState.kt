/*
 * Three authorization progress values; ordinals run from 0 to 2 in declaration order.
 */
package ru.fenmevio.express.feature_auth_qr.presentation

enum class AuthState { IDLE, PROCESS, DONE }
