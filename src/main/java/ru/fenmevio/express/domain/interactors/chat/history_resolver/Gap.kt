package ru.fenmevio.express.domain.interactors.chat.history_resolver

/**
 * Пробел в истории чата между fromSyncId и toSyncId.
 */
data class Gap(
    var fromSyncId: String? = null,
    var toSyncId: String? = null,
    var toBoundary: Int? = null,
    var requestConnType: String,
    var direction: String
)
