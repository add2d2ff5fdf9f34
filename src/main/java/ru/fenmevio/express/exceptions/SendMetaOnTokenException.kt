/*
 * Wraps a possibly null cause, which also supplies the message through its toString.
 */
package ru.fenmevio.express.exceptions

class SendMetaOnTokenException(throwable: Throwable?) : Exception(throwable) {
}
