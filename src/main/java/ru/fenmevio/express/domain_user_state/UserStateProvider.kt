/*
 * Reads the user's registration, CTS connection, feature-flag and server settings from a
 * PreferencesHelper, one key per getter, so each call reflects the current stored value and the
 * class caches nothing. Most getters pair a fixed key with a default. A few derive values from
 * others: getMyConnType picks CTS or RTS from the CTS status, and that choice decides which URL
 * and API version are returned. observeUserState registers a preference change listener kept in a
 * field, and unsubscribeUserAuthStatus removes it, so the two must be called in that order. The
 * trailing properties re-expose selected getters under separate JVM names.
 */
package ru.fenmevio.express.domain_user_state

import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.domain_user_state.model.CtsAuthState
import ru.fenmevio.express.domain_user_state.model.CtsAuthType
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.domain_user_state.model.ServiceSmartAppPlacement
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus
import unnamed.UserStateChangeListener

class UserStateProvider(
    private val prefHelper: PreferencesHelper,
    private val configProvider: BuildConfigProvider
) {

  /**
   * Set only by observeUserState. Calling unsubscribeUserAuthStatus before it throws
   * UninitializedPropertyAccessException, and a second observe call replaces the reference, so
   * only the latest listener can be unregistered.
   */
  private lateinit var listener: OnSharedPreferenceChangeListener

  /**
   * A missing key reads as -1; whenever fromId returns null for the stored id, the user is treated
   * as UNREGISTERED.
   */
  fun getUserAuthStatus() = UserAuthStatus.fromId(prefHelper.getInt("user_status", -1)) ?: UserAuthStatus.UNREGISTERED

  /**
   * The String getters cast with as String so callers get a non-null type; an absent key yields
   * the empty default.
   */
  fun getUserHuid() = prefHelper.getString("user_huid", "") as String

  fun getCtsServerId() = prefHelper.getString("user_cts_server_id", "") as String

  fun getRtsRegistrationId() = prefHelper.getString("rts_registration_id", "") as String

  fun getSmsCode() = prefHelper.getString("user_sms_code", "") as String

  fun getCtsUrl() = prefHelper.getString("user_cts_url", "") as String

  fun getCtsLogin() = prefHelper.getString("user_ad_login", "") as String

  fun getCtsEmail() = prefHelper.getString("cts_email", "") as String

  /**
   * These getters keep the helper's nullable String? type instead of casting, though their default
   * is still empty.
   */
  fun getCtsAuthMethod(): String? = prefHelper.getString("cts_auth_method", "")

  fun getCtsTrustIds(): String? = prefHelper.getString("cts_trust_ids", "")

  fun getCtsAdminInfo(): String? = prefHelper.getString("cts_admin_info", "")

  fun getConnectingCtsUrl() = prefHelper.getString("user_connecting_cts_url", "") as String

  fun getCorpAvatarUrl(): String? = prefHelper.getString("user_corp_avatar_url", "")

  fun getCorpBgUrl(): String? = prefHelper.getString("user_corp_bg_url", "")

  fun getCorpDarkBgUrl(): String? = prefHelper.getString("user_corp_dark_bg_url", "")

  fun getDomain() = prefHelper.getString("user_domain", "") as String

  fun getUserUdid() = prefHelper.getString("user_udid", "") as String

  fun getUserAvatar() = prefHelper.getString("user_avatar", "") as String

  fun getUserPhone() = prefHelper.getString("user_phone", "") as String

  fun getUserName() = prefHelper.getString("user_name", "") as String

  /**
   * With no stored value the status starts as DISCONNECTED, which getMyConnType maps to RTS.
   */
  fun getCtsStatus(): CtsStatus = CtsStatus.fromId(
      prefHelper.getInt("cts_status", CtsStatus.DISCONNECTED.id)
  )

  fun getCtsAuthType(): CtsAuthType = CtsAuthType.fromId(
      prefHelper.getInt("cts_auth_type", CtsAuthType.NONE.id)
  )

  /**
   * Defaults to LOGIN_BY_EMAIL when no auth state was stored.
   */
  fun getCtsAuthState(): CtsAuthState = CtsAuthState.fromId(
      prefHelper.getInt("cts_auth_state", CtsAuthState.LOGIN_BY_EMAIL.id)
  )

  fun isCorpPhonebookDisabled() = prefHelper.getBoolean("corp_phonebook_disabled_feature", false)

  fun isSipCallEnabled() = prefHelper.getBoolean("sip_calls_enabled", false)

  /**
   * Default null, so an absent key can be told apart from an empty stored value.
   */
  fun getCtsOpenidRegistrationToken(): String? {
    return prefHelper.getString("cts_openid_registration_token", null)
  }

  fun isCorpSearchEnabled(): Boolean = prefHelper.getBoolean("corp_search_feature", false)

  fun isCorpBotsEnabled(): Boolean = prefHelper.getBoolean("open_bots_feature", false)

  fun getServiceSmartAppId(): String? {
    return prefHelper.getString("service_smart_app_id", null)
  }

  fun getServiceSmartAppName(): String? {
    return prefHelper.getString("service_smart_app_name", null)
  }

  fun getServiceSmartAppPlacement(): ServiceSmartAppPlacement? {
    return ServiceSmartAppPlacement.fromString(prefHelper.getString("service_smart_app_placement", null))
  }

  fun getCtsOpenidAuthUrl(): String? {
    return prefHelper.getString("cts_openid_auth_url", null)
  }

  fun getCtsOpenidExtraAuth(): Boolean {
    return prefHelper.getBoolean("cts_openid_extra_auth", false)
  }

  fun getMainSmartAppId(): String? {
    return prefHelper.getString("main_smart_app_id", null)
  }


  fun getMainSmartAppName(): String? {
    return prefHelper.getString("main_smart_app_name", null)
  }

  fun isUserProfileIsActive(): Boolean {
    return prefHelper.getBoolean("user_profile_is_active", false)
  }

  fun getCallHistoryCurrentPage(): String {
    return prefHelper.getString("call_history_current_page", "") as String
  }

  fun getSipPrefix(): String? {
    return prefHelper.getString("sip_prefix", null)
  }

  /**
   * Version keys default to 1 when absent, so an unset version behaves as the first API version.
   */
  fun getRegistrationSmsApiVersion(): Int {
    return prefHelper.getInt("registration_sms_api_version", 1)
  }

  fun getCtsEmailAuthApiVersion(): Int {
    return prefHelper.getInt("cts_email_auth_api_version", 1)
  }

  fun getMediaEvents(): Boolean {
    return prefHelper.getBoolean("media_events", false)
  }

  fun getApiCtsVersion(): Int = prefHelper.getInt("api_version_cts", 1)

  fun getApiRtsVersion(): Int = prefHelper.getInt("api_version_rts", 1)

  /**
   * Follows getMyConnType: a CONNECTED CTS status reads api_version_cts, and any other status
   * reads api_version_rts.
   */
  fun getApiVersionByUserServerType(): Int =
      when (getMyConnType()) {
        ServerType.RTS -> getApiRtsVersion()
        ServerType.CTS -> getApiCtsVersion()
      }

  fun getFileServiceCtsVersion(): Int = prefHelper.getInt("file_service_version_cts", 1)

  fun getFileServiceRtsVersion(): Int = prefHelper.getInt("file_service_version_rts", 1)

  fun getServerVersion(): String? = prefHelper.getString("server_version", null)

  fun getDeepLink(): String? = prefHelper.getString("deep_link", null)

  fun getEmailRegistrationId(): String? =
      prefHelper.getString("user_email_registration_id", null)

  fun getConferenceCreateShareEvent(): String? =
      prefHelper.getString("conference_create_share_event", null)

  /**
   * Unlike the other version keys, this one defaults to 0.
   */
  fun getCtsBotxPhonebookVersion() = prefHelper.getInt("phonebook_botx_cts_version", 0)

  fun getCtsLastSuggestEmail(): String = prefHelper.getString("cts_last_suggest_email", "") as String

  /**
   * Only CONNECTED selects CTS; OFFER, CONNECTING, AUTH or any other status, including the
   * DISCONNECTED default, keeps the user on RTS.
   */
  fun getMyConnType(): ServerType = if (getCtsStatus() == CtsStatus.CONNECTED) ServerType.CTS else ServerType.RTS

  /**
   * Exhaustive over both server types, so adding a ServerType value forces a new branch here and
   * in getApiVersionByUserServerType.
   */
  fun getUrlByServerType(serverType: ServerType): String =
      when (serverType) {
        ServerType.RTS -> getRtsUrl()
        ServerType.CTS -> getCtsUrl()
      }

  fun getUrlByCurrentServerType(): String = getUrlByServerType(getMyConnType())

  /**
   * A stored rts_url wins; otherwise the build config supplies the URL for the current country
   * code.
   */
  fun getRtsUrl(): String = prefHelper.getString("rts_url", null)
      ?: configProvider.getRtsUrl(getCountryCode())

  /**
   * Both null and empty stored values fall back to the build default, and the result is always
   * uppercased, so a stored "ru" returns "RU".
   */
  fun getCountryCode(): String {
    val countryCodeStr = prefHelper.getString("country_code", null)
    val code = if (countryCodeStr.isNullOrEmpty()) configProvider.getDefaultCountryCode() else countryCodeStr
    return code.uppercase()
  }

  fun getUserSendSmsDate(): Long {
    return prefHelper.getLong("user_send_sms_date", 0L)
  }

  fun getConfirmationCount(): Int = prefHelper.getInt("confirmation_count", 0)

  fun isStealthModeEnabled(): Boolean = prefHelper.getBoolean("stealth_mode_feature", false)

  fun isCallTerminateAvailableRts(): Boolean = prefHelper.getBoolean("call_terminate_available_rts", false)

  fun isCallTerminateAvailableCts(): Boolean = prefHelper.getBoolean("call_terminate_available_cts", false)

  fun isTrustedCtsEnabled(): Boolean = prefHelper.getBoolean("trusted_cts_feature", false)

  fun needShowSmartAppsCatalog(): Boolean = prefHelper.getBoolean("show_smart_apps_catalog", false)

  /**
   * getUserHuid is non-null, so a null argument never matches, while an empty argument matches
   * when no huid is stored.
   */
  fun isMyHuid(huid: String?): Boolean = getUserHuid() == huid

  fun isPushTokenSent() = prefHelper.getBoolean("user_push_token_sent", false)

    /**
     * Relies on status ids being ordered: any status whose id is at least PROFILE_CREATED's
     * counts, and an unknown stored id counts as UNREGISTERED.
     */
    fun isProfileCreated() = getUserAuthStatus().id >= UserAuthStatus.PROFILE_CREATED.id

    /**
     * True in two cases: OFFER with auth type NONE, or CONNECTING, AUTH or TOKEN_CONFIRM with an
     * auth type that is neither NONE nor SETTINGS. For example, CONNECTING with NONE gives false,
     * and CONNECTED never qualifies.
     */
    fun needProcessCts(): Boolean {
        val ctsStatus = getCtsStatus()
        val ctsAuthType = getCtsAuthType()
        return ((ctsStatus == CtsStatus.OFFER && ctsAuthType == CtsAuthType.NONE)
                || ((ctsStatus == CtsStatus.CONNECTING || ctsStatus == CtsStatus.AUTH || ctsStatus == CtsStatus.TOKEN_CONFIRM) && ctsAuthType != CtsAuthType.NONE && ctsAuthType != CtsAuthType.SETTINGS)
            )
    }

  /**
   * Creates a UserStateChangeListener bound to this provider, stores it for a later unsubscribe,
   * and registers it with the helper. It then calls onChange once with the current status pair, so
   * the caller has a value before any preference changes, and returns that same listener.
   */
  fun observeUserState(onChange: (UserAuthStatus, CtsStatus) -> Unit): OnSharedPreferenceChangeListener =
      UserStateChangeListener(onChange, this).also {
    listener = it
    prefHelper.registerPrefsKeyListener(listener)
    onChange(getUserAuthStatus(), getCtsStatus())
  }

  /**
   * Requires a prior observeUserState call and removes only the listener that call stored.
   */
  fun unsubscribeUserAuthStatus() = prefHelper.unregisterPrefsKeyListener(listener)

  // Property forms of the getters above, as Kotlin callers read them; the JVM names differ so
  // the getX() methods keep theirs.
  @get:JvmName("userAuthStatusProperty")
  val userAuthStatus get() = getUserAuthStatus()

  @get:JvmName("userHuidProperty")
  val userHuid get() = getUserHuid()

  @get:JvmName("ctsServerIdProperty")
  val ctsServerId get() = getCtsServerId()

  @get:JvmName("ctsStatusProperty")
  val ctsStatus get() = getCtsStatus()

  @get:JvmName("ctsAuthTypeProperty")
  val ctsAuthType get() = getCtsAuthType()

  @get:JvmName("rtsRegistrationIdProperty")
  val rtsRegistrationId get() = getRtsRegistrationId()

  @get:JvmName("ctsUrlProperty")
  val ctsUrl get() = getCtsUrl()

  @get:JvmName("ctsLoginProperty")
  val ctsLogin get() = getCtsLogin()

  @get:JvmName("ctsEmailProperty")
  val ctsEmail get() = getCtsEmail()

  @get:JvmName("ctsAuthMethodProperty")
  val ctsAuthMethod get() = getCtsAuthMethod()

  @get:JvmName("ctsTrustIdsProperty")
  val ctsTrustIds get() = getCtsTrustIds()

  @get:JvmName("connectingCtsUrlProperty")
  val connectingCtsUrl get() = getConnectingCtsUrl()

  @get:JvmName("corpAvatarUrlProperty")
  val corpAvatarUrl get() = getCorpAvatarUrl()

  @get:JvmName("corpBgUrlProperty")
  val corpBgUrl get() = getCorpBgUrl()

  @get:JvmName("corpDarkBgUrlProperty")
  val corpDarkBgUrl get() = getCorpDarkBgUrl()

  @get:JvmName("userUdidProperty")
  val userUdid get() = getUserUdid()

  @get:JvmName("userAvatarProperty")
  val userAvatar get() = getUserAvatar()

  @get:JvmName("userPhoneProperty")
  val userPhone get() = getUserPhone()

  @get:JvmName("userNameProperty")
  val userName get() = getUserName()

  @get:JvmName("ctsOpenidAuthUrlProperty")
  val ctsOpenidAuthUrl get() = getCtsOpenidAuthUrl()

  @get:JvmName("sipPrefixProperty")
  val sipPrefix get() = getSipPrefix()

  @get:JvmName("mediaEventsProperty")
  val mediaEvents get() = getMediaEvents()

  @get:JvmName("apiCtsVersionProperty")
  val apiCtsVersion get() = getApiCtsVersion()

  @get:JvmName("apiRtsVersionProperty")
  val apiRtsVersion get() = getApiRtsVersion()

  @get:JvmName("fileServiceCtsVersionProperty")
  val fileServiceCtsVersion get() = getFileServiceCtsVersion()

  @get:JvmName("deepLinkProperty")
  val deepLink get() = getDeepLink()

  @get:JvmName("emailRegistrationIdProperty")
  val emailRegistrationId get() = getEmailRegistrationId()

  @get:JvmName("conferenceCreateShareEventProperty")
  val conferenceCreateShareEvent get() = getConferenceCreateShareEvent()

  @get:JvmName("ctsLastSuggestEmailProperty")
  val ctsLastSuggestEmail get() = getCtsLastSuggestEmail()

  /**
   * Recomputed from cts_status on every read, so it changes as soon as the stored status does.
   */
  @get:JvmName("myConnTypeProperty")
  val myConnType get() = getMyConnType()

  @get:JvmName("urlByCurrentServerTypeProperty")
  val urlByCurrentServerType get() = getUrlByCurrentServerType()

  @get:JvmName("rtsUrlProperty")
  val rtsUrl get() = getRtsUrl()

  @get:JvmName("countryCodeProperty")
  val countryCode get() = getCountryCode()

  @get:JvmName("userSendSmsDateProperty")
  val userSendSmsDate get() = getUserSendSmsDate()

  @get:JvmName("confirmationCountProperty")
  val confirmationCount get() = getConfirmationCount()


  companion object
}
