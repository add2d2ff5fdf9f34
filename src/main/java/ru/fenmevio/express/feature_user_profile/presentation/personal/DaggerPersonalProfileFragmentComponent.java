/*
 * Builds the object graph that fills in a PersonalProfileFragment. The Builder collects a
 * PersonalProfileFragmentModule and a parent UserProfileFragmentComponent, checks that both were
 * given, and creates the private implementation. That implementation wraps three of the parent's
 * accessors in small forwarding providers and passes them to the module's view model factory. The
 * factory is wrapped in DoubleCheck so one component instance hands out a single view model.
 * inject() fills the three base-fragment fields straight from the parent component, then sets the
 * view model field.
 */
package ru.fenmevio.express.feature_user_profile.presentation.personal;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.feature_user_profile.di.UserProfileFragmentComponent;
import ru.fenmevio.express.feature_user_profile.domain.UserProfilesInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPersonalProfileFragmentComponent {
  private DaggerPersonalProfileFragmentComponent() {
  }

  // Each call returns a new, empty Builder, so each built component has its own graph and its own
  // cached view model.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PersonalProfileFragmentModule personalProfileFragmentModule;

    private UserProfileFragmentComponent userProfileFragmentComponent;

    private Builder() {
    }

    public Builder personalProfileFragmentModule(
        PersonalProfileFragmentModule personalProfileFragmentModule) {
      // checkNotNull fails at once with a NullPointerException, so a null module can never reach
      // build(); calling the setter again replaces the earlier value.
      this.personalProfileFragmentModule = Preconditions.checkNotNull(personalProfileFragmentModule);
      return this;
    }

    public Builder userProfileFragmentComponent(
        UserProfileFragmentComponent userProfileFragmentComponent) {
      this.userProfileFragmentComponent = Preconditions.checkNotNull(userProfileFragmentComponent);
      return this;
    }

    public PersonalProfileFragmentComponent build() {
      // checkBuilderRequirement throws IllegalStateException if a setter was never called, so a
      // half-configured builder fails here and not later inside inject().
      Preconditions.checkBuilderRequirement(personalProfileFragmentModule, PersonalProfileFragmentModule.class);
      Preconditions.checkBuilderRequirement(userProfileFragmentComponent, UserProfileFragmentComponent.class);
      return new PersonalProfileComponentImpl(personalProfileFragmentModule, userProfileFragmentComponent);
    }
  }

  // Holds the parent component and the provider chain; the only state shared between inject()
  // calls is the cached view model.
  private static final class PersonalProfileComponentImpl implements PersonalProfileFragmentComponent {
    private final UserProfileFragmentComponent userProfileFragmentComponent;

    /**
     * Self-reference through which initialize() and the injection method reach this instance's
     * fields.
     */
    private final PersonalProfileComponentImpl personalProfileComponentImpl = this;

    /**
     * The three providers below only forward to the parent and cache nothing; each get() asks the
     * parent again.
     */
    private Provider<UserProfilesInteractor> userProfilesInteractorProvider;

    private Provider<UserStateProvider> userStateProvider;

    private Provider<PhoneNumberUtils> phoneNumberUtilsProvider;

    /**
     * Scoped provider: the view model it returns is built once per component instance.
     */
    private Provider<PersonalProfileViewModel> viewModelProvider;

    private PersonalProfileComponentImpl(PersonalProfileFragmentModule personalProfileFragmentModule,
        UserProfileFragmentComponent userProfileFragmentComponentParam) {
      // The parent must be stored before initialize() runs, because the provider wrappers read it
      // through personalProfileComponentImpl; in the other order they would capture null and fail
      // on their first get().
      this.userProfileFragmentComponent = userProfileFragmentComponentParam;
      initialize(personalProfileFragmentModule, userProfileFragmentComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PersonalProfileFragmentModule personalProfileFragmentModule,
        final UserProfileFragmentComponent userProfileFragmentComponentParam) {
      // The three forwarding providers must exist before the factory is created on the next line,
      // because create() stores these references and a provider still unset would be stored as
      // null.
      this.userProfilesInteractorProvider = new PersonalUserProfilesInteractorProvider(personalProfileComponentImpl.userProfileFragmentComponent);
      this.userStateProvider = new PersonalUserStateProvider(personalProfileComponentImpl.userProfileFragmentComponent);
      this.phoneNumberUtilsProvider = new PersonalPhoneNumberUtilsProvider(personalProfileComponentImpl.userProfileFragmentComponent);
      // DoubleCheck calls the factory on the first get() only and returns that same instance
      // afterwards; the interactor, user-state and phone-utils providers are therefore queried
      // once, when the view model is first built.
      this.viewModelProvider = DoubleCheck.provider(PersonalProfileFragmentModule_ViewModelFactory.create(personalProfileFragmentModule, userProfilesInteractorProvider, userStateProvider, phoneNumberUtilsProvider));
    }

    @Override
    public void inject(PersonalProfileFragment personalProfileFragment) {
      injectPersonalProfileFragment(personalProfileFragment);
    }

    private PersonalProfileFragment injectPersonalProfileFragment(PersonalProfileFragment instance) {
      // Each base value is fetched from the parent on every injection; checkNotNullFromComponent
      // throws a NullPointerException if the parent returns null.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(personalProfileComponentImpl.userProfileFragmentComponent.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(personalProfileComponentImpl.userProfileFragmentComponent.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(personalProfileComponentImpl.userProfileFragmentComponent.buildConfigProvider()));
      // The view model comes from the cached provider, so two fragments injected by the same
      // component receive the same view model instance.
      PersonalProfileFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
      return instance;
    }

    /**
     * Defers the call to the parent's userProfilesInteractor() until get(), which happens only
     * when the view model is first built.
     */
    private static final class PersonalUserProfilesInteractorProvider implements Provider<UserProfilesInteractor> {
      private final UserProfileFragmentComponent userProfileFragmentComponent;

      PersonalUserProfilesInteractorProvider(UserProfileFragmentComponent userProfileFragmentComponent) {
        this.userProfileFragmentComponent = userProfileFragmentComponent;
      }

      @Override
      public UserProfilesInteractor get() {
        return Preconditions.checkNotNullFromComponent(userProfileFragmentComponent.userProfilesInteractor());
      }
    }

    /**
     * Same lazy bridge to the parent's userStateProvider(), with the same null check on each
     * get().
     */
    private static final class PersonalUserStateProvider implements Provider<UserStateProvider> {
      private final UserProfileFragmentComponent userProfileFragmentComponent;

      PersonalUserStateProvider(UserProfileFragmentComponent userProfileFragmentComponent) {
        this.userProfileFragmentComponent = userProfileFragmentComponent;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(userProfileFragmentComponent.userStateProvider());
      }
    }

    /**
     * Same lazy bridge to the parent's phoneNumberUtils(), with the same null check on each get().
     */
    private static final class PersonalPhoneNumberUtilsProvider implements Provider<PhoneNumberUtils> {
      private final UserProfileFragmentComponent userProfileFragmentComponent;

      PersonalPhoneNumberUtilsProvider(UserProfileFragmentComponent userProfileFragmentComponent) {
        this.userProfileFragmentComponent = userProfileFragmentComponent;
      }

      @Override
      public PhoneNumberUtils get() {
        return Preconditions.checkNotNullFromComponent(userProfileFragmentComponent.phoneNumberUtils());
      }
    }
  }
}
