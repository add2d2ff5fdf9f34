/*
 * Logs each collected throwable as an error through Timber and does not rethrow it.
 */
package ru.fenmevio.express.ui.screens.chat

import timber.log.Timber

class LogErrorCollector {
    suspend operator fun invoke(throwable: Throwable){
        Timber.e(throwable)
    }
}
