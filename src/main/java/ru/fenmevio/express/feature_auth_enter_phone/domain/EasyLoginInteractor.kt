/*
 * Looks up a user by phone number in a JSON user list and returns the login as a Flow of
 * EasyLoginResult. The list comes from a raw resource named easy_login_users or from a content
 * URI. A missing user gives a flow built from PhoneNotFoundEmitter. A found user runs
 * EasyLoginRegisterFlow, and its errors go to EasyLoginErrorCollector. The other methods build
 * decrypted key objects and read HTTP error bodies. Most of them wrap a block object in
 * coroutineScope and pass this interactor into it, so the block does the work with the
 * interactor's dependencies.
 */
package ru.fenmevio.express.feature_auth_enter_phone.domain

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_network.model.ApiError
import ru.fenmevio.express.domain_crypto.CryptoInteractor
import ru.fenmevio.express.domain_crypto.KdcUserKey
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.feature_auth_enter_phone.model.EasyLoginException
import ru.fenmevio.express.feature_auth_enter_phone.model.data.ConfirmErrorData
import ru.fenmevio.express.feature_auth_enter_phone.model.data.EasyUser
import ru.fenmevio.express.feature_auth_enter_phone.model.data.EasyUsers
import ru.fenmevio.express.feature_auth_enter_phone.network.AuthRegisterApiProvider
import unnamed.DoOnErrorBlock
import unnamed.EasyLoginErrorCollector
import unnamed.EasyLoginRegisterFlow
import unnamed.PerformRegisterBlock
import unnamed.PhoneNotFoundEmitter
import unnamed.PrivateKeyBlock
import unnamed.RegisterBlock
import unnamed.RtsConfirmAfterCtsBlock
import unnamed.RtsConfirmBlock
import unnamed.SaveCtsDataBlock
import unnamed.SaveDataBlock
import unnamed.SaveRtsDataBlock

/**
 * Dependencies marked internal can be seen anywhere in the module, so the block objects that
 * receive this instance can use them. The private context, gson and jsonParser are used only
 * inside this class.
 */
