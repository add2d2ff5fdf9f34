/*
 * Holds a root-check verdict and the reason codes that produced it.
 */
package ru.fenmevio.express.feature_auth_enter_phone.utils

data class RootCheckResult(
    val rooted: Boolean,
    val reasons: List<String>
)
