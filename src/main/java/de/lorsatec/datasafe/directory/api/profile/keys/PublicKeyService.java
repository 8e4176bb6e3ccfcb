package de.lorsatec.datasafe.directory.api.profile.keys;

import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.PublicKeyIDWithPublicKey;

import java.util.List;

/**
 * A user's public keys, to encrypt documents for them.
 */
public interface PublicKeyService {

    List<PublicKeyIDWithPublicKey> publicKeys(UserID forUser);
}
