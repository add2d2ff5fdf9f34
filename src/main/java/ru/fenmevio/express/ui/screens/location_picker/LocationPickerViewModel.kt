/*
 * Lets the user pick a point on a map and send it as a location message into a chat. On creation
 * it reads the chat from the database. If the chat is missing, it closes. Otherwise it copies the
 * saved draft text, mentions, reply and connection type into state. Map and UI events arrive as
 * intents: a settled camera places a marker and resolves an address, and a permission grant moves
 * the camera to the last known location and starts live updates. Sending builds the body and
 * mentions from the draft, sends them with the chosen point, then clears the draft and closes.
 */
package ru.fenmevio.express.ui.screens.location_picker

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.R
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.message.Mention
import ru.fenmevio.express.data.model.message.attachment.MetaData
import ru.fenmevio.express.domain.interactors.chat.ChatMentionsInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.mappers.MentionMapper
import ru.fenmevio.express.ui.screens.chat.SendMessageMeta
import ru.fenmevio.express.utils.location.LocationProvider

class LocationPickerViewModel(
    initialState: LocationPickerState,
    private val chatsDao: ChatsDao,
    private val locationProvider: LocationProvider,
    private val markdownInteractor: MarkdownInteractor,
    private val chatMentionsInteractor: ChatMentionsInteractor,
    private val mentionMapper: MentionMapper,
    private val sendMessageInteractor: SendMessageInteractor
) : MviViewModel<LocationPickerState, LocationPickerEffect, LocationPickerIntent>(initialState) {

    init {
        launchOnIO {
            val chat = chatsDao.getByIdSuspend(currentState.chatId)
            if (chat == null) {
                sendEffect { LocationPickerEffect.Close }
                return@launchOnIO
            }

            reduceState {
                copy(
                    myConnType = chat.myConnType,
                    inputText = chat.userInput,
                    mentions = mentionMapper.mapMentionToMentionVo(chat.mentions),
                    reply = chat.reply
                )
            }
        }
    }

    override fun handleIntent(intent: LocationPickerIntent) {
        when (intent) {
            is LocationPickerIntent.OnMapReady -> {
                // The marker goes at whatever lastLocation state holds at that moment, which is
                // still the initial value if no location has arrived yet.
                sendEffect { LocationPickerEffect.AddMarker(currentState.lastLocation.latLng) }
            }
            is LocationPickerIntent.OnCameraMove -> {
                // The view has removed the marker, so the point is no longer selected and the next
                // idle adds it again, even at the same point.
                reduceState { copy(selectedLocation = null) }
            }
            is LocationPickerIntent.OnCameraIdle -> {
                // A camera that settles on the already selected point does nothing. After any
                // move, selectedLocation is null, so the next idle places the marker again.
                if (intent.location != currentState.selectedLocation) {
                    sendEffect { LocationPickerEffect.AddMarker(intent.location) }
                    reduceState {
                        // The point and its resolved address name are set in the same state
                        // update.
                        copy(
                            selectedLocation = intent.location,
                            locationName = locationProvider.latLngToAddressName(intent.location)
                        )
                    }
                }
            }
            is LocationPickerIntent.OnPermissionsForLocationUpdateGranted -> {
                // The last known location is applied at once, so the camera moves before any live
                // update arrives.
                locationProvider.getLastLocation()
                    .also {
                        sendEffect { LocationPickerEffect.MoveCamera(it.latLng) }
                        reduceState { copy(lastLocation = it) }
                    }

                // A repeated grant only refreshes the camera. This guard keeps start from being
                // called a second time.
                if (locationProvider.isStarted) return

                // Each live update moves the camera and replaces lastLocation until OnDestroy
                // stops the provider.
                locationProvider.start {
                    sendEffect { LocationPickerEffect.MoveCamera(it.latLng) }
                    reduceState { copy(lastLocation = it) }
                }
            }
            is LocationPickerIntent.OnCurrentLocationClick -> {
                // The camera returns to the last known location.
                sendEffect { LocationPickerEffect.MoveCamera(currentState.lastLocation.latLng) }
            }
            is LocationPickerIntent.OnSendLocationClick -> {
                // The point is read here, before the coroutine starts, so a camera move during the
                // send does not change what is sent.
                val selectedLocation = currentState.selectedLocation
                // With no selection, because the camera has not settled since its last move, a
                // toast is shown and nothing is sent.
                if (selectedLocation == null) {
                    sendEffect { ShowToastExtEffect.Default(R.string.location_picker_error_not_defined) }
                } else {
                    launchOnIO {
                        val chatId = currentState.chatId
                        // If the chat row has not been loaded, myConnType may still be null, and
                        // then the send ends without any effect.
                        val myConnType = currentState.myConnType ?: return@launchOnIO

                        val userInput = currentState.inputText?.trim()
                        val userInputMentions: List<Mention>
                        // A null or blank draft sends the location with no body and no mentions,
                        // but the reply is still attached.
                        val meta = if (userInput.isNullOrBlank()) {
                            userInputMentions = emptyList()
                            SendMessageMeta(null, null, currentState.reply)
                        } else {
                            val mentions = currentState.mentions
                            // Without mentions, the trimmed text is sent as is, with an empty
                            // mention list.
                            if (mentions.isNullOrEmpty()) {
                                userInputMentions = emptyList()
                                SendMessageMeta(userInput, userInputMentions, currentState.reply)
                            } else {
                                // Mention positions are computed on the link-processed text, and
                                // that same text is then rewritten with mention ids. This way the
                                // positions and the body refer to one string.
                                val textWithExtractedLinks = markdownInteractor.processLinks(userInput)
                                val mentionsWithPositions = chatMentionsInteractor.setMentionsPositions(
                                    textWithExtractedLinks,
                                    mentions
                                )
                                userInputMentions = mentionMapper.mapMentionVoToMention(mentionsWithPositions)
                                val preparedBody = chatMentionsInteractor.replaceTextMentionsToIds(
                                    textWithExtractedLinks,
                                    userInputMentions
                                )
                                SendMessageMeta(preparedBody, userInputMentions, currentState.reply)
                            }
                        }

                        val location = locationProvider.latLngToLocationData(selectedLocation)

                        sendMessageInteractor
                            .sendLocation(
                                chatId = chatId,
                                myConnType = myConnType,
                                body = meta.body,
                                metaData = MetaData(meta.mentions, meta.reply),
                                locationData = location
                            )
                            .await()
                            .also {
                                // Once the send completes, the chat's draft mentions, text and
                                // reply are cleared, so they are not shown again in the chat
                                // input.
                                chatsDao.updateMentions(chatId, null)
                                chatsDao.updateUserInput(chatId, null).await()
                                chatsDao.updateReply(chatId, null).await()
                                sendEffect { LocationPickerEffect.Close }
                            }
                    }
                }
            }
            is LocationPickerIntent.OnDestroy -> {
                // This stops the live updates started on the permission grant.
                locationProvider.stop()
            }
        }
    }
}
