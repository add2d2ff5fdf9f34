/*
 * Implements the AppScreens contract by turning each navigation request into a Cicerone Screen: a
 * FragmentScreen for in-app pages or an ActivityScreen for separate activities, tagged with the
 * name of a ScreenTag constant. Apart from three cases, arguments are not interpreted here. Those
 * cases are pinCode's tag choice, settings' clearContainer and groupChatInfo's cast. Everything
 * else is handed on to a customizer that the Screen holds. Customizers are either shared members
 * of other types, reused on every call, or new instances built per call from the arguments. The
 * provider keeps no state, so its methods can be called in any order and each call builds a new
 * Screen.
 */
package ru.fenmevio.express.navigation

import android.os.Parcelable

import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens.ScreenTag
import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.core_navigation.cicerone.androidx.ActivityScreen
import ru.fenmevio.express.core_navigation.cicerone.androidx.FragmentScreen
import ru.fenmevio.express.core_navigation.cicerone.androidx.TransitionType
import ru.fenmevio.express.core_navigation.model.CallHistorySubpage
import ru.fenmevio.express.core_navigation.model.ChatThreadsData
import ru.fenmevio.express.core_navigation.model.CommonChatsData
import ru.fenmevio.express.core_navigation.model.ContactCardInitMode
import ru.fenmevio.express.core_navigation.model.ContentPickerMode
import ru.fenmevio.express.core_navigation.model.EditConferenceData
import ru.fenmevio.express.core_navigation.model.FilesComponentMode
import ru.fenmevio.express.core_navigation.model.FullScreenChangeData
import ru.fenmevio.express.core_navigation.model.GroupChatInfoStart
import ru.fenmevio.express.core_navigation.model.GroupChatSettingsData
import ru.fenmevio.express.core_navigation.model.JoinChatScreenData
import ru.fenmevio.express.core_navigation.model.KeysScreenMode
import ru.fenmevio.express.core_navigation.model.MainScreenData
import ru.fenmevio.express.core_navigation.model.MainScreenPage
import ru.fenmevio.express.core_navigation.model.MessageInfoData
import ru.fenmevio.express.core_navigation.model.RoutingDiagramData
import ru.fenmevio.express.core_navigation.model.SMSettingsData
import ru.fenmevio.express.core_navigation.model.ShareMode
import ru.fenmevio.express.core_navigation.model.SharedMediaData
import ru.fenmevio.express.core_navigation.model.VCardScreenData
import ru.fenmevio.express.core_navigation.model.ViewDocumentData
import ru.fenmevio.express.feature_pin_code.model.PinCodeState
import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatStartInfo

import unnamed.AboutScreenCreator
import unnamed.ChatMembersAddCreator
import unnamed.FragmentProvider
import unnamed.CtsChooseHostFactory
import unnamed.ChatScreenFactory
import unnamed.ConsentFragmentCreator
import unnamed.PinCodeFragmentCreator
import unnamed.ContactsMerger
import unnamed.SharedCallbacks
import unnamed.SharedCallbacks2
import unnamed.DelegatingCallback
import unnamed.ChatIdPredicate
import unnamed.CompositeFactory
import unnamed.MiscFactory
import unnamed.CallbackRouter
import unnamed.ProfileQueryFactory
import unnamed.MultiTypeCallbacks
import unnamed.ChatVoCombiner
import unnamed.CallbackAdapter
import unnamed.BoundActionHolder
import unnamed.ChatSharedCallback
import unnamed.MultiFunctionAdapter
import unnamed.MultiRoleFactory
import unnamed.EventHandlers
import unnamed.FragmentCallbackAdapter2
import unnamed.SharedLambdaHub
import unnamed.ContactsFactoryConsumer
import unnamed.SwitchingCreator
import unnamed.CallHistoryCreator
import unnamed.PayloadVerificationFunction
import unnamed.RxPredicateFactory
import unnamed.SettingsFragmentCreator
import unnamed.CountryPickerCreator
import unnamed.FilesComponentCreator
import unnamed.EnterSmsFragmentFactory
import unnamed.TypedCreatorFunction
import unnamed.MultiActionLambda
import unnamed.EventStoreBlobAdapter
import unnamed.AppFeatureProvider
import unnamed.SearchParametersFragmentCreator
import unnamed.SmartAppFragmentCreator
import unnamed.SharedFunctionsHolder
import unnamed.TabConfigurationStrategy
import unnamed.MultiRoleCapture
import unnamed.PolymorphicCreator
import unnamed.ContentPickerIntentCreator
import unnamed.CtsSuggestCreator
import unnamed.ChatListScreenCreator
import unnamed.ChatAvatarScreenCreator
import unnamed.ChatDescriptionScreenCreator
import unnamed.CtsHostScreenCreator

