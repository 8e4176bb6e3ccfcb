/*
 * Checks registering, changing the password of and removing user profiles against one in-process
 * S3 bucket, which the static LocalS3 extension shares across every test in this class. Each test
 * builds an Example over that storage, registers users through its profiles service, then asserts
 * on existence, on the public inbox location and on the exceptions raised. Registering an existing
 * user ID fails, so each test uses its own user names (alice, bob, carol, dave) and the tests do
 * not depend on the order they run in.
 */
package de.lorsatec.datasafe.directory.impl.profile.operations;

import de.lorsatec.datasafe.directory.impl.profile.exceptions.UserNotFoundException;
import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.example.Example;
import de.lorsatec.datasafe.storage.impl.s3.LocalS3;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;
import de.lorsatec.datasafe.types.api.resource.Uri;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ProfileOperationsTest {

    /**
     * Must be static so that JUnit calls the extension's beforeAll and afterAll once for the
     * class, starting the proxy before the first test and stopping it after the last.
     */
    @RegisterExtension
    static LocalS3 s3 = new LocalS3();

    @Test
    void registersUsersOnce() {
        Example example = s3.example();
        example.profiles.registerUsingDefaults(auth("alice", "a"));
        example.profiles.registerUsingDefaults(auth("bob", "b"));

        assertTrue(example.profiles.userExists(new UserID("alice")));
        assertTrue(example.profiles.userExists(new UserID("bob")));
        assertEquals(new Uri("s3://bucket/users/bob/public/inbox/"),
                example.profiles.publicProfile(new UserID("bob")).getInbox().location());
        // A second registration of an existing ID is rejected even though the password, "x",
        // differs from the one bob registered with.
        assertThrows(IllegalArgumentException.class, () -> example.profiles.registerUsingDefaults(auth("bob", "x")));
        // Looking up a profile that was never registered throws UserNotFoundException rather than
        // returning an empty result.
        assertThrows(UserNotFoundException.class, () -> example.profiles.publicProfile(new UserID("nobody")));
    }

    @Test
    void passwordUpdateReprotectsBothKeystores() {
        s3.example().profiles.registerUsingDefaults(auth("carol", "old"));
        // Registration and the password change each go through a new Example over the same
        // storage, so the change must reach storage to be seen later.
        s3.example().profiles.updateReadKeyPassword(auth("carol", "old"), "new".toCharArray());

        // A new Example reads both keystores back from storage, so the checks below see what the
        // update wrote rather than any state held by the instances used above.
        Example fresh = s3.example();
        // Both keystores are checked: the private one behind documentEncryptionSecretKey and the
        // storage keystore behind readAliases. The old password must open neither, and the new one
        // must open both.
        assertThrows(Exception.class, () -> fresh.privateKeyService.documentEncryptionSecretKey(auth("carol", "old")));
        assertThrows(Exception.class, () -> fresh.storageKeyStoreOperations.readAliases(auth("carol", "old")));
        assertDoesNotThrow(() -> fresh.privateKeyService.documentEncryptionSecretKey(auth("carol", "new")));
        assertDoesNotThrow(() -> fresh.storageKeyStoreOperations.readAliases(auth("carol", "new")));
    }

    @Test
    void removesUserWithRightPasswordOnly() {
        Example example = s3.example();
        example.profiles.registerUsingDefaults(auth("dave", "d"));

        // An unknown user fails with UserNotFoundException before any password is checked.
        assertThrows(UserNotFoundException.class, () -> example.profiles.deregister(auth("nobody", "d")));
        // A wrong password makes deregister throw, and the next assertion shows the user is still
        // registered afterwards.
        assertThrows(Exception.class, () -> example.profiles.deregister(auth("dave", "wrong")));
        assertTrue(example.profiles.userExists(new UserID("dave")));

        example.profiles.deregister(auth("dave", "d"));

        assertFalse(example.profiles.userExists(new UserID("dave")));
        assertEquals(0, s3.getStorage().list(
                new AbsoluteLocation<>(new PrivateResource(new Uri("s3://bucket/users/dave/")))).count());
    }

    /**
     * Turns the password String into the char array that UserIDAuth takes, making a new array on
     * each call.
     */
    private static UserIDAuth auth(String user, String password) {
        return new UserIDAuth(new UserID(user), password.toCharArray());
    }
}
