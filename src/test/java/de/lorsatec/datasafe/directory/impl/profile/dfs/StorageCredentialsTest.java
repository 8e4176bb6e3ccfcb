/*
 * Checks that the bucket access service attaches registered storage credentials to locations. A
 * prefix identifier matches locations that start with it, and a regex identifier matches locations
 * fitting its pattern. Any other location gets no credentials, and deregistering removes both
 * kinds.
 */
package de.lorsatec.datasafe.directory.impl.profile.dfs;

import de.lorsatec.datasafe.directory.api.profile.dfs.BucketAccessService;
import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.example.Example;
import de.lorsatec.datasafe.storage.impl.s3.LocalS3;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PublicResource;
import de.lorsatec.datasafe.types.api.resource.StorageCredentials;
import de.lorsatec.datasafe.types.api.resource.StorageIdentifier;
import de.lorsatec.datasafe.types.api.resource.Uri;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class StorageCredentialsTest {

    /**
     * Local S3 extension that supplies the storage and the wired example objects.
     */
    @RegisterExtension
    static LocalS3 s3 = new LocalS3();

    private static final UserIDAuth ALICE = new UserIDAuth(new UserID("alice"), "pass".toCharArray());
    private static final StorageCredentials PREFIX_CREDENTIALS = new StorageCredentials("prefix", "p:w");
    private static final StorageCredentials REGEX_CREDENTIALS = new StorageCredentials("regex", "pw");

    @Test
    void attachesCredentialsOfMatchingStorageIds() {
        Example example = s3.example();
        example.profiles.registerUsingDefaults(ALICE);
        // A separately built access service over the same storage keystore operations, so the
        // prefix checks do not rely on the example's own instance.
        BucketAccessService prefixAccess = BucketAccessServiceImpl_Factory.newInstance(
                () -> example.storageKeyStoreOperations);
        BucketAccessService regexAccess = example.bucketAccessService;
        StorageIdentifier prefix = new StorageIdentifier("s3://other/alice/");
        StorageIdentifier regex = new StorageIdentifier("s3://regex/[a-z]+/.*");

        example.profiles.registerStorageCredentials(ALICE, prefix, PREFIX_CREDENTIALS);
        example.profiles.registerStorageCredentials(ALICE, regex, REGEX_CREDENTIALS);

        assertEquals(PREFIX_CREDENTIALS, credentials(prefixAccess, "s3://other/alice/doc.txt"));
        // Same bucket, but bob's path does not start with the alice prefix.
        assertNull(credentials(prefixAccess, "s3://other/bob/doc.txt"));
        assertEquals(REGEX_CREDENTIALS, credentials(regexAccess, "s3://regex/bucket/doc.txt"));
        // The pattern [a-z]+ rejects the capital B, so no credentials are attached.
        assertNull(credentials(regexAccess, "s3://regex/Bucket/doc.txt"));
        assertNull(credentials(regexAccess, "s3://other/alice/doc.txt"));

        example.profiles.deregisterStorageCredentials(ALICE, prefix);
        example.profiles.deregisterStorageCredentials(ALICE, regex);

        // After deregistering, no credentials are found; the regex case is asked through another
        // s3.example() call.
        assertNull(credentials(prefixAccess, "s3://other/alice/doc.txt"));
        assertNull(credentials(s3.example().bucketAccessService, "s3://regex/bucket/doc.txt"));
    }

    /**
     * Resolves the location privately as alice and returns the attached credentials, or null when
     * none are attached.
     */
    private static StorageCredentials credentials(BucketAccessService access, String location) {
        return access.privateAccessFor(ALICE, new AbsoluteLocation<>(new PublicResource(new Uri(location))))
                .getCredentials();
    }
}
