/*
 * Runnable that resumes the chat fragment's postponed enter transition.
 */
package ru.fenmevio.express.ui.screens.chat

import android.view.View

class PostponedEnterTransitionRunnable(
    private val view: View,
    private val fragment: ChatFragment
) : Runnable {

    override fun run() {
        fragment.startPostponedEnterTransition()
    }
}
