package de.lorsatec.datasafe.encrypiton.api.types.keystore;

import java.security.PublicKey;

import lombok.Value;

/**
 * Public key with the keystore alias that identifies it.
 */
@Value
public class PublicKeyIDWithPublicKey {

    String keyID;
    PublicKey publicKey;
}
