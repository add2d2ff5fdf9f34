/*
 * Adapts LocationPickerModule's view model method into a Dagger Factory. An instance keeps the
 * module and six dependency providers. get() resolves all six in parameter order and passes them
 * to the module method through the static helper, which rejects a null result. The ScopeMetadata
 * marks the binding as activity-scoped, and the component applies this by wrapping the factory in
 * a caching provider. The factory on its own builds a new view model on every get().
 */
package ru.fenmevio.express.ui.screens.location_picker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_markdown.MarkdownInteractor;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.chat.ChatMentionsInteractor;
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor;
import ru.fenmevio.express.domain.mappers.MentionMapper;
import ru.fenmevio.express.utils.location.LocationProvider;

@ScopeMetadata("ru.fenmevio.express.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class LocationPickerModule_LocationPickerViewModel$app_fenmevioMasterReleaseFactory implements Factory<LocationPickerViewModel> {
    /**
     * Held as an instance because the provider method is an instance method of the module.
     */
    public final LocationPickerModule module;

    public final Provider<ChatsDao> chatsDaoProvider;

    public final Provider<LocationProvider> locationProviderProvider;

    public final Provider<MarkdownInteractor> markdownInteractorProvider;

    public final Provider<ChatMentionsInteractor> chatMentionsInteractorProvider;

    public final Provider<MentionMapper> mentionMapperProvider;

    public final Provider<SendMessageInteractor> sendMessageInteractorProvider;

    public LocationPickerModule_LocationPickerViewModel$app_fenmevioMasterReleaseFactory(
            LocationPickerModule module, Provider<ChatsDao> chatsDaoProvider,
            Provider<LocationProvider> locationProviderProvider,
            Provider<MarkdownInteractor> markdownInteractorProvider,
            Provider<ChatMentionsInteractor> chatMentionsInteractorProvider,
            Provider<MentionMapper> mentionMapperProvider,
            Provider<SendMessageInteractor> sendMessageInteractorProvider) {
        this.module = module;
        this.chatsDaoProvider = chatsDaoProvider;
        this.locationProviderProvider = locationProviderProvider;
        this.markdownInteractorProvider = markdownInteractorProvider;
        this.chatMentionsInteractorProvider = chatMentionsInteractorProvider;
        this.mentionMapperProvider = mentionMapperProvider;
        this.sendMessageInteractorProvider = sendMessageInteractorProvider;
    }

    /**
     * Performs no null checks. A null provider fails with NullPointerException only when get()
     * runs.
     */
    public static LocationPickerModule_LocationPickerViewModel$app_fenmevioMasterReleaseFactory create(
            LocationPickerModule module, Provider<ChatsDao> chatsDaoProvider,
            Provider<LocationProvider> locationProviderProvider,
            Provider<MarkdownInteractor> markdownInteractorProvider,
            Provider<ChatMentionsInteractor> chatMentionsInteractorProvider,
            Provider<MentionMapper> mentionMapperProvider,
            Provider<SendMessageInteractor> sendMessageInteractorProvider) {
        return new LocationPickerModule_LocationPickerViewModel$app_fenmevioMasterReleaseFactory(module, chatsDaoProvider, locationProviderProvider, markdownInteractorProvider, chatMentionsInteractorProvider, mentionMapperProvider, sendMessageInteractorProvider);
    }

    @Override
    public LocationPickerViewModel get() {
        // All six providers are queried on each call, in the order listed. If one throws, the
        // later ones are not asked and no view model is made.
        return locationPickerViewModel$app_fenmevioMasterRelease(module, chatsDaoProvider.get(), locationProviderProvider.get(), markdownInteractorProvider.get(), chatMentionsInteractorProvider.get(), mentionMapperProvider.get(), sendMessageInteractorProvider.get());
    }

    /**
     * Static, so a caller that already has resolved values can bypass the providers.
     */
    public static LocationPickerViewModel locationPickerViewModel$app_fenmevioMasterRelease(
            LocationPickerModule instance, ChatsDao chatsDao,
            LocationProvider locationProvider, MarkdownInteractor markdownInteractor,
            ChatMentionsInteractor chatMentionsInteractor, MentionMapper mentionMapper,
            SendMessageInteractor sendMessageInteractor) {
        // A null from the module method becomes a NullPointerException here instead of reaching
        // the activity.
        return Preconditions.checkNotNullFromProvides(instance.locationPickerViewModel$app_fenmevioMasterRelease(chatsDao, locationProvider, markdownInteractor, chatMentionsInteractor, mentionMapper, sendMessageInteractor));
    }
}
