/*
 * Keeps the user's session and server settings in key-value storage through one PreferencesHelper.
 * Each setX or saveX method writes one value under a fixed key from the companion object. Some
 * values also have a Kotlin property whose getter reads that same key, with a default when it is
 * missing, and whose setter calls the matching setX, so both paths share one key. Status-like
 * types are stored as their integer id and rebuilt with fromId on read, and a smart app placement
 * is stored as its string. The class holds no state of its own, so for each key the last write
 * wins and call order matters only in that sense.
 */
package ru.fenmevio.express.domain_user_state

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.domain_user_state.model.CtsAuthState
import ru.fenmevio.express.domain_user_state.model.CtsAuthType
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.domain_user_state.model.ServiceSmartAppPlacement
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus

/**
 * Every getter reads through to preferencesHelper on each access and nothing is cached, so a value
 * written by any holder of the same storage shows up on the next read.
 */
class UserStateManager constructor(prefHelper: PreferencesHelper) {

    /**
     * The only dependency, copied from the constructor parameter. Every read and write in the
     * class goes through it.
     */
    private val preferencesHelper: PreferencesHelper = prefHelper

    /**
     * A null name is passed to putString unchanged, and PreferencesHelper decides how a null
     * string is stored. The same holds for every nullable String setter below. This value has no
     * getter in this class.
     */
    fun saveUserName(name: String?) {
        preferencesHelper.putString(KEY_USER_NAME, name)
    }

    fun saveUserAvatar(avatar: String?) {
        preferencesHelper.putString(KEY_USER_AVATAR, avatar)
    }

    fun setDomain(url: String?) {
        preferencesHelper.putString(KEY_USER_DOMAIN, url)
    }

    fun setUserPhone(phone: String?) {
        preferencesHelper.putString(KEY_USER_PHONE, phone)
    }

    fun setUserUdid(udid: String?) {
        preferencesHelper.putString(KEY_DEVICE_UDID, udid)
    }

    /**
     * Unlike setRtsUrl, this takes a non-null String. The ctsUrl getter turns a missing value into
     * "", so Kotlin callers of the property never see null.
     */
    fun setCtsUrl(url: String) {
        preferencesHelper.putString(KEY_USER_CTS_URL, url)
    }

    fun setRtsUrl(url: String?) {
        preferencesHelper.putString(KEY_USER_RTS_URL, url)
    }

    fun saveUserHuid(huid: String?) {
        preferencesHelper.putString(KEY_USER_HUID, huid)
    }

    /**
     * Only the enum's integer id is persisted. The ctsAuthType getter passes the stored id, or -1
     * when the key was never written, to CtsAuthType.fromId.
     */
    fun setCtsAuthType(ctsAuthType: CtsAuthType) {
        preferencesHelper.putInt(KEY_CTS_AUTH_TYPE, ctsAuthType.id)
    }

    fun setCtsAuthMethod(ctsAuthMethod: String?) {
        preferencesHelper.putString(KEY_CTS_AUTH_METHOD, ctsAuthMethod)
    }

    /**
     * The id written here is read back by the userAuthStatus getter, which falls back to
     * UNREGISTERED when fromId gives null.
     */
    fun setUserAuthStatus(userAuthStatus: UserAuthStatus) {
        preferencesHelper.putInt(KEY_USER_STATUS, userAuthStatus.id)
    }

    /**
     * Stored as a raw Long with no conversion. The userSendSmsDate getter returns 0L until this
     * has been called once.
     */
    fun setUserSendSmsDate(date: Long) {
        preferencesHelper.putLong(KEY_USER_SEND_SMS_DATE, date)
    }

    /**
     * Write-only here: no getter in this class reads KEY_USER_PUSH_TOKEN_SEND.
     */
    fun setPushTokenSent(isPushTokenSent: Boolean) {
        preferencesHelper.putBoolean(KEY_USER_PUSH_TOKEN_SEND, isPushTokenSent)
    }

    fun saveEmailRegistrationId(registrationId: String?) {
        preferencesHelper.putString(KEY_EMAIL_REGISTRATION_ID, registrationId)
    }

