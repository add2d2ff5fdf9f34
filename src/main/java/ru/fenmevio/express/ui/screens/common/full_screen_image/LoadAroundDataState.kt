package ru.fenmevio.express.ui.screens.common.full_screen_image

/**
 * Stateless objects, so compare with is or ==. AllLoaded means no more loading is expected.
 */
sealed class LoadAroundDataState {
    object Idle : LoadAroundDataState() // Нет активной загрузки
    object Loading : LoadAroundDataState() // Загрузка началась
    object Loaded : LoadAroundDataState() // Загрузка завершена
    object AllLoaded : LoadAroundDataState() // Все данные загружены
}
