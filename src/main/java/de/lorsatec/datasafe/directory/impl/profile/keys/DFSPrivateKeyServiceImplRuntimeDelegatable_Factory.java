/*
 * Dagger factory for the runtime-delegatable private key service, built from an OverridesRegistry
 * and the document key store operations. Unlike the storage-side factories, it resolves both
 * dependencies eagerly: get calls each provider and passes the results straight to the
 * constructor. A new service is returned on every call.
 */
package de.lorsatec.datasafe.directory.impl.profile.keys;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.directory.api.profile.keys.DocumentKeyStoreOperations;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DFSPrivateKeyServiceImplRuntimeDelegatable_Factory implements Factory<DFSPrivateKeyServiceImplRuntimeDelegatable> {
  private final Provider<OverridesRegistry> contextProvider;

  private final Provider<DocumentKeyStoreOperations> keyStoreOperProvider;

  public DFSPrivateKeyServiceImplRuntimeDelegatable_Factory(
      Provider<OverridesRegistry> contextProvider,
      Provider<DocumentKeyStoreOperations> keyStoreOperProvider) {
    this.contextProvider = contextProvider;
    this.keyStoreOperProvider = keyStoreOperProvider;
  }

  @Override
  public DFSPrivateKeyServiceImplRuntimeDelegatable get() {
    // The registry comes first and the key store operations second, matching the constructor's
    // parameter order.
    return newInstance(contextProvider.get(), keyStoreOperProvider.get());
  }

  public static DFSPrivateKeyServiceImplRuntimeDelegatable_Factory create(
      Provider<OverridesRegistry> contextProvider,
      Provider<DocumentKeyStoreOperations> keyStoreOperProvider) {
    return new DFSPrivateKeyServiceImplRuntimeDelegatable_Factory(contextProvider, keyStoreOperProvider);
  }

  /**
   * A direct construction path for code that already holds both dependencies, bypassing the
   * providers.
   */
  public static DFSPrivateKeyServiceImplRuntimeDelegatable newInstance(OverridesRegistry context,
      DocumentKeyStoreOperations keyStoreOper) {
    return new DFSPrivateKeyServiceImplRuntimeDelegatable(context, keyStoreOper);
  }
}