/**
 * Has a no-argument constructor and no fields, so a single instance can serve every navigation
 * call.
 */
class AppScreensProvider() : AppScreens
{
	// clearContainer goes in as FragmentScreen's second positional argument, the same slot every
	// flag-taking method below uses. The customizer is a shared member, so every About screen
	// reuses it.
	override fun about(clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.ABOUT.name, clearContainer, customizer = AboutScreenCreator.aboutCreator)

	// Same shape as about: the caller's flag is passed positionally and the customizer is a shared
	// member.
	override fun accountDeleting(clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.ACCOUNT_DELETING.name, clearContainer, customizer = RxPredicateFactory.accountDeletingFactory)

	// Opens an activity instead of a fragment, so there is no clearContainer to pass.
	override fun auth() : Screen =
		ActivityScreen(tag = ScreenTag.AUTH.name, customizer = ContactsMerger.authIntentCreator)

	// No clearContainer is given, so FragmentScreen's own default applies. The same holds for
	// every method here that does not take the flag.
	override fun authViaQR() : Screen =
		FragmentScreen(tag = ScreenTag.AUTH_VIA_QR.name, customizer = RxPredicateFactory.authViaQrFactory)

	// page may be null and is forwarded unchanged. A new creator is built on every call.
	override fun callList(page : CallHistorySubpage?) : Screen =
		FragmentScreen(tag = ScreenTag.CALL_LIST.name, customizer = CallHistoryCreator(page))

	// The tag is ADD_CHAT_MEMBERS rather than a name matching the method. The tag string is the
	// enum constant's name, so renaming the constant changes the tag.
	override fun chatAddMember(chatId : String, chatType : String, clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.ADD_CHAT_MEMBERS.name, clearContainer, customizer = ChatMembersAddCreator(chatId, chatType))

	// Declares the narrower ActivityScreen return type. All three arguments are nullable and are
	// forwarded as given.
	override fun chatAvatar(chatName : String?, avatarUrl : String?, chatId : String?) : ActivityScreen =
		ActivityScreen(tag = ScreenTag.CHAT_AVATAR.name, customizer = ChatAvatarScreenCreator(chatName, avatarUrl, chatId))

	// The five chat values reach the creator in declared order. Only clearContainer is given to
	// the screen itself.
	override fun chatDescription(chatId : String, chatType : String, viewMode : Boolean, canEdit : Boolean, isOpenChat : Boolean, clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.CHAT_DESCRIPTION.name, clearContainer, customizer = ChatDescriptionScreenCreator(chatId, chatType, viewMode, canEdit, isOpenChat))

	override fun chatList() : Screen =
		FragmentScreen(tag = ScreenTag.CHAT_LIST.name, customizer = ChatListScreenCreator.chatListCreator)

	// FragmentCallbackAdapter2 is built with 2 here and with 3 in createConference. Keep each
	// integer paired with its screen when editing either call.
	override fun chatRoutingScreen(routingDiagramData : RoutingDiagramData, clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.CHAT_ROUTING.name, clearContainer, customizer = FragmentCallbackAdapter2(routingDiagramData, 2))

