package ru.fenmevio.express

import android.content.Context
import android.content.Intent
import android.os.Process
import ru.fenmevio.express.core_presentation.domain.ActivityHolder
import ru.fenmevio.express.data.database.ExpressDatabase
import ru.fenmevio.express.ui.screens.splash_screen.SplashActivity

/**
 * App-wide operations that outlive any one screen.
 */
class AppOperations(
    private val context: Context,
    private val activityHolder: ActivityHolder
) {

    /**
     * Starts over from the splash screen in a fresh task, closes the current activities and ends
     * the process, so every singleton (database, sockets, caches) is built again.
     */
    fun restartApp() {
        val intent = Intent(context, SplashActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        activityHolder.activity?.finishAffinity()
        Process.killProcess(Process.myPid())
    }

    /**
     * Deletes the app's Room database file; it is created empty on the next start.
     */
    fun clearDatabase() {
        context.deleteDatabase(ExpressDatabase.DATABASE_NAME)
    }
}
