/*
 * Start and stop hooks; completeAuth calls terminate, then init.
 */
package ru.fenmevio.express.domain_user_auth

interface UserAuthPhoenixProxyInteractor {
    fun init()
    fun terminate()
}
