package ru.fenmevio.express.core_navigation.cicerone.androidx

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ru.fenmevio.express.core_navigation.cicerone.Screen

/**
 * A screen shown as a fragment in the navigator's container. With clearContainer it replaces what
 * the container holds, otherwise it is added on top. tag becomes the fragment tag and the back
 * stack entry name; without one the customizer's class name is used.
 */
class FragmentScreen(
    tag: String? = null,
    val clearContainer: Boolean = true,
    val transitionType: TransitionType = TransitionType.SLIDE_HORIZONTALLY,
    private val customizer: Creator<FragmentFactory, Any?>
) : Screen {

    /**
     * The forms that name the creator fragmentCreator; the transition is the default one. They
     * take no defaults, so calls that fit both forms resolve to these and build the same screen.
     */
    constructor(tag: String?, fragmentCreator: Creator<FragmentFactory, Any?>) :
        this(tag, true, TransitionType.SLIDE_HORIZONTALLY, fragmentCreator)

    constructor(tag: String?, clearContainer: Boolean, fragmentCreator: Creator<FragmentFactory, Any?>) :
        this(tag, clearContainer, TransitionType.SLIDE_HORIZONTALLY, fragmentCreator)

    override val screenKey: String = tag ?: customizer::class.java.name

    /**
     * Builds a new fragment on every call. The customizer may be declared loosely, but what it
     * returns must be a Fragment.
     */
    fun createFragment(factory: FragmentFactory): Fragment = customizer.create(factory) as Fragment
}
