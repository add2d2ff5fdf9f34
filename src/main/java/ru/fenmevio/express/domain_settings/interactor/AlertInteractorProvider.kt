package ru.fenmevio.express.domain_settings.interactor

/**
 * Set and remove both act on the same must-update-backend flag.
 */
interface AlertInteractorProvider {

    /**
     * Устанавливает признак обязательного обновления бэкенда
     */
    fun setMustUpdateBackend()

    /**
     * Снимает признак обязательного обновления бэкенда
     */
    fun removeMustUpdateBackend()
}
