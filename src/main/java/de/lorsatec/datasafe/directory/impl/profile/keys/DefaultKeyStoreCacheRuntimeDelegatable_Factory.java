/*
 * Dagger factory for the runtime-delegatable key store cache, built from an OverridesRegistry and
 * three per-user maps: public key lists, key stores and storage-access key stores. get resolves
 * all four providers and constructs a new cache on each call, passing the maps on as their
 * providers return them.
 */
package de.lorsatec.datasafe.directory.impl.profile.keys;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.PublicKeyIDWithPublicKey;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import java.security.KeyStore;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultKeyStoreCacheRuntimeDelegatable_Factory implements Factory<DefaultKeyStoreCacheRuntimeDelegatable> {
  private final Provider<OverridesRegistry> contextProvider;

  private final Provider<Map<UserID, List<PublicKeyIDWithPublicKey>>> publicKeysProvider;

  /**
   * This has the same type as storageAccessProvider, so only position tells the two apart.
   */
  private final Provider<Map<UserID, KeyStore>> keystoreProvider;

  /**
   * Supplies the per-user storage-access key stores, which become the fourth constructor argument.
   */
  private final Provider<Map<UserID, KeyStore>> storageAccessProvider;

  public DefaultKeyStoreCacheRuntimeDelegatable_Factory(
      Provider<OverridesRegistry> contextProvider,
      Provider<Map<UserID, List<PublicKeyIDWithPublicKey>>> publicKeysProvider,
      Provider<Map<UserID, KeyStore>> keystoreProvider,
      Provider<Map<UserID, KeyStore>> storageAccessProvider) {
    this.contextProvider = contextProvider;
    this.publicKeysProvider = publicKeysProvider;
    this.keystoreProvider = keystoreProvider;
    this.storageAccessProvider = storageAccessProvider;
  }

  @Override
  public DefaultKeyStoreCacheRuntimeDelegatable get() {
    // The two Map<UserID, KeyStore> arguments share a type, so swapping keystoreProvider and
    // storageAccessProvider here would still compile but pass each map in the other's position;
    // keep key stores before storage access.
    return newInstance(contextProvider.get(), publicKeysProvider.get(), keystoreProvider.get(), storageAccessProvider.get());
  }

  public static DefaultKeyStoreCacheRuntimeDelegatable_Factory create(
      Provider<OverridesRegistry> contextProvider,
      Provider<Map<UserID, List<PublicKeyIDWithPublicKey>>> publicKeysProvider,
      Provider<Map<UserID, KeyStore>> keystoreProvider,
      Provider<Map<UserID, KeyStore>> storageAccessProvider) {
    return new DefaultKeyStoreCacheRuntimeDelegatable_Factory(contextProvider, publicKeysProvider, keystoreProvider, storageAccessProvider);
  }

  /**
   * The same positional rule applies when this method is called directly.
   */
  public static DefaultKeyStoreCacheRuntimeDelegatable newInstance(OverridesRegistry context,
      Map<UserID, List<PublicKeyIDWithPublicKey>> publicKeys, Map<UserID, KeyStore> keystore,
      Map<UserID, KeyStore> storageAccess) {
    return new DefaultKeyStoreCacheRuntimeDelegatable(context, publicKeys, keystore, storageAccess);
  }
}
