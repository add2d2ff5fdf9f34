/*
 * Runtime-retained javax.inject scope: one instance per component declaring it.
 */
package ru.fenmevio.express.core_base.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
