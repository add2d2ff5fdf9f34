/*
 * Integer codes for who can see a conference link, starting at zero.
 */
package ru.fenmevio.express.ui.screens.create_conf

object ConferenceLinkOptions {
    const val VISIBLE_TO_ALL = 0
    const val VISIBLE_TO_TRUST_CTS = 1
    const val VISIBLE_TO_ANY_CTS = 2
}
