/*
 * Builds the dependency graph for the group chat settings screen and uses it to fill in a
 * GroupChatSettingsFragment. The Builder must receive both a GroupChatSettingsModule and a
 * FeatureGroupChatSettingsDeps before build(), which otherwise throws. The component turns seven
 * getters of the deps object into Providers and hands them, with the module, to the view-model
 * factory. It caches that factory in DoubleCheck, so the settings view model is made on the first
 * inject and reused by later injections through the same component. The fragment's base fields are
 * instead read straight from the deps object at each injection.
 */
package ru.fenmevio.express.ui.screens.edit_chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_markdown.MarkdownInteractor;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.data.database.dao.CatalogDao;
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

@DaggerGenerated
@SuppressWarnings({
    "nullness:initialization.field.uninitialized",
    "nullness:argument.type.incompatible",
    "nullness:method.invocation.invalid",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerGroupChatSettingsComponent {
  // The constructor is private, so components are made only through builder().
  private DaggerGroupChatSettingsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private GroupChatSettingsModule groupChatSettingsModule;

    private FeatureGroupChatSettingsDeps featureGroupChatSettingsDeps;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException at once. Calling this again overwrites the value
     * set earlier.
     */
    public Builder groupChatSettingsModule(GroupChatSettingsModule groupChatSettingsModule) {
      this.groupChatSettingsModule = Preconditions.checkNotNull(groupChatSettingsModule);
      return this;
    }

    /**
     * This setter follows the same rule: null is rejected immediately, and the last value given
     * wins.
     */
    public Builder featureGroupChatSettingsDeps(
        FeatureGroupChatSettingsDeps featureGroupChatSettingsDeps) {
      this.featureGroupChatSettingsDeps = Preconditions.checkNotNull(featureGroupChatSettingsDeps);
      return this;
    }

    /**
     * If either setter was skipped, checkBuilderRequirement throws IllegalStateException naming
     * the missing class. Each call returns a new component with its own cached view model.
     */
    public GroupChatSettingsComponent build() {
      Preconditions.checkBuilderRequirement(groupChatSettingsModule, GroupChatSettingsModule.class);
      Preconditions.checkBuilderRequirement(featureGroupChatSettingsDeps, FeatureGroupChatSettingsDeps.class);
      return new GroupChatSettingsComponentImpl(groupChatSettingsModule, featureGroupChatSettingsDeps);
    }
  }

  private static final class GroupChatSettingsComponentImpl implements GroupChatSettingsComponent {
    /**
     * This field keeps the deps object for the base-fragment fields, which inject reads directly
     * on every call.
     */
    private final FeatureGroupChatSettingsDeps featureGroupChatSettingsDeps;

    private Provider<PhoenixEventSender> phoenixEventSenderProvider;

    private Provider<ChatsDao> chatsDaoProvider;

    private Provider<ChatMembersDao> chatMembersDaoProvider;

    private Provider<ChatDescriptionDao> chatDescriptionDaoProvider;

    private Provider<CatalogDao> catalogDaoProvider;

    private Provider<MarkdownInteractor> markdownInteractorProvider;

    private Provider<FeatureToggleManager> featureToggleManagerProvider;

    private Provider<GroupChatSettingsViewModel> provideGroupChatSettingsViewModelProvider;

    /**
     * The deps field is assigned before initialize, although initialize reads only its parameters.
     * The providers capture the same deps object.
     */
    private GroupChatSettingsComponentImpl(GroupChatSettingsModule groupChatSettingsModule,
        FeatureGroupChatSettingsDeps featureGroupChatSettingsDepsParam) {

      this.featureGroupChatSettingsDeps = featureGroupChatSettingsDepsParam;
      initialize(groupChatSettingsModule, featureGroupChatSettingsDepsParam);

    }

    /**
     * All seven Providers are created before the factory that consumes them. This step only builds
     * wrappers; no getter on the deps object runs until a Provider's get is called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final GroupChatSettingsModule groupChatSettingsModule,
        final FeatureGroupChatSettingsDeps featureGroupChatSettingsDepsParam) {
      this.phoenixEventSenderProvider = new PhoenixEventSenderProvider(featureGroupChatSettingsDepsParam);
      this.chatsDaoProvider = new ChatsDaoProvider(featureGroupChatSettingsDepsParam);
      this.chatMembersDaoProvider = new ChatMembersDaoProvider(featureGroupChatSettingsDepsParam);
      this.chatDescriptionDaoProvider = new ChatDescriptionDaoProvider(featureGroupChatSettingsDepsParam);
      this.catalogDaoProvider = new CatalogDaoProvider(featureGroupChatSettingsDepsParam);
      this.markdownInteractorProvider = new MarkdownInteractorProvider(featureGroupChatSettingsDepsParam);
      this.featureToggleManagerProvider = new FeatureToggleManagerProvider(featureGroupChatSettingsDepsParam);
      // The factory receives the Providers in the order its constructor expects: event sender, the
      // four DAOs, markdown interactor, then feature toggle manager. Wrapping it in DoubleCheck
      // means its get, and so the seven deps getters, run at most once per component.
      this.provideGroupChatSettingsViewModelProvider = DoubleCheck.provider(GroupChatSettingsModule_ProvideGroupChatSettingsViewModelFactory.create(groupChatSettingsModule, phoenixEventSenderProvider, chatsDaoProvider, chatMembersDaoProvider, chatDescriptionDaoProvider, catalogDaoProvider, markdownInteractorProvider, featureToggleManagerProvider));
    }

    @Override
    public void inject(GroupChatSettingsFragment fragment) {
      injectGroupChatSettingsFragment(fragment);
    }

    /**
     * The three base fields are assigned first, each from a fresh deps getter call checked for
     * null. The view model is assigned last, and on the first injection that assignment creates
     * it.
     */
    private GroupChatSettingsFragment injectGroupChatSettingsFragment(
        GroupChatSettingsFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureGroupChatSettingsDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureGroupChatSettingsDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureGroupChatSettingsDeps.buildConfigProvider()));
      // The first call builds the view model, and every later fragment injected by this component
      // receives the same instance.
      GroupChatSettingsFragment_MembersInjector.injectViewModel(instance, provideGroupChatSettingsViewModelProvider.get());
      return instance;
    }

    /**
     * Each nested Provider in this component forwards get to one deps getter every time it is
     * called. It does not cache, and it throws NullPointerException if the getter returns null.
     */
    private static final class PhoenixEventSenderProvider implements Provider<PhoenixEventSender> {
      private final FeatureGroupChatSettingsDeps featureGroupChatSettingsDeps;

      PhoenixEventSenderProvider(FeatureGroupChatSettingsDeps featureGroupChatSettingsDeps) {
        this.featureGroupChatSettingsDeps = featureGroupChatSettingsDeps;
      }

      @Override
      public PhoenixEventSender get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatSettingsDeps.phoenixEventSender());
      }
    }

    private static final class ChatsDaoProvider implements Provider<ChatsDao> {
      private final FeatureGroupChatSettingsDeps featureGroupChatSettingsDeps;

      ChatsDaoProvider(FeatureGroupChatSettingsDeps featureGroupChatSettingsDeps) {
        this.featureGroupChatSettingsDeps = featureGroupChatSettingsDeps;
      }

      @Override
      public ChatsDao get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatSettingsDeps.chatsDao());
      }
    }

    private static final class ChatMembersDaoProvider implements Provider<ChatMembersDao> {
      private final FeatureGroupChatSettingsDeps featureGroupChatSettingsDeps;

      ChatMembersDaoProvider(FeatureGroupChatSettingsDeps featureGroupChatSettingsDeps) {
        this.featureGroupChatSettingsDeps = featureGroupChatSettingsDeps;
      }

      @Override
      public ChatMembersDao get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatSettingsDeps.chatMembersDao());
      }
    }

    private static final class ChatDescriptionDaoProvider implements Provider<ChatDescriptionDao> {
      private final FeatureGroupChatSettingsDeps featureGroupChatSettingsDeps;

      ChatDescriptionDaoProvider(FeatureGroupChatSettingsDeps featureGroupChatSettingsDeps) {
        this.featureGroupChatSettingsDeps = featureGroupChatSettingsDeps;
      }

      @Override
      public ChatDescriptionDao get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatSettingsDeps.chatDescriptionDao());
      }
    }

    private static final class CatalogDaoProvider implements Provider<CatalogDao> {
      private final FeatureGroupChatSettingsDeps featureGroupChatSettingsDeps;

      CatalogDaoProvider(FeatureGroupChatSettingsDeps featureGroupChatSettingsDeps) {
        this.featureGroupChatSettingsDeps = featureGroupChatSettingsDeps;
      }

      @Override
      public CatalogDao get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatSettingsDeps.catalogDao());
      }
    }

    private static final class MarkdownInteractorProvider implements Provider<MarkdownInteractor> {
      private final FeatureGroupChatSettingsDeps featureGroupChatSettingsDeps;

      MarkdownInteractorProvider(FeatureGroupChatSettingsDeps featureGroupChatSettingsDeps) {
        this.featureGroupChatSettingsDeps = featureGroupChatSettingsDeps;
      }

      @Override
      public MarkdownInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatSettingsDeps.markdownInteractor());
      }
    }

    /**
     * This is the last of the seven Providers, and its get runs only when the factory builds the
     * view model.
     */
    private static final class FeatureToggleManagerProvider implements Provider<FeatureToggleManager> {
      private final FeatureGroupChatSettingsDeps featureGroupChatSettingsDeps;

      FeatureToggleManagerProvider(FeatureGroupChatSettingsDeps featureGroupChatSettingsDeps) {
        this.featureGroupChatSettingsDeps = featureGroupChatSettingsDeps;
      }

      @Override
      public FeatureToggleManager get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatSettingsDeps.featureToggleManager());
      }
    }
  }
}
