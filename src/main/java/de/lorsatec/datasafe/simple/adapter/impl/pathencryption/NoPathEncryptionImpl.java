/*
 * Turns path encryption off by overriding PathEncryptionImpl so that URIs pass through unchanged
 * in both directions, for whatever user is given.
 */
package de.lorsatec.datasafe.simple.adapter.impl.pathencryption;

import de.lorsatec.datasafe.directory.api.profile.keys.PrivateKeyService;
import de.lorsatec.datasafe.encrypiton.api.pathencryption.encryption.SymmetricPathEncryptionService;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.encrypiton.impl.pathencryption.PathEncryptionImpl;
import de.lorsatec.datasafe.types.api.resource.Uri;

import java.util.function.Function;

import javax.inject.Inject;

import lombok.extern.slf4j.Slf4j;

/**
 * Disabled path encryption - returns the path unchanged.
 */
@Slf4j
public class NoPathEncryptionImpl extends PathEncryptionImpl {

    @Inject
    public NoPathEncryptionImpl(SymmetricPathEncryptionService symmetricPathEncryptionService,
                                PrivateKeyService privateKeyService) {
        // The parent still needs both services to be built, even though neither override below
        // uses them.
        super(symmetricPathEncryptionService, privateKeyService);
    }

    @Override
    public Uri encrypt(UserIDAuth forUser, Uri path) {
        // Returns the same Uri object, so a null path comes back as null.
        return path;
    }

    @Override
    public Function<Uri, Uri> decryptor(UserIDAuth forUser) {
        // The decryptor also ignores the user and returns each Uri as given.
        return Function.identity();
    }
}
