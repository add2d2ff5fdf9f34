/*
 * Supplies the SearchEventsMapper, which the module builds from the name-and-avatar interactor,
 * the event body interactor, the profiles interactor and the user state provider. get() resolves
 * each through its provider and passes them, with the module, to the static searchEventsMapper.
 * That method delegates and null-checks the result. Callers with ready instances can call that
 * static method directly.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor;
import ru.fenmevio.express.domain.interactors.event.EventBodyInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.search.SearchEventsMapper;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_SearchEventsMapperFactory implements Factory<SearchEventsMapper> {
  public final InteractorsModule module;

  public final Provider<GetNameAvatarInteractor> getNameAvatarInteractorProvider;

  public final Provider<EventBodyInteractor> eventBodyInteractorProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  /**
   * A Provider whose get() returns the UserStateProvider collaborator that the mapper receives,
   * not a user state value.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public InteractorsModule_SearchEventsMapperFactory(InteractorsModule module,
      Provider<GetNameAvatarInteractor> getNameAvatarInteractorProvider,
      Provider<EventBodyInteractor> eventBodyInteractorProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<UserStateProvider> userStateProvider) {
    this.module = module;
    this.getNameAvatarInteractorProvider = getNameAvatarInteractorProvider;
    this.eventBodyInteractorProvider = eventBodyInteractorProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.userStateProvider = userStateProvider;
  }

  @Override
  public SearchEventsMapper get() {
    // Creates a new mapper on every call. The four providers are asked left to right, starting
    // with the name-and-avatar interactor and ending with the user state provider.
    return searchEventsMapper(module, getNameAvatarInteractorProvider.get(), eventBodyInteractorProvider.get(), profilesInteractorProvider.get(), userStateProvider.get());
  }

  public static InteractorsModule_SearchEventsMapperFactory create(InteractorsModule module,
      Provider<GetNameAvatarInteractor> getNameAvatarInteractorProvider,
      Provider<EventBodyInteractor> eventBodyInteractorProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<UserStateProvider> userStateProvider) {
    return new InteractorsModule_SearchEventsMapperFactory(module, getNameAvatarInteractorProvider, eventBodyInteractorProvider, profilesInteractorProvider, userStateProvider);
  }

  public static SearchEventsMapper searchEventsMapper(InteractorsModule instance,
      GetNameAvatarInteractor getNameAvatarInteractor, EventBodyInteractor eventBodyInteractor,
      ProfilesInteractor profilesInteractor, UserStateProvider userStateProvider) {
    // If the module returns null, this throws a NullPointerException instead of handing a null
    // mapper to consumers.
    return Preconditions.checkNotNullFromProvides(instance.searchEventsMapper(getNameAvatarInteractor, eventBodyInteractor, profilesInteractor, userStateProvider));
  }
}
