package de.lorsatec.datasafe.encrypiton.api.types.keystore;

import javax.crypto.SecretKey;

import lombok.Value;

/**
 * Secret key with the keystore alias that identifies it.
 */
@Value
public class SecretKeyIDWithKey {

    String keyID;
    SecretKey secretKey;
}