    fun saveSmsCode(smsCode: String?) {
        preferencesHelper.putString(KEY_SMS_CODE, smsCode)
    }

    /**
     * Same id round trip as setCtsAuthType. The ctsStatus getter feeds -1 to CtsStatus.fromId when
     * nothing is stored.
     */
    fun setCtsStatus(ctsStatus: CtsStatus) {
        preferencesHelper.putInt(KEY_CTS_STATUS, ctsStatus.id)
    }

    fun setCtsServerId(url: String?) {
        preferencesHelper.putString(KEY_CTS_SERVER_ID, url)
    }

    /**
     * The ctsAuthState getter reads this id back through CtsAuthState.fromId, with -1 as the
     * default for an unset key.
     */
    fun setCtsAuthState(ctsAuthState: CtsAuthState) {
        preferencesHelper.putInt(KEY_CTS_AUTH_STATE, ctsAuthState.id)
    }

    fun setConnectingCtsUrl(url: String?) {
        preferencesHelper.putString(KEY_USER_CONNECTING_CTS_URL, url)
    }

    fun setRtsRegistrationId(registrationId: String?) {
        preferencesHelper.putString(KEY_RTS_REGISTRATION_ID, registrationId)
    }

    fun setTrustedCtsEnabled(isTrustedCtsEnabled: Boolean) {
        preferencesHelper.putBoolean(KEY_IS_TRUSTED_CTS_ENABLED, isTrustedCtsEnabled)
    }

    /**
     * The RTS and CTS termination flags live under two separate keys, so setting one leaves the
     * other unchanged.
     */
    fun setCallTerminateAvailableRts(isCallTerminateAvailableRts: Boolean) {
        preferencesHelper.putBoolean(
            KEY_CALL_TERMINATE_AVAILABLE_RTS,
            isCallTerminateAvailableRts
        )
    }

    fun setCallTerminateAvailableCts(isCallTerminateAvailableCts: Boolean) {
        preferencesHelper.putBoolean(
            KEY_CALL_TERMINATE_AVAILABLE_CTS,
            isCallTerminateAvailableCts
        )
    }

    /**
     * The page is kept as an opaque string, with no parsing or validation.
     */
    fun saveCallHistoryCurrentPage(page: String?) {
        preferencesHelper.putString(KEY_CALL_HISTORY_CURRENT_PAGE, page)
    }

    fun setCtsTrustIds(ids: String?) {
        preferencesHelper.putString(KEY_CTS_TRUST_IDS, ids)
    }

    fun setCorpSearchEnabled(isCorpSearchEnabled: Boolean) {
        preferencesHelper.putBoolean(KEY_CORP_SEARCH_ENABLED, isCorpSearchEnabled)
    }

    fun saveCorpAvatarUrl(corpAvatarUrl: String?) {
        // Writes under KEY_CORP_AVATAR_ULR, whose stored string is "user_corp_avatar_url".
        preferencesHelper.putString(KEY_CORP_AVATAR_ULR, corpAvatarUrl)
    }

    fun saveCorpBgUrl(corpBgUrl: String?) {
        preferencesHelper.putString(KEY_CORP_BG_URL, corpBgUrl)
    }

    /**
     * Shares its parameter name with saveCorpBgUrl but writes a different key, so the light and
     * dark backgrounds are stored apart.
     */
    fun saveCorpDarkBgUrl(corpBgUrl: String?) {
        preferencesHelper.putString(KEY_CORP_DARK_BG_URL, corpBgUrl)
    }

    /**
     * The stored key string is "user_ad_login" even though the constant is named KEY_CTS_LOGIN.
     * The ctsLogin property reads that same string.
     */
    fun setCtsLogin(login: String?) {
        preferencesHelper.putString(KEY_CTS_LOGIN, login)
    }

    fun setCtsEmail(ctsEmail: String?) {
        preferencesHelper.putString(KEY_CTS_EMAIL, ctsEmail)
    }

    fun setMainSmartAppId(appId: String?) {
        preferencesHelper.putString(KEY_MAIN_SMART_APP_ID, appId)
    }

