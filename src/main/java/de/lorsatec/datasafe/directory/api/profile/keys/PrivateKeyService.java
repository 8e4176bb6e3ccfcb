package de.lorsatec.datasafe.directory.api.profile.keys;

import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.SecretKeyIDWithKey;

import java.security.Key;
import java.util.Map;
import java.util.Set;

/**
 * A user's private keys, read from their keystore with their password.
 */
public interface PrivateKeyService {

    SecretKeyIDWithKey pathEncryptionSecretKey(UserIDAuth forUser);

    SecretKeyIDWithKey documentEncryptionSecretKey(UserIDAuth forUser);

    /**
     * @return the keys the user holds among {@code keyIds}; others are left out
     */
    Map<String, Key> keysByIds(UserIDAuth forUser, Set<String> keyIds);
}
