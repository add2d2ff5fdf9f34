/*
 * Builds push-related request data for two RxJava streams. The public constructor used selects the
 * branch: the first sets branch 0 and the second sets branch 1, and the private fields hold
 * different types in each branch. Branch 0 turns a list of message keys into a JSON request body
 * holding the attachment's FileMeta. Branch 1 sends the device's push token, with user and device
 * details, to the push service. apply casts the fields and the input back, so they must match the
 * branch.
 */
package unnamed

import io.reactivex.functions.Function
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import ru.fenmevio.express.api.PushServiceApi
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.files.FileMeta
import ru.fenmevio.express.data.model.files.Key
import ru.fenmevio.express.data.model.push_service.SavePushTokenRequest
import ru.fenmevio.express.data.model.websocket.MessageNewKey
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPushInteractor
import ru.fenmevio.express.domain.interactors.push_service.PushTokenInteractor
import ru.fenmevio.express.domain_user_state.model.PushServiceType

class PushRequestFunction private constructor(
    private val token: String,
    private val payload: Any?,
    private val interactor: Any,
    private val extra: Any? = null,
    private val branch: Int
) : Function<Any?, Any?> {

    /**
     * Here token becomes the file hash, groupId becomes the payload, the attachment goes into
     * interactor and the AttachmentPushInteractor goes into extra.
     */
    constructor(
        groupId: String?,
        token: String,
        attachment: Attachment,
        attachmentPushInteractor: AttachmentPushInteractor
    ) : this(token, groupId, attachment, attachmentPushInteractor, 0)

    /**
     * Here payload holds the API, interactor holds the PushTokenInteractor and extra holds the
     * service type.
     */
    constructor(
        api: PushServiceApi,
        interactor: PushTokenInteractor,
        pushServiceType: PushServiceType,
        token: String
    ) : this(token, api, interactor, pushServiceType, 1)

    override fun apply(it: Any): Any? {
        return when (branch) {
            0 -> {
                val groupId = payload as String?
                val attachment = interactor as Attachment
                val attachmentPushInteractor = extra as AttachmentPushInteractor

                // A key missing keyId, key or algo is dropped rather than failing. Three input
                // keys, one with a null algo, give two.
                val keys = (it as List<MessageNewKey>).let {
                    it.mapNotNull { messageNewKey ->
                        Key(
                            keyId = messageNewKey.keyId ?: return@mapNotNull null,
                            key = messageNewKey.key ?: return@mapNotNull null,
                            algo = messageNewKey.algo ?: return@mapNotNull null
                        )
                    }
                }

                // If toJson returns null, the result is null instead of a body; otherwise the JSON
                // is sent as application/json.
                attachmentPushInteractor.envelopeParser.toJson(
                    FileMeta.valueOf(
                        keyId = groupId,
                        fileHash = this.token,
                        attachment = attachment,
                        keys = keys
                    )
                )?.let { fileMetaJson ->
                    RequestBody.create("application/json".toMediaTypeOrNull(), fileMetaJson)
                }

            }

            else -> {
                val api = payload as PushServiceApi
                val interactor = interactor as PushTokenInteractor
                val pushServiceType = extra as PushServiceType

                // This branch does not use the input of apply; all values come from the
                // interactor's providers and the constructor.
                val userPhone = interactor.userStateProvider.getUserPhone()
                val connectionType = interactor.userTokenProvider.getByCurrentConnType()
                val userHuid = interactor.userStateProvider.getUserHuid()
                val pushToken = token

                val phoenixServerType = ServerType.RTS.string
                // Only FCM and HMS have a platform string, and any other service type sends null
                // as the platform.
                val pushServiceTypeString = when (pushServiceType) {
                    PushServiceType.FCM -> "android_silent"
                    PushServiceType.HMS -> "android_hms"
                    else -> null
                }
                val userUdid = interactor.userStateProvider.getUserUdid()
                val locale = interactor.deviceInfoHelper.locale
                val applicationId = interactor.deviceInfoHelper.applicationId


                val body = SavePushTokenRequest(
                    phone = userPhone,
                    pushToken = pushToken,
                    platform = pushServiceTypeString,
                    userHuid = userHuid,
                    locale = locale,
                    udid = userUdid,
                    platformPackageId = applicationId
                )

                api.savePushToken(
                    connectionType,
                    phoenixServerType,
                    body
                )
            }
        }
    }

}
