/*
 * Decrypts one KEK recipient of a CMS enveloped message: the constructor passes the key ID and the
 * recipient ID type to the base class, and decryptionStream unwraps the content key with the
 * secret key.
 */
package de.lorsatec.datasafe.encrypiton.impl.cmsencryption.decryptors;

import java.io.InputStream;
import java.security.Key;

import javax.crypto.SecretKey;

import lombok.SneakyThrows;

import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.jcajce.JceKEKEnvelopedRecipient;

/**
 * Decrypts content addressed to a secret key (KEK recipient).
 */
public class SecretKeyDecryptor extends Decryptor {

    public SecretKeyDecryptor(String keyId, RecipientInformation recipientInfo) {
        super(keyId, recipientInfo.getRID().getType(), recipientInfo);
    }

    @Override
    @SneakyThrows
    public InputStream decryptionStream(Key key) {
        // A key that is not a SecretKey fails with ClassCastException; BouncyCastle's checked
        // exceptions are rethrown unchecked.
        return recipientInfo.getContentStream(new JceKEKEnvelopedRecipient((SecretKey) key)).getContentStream();
    }
}
