/*
 * Mutable holder for raw user keys, null until something stores them.
 */
package ru.fenmevio.express.feature_auth_keys.data

import ru.fenmevio.express.domain_crypto.model.UserRawKeys

data class UserKeysInMemoryStorage(var userRawKeys: UserRawKeys? = null)
