/*
 * Dagger map key that lets a provider function contribute a ComponentDeps entry under a class.
 */
package ru.fenmevio.express.core_base.di

import dagger.MapKey
import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ComponentDepsKey(val value: KClass<out ComponentDeps>)
