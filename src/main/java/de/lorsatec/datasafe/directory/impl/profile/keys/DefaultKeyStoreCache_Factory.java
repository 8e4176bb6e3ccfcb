/*
 * Dagger factory for DefaultKeyStoreCache, which takes per-user public key lists, key stores and
 * storage-access key stores. Each get call resolves the three map providers and builds a new cache
 * around the maps they return.
 */
package de.lorsatec.datasafe.directory.impl.profile.keys;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.PublicKeyIDWithPublicKey;

import java.security.KeyStore;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultKeyStoreCache_Factory implements Factory<DefaultKeyStoreCache> {
  private final Provider<Map<UserID, List<PublicKeyIDWithPublicKey>>> publicKeysProvider;

  /**
   * This shares its Map<UserID, KeyStore> type with storageAccessProvider, so the two differ only
   * by position.
   */
  private final Provider<Map<UserID, KeyStore>> keystoreProvider;

  private final Provider<Map<UserID, KeyStore>> storageAccessProvider;

  public DefaultKeyStoreCache_Factory(
      Provider<Map<UserID, List<PublicKeyIDWithPublicKey>>> publicKeysProvider,
      Provider<Map<UserID, KeyStore>> keystoreProvider,
      Provider<Map<UserID, KeyStore>> storageAccessProvider) {
    this.publicKeysProvider = publicKeysProvider;
    this.keystoreProvider = keystoreProvider;
    this.storageAccessProvider = storageAccessProvider;
  }

  @Override
  public DefaultKeyStoreCache get() {
    // The order is public keys, then key stores, then storage access; swapping the last two would
    // compile without complaint, so keep this order aligned with the constructor.
    return newInstance(publicKeysProvider.get(), keystoreProvider.get(), storageAccessProvider.get());
  }

  public static DefaultKeyStoreCache_Factory create(
      Provider<Map<UserID, List<PublicKeyIDWithPublicKey>>> publicKeysProvider,
      Provider<Map<UserID, KeyStore>> keystoreProvider,
      Provider<Map<UserID, KeyStore>> storageAccessProvider) {
    return new DefaultKeyStoreCache_Factory(publicKeysProvider, keystoreProvider, storageAccessProvider);
  }

  /**
   * A direct construction path; callers must supply the two KeyStore maps in the same order the
   * factory uses.
   */
  public static DefaultKeyStoreCache newInstance(Map<UserID, List<PublicKeyIDWithPublicKey>> publicKeys,
      Map<UserID, KeyStore> keystore, Map<UserID, KeyStore> storageAccess) {
    return new DefaultKeyStoreCache(publicKeys, keystore, storageAccess);
  }
}
