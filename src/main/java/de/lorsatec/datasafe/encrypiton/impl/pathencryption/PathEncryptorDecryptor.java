package de.lorsatec.datasafe.encrypiton.impl.pathencryption;

import javax.crypto.SecretKey;

/**
 * Encrypts and decrypts one path segment, bound to associated data.
 */
public interface PathEncryptorDecryptor {

    byte[] encrypt(SecretKey secretKey, byte[] segment, byte[] associated);

    byte[] decrypt(SecretKey secretKey, byte[] segment, byte[] associated);
}
