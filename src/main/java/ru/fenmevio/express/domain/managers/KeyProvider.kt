/*
 * Uploads and fetches user public keys through the KDC API. Each call resolves the server URL from
 * the user's current connection type. Uploading uses the v2 API with that connection's token and
 * the user's huid. Lookups convert each result into a UserKeyDB and drop any result that lacks an
 * id or body.
 */
package ru.fenmevio.express.domain.managers

import io.reactivex.Observable
import io.reactivex.Single
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.extensions.asOptional
import ru.fenmevio.express.core_base.extensions.getOrThrow
import ru.fenmevio.express.core_base.extensions.join
import ru.fenmevio.express.data.model.kdc.GetKeyResult
import ru.fenmevio.express.data.model.kdc.SaveKeyResponse
import ru.fenmevio.express.data.model.kdc.SaveKeyResult
import ru.fenmevio.express.data.model.kdc.SavePublicKeyRequest
import ru.fenmevio.express.domain_crypto.data.UserKeyDB
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider

class KeyProvider(
    private val apiProvider: ApiProvider,
    private val userStateProvider: UserStateProvider,
    private val userTokenProvider: UserTokenProvider
) {

    /**
     * Returns null when the receiver is null or has no id or body, so mapNotNull callers skip
     * incomplete results.
     */
    internal fun GetKeyResult?.toUserKeyDB(): UserKeyDB? =
        if (this?.id != null && this.body != null)
            UserKeyDB(keyId = this.id,
                userHuid = this.userHuid,
                kind = this.kind,
                body = this.body,
                version = this.version,
                algo = this.algo,
            )
        else null

    fun postSignKey(
        key: String, algo: String, id: String
    ): Observable<SaveKeyResult> {
        val connType = userStateProvider.getMyConnType()
        val url = userStateProvider.getUrlByServerType(connType)
        val token = userTokenProvider.getByConnType(connType)
        // The key kind is fixed to ed25519, while algo and id come from the caller; only the
        // response's result field is emitted.
        return apiProvider.provideKdcV2Api(url)
            .postPublicKeyByUrl(
                token, userStateProvider.getUserHuid(),
                SavePublicKeyRequest(
                    key = key,
                    kind = "ed25519",
                    algo = algo,
                    keyId = id,
                )
            )
            .map(SaveKeyResponse::result)
    }

    fun requestKeysByIds(ids: Collection<String>): Single<List<UserKeyDB>> {
        // For example, 250 ids make three requests of 100, 100 and 50 joined ids. These are
        // merged, so results follow arrival order rather than id order. An empty collection yields
        // an empty list.
        return ids
            .chunked(CHUNK_SIZE) { chunk -> chunk.join() }
            .map {
                // The connection type and URL are resolved again for every chunk as the request
                // list is built.
                val connType = userStateProvider.getMyConnType()
                val url = userStateProvider.getUrlByServerType(connType)

                apiProvider.provideKdcApi(url).getPublicKeysByIds(it)
            }
            .let { Observable.merge(it) }
            .toList()
            .map { list ->
                list.flatMap { response ->
                    response.result.orEmpty().mapNotNull { it.toUserKeyDB() }
                }
            }
    }

    fun requestPublicKeyById(keyId: String): Observable<UserKeyDB> {
        val connType = userStateProvider.getMyConnType()
        val url = userStateProvider.getUrlByServerType(connType)

        return apiProvider.provideKdcApi(url)
            .getPublicKeysByIds(keyId)
            .map { it.result?.firstOrNull().toUserKeyDB().asOptional() }
            .getOrThrow()
    }

    companion object {
        // Maximum number of key ids sent in one KDC request
        private const val CHUNK_SIZE = 100
    }
}
