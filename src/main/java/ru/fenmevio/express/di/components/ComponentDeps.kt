/*
 * Declares a single interface that inherits the dependency interfaces of many features and
 * screens, so one object implementing ComponentDeps can be passed wherever any of those interfaces
 * is expected. It declares no members of its own, so its whole contract is the union of its
 * supertypes' members. A class implementing it must supply every abstract member of all of them.
 * Adding a supertype here therefore makes that class fail to compile until the new members are
 * provided.
 */
package ru.fenmevio.express.di.components

import ru.fenmevio.express.content_picker.FeatureContentPickerDeps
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

/**
 * Kotlin gives interface supertypes no precedence order, so the order of this list has no effect.
 * When two supertypes declare a member with the same name and signature, one implementation
 * satisfies both. If they declare the same name with incompatible types, this declaration fails to
 * compile, and if two supply default bodies for the same member, Kotlin requires an explicit
 * override. Naming a supertype twice is rejected. Removing one breaks any code that passes a
 * ComponentDeps where that feature's interface is expected.
 */
interface ComponentDeps :
    FeatureComponentDeps,
    FeatureAuthDeps, FeatureAuthEnterPhoneDeps, FeatureAuthEnterSmsDeps,
    FeatureAuthKeysDeps, FeatureAuthCtsAuthDeps, FeatureAuthCtsConsentDeps, FeatureAuthCtsEmailCodeDeps,
    FeatureAuthCtsSuggestDeps, FeatureAuthCtsChooseHostDeps, FeatureAuthCtsHostDeps, FeatureAuthCtsLogoutDeps, FeatureAuthQRDeps,
    FeatureAuthCreateProfileDeps, FeatureChooseCountryDeps, FeatureSplashDeps, FeatureContentPickerDeps, FeatureCreateChatDeps,
    FeatureContactsComponentDeps, FeatureChatMembersAddDeps, FeatureSupportDeps, FeatureVinteoComponentsDeps, FeatureCallHistoryComponentDeps,
    FeatureChatsComponentDeps, FeatureMentionsDeps, FeatureAlertDeps, FeatureAccountDeletingDeps, FeatureAttachmentPreviewDeps,
    FeatureFullScreenChangeImageDeps, FeatureFullScreenImageDeps, FeatureRoutingDiagramDeps, FeatureCommonChatsDeps,
    FeatureContactCardDeps, FeatureDialpadDeps, FeatureEditProfileDeps, FeatureFilesComponentDeps, FeatureGroupChatInfoDeps,
    FeatureChatDescriptionDeps, FeatureLocationPickerDeps, FeatureAboutDeps, FeatureNotificationsDeps,
    FeatureSessionsDeps, FeatureMessageInfoDeps, FeatureMindDeps, FeatureNotesChatInfoDeps, FeaturePinCodeDeps, FeatureSearchDeps,
    FeatureShareDeps, FeatureSharedMediaDeps, FeatureSipDeps, FeatureSMSettingsDeps, FeatureSmartAppsDeps,
    FeatureTestDeps, FeatureUserProfileDeps, FeatureVCardInfoDeps, FeatureViewDocumentDeps, FeatureRoomSelectMembersDeps,
    FeatureRoomDeps, FeatureCallMediaSettingsDeps, FeatureDebugDeps, FeatureChatDeps, FeatureJoinDeps,
    FeatureCreateLinkOptionsDeps, FeaturePrepareShareDeps, FeatureCreateConfereceDeps, FeatureStickersSettingsDeps,
    FeatureStickerPackDeps, FeatureSmartAppDeps, FeatureSettingsDeps, FeatureChatThreadsDeps,
    FeatureGroupChatSettingsDeps, MainActivityDeps, MainNavigatorDeps
