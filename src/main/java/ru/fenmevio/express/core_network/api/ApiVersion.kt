/*
 * Pairs each API version number with its URL path segment.
 */
package ru.fenmevio.express.core_network.api

enum class ApiVersion(val versionInt: Int, val versionString: String) {
    V1(1, "api/v1/"),
    V2(2, "api/v2/"),
    V3(3, "api/v3/"),
    V4(4, "api/v4/");

    companion object {
        /**
         * Unmatched numbers, such as 7, resolve to V1.
         */
        fun getByVersionInt(num: Int): ApiVersion = values().find {
            it.versionInt == num
        } ?: V1
    }
}