    fun setMainSmartAppName(appName: String?) {
        preferencesHelper.putString(KEY_MAIN_SMART_APP_NAME, appName)
    }

    /**
     * Non-null like setCtsUrl. The ctsOpenidAuthUrl getter maps a missing value to "".
     */
    fun setCtsOpenidAuthUrl(url: String) {
        preferencesHelper.putString(KEY_CTS_OPENID_AUTH_URL, url)
    }

    fun setCtsOpenidRegistrationToken(registrationToken: String) {
        preferencesHelper.putString(KEY_CTS_OPENID_REGISTRATION_TOKEN, registrationToken)
    }

    /**
     * The stored flag is the inProgress argument. The ctsOpenidExtraAuth getter returns false
     * until this has been written.
     */
    fun setCtsOpenidExtraAuth(inProgress: Boolean) {
        preferencesHelper.putBoolean(KEY_CTS_OPENID_EXTRA_AUTH, inProgress)
    }

    /**
     * Writes KEY_IS_OPEN_CHATS_ENABLED, stored as "open_bots_feature", from a parameter named
     * isOpenChatsEnabled.
     */
    fun setCorpBotsEnabled(isOpenChatsEnabled: Boolean) {
        preferencesHelper.putBoolean(KEY_IS_OPEN_CHATS_ENABLED, isOpenChatsEnabled)
    }

    fun setCorpPhonebookDisabled(isCorpPhonebookDisabled: Boolean) {
        preferencesHelper.putBoolean(KEY_IS_CORP_PHONEBOOK_DISABLED, isCorpPhonebookDisabled)
    }

    fun saveServerVersion(serverVersion: String?) {
        preferencesHelper.putString(KEY_SERVER_VERSION, serverVersion)
    }

    /**
     * Any Int is stored as given, with no range check. The ctsEmailAuthApiVersion getter returns 0
     * when this was never set.
     */
    fun setCtsEmailAuthApiVersion(apiVersion: Int) {
        preferencesHelper.putInt(KEY_CTS_EMAIL_AUTH_API_VERSION, apiVersion)
    }

    fun setStealthModeEnabled(isStealthModeEnabled: Boolean) {
        preferencesHelper.putBoolean(KEY_IS_STEALTH_MODE_ENABLED, isStealthModeEnabled)
    }

    fun setCtsLastSuggestEmail(email: String?) {
        preferencesHelper.putString(KEY_CTS_LAST_SUGGEST_EMAIL, email)
    }

    fun saveConferenceCreateShareEvent(eventType: String?) {
        preferencesHelper.putString(KEY_CONFERENCE_CREATE_SHARE_EVENT, eventType)
    }

    /**
     * uppercase() in Kotlin uses the invariant locale, so "ru" is stored as "RU" whatever the
     * device language is. Callers that read this key see only upper-case codes.
     */
    fun saveCountryCode(countryLabel: String) {
        preferencesHelper.putString(KEY_USER_COUNTRY_CODE, countryLabel.uppercase())
    }

    fun saveDeepLink(deepLink: String?) {
        preferencesHelper.putString(KEY_DEEP_LINK, deepLink)
    }

    /**
     * The confirmationCount getter returns 0 when nothing is stored, the same as an explicit count
     * of 0.
     */
    fun setConfirmationCount(count: Int) {
        preferencesHelper.putInt(KEY_API_CONFIRMATION_COUNT, count)
    }

    fun saveCtsAdminInfo(ctsAdminInfo: String?) {
        preferencesHelper.putString(KEY_CTS_ADMIN_INFO, ctsAdminInfo)
    }

    /**
     * Each API and file-service version for RTS and CTS has its own key, so the four setters here
     * and below do not overwrite each other.
     */
    fun setApiRtsVersion(version: Int) {
        preferencesHelper.putInt(KEY_API_VERSION_RTS, version)
    }

    fun setApiCtsVersion(version: Int) {
        preferencesHelper.putInt(KEY_API_VERSION_CTS, version)
    }

