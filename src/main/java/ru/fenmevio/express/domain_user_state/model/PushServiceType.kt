/*
 * Push provider kinds, with UNDEFINED as a third value beside FCM and HMS.
 */
package ru.fenmevio.express.domain_user_state.model

enum class PushServiceType { FCM, HMS, UNDEFINED }
