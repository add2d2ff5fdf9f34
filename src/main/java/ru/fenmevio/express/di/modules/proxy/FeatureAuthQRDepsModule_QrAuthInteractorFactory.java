package ru.fenmevio.express.di.modules.proxy;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.ApiProvider;
import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper;
import ru.fenmevio.express.core_base.utils.UuidUtil;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.core_network.RetrofitErrorHelper;
import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.domain.managers.KeysManager;
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor;
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider;
import ru.fenmevio.express.domain_user_state.UserProfilesApiProvider;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;
import ru.fenmevio.express.feature_auth_qr.domain.QRAuthInteractor;
import ru.fenmevio.express.services.push.PushTokenProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureAuthQRDepsModule_QrAuthInteractorFactory implements Factory<QRAuthInteractor> {
  // Module instance whose qrAuthInteractor method performs the construction; the factory adds only
  // provider resolution and the null check.
  public final FeatureAuthQRDepsModule module;

  // All eighteen Provider fields are public and final and are set exactly once in the constructor.
  // A factory's wiring therefore stays fixed for its whole lifetime.
  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<KeysManager> keysManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  // This field holds a Provider whose get() returns a UserStateProvider. The same pattern applies
  // to userTokenProvider, apiProvider, authApiProvider, userProfilesApiProvider and
  // pushTokenProvider below: each field is a Provider of the type its name ends with.
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<DeviceInfoHelper> deviceInfoHelperProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<ApiProvider> apiProvider;

  public final Provider<AuthApiProvider> authApiProvider;

  public final Provider<RetrofitErrorHelper> retrofitErrorHelperProvider;

  public final Provider<UuidUtil> uuidUtilProvider;

  public final Provider<UserProfilesApiProvider> userProfilesApiProvider;

  public final Provider<TokensStore> tokensStoreProvider;

  public final Provider<PushTokenProvider> pushTokenProvider;

  // Supplies the ExpressDatabase handle; it is fetched from this provider on every get() and is
  // not retained by the factory.
  public final Provider<ExpressDatabase> expressDatabaseProvider;

  public final Provider<CtsSettingsInteractor> ctsSettingsInteractorProvider;

  // Only stores references and resolves no provider, so constructing the factory queries none of
  // the eighteen dependencies.
  public FeatureAuthQRDepsModule_QrAuthInteractorFactory(FeatureAuthQRDepsModule module,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<KeysManager> keysManagerProvider, Provider<Gson> gsonProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<DeviceInfoHelper> deviceInfoHelperProvider,
      Provider<UserTokenProvider> userTokenProvider, Provider<ApiProvider> apiProvider,
      Provider<AuthApiProvider> authApiProvider,
      Provider<RetrofitErrorHelper> retrofitErrorHelperProvider,
      Provider<UuidUtil> uuidUtilProvider,
      Provider<UserProfilesApiProvider> userProfilesApiProvider,
      Provider<TokensStore> tokensStoreProvider, Provider<PushTokenProvider> pushTokenProvider,
      Provider<ExpressDatabase> expressDatabaseProvider,
      Provider<CtsSettingsInteractor> ctsSettingsInteractorProvider) {
    this.module = module;
    this.buildConfigProvider = buildConfigProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.keysManagerProvider = keysManagerProvider;
    this.gsonProvider = gsonProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.userStateProvider = userStateProvider;
    this.deviceInfoHelperProvider = deviceInfoHelperProvider;
    this.userTokenProvider = userTokenProvider;
    this.apiProvider = apiProvider;
    this.authApiProvider = authApiProvider;
    this.retrofitErrorHelperProvider = retrofitErrorHelperProvider;
    this.uuidUtilProvider = uuidUtilProvider;
    this.userProfilesApiProvider = userProfilesApiProvider;
    this.tokensStoreProvider = tokensStoreProvider;
    this.pushTokenProvider = pushTokenProvider;
    this.expressDatabaseProvider = expressDatabaseProvider;
    this.ctsSettingsInteractorProvider = ctsSettingsInteractorProvider;
  }

  // Each call resolves all eighteen providers afresh, so its cost grows with how expensive those
  // providers are to query.
  @Override
  public QRAuthInteractor get() {
    // Java evaluates the arguments left to right, so the providers are queried in this order, from
    // buildConfigProvider through ctsSettingsInteractorProvider. If one throws, the later ones are
    // never resolved and the module is not called.
    return qrAuthInteractor(module, buildConfigProvider.get(), envelopeParserProvider.get(), keysManagerProvider.get(), gsonProvider.get(), preferencesHelperProvider.get(), userStateManagerProvider.get(), userStateProvider.get(), deviceInfoHelperProvider.get(), userTokenProvider.get(), apiProvider.get(), authApiProvider.get(), retrofitErrorHelperProvider.get(), uuidUtilProvider.get(), userProfilesApiProvider.get(), tokensStoreProvider.get(), pushTokenProvider.get(), expressDatabaseProvider.get(), ctsSettingsInteractorProvider.get());
  }

  // Static equivalent of the constructor, taking the module and the same eighteen providers in the
  // same order.
  public static FeatureAuthQRDepsModule_QrAuthInteractorFactory create(
      FeatureAuthQRDepsModule module, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<KeysManager> keysManagerProvider, Provider<Gson> gsonProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<DeviceInfoHelper> deviceInfoHelperProvider,
      Provider<UserTokenProvider> userTokenProvider, Provider<ApiProvider> apiProvider,
      Provider<AuthApiProvider> authApiProvider,
      Provider<RetrofitErrorHelper> retrofitErrorHelperProvider,
      Provider<UuidUtil> uuidUtilProvider,
      Provider<UserProfilesApiProvider> userProfilesApiProvider,
      Provider<TokensStore> tokensStoreProvider, Provider<PushTokenProvider> pushTokenProvider,
      Provider<ExpressDatabase> expressDatabaseProvider,
      Provider<CtsSettingsInteractor> ctsSettingsInteractorProvider) {
    // Passes the providers through unchanged, in constructor order.
    return new FeatureAuthQRDepsModule_QrAuthInteractorFactory(module, buildConfigProvider, envelopeParserProvider, keysManagerProvider, gsonProvider, preferencesHelperProvider, userStateManagerProvider, userStateProvider, deviceInfoHelperProvider, userTokenProvider, apiProvider, authApiProvider, retrofitErrorHelperProvider, uuidUtilProvider, userProfilesApiProvider, tokensStoreProvider, pushTokenProvider, expressDatabaseProvider, ctsSettingsInteractorProvider);
  }

  // Callers that already hold all eighteen objects can use this without a factory. Arguments reach
  // the module in the order they arrive here. Adding a dependency therefore means updating this
  // signature, get(), the constructor, create and the fields together.
  public static QRAuthInteractor qrAuthInteractor(FeatureAuthQRDepsModule instance,
      BuildConfigProvider buildConfigProvider, EnvelopeParser envelopeParser,
      KeysManager keysManager, Gson gson, PreferencesHelper preferencesHelper,
      UserStateManager userStateManager, UserStateProvider userStateProvider,
      DeviceInfoHelper deviceInfoHelper, UserTokenProvider userTokenProvider, ApiProvider apiProvider,
      AuthApiProvider authApiProvider, RetrofitErrorHelper retrofitErrorHelper, UuidUtil uuidUtil,
      UserProfilesApiProvider userProfilesApiProvider, TokensStore tokensStore,
      PushTokenProvider pushTokenProvider, ExpressDatabase expressDatabase,
      CtsSettingsInteractor ctsSettingsInteractor) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never hands out a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.qrAuthInteractor(buildConfigProvider, envelopeParser, keysManager, gson, preferencesHelper, userStateManager, userStateProvider, deviceInfoHelper, userTokenProvider, apiProvider, authApiProvider, retrofitErrorHelper, uuidUtil, userProfilesApiProvider, tokensStore, pushTokenProvider, expressDatabase, ctsSettingsInteractor));
  }
}
