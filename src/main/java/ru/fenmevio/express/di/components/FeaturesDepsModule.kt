/*
 * Puts the AppComponent into a Dagger map of ComponentDeps once for each feature dependency key,
 * so a feature can look up its dependencies by the class used as the key. Each abstract method is
 * a @Binds declaration, so Dagger generates no body for it. It only records that the AppComponent
 * binding is also the ComponentDeps value stored under the key given by ComponentDepsKey. All 73
 * entries share the same parameter and return types and differ only in that key, so every map
 * value comes from the one AppComponent binding. Method names never reach the map and play no part
 * in lookup.
 */
package ru.fenmevio.express.di.components

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import javax.inject.Singleton

import ru.fenmevio.express.content_picker.FeatureContentPickerDeps
import ru.fenmevio.express.core_base.di.ComponentDeps
import ru.fenmevio.express.core_base.di.ComponentDepsKey
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.feature_auth.FeatureAuthDeps
import ru.fenmevio.express.feature_auth_create_profile.di.FeatureAuthCreateProfileDeps
import ru.fenmevio.express.feature_auth_cts_choose_host.di.FeatureAuthCtsChooseHostDeps
import ru.fenmevio.express.feature_auth_cts_consent.di.FeatureAuthCtsConsentDeps
import ru.fenmevio.express.feature_auth_cts_email_code.di.FeatureAuthCtsEmailCodeDeps
import ru.fenmevio.express.feature_auth_cts_host.di.FeatureAuthCtsHostDeps
import ru.fenmevio.express.feature_auth_cts_login.di.FeatureAuthCtsAuthDeps
import ru.fenmevio.express.feature_auth_cts_logout.di.FeatureAuthCtsLogoutDeps
import ru.fenmevio.express.feature_auth_cts_suggest.di.FeatureAuthCtsSuggestDeps
import ru.fenmevio.express.feature_auth_enter_phone.FeatureAuthEnterPhoneDeps
import ru.fenmevio.express.feature_auth_enter_sms.FeatureAuthEnterSmsDeps
import ru.fenmevio.express.feature_auth_keys.FeatureAuthKeysDeps
import ru.fenmevio.express.feature_auth_qr.FeatureAuthQRDeps
import ru.fenmevio.express.feature_pin_code.FeaturePinCodeDeps
import ru.fenmevio.express.feature_sessions.di.FeatureSessionsDeps
import ru.fenmevio.express.feature_settings_about.di.FeatureAboutDeps
import ru.fenmevio.express.feature_support.FeatureSupportDeps
import ru.fenmevio.express.feature_user_profile.FeatureUserProfileDeps
import ru.fenmevio.express.select_country.FeatureChooseCountryDeps
import ru.fenmevio.express.ui.components.call_history.FeatureCallHistoryComponentDeps
import ru.fenmevio.express.ui.components.chats.FeatureChatsComponentDeps
import ru.fenmevio.express.ui.components.contacts.FeatureContactsComponentDeps
import ru.fenmevio.express.ui.components.create_link.FeatureCreateLinkOptionsDeps
import ru.fenmevio.express.ui.components.mentions.FeatureMentionsDeps
import ru.fenmevio.express.ui.screens.account_deleting.FeatureAccountDeletingDeps
import ru.fenmevio.express.ui.screens.alert.FeatureAlertDeps
import ru.fenmevio.express.ui.screens.chat.FeatureChatDeps
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack.FeatureStickerPackDeps
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.FeatureStickersSettingsDeps
import ru.fenmevio.express.ui.screens.chat.prepare_share_dialog.FeaturePrepareShareDeps
import ru.fenmevio.express.ui.screens.chat_threads.FeatureChatThreadsDeps
import ru.fenmevio.express.ui.screens.common.attachment_preview.FeatureAttachmentPreviewDeps
import ru.fenmevio.express.ui.screens.common.full_screen_change_image.FeatureFullScreenChangeImageDeps
import ru.fenmevio.express.ui.screens.common.full_screen_image.FeatureFullScreenImageDeps
import ru.fenmevio.express.ui.screens.common.routing_diagram.FeatureRoutingDiagramDeps
import ru.fenmevio.express.ui.screens.common_chats.FeatureCommonChatsDeps
import ru.fenmevio.express.ui.screens.contact_card.FeatureContactCardDeps
import ru.fenmevio.express.ui.screens.create_chat.FeatureCreateChatDeps
import ru.fenmevio.express.ui.screens.create_conf.FeatureCreateConfereceDeps
import ru.fenmevio.express.ui.screens.dialpad.FeatureDialpadDeps
import ru.fenmevio.express.ui.screens.edit_chat.FeatureGroupChatSettingsDeps
import ru.fenmevio.express.ui.screens.edit_profile.FeatureEditProfileDeps
import ru.fenmevio.express.ui.screens.files_component.FeatureFilesComponentDeps
import ru.fenmevio.express.ui.screens.group_chat_info.FeatureGroupChatInfoDeps
import ru.fenmevio.express.ui.screens.group_chat_info.description.FeatureChatDescriptionDeps
import ru.fenmevio.express.ui.screens.join.FeatureJoinDeps
import ru.fenmevio.express.ui.screens.location_picker.FeatureLocationPickerDeps
import ru.fenmevio.express.ui.screens.main.MainActivityDeps
import ru.fenmevio.express.ui.screens.main.settings.FeatureSettingsDeps
import ru.fenmevio.express.ui.screens.main.settings.debug.FeatureDebugDeps
import ru.fenmevio.express.ui.screens.main.settings.notifications.FeatureNotificationsDeps
import ru.fenmevio.express.ui.screens.main_navigation.MainNavigatorDeps
import ru.fenmevio.express.ui.screens.members_add.FeatureChatMembersAddDeps
import ru.fenmevio.express.ui.screens.message_info.FeatureMessageInfoDeps
import ru.fenmevio.express.ui.screens.mind.FeatureMindDeps
import ru.fenmevio.express.ui.screens.notes_chat_info.FeatureNotesChatInfoDeps
import ru.fenmevio.express.ui.screens.search.FeatureSearchDeps
import ru.fenmevio.express.ui.screens.share.FeatureShareDeps
import ru.fenmevio.express.ui.screens.shared_media.FeatureSharedMediaDeps
import ru.fenmevio.express.ui.screens.sip.FeatureSipDeps
import ru.fenmevio.express.ui.screens.sm_settings.FeatureSMSettingsDeps
import ru.fenmevio.express.ui.screens.smart_app.FeatureSmartAppsDeps
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.FeatureSmartAppDeps
import ru.fenmevio.express.ui.screens.splash_screen.FeatureSplashDeps
import ru.fenmevio.express.ui.screens.test.FeatureTestDeps
import ru.fenmevio.express.ui.screens.vcard_info.FeatureVCardInfoDeps
import ru.fenmevio.express.ui.screens.view_document.FeatureViewDocumentDeps
import ru.fenmevio.express.ui.screens.vinteo.FeatureVinteoComponentsDeps
import ru.fenmevio.express.ui.screens.voex_group_call.FeatureRoomDeps
import ru.fenmevio.express.ui.screens.voex_group_call.members_select.FeatureRoomSelectMembersDeps
import ru.fenmevio.express.ui.views.media_settings.FeatureCallMediaSettingsDeps

