/*
 * Tests per-user path encryption obtained from Example: a path encrypted with one user's path
 * secret decrypts with that user's decryptor and fails with another user's. It also checks that
 * NoPathEncryptionImpl, built from its factory with Example's services, returns paths unchanged in
 * both directions.
 */
package de.lorsatec.datasafe.simple.adapter.impl.pathencryption;

import de.lorsatec.datasafe.encrypiton.api.pathencryption.PathEncryption;
import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.example.Example;
import de.lorsatec.datasafe.storage.impl.s3.LocalS3;
import de.lorsatec.datasafe.types.api.resource.Uri;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class PathEncryptionTest {

    @RegisterExtension
    static LocalS3 s3 = new LocalS3();

    private static final UserIDAuth ALICE = new UserIDAuth(new UserID("alice"), "a".toCharArray());
    private static final UserIDAuth BOB = new UserIDAuth(new UserID("bob"), "b".toCharArray());
    private static final Uri PATH = new Uri("folder/file.txt");

    @Test
    void encryptsWithUsersPathSecret() {
        Example example = s3.example();
        example.profiles.registerUsingDefaults(ALICE);
        example.profiles.registerUsingDefaults(BOB);

        // Encryption takes the user's credentials, and decryptor returns a function that is then
        // applied to the encrypted URI.
        Uri encrypted = example.pathEncryption.encrypt(ALICE, PATH);

        assertNotEquals(PATH, encrypted);
        assertEquals(PATH, example.pathEncryption.decryptor(ALICE).apply(encrypted));
        // Bob's path secret differs from Alice's, so his decryptor throws on her encrypted path.
        assertThrows(Exception.class, () -> example.pathEncryption.decryptor(BOB).apply(encrypted));
    }

    @Test
    void noPathEncryptionLeavesPathsAsTheyAre() {
        Example example = s3.example();
        // Built directly through its factory from the symmetric path encryption and private key
        // service of an Example; no user is registered in this test.
        PathEncryption noEncryption = NoPathEncryptionImpl_Factory.newInstance(
                example.symmetricPathEncryption, example.privateKeyService);

        assertEquals(PATH, noEncryption.encrypt(ALICE, PATH));
        assertEquals(PATH, noEncryption.decryptor(ALICE).apply(PATH));
    }
}
