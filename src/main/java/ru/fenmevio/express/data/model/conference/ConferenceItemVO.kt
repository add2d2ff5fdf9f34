package ru.fenmevio.express.data.model.conference

/**
 * Базовый класс для элементов списка конференций
 * От него наследуются ListHeaderVO (заголовок "Активные", "Скоро", "Текущие и бессрочные") и
 * ConferenceVO (конференция)
 */
sealed class ConferenceItemVO(
    open var showDivider: Boolean = true
)
