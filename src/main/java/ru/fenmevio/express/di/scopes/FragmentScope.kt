/*
 * Declares FragmentScope as a javax.inject scope annotation retained at runtime.
 */
package ru.fenmevio.express.di.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
