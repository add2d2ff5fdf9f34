/*
 * Serializes any value to JSON with a new Gson instance per call, optionally pretty-printed.
 */
package ru.fenmevio.express.extensions

import com.google.gson.GsonBuilder

fun <T> T.toJson(prettyPrinting: Boolean): String {

    val gsonBuilder = GsonBuilder()

    if (prettyPrinting) {
        gsonBuilder.setPrettyPrinting()
    }

    return gsonBuilder.create().toJson(this)
}
