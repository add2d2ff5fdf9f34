/*
 * Sorts HTTP and WebView failures into client and network errors.
 */
package ru.fenmevio.express.core_base.extensions

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebViewClient

import retrofit2.HttpException

fun HttpException.isClientError(): Boolean {
    // Looks only at the first digit of the status code, so 400 through 499 give true.
    return code().toString().firstOrNull() == '4'
}

/**
 * The SDK check guards errorCode, which WebResourceError has only from API 23.
 */
@TargetApi(23)
fun WebResourceError.isNetworkError() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
        (errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_CONNECT)
