/*
 * Turns the server's reply to one pushed event into RxJava emitter signals. A successful reply
 * emits the payload's response object as a JSON string and then completes. An error reply takes a
 * reason string and optional structured error data from the response object, and fails the emitter
 * with the exception type that matches the reason. topic and event appear only in log lines and in
 * eventName.
 */
package ru.fenmevio.express.services.phoenix_client

import io.reactivex.ObservableEmitter

import ru.fenmevio.express.core_network.model.SocketErrorData
import ru.fenmevio.express.exceptions.AlreadyHasActiveCallSessionException
import ru.fenmevio.express.exceptions.ChangePeriodExpiredException
import ru.fenmevio.express.exceptions.ChatJoinNotAllowedException
import ru.fenmevio.express.exceptions.ChatMembersLimitException
import ru.fenmevio.express.exceptions.ChatNotFoundException
import ru.fenmevio.express.exceptions.GroupChatParamsInvalidException
import ru.fenmevio.express.exceptions.InvalidKeysException
import ru.fenmevio.express.exceptions.LinkCallTerminatedException
import ru.fenmevio.express.exceptions.LinkExpiredException
import ru.fenmevio.express.exceptions.MessageNewException
import ru.fenmevio.express.exceptions.NoPermissionForOperationException
import ru.fenmevio.express.exceptions.NotPermittedException
import ru.fenmevio.express.exceptions.RoomJoinConferenceAlreadyEnd
import ru.fenmevio.express.exceptions.RoomJoinMissingParamError
import ru.fenmevio.express.exceptions.RoomJoinNotStartedError
import ru.fenmevio.express.exceptions.SocketFailureException
import ru.fenmevio.express.exceptions.StartMindCallException
import ru.fenmevio.express.exceptions.StatusNotOKException
import ru.fenmevio.express.exceptions.StealthSetWrongMembersTypeException
import ru.fenmevio.express.exceptions.ThreadsNotSupportedError
import ru.fenmevio.express.exceptions.UnknownEventException
import ru.fenmevio.express.exceptions.UnmatchedTopicException
import ru.fenmevio.express.exceptions.WrongLinkAccessCodeException
import ru.fenmevio.express.phoenix.PhoenixEnvelope
import ru.fenmevio.express.phoenix.PhoenixReplyCallback

import timber.log.Timber

class SentReplyCallback(
    val client: PhoenixClient,
    val topic: String,
    val event: String,
    val emitter: ObservableEmitter<String>
) : PhoenixReplyCallback {

    override val eventName: String
        get() = event

    override fun onError(envelope: PhoenixEnvelope) {
        Timber.e("Error: $topic event $event. Envelope: $envelope")

        // Gson returns null for an absent "response" key, which leaves reason null and leads to
        // StatusNotOKException.
        val response = envelope.payload
            .asJsonObject
            .getAsJsonObject("response")

        var reason: String? = null
        var errorData: SocketErrorData? = null

        if (response != null) {
            val reasonJson = response.getAsJsonPrimitive("reason")
            val json = response.get("error")
            val errorDataJson = response.getAsJsonObject("error_data")

            // "reason" takes precedence over "error" whenever it is present
            if (reasonJson != null) {
                // A non-string reason, such as a number, leaves reason null. Because "error" is
                // consulted only when "reason" is absent, such a reply also maps to
                // StatusNotOKException.
                reason = reasonJson.takeIf { it.isString }?.asString
            } else if (json != null) {
                // A primitive "error" gives its string value, so "error": "chat_not_found" becomes
                // ChatNotFoundException. An object gives its JSON text, which falls through to a
                // plain Exception. A JSON null is neither primitive nor object, so reason becomes
                // the text "null".
                when {
                    json.isJsonPrimitive -> {
                        reason = json.asString
                    }

                    json.isJsonObject -> {
                        reason = json.asJsonObject.toString()
                    }

                    else -> {
                        reason = json.toString()
                    }
                }
            }

            // Gson returns null for a null element, and any parse failure is also turned into
            // null. Without error data, the mind join errors fall back to the DEFAULT type.
            errorData = try {
                client.gson.fromJson(
                    errorDataJson,
                    SocketErrorData::class.java
                )
            } catch (e: Throwable) {
                null
            }
        }

        // tryOnError drops the error when the subscriber has already disposed, instead of passing
        // it to the global RxJava error handler.
        emitter.tryOnError(when (reason) {
            "onPhoenixFailure invocation" -> SocketFailureException()

            "invalid_keys" -> InvalidKeysException()
            "change_period_expired" -> ChangePeriodExpiredException()
            "already_has_active_call_session" -> AlreadyHasActiveCallSessionException()
            "no_permission_for_operation" -> NoPermissionForOperationException(reason)
            "chat_join_not_allowed" -> ChatJoinNotAllowedException()
            "chat_not_found" -> ChatNotFoundException(reason)
            "members_length_limit_exceeded" -> ChatMembersLimitException()

            "mind_conference_guest_join_error",
            "mind_conference_sudo_join_error" -> {
                // Both mind join reasons are told apart only by error_data.msg; an unknown or
                // missing msg gives DEFAULT.
                when (errorData?.msg) {
                    "TICKET_INVALID" -> {
                        StartMindCallException(StartMindCallException.Type.TICKET_INVALID)
                    }

                    "CONFERENCE_SESSION_IS_NOT_ACTIVE" -> {
                        StartMindCallException(StartMindCallException.Type.CONFERENCE_SESSION_IS_NOT_ACTIVE)
                    }

                    "CONFERENCE_SESSION_DELETED" -> {
                        StartMindCallException(StartMindCallException.Type.CONFERENCE_SESSION_DELETED)
                    }

                    else -> {
                        StartMindCallException(StartMindCallException.Type.DEFAULT)
                    }
                }
            }

            "link_expired" -> LinkExpiredException()

            "wrong_link_access_code" -> WrongLinkAccessCodeException()

            "call_terminated" -> LinkCallTerminatedException()

            "group_chat_params_invalid" -> GroupChatParamsInvalidException(reason)

            "stealth_set_wrong_members_type" -> StealthSetWrongMembersTypeException()

            "conference_already_end" -> RoomJoinConferenceAlreadyEnd()

            "not_started" -> RoomJoinNotStartedError()

            "missing_param" -> RoomJoinMissingParamError()

            "not_permitted" -> NotPermittedException()

            "threads_not_supported" -> ThreadsNotSupportedError()

            "message_new_error" -> MessageNewException()

            "unmatched topic" -> UnmatchedTopicException(reason)

            "unknown_event" -> UnknownEventException(reason)

            // reason is null when there is no response, no reason or error, or a non-string
            // reason. Any other unrecognised reason becomes a plain Exception with the raw text as
            // its message.
            null -> StatusNotOKException()

            else -> Exception(reason)
        })
    }

    override fun onOk(envelope: PhoenixEnvelope) {
        Timber.v("Socket: ${client.params.url}. $topic event response: $event. Envelope: $envelope")
        // If the payload or its response is missing, Kotlin's toString on null yields the string
        // "null", which is then emitted as the value. Exactly one value is emitted, followed by
        // completion.
        emitter.onNext(
            envelope.payload?.asJsonObject?.getAsJsonObject("response").toString()
        )

        emitter.onComplete()
    }
}
