/*
 * Encrypts and decrypts a user's paths by getting their path secret from PrivateKeyService and
 * passing it, together with the path, to the symmetric path encryption service.
 */
package de.lorsatec.datasafe.encrypiton.impl.pathencryption;

import de.lorsatec.datasafe.directory.api.profile.keys.PrivateKeyService;
import de.lorsatec.datasafe.encrypiton.api.pathencryption.PathEncryption;
import de.lorsatec.datasafe.encrypiton.api.pathencryption.encryption.SymmetricPathEncryptionService;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.SecretKeyIDWithKey;
import de.lorsatec.datasafe.types.api.context.annotations.RuntimeDelegate;
import de.lorsatec.datasafe.types.api.resource.Uri;

import java.util.function.Function;

import javax.inject.Inject;

import lombok.AllArgsConstructor;

/**
 * Encrypts a user's paths with the path secret from their keystore.
 *
 * @see PathEncryptionImplRuntimeDelegatable
 */
@RuntimeDelegate
@AllArgsConstructor(onConstructor = @__({@Inject}))
public class PathEncryptionImpl implements PathEncryption {

    private final SymmetricPathEncryptionService bucketPathEncryptionService;
    private final PrivateKeyService privateKeyService;

    @Override
    public Uri encrypt(UserIDAuth forUser, Uri path) {
        // The secret is looked up again on every call.
        return bucketPathEncryptionService.encrypt(privateKeyService.pathEncryptionSecretKey(forUser), path);
    }

    @Override
    public Function<Uri, Uri> decryptor(UserIDAuth forUser) {
        // The secret is looked up once, when the decryptor is created, and captured by the
        // returned function. Applying it to many paths, such as a listing, needs no further
        // lookups, and a lookup failure surfaces here rather than on the first decryption.
        SecretKeyIDWithKey pathSecret = privateKeyService.pathEncryptionSecretKey(forUser);
        return path -> bucketPathEncryptionService.decrypt(pathSecret, path);
    }
}
