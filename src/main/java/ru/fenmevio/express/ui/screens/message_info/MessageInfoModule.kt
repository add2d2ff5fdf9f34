/*
 * Dagger module that builds the message-info screen's view model and permissions helper from the
 * fragment it is given. The injected DAOs, gateway and interactors are assembled by hand into a
 * MessageInfoInteractor and a ScreenshotDetector. The chat and message ids are read from the
 * fragment's arguments into the starting MessageInfoState. Both providers are fragment-scoped and
 * call requireContext or requireActivity, so they must run while the fragment is attached.
 */
package ru.fenmevio.express.ui.screens.message_info

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.MessagesStatusesDao
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.message.MessageInfoInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.resource_by_type.ChatBackgroundInteractor
import ru.fenmevio.express.domain.interactors.stickers.MessagesWithStickerInteractor
import ru.fenmevio.express.domain.mappers.EventDbToStateMapper
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway
import ru.fenmevio.express.stickers.data.dao.StickersDao
import ru.fenmevio.express.ui.screens.chat.screenshot_detector.ScreenshotDetector

@Module
class MessageInfoModule(private val fragment: MessageInfoFragment) {

	@FragmentScope
	@Provides
	fun provideMessageInfoViewModel(
		chatMembersDao: ChatMembersDao,
		messagesDao: MessagesDao,
		messagesStatusesDao: MessagesStatusesDao,
		phoenixEventSenderGateway: PhoenixEventSenderGateway,
		eventDbToStateMapper: EventDbToStateMapper,
		profilesInteractor: ProfilesInteractor,
		chatBackgroundInteractor: ChatBackgroundInteractor,
		messagesWithStickerInteractor: MessagesWithStickerInteractor,
		userStateProvider: UserStateProvider,
		chatsDao: ChatsDao,
		stickersDao: StickersDao,
		sendMessageInteractor: SendMessageInteractor,
		featureToggleManager: FeatureToggleManager
	): MessageInfoViewModel {

		// The interactor is constructed here, not injected, so the argument order must match its
		// constructor, which takes chatsDao first.
		val interactor = MessageInfoInteractor(
			chatsDao, chatMembersDao, messagesDao, messagesStatusesDao, phoenixEventSenderGateway,
			eventDbToStateMapper, profilesInteractor
		)

		// If the arguments bundle or the "chat_id" key is missing, the whole provider fails with
		// IllegalStateException, so the fragment must be created with both ids set.
		val chatId =
				fragment.arguments?.getString("chat_id")
						?: throw IllegalStateException("chatId for MessageInfoFragment not found")

		val syncId = fragment.arguments?.getString(
			"sync_id_extra"
		) ?: throw IllegalStateException("syncId for MessageInfoFragment not found")

		// The detector gets the application context, not the fragment's activity context.
		val screenshotDetector = ScreenshotDetector(
			fragment.requireContext().applicationContext,
			sendMessageInteractor,
			chatsDao
		)

		// infoState and stickerState keep their defaults, so the screen starts in
		// InfoState.InProgress with an empty StickerState.
		val messageInfoState = MessageInfoState(chatId, syncId)

		// The lambda builds the view model from every dependency gathered above, and
		// createViewModel ties it to this fragment and the MessageInfoViewModel class.
		return createViewModel(
			fragment,
			MessageInfoViewModel::class.java
		) {
			MessageInfoViewModel(
				messageInfoState, interactor, chatBackgroundInteractor,
				messagesWithStickerInteractor, stickersDao, userStateProvider, chatsDao,
				screenshotDetector, featureToggleManager
			)
		}
	}

	/**
	 * requireActivity throws IllegalStateException if the fragment is not attached when this is
	 * provided.
	 */
	@FragmentScope
	@Provides
	internal fun providePermissionsHelper(): PermissionsHelper =
			PermissionsHelper(fragment.requireActivity(), fragment)

}
