package ru.fenmevio.express.core_navigation.cicerone.androidx

import android.content.Context
import android.content.Intent
import ru.fenmevio.express.core_navigation.cicerone.Screen

/**
 * A screen shown as an activity. The navigator starts the Intent that the customizer builds; as
 * a replacement or a new root it also finishes the current activity.
 */
class ActivityScreen(
    tag: String? = null,
    private val customizer: Creator<Context, Any?>
) : Screen {

    override val screenKey: String = tag ?: customizer::class.java.name

    /**
     * What the customizer returns must be an Intent.
     */
    fun createIntent(context: Context): Intent = customizer.create(context) as Intent
}
