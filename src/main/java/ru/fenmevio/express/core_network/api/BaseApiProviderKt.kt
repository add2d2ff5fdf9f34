@file:JvmName("BaseApiProviderKt")

package ru.fenmevio.express.core_network.api

import retrofit2.HttpException

import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType

fun getTargetConnTypeForLocal(apiVersion: Int, requiredApiVersionForLocal: Int): String? {
    // Null means no connection type is forced.
    return if(apiVersion < requiredApiVersionForLocal) ServerType.RTS.string else null
}

/**
 * Tries the calls in order; falls through to the next one only when a call
 * fails with HTTP 404 and it is not the last call.
 */
suspend fun <T> performApiCallWithFallbackToOldVersion(vararg apiCalls : suspend () -> T) : T {
    // A 404 on any call but the last moves on to the next call; any other error propagates at
    // once.
    apiCalls.forEachIndexed { i, fn ->
        try{
            return fn()
        } catch (e: Exception){
            if(i == apiCalls.size - 1)
                throw e
            else {
                if (e is HttpException){
                    if(e.code() == 404)
                        return@forEachIndexed
                }
                throw e
            }

        }
    }
    // Reached only when no calls were passed.
    throw IllegalStateException("No suitable apiCall")
}