    fun setFileServiceRtsVersion(version: Int) {
        preferencesHelper.putInt(KEY_FILE_SERVICE_VERSION_RTS, version)
    }

    fun setFileServiceCtsVersion(version: Int) {
        preferencesHelper.putInt(KEY_FILE_SERVICE_VERSION_CTS, version)
    }

    fun setUserProfileIsActive(isUserProfileIsActive: Boolean) {
        preferencesHelper.putBoolean(KEY_USER_PROFILE_IS_ACTIVE, isUserProfileIsActive)
    }

    fun setServiceSmartAppId(appId: String?) {
        preferencesHelper.putString(KEY_SERVICE_SMART_APP_ID, appId)
    }

    fun setServiceSmartAppName(appName: String?) {
        preferencesHelper.putString(KEY_SERVICE_SMART_APP_NAME, appName)
    }

    /**
     * A null placement becomes a null string through the safe call, so clearing the placement goes
     * through the same putString path as setting it.
     */
    fun setServiceSmartAppPlacement(placement: ServiceSmartAppPlacement?) {
        preferencesHelper.putString(KEY_SERVICE_SMART_APP_PLACEMENT, placement?.string)
    }

    fun setSipCallsEnabled(enabled: Boolean) {
        preferencesHelper.putBoolean(KEY_SIP_CALLS_ENABLED, enabled)
    }

    fun setSipPrefix(string: String?) {
        preferencesHelper.putString(KEY_SIP_PREFIX, string)
    }

    /**
     * Saves with an extra true argument to putInt that none of the other writes pass.
     * resetCtsBotxPhonebookVersion passes the same flag for this key.
     */
    fun saveCtsBotxPhonebookVersion(version: Int) {
        preferencesHelper.putInt(KEY_CTS_BOTX_PHONEBOOK_VERSION, version, true)
    }

    /**
     * Resets by writing 0 under the same key and flag, not by removing the key. After a reset, a
     * read with any default still finds a stored 0.
     */
    fun resetCtsBotxPhonebookVersion() {
        preferencesHelper.putInt(KEY_CTS_BOTX_PHONEBOOK_VERSION, 0, true)
    }

    fun setMediaEvents(enabled: Boolean) {
        preferencesHelper.putBoolean(KEY_IS_MEDIA_EVENT_ENABLED, enabled)
    }

    fun setShowSmartAppsCatalog(show: Boolean) {
        preferencesHelper.putBoolean(KEY_SHOW_SMART_APPS_CATALOG, show)
    }

    /**
     * The string values are the persisted storage keys. Renaming a constant is harmless, but
     * changing its string orphans the value already saved on installed devices. Two constants with
     * the same string would overwrite each other.
     */
    // Property forms of the setters above, as Kotlin callers assign them; the JVM names differ
    // so the setX() methods keep theirs.
    @get:JvmName("domainProperty")
    @set:JvmName("domainProperty")
    var domain: String?
        get() = preferencesHelper.getString(KEY_USER_DOMAIN, null)
        set(value) = setDomain(value)

    /**
     * A missing key reads as null, because the default handed to getString is null.
     */
    @get:JvmName("userPhoneProperty")
    @set:JvmName("userPhoneProperty")
    var userPhone: String?
        get() = preferencesHelper.getString(KEY_USER_PHONE, null)
        set(value) = setUserPhone(value)

    @get:JvmName("userUdidProperty")
    @set:JvmName("userUdidProperty")
    var userUdid: String?
        get() = preferencesHelper.getString(KEY_DEVICE_UDID, null)
        set(value) = setUserUdid(value)

    /**
     * The elvis turns both a missing key and a stored null into "", so this property cannot tell
     * "never set" from "set to empty".
     */
    @get:JvmName("ctsUrlProperty")
    @set:JvmName("ctsUrlProperty")
    var ctsUrl: String
        get() = preferencesHelper.getString(KEY_USER_CTS_URL, null) ?: ""
        set(value) = setCtsUrl(value)

    @get:JvmName("rtsUrlProperty")
    @set:JvmName("rtsUrlProperty")
    var rtsUrl: String?
        get() = preferencesHelper.getString(KEY_USER_RTS_URL, null)
        set(value) = setRtsUrl(value)