	// TabConfigurationStrategy is built with 2 here and with 3 in joinChat. The tag is CHAT_MEDIA.
	override fun chatSharedMedia(sharedMediaData : SharedMediaData, clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.CHAT_MEDIA.name, clearContainer, customizer = TabConfigurationStrategy(sharedMediaData, 2))

	// FragmentProvider is built with 0 here and with 1 in fullScreenChangeImage. clearContainer
	// falls back to FragmentScreen's default.
	override fun chatThreads(data : ChatThreadsData) : Screen =
		FragmentScreen(tag = ScreenTag.CHAT_THREADS.name, customizer = FragmentProvider(data, 0))

	// The creator receives currentCountry first, then requestKey and countryResultKey, an order
	// that differs from this method's parameters. Keep it in step if either signature changes.
	override fun chooseCountry(requestKey : String, countryResultKey : String, currentCountry : String, clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.CHOOSE_COUNTRY.name, clearContainer, customizer = CountryPickerCreator(currentCountry, requestKey, countryResultKey))

	// Only the data object is forwarded. There is no integer selector, unlike most per-call
	// creators here.
	override fun commonChats(data : CommonChatsData, clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.COMMON_CHATS.name, clearContainer, customizer = BoundActionHolder(data))

	// MultiActionLambda receives the init mode together with 2.
	override fun contactCard(contactCardMode : ContactCardInitMode, clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.CONTACT_CARD.name, clearContainer, customizer = MultiActionLambda(contactCardMode, 2))

	// Reuses one shared instance for every contact list screen.
	override fun contactList() : Screen =
		FragmentScreen(tag = ScreenTag.CONTACT_LIST.name, customizer = ContactsFactoryConsumer.instance)

	// Activity variant of the content picker. maxMultiselectItemsCount may be null and is passed
	// through untouched, along with the other four settings in declared order.
	override fun contentPickerActivity(resultExtraName : String, isMultiselect : Boolean, withCamera : Boolean, maxMultiselectItemsCount : Int?, contentTypeMode : ContentPickerMode) : ActivityScreen =
		ActivityScreen(tag = ScreenTag.CONTENT_PICKER_ACTIVITY.name, customizer = ContentPickerIntentCreator(resultExtraName, isMultiselect, withCamera, maxMultiselectItemsCount, contentTypeMode))

	// Fragment variant: requestKey and contentResultKey come first, followed by the same four
	// picker settings as the activity variant. clearContainer is fixed to false, so callers cannot
	// make this screen clear the container.
	override fun contentPickerFragment(
			requestKey : String,
			contentResultKey : String,
			isMultiselect : Boolean,
			withCamera : Boolean,
			maxMultiselectItemsCount : Int?,
			contentTypeMode : ContentPickerMode
	) : Screen = FragmentScreen(
			tag = ScreenTag.CONTENT_PICKER_FRAGMENT.name,
			clearContainer = false,
			customizer = PayloadVerificationFunction(requestKey, contentResultKey, isMultiselect, withCamera, maxMultiselectItemsCount, contentTypeMode)
	)

	// The shared creator comes from a constant-style member.
	override fun createChat(clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.CREATE_CHAT.name, clearContainer, customizer = EventStoreBlobAdapter.ROUTE_CREATOR)

	// data may be null and is forwarded as null. FragmentCallbackAdapter2 is built with 3 here,
	// versus 2 in chatRoutingScreen.
	override fun createConference(data : EditConferenceData?, clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.CREATE_CONFERENCE.name, clearContainer, customizer = FragmentCallbackAdapter2(data, 3))

	// The only screen here with a vertical slide transition. clearContainer is fixed to false, and
	// ChatScreenFactory receives the chat id and type plus 2.
	override fun createLinkOptionsDialog(chatId : String, chatType : String) : Screen =
		FragmentScreen(tag = ScreenTag.CREATE_LINK_OPTIONS_DIALOG.name, clearContainer = false, transitionType = TransitionType.SLIDE_VERTICALLY, customizer = ChatScreenFactory(chatId, chatType, 2))

