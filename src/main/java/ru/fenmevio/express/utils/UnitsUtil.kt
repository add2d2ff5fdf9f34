/*
 * Byte-size constants in binary units: 1024 and 1,048,576 bytes.
 */
package ru.fenmevio.express.utils

object UnitsUtil {
    const val MEGABYTE = 1024 * 1024
    const val KILOBYTE = 1024
}
