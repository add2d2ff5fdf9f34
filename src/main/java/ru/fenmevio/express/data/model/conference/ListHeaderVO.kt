/*
 * Marks a section header in the conference list with one of three section types.
 */
package ru.fenmevio.express.data.model.conference

/**
 * Заголовок в списке конференций
 */
data class ListHeaderVO(val type: HeaderType) : ConferenceItemVO() {

    enum class HeaderType {
        ACTIVE,
        UPCOMING,
        STARTED_AND_INDEFINITE
    }
}
