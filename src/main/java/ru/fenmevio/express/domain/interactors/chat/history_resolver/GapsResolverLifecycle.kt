/*
 * Callbacks for a resolver's failure and stop, for a gap's start and stop, and a per-direction
 * check whether a gap is still actual.
 */
package ru.fenmevio.express.domain.interactors.chat.history_resolver

interface GapsResolverLifecycle {
    fun onResolverFailed(fromSyncId: String?, resolver: GapsResolver)
    fun onResolverStopped(resolver: GapsResolver)
    fun onGapStartResolving(gap: Gap)
    fun onGapStopResolving(gap: Gap)
    fun isGapActual(gap: Gap, direction: String): Boolean
}
