/*
 * Lets any value, nullable or not, be wrapped by calling Optional.of on it.
 */
package ru.fenmevio.express.core_base.extensions

import ru.fenmevio.express.core_base.utils.Optional

fun <T> T?.asOptional(): Optional<T> =
    Optional.of(this)
