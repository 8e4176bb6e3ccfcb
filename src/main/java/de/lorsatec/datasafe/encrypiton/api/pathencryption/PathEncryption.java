package de.lorsatec.datasafe.encrypiton.api.pathencryption;

import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.types.api.resource.Uri;

import java.util.function.Function;

/**
 * Encrypts and decrypts a user's paths with their path secret.
 */
public interface PathEncryption {

    Uri encrypt(UserIDAuth forUser, Uri path);

    Function<Uri, Uri> decryptor(UserIDAuth forUser);
}
