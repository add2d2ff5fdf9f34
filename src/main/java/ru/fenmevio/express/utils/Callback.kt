/*
 * Generic listener that receives an optional view and a typed payload.
 */
package ru.fenmevio.express.utils

import android.view.View

interface Callback<T> {
	fun call(view: View?, payload: T)
}
