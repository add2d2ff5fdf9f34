/*
 * Open base class, so more specific key failures can subclass it.
 */
package ru.fenmevio.express.exceptions

open class KdcException(message: String = "") : Exception(message)
