/*
 * Checks the key services after default registration. Public keys are first read from storage and
 * afterwards served from cache. Private keys come out only with the correct password.
 */
package de.lorsatec.datasafe.directory.impl.profile.keys;

import de.lorsatec.datasafe.encrypiton.api.keystore.KeyStoreService;
import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.PublicKeyIDWithPublicKey;
import de.lorsatec.datasafe.example.Example;
import de.lorsatec.datasafe.storage.impl.s3.LocalS3;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class KeyServicesTest {

    @RegisterExtension
    static LocalS3 s3 = new LocalS3();

    private static final UserIDAuth ALICE = new UserIDAuth(new UserID("alice"), "pass".toCharArray());

    @Test
    void publicKeysAreReadFromStorageThenFromCache() {
        s3.example().profiles.registerUsingDefaults(ALICE);
        Example example = s3.example();

        List<PublicKeyIDWithPublicKey> keys = example.publicKeyService.publicKeys(ALICE.getUserID());
        // Default registration stores exactly one public key.
        assertEquals(1, keys.size());

        // Deletes the stored file directly, so the equal result below can only come from the key
        // cache filled by the previous call.
        s3.getStorage().remove(example.profiles.publicProfile(ALICE.getUserID()).getPublicKeys());
        assertEquals(keys, example.publicKeyService.publicKeys(ALICE.getUserID()));
    }

    @Test
    void privateKeysNeedTheRightPassword() {
        UserIDAuth bob = new UserIDAuth(new UserID("bob"), "pass".toCharArray());
        Example example = s3.example();
        example.profiles.registerUsingDefaults(bob);

        // The path key as created by the default key settings has an encoded form of 64 bytes.
        assertEquals(64, example.privateKeyService.pathEncryptionSecretKey(bob).getSecretKey().getEncoded().length);
        assertEquals(KeyStoreService.DOCUMENT_KEY_ID,
                example.privateKeyService.documentEncryptionSecretKey(bob).getKeyID());
        // Unknown IDs are left out of the result instead of failing the lookup.
        assertEquals(Set.of(KeyStoreService.PATH_KEY_ID),
                example.privateKeyService.keysByIds(bob, Set.of(KeyStoreService.PATH_KEY_ID, "unknown")).keySet());
        // The same user ID with a wrong password must throw when the keystore is opened.
        assertThrows(Exception.class, () -> s3.example().privateKeyService.documentEncryptionSecretKey(
                new UserIDAuth(new UserID("bob"), "wrong".toCharArray())));
    }
}
