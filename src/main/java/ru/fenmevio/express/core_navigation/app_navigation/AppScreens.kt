/*
 * Declares the factories that build navigation `Screen` objects for every destination, plus a
 * parcelable `ScreenTag` enum naming those destinations. Callers obtain a `Screen` or
 * `ActivityScreen` from one of these methods and hand it to the navigation layer. Most factories
 * take a `clearContainer` flag that defaults to false, so a plain call adds the destination
 * without requesting that the container be cleared. Result-producing screens receive a request key
 * and a result key pair that the caller later listens on.
 */
package ru.fenmevio.express.core_navigation.app_navigation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.core_navigation.cicerone.androidx.ActivityScreen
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

interface AppScreens {
    fun splash(): Screen
    fun enterPhone(): Screen
    fun enterSms(): Screen
    /**
     * The caller supplies both keys and listens on `requestKey`. The chosen country comes back
     * under `countryResultKey`, and `currentCountry` is the value shown as preselected.
     */
    fun chooseCountry(
        requestKey: String,
        countryResultKey: String,
        currentCountry: String,
        clearContainer: Boolean = false
    ): Screen
    fun ctsHost(): Screen
    fun ctsChooseHost(): Screen
    fun ctsSuggest(): Screen
    /**
     * Unlike most factories here, `clearContainer` has no default, so every call site must decide
     * explicitly whether the container is cleared.
     */
    fun ctsLogin(clearContainer: Boolean): Screen
    fun ctsLogout(): Screen
    fun ctsEmailCode(): Screen
    /**
     * Follows the same request key and result key contract as `chooseCountry`, with the consent
     * outcome delivered under `resultKey`.
     */
    fun ctsConsent(requestKey: String, resultKey: String, clearContainer: Boolean = false): Screen

    fun keys(
        keysScreenMode: KeysScreenMode,
        clearContainer: Boolean = false,
    ): Screen
    fun createProfile(): Screen

    /**
     * The payload is only typed as `Parcelable`, so the compiler does not check which concrete
     * type the screen expects.
     */
    fun smartApp(extra: Parcelable): Screen

    /**
     * `requestId` is nullable while `chatId` is required. Results are returned under
     * `filesResultKey` for listeners registered on `requestKey`.
     */
    fun filesComponent(
        requestKey: String,
        filesResultKey: String,
        chatId: String,
        requestId: String?,
        mode: FilesComponentMode,
        clearContainer: Boolean = false,
    ): Screen

    fun searchEventsParams(): Screen
    fun searchEventsResult(): Screen

    /**
     * This fragment variant routes its result through `requestKey` and `contentResultKey`. A null
     * `maxMultiselectItemsCount` passes no limit. When the last two arguments are omitted, the
     * picker is built for `ContentPickerMode.IMAGE`.
     */
    fun contentPickerFragment(
        requestKey: String,
        contentResultKey: String,
        isMultiselect: Boolean,
        withCamera: Boolean,
        maxMultiselectItemsCount: Int? = null,
        contentTypeMode: ContentPickerMode = ContentPickerMode.IMAGE
    ): Screen

    /**
     * The activity variant takes only an extra name for its result and returns the narrower
     * `ActivityScreen` type, so callers can rely on it being an activity destination.
     */
    fun contentPickerActivity(
        resultExtraName: String,
        isMultiselect: Boolean,
        withCamera: Boolean,
        maxMultiselectItemsCount: Int? = null,
        contentTypeMode: ContentPickerMode = ContentPickerMode.IMAGE
    ): ActivityScreen

    fun groupChatInfo(
        arguments: GroupChatInfoStart,
        clearContainer: Boolean = false
    ): Screen

    /**
     * All three arguments are nullable, so callers may open the avatar screen with partial chat
     * data.
     */
    fun chatAvatar(chatName: String?, avatarUrl: String?, chatId: String?): ActivityScreen

    fun chatRoutingScreen(
        routingDiagramData: RoutingDiagramData,
        clearContainer: Boolean = false
    ): Screen

    fun chatDescription(
        chatId: String,
        chatType: String,
        viewMode: Boolean,
        canEdit: Boolean,
        isOpenChat: Boolean,
        clearContainer: Boolean = false
    ): Screen

    fun chatSharedMedia(sharedMediaData: SharedMediaData, clearContainer: Boolean = false): Screen

    fun contactCard(contactCardMode: ContactCardInitMode, clearContainer: Boolean = false): Screen

    fun chatAddMember(chatId: String, chatType: String, clearContainer: Boolean = false): Screen

    fun support(): Screen

    fun userProfile(clearContainer: Boolean = false): Screen

    fun auth(): Screen

    fun webLogin(clearContainer: Boolean = false): Screen

    fun sessions(clearContainer: Boolean = false): Screen

    fun debug(): Screen

    fun about(clearContainer: Boolean = false): Screen

    fun joinChat(data: JoinChatScreenData, clearContainer: Boolean = false): Screen

    fun createLinkOptionsDialog(chatId: String, chatType: String): Screen

    fun authViaQR(): Screen

    fun createConference(data: EditConferenceData? = null, clearContainer: Boolean = false): Screen

    fun smartApps(
        appId: String,
        appName: String,
        notificationMeta: String?,
    ): Screen

