/*
 * Exercises the keystore service built from its factory with a default KeyStoreConfig, passing
 * Juggler::new as the provider of its key generator. The tests create keystores in memory, list
 * their public keys, serialize and deserialize them under a password, re-protect them with a new
 * password, and round-trip one public key through PublicKeySerde. No storage is involved.
 */
package de.lorsatec.datasafe.encrypiton.impl.keystore;

import de.lorsatec.datasafe.encrypiton.api.keystore.KeyStoreService;
import de.lorsatec.datasafe.encrypiton.api.keystore.PublicKeySerde;
import de.lorsatec.datasafe.encrypiton.api.types.encryption.KeyCreationConfig;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.PublicKeyIDWithPublicKey;
import de.lorsatec.keymanagement.api.Juggler;
import de.lorsatec.keymanagement.api.config.keystore.KeyStoreConfig;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.security.PublicKey;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class KeyStoreServiceImplTest {

    private static final char[] PASSWORD = "secret".toCharArray();

    private final KeyStoreService service = KeyStoreServiceImpl_Factory
            .create(() -> KeyStoreConfig.builder().build(), Juggler::new).get();

    @Test
    void listsPublicKeysAndSerializesWithPassword() {
        // encKeyNumber(2) must yield exactly two public keys from getPublicKeys.
        KeyStore keyStore = service.createKeyStore(PASSWORD, KeyCreationConfig.builder().encKeyNumber(2).build());
        assertEquals(2, service.getPublicKeys(keyStore).size());

        byte[] serialized = service.serialize(keyStore, PASSWORD);

        KeyStore read = service.deserialize(new ByteArrayInputStream(serialized), PASSWORD);
        // List equality compares the keys element by element and in order, so the deserialized
        // store must list the same keys in the same order.
        assertEquals(service.getPublicKeys(keyStore), service.getPublicKeys(read));
        // The serialized bytes must not open with a different password.
        assertThrows(Exception.class,
                () -> service.deserialize(new ByteArrayInputStream(serialized), "wrong".toCharArray()));
    }

    @Test
    void passwordUpdateReprotectsEveryKey() throws Exception {
        KeyStore keyStore = service.createKeyStore(PASSWORD, KeyCreationConfig.builder().build());
        char[] newPassword = "new".toCharArray();

        // The updated keystore is serialized with the new password, so the store password and the
        // key password both change to "new".
        byte[] updated = service.serialize(
                service.updateKeyStoreReadKeyPassword(keyStore, PASSWORD, newPassword), newPassword);

        // After the update the old password no longer opens the serialized store.
        assertThrows(Exception.class, () -> service.deserialize(new ByteArrayInputStream(updated), PASSWORD));
        KeyStore read = service.deserialize(new ByteArrayInputStream(updated), newPassword);
        List<String> aliases = Collections.list(read.aliases());
        // A default KeyCreationConfig produces three entries. Fetching each one with the new
        // password shows the update re-protected every entry, not only the store as a whole.
        assertEquals(3, aliases.size());
        for (String alias : aliases) {
            assertNotNull(read.getKey(alias, newPassword));
        }
    }

    @Test
    void publicKeyWrittenAndReadBackIsEqual() {
        PublicKeySerde serde = PublicKeySerdeImpl_Factory.create().get();
        // Takes the first public key of a keystore made with the default config, which has at
        // least one.
        PublicKeyIDWithPublicKey key = service.getPublicKeys(
                service.createKeyStore(PASSWORD, KeyCreationConfig.builder().build())).get(0);

        // writePubKey output is fed straight into readPubKey, and the key read back must equal the
        // original under PublicKey.equals.
        PublicKey read = serde.readPubKey(serde.writePubKey(key.getPublicKey()));

        assertEquals(key.getPublicKey(), read);
    }
}