	// Shared customizer; no arguments reach it.
	override fun createProfile() : Screen =
		FragmentScreen(tag = ScreenTag.CREATE_PROFILE.name, customizer = SharedFunctionsHolder.variantOne)

	override fun ctsChooseHost() : Screen =
		FragmentScreen(tag = ScreenTag.CTS_CHOOSE_HOST.name, customizer = CtsChooseHostFactory.fragmentCreator)

	// requestKey and consentResultKey are forwarded in the same order they are declared.
	override fun ctsConsent(requestKey : String, consentResultKey : String, clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.CTS_CONSENT.name, clearContainer, customizer = ConsentFragmentCreator(requestKey, consentResultKey))

	override fun ctsEmailCode() : Screen =
		FragmentScreen(tag = ScreenTag.CTS_EMAIL_CODE.name, customizer = MultiRoleFactory.emailCodeFragmentFactory)

	// The tag is CTS_HOST, distinct from CTS_CHOOSE_HOST used by ctsChooseHost above.
	override fun ctsHost() : Screen =
		FragmentScreen(tag = ScreenTag.CTS_HOST.name, customizer = CtsHostScreenCreator.ctsHostCreator)

	// Uses a shared constant creator with the caller's clearContainer.
	override fun ctsLogin(clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.CTS_LOGIN.name, clearContainer, customizer = SharedCallbacks2.CTS_AUTH_CREATOR)

	override fun ctsLogout() : Screen =
		FragmentScreen(tag = ScreenTag.CTS_LOGOUT.name, customizer = PolymorphicCreator.defaultFragmentCreator)

	// Passes the CtsSuggestCreator object itself rather than a member of it. The tag is
	// CTS_EMAIL_SUGGESTS.
	override fun ctsSuggest() : Screen =
		FragmentScreen(tag = ScreenTag.CTS_EMAIL_SUGGESTS.name, customizer = CtsSuggestCreator)

	// Opens a separate activity using a shared intent creator.
	override fun debug() : Screen =
		ActivityScreen(tag = ScreenTag.DEBUG.name, customizer = SharedLambdaHub.CREATE_DEBUG_INTENT)

	// The tag is passed positionally without naming it, followed by clearContainer.
	// ChatIdPredicate receives the settings data plus 5.
	override fun editChat(data : GroupChatSettingsData, clearContainer : Boolean) : Screen =
		FragmentScreen(ScreenTag.EDIT_CHAT.name, clearContainer, customizer = ChatIdPredicate(data, 5))

	override fun editProfile(clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.EDIT_PROFILE.name, clearContainer, customizer = MultiRoleFactory.fallbackFragmentFactory)

	// The tag is positional here too, and clearContainer falls back to the default.
	override fun enterPhone() : Screen =
		FragmentScreen(ScreenTag.ENTER_PHONE.name, customizer = PolymorphicCreator.enterPhoneFragmentCreator)

	override fun enterSms() : Screen =
		FragmentScreen(ScreenTag.ENTER_SMS.name, customizer = EnterSmsFragmentFactory.fragmentCreator)

	// requestId may be null. All five values reach FilesComponentCreator in declared order.
	override fun filesComponent(requestKey : String, filesResultKey : String, chatId : String, requestId : String?, mode : FilesComponentMode, clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.FILES_COMPONENT.name, clearContainer, customizer = FilesComponentCreator(requestKey, filesResultKey, chatId, requestId, mode))

	// FragmentProvider is built with 1 here, versus 0 for chatThreads.
	override fun fullScreenChangeImage(data : FullScreenChangeData, clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.FULLSCREEN_CHANGE_IMAGE.name, clearContainer, customizer = FragmentProvider(data, 1))

	// The safe cast yields null whenever chatInfo is not a ChatStartInfo. For example, with some
	// other chatInfo type the creator gets (null, arguments), while arguments still carries the
	// original value.
	override fun groupChatInfo(arguments : GroupChatInfoStart, clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.GROUP_CHAT_INFO.name, clearContainer, customizer = ChatVoCombiner(arguments.chatInfo as? ChatStartInfo, arguments))