    /**
     * There is no null fallback here, unlike userAuthStatus. Whatever CtsAuthType.fromId returns
     * for the stored id, including -1 on a fresh install, is the result.
     */
    @get:JvmName("ctsAuthTypeProperty")
    @set:JvmName("ctsAuthTypeProperty")
    var ctsAuthType: CtsAuthType
        get() = CtsAuthType.fromId(preferencesHelper.getInt(KEY_CTS_AUTH_TYPE, -1))
        set(value) = setCtsAuthType(value)

    @get:JvmName("ctsAuthMethodProperty")
    @set:JvmName("ctsAuthMethodProperty")
    var ctsAuthMethod: String?
        get() = preferencesHelper.getString(KEY_CTS_AUTH_METHOD, null)
        set(value) = setCtsAuthMethod(value)

    /**
     * On a fresh install the key is absent, so getInt gives -1. If fromId maps that id to null,
     * the getter returns UNREGISTERED, so it is never null.
     */
    @get:JvmName("userAuthStatusProperty")
    @set:JvmName("userAuthStatusProperty")
    var userAuthStatus: UserAuthStatus
        get() = UserAuthStatus.fromId(preferencesHelper.getInt(KEY_USER_STATUS, -1)) ?: UserAuthStatus.UNREGISTERED
        set(value) = setUserAuthStatus(value)

    /**
     * The -1 default goes straight to CtsStatus.fromId, which alone decides what an unset status
     * reads as.
     */
    @get:JvmName("ctsStatusProperty")
    @set:JvmName("ctsStatusProperty")
    var ctsStatus: CtsStatus
        get() = CtsStatus.fromId(preferencesHelper.getInt(KEY_CTS_STATUS, -1))
        set(value) = setCtsStatus(value)

    @get:JvmName("ctsServerIdProperty")
    @set:JvmName("ctsServerIdProperty")
    var ctsServerId: String?
        get() = preferencesHelper.getString(KEY_CTS_SERVER_ID, null)
        set(value) = setCtsServerId(value)

    /**
     * Same pattern as ctsStatus: -1 for an unset key is resolved only by CtsAuthState.fromId.
     */
    @get:JvmName("ctsAuthStateProperty")
    @set:JvmName("ctsAuthStateProperty")
    var ctsAuthState: CtsAuthState
        get() = CtsAuthState.fromId(preferencesHelper.getInt(KEY_CTS_AUTH_STATE, -1))
        set(value) = setCtsAuthState(value)

    @get:JvmName("connectingCtsUrlProperty")
    @set:JvmName("connectingCtsUrlProperty")
    var connectingCtsUrl: String?
        get() = preferencesHelper.getString(KEY_USER_CONNECTING_CTS_URL, null)
        set(value) = setConnectingCtsUrl(value)

    @get:JvmName("ctsLoginProperty")
    @set:JvmName("ctsLoginProperty")
    var ctsLogin: String?
        get() = preferencesHelper.getString(KEY_CTS_LOGIN, null)
        set(value) = setCtsLogin(value)

    @get:JvmName("ctsEmailProperty")
    @set:JvmName("ctsEmailProperty")
    var ctsEmail: String?
        get() = preferencesHelper.getString(KEY_CTS_EMAIL, null)
        set(value) = setCtsEmail(value)

    /**
     * Like ctsUrl, a missing value reads as "" rather than null.
     */
    @get:JvmName("ctsOpenidAuthUrlProperty")
    @set:JvmName("ctsOpenidAuthUrlProperty")
    var ctsOpenidAuthUrl: String
        get() = preferencesHelper.getString(KEY_CTS_OPENID_AUTH_URL, null) ?: ""
        set(value) = setCtsOpenidAuthUrl(value)

    /**
     * A missing token reads as "", so callers checking for absence need to test for an empty
     * string.
     */
    @get:JvmName("ctsOpenidRegistrationTokenProperty")
    @set:JvmName("ctsOpenidRegistrationTokenProperty")
    var ctsOpenidRegistrationToken: String
        get() = preferencesHelper.getString(KEY_CTS_OPENID_REGISTRATION_TOKEN, null) ?: ""
        set(value) = setCtsOpenidRegistrationToken(value)

