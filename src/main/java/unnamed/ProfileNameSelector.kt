/*
 * Stateless function that maps a ProfileLiteVo to its name.
 */
package unnamed

import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo

object ProfileNameSelector : (ProfileLiteVo) -> String {
    override fun invoke(profile: ProfileLiteVo): String = profile.name
}
