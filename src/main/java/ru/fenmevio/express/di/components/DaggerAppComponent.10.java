package ru.fenmevio.express.di.components;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DaggerGenerated;

import java.util.Map;

import javax.inject.Provider;
import ru.fenmevio.express.content_picker.FeatureContentPickerDeps;
import ru.fenmevio.express.core_base.di.ComponentDeps;
import ru.fenmevio.express.core_navigation.NavigationProvider;
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps;
import ru.fenmevio.express.feature_auth.FeatureAuthDeps;
import ru.fenmevio.express.feature_auth_create_profile.di.FeatureAuthCreateProfileDeps;
import ru.fenmevio.express.feature_auth_cts_choose_host.di.FeatureAuthCtsChooseHostDeps;
import ru.fenmevio.express.feature_auth_cts_consent.di.FeatureAuthCtsConsentDeps;
import ru.fenmevio.express.feature_auth_cts_email_code.di.FeatureAuthCtsEmailCodeDeps;
import ru.fenmevio.express.feature_auth_cts_host.di.FeatureAuthCtsHostDeps;
import ru.fenmevio.express.feature_auth_cts_login.di.FeatureAuthCtsAuthDeps;
import ru.fenmevio.express.feature_auth_cts_logout.di.FeatureAuthCtsLogoutDeps;
import ru.fenmevio.express.feature_auth_cts_suggest.di.FeatureAuthCtsSuggestDeps;
import ru.fenmevio.express.feature_auth_enter_phone.FeatureAuthEnterPhoneDeps;
import ru.fenmevio.express.feature_auth_enter_sms.FeatureAuthEnterSmsDeps;
import ru.fenmevio.express.feature_auth_keys.FeatureAuthKeysDeps;
import ru.fenmevio.express.feature_auth_qr.FeatureAuthQRDeps;
import ru.fenmevio.express.feature_pin_code.FeaturePinCodeDeps;
import ru.fenmevio.express.feature_sessions.di.FeatureSessionsDeps;
import ru.fenmevio.express.feature_settings_about.di.FeatureAboutDeps;
import ru.fenmevio.express.feature_support.FeatureSupportDeps;
import ru.fenmevio.express.feature_user_profile.FeatureUserProfileDeps;
import ru.fenmevio.express.select_country.FeatureChooseCountryDeps;
import ru.fenmevio.express.ui.components.call_history.FeatureCallHistoryComponentDeps;
import ru.fenmevio.express.ui.components.chats.FeatureChatsComponentDeps;
import ru.fenmevio.express.ui.components.contacts.FeatureContactsComponentDeps;
import ru.fenmevio.express.ui.components.create_link.FeatureCreateLinkOptionsDeps;
import ru.fenmevio.express.ui.components.mentions.FeatureMentionsDeps;
import ru.fenmevio.express.ui.screens.account_deleting.FeatureAccountDeletingDeps;
import ru.fenmevio.express.ui.screens.alert.FeatureAlertDeps;
import ru.fenmevio.express.ui.screens.chat.FeatureChatDeps;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack.FeatureStickerPackDeps;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.FeatureStickersSettingsDeps;
import ru.fenmevio.express.ui.screens.chat.prepare_share_dialog.FeaturePrepareShareDeps;
import ru.fenmevio.express.ui.screens.chat_threads.FeatureChatThreadsDeps;
import ru.fenmevio.express.ui.screens.common.attachment_preview.FeatureAttachmentPreviewDeps;
import ru.fenmevio.express.ui.screens.common.full_screen_change_image.FeatureFullScreenChangeImageDeps;
import ru.fenmevio.express.ui.screens.common.full_screen_image.FeatureFullScreenImageDeps;
import ru.fenmevio.express.ui.screens.common.routing_diagram.FeatureRoutingDiagramDeps;
import ru.fenmevio.express.ui.screens.common_chats.FeatureCommonChatsDeps;
import ru.fenmevio.express.ui.screens.contact_card.FeatureContactCardDeps;
import ru.fenmevio.express.ui.screens.create_chat.FeatureCreateChatDeps;
import ru.fenmevio.express.ui.screens.create_conf.FeatureCreateConfereceDeps;
import ru.fenmevio.express.ui.screens.dialpad.FeatureDialpadDeps;
import ru.fenmevio.express.ui.screens.edit_chat.FeatureGroupChatSettingsDeps;
import ru.fenmevio.express.ui.screens.edit_profile.FeatureEditProfileDeps;
import ru.fenmevio.express.ui.screens.files_component.FeatureFilesComponentDeps;
import ru.fenmevio.express.ui.screens.group_chat_info.FeatureGroupChatInfoDeps;
import ru.fenmevio.express.ui.screens.group_chat_info.description.FeatureChatDescriptionDeps;
import ru.fenmevio.express.ui.screens.join.FeatureJoinDeps;
import ru.fenmevio.express.ui.screens.location_picker.FeatureLocationPickerDeps;
import ru.fenmevio.express.ui.screens.main.MainActivityDeps;
import ru.fenmevio.express.ui.screens.main.settings.FeatureSettingsDeps;
import ru.fenmevio.express.ui.screens.main.settings.debug.FeatureDebugDeps;
import ru.fenmevio.express.ui.screens.main.settings.notifications.FeatureNotificationsDeps;
import ru.fenmevio.express.ui.screens.main_navigation.MainNavigatorDeps;
import ru.fenmevio.express.ui.screens.members_add.FeatureChatMembersAddDeps;
import ru.fenmevio.express.ui.screens.message_info.FeatureMessageInfoDeps;
import ru.fenmevio.express.ui.screens.mind.FeatureMindDeps;
import ru.fenmevio.express.ui.screens.notes_chat_info.FeatureNotesChatInfoDeps;
import ru.fenmevio.express.ui.screens.search.FeatureSearchDeps;
import ru.fenmevio.express.ui.screens.share.FeatureShareDeps;
import ru.fenmevio.express.ui.screens.shared_media.FeatureSharedMediaDeps;
import ru.fenmevio.express.ui.screens.sip.FeatureSipDeps;
import ru.fenmevio.express.ui.screens.sm_settings.FeatureSMSettingsDeps;
import ru.fenmevio.express.ui.screens.smart_app.FeatureSmartAppsDeps;
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.FeatureSmartAppDeps;
import ru.fenmevio.express.ui.screens.splash_screen.FeatureSplashDeps;
import ru.fenmevio.express.ui.screens.test.FeatureTestDeps;
import ru.fenmevio.express.ui.screens.vcard_info.FeatureVCardInfoDeps;
import ru.fenmevio.express.ui.screens.view_document.FeatureViewDocumentDeps;
import ru.fenmevio.express.ui.screens.vinteo.FeatureVinteoComponentsDeps;
import ru.fenmevio.express.ui.screens.voex_group_call.FeatureRoomDeps;
import ru.fenmevio.express.ui.screens.voex_group_call.members_select.FeatureRoomSelectMembersDeps;
import ru.fenmevio.express.ui.views.media_settings.FeatureCallMediaSettingsDeps;

