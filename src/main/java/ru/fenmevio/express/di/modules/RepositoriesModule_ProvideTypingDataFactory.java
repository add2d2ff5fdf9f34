package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.repository.TypingData;
import ru.fenmevio.express.data.repository.TypingEventBus;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoriesModule_ProvideTypingDataFactory implements Factory<TypingData> {
  public final RepositoriesModule module;

  // This is a Provider of UserStateProvider, so calling get() on it returns the UserStateProvider
  // object that the module method expects.
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<TypingEventBus> typingEventBusProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public RepositoriesModule_ProvideTypingDataFactory(RepositoriesModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<TypingEventBus> typingEventBusProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.typingEventBusProvider = typingEventBusProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
  }

  @Override
  public TypingData get() {
    // Arguments are evaluated in the order user state, event bus, profiles; a failure in any
    // provider aborts the call before the module runs.
    return provideTypingData(module, userStateProvider.get(), typingEventBusProvider.get(), profilesInteractorProvider.get());
  }

  public static RepositoriesModule_ProvideTypingDataFactory create(RepositoriesModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<TypingEventBus> typingEventBusProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider) {
    return new RepositoriesModule_ProvideTypingDataFactory(module, userStateProvider, typingEventBusProvider, profilesInteractorProvider);
  }

  public static TypingData provideTypingData(RepositoriesModule instance,
      UserStateProvider userStateProvider, TypingEventBus typingEventBus,
      ProfilesInteractor profilesInteractor) {
    // A null result from the module becomes a NullPointerException, so get() always returns a
    // non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideTypingData(userStateProvider, typingEventBus, profilesInteractor));
  }
}
