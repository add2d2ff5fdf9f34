/*
 * Describes the snackbar requests a screen can emit: a plain message with an optional action, or
 * an error message whose optional body can be turned into shareable text. Both carry a string
 * resource id and a Snackbar duration that defaults to short.
 */
package ru.fenmevio.express.core_presentation.mvi

import android.content.Context
import androidx.annotation.StringRes
import com.google.android.material.snackbar.BaseTransientBottomBar.Duration
import com.google.android.material.snackbar.Snackbar

sealed class ShowSnackbarExtEffect : ExtEffect() {

    data class Default(
        @StringRes val text: Int,
        val action: Action? = null,
        @Duration val duration: Int = Snackbar.LENGTH_SHORT
    ) : ShowSnackbarExtEffect()

    data class ShareError(
        @StringRes val text: Int,
        val errorBody: ErrorBody? = null,
        @Duration val duration: Int = Snackbar.LENGTH_SHORT,
    ) : ShowSnackbarExtEffect()

    data class Action(
        @StringRes val title: Int,
        val onActionClick: (context: Context) -> Unit
    ) {
        // Actions are compared by title only; the click handler is ignored.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Action) return false
            return title == other.title
        }

        /**
         * Returning the title id keeps hashing consistent with equals, so Default effects with the
         * same text and action title are equal even when their click handlers differ.
         */
        override fun hashCode(): Int = title
    }

    sealed class ErrorBody {
        data class Message(val message: String) : ErrorBody()
        data class Cause(val cause: Throwable) : ErrorBody() {
            // Causes are equal when the throwables are of the same class.
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Cause) return false
                return cause::class == other.cause::class
            }

            /**
             * Hashing the class matches equals, so ShareError effects whose causes share a type
             * but differ in message compare equal.
             */
            override fun hashCode(): Int = cause::class.hashCode()
        }
    }
}
