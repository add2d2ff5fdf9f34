/*
 * Immutable pair of conference and peer-connection states, both Idle by default; it counts as
 * active whenever the conference state is not Idle.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

import ru.fenmevio.express.core_presentation.rxelm.program.State

data class VinteoControllerState(
        val vinteoState: VinteoState = VinteoState.Idle,
        val pcState: PCState = PCState.Idle
): State() {
    fun isActive(): Boolean {
        return vinteoState !is VinteoState.Idle
    }
}
