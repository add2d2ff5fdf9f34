/*
 * A callback pair for a submit click and a cancel click.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

interface SubmitCancelCallback {
    fun onSubmitClick()
    fun onCancelClick()
}
