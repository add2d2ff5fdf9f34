/*
 * Builds the dependency component for the create-chat screen and injects its fragment. A caller
 * obtains a Builder, supplies both a CreateChatModule and a CreateChatHostComponent, and calls
 * build(). The resulting CreateChatComponentImpl wraps the module's view model factory in a
 * caching provider once, at construction. On each inject() it copies three objects from the host
 * component, plus the cached view model, into the fragment.
 */
package ru.fenmevio.express.ui.screens.create_chat.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.ui.screens.create_chat.CreateChatHostComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCreateChatComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public CreateChatModule chatModule;

    public CreateChatHostComponent hostComponent;

    public Builder() {
    }

    public Builder createChatModule(CreateChatModule chatModule) {
      this.chatModule = Preconditions.checkNotNull(chatModule);
      return this;
    }

    public Builder createChatHostComponent(CreateChatHostComponent hostComponent) {
      this.hostComponent = Preconditions.checkNotNull(hostComponent);
      return this;
    }

    /**
     * Both setters must have been called before this. A missing module or host throws
     * IllegalStateException here, while passing null to a setter fails earlier with
     * NullPointerException.
     */
    public CreateChatComponent build() {
      Preconditions.checkBuilderRequirement(chatModule, CreateChatModule.class);
      Preconditions.checkBuilderRequirement(hostComponent, CreateChatHostComponent.class);
      return new CreateChatComponentImpl(chatModule, hostComponent);
    }
  }

  public static final class CreateChatComponentImpl implements CreateChatComponent {
    public final CreateChatHostComponent hostComponent;

    public Provider<CreateChatViewModel> viewModelProvider;

    public CreateChatComponentImpl(CreateChatModule chatModule,
        CreateChatHostComponent hostComponentParam) {
      this.hostComponent = hostComponentParam;
      initialize(chatModule, hostComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CreateChatModule chatModule,
        final CreateChatHostComponent hostComponentParam) {
      // DoubleCheck makes the module's viewModel() run at most once per component instance, so
      // every fragment injected by the same component gets the same CreateChatViewModel.
      this.viewModelProvider = DoubleCheck.provider(CreateChatModule_ViewModelFactory.create(chatModule));
    }

    @Override
    public void inject(CreateChatFragment fragment) {
      injectCreateChatFragment(fragment);
    }

    /**
     * Host-component values are null-checked on every injection and are not cached here, unlike
     * the view model.
     */
    private CreateChatFragment injectCreateChatFragment(CreateChatFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(hostComponent.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(hostComponent.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(hostComponent.buildConfigProvider()));
      CreateChatFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
      return instance;
    }
  }
}
