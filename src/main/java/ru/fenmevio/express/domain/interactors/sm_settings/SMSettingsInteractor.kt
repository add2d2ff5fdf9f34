/*
 * Reads and writes a chat's stealth settings. getSettingsByChat maps the stored chat row to
 * SMSettingsVO. sendSettingByChat first sends the change to the server through PhoenixEventSender
 * and writes the same values into ChatsDao only after that call completes.
 */
package ru.fenmevio.express.domain.interactors.sm_settings

import io.reactivex.Completable
import io.reactivex.Single
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.sm_settings.SMSettingsVO
import ru.fenmevio.express.data.model.websocket.requests.StealthSetRequest
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

class SMSettingsInteractor(
    private val chatsDao: ChatsDao,
    private val phoenixEventSender: PhoenixEventSender
) {

    fun getSettingsByChat(chatId: String): Single<SMSettingsVO> =
        chatsDao.getById(chatId).toSingle().map { chatDao ->
            chatDao.toSMSettingsVO()
        }


    fun sendSettingByChat(
        chatId: String,
        stealthEnabled: Boolean = false,
        stealthBurnIn: Int? = null,
        stealthExpireIn: Int? = null,
        stealthDisableWeb: Boolean = false
    ): Completable {
        val weToStealth: Completable = if (stealthEnabled) {
            phoenixEventSender.stealthSet(
                chatId,
                StealthSetRequest(
                    stealthDisableWeb,
                    stealthExpireIn,
                    stealthBurnIn
                )
            )
        } else {
            phoenixEventSender.stealthDisable(chatId)
        }

        // If the server call fails, andThen skips the database update, so local settings change
        // only after the request succeeds. With stealth off, the burn, expiry and web values are
        // not sent, but they are still stored as passed.
        return weToStealth.andThen(chatsDao.updateSMSettings(chatId, stealthEnabled, stealthBurnIn, stealthExpireIn, stealthDisableWeb))
    }

}
