/*
 * Supplies repository-level singletons to Dagger: two data objects built with no arguments, an
 * AttachmentLoader wired to the attachments DAO, the pull and push interactors and two event
 * buses, and participant and typing data built on UserStateProvider. Because each binding is
 * @Singleton, every injection point shares one instance per component, so any state kept in these
 * objects is seen by all consumers.
 */
package ru.fenmevio.express.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.data.repository.ActiveSipCallsData
import ru.fenmevio.express.data.repository.RoomParticipantsData
import ru.fenmevio.express.data.repository.TypingData
import ru.fenmevio.express.data.repository.TypingEventBus
import ru.fenmevio.express.data.repository.attachment_loader.AttachmentLoader
import ru.fenmevio.express.domain.event_bus.LoadProgressEventBus
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPullInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPushInteractor
import ru.fenmevio.express.domain.interactors.message.buffer.EventBufferDBEventBus
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain_user_state.UserStateProvider

@Module
class RepositoriesModule {

    @Provides
    @Singleton
    fun provideActiveSipCallsData(): ActiveSipCallsData {
        return ActiveSipCallsData()
    }

    @Provides
    @Singleton
    fun provideActiveRoomsData(): ActiveRoomsData {
        return ActiveRoomsData()
    }

    /**
     * Every parameter type, including Context, must be bindable in the component or Dagger fails
     * at compile time; arguments are passed positionally in the order the method declares them.
     */
    @Provides
    @Singleton
    fun provideAttachmentLoader(
        context: Context,
        attachmentsDao: AttachmentsDao,
        attachmentPullInteractor: AttachmentPullInteractor,
        attachmentPushInteractor: AttachmentPushInteractor,
        loadProgressEventBus: LoadProgressEventBus,
        eventBufferDBEventBus: EventBufferDBEventBus
    ): AttachmentLoader {
        return AttachmentLoader(
            context,
            attachmentsDao,
            attachmentPullInteractor,
            attachmentPushInteractor,
            loadProgressEventBus,
            eventBufferDBEventBus
        )
    }


    /**
     * Dagger builds RoomController and UserStateProvider before this method runs, and the result
     * is cached for the component's lifetime.
     */
    @Provides
    @Singleton
    fun provideRoomParticipantsData(
        roomController: RoomController,
        userStateProvider: UserStateProvider
    ): RoomParticipantsData {
        return RoomParticipantsData(
            roomController,
            userStateProvider
        )
    }

    /**
     * TypingEventBus and ProfilesInteractor are resolved by type from the graph; the argument
     * order must match the constructor's positional order.
     */
    @Provides
    @Singleton
    fun provideTypingData(
        userStateProvider: UserStateProvider,
        typingEventBus: TypingEventBus,
        profilesInteractor: ProfilesInteractor
    ): TypingData {
        return TypingData(
            userStateProvider,
            typingEventBus,
            profilesInteractor
        )
    }
}