    /**
     * Defaults to false, so an unset flag reads the same as one explicitly cleared.
     */
    @get:JvmName("ctsOpenidExtraAuthProperty")
    @set:JvmName("ctsOpenidExtraAuthProperty")
    var ctsOpenidExtraAuth: Boolean
        get() = preferencesHelper.getBoolean(KEY_CTS_OPENID_EXTRA_AUTH, false)
        set(value) = setCtsOpenidExtraAuth(value)

    /**
     * Unset reads as 0, the same as an explicitly stored 0.
     */
    @get:JvmName("ctsEmailAuthApiVersionProperty")
    @set:JvmName("ctsEmailAuthApiVersionProperty")
    var ctsEmailAuthApiVersion: Int
        get() = preferencesHelper.getInt(KEY_CTS_EMAIL_AUTH_API_VERSION, 0)
        set(value) = setCtsEmailAuthApiVersion(value)

    @get:JvmName("ctsLastSuggestEmailProperty")
    @set:JvmName("ctsLastSuggestEmailProperty")
    var ctsLastSuggestEmail: String?
        get() = preferencesHelper.getString(KEY_CTS_LAST_SUGGEST_EMAIL, null)
        set(value) = setCtsLastSuggestEmail(value)

    /**
     * Unset reads as 0, the same as an explicitly stored 0.
     */
    @get:JvmName("confirmationCountProperty")
    @set:JvmName("confirmationCountProperty")
    var confirmationCount: Int
        get() = preferencesHelper.getInt(KEY_API_CONFIRMATION_COUNT, 0)
        set(value) = setConfirmationCount(value)

    @get:JvmName("userProfileIsActiveProperty")
    @set:JvmName("userProfileIsActiveProperty")
    var userProfileIsActive: Boolean
        get() = preferencesHelper.getBoolean(KEY_USER_PROFILE_IS_ACTIVE, false)
        set(value) = setUserProfileIsActive(value)

    /**
     * Unset reads as 0L, the same value an explicit setUserSendSmsDate(0) would leave.
     */
    @get:JvmName("userSendSmsDateProperty")
    @set:JvmName("userSendSmsDateProperty")
    var userSendSmsDate: Long
        get() = preferencesHelper.getLong(KEY_USER_SEND_SMS_DATE, 0L)
        set(value) = setUserSendSmsDate(value)

