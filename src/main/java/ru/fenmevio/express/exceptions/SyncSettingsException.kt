/*
 * Wraps a nullable cause whose toString becomes the message when present.
 */
package ru.fenmevio.express.exceptions

class SyncSettingsException(throwable: Throwable?) : Exception(throwable)
