package de.lorsatec.datasafe.encrypiton.api.pathencryption.encryption;

import de.lorsatec.datasafe.encrypiton.api.types.keystore.SecretKeyIDWithKey;
import de.lorsatec.datasafe.types.api.resource.Uri;

/**
 * Encrypts and decrypts paths with a secret key.
 */
public interface SymmetricPathEncryptionService {

    Uri encrypt(SecretKeyIDWithKey secretKey, Uri path);

    Uri decrypt(SecretKeyIDWithKey secretKey, Uri path);
}
