package ru.fenmevio.express.core_navigation.cicerone

/**
 * One navigation step. The router sends them in batches and a Navigator applies each batch in
 * order.
 */
interface Command

/**
 * Opens screen on top of the current one.
 */
class Forward(val screen: Screen, val animated: Boolean) : Command

/**
 * Puts screen in place of the current one. At the root it takes over the whole container, or
 * the whole activity for an activity screen.
 */
class Replace(val screen: Screen, val animated: Boolean) : Command

/**
 * Closes the current screen; at the root it finishes the activity.
 */
class Back(val animated: Boolean) : Command

/**
 * Returns to screen. A null screen, or one that is not in the chain, means the root.
 */
class BackTo(val screen: Screen?) : Command
