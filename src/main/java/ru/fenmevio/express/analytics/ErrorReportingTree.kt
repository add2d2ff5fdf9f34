/*
 * Shared Timber tree base type for the Crashlytics trees, adding no members.
 */
package ru.fenmevio.express.analytics

import timber.log.Timber

abstract class ErrorReportingTree : Timber.Tree()
