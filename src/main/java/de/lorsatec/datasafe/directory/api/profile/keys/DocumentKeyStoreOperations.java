package de.lorsatec.datasafe.directory.api.profile.keys;

import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.PublicKeyIDWithPublicKey;

import java.security.Key;
import java.util.List;
import java.util.Set;

/**
 * The user's keystore with their document keys.
 */
public interface DocumentKeyStoreOperations {

    /**
     * @return public keys of the new keystore
     */
    List<PublicKeyIDWithPublicKey> createAndWriteKeyStore(UserIDAuth forUser);

    Set<String> readAliases(UserIDAuth forUser);

    Key getKey(UserIDAuth forUser, String alias);

    void updateReadKeyPassword(UserIDAuth forUser, char[] newPassword);
}
