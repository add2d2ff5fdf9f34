/*
 * Exception subclass whose message is optional and defaults to null.
 */
package ru.fenmevio.express.feature_auth_enter_phone.model

class EasyLoginException(message: String? = null) : Exception(message)
