/*
 * Loads lite profiles for a list of phone numbers and, for each number that has a profile, sends
 * an effect that adds that sender with an avatar drawable. It waits for the Rx result first, then
 * walks the returned map in its iteration order.
 */
package unnamed

import android.content.Context

import kotlinx.coroutines.rx2.await

import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersViewModel

class LoadSearchAvatarsCoroutine(
    val phoneList: List<String>,
    val viewModel: SearchParametersViewModel,
    val context: Context
) {
    suspend operator fun invoke() {
        // Each phone becomes a query with a null second field; the true flag is passed to the
        // interactor unchanged.
        val profiles = viewModel.profilesInteractor.getMultiProfileLiteVos(
            phoneList.map { phone ->
                ProfileVoQuery(
                    phone,
                    null
                )
            },
            true
        ).await()
        profiles.entries.forEach { entry ->
            val key: String = entry.key
            // Entries whose optional is empty are skipped, so no effect is sent for them.
            val profile: ProfileLiteVo? = entry.value.get()
            if (profile != null) {
                // The avatar drawable is loaded before the provider is built, once per found
                // profile.
                viewModel.sendEffect(
                    AddSenderEffectProvider(
                        key,
                        profile,
                        viewModel.loadAvatarDrawable(
                            context, profile.avatar,
                            profile.name, profile.huid
                        )
                    )
                )
            }
        }
    }
}
