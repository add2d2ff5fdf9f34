/*
 * Supplies a MainNavigatorViewModel by resolving five dependencies and passing them to the
 * module's mainNavigatorViewModel method. An instance stores the module and five providers and
 * resolves them on every get(). The static mainNavigatorViewModel method makes the same call for
 * callers that already hold the values. ScopeMetadata records the fragment scope for this binding,
 * but the class itself caches nothing; the navigator component supplies caching by wrapping it in
 * DoubleCheck.
 */
package ru.fenmevio.express.ui.screens.main_navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.event_bus.AppMenuUpdateEventBus;
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor;
import ru.fenmevio.express.domain.interactors.main.UnreadChatsInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.UnreadNewUsersInteractor;
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppsInteractor;
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.MainNavigatorViewModel;

@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainNavigatorModule_MainNavigatorViewModelFactory implements Factory<MainNavigatorViewModel> {
  private final MainNavigatorModule module;

  private final Provider<UnreadChatsInteractor> unreadChatsInteractorProvider;

  private final Provider<MissedCallCounterInteractor> missedCallCounterInteractorProvider;

  private final Provider<UnreadNewUsersInteractor> unreadNewUsersInteractorProvider;

  private final Provider<SmartAppsInteractor> smartAppsInteractorProvider;

  private final Provider<AppMenuUpdateEventBus> appMenuUpdateEventBusProvider;

  public MainNavigatorModule_MainNavigatorViewModelFactory(MainNavigatorModule module,
      Provider<UnreadChatsInteractor> unreadChatsInteractorProvider,
      Provider<MissedCallCounterInteractor> missedCallCounterInteractorProvider,
      Provider<UnreadNewUsersInteractor> unreadNewUsersInteractorProvider,
      Provider<SmartAppsInteractor> smartAppsInteractorProvider,
      Provider<AppMenuUpdateEventBus> appMenuUpdateEventBusProvider) {
    this.module = module;
    this.unreadChatsInteractorProvider = unreadChatsInteractorProvider;
    this.missedCallCounterInteractorProvider = missedCallCounterInteractorProvider;
    this.unreadNewUsersInteractorProvider = unreadNewUsersInteractorProvider;
    this.smartAppsInteractorProvider = smartAppsInteractorProvider;
    this.appMenuUpdateEventBusProvider = appMenuUpdateEventBusProvider;
  }

  @Override
  public MainNavigatorViewModel get() {
    // Providers are resolved left to right in the listed order before the module is called; if one
    // throws, the later ones are not queried and no view model is built. Calling get() twice gives
    // two resolutions and two view models.
    return mainNavigatorViewModel(module, unreadChatsInteractorProvider.get(), missedCallCounterInteractorProvider.get(), unreadNewUsersInteractorProvider.get(), smartAppsInteractorProvider.get(), appMenuUpdateEventBusProvider.get());
  }

  // All six parameter types differ, so swapping two arguments fails to compile instead of
  // miswiring the view model.
  public static MainNavigatorModule_MainNavigatorViewModelFactory create(MainNavigatorModule module,
      Provider<UnreadChatsInteractor> unreadChatsInteractorProvider,
      Provider<MissedCallCounterInteractor> missedCallCounterInteractorProvider,
      Provider<UnreadNewUsersInteractor> unreadNewUsersInteractorProvider,
      Provider<SmartAppsInteractor> smartAppsInteractorProvider,
      Provider<AppMenuUpdateEventBus> appMenuUpdateEventBusProvider) {
    return new MainNavigatorModule_MainNavigatorViewModelFactory(module, unreadChatsInteractorProvider, missedCallCounterInteractorProvider, unreadNewUsersInteractorProvider, smartAppsInteractorProvider, appMenuUpdateEventBusProvider);
  }

  public static MainNavigatorViewModel mainNavigatorViewModel(MainNavigatorModule instance,
      UnreadChatsInteractor unreadChatsInteractor,
      MissedCallCounterInteractor missedCallCounterInteractor,
      UnreadNewUsersInteractor unreadNewUsersInteractor, SmartAppsInteractor smartAppsInteractor,
      AppMenuUpdateEventBus appMenuUpdateEventBus) {
    // A null from the module method becomes a NullPointerException here, so neither get() nor this
    // method ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.mainNavigatorViewModel(unreadChatsInteractor, missedCallCounterInteractor, unreadNewUsersInteractor, smartAppsInteractor, appMenuUpdateEventBus));
  }
}
