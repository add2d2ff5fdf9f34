package ru.fenmevio.express.domain_crypto.domain

import retrofit2.HttpException
import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.domain_crypto.model.KeyKind
import ru.fenmevio.express.domain_crypto.model.MigrationStatus
import ru.fenmevio.express.domain_crypto.model.RawKdcKeyPair
import ru.fenmevio.express.domain_crypto.network.KdcApiProvider
import ru.fenmevio.express.domain_user_state.UserStateProvider

class KeysRequestInteractor(
    private val userStateProvider: UserStateProvider,
    private val kdcApiProvider: KdcApiProvider
) {

    /**
     * Возвращает объект, содержащий информацию об уже имеющихся ключах СТС(если таковые имеются). Если ключей нет, будет возвращён RawKdcKeyPair.Empty
     *
     * Результат: либо возвращается сложный объект @see [RawKdcKeyPair.Existing], содержащий в себе 2 ключа, либо простой объект, сообщающий о неуспешном создании - @see [RawKdcKeyPair.Empty]
     */
    suspend fun getCtsRawKeys(
        rtsUrl: String,
        rtsAuthToken: String,
        ctsUrl: String,
        ctsAuthToken: String
    ): RawKdcKeyPair {

        val userHuid = userStateProvider.getUserHuid()

        // First we must get cts key id
        val rtsApi = kdcApiProvider.provideKdcApi(rtsUrl, ApiVersion.V1)

        // The public key list comes from RTS even for the CTS key, and this call is outside any
        // try, so a 404 here propagates to the caller.
        val usersKeys = rtsApi.getUsersPublicKeysByHuids(userHuid)

        val ctsApi = kdcApiProvider.provideKdcApi(ctsUrl, ApiVersion.V1)

        // Only the first key of CTS kind is used; if there is none, no private key request is
        // made.
        val ctsKey = usersKeys.result.firstOrNull { it.kind == KeyKind.CTS.stringName }
            ?: return RawKdcKeyPair.Empty

        // If we already went thorough migration cts private key will be available in cts environment
        val migratedCtsPrivateKey = try {
            val privateKey = ctsApi.getPrivateKey(ctsAuthToken, ctsKey.id)
            RawKdcKeyPair.Existing(ctsKey, privateKey.result, MigrationStatus.MIGRATED)
        } catch (e: Exception) {
            // A 404 from CTS means the key has not been migrated yet, so null sends us on to RTS;
            // any other failure propagates.
            if (e is HttpException && e.code() == 404) null
            else throw e
        }

        if (migratedCtsPrivateKey != null) return migratedCtsPrivateKey

        // If we are not migrated we still can find private key in rts environment
        return try {
            // Legacy fallback: the CTS key id is looked up in RTS with the RTS token, and a 404
            // here means no private key exists anywhere.
            val privateKey = rtsApi.getPrivateKey(rtsAuthToken, ctsKey.id)
            RawKdcKeyPair.Existing(ctsKey, privateKey.result, MigrationStatus.LEGACY)
        } catch (e: Exception) {
            if (e is HttpException && e.code() == 404) RawKdcKeyPair.Empty
            else throw e
        }
    }

    /**
     * Возвращает объект, содержащий информацию об уже имеющихся ключах РТС(если таковые имеются). Если ключа нет, будет возвращён RawKdcKeyPair.Empty
     *
     * Результат: либо возвращается сложный объект @see [RawKdcKeyPair.Existing], содержащий в себе 2 ключа, либо простой объект, сообщающий о неуспешном создании - @see [RawKdcKeyPair.Empty]
     */
    suspend fun getRtsRawKeys(rtsUrl: String, rtsAuthToken: String): RawKdcKeyPair {
        return try {
            val userHuid = userStateProvider.getUserHuid()

            // First we must get rts key id
            val rtsApi = kdcApiProvider.provideKdcApi(rtsUrl, ApiVersion.V1)

            val usersKeys = rtsApi.getUsersPublicKeysByHuids(userHuid)

            val rtsKey = usersKeys.result.firstOrNull { it.kind == KeyKind.RTS.stringName }
                ?: return RawKdcKeyPair.Empty

            rtsApi.getPrivateKey(rtsAuthToken, rtsKey.id).result?.let {
                // An RTS key found here is always reported as MIGRATED.
                RawKdcKeyPair.Existing(rtsKey, it, MigrationStatus.MIGRATED)
            } ?: RawKdcKeyPair.Empty
        } catch (e: Exception) {
            // Any 404 in this block, including the public key listing, yields Empty; other errors
            // are rethrown.
            if (e is HttpException && e.code() == 404) RawKdcKeyPair.Empty
            else throw e
        }
    }

}
