/*
 * Turns a bot button click into a Single result. Buttons whose options name the "client" handler
 * run on the device. Of those, only the join-conference command starts a call, after connectivity,
 * phone audio and call-state checks, and other commands fail as unknown. All other clicks are
 * forwarded to sendMessageInteractor as a bot event. Errors pass through
 * ActiveChatsMapper.errorHandler or EmptyOptionalFallback.errorFallback, depending on the branch.
 */
package ru.fenmevio.express.domain.interactors.botx

import android.accounts.NetworkErrorException
import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.widget.Toast

import androidx.annotation.StringRes

import io.reactivex.Single

import ru.fenmevio.express.R
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.model.botx.BotxCommandHandleResult
import ru.fenmevio.express.data.model.botx.v2.BotxButton
import ru.fenmevio.express.data.model.botx.v2.commands_for_client.CommandJoinMindConference
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.exceptions.CallAlreadyStartedException
import ru.fenmevio.express.exceptions.GSMCallAlreadyStartedException
import ru.fenmevio.express.exceptions.ParseBotxCommandDataException
import ru.fenmevio.express.exceptions.UnknownBotCommandForClient
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator

import unnamed.ActiveChatsMapper
import unnamed.EmptyOptionalFallback

class BotxCommandsHandler(
    val context: Context,
    val sendMessageInteractor: SendMessageInteractor,
    val callUXNavigator: CallUXNavigator,
    val envelopeParser: EnvelopeParser,
    val uxCallStateInteractor: UXCallStateInteractor,
    val connectionInteractor: ConnectionInteractor
) {

    fun handleBotxCommandClick(
        chatId: String,
        botHuid: String,
        sourceSyncId: String?,
        command: String,
        data: String?,
        metadata: String?,
        options: BotxButton.Options?
    ): Single<BotxCommandHandleResult> {
        // Null options or any other handler value take the server branch below.
        return if (options?.handler == HANDLER_CLIENT) {
            when (command) {
                CLIENT_COMMAND_JOIN_MIND_CONFERENCE -> {
                    // The data is parsed before any check runs, so a parse result exists even when
                    // a check rejects the click first.
                    val conference = envelopeParser.fromJson(data, CommandJoinMindConference::class.java)

                    // Branches are tested in order and the first match wins. For example, a device
                    // that is offline and also has unparsable data fails with
                    // NetworkErrorException, not the parse error.
                    when {
                        !connectionInteractor.isConnected() -> {
                            Single.error(NetworkErrorException())
                        }

                        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
                            .let { it.mode == AudioManager.MODE_RINGTONE || it.mode == AudioManager.MODE_IN_CALL } -> {
                            // An audio mode of ringtone or in-call counts as an ongoing phone
                            // call.
                            Single.error(GSMCallAlreadyStartedException())
                        }

                        !uxCallStateInteractor.canStartCall() -> {
                            Single.error(CallAlreadyStartedException())
                        }

                        conference != null -> {
                            // A missing conference number becomes an empty string, and joinLink is
                            // passed through as is.
                            callUXNavigator.startVoExCall(
                                CallStarterData.Mind(
                                    conferenceNumber = conference.conferenceNumber ?: "",
                                    personalLink = conference.joinLink
                                )
                            )
                            Single.just(BotxCommandHandleResult(command = command))
                        }

                        else -> Single.error(
                            ParseBotxCommandDataException(
                                "Command $command with data: $data"
                            )
                        )
                    }
                        .doOnError {
                            // This covers only the four failures of the when above. The
                            // unknown-command branch shows no toast.
                            postToMainLooper(R.string.mind_failed_to_join)
                        }
                }

                else -> Single.error(UnknownBotCommandForClient("Unknown command $command"))
            }.onErrorResumeNext(ActiveChatsMapper.errorHandler)
        } else {
            // Completion of the event send is turned into a result carrying the button's alert
            // settings. Missing options mean silent is false and no alert is shown.
            sendMessageInteractor.sendBotxEvent(
                chatId,
                sourceSyncId,
                botHuid,
                command,
                data,
                metadata,
                options?.silent ?: false
            )
                .toSingleDefault(
                    BotxCommandHandleResult(
                        command = command,
                        showAlert = options?.showAlert ?: false,
                        alertText = options?.alertText
                    )
                )
                .onErrorResumeNext(EmptyOptionalFallback.errorFallback)
        }
    }

    /**
     * Posting to the main looper lets doOnError call this from any thread, since Toast must be
     * shown on a thread with a Looper.
     */
    fun postToMainLooper(@StringRes toastText: Int) {
        Handler(context.mainLooper).post {
            Toast.makeText(
                context, toastText, Toast.LENGTH_SHORT
            ).show()
        }
    }

    companion object {
        const val HANDLER_BOT = "bot"
        /**
         * Compared against options.handler to choose local handling.
         */
        const val HANDLER_CLIENT = "client"
        const val CLIENT_COMMAND_JOIN_MIND_CONFERENCE = "/join_mind_conference"
    }
}
