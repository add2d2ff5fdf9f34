/*
 * Pairs a table name with a mutable checked flag that starts false. Because isChecked is a var in
 * a data class, toggling it changes equals and hashCode.
 */
package ru.fenmevio.express.ui.screens.main.settings

data class SettingDatabaseTable(
    val tableName: String,
    var isChecked: Boolean = false,
)