class EasyLoginInteractor(private val context: Context,
                          internal val buildConfigProvider: BuildConfigProvider,
                          internal val localeProvider: LocaleProvider,
                          private val gson: Gson,
                          private val jsonParser: JsonParser,
                          internal val userStateManager: UserStateManager,
                          internal val tokensStore: TokensStore,
                          internal val authRegisterApiProvider: AuthRegisterApiProvider,
                          internal val uuidUtil: UuidUtil,
                          internal val adAuthInteractor: AdAuthInteractor,
                          internal val cryptoInteractor: CryptoInteractor,
                          internal val pushTokenProvider: PushTokenProvider,
                          internal val ctsSettingsInteractor: CtsSettingsInteractor) {

    /**
     * Decrypts the key with the encrypted, private and public key bodies. The result takes keyId
     * plus "_cts" as its first argument, "cts_sk" as its second and a fixed 1, and it keeps the
     * encrypted key's algo. For example, keyId "42" gives "42_cts".
     */
    internal fun decryptCtsPrivateKey(privateKey: KdcUserKey, encryptedKey: KdcUserKey, keyId: String, publicKey: KdcUserKey): KdcUserKey =
        KdcUserKey("${keyId}_cts", "cts_sk", cryptoInteractor.decryptKey(encryptedKey.body, privateKey.body, publicKey.body), 1, encryptedKey.algo)

    /**
     * Uses the same shape as the CTS key but decrypts with the password alone, so keyId "42" gives
     * "42_rts" with "rts_sk".
     */
    internal fun decryptRtsPrivateKey(encryptedKey: KdcUserKey, keyId: String, password: String): KdcUserKey =
        KdcUserKey("${keyId}_rts", "rts_sk", cryptoInteractor.decryptKey(encryptedKey.body, password), 1, encryptedKey.algo)

    /**
     * The Nothing return type means a call never returns normally, so any code after it cannot
     * run.
     */
    internal suspend fun doOnError(e: Throwable): Nothing = coroutineScope(DoOnErrorBlock(this, e))

    /**
     * catch handles only exceptions thrown upstream by EasyLoginRegisterFlow. The phone-not-found
     * branch has no such handler.
     */
    private suspend fun easyLogin(easyUser: EasyUser?, countryCode: String, endpoint: String): Flow<EasyLoginResult> {
        if (easyUser == null) {
            return flow(PhoneNotFoundEmitter())
        } else {
            return flow<EasyLoginResult>(EasyLoginRegisterFlow(this, easyUser, countryCode, endpoint))
                .catch(EasyLoginErrorCollector(this))
        }
    }

    /**
     * Locale.ROOT keeps the result the same on every device locale, so "ivan" becomes "Ivan". The
     * empty check is needed because substring(0, 1) would throw on "".
     */
    internal fun firstUpperCase(text: String): String =
        if (text.isEmpty()) "" else text.substring(0, 1).uppercase(Locale.ROOT) + text.substring(1)

    internal suspend fun getPrivateKey(key: KdcUserKey, keyId: String, password: String) =
        coroutineScope(PrivateKeyBlock(this, password, keyId, key))

    internal suspend fun getRtsConfirm(user: EasyUser, countryCode: String, endpoint: String, pushToken: String) =
        coroutineScope(RtsConfirmBlock(user, countryCode, this, endpoint, pushToken))

    // Only a "user is logged in on CTS" rejection is recoverable; its error data is returned
    internal fun handleRtsConfirmError(e: Throwable): ConfirmErrorData {
        // A throwable that is not an HttpException gives "". Gson parses an empty string to null,
        // so the reason check below then throws.
        val errorBody = getErrorBody(e)
        val apiError = gson.fromJson(errorBody, ApiError::class.java)
        // Any other reason, including a missing body, is wrapped into EasyLoginException with the
        // original throwable's text.
        if (apiError?.reason != "user_is_logged_in_cts") {
            throw EasyLoginException("Error on rts confirm: $e")
        }
        // The same body is parsed again as a JSON tree, and only its "error_data" member is mapped
        // to ConfirmErrorData.
        return gson.fromJson(jsonParser.parse(errorBody).asJsonObject.get("error_data"), ConfirmErrorData::class.java)
    }

    internal suspend fun performRegister(user: EasyUser, countryCode: String, endpoint: String) =
        coroutineScope(PerformRegisterBlock(this, user, countryCode, endpoint))

    internal suspend fun register(user: EasyUser, countryCode: String, endpoint: String, pushToken: String) =
        coroutineScope(RegisterBlock(this, user, countryCode, pushToken, endpoint))

    internal suspend fun saveCtsData(user: EasyUser, data: EasyData) {
        coroutineScope(SaveCtsDataBlock(data, this, user))
    }

    internal suspend fun saveData(user: EasyUser, data: EasyData, endpoint: String) =
        coroutineScope(SaveDataBlock(this, user, data, endpoint))

    internal suspend fun saveRtsData(user: EasyUser, data: EasyData, endpoint: String) {
        coroutineScope(SaveRtsDataBlock(this, data, endpoint, user))
    }

    internal suspend fun setRtsConfirmAfterCts(user: EasyUser, countryCode: String, endpoint: String, pushToken: String) =
        coroutineScope(RtsConfirmAfterCtsBlock(user, countryCode, this, endpoint, pushToken))

    /**
     * getIdentifier returns 0 when the app has no such raw resource. In that case the user stays
     * null and the result is phone-not-found.
     */
    suspend fun easyLoginDefault(phone: String, countryCode: String, endpoint: String): Flow<EasyLoginResult> {
        val id = context.resources.getIdentifier("easy_login_users", "raw", context.packageName)
        val easyUser = if(id != 0) {
            // use closes the reader even when parsing fails. A null parse result or a null users
            // list makes the user null. find returns the first entry whose phone matches exactly.
            InputStreamReader(context.resources.openRawResource(id)).use { gson.fromJson(it, EasyUsers::class.java) }?.users?.find { it.phone == phone }
        } else {
            null
        }
        return easyLogin(easyUser, countryCode, endpoint)
    }

    suspend fun easyLoginFromFile(phone: String, uri: Uri, countryCode: String, endpoint: String): Flow<EasyLoginResult> {
        // openInputStream can return null, which also leads to phone-not-found. An exception from
        // opening the URI happens before any flow is built, so it reaches the caller directly.
        val easyUser = context.contentResolver.openInputStream(uri)?.use {
            gson.fromJson(InputStreamReader(it), EasyUsers::class.java)?.users?.find { user -> user.phone == phone }
        }
        return easyLogin(easyUser, countryCode, endpoint)
    }

    @Throws(IOException::class)
    fun getErrorBody(throwable: Throwable?): String = if(throwable is HttpException) throwable.response()?.errorBody()?.string() ?: "" else ""
}
