/*
 * Assembles IntegrityPreservingUriEncryptionRuntimeDelegatable objects from an OverridesRegistry
 * provider and a PathEncryptorDecryptor provider. The factory returned by create holds both
 * providers. Each get resolves them in that order and passes the results to newInstance, which
 * runs the constructor. Because newInstance is static and takes plain values, callers that already
 * have a registry and an encryptor can build an object without any provider.
 */
package de.lorsatec.datasafe.encrypiton.impl.pathencryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntegrityPreservingUriEncryptionRuntimeDelegatable_Factory implements Factory<IntegrityPreservingUriEncryptionRuntimeDelegatable> {
  private final Provider<OverridesRegistry> contextProvider;

  /**
   * Supplies the PathEncryptorDecryptor handed to every object this factory builds, and it is
   * resolved anew on each get.
   */
  private final Provider<PathEncryptorDecryptor> pathEncryptorDecryptorProvider;

  public IntegrityPreservingUriEncryptionRuntimeDelegatable_Factory(
      Provider<OverridesRegistry> contextProvider,
      Provider<PathEncryptorDecryptor> pathEncryptorDecryptorProvider) {
    this.contextProvider = contextProvider;
    this.pathEncryptorDecryptorProvider = pathEncryptorDecryptorProvider;
  }

  @Override
  public IntegrityPreservingUriEncryptionRuntimeDelegatable get() {
    return newInstance(contextProvider.get(), pathEncryptorDecryptorProvider.get());
  }

  public static IntegrityPreservingUriEncryptionRuntimeDelegatable_Factory create(
      Provider<OverridesRegistry> contextProvider,
      Provider<PathEncryptorDecryptor> pathEncryptorDecryptorProvider) {
    return new IntegrityPreservingUriEncryptionRuntimeDelegatable_Factory(contextProvider, pathEncryptorDecryptorProvider);
  }

  public static IntegrityPreservingUriEncryptionRuntimeDelegatable newInstance(
      OverridesRegistry context, PathEncryptorDecryptor pathEncryptorDecryptor) {
    return new IntegrityPreservingUriEncryptionRuntimeDelegatable(context, pathEncryptorDecryptor);
  }
}
