/*
 * Loads names and avatars for a fixed list of chat ids and sends one AddChat effect per chat
 * through the view model. It fetches all name/avatar states in one batch, then, for each chat in
 * turn, looks up its chat type, builds its avatar drawable and emits the effect, suspending on
 * each Rx call.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersEffect
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersViewModel

class ChatEffectsLoader(
	private val viewModel: SearchParametersViewModel,
	private val chatIds: List<String>,
	private val context: Context,
) {

	suspend fun load() {
		val nameAvatars = viewModel
			.getNameAvatarInteractor
			.getListByIds(chatIds)
			.await()

		// Chats are handled one after another, so effects arrive in the order the batch returned
		// them.
		nameAvatars.forEach { (id, state) ->
			val chatType = viewModel.chatsDao.getChatType(id).awaitSingle()

			// The avatar is null unless the state is loaded; initials and avatar id are passed
			// either way.
			val avatar = state.asLoaded()?.avatar
			val drawable = viewModel.loadAvatarDrawable(
				context,
				avatar,
				state.avatarInitials(),
				state.avatarId()
			)

			viewModel.sendEffect {
				// A "thread" chat gets its name inside the thread title string; any other type
				// uses the plain name.
				SearchParametersEffect.AddChat(
					id,
					if (chatType == "thread") context.getString(
						R.string.chat_toolbar_title_thread,
						state.name()
					) else state.name(),
					drawable,
				)
			}
		}
	}
}
