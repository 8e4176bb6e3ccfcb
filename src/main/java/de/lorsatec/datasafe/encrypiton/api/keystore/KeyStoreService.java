package de.lorsatec.datasafe.encrypiton.api.keystore;

import de.lorsatec.datasafe.encrypiton.api.types.encryption.KeyCreationConfig;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.PublicKeyIDWithPublicKey;

import java.io.InputStream;
import java.security.KeyStore;
import java.util.List;

/**
 * Creates, reads and writes keystores.
 */
public interface KeyStoreService {

    String PATH_KEY_ID = "path-secret";
    String DOCUMENT_KEY_ID = "document-secret";

    /**
     * Keystore with the configured number of key pairs, a path secret and a document secret.
     */
    KeyStore createKeyStore(char[] password, KeyCreationConfig config);

    KeyStore createEmptyKeyStore();

    List<PublicKeyIDWithPublicKey> getPublicKeys(KeyStore keyStore);

    byte[] serialize(KeyStore store, char[] password);

    KeyStore deserialize(InputStream source, char[] password);

    /**
     * Copy of the keystore with every entry protected by the new password.
     */
    KeyStore updateKeyStoreReadKeyPassword(KeyStore keyStore, char[] oldPassword, char[] newPassword);
}
