/*
 * Decrypts one key-transport recipient of a CMS enveloped message: the constructor passes the key
 * ID and the recipient ID type to the base class, and decryptionStream unwraps the content key
 * with the private key.
 */
package de.lorsatec.datasafe.encrypiton.impl.cmsencryption.decryptors;

import java.io.InputStream;
import java.security.Key;
import java.security.PrivateKey;

import lombok.SneakyThrows;

import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.jcajce.JceKeyTransEnvelopedRecipient;

/**
 * Decrypts content addressed to a public key (key transport recipient).
 */
public class PrivateKeyDecryptor extends Decryptor {

    public PrivateKeyDecryptor(String keyId, RecipientInformation recipientInfo) {
        super(keyId, recipientInfo.getRID().getType(), recipientInfo);
    }

    @Override
    @SneakyThrows
    public InputStream decryptionStream(Key key) {
        // A key that is not a PrivateKey fails with ClassCastException; BouncyCastle's checked
        // exceptions are rethrown unchecked.
        return recipientInfo.getContentStream(new JceKeyTransEnvelopedRecipient((PrivateKey) key)).getContentStream();
    }
}
