/*
 * Converts RSA public keys to and from text. writePubKey Base64-encodes the key's X.509 bytes with
 * the basic alphabet, and readPubKey reverses both steps, so readPubKey(writePubKey(k)) gives back
 * an equal RSA key.
 */
package de.lorsatec.datasafe.encrypiton.impl.keystore;

import de.lorsatec.datasafe.encrypiton.api.keystore.PublicKeySerde;
import de.lorsatec.datasafe.types.api.context.annotations.RuntimeDelegate;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.inject.Inject;

import lombok.SneakyThrows;

/**
 * RSA public key as Base64 of its X.509 encoding.
 */
@RuntimeDelegate
public class PublicKeySerdeImpl implements PublicKeySerde {

    @Inject
    public PublicKeySerdeImpl() {
    }

    @Override
    public String writePubKey(PublicKey publicKey) {
        return Base64.getEncoder().encodeToString(publicKey.getEncoded());
    }

    @Override
    @SneakyThrows
    public PublicKey readPubKey(String encoded) {
        // Text that isn't valid Base64 throws IllegalArgumentException. Bytes that are not an RSA
        // X.509 key make generatePublic throw InvalidKeySpecException, which SneakyThrows rethrows
        // undeclared.
        byte[] x509 = Base64.getDecoder().decode(encoded);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(x509));
    }
}
