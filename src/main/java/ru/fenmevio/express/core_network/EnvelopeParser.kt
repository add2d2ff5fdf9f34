/*
 * Wraps one Gson instance and one JsonParser to convert objects to JSON strings or trees and back.
 * It can also check whether a string parses as a JSON object or array, and it can read the failure
 * reason from a socket error body. Only toJson catches errors. The other conversions pass Gson's
 * exceptions on to the caller.
 */
package ru.fenmevio.express.core_network

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.lang.reflect.Type

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import ru.fenmevio.express.core_network.model.ApiError

import timber.log.Timber

class EnvelopeParser(val gson: Gson, val jsonParser: JsonParser) {

    /**
     * On any serialization exception it logs the object and returns null, so callers must handle
     * null as well as a JSON string.
     */
    fun toJson(obj: Any?): String? {
        return try {
            gson.toJson(obj)
        } catch (e: Exception) {
            Timber.e(e, "Serialize to JSON Error with object: %s", obj.toString())
            null
        }

    }

    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        return gson.fromJson(json, clazz)
    }

    fun <T> fromJson(json: String?, type: Type): T? {
        return gson.fromJson(json, type)
    }

    fun <T> fromJson(json: JsonElement?, clazz: Class<T>): T? {
        return gson.fromJson(json, clazz)
    }

    fun <T> fromJsonObject(json: JsonObject,type: Type): T {
        return gson.fromJson(json,type)
    }

    fun toJsonTree(obj: Any?): JsonElement {
        // A null object gives an empty JsonObject, never JsonNull, so callers always get a tree
        // they can walk.
        return obj?.let { gson.toJsonTree(obj) } ?: JsonObject()
    }

    fun toJsonTree(json: String?): JsonElement{
        // A null string gives an empty JsonObject, and malformed text throws from the parser.
        return json?.let { jsonParser.parse(json) }?: JsonObject()
    }


    fun isValidJsonString(data: String?): Boolean {
        return isValidJson(data)
    }

    fun parseSocketFailureReason(failureReasonBody: String?): String? {
        // A null body gives a null ApiError here, so the safe call below returns null.
        val apiError = gson.fromJson(failureReasonBody, ApiError::class.java)

        // Returns the second property declared in ApiError's primary constructor.
        return apiError?.component2()
    }

    companion object {

        /**
         * Tries an object first, then an array. For example, "[1]" fails as an object and passes
         * as an array, while "42" fails both and gives false.
         */
        fun isValidJson(data: String?): Boolean {
            if (data == null) return false

            try {
                JSONObject(data)
            } catch (e: JSONException) {
                try {
                    JSONArray(data)
                } catch (ex1: JSONException) {
                    return false
                }

            }

            return true
        }
    }

}
