/*
 * Gives a SearchEventsService its event bus and pending-intent builder after the instance has been
 * created, by writing the two fields directly. The constructor or create keeps both providers.
 * injectMembers asks each provider for a value every time it injects an instance. The two static
 * inject methods write a single value the caller already holds and do not touch the providers.
 */
package ru.fenmevio.express.domain.interactors.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.push_service.ActivityPendingIntentBuilder;

@QualifierMetadata
@DaggerGenerated
public final class SearchEventsService_MembersInjector implements MembersInjector<SearchEventsService> {
    /**
     * Read on every injectMembers call, so each injected service gets whatever this provider
     * returns at that moment.
     */
    public final Provider<EventsSearchEventBus> eventsSearchEventBusProvider;

    public final Provider<ActivityPendingIntentBuilder> pendingIntentBuilderProvider;

    public SearchEventsService_MembersInjector(
            Provider<EventsSearchEventBus> eventsSearchEventBusProvider,
            Provider<ActivityPendingIntentBuilder> pendingIntentBuilderProvider) {
        this.eventsSearchEventBusProvider = eventsSearchEventBusProvider;
        this.pendingIntentBuilderProvider = pendingIntentBuilderProvider;
    }

    public static MembersInjector<SearchEventsService> create(
            Provider<EventsSearchEventBus> eventsSearchEventBusProvider,
            Provider<ActivityPendingIntentBuilder> pendingIntentBuilderProvider) {
        // Same as calling the constructor; the arguments are stored as given, with no null checks.
        return new SearchEventsService_MembersInjector(
                eventsSearchEventBusProvider, pendingIntentBuilderProvider);
    }

    @Override
    public void injectMembers(SearchEventsService instance) {
        // The bus is assigned before the builder is requested, so if the second get() throws, the
        // instance keeps a bus but no builder.
        instance.eventsSearchEventBus = eventsSearchEventBusProvider.get();
        instance.pendingIntentBuilder = pendingIntentBuilderProvider.get();
    }

    /**
     * The annotation names the field written here, and the direct assignment means that field must
     * not be private, since this class writes it from outside.
     */
    @InjectedFieldSignature("ru.fenmevio.express.domain.interactors.search.SearchEventsService.eventsSearchEventBus")
    public static void injectEventsSearchEventBus(
            SearchEventsService instance, EventsSearchEventBus eventsSearchEventBus) {
        instance.eventsSearchEventBus = eventsSearchEventBus;
    }

    /**
     * Like injectMembers but with a value resolved by the caller; it can be called on its own to
     * replace only the builder.
     */
    @InjectedFieldSignature("ru.fenmevio.express.domain.interactors.search.SearchEventsService.pendingIntentBuilder")
    public static void injectPendingIntentBuilder(
            SearchEventsService instance, ActivityPendingIntentBuilder pendingIntentBuilder) {
        instance.pendingIntentBuilder = pendingIntentBuilder;
    }
}
