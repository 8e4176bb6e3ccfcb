/*
 * Builds PathEncryptionImplRuntimeDelegatable objects from three providers: an OverridesRegistry,
 * a SymmetricPathEncryptionService and a PrivateKeyService. Dagger obtains the factory through
 * create, which only stores the providers. Each get resolves all three and hands them to
 * newInstance, which calls the constructor with the values in the same order. Keeping the
 * constructor call in a static method lets the same wiring work without providers when the values
 * are already at hand.
 */
package de.lorsatec.datasafe.encrypiton.impl.pathencryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.directory.api.profile.keys.PrivateKeyService;
import de.lorsatec.datasafe.encrypiton.api.pathencryption.encryption.SymmetricPathEncryptionService;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PathEncryptionImplRuntimeDelegatable_Factory implements Factory<PathEncryptionImplRuntimeDelegatable> {
  private final Provider<OverridesRegistry> contextProvider;

  /**
   * Resolved on every get, so the symmetric service each object receives follows the provider's
   * own binding rather than being fixed when the factory is created.
   */
  private final Provider<SymmetricPathEncryptionService> symmetricPathEncryptionServiceProvider;

  private final Provider<PrivateKeyService> privateKeyServiceProvider;

  public PathEncryptionImplRuntimeDelegatable_Factory(Provider<OverridesRegistry> contextProvider,
      Provider<SymmetricPathEncryptionService> symmetricPathEncryptionServiceProvider,
      Provider<PrivateKeyService> privateKeyServiceProvider) {
    this.contextProvider = contextProvider;
    this.symmetricPathEncryptionServiceProvider = symmetricPathEncryptionServiceProvider;
    this.privateKeyServiceProvider = privateKeyServiceProvider;
  }

  @Override
  public PathEncryptionImplRuntimeDelegatable get() {
    // Arguments are evaluated left to right, so the registry, then the symmetric service, then the
    // key service are requested.
    return newInstance(contextProvider.get(), symmetricPathEncryptionServiceProvider.get(), privateKeyServiceProvider.get());
  }

  public static PathEncryptionImplRuntimeDelegatable_Factory create(
      Provider<OverridesRegistry> contextProvider,
      Provider<SymmetricPathEncryptionService> symmetricPathEncryptionServiceProvider,
      Provider<PrivateKeyService> privateKeyServiceProvider) {
    return new PathEncryptionImplRuntimeDelegatable_Factory(contextProvider, symmetricPathEncryptionServiceProvider, privateKeyServiceProvider);
  }

  public static PathEncryptionImplRuntimeDelegatable newInstance(OverridesRegistry context,
      SymmetricPathEncryptionService symmetricPathEncryptionService,
      PrivateKeyService privateKeyService) {
    return new PathEncryptionImplRuntimeDelegatable(context, symmetricPathEncryptionService, privateKeyService);
  }
}
