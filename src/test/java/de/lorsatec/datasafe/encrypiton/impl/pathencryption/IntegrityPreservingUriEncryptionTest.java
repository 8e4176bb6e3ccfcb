/*
 * Tests path encryption that encrypts a URI segment by segment under one secret key, with the
 * segment encryptor built on SivMode. The tests show that encryption is deterministic and
 * reversible, and that an encrypted directory is a prefix of the encrypted paths beneath it. They
 * also show that a segment copied under a different parent no longer decrypts, so each segment's
 * ciphertext is tied to the segments before it.
 */
package de.lorsatec.datasafe.encrypiton.impl.pathencryption;

import de.lorsatec.datasafe.encrypiton.api.pathencryption.encryption.SymmetricPathEncryptionService;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.SecretKeyIDWithKey;
import de.lorsatec.datasafe.types.api.resource.Uri;
import de.lorsatec.keymanagement.api.Juggler;

import org.cryptomator.siv.SivMode;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class IntegrityPreservingUriEncryptionTest {

    private final SecretKeyIDWithKey key = new SecretKeyIDWithKey("path-secret", new Juggler().generateSecretKey(64));
    /**
     * The segment encryptor factory receives SivMode::new as its provider, and its get method is
     * in turn passed as the provider for IntegrityPreservingUriEncryption.
     */
    private final SymmetricPathEncryptionService encryption = IntegrityPreservingUriEncryption_Factory.create(
            PathSegmentEncryptorDecryptor_Factory.create(SivMode::new)::get).get();

    @Test
    void roundTripsDeterministicallyWithDirectoryAsPrefix() {
        Uri encrypted = encryption.encrypt(key, new Uri("a/b/c.txt"));
        Uri directory = encryption.encrypt(key, new Uri("a/b/"));

        assertNotEquals("a/b/c.txt", encrypted.getPath());
        assertEquals(new Uri("a/b/c.txt"), encryption.decrypt(key, encrypted));
        // Encrypting the same path twice with the same key yields the same URI.
        assertEquals(encrypted, encryption.encrypt(key, new Uri("a/b/c.txt")));
        // The encrypted a/b/ is a string prefix of the encrypted a/b/c.txt, so a listing under an
        // encrypted directory matches the files encrypted beneath it.
        assertTrue(encrypted.getPath().startsWith(directory.getPath()), encrypted + " under " + directory);
        assertEquals(new Uri("a/b/"), encryption.decrypt(key, directory));
    }

    @Test
    void segmentMovedUnderAnotherParentFailsToDecrypt() {
        String[] file = encryption.encrypt(key, new Uri("a/b/c.txt")).getPath().split("/");
        String[] other = encryption.encrypt(key, new Uri("x/y")).getPath().split("/");

        // Builds a path from the two encrypted segments of x/y and the third encrypted segment of
        // a/b/c.txt, which is c.txt under a parent it was not encrypted with.
        Uri moved = new Uri(other[0] + "/" + other[1] + "/" + file[2]);

        assertThrows(Exception.class, () -> encryption.decrypt(key, moved));
    }
}
