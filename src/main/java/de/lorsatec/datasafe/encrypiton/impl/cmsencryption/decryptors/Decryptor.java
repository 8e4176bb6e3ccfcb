package de.lorsatec.datasafe.encrypiton.impl.cmsencryption.decryptors;

import java.io.InputStream;
import java.security.Key;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.bouncycastle.cms.RecipientInformation;

/**
 * Equality and hash use keyId only, so decryptors that differ in keyType or recipientInfo still
 * count as duplicates in sets or maps.
 */
@Getter
@EqualsAndHashCode(of = "keyId")
@RequiredArgsConstructor
public abstract class Decryptor {

    protected final String keyId;
    protected final int keyType;
    protected final RecipientInformation recipientInfo;

    /**
     * Creates a {@link InputStream} that decrypts content being read from it using provided key.
     *
     * @param key to decrypt with
     * @return matching stream
     */
    public abstract InputStream decryptionStream(Key key);
}