    /**
     * Each property getter reads the same constant that its setX writes, because the property
     * setter delegates to that method. A value written through either form is therefore visible
     * through both.
     */
    companion object {
        private const val KEY_SMS_CODE = "user_sms_code"
        private const val KEY_EMAIL_REGISTRATION_ID = "user_email_registration_id"
        private const val KEY_RTS_REGISTRATION_ID = "rts_registration_id"
        private const val KEY_USER_NAME = "user_name"
        private const val KEY_USER_AVATAR = "user_avatar"
        private const val KEY_USER_DOMAIN = "user_domain"
        private const val KEY_USER_PHONE = "user_phone"
        private const val KEY_CTS_AUTH_TYPE = "cts_auth_type"
        private const val KEY_CTS_AUTH_METHOD = "cts_auth_method"
        // Unlike KEY_USER_CTS_URL, whose string is "user_cts_url", this key's string has no
        // "user_" prefix.
        private const val KEY_USER_RTS_URL = "rts_url"
        private const val KEY_USER_CTS_URL = "user_cts_url"
        private const val KEY_USER_HUID = "user_huid"
        private const val KEY_USER_SEND_SMS_DATE = "user_send_sms_date"
        private const val KEY_USER_PUSH_TOKEN_SEND = "user_push_token_sent"
        private const val KEY_CTS_STATUS = "cts_status"
        private const val KEY_USER_STATUS = "user_status"
        private const val KEY_CTS_AUTH_STATE = "cts_auth_state"
        private const val KEY_CTS_SERVER_ID = "user_cts_server_id"
        private const val KEY_USER_CONNECTING_CTS_URL = "user_connecting_cts_url"
        // The constant says DEVICE but the stored string is "user_udid". Only the string matters
        // for storage.
        private const val KEY_DEVICE_UDID = "user_udid"
        private const val KEY_IS_TRUSTED_CTS_ENABLED = "trusted_cts_feature"
        private const val KEY_CALL_TERMINATE_AVAILABLE_RTS = "call_terminate_available_rts"
        private const val KEY_CALL_TERMINATE_AVAILABLE_CTS = "call_terminate_available_cts"
        private const val KEY_DEEP_LINK = "deep_link"
        private const val KEY_CALL_HISTORY_CURRENT_PAGE = "call_history_current_page"
        private const val KEY_CTS_TRUST_IDS = "cts_trust_ids"
        private const val KEY_CORP_AVATAR_ULR = "user_corp_avatar_url"
        private const val KEY_CORP_BG_URL = "user_corp_bg_url"
        private const val KEY_CORP_DARK_BG_URL = "user_corp_dark_bg_url"
        private const val KEY_CORP_SEARCH_ENABLED = "corp_search_feature"
        private const val KEY_CTS_LOGIN = "user_ad_login"
        private const val KEY_CTS_EMAIL = "cts_email"
        private const val KEY_MAIN_SMART_APP_ID = "main_smart_app_id"
        private const val KEY_MAIN_SMART_APP_NAME = "main_smart_app_name"
        private const val KEY_CTS_OPENID_AUTH_URL = "cts_openid_auth_url"
        private const val KEY_CTS_OPENID_REGISTRATION_TOKEN = "cts_openid_registration_token"
        private const val KEY_CTS_OPENID_EXTRA_AUTH = "cts_openid_extra_auth"
        // This key is the one setCorpBotsEnabled writes. No getter in this class reads it.
        private const val KEY_IS_OPEN_CHATS_ENABLED = "open_bots_feature"
        private const val KEY_IS_CORP_PHONEBOOK_DISABLED = "corp_phonebook_disabled_feature"
        private const val KEY_SERVER_VERSION = "server_version"
        private const val KEY_CTS_EMAIL_AUTH_API_VERSION = "cts_email_auth_api_version"
        private const val KEY_IS_STEALTH_MODE_ENABLED = "stealth_mode_feature"
        private const val KEY_CTS_LAST_SUGGEST_EMAIL = "cts_last_suggest_email"
        private const val KEY_CONFERENCE_CREATE_SHARE_EVENT = "conference_create_share_event"
        private const val KEY_USER_COUNTRY_CODE = "country_code"
        private const val KEY_CTS_ADMIN_INFO = "cts_admin_info"
        private const val KEY_API_CONFIRMATION_COUNT = "confirmation_count"
        private const val KEY_API_VERSION_RTS = "api_version_rts"
        private const val KEY_API_VERSION_CTS = "api_version_cts"
        private const val KEY_USER_PROFILE_IS_ACTIVE = "user_profile_is_active"
        private const val KEY_SERVICE_SMART_APP_ID = "service_smart_app_id"
        private const val KEY_SERVICE_SMART_APP_NAME = "service_smart_app_name"
        private const val KEY_SERVICE_SMART_APP_PLACEMENT = "service_smart_app_placement"
        // The word order in the string ("phonebook_botx_cts_version") differs from the constant
        // name. Both save and reset use this key.
        private const val KEY_CTS_BOTX_PHONEBOOK_VERSION = "phonebook_botx_cts_version"
        private const val KEY_IS_MEDIA_EVENT_ENABLED = "media_events"
        private const val KEY_SHOW_SMART_APPS_CATALOG = "show_smart_apps_catalog"
        private const val KEY_FILE_SERVICE_VERSION_RTS = "file_service_version_rts"
        private const val KEY_FILE_SERVICE_VERSION_CTS = "file_service_version_cts"
        private const val KEY_SIP_CALLS_ENABLED = "sip_calls_enabled"
        private const val KEY_SIP_PREFIX = "sip_prefix"
    }
}
