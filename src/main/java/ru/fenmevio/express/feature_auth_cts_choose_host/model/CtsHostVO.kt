/*
 * One host row for the chooser list; isSelected defaults to false.
 */
package ru.fenmevio.express.feature_auth_cts_choose_host.model

data class CtsHostVO(
    val host: String,
    val isSelected: Boolean = false
)
