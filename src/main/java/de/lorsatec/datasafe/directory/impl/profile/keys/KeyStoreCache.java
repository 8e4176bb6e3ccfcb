/*
 * Exposes three maps keyed by user ID, one for each user's public key list, one for their keystore
 * and one for their storage-access keystore.
 */
package de.lorsatec.datasafe.directory.impl.profile.keys;

import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.PublicKeyIDWithPublicKey;

import java.security.KeyStore;
import java.util.List;
import java.util.Map;

/**
 * Users' public keys and keystores, once read.
 */
public interface KeyStoreCache {

    Map<UserID, List<PublicKeyIDWithPublicKey>> getPublicKeys();

    Map<UserID, KeyStore> getKeystore();

    Map<UserID, KeyStore> getStorageAccess();
}
