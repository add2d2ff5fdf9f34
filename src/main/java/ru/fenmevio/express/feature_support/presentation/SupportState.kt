/*
 * Administrator contacts shown on the support sheet; all null by default, which hides the admin
 * block.
 */
package ru.fenmevio.express.feature_support.presentation

import ru.fenmevio.express.core_presentation.mvi.MviState

data class SupportState(
    val adminName: String? = null,
    val adminEmails: List<String>? = null,
    val adminPhone: String? = null,
    val adminAddress: String? = null
) : MviState()
