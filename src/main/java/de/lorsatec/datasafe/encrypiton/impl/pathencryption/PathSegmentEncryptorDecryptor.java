/*
 * Encrypts and decrypts path segments by passing the key, segment and associated data straight to
 * the injected SivMode.
 */
package de.lorsatec.datasafe.encrypiton.impl.pathencryption;

import de.lorsatec.datasafe.types.api.context.annotations.RuntimeDelegate;

import javax.crypto.SecretKey;
import javax.inject.Inject;

import lombok.AllArgsConstructor;
import lombok.SneakyThrows;

import org.cryptomator.siv.SivMode;

/**
 * AES-SIV with the 64-byte path secret: deterministic, and authenticated together with the associated data.
 */
@RuntimeDelegate
@AllArgsConstructor(onConstructor = @__({@Inject}))
public class PathSegmentEncryptorDecryptor implements PathEncryptorDecryptor {

    private final SivMode sivMode;

    @Override
    public byte[] encrypt(SecretKey secretKey, byte[] segment, byte[] associated) {
        // Under AES-SIV, the output is the segment plus a 16-byte synthetic IV, and equal inputs
        // always give equal output.
        return sivMode.encrypt(secretKey, segment, associated);
    }

    @Override
    @SneakyThrows
    public byte[] decrypt(SecretKey secretKey, byte[] segment, byte[] associated) {
        // Checked exceptions from a failed authentication are rethrown undeclared through
        // SneakyThrows.
        return sivMode.decrypt(secretKey, segment, associated);
    }
}
