/*
 * Creates a new user's key material. The public keys file doubles as the existence marker that
 * userExists checks. Because it is written last, a user counts as registered only once both
 * keystores have been written. If a keystore step throws, no marker exists and the user still
 * counts as absent.
 */
package de.lorsatec.datasafe.simple.adapter.impl.profile;

import de.lorsatec.datasafe.directory.api.config.DFSConfig;
import de.lorsatec.datasafe.directory.api.profile.dfs.BucketAccessService;
import de.lorsatec.datasafe.directory.api.profile.keys.DocumentKeyStoreOperations;
import de.lorsatec.datasafe.directory.api.profile.keys.StorageKeyStoreOperations;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRegistrationService;
import de.lorsatec.datasafe.directory.impl.profile.serde.GsonSerde;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.PublicKeyIDWithPublicKey;
import de.lorsatec.datasafe.storage.api.actions.StorageCheckService;
import de.lorsatec.datasafe.storage.api.actions.StorageWriteService;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PublicResource;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.inject.Inject;

import lombok.AllArgsConstructor;
import lombok.SneakyThrows;

/**
 * Registers a user at the default profile locations: storage keystore, document keystore, then the public keys.
 */
@AllArgsConstructor(onConstructor = @__({@Inject}))
public class DFSRelativeProfileRegistrationServiceImpl implements ProfileRegistrationService {

    private final StorageKeyStoreOperations storageKeyStoreOper;
    private final DocumentKeyStoreOperations keyStoreOper;
    private final BucketAccessService access;
    private final StorageCheckService checkService;
    private final StorageWriteService writeService;
    private final GsonSerde serde;
    private final DFSConfig dfsConfig;

    @Override
    @SneakyThrows
    public void registerUsingDefaults(UserIDAuth user) {
        // This is the public keys file location from the default public template, the same
        // location that existence checks use.
        AbsoluteLocation<PublicResource> publicKeys = access.publicAccessFor(
                user.getUserID(), dfsConfig.defaultPublicTemplate(user.getUserID()).getPublicKeys());
        if (checkService.objectExists(publicKeys)) {
            // Registering an existing user fails before anything is written.
            throw new IllegalArgumentException("User already exists: " + user.getUserID().getValue());
        }

        storageKeyStoreOper.createAndWriteKeystore(user);
        // Only this call's result is kept; it supplies the public keys that are serialized below.
        List<PublicKeyIDWithPublicKey> keys = keyStoreOper.createAndWriteKeyStore(user);
        // The object is stored when the stream closes. Through @SneakyThrows, an IOException from
        // writing or closing leaves the method unchecked.
        try (OutputStream os = writeService.write(publicKeys)) {
            os.write(serde.toJson(keys).getBytes(StandardCharsets.UTF_8));
        }
    }
}
