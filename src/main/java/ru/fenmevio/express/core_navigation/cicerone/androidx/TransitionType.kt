package ru.fenmevio.express.core_navigation.cicerone.androidx

/**
 * How a FragmentScreen enters and leaves. AppNavigator.setupFragmentTransaction turns it into
 * animations; navigators may map it to their own.
 */
enum class TransitionType {
    NONE,
    SLIDE_HORIZONTALLY,
    SLIDE_VERTICALLY,
    FADE
}
