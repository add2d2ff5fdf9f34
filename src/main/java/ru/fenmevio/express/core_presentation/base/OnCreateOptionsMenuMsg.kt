/*
 * Msg carrying an inflater and a nullable menu, compared by value.
 */
package ru.fenmevio.express.core_presentation.base

import android.view.Menu
import android.view.MenuInflater
import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class OnCreateOptionsMenuMsg(val menuInflater : MenuInflater, val menu: Menu?) : Msg()
