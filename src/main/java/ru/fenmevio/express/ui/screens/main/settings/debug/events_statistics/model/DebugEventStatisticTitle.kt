package ru.fenmevio.express.ui.screens.main.settings.debug.events_statistics.model

/**
 * Holds the resolved text rather than the resource id, so the log JSON shows readable titles.
 */
data class DebugEventStatisticTitle(var text: String)
