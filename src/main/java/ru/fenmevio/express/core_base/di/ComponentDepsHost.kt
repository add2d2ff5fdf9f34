/*
 * Supplies dependency sets keyed by their interface class, which the find functions look up.
 */
package ru.fenmevio.express.core_base.di

interface ComponentDepsHost {
    fun getDeps(): Map<Class<out ComponentDeps>, ComponentDeps>
}