    /**
     * `initialState` has a default but sits before the required `requestCode`. To omit it, a
     * caller must name the argument, for example `pinCode(requestCode = "x")`. A positional call
     * like `pinCode("x")` will not compile, because a String does not fill both parameters.
     * `transitionType` defaults to `NONE`.
     */
    fun pinCode(
        initialState: Parcelable? = null,
        requestCode: String,
        clearContainer: Boolean = false,
        transitionType: TransitionType = TransitionType.NONE,
    ): Screen

    fun pinCodeSettings(clearContainer: Boolean = false): Screen

    fun stickersSettings(clearContainer: Boolean = false): Screen

    fun notifications(clearContainer: Boolean = false): Screen

    fun notesChatInfo(clearContainer: Boolean = false): Screen

    fun editProfile(clearContainer: Boolean = false): Screen

    fun vcardInfo(arguments: VCardScreenData, clearContainer: Boolean = false): Screen

    fun messageInfo(data: MessageInfoData, clearContainer: Boolean = false): Screen

    fun commonChats(data: CommonChatsData, clearContainer: Boolean = false): Screen

    /**
     * `share` has no `clearContainer` parameter, so this destination cannot request clearing
     * through its factory.
     */
    fun share(mode: ShareMode): Screen

    fun stealthModeSettings(data: SMSettingsData, clearContainer: Boolean = false): Screen

    fun chatList(): Screen

    fun contactList(): Screen

    fun smartAppsCatalog(): Screen

    fun createChat(clearContainer: Boolean = false): Screen

    fun editChat(data: GroupChatSettingsData, clearContainer: Boolean = false): Screen

    fun chatThreads(data: ChatThreadsData): Screen

    fun fullScreenChangeImage(data: FullScreenChangeData, clearContainer: Boolean = false): Screen

    /**
     * `hasBackButton` is required, so every caller states whether the settings screen shows a back
     * control.
     */
    fun settings(hasBackButton: Boolean): Screen

    fun accountDeleting(clearContainer: Boolean = false): Screen

    /**
     * A null `startPage` leaves the choice of initial page to the implementation.
     */
    fun mainNavigatorScreen(startPage: MainScreenPage? = null): Screen

    /**
     * As with `mainNavigatorScreen`, a null `page` means no specific subpage is requested.
     */
    fun callList(page: CallHistorySubpage? = null): Screen

    /**
     * This factory returns `ActivityScreen` yet still accepts `clearContainer` like the fragment
     * screens do.
     */
    fun viewDocument(data: ViewDocumentData, clearContainer: Boolean = false): ActivityScreen

    fun searchEvents(clearContainer: Boolean = false): Screen

    /**
     * Takes a required data object, unlike `mainNavigatorScreen`, whose only argument is optional.
     */
    fun mainActivity( mainScreenData: MainScreenData): Screen

    @Parcelize
    enum class ScreenTag : Parcelable {
        ENTER_PHONE,
        CHOOSE_COUNTRY,
        AUTH_VIA_QR,
        ENTER_SMS,
        CTS_HOST,
        CTS_LOGOUT,
        CTS_LOGIN,
        CTS_EMAIL_SUGGESTS,
        CTS_CHOOSE_HOST,
        CTS_EMAIL_CODE,
        CTS_CONSENT,

        KEYS,
        SPLASH,
        CREATE_PROFILE,
        SMART_APP,
        FILES_COMPONENT,
        SEARCH_EVENTS_PARAMS,
        SEARCH_EVENTS_RESULT,

        // Content Picker
        CONTENT_PICKER_FRAGMENT,
        CONTENT_PICKER_ACTIVITY,

        GROUP_CHAT_INFO,
        CHAT_AVATAR,
        CHAT_ROUTING,
        CHAT_DESCRIPTION,
        CHAT_MEDIA,
        CHAT_START,
        CONTACT_CARD,
        CHAT_ADD_USER,
        SUPPORT,
        USER_PROFILE,
        AUTH,
        WEB_LOGIN,
        SESSIONS,
        DEBUG,
        ABOUT,
        JOIN,
        CREATE_LINK_OPTIONS_DIALOG,
        CREATE_CONFERENCE,
        ADD_CHAT_MEMBERS,
        /**
         * The tags do not map one-to-one onto the factories. There are four `PIN_CODE` tags but a
         * single `pinCode` method, and `CHAT_START`, `MAIN` and `ADD_CHAT_MEMBERS` have no factory
         * of the same name.
         */
        PIN_CODE_ENTER,
        PIN_CODE_CREATE,
        PIN_CODE_CHANGE,
        PIN_CODE_DISABLE,
        PIN_CODE_SETTINGS,
        STICKERS_SETTINGS,
        NOTIFICATIONS,
        NOTES_CHAT_INFO,
        EDIT_PROFILE,
        V_CARD_INFO,
        MESSAGE_INFO,
        COMMON_CHATS,
        SHARE,
        SM_SETTINGS,
        ACCOUNT_DELETING,
        VIEW_DOCUMENT,
        FULLSCREEN_CHANGE_IMAGE,
        SETTINGS,
        CHAT_THREADS,
        EDIT_CHAT,

        MAIN_NAVIGATOR_SCREEN,
        MAIN,
        CHAT_LIST,
        CONTACT_LIST,
        CALL_LIST,
        SMART_APPS_CATALOG,
        CREATE_CHAT,
        SEARCH_EVENTS,

        SMART_APPS
    }

}
