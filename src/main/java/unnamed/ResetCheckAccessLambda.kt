/*
 * Reducer that sets the join state's access check back to Idle.
 */
package unnamed

import ru.fenmevio.express.ui.screens.join.CheckAccess
import ru.fenmevio.express.ui.screens.join.JoinState

val ResetCheckAccessLambda = { it: JoinState -> it.copy(checkAccess = CheckAccess.Idle) }
