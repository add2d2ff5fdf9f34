/*
 * By default a target has no parent and no host.
 */
package ru.fenmevio.express.core_base.di

interface ComponentDepsTarget {
    fun parentDepsTarget(): ComponentDepsTarget? = null
    fun depsHost(): ComponentDepsHost? = null
}
