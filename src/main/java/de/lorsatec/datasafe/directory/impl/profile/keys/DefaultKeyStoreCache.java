/*
 * Holds the three per-user maps handed in by injection and exposes them through Lombok-generated
 * getters, with no logic of its own.
 */
package de.lorsatec.datasafe.directory.impl.profile.keys;

import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.PublicKeyIDWithPublicKey;
import de.lorsatec.datasafe.types.api.context.annotations.RuntimeDelegate;

import java.security.KeyStore;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Cache over the maps it is given.
 */
@Getter
@RuntimeDelegate
@AllArgsConstructor(onConstructor = @__({@Inject}))
public class DefaultKeyStoreCache implements KeyStoreCache {

    // Returned as is, so callers such as computeIfAbsent in the public key service write straight
    // into this map.
    private final Map<UserID, List<PublicKeyIDWithPublicKey>> publicKeys;
    private final Map<UserID, KeyStore> keystore;
    // Kept apart from keystore, so a user's document and credentials keystores never share one
    // cache entry.
    private final Map<UserID, KeyStore> storageAccess;
}
