/*
 * Dagger factory for RegexAccessServiceWithStorageCredentialsImpl, whose only dependency is the
 * storage key store operations. get wraps that provider in a fresh Lazy and passes it to the
 * constructor, so each call yields a new service with its own deferred lookup.
 */
package de.lorsatec.datasafe.directory.impl.profile.dfs;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.directory.api.profile.keys.StorageKeyStoreOperations;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegexAccessServiceWithStorageCredentialsImpl_Factory implements Factory<RegexAccessServiceWithStorageCredentialsImpl> {
  private final Provider<StorageKeyStoreOperations> storageKeyStoreOperationsProvider;

  public RegexAccessServiceWithStorageCredentialsImpl_Factory(
      Provider<StorageKeyStoreOperations> storageKeyStoreOperationsProvider) {
    this.storageKeyStoreOperationsProvider = storageKeyStoreOperationsProvider;
  }

  @Override
  public RegexAccessServiceWithStorageCredentialsImpl get() {
    // Wrapping the provider keeps construction from resolving the key store operations; the first
    // Lazy.get calls the provider, and later calls reuse that result.
    return newInstance(DoubleCheck.lazy(storageKeyStoreOperationsProvider));
  }

  public static RegexAccessServiceWithStorageCredentialsImpl_Factory create(
      Provider<StorageKeyStoreOperations> storageKeyStoreOperationsProvider) {
    return new RegexAccessServiceWithStorageCredentialsImpl_Factory(storageKeyStoreOperationsProvider);
  }

  /**
   * Lets code outside injection build the service from a Lazy that it supplies itself.
   */
  public static RegexAccessServiceWithStorageCredentialsImpl newInstance(
      Lazy<StorageKeyStoreOperations> storageKeyStoreOperations) {
    return new RegexAccessServiceWithStorageCredentialsImpl(storageKeyStoreOperations);
  }
}
