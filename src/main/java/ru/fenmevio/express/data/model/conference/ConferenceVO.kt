/*
 * Wraps BaseMeta in one of three list states: active with the user among publishers, active
 * without the user, or planned. Each state also carries a selection flag and a start time. The
 * subclasses override the base properties, so data-class copy and equality cover them.
 */
package ru.fenmevio.express.data.model.conference

import java.util.Date

sealed class ConferenceVO(
    open val baseMeta : BaseMeta,
    open val isSelected: Boolean = false,
    open val startTime: Date
): ConferenceItemVO() {

    /**
     * Активная конференция, в которой текущий пользователь числится спикером
     */
    data class ActiveWithUserInPublishers(
        override val baseMeta: BaseMeta,
        override val isSelected: Boolean = false,
        override val startTime: Date
    ) : ConferenceVO(baseMeta, isSelected, startTime)

    /**
     * Активная конференция, в которой текущий пользователь НЕ(!) числится спикером
     */
    data class ActiveWithoutUserInPublishers(
        override val baseMeta: BaseMeta,
        override val isSelected: Boolean = false,
        override val startTime: Date
    ) : ConferenceVO(baseMeta, isSelected, startTime)

    /**
     * Будущая запланированная конференция
     */
    data class Planned(
        override val baseMeta: BaseMeta,
        override val isSelected: Boolean = false,
        override val startTime: Date
    ) : ConferenceVO(baseMeta, isSelected, startTime)

    /**
     * Returns a copy of the same subtype with only the selection flag changed, so a call with no
     * argument clears the selection. Because this when runs over a sealed class, adding a subtype
     * forces a new branch here.
     */
    fun copySealed(isSelected: Boolean = false): ConferenceVO {
        return when (this) {
            is ActiveWithUserInPublishers -> this.copy(baseMeta = baseMeta, isSelected = isSelected)
            is ActiveWithoutUserInPublishers -> this.copy(baseMeta = baseMeta, isSelected = isSelected)
            is Planned -> this.copy(baseMeta = baseMeta, isSelected = isSelected, startTime = startTime)
        }
    }
}
