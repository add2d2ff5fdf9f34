/*
 * Builds the object graph for the debug screen from two inputs. A DebugModule supplies the
 * screen's presenter and pager adapter, and a FeatureDebugDeps supplies every other dependency.
 * The Builder collects both, and build() creates a DebugComponentImpl whose constructor wraps the
 * two module factories in caching providers. The component's accessors pass each request straight
 * through to FeatureDebugDeps, and inject(DebugActivity) fills an activity from both sources.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.app_navigation.ChildHostsManager;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.base.BaseActivity_MembersInjector;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.domain.ThemeManager;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ContactsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao;
import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogger;
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor;
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor;
import ru.fenmevio.express.domain.interactors.debug.PushLogInteractor;
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor;
import ru.fenmevio.express.domain.interactors.debug.TrafficCounter;
import ru.fenmevio.express.domain.interactors.voex.VoExLogger;
import ru.fenmevio.express.domain.managers.KeysManager;
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager;

@DaggerGenerated
public final class DaggerDebugComponent {
  /**
   * Each call returns a fresh, empty builder, and both setters must be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Both fields stay null until the matching setter is called, and build() checks them.
     */
    public DebugModule debugModule;

    public FeatureDebugDeps featureDebugDeps;

    private Builder() {
    }

    public Builder debugModule(DebugModule debugModule) {
      // Passing null throws a NullPointerException here rather than later in build(), so neither
      // field is ever set to null through a setter.
      this.debugModule = Preconditions.checkNotNull(debugModule);
      return this;
    }

    public Builder featureDebugDeps(FeatureDebugDeps featureDebugDeps) {
      this.featureDebugDeps = Preconditions.checkNotNull(featureDebugDeps);
      return this;
    }

    public DebugComponent build() {
      // If either setter was skipped, this throws an IllegalStateException naming the missing
      // class instead of creating a half-configured component. Calling build() twice makes two
      // separate components, each with its own cached presenter and adapter.
      Preconditions.checkBuilderRequirement(debugModule, DebugModule.class);
      Preconditions.checkBuilderRequirement(featureDebugDeps, FeatureDebugDeps.class);
      return new DebugComponentImpl(debugModule, featureDebugDeps);
    }
  }

  public static final class DebugComponentImpl implements DebugComponent {
    /**
     * Kept for the component's whole life. Every accessor and the activity injection read from it
     * on each call rather than copying values out once.
     */
    public final FeatureDebugDeps featureDebugDeps;

    /**
     * Set once in initialize(). The DoubleCheck wrapper creates the presenter on the first get()
     * and returns that same instance for every later get() on this component.
     */
    public Provider<DebugPresenter> debugPresenterProvider;

    public Provider<DebugPagerAdapter> debugPagerAdapterProvider;

    private DebugComponentImpl(DebugModule debugModule, FeatureDebugDeps featureDebugDepsParam) {

      this.featureDebugDeps = featureDebugDepsParam;
      // initialize runs from the constructor, so both providers exist before any method of the
      // component can be called.
      initialize(debugModule, featureDebugDepsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DebugModule debugModule,
        final FeatureDebugDeps featureDebugDepsParam) {
      // The module factories call the module afresh on every get(). The DoubleCheck wrapper turns
      // that into one presenter and one adapter per component, matching the activity scope
      // recorded on the factories. So two activities injected by the same component receive the
      // same presenter and the same adapter.
      this.debugPresenterProvider = DoubleCheck.provider(DebugModule_ProvideDebugPresenterFactory.create(debugModule));
      this.debugPagerAdapterProvider = DoubleCheck.provider(DebugModule_ProvideDebugPagerAdapterFactory.create(debugModule));
    }

    @Override
    public GlobalCiceroneHolder globalCiceroneHolder() {
      // This accessor, like every one below, asks FeatureDebugDeps again on each call. It throws a
      // NullPointerException if that returns null, so a missing dependency fails at the first
      // request rather than where the value is later used.
      return Preconditions.checkNotNullFromComponent(featureDebugDeps.globalCiceroneHolder());
    }

    @Override
    public AppScreens appScreens() {
      return Preconditions.checkNotNullFromComponent(featureDebugDeps.appScreens());
    }

    @Override
    public PhoenixClientsManager phoenixClientsManager() {
      return Preconditions.checkNotNullFromComponent(featureDebugDeps.phoenixClientsManager());
    }

    @Override
    public VoExLogger voExLogger() {
      return Preconditions.checkNotNullFromComponent(featureDebugDeps.voExLogger());
    }

    @Override
    public BuildConfigProvider buildConfigProvider() {
      return Preconditions.checkNotNullFromComponent(featureDebugDeps.buildConfigProvider());
    }

    @Override
    public ContactsDao contactsDao() {
      return Preconditions.checkNotNullFromComponent(featureDebugDeps.contactsDao());
    }

    @Override
    public PhoneEntriesDao phoneEntriesDao() {
      return Preconditions.checkNotNullFromComponent(featureDebugDeps.phoneEntriesDao());
    }

    @Override
    public FileServiceLogger fileServiceLogger() {
      return Preconditions.checkNotNullFromComponent(featureDebugDeps.fileServiceLogger());
    }

    @Override
    public PushLogInteractor pushLogInteractor() {
      return Preconditions.checkNotNullFromComponent(featureDebugDeps.pushLogInteractor());
    }

    @Override
    public ShareLogInteractor shareLogInteractor() {
      return Preconditions.checkNotNullFromComponent(featureDebugDeps.shareLogInteractor());
    }

    @Override
    public UserStateProvider userStateProvider() {
      return Preconditions.checkNotNullFromComponent(featureDebugDeps.userStateProvider());
    }

    @Override
    public AttachmentFileSaver attachmentFileSaver() {
      return Preconditions.checkNotNullFromComponent(featureDebugDeps.attachmentFileSaver());
    }

    @Override
    public ClearUserInteractor clearUserInteractor() {
      return Preconditions.checkNotNullFromComponent(featureDebugDeps.clearUserInteractor());
    }

    @Override
    public ThemeManager themeManager() {
      return Preconditions.checkNotNullFromComponent(featureDebugDeps.themeManager());
    }

    @Override
    public ChildHostsManager childHostManager() {
      return Preconditions.checkNotNullFromComponent(featureDebugDeps.childHostManager());
    }

    @Override
    public PreferencesHelper preferencesHelper() {
      return Preconditions.checkNotNullFromComponent(featureDebugDeps.preferencesHelper());
    }

    @Override
    public KeysManager keysManager() {
      return Preconditions.checkNotNullFromComponent(featureDebugDeps.keysManager());
    }

    @Override
    public MessagesDao messagesDao() {
      return Preconditions.checkNotNullFromComponent(featureDebugDeps.messagesDao());
    }

    @Override
    public GetChatInteractor getChatInteractor() {
      return Preconditions.checkNotNullFromComponent(featureDebugDeps.getChatInteractor());
    }

    @Override
    public GetChatVoInteractor getChatVoInteractor() {
      return Preconditions.checkNotNullFromComponent(featureDebugDeps.getChatVoInteractor());
    }

    @Override
    public ChatMembersDao chatMembersDao() {
      return Preconditions.checkNotNullFromComponent(featureDebugDeps.chatMembersDao());
    }

    @Override
    public MyKeysStore myKeysStore() {
      return Preconditions.checkNotNullFromComponent(featureDebugDeps.myKeysStore());
    }

    @Override
    public EncryptedKeyValueStorage encryptedKeyValueProvider() {
      return Preconditions.checkNotNullFromComponent(featureDebugDeps.encryptedKeyValueProvider());
    }

    @Override
    public TokensStore tokensStore() {
      return Preconditions.checkNotNullFromComponent(featureDebugDeps.tokensStore());
    }

    @Override
    public TrafficCounter trafficCounter() {
      return Preconditions.checkNotNullFromComponent(featureDebugDeps.trafficCounter());
    }

    @Override
    public ViewErrorShare viewErrorShare() {
      return Preconditions.checkNotNullFromComponent(featureDebugDeps.viewErrorShare());
    }

    /**
     * Delegates to injectDebugActivity, which writes into the given activity in place, so its
     * return value is not needed.
     */
    @Override
    public void inject(DebugActivity activity) {
      injectDebugActivity(activity);
    }

    private DebugActivity injectDebugActivity(DebugActivity instance) {
      // The three inherited members come from FeatureDebugDeps, each null-checked, before
      // setPresenter and setAdapter run, so those setters find the base-class fields already
      // filled. The static helpers of DebugActivity_MembersInjector are called directly, without
      // creating an injector object.
      BaseActivity_MembersInjector.injectActivityLifecycleHandler(instance, Preconditions.checkNotNullFromComponent(featureDebugDeps.activityLifecycleHandler()));
      BaseActivity_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureDebugDeps.viewErrorShare()));
      BaseActivity_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureDebugDeps.buildConfigProvider()));
      DebugActivity_MembersInjector.injectSetPresenter(instance, debugPresenterProvider.get());
      DebugActivity_MembersInjector.injectSetAdapter(instance, debugPagerAdapterProvider.get());
      return instance;
    }
  }
}