/**
 * In the shown code this type declares no members of its own and only holds AppComponentImpl.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Holds one provider per feature deps interface and exposes them all through componentDepsMap. A
   * feature's deps are found by the interface class used as the map key.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * These provider fields are public and not final. Reassigning one changes what the next
     * componentDepsMap call returns for that key. Leaving one null makes that call fail with a
     * NullPointerException when get() is invoked on it.
     */
    public Provider<ComponentDeps> featureGroupChatInfoDepsProvider;
    public Provider<ComponentDeps> featureChatDescriptionDepsProvider;
    public Provider<ComponentDeps> featureLocationPickerDepsProvider;
    public Provider<ComponentDeps> mainNavigatorDepsProvider;
    public Provider<ComponentDeps> mainActivityDepsProvider;
    public Provider<ComponentDeps> featureAboutDepsProvider;
    public Provider<ComponentDeps> featureNotificationsDepsProvider;
    public Provider<ComponentDeps> featureSessionsDepsProvider;
    public Provider<ComponentDeps> featureMessageInfoDepsProvider;
    public Provider<ComponentDeps> featureMindDepsProvider;
    public Provider<ComponentDeps> featureNotesChatInfoDepsProvider;
    public Provider<ComponentDeps> featureSearchDepsProvider;
    public Provider<ComponentDeps> featureShareDepsProvider;
    public Provider<ComponentDeps> featureSharedMediaDepsProvider;
    public Provider<ComponentDeps> featureSipDepsProvider;
    public Provider<ComponentDeps> featureSMSettingsDepsProvider;
    public Provider<ComponentDeps> featureComponentDepsProvider;
    public Provider<ComponentDeps> featureSmartAppsDepsProvider;
    public Provider<ComponentDeps> featureAuthDepsProvider;
    public Provider<ComponentDeps> featureTestDepsProvider;
    public Provider<ComponentDeps> featureAuthEnterPhoneDepsProvider;
    public Provider<ComponentDeps> featureUserProfileDepsProvider;
    public Provider<ComponentDeps> featureAuthKeysDepsProvider;
    public Provider<ComponentDeps> featureVCardInfoDepsProvider;
    public Provider<ComponentDeps> featureAuthQRDepsProvider;
    public Provider<ComponentDeps> featureViewDocumentDepsProvider;
    public Provider<ComponentDeps> featureAuthCreateProfileDepsProvider;
    public Provider<ComponentDeps> featureRoomSelectMembersDepsProvider;
    public Provider<ComponentDeps> featureChooseCountryDepsProvider;
    public Provider<ComponentDeps> featureRoomDepsProvider;
    public Provider<ComponentDeps> featureAuthEnterSmsDepsProvider;
    public Provider<ComponentDeps> featureCallMediaSettingsDepsProvider;
    public Provider<ComponentDeps> featureSplashDepsProvider;
    public Provider<ComponentDeps> featureDebugDepsProvider;
    public Provider<ComponentDeps> featureAuthCtsAuthDepsProvider;
    public Provider<ComponentDeps> featureChatDepsProvider;
    public Provider<ComponentDeps> featureAuthCtsConsentDepsProvider;
    public Provider<ComponentDeps> featureJoinDepsProvider;
    public Provider<ComponentDeps> featureAuthCtsEmailCodeDepsProvider;
    public Provider<ComponentDeps> featureCreateLinkOptionsDepsProvider;
    public Provider<ComponentDeps> featureAuthCtsSuggestDepsProvider;
    public Provider<ComponentDeps> featurePrepareShareDepsProvider;
    public Provider<ComponentDeps> featureAuthCtsChooseHostDepsProvider;
    public Provider<ComponentDeps> featureStickersSettingsDepsProvider;
    public Provider<ComponentDeps> featureAuthCtsHostDepsProvider;
    public Provider<ComponentDeps> featureCreateConfereceDepsProvider;
    public Provider<ComponentDeps> featureAuthCtsLogoutDepsProvider;
    public Provider<ComponentDeps> featureAccountDeletingDepsProvider;
    public Provider<ComponentDeps> featureContentPickerDepsProvider;
    public Provider<ComponentDeps> featureStickerPackDepsProvider;
    public Provider<ComponentDeps> featureCreateChatDepsProvider;
    public Provider<ComponentDeps> featureSettingsDepsProvider;
    public Provider<ComponentDeps> featureContactsComponentDepsProvider;
    /**
     * Unlike the provider fields, this one is final, so it cannot be reassigned after the
     * component is constructed.
     */
    public final NavigationProvider navigationProvider;

    // Maps each feature's deps interface to the instance its provider supplies.
    @Override
    public Map<Class<? extends ComponentDeps>, ComponentDeps> componentDepsMap() {
      // build() throws IllegalArgumentException if the same key class is put twice, so each new
      // feature needs its own deps interface as a new key rather than reusing an existing one.
      return ImmutableMap.<Class<? extends ComponentDeps>, ComponentDeps>builderWithExpectedSize(73).put(FeatureComponentDeps.class, (ComponentDeps) featureComponentDepsProvider.get()).put(FeatureAuthDeps.class, (ComponentDeps) featureAuthDepsProvider.get()).put(FeatureAuthEnterPhoneDeps.class, (ComponentDeps) featureAuthEnterPhoneDepsProvider.get()).put(FeatureAuthKeysDeps.class, (ComponentDeps) featureAuthKeysDepsProvider.get()).put(FeatureAuthQRDeps.class, (ComponentDeps) featureAuthQRDepsProvider.get()).put(FeatureAuthCreateProfileDeps.class, (ComponentDeps) featureAuthCreateProfileDepsProvider.get()).put(FeatureChooseCountryDeps.class, (ComponentDeps) featureChooseCountryDepsProvider.get()).put(FeatureAuthEnterSmsDeps.class, (ComponentDeps) featureAuthEnterSmsDepsProvider.get()).put(FeatureSplashDeps.class, (ComponentDeps) featureSplashDepsProvider.get()).put(FeatureAuthCtsAuthDeps.class, (ComponentDeps) featureAuthCtsAuthDepsProvider.get()).put(FeatureAuthCtsConsentDeps.class, (ComponentDeps) featureAuthCtsConsentDepsProvider.get()).put(FeatureAuthCtsEmailCodeDeps.class, (ComponentDeps) featureAuthCtsEmailCodeDepsProvider.get()).put(FeatureAuthCtsSuggestDeps.class, (ComponentDeps) featureAuthCtsSuggestDepsProvider.get()).put(FeatureAuthCtsChooseHostDeps.class, (ComponentDeps) featureAuthCtsChooseHostDepsProvider.get()).put(FeatureAuthCtsHostDeps.class, (ComponentDeps) featureAuthCtsHostDepsProvider.get()).put(FeatureAuthCtsLogoutDeps.class, (ComponentDeps) featureAuthCtsLogoutDepsProvider.get()).put(FeatureContentPickerDeps.class, (ComponentDeps) featureContentPickerDepsProvider.get()).put(FeatureCreateChatDeps.class, (ComponentDeps) featureCreateChatDepsProvider.get()).put(FeatureContactsComponentDeps.class, (ComponentDeps) featureContactsComponentDepsProvider.get()).put(FeatureChatMembersAddDeps.class, (ComponentDeps) featureChatMembersAddDepsProvider.get()).put(FeatureSupportDeps.class, (ComponentDeps) featureSupportDepsProvider.get()).put(FeaturePinCodeDeps.class, (ComponentDeps) featurePinCodeDepsProvider.get()).put(FeatureVinteoComponentsDeps.class, (ComponentDeps) featureVinteoComponentsDepsProvider.get()).put(FeatureCallHistoryComponentDeps.class, (ComponentDeps) featureCallHistoryComponentDepsProvider.get()).put(FeatureChatsComponentDeps.class, (ComponentDeps) featureChatsComponentDepsProvider.get()).put(FeatureMentionsDeps.class, (ComponentDeps) featureMentionsDepsProvider.get()).put(FeatureAlertDeps.class, (ComponentDeps) featureAlertDepsProvider.get()).put(FeatureAttachmentPreviewDeps.class, (ComponentDeps) featureAttachmentPreviewDepsProvider.get()).put(FeatureFullScreenChangeImageDeps.class, (ComponentDeps) featureFullScreenChangeImageDepsProvider.get()).put(FeatureFullScreenImageDeps.class, (ComponentDeps) featureFullScreenImageDepsProvider.get()).put(FeatureRoutingDiagramDeps.class, (ComponentDeps) featureRoutingDiagramDepsProvider.get()).put(FeatureCommonChatsDeps.class, (ComponentDeps) featureCommonChatsDepsProvider.get()).put(FeatureContactCardDeps.class, (ComponentDeps) featureContactCardDepsProvider.get()).put(FeatureDialpadDeps.class, (ComponentDeps) featureDialpadDepsProvider.get()).put(FeatureEditProfileDeps.class, (ComponentDeps) featureEditProfileDepsProvider.get()).put(FeatureFilesComponentDeps.class, (ComponentDeps) featureFilesComponentDepsProvider.get()).put(FeatureGroupChatInfoDeps.class, (ComponentDeps) featureGroupChatInfoDepsProvider.get()).put(FeatureChatDescriptionDeps.class, (ComponentDeps) featureChatDescriptionDepsProvider.get()).put(FeatureLocationPickerDeps.class, (ComponentDeps) featureLocationPickerDepsProvider.get()).put(MainNavigatorDeps.class, (ComponentDeps) mainNavigatorDepsProvider.get()).put(MainActivityDeps.class, (ComponentDeps) mainActivityDepsProvider.get()).put(FeatureAboutDeps.class, (ComponentDeps) featureAboutDepsProvider.get()).put(FeatureNotificationsDeps.class, (ComponentDeps) featureNotificationsDepsProvider.get()).put(FeatureSessionsDeps.class, (ComponentDeps) featureSessionsDepsProvider.get()).put(FeatureMessageInfoDeps.class, (ComponentDeps) featureMessageInfoDepsProvider.get()).put(FeatureMindDeps.class, (ComponentDeps) featureMindDepsProvider.get()).put(FeatureNotesChatInfoDeps.class, (ComponentDeps) featureNotesChatInfoDepsProvider.get()).put(FeatureSearchDeps.class, (ComponentDeps) featureSearchDepsProvider.get()).put(FeatureShareDeps.class, (ComponentDeps) featureShareDepsProvider.get()).put(FeatureSharedMediaDeps.class, (ComponentDeps) featureSharedMediaDepsProvider.get()).put(FeatureSipDeps.class, (ComponentDeps) featureSipDepsProvider.get()).put(FeatureSMSettingsDeps.class, (ComponentDeps) featureSMSettingsDepsProvider.get()).put(FeatureSmartAppsDeps.class, (ComponentDeps) featureSmartAppsDepsProvider.get()).put(FeatureTestDeps.class, (ComponentDeps) featureTestDepsProvider.get()).put(FeatureUserProfileDeps.class, (ComponentDeps) featureUserProfileDepsProvider.get()).put(FeatureVCardInfoDeps.class, (ComponentDeps) featureVCardInfoDepsProvider.get()).put(FeatureViewDocumentDeps.class, (ComponentDeps) featureViewDocumentDepsProvider.get()).put(FeatureRoomSelectMembersDeps.class, (ComponentDeps) featureRoomSelectMembersDepsProvider.get()).put(FeatureRoomDeps.class, (ComponentDeps) featureRoomDepsProvider.get()).put(FeatureCallMediaSettingsDeps.class, (ComponentDeps) featureCallMediaSettingsDepsProvider.get()).put(FeatureDebugDeps.class, (ComponentDeps) featureDebugDepsProvider.get()).put(FeatureChatDeps.class, (ComponentDeps) featureChatDepsProvider.get()).put(FeatureJoinDeps.class, (ComponentDeps) featureJoinDepsProvider.get()).put(FeatureCreateLinkOptionsDeps.class, (ComponentDeps) featureCreateLinkOptionsDepsProvider.get()).put(FeaturePrepareShareDeps.class, (ComponentDeps) featurePrepareShareDepsProvider.get()).put(FeatureStickersSettingsDeps.class, (ComponentDeps) featureStickersSettingsDepsProvider.get()).put(FeatureCreateConfereceDeps.class, (ComponentDeps) featureCreateConfereceDepsProvider.get()).put(FeatureAccountDeletingDeps.class, (ComponentDeps) featureAccountDeletingDepsProvider.get()).put(FeatureStickerPackDeps.class, (ComponentDeps) featureStickerPackDepsProvider.get()).put(FeatureSettingsDeps.class, (ComponentDeps) featureSettingsDepsProvider.get()).put(FeatureSmartAppDeps.class, (ComponentDeps) featureSmartAppDepsProvider.get()).put(FeatureChatThreadsDeps.class, (ComponentDeps) featureChatThreadsDepsProvider.get()).put(FeatureGroupChatSettingsDeps.class, (ComponentDeps) featureGroupChatSettingsDepsProvider.get()).build();
    }
  }
}
