/*
 * Conference number for the call title; null means a plain title.
 */
package ru.fenmevio.express.ui.screens.vinteo.active

data class ConfMeta(
    val confNumber: String? = null,
)