	// The tag is JOIN. TabConfigurationStrategy is built with 3 here.
	override fun joinChat(data : JoinChatScreenData, clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.JOIN.name, clearContainer, customizer = TabConfigurationStrategy(data, 3))

	// The keys mode is the creator's only input.
	override fun keys(keysScreenMode : KeysScreenMode, clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.KEYS.name, clearContainer, customizer = CallbackAdapter(keysScreenMode))

	// Opens the main activity. SwitchingCreator is built with 2 here and with 1 in messageInfo.
	override fun mainActivity(mainScreenData : MainScreenData) : Screen =
		ActivityScreen(tag = ScreenTag.MAIN.name, customizer = SwitchingCreator(mainScreenData, 2))

	// Uses the FADE transition. startPage may be null and is forwarded, and clearContainer falls
	// back to the default.
	override fun mainNavigatorScreen(startPage : MainScreenPage?) : Screen =
		FragmentScreen(tag = ScreenTag.MAIN_NAVIGATOR_SCREEN.name, transitionType = TransitionType.FADE, customizer = DelegatingCallback(startPage, 4))

	// SwitchingCreator with 1 is built around the message data.
	override fun messageInfo(data : MessageInfoData, clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.MESSAGE_INFO.name, clearContainer, customizer = SwitchingCreator(data, 1))

	override fun notesChatInfo(clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.NOTES_CHAT_INFO.name, clearContainer, customizer = MultiTypeCallbacks.notesChatInfoFactory)

	// Shared creator used with the caller's clearContainer.
	override fun notifications(clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.NOTIFICATIONS.name, clearContainer, customizer = SharedCallbacks.ROUTE_AUTHENTICATOR)

	// Pin state 4 opens the change flow and 0 the create flow; otherwise the request code picks disable or enter
	override fun pinCode(initialState : Parcelable?, requestCode : String, clearContainer : Boolean, transitionType : TransitionType) : Screen =
		FragmentScreen(
				tag = (initialState as? PinCodeState)?.state
					?.let {
						// Reached only when initialState casts to PinCodeState and its state is
						// non-null. A null initialState, any other Parcelable type, or a null
						// state skips this when, and the elvis below applies the same requestCode
						// test as the else branch.
						when (it)
						{
							// State cases are checked before the request code. For example, state
							// 4 with requestCode "disable_pin_code" still yields PIN_CODE_CHANGE.
							4    -> ScreenTag.PIN_CODE_CHANGE.name
							// State 0 also ignores requestCode. In every case initialState reaches
							// PinCodeFragmentCreator unchanged, even when it is not a
							// PinCodeState, and transitionType comes from the caller. pinCode is
							// the only method here that accepts one.
							0    -> ScreenTag.PIN_CODE_CREATE.name
							else -> if (requestCode == "disable_pin_code") ScreenTag.PIN_CODE_DISABLE.name
							else                                             ScreenTag.PIN_CODE_ENTER.name
						}
					} ?: if (requestCode == "disable_pin_code")
					ScreenTag.PIN_CODE_DISABLE.name else ScreenTag.PIN_CODE_ENTER.name,
				clearContainer,
				transitionType,
				customizer = PinCodeFragmentCreator(initialState, requestCode)
		)

	// Shared creator from CompositeFactory; searchEventsResult uses another member of the same
	// type.
	override fun pinCodeSettings(clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.PIN_CODE_SETTINGS.name, clearContainer, customizer = CompositeFactory.pinCodeSettingsFactory)

	// Entry screen of the event search, using a shared constant creator.
	override fun searchEvents(clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.SEARCH_EVENTS.name, clearContainer, customizer = ProfileQueryFactory.FRAGMENT_CREATOR)

	// No flag is taken, so clearContainer falls back to the default.
	override fun searchEventsParams() : Screen =
		FragmentScreen(tag = ScreenTag.SEARCH_EVENTS_PARAMS.name, customizer = SearchParametersFragmentCreator.SEARCH_PARAMETERS)

