/*
 * Looks up a user's public keys. It reads the key list location named in the user's public
 * profile, resolves that location with public access, and parses the JSON with the shared Gson
 * serde. Results go into the cache's public key map per user, so storage is read only on the first
 * request for each user.
 */
package de.lorsatec.datasafe.directory.impl.profile.keys;

import com.google.gson.reflect.TypeToken;

import de.lorsatec.datasafe.directory.api.profile.dfs.BucketAccessService;
import de.lorsatec.datasafe.directory.api.profile.keys.PublicKeyService;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRetrievalService;
import de.lorsatec.datasafe.directory.impl.profile.serde.GsonSerde;
import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.PublicKeyIDWithPublicKey;
import de.lorsatec.datasafe.storage.api.actions.StorageReadService;
import de.lorsatec.datasafe.types.api.context.annotations.RuntimeDelegate;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.inject.Inject;

import lombok.AllArgsConstructor;
import lombok.SneakyThrows;

/**
 * Public keys from the JSON at the user's public profile, read once per user and then served from the cache.
 */
@RuntimeDelegate
@AllArgsConstructor(onConstructor = @__({@Inject}))
public class DFSPublicKeyServiceImpl implements PublicKeyService {

    private final KeyStoreCache keystoreCache;
    private final BucketAccessService bucketAccessService;
    private final ProfileRetrievalService profiles;
    private final StorageReadService readService;
    private final GsonSerde serde;
    private final StreamReadUtil streamReadUtil = new StreamReadUtil();

    @Override
    public List<PublicKeyIDWithPublicKey> publicKeys(UserID forUser) {
        // computeIfAbsent loads and stores the list only when the user is missing. If loading
        // throws, no mapping is recorded, and the next call tries again.
        return keystoreCache.getPublicKeys().computeIfAbsent(forUser, this::publicKeysUncached);
    }

    @SneakyThrows
    private List<PublicKeyIDWithPublicKey> publicKeysUncached(UserID forUser) {
        // try-with-resources closes the stream after parsing. SneakyThrows lets checked IO
        // exceptions escape unchecked.
        try (InputStream is = readService.read(
                bucketAccessService.publicAccessFor(forUser, profiles.publicProfile(forUser).getPublicKeys()))) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // PublicKeyIDWithPublicKey objects rather than plain maps. The keys inside them go
            // through the PublicKey adapters registered in GsonSerde.
            return serde.fromJson(new String(streamReadUtil.readStream(is), StandardCharsets.UTF_8),
                    new TypeToken<List<PublicKeyIDWithPublicKey>>() { }.getType());
        }
    }
}
