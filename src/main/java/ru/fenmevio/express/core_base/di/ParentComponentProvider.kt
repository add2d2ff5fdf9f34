/*
 * Hands out a component of type T, which the findParent functions cast and return.
 */
package ru.fenmevio.express.core_base.di

interface ParentComponentProvider<T> {

    fun getComponent(): T
}