	// Same default container behaviour as the parameters screen.
	override fun searchEventsResult() : Screen =
		FragmentScreen(tag = ScreenTag.SEARCH_EVENTS_RESULT.name, customizer = CompositeFactory.searchResultFactory)

	// Shared factory from MiscFactory, which also supplies splash's intent factory.
	override fun sessions(clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.SESSIONS.name, clearContainer, customizer = MiscFactory.sessionsFragmentFactory)

	// clearContainer is the inverse of hasBackButton. settings(true) keeps the container (false),
	// settings(false) clears it (true), and the creator also receives hasBackButton.
	override fun settings(hasBackButton : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.SETTINGS.name, !hasBackButton, customizer = SettingsFragmentCreator(hasBackButton))

	// ChatSharedCallback is built with 4 here and with 5 in stealthModeSettings.
	override fun share(mode : ShareMode) : Screen =
		FragmentScreen(tag = ScreenTag.SHARE.name, customizer = ChatSharedCallback(mode, 4))

	// extra must be non-null and is captured by the creator. clearContainer is fixed to false.
	override fun smartApp(extra : Parcelable) : Screen =
		FragmentScreen(tag = ScreenTag.SMART_APP.name, clearContainer = false, customizer = MultiRoleCapture(extra))

	// notificationMeta may be null. clearContainer is fixed to false, as for smartApp.
	override fun smartApps(appId : String, appName : String, notificationMeta : String?) : Screen =
		FragmentScreen(tag = ScreenTag.SMART_APPS.name, clearContainer = false, customizer = SmartAppFragmentCreator(appId, appName, notificationMeta))

	// Catalog screen using a shared instance and the default clearContainer.
	override fun smartAppsCatalog() : Screen =
		FragmentScreen(tag = ScreenTag.SMART_APPS_CATALOG.name, customizer = EventHandlers.predicateInstance)

	// The tag is positional. Opens an activity using MiscFactory's intent factory.
	override fun splash() : Screen =
		ActivityScreen(ScreenTag.SPLASH.name, customizer = MiscFactory.splashIntentFactory)

	// The tag is SM_SETTINGS. ChatSharedCallback is built with 5.
	override fun stealthModeSettings(data : SMSettingsData, clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.SM_SETTINGS.name, clearContainer, customizer = ChatSharedCallback(data, 5))

	// TypedCreatorFunction supplies this creator and also webLogin's.
	override fun stickersSettings(clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.STICKERS_SETTINGS.name, clearContainer, customizer = TypedCreatorFunction.chatMapPutter)

	// Shared creator from MultiTypeCallbacks, which also supplies notesChatInfo's.
	override fun support() : Screen =
		FragmentScreen(tag = ScreenTag.SUPPORT.name, customizer = MultiTypeCallbacks.starRatingCreator)

	// Uses the singleton INSTANCE as the customizer.
	override fun userProfile(clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.USER_PROFILE.name, clearContainer, customizer = AppFeatureProvider.INSTANCE)

	// CallbackRouter receives the vCard data plus 3.
	override fun vcardInfo(arguments : VCardScreenData, clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.V_CARD_INFO.name, clearContainer, customizer = CallbackRouter(arguments, 3))

	// Declares ActivityScreen as its return type. MultiFunctionAdapter receives the document data
	// plus 5.
	override fun viewDocument(data : ViewDocumentData, clearContainer : Boolean) : ActivityScreen =
		ActivityScreen(tag = ScreenTag.VIEW_DOCUMENT.name, customizer = MultiFunctionAdapter(data, 5))

	// Uses TypedCreatorFunction's authViaQrCreator, which is a separate member from the
	// RxPredicateFactory factory used by authViaQR.
	override fun webLogin(clearContainer : Boolean) : Screen =
		FragmentScreen(tag = ScreenTag.WEB_LOGIN.name, clearContainer, customizer = TypedCreatorFunction.authViaQrCreator)
}
