/*
 * Dagger factory for DFSPrivateKeyServiceImpl: on each call, get resolves the document key store
 * operations immediately and constructs a new service with them.
 */
package de.lorsatec.datasafe.directory.impl.profile.keys;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.directory.api.profile.keys.DocumentKeyStoreOperations;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DFSPrivateKeyServiceImpl_Factory implements Factory<DFSPrivateKeyServiceImpl> {
  private final Provider<DocumentKeyStoreOperations> keyStoreOperProvider;

  public DFSPrivateKeyServiceImpl_Factory(
      Provider<DocumentKeyStoreOperations> keyStoreOperProvider) {
    this.keyStoreOperProvider = keyStoreOperProvider;
  }

  @Override
  public DFSPrivateKeyServiceImpl get() {
    // There is no Lazy here, so any failure in obtaining the key store operations surfaces while
    // the service is being built, not at first use.
    return newInstance(keyStoreOperProvider.get());
  }

  public static DFSPrivateKeyServiceImpl_Factory create(
      Provider<DocumentKeyStoreOperations> keyStoreOperProvider) {
    return new DFSPrivateKeyServiceImpl_Factory(keyStoreOperProvider);
  }

  /**
   * Builds the service from an instance that the caller supplies.
   */
  public static DFSPrivateKeyServiceImpl newInstance(DocumentKeyStoreOperations keyStoreOper) {
    return new DFSPrivateKeyServiceImpl(keyStoreOper);
  }
}
