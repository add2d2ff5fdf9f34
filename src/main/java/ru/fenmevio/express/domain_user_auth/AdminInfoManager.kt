/*
 * Keeps administrator contact details in preferences and exposes them as a StateFlow. Construction
 * seeds the flow from stored values. If a CTS URL is known, it then fetches fresh details in the
 * background and passes them to saveAdminInfo, which writes preferences and publishes the result.
 */
package ru.fenmevio.express.domain_user_auth

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.domain_user_auth.model.AdminInfo
import ru.fenmevio.express.domain_user_state.UserStateProvider
import timber.log.Timber

class AdminInfoManager(
    private val prefHelper: PreferencesHelper,
    userStateProvider: UserStateProvider,
    private val adAuthenticator: AdAuthenticator
) {

    private val adminInfoFlow: MutableStateFlow<AdminInfo?>
    private val adminInfoState: StateFlow<AdminInfo?>
    
    init {
        val adminInfo = AdminInfo(
            fullName = prefHelper.getString(ADMIN_NAME_KEY, null),
            address = prefHelper.getString(ADMIN_ADDRESS_KEY, null),
            phone = prefHelper.getString(ADMIN_PHONE_KEY, null),
            emails = prefHelper.getStringSet(ADMIN_EMAILS_KEY, null)?.toList()
        )

        // Stored details that AdminInfo.isEmpty() reports as empty are exposed as null, not as an
        // object of null fields.
        adminInfoFlow = MutableStateFlow(if (adminInfo.isEmpty()) null else adminInfo)
        adminInfoState = adminInfoFlow.asStateFlow()

        // The flow must already be assigned at this point, because the launched coroutine calls
        // saveAdminInfo, which writes to it.
        val ctsURL = userStateProvider.ctsUrl
        if (ctsURL.isNotEmpty()) {
            IOScope().launch {
                // Any failure is logged and turned into null, so the cached value stays in the
                // flow.
                val remoteAdminInfo = try {
                    adAuthenticator.requestRegisterMethods(ctsURL).adminInfo
                } catch (e: Throwable) {
                    Timber.e(e, "Can't get admin remote info: ")

                    null
                }

                remoteAdminInfo?.let { saveAdminInfo(it) }
            }
        }
    }

    fun getAdminInfo(): StateFlow<AdminInfo?> = adminInfoState

    /**
     * Synchronized so the background fetch and outside callers cannot interleave their preference
     * writes and flow updates.
     */
    @Synchronized
    fun saveAdminInfo(adminInfo: AdminInfo) {
        val processedInfo = adminInfo.copy(
            emails = adminInfo.emails?.filter { it.isNotEmpty() }
        )

        prefHelper.putString(ADMIN_NAME_KEY, processedInfo.fullName)
        prefHelper.putString(ADMIN_ADDRESS_KEY, processedInfo.address)
        prefHelper.putString(ADMIN_PHONE_KEY, processedInfo.phone)
        // Emails are stored as a set, so order and duplicates are lost on disk while the flow
        // keeps the filtered list. For example, ["a@x", "", "a@x"] is published as ["a@x", "a@x"]
        // but stored as {"a@x"}.
        prefHelper.putStringSet(ADMIN_EMAILS_KEY, processedInfo.emails?.toSet())

        // The flow updates right after the preferences are written.
        adminInfoFlow.value = processedInfo
    }

    companion object {
        private const val ADMIN_NAME_KEY = "admin_name"
        private const val ADMIN_ADDRESS_KEY = "admin_address"
        private const val ADMIN_PHONE_KEY = "admin_phone"
        private const val ADMIN_EMAILS_KEY = "admin_emails"
    }
}
