package de.lorsatec.datasafe.encrypiton.api.keystore;

import java.security.PublicKey;

/**
 * Public key to and from text.
 */
public interface PublicKeySerde {

    String writePubKey(PublicKey publicKey);

    PublicKey readPubKey(String encoded);
}
