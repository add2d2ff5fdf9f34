/*
 * Reducer that drops memberId from the conference state's admins.
 */
package unnamed

import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceState

class RemoveAdminLambda(private val memberId: String): (CreateConferenceState) -> CreateConferenceState {

    override fun invoke(it: CreateConferenceState): CreateConferenceState {
        // Leaves admins unchanged if the id is absent.
        return it.copy(admins = it.admins.minus(`memberId`))
    }
}
