/*
 * Dagger factory for the runtime-delegatable regex access service, which also takes an
 * OverridesRegistry. get resolves the registry at once but wraps the storage key store operations
 * in a Lazy, so they are fetched only when the service first uses them. No instance is kept
 * between calls, and each get returns a new service with its own deferred lookup.
 */
package de.lorsatec.datasafe.directory.impl.profile.dfs;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.directory.api.profile.keys.StorageKeyStoreOperations;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegexAccessServiceWithStorageCredentialsImplRuntimeDelegatable_Factory implements Factory<RegexAccessServiceWithStorageCredentialsImplRuntimeDelegatable> {
  /**
   * Supplies the registry that is passed as the first constructor argument.
   */
  private final Provider<OverridesRegistry> contextProvider;

  private final Provider<StorageKeyStoreOperations> storageKeyStoreOperationsProvider;

  public RegexAccessServiceWithStorageCredentialsImplRuntimeDelegatable_Factory(
      Provider<OverridesRegistry> contextProvider,
      Provider<StorageKeyStoreOperations> storageKeyStoreOperationsProvider) {
    this.contextProvider = contextProvider;
    this.storageKeyStoreOperationsProvider = storageKeyStoreOperationsProvider;
  }

  @Override
  public RegexAccessServiceWithStorageCredentialsImplRuntimeDelegatable get() {
    // The registry must exist at construction, while the key store operations stay deferred;
    // DoubleCheck.lazy calls the provider at most once for each Lazy it returns.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(storageKeyStoreOperationsProvider));
  }

  public static RegexAccessServiceWithStorageCredentialsImplRuntimeDelegatable_Factory create(
      Provider<OverridesRegistry> contextProvider,
      Provider<StorageKeyStoreOperations> storageKeyStoreOperationsProvider) {
    return new RegexAccessServiceWithStorageCredentialsImplRuntimeDelegatable_Factory(contextProvider, storageKeyStoreOperationsProvider);
  }

  /**
   * The argument order matches the target constructor: the registry comes first, then the lazy
   * operations.
   */
  public static RegexAccessServiceWithStorageCredentialsImplRuntimeDelegatable newInstance(
      OverridesRegistry context,
      Lazy<StorageKeyStoreOperations> storageKeyStoreOperations) {
    return new RegexAccessServiceWithStorageCredentialsImplRuntimeDelegatable(context, storageKeyStoreOperations);
  }
}
