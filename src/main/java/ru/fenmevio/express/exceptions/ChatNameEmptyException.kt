/*
 * One shared instance whose stack trace is fixed when first created.
 */
package ru.fenmevio.express.exceptions

object ChatNameEmptyException: Exception()
