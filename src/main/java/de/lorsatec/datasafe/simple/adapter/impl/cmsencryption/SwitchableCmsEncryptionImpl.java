/*
 * Wraps the CMS encryption service with one switch that all three stream builders check. Writing
 * and reading obey the same flag, so data must be read with the setting it was written with. With
 * the flag on, CMS-encrypted data comes back still encrypted.
 */
package de.lorsatec.datasafe.simple.adapter.impl.cmsencryption;

import de.lorsatec.datasafe.encrypiton.api.types.keystore.PublicKeyIDWithPublicKey;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.SecretKeyIDWithKey;
import de.lorsatec.datasafe.encrypiton.impl.cmsencryption.ASNCmsEncryptionConfig;
import de.lorsatec.datasafe.encrypiton.impl.cmsencryption.CMSEncryptionServiceImpl;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import javax.inject.Inject;

/**
 * CMS encryption that streams pass through unencrypted when the system property
 * {@code datasafe.simple.noCmsEncryption} is {@code true} at construction.
 */
public class SwitchableCmsEncryptionImpl extends CMSEncryptionServiceImpl {

    /**
     * Boolean.getBoolean is true only for the value "true", ignoring case. The flag is read once
     * per instance, so later changes to the property do not affect it.
     */
    private final boolean noCmsEncryption = Boolean.getBoolean("datasafe.simple.noCmsEncryption");

    @Inject
    public SwitchableCmsEncryptionImpl(ASNCmsEncryptionConfig encryptionConfig) {
        super(encryptionConfig);
    }

    @Override
    public OutputStream buildEncryptionOutputStream(OutputStream dataContentStream,
                                                    Set<PublicKeyIDWithPublicKey> publicKeys) {
        // Pass-through ignores the public keys, and the bytes are stored exactly as written.
        return noCmsEncryption ? dataContentStream : super.buildEncryptionOutputStream(dataContentStream, publicKeys);
    }

    @Override
    public OutputStream buildEncryptionOutputStream(OutputStream dataContentStream, SecretKeyIDWithKey secretKey) {
        return noCmsEncryption ? dataContentStream : super.buildEncryptionOutputStream(dataContentStream, secretKey);
    }

    @Override
    public InputStream buildDecryptionInputStream(InputStream inputStream,
                                                  Function<Set<String>, Map<String, Key>> keysByIds) {
        // In pass-through mode keysByIds is never called, so no private key is looked up.
        return noCmsEncryption ? inputStream : super.buildDecryptionInputStream(inputStream, keysByIds);
    }
}
