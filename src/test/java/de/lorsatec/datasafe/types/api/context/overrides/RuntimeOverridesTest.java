/*
 * Checks that factories registered in an overrides registry replace default implementations inside
 * an Example wired over the local S3, while an Example built without the registry keeps its
 * defaults. The first test replaces path encryption with a pass-through and replaces profile
 * storage with one that reports every user as existing. The second test replaces the
 * latest-version read with one that returns fixed bytes. Each factory receives args exposing the
 * collaborators that the default constructor takes, so each replacement is built from the same
 * dependencies.
 */
package de.lorsatec.datasafe.types.api.context.overrides;

import de.lorsatec.datasafe.directory.impl.profile.operations.DFSBasedProfileStorageImpl;
import de.lorsatec.datasafe.directory.impl.profile.operations.DFSBasedProfileStorageImplRuntimeDelegatable;
import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.encrypiton.impl.pathencryption.PathEncryptionImplRuntimeDelegatable;
import de.lorsatec.datasafe.example.Example;
import de.lorsatec.datasafe.metainfo.version.impl.version.latest.actions.LatestReadImpl;
import de.lorsatec.datasafe.metainfo.version.impl.version.latest.actions.LatestReadImplRuntimeDelegatable;
import de.lorsatec.datasafe.metainfo.version.impl.version.types.LatestDFSVersion;
import de.lorsatec.datasafe.simple.adapter.impl.pathencryption.NoPathEncryptionImpl;
import de.lorsatec.datasafe.storage.impl.s3.LocalS3;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;
import de.lorsatec.datasafe.types.api.resource.Uri;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RuntimeOverridesTest {

    @RegisterExtension
    static LocalS3 s3 = new LocalS3();

    /**
     * This fixed user and relative path are reused across the test, and the default path
     * encryption must change PATH for this user.
     */
    private static final UserIDAuth ALICE = new UserIDAuth(new UserID("alice"), "a".toCharArray());
    private static final Uri PATH = new Uri("docs/file.txt");

    @Test
    void plainClassesHandCallsToTheirOverrides() {
        OverridesRegistry overrides = new DefaultOverridesRegistry();
        // The assertions below expect the registered implementation to return paths unchanged in
        // both directions.
        PathEncryptionImplRuntimeDelegatable.overrideWith(overrides,
                args -> new NoPathEncryptionImpl(args.getBucketPathEncryptionService(), args.getPrivateKeyService()));
        // The anonymous subclass overrides only userExists, so registration and the other profile
        // calls keep the behaviour of DFSBasedProfileStorageImpl.
        DFSBasedProfileStorageImplRuntimeDelegatable.overrideWith(overrides, args -> new DFSBasedProfileStorageImpl(
                args.getRegistrationService(), args.getRetrievalService(), args.getRemovalService(),
                args.getUpdatingService(), args.getStorageCredentialsService()) {
            @Override
            public boolean userExists(UserID ofUser) {
                return true;
            }
        });
        Example overridden = s3.example(overrides);
        overridden.profiles.registerUsingDefaults(ALICE);

        assertEquals(PATH, overridden.pathEncryption.encrypt(ALICE, PATH));
        assertEquals(PATH, overridden.pathEncryption.decryptor(ALICE).apply(PATH));
        // No user "nobody" was ever registered, so only the override can answer true.
        assertTrue(overridden.profiles.userExists(new UserID("nobody")));
        // This Example is built over the same S3 without overrides, to show that the defaults are
        // untouched.
        Example plain = s3.example();
        assertNotEquals(PATH, plain.pathEncryption.encrypt(ALICE, PATH));
        assertFalse(plain.profiles.userExists(new UserID("nobody")));
    }

    @Test
    void genericClassHandsCallsToItsOverride() throws Exception {
        OverridesRegistry overrides = new DefaultOverridesRegistry();
        // The explicit type argument fixes the version type for this generic class, which the
        // lambda alone does not supply.
        LatestReadImplRuntimeDelegatable.<LatestDFSVersion>overrideWith(overrides, args -> new LatestReadImpl<>(
                args.getVersionStrategy(), args.getReadFromPrivate(), args.getLatestVersionLinkLocator()) {
            @Override
            public InputStream read(UserIDAuth owner, PrivateResource resource) {
                return new ByteArrayInputStream("overridden".getBytes(StandardCharsets.UTF_8));
            }
        });
        UserIDAuth bob = new UserIDAuth(new UserID("bob"), "b".toCharArray());
        Example overridden = s3.example(overrides);
        overridden.profiles.registerUsingDefaults(bob);
        // Only read is overridden, so this write still stores "stored" in S3.
        try (OutputStream os = overridden.latestPrivateSpace.write(bob, new PrivateResource(PATH))) {
            os.write("stored".getBytes(StandardCharsets.UTF_8));
        }

        assertEquals("overridden", read(overridden.latestPrivateSpace.read(bob, new PrivateResource(PATH))));
        // An Example without overrides reads the same user's object from the same S3 and gets the
        // written bytes, which shows that only the read path was replaced.
        assertEquals("stored", read(s3.example().latestPrivateSpace.read(bob, new PrivateResource(PATH))));
    }

    /**
     * Try-with-resources on the parameter closes whichever stream the caller passed, after it has
     * been read fully as UTF-8.
     */
    private static String read(InputStream stream) throws Exception {
        try (stream) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
