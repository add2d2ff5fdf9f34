/*
 * Subclass of KdcException, so handlers catching the base also catch this.
 */
package ru.fenmevio.express.exceptions

class KdcUserHasNoKeysException(message: String="") : KdcException(message)