@Module
interface FeaturesDepsModule {
    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureComponentDeps::class)
    fun cropImageComponentDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureAboutDeps::class)
    fun featureAboutDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureAccountDeletingDeps::class)
    fun featureAccountDeletingDeps(
        appComponent: AppComponent
    ): ComponentDeps

    /**
     * A consumer that casts the looked-up value to FeatureAlertDeps succeeds at runtime only if
     * AppComponent implements that interface. Dagger checks only the ComponentDeps return type
     * here.
     */
    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureAlertDeps::class)
    fun featureAlertDeps(
        appComponent: AppComponent
    ): ComponentDeps

    /**
     * Entries are sorted by method name only for reading. Lookups go by key, so moving an entry
     * does not change which value a key returns.
     */
    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureAttachmentPreviewDeps::class)
    fun featureAttachmentPreviewDeps(
        appComponent: AppComponent
    ): ComponentDeps

    /**
     * If an entry like this is removed, its key leaves the map and Map.get returns null for it.
     * Dagger cannot see at build time that code still looks that key up at runtime.
     */
    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureAuthCreateProfileDeps::class)
    fun featureAuthCreateProfileDeps(
        appComponent: AppComponent
    ): ComponentDeps

    /**
     * Each Cts-prefixed auth key from here to the logout entry needs its own entry, even though
     * all of them resolve to the same AppComponent. A map lookup matches the exact class given as
     * the key, not a shared supertype.
     */
    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureAuthCtsChooseHostDeps::class)
    fun featureAuthCtsChooseHostDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureAuthCtsConsentDeps::class)
    fun featureAuthCtsConsentDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureAuthCtsEmailCodeDeps::class)
    fun featureAuthCtsEmailCodeDeps(
        appComponent: AppComponent
    ): ComponentDeps

    /**
     * The method name mentions an email suggestion, but the key is FeatureAuthCtsSuggestDeps, and
     * only that key decides which lookup reaches this entry.
     */
    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureAuthCtsSuggestDeps::class)
    fun featureAuthCtsEmailSuggestDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureAuthCtsHostDeps::class)
    fun featureAuthCtsHostDeps(
        appComponent: AppComponent
    ): ComponentDeps

    /**
     * This entry is keyed by FeatureAuthCtsAuthDeps. Code asking for that class finds it here
     * whatever the method is called.
     */
    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureAuthCtsAuthDeps::class)
    fun featureAuthCtsLoginDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureAuthCtsLogoutDeps::class)
    fun featureAuthCtsLogoutDeps(
        appComponent: AppComponent
    ): ComponentDeps

    /**
     * FeatureAuthDeps is a key separate from the Cts-prefixed ones, so a lookup by any of those
     * keys never returns this entry, and the reverse holds too.
     */
    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureAuthDeps::class)
    fun featureAuthDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureAuthEnterPhoneDeps::class)
    fun featureAuthEnterPhoneDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureAuthEnterSmsDeps::class)
    fun featureAuthEnterSmsDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureAuthKeysDeps::class)
    fun featureAuthKeysDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureAuthQRDeps::class)
    fun featureAuthQRDeps(
        appComponent: AppComponent
    ): ComponentDeps

    /**
     * Keys come from feature packages and from ui.components and ui.screens alike. They all land
     * in one map because every method returns ComponentDeps and uses the same key annotation.
     */
    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureCallHistoryComponentDeps::class)
    fun featureCallHistoryComponentDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureCallMediaSettingsDeps::class)
    fun featureCallMediaSettingsDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureChatDeps::class)
    fun featureChatDeps(
        appComponent: AppComponent
    ): ComponentDeps

    /**
     * FeatureChatDescriptionDeps and FeatureChatDeps are distinct classes, so both entries are
     * needed, even though the description key sits in a package nested under group chat info.
     */
    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureChatDescriptionDeps::class)
    fun featureChatDescriptionDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureChatMembersAddDeps::class)
    fun featureChatMembersAddDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureChatThreadsDeps::class)
    fun featureChatThreadsDeps(
        appComponent: AppComponent
    ): ComponentDeps

    /**
     * FeatureChatsComponentDeps and FeatureChatDeps differ only in name shape, yet they are
     * separate keys. Dropping either entry leaves the other feature's lookup unaffected.
     */
    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureChatsComponentDeps::class)
    fun featureChatsComponentDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureChooseCountryDeps::class)
    fun featureChooseCountryDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureCommonChatsDeps::class)
    fun featureCommonChatsDeps(
        appComponent: AppComponent
    ): ComponentDeps

    /**
     * FeatureContactCardDeps and FeatureContactsComponentDeps in the next entry are separate keys,
     * so removing one leaves the other's lookup unchanged.
     */
    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureContactCardDeps::class)
    fun featureContactCardDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureContactsComponentDeps::class)
    fun featureContactsComponentDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureContentPickerDeps::class)
    fun featureContentPickerDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureCreateChatDeps::class)
    fun featureCreateChatDeps(
        appComponent: AppComponent
    ): ComponentDeps

    /**
     * The key class is spelled FeatureCreateConfereceDeps and must match the imported type
     * exactly. The shorter method name has no effect on the key.
     */
    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureCreateConfereceDeps::class)
    fun featureCreateConfDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureCreateLinkOptionsDeps::class)
    fun featureCreateLinkOptionsDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureDebugDeps::class)
    fun featureDebugDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureDialpadDeps::class)
    fun featureDialpadDeps(
        appComponent: AppComponent
    ): ComponentDeps

    /**
     * This entry is keyed by FeatureGroupChatSettingsDeps. A lookup by that class reaches it even
     * though the method name speaks of editing a chat.
     */
    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureGroupChatSettingsDeps::class)
    fun featureEditChatDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureEditProfileDeps::class)
    fun featureEditProfileDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureFilesComponentDeps::class)
    fun featureFilesComponentDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureFullScreenChangeImageDeps::class)
    fun featureFullScreenChangeImageDeps(
        appComponent: AppComponent
    ): ComponentDeps

    /**
     * FeatureFullScreenImageDeps and FeatureFullScreenChangeImageDeps above are separate keys, so
     * a lookup must use the exact one its feature expects.
     */
    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureFullScreenImageDeps::class)
    fun featureFullScreenImageDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureGroupChatInfoDeps::class)
    fun featureGroupChatInfoDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureJoinDeps::class)
    fun featureJoinDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureLocationPickerDeps::class)
    fun featureLocationPickerDeps(
        appComponent: AppComponent
    ): ComponentDeps

    /**
     * FeatureMentionsDeps comes from the ui.components package, not ui.screens. Only the class
     * matters, so its package has no effect on the map.
     */
    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureMentionsDeps::class)
    fun featureMentionsDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureMessageInfoDeps::class)
    fun featureMessageInfoDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureMindDeps::class)
    fun featureMindDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureNotesChatInfoDeps::class)
    fun featureNotesChatInfoDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureNotificationsDeps::class)
    fun featureNotificationsDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeaturePinCodeDeps::class)
    fun featurePinCodeDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeaturePrepareShareDeps::class)
    fun featurePrepareShareDeps(
        appComponent: AppComponent
    ): ComponentDeps

    /**
     * FeatureRoomDeps and FeatureRoomSelectMembersDeps in the next entry both sit under the group
     * call screens but are distinct keys with separate entries.
     */
    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureRoomDeps::class)
    fun featureRoomDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureRoomSelectMembersDeps::class)
    fun featureRoomSelectMembersDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureRoutingDiagramDeps::class)
    fun featureRoutingDiagramDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureSearchDeps::class)
    fun featureSearchDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureSessionsDeps::class)
    fun featureSessionsDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureSettingsDeps::class)
    fun featureSettingsDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureShareDeps::class)
    fun featureShareDeps(
        appComponent: AppComponent
    ): ComponentDeps

    /**
     * FeatureSharedMediaDeps and FeatureShareDeps above differ by class, so each has its own
     * entry. Swapping their keys between methods would change nothing, because both bind the same
     * AppComponent.
     */
    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureSharedMediaDeps::class)
    fun featureSharedMediaDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureSipDeps::class)
    fun featureSipDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureSMSettingsDeps::class)
    fun featureSmSettingsDeps(
        appComponent: AppComponent
    ): ComponentDeps

    /**
     * FeatureSmartAppDeps and FeatureSmartAppsDeps in the next entry differ by one letter but are
     * distinct classes. A lookup with one never reaches the other's entry.
     */
    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureSmartAppDeps::class)
    fun featureSmartAppDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureSmartAppsDeps::class)
    fun featureSmartAppsDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureSplashDeps::class)
    fun featureSplashDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureStickerPackDeps::class)
    fun featureStickerPackDeps(
        appComponent: AppComponent
    ): ComponentDeps

    /**
     * FeatureStickersSettingsDeps and FeatureStickerPackDeps above are imported from different
     * sticker packages, but both resolve to the same AppComponent value.
     */
    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureStickersSettingsDeps::class)
    fun featureStickersSettingsDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureSupportDeps::class)
    fun featureSupportDeps(
        appComponent: AppComponent
    ): ComponentDeps

    /**
     * FeatureTestDeps is registered with no condition in this module, so it is present in every
     * component that includes the module.
     */
    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureTestDeps::class)
    fun featureTestDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureUserProfileDeps::class)
    fun featureUserProfileDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureVCardInfoDeps::class)
    fun featureVCardInfoDeps(
        appComponent: AppComponent
    ): ComponentDeps

    /**
     * FeatureViewDocumentDeps joins the same map as the other entries. The value a consumer gets
     * back is typed as ComponentDeps and must be cast to the key's type before use.
     */
    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureViewDocumentDeps::class)
    fun featureViewDocumentDeps(
        appComponent: AppComponent
    ): ComponentDeps

    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(FeatureVinteoComponentsDeps::class)
    fun featureVinteoComponentsDeps(
        appComponent: AppComponent
    ): ComponentDeps

    /**
     * This entry is keyed by MainActivityDeps. The method name's "New" has no effect on the key or
     * the lookup.
     */
    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(MainActivityDeps::class)
    fun mainActivityNewDeps(
        appComponent: AppComponent
    ): ComponentDeps

    /**
     * A new feature key is added by copying this pattern with a new key class and a new method
     * name. Dagger then adds it to the same map with no other change needed in this module.
     */
    @Binds
    @IntoMap
    @Singleton
    @ComponentDepsKey(MainNavigatorDeps::class)
    fun mainNavigatorDeps(
        appComponent: AppComponent
    ): ComponentDeps
}
