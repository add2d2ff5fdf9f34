package ru.fenmevio.express.core_key_value_storage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;

/**
 * Entry point for the component that hands out the one PreferencesHelper bound through its
 * builder.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerKeyValueStorageComponent {
  private DaggerKeyValueStorageComponent() {
  }

  public static KeyValueStorageComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements KeyValueStorageComponent.Builder {
    private PreferencesHelper keyValueStorage;

    @Override
    public Builder keyValueStorage(PreferencesHelper preferencesHelper) {
      // A null argument throws NullPointerException here, so the instance is either real or unset.
      this.keyValueStorage = Preconditions.checkNotNull(preferencesHelper);
      return this;
    }

    @Override
    public KeyValueStorageComponent build() {
      // The bound instance has no default, so build() throws IllegalStateException unless
      // keyValueStorage() was called first.
      Preconditions.checkBuilderRequirement(keyValueStorage, PreferencesHelper.class);
      return new KeyValueStorageComponentImpl(keyValueStorage);
    }
  }

  private static final class KeyValueStorageComponentImpl implements KeyValueStorageComponent {
    private final PreferencesHelper keyValueStorage;

    private KeyValueStorageComponentImpl(PreferencesHelper keyValueStorageParam) {
      this.keyValueStorage = keyValueStorageParam;
    }

    /**
     * A bound instance needs no provider: every call returns the object given to the builder.
     */
    @Override
    public PreferencesHelper prefHelper() {
      return keyValueStorage;
    }
  }
}
