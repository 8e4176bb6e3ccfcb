/*
 * Builds the whole service graph by hand from factory methods and constructors, then runs a demo
 * against S3. The constructor creates each service after the services it takes, so the order of
 * its statements follows the dependencies. One keystore cache, one retrieval service, one
 * encrypted resolver, one version type and one version encoder are each handed to several
 * services. main builds the S3 client and storage, runs scenario and then shuts both down.
 * scenario registers two users, writes and reads versioned and inbox documents, changes a password
 * and removes the users.
 */
package de.lorsatec.datasafe.example;

import com.amazonaws.client.builder.AwsClientBuilder.EndpointConfiguration;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3ClientBuilder;

import de.lorsatec.datasafe.directory.api.profile.dfs.BucketAccessService;
import de.lorsatec.datasafe.directory.api.profile.keys.DocumentKeyStoreOperations;
import de.lorsatec.datasafe.directory.api.profile.keys.PrivateKeyService;
import de.lorsatec.datasafe.directory.api.profile.keys.PublicKeyService;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileOperations;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRetrievalService;
import de.lorsatec.datasafe.directory.api.resource.ResourceResolver;
import de.lorsatec.datasafe.directory.impl.profile.config.DefaultDFSConfig;
import de.lorsatec.datasafe.directory.impl.profile.dfs.RegexAccessServiceWithStorageCredentialsImplRuntimeDelegatable_Factory;
import de.lorsatec.datasafe.directory.impl.profile.keys.DFSPrivateKeyServiceImplRuntimeDelegatable_Factory;
import de.lorsatec.datasafe.directory.impl.profile.keys.DFSPublicKeyServiceImplRuntimeDelegatable_Factory;
import de.lorsatec.datasafe.directory.impl.profile.keys.DefaultKeyStoreCacheRuntimeDelegatable_Factory;
import de.lorsatec.datasafe.directory.impl.profile.keys.DocumentKeyStoreOperationsImpl;
import de.lorsatec.datasafe.directory.impl.profile.keys.KeyStoreCache;
import de.lorsatec.datasafe.directory.impl.profile.keys.StorageKeyStoreOperationsImpl;
import de.lorsatec.datasafe.directory.impl.profile.operations.DFSBasedProfileStorageImplRuntimeDelegatable_Factory;
import de.lorsatec.datasafe.directory.impl.profile.serde.GsonSerde;
import de.lorsatec.datasafe.directory.impl.resource.ResourceResolverImpl;
import de.lorsatec.datasafe.encrypiton.api.cmsencryption.CMSEncryptionService;
import de.lorsatec.datasafe.encrypiton.api.document.EncryptedDocumentReadService;
import de.lorsatec.datasafe.encrypiton.api.document.EncryptedDocumentWriteService;
import de.lorsatec.datasafe.encrypiton.api.keystore.KeyStoreService;
import de.lorsatec.datasafe.encrypiton.api.pathencryption.encryption.SymmetricPathEncryptionService;
import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.encrypiton.api.types.encryption.EncryptionConfig;
import de.lorsatec.datasafe.encrypiton.impl.cmsencryption.ASNCmsEncryptionConfigRuntimeDelegatable_Factory;
import de.lorsatec.datasafe.encrypiton.impl.cmsencryption.CMSEncryptionServiceImplRuntimeDelegatable_Factory;
import de.lorsatec.datasafe.encrypiton.impl.document.CMSDocumentReadServiceRuntimeDelegatable_Factory;
import de.lorsatec.datasafe.encrypiton.impl.document.CMSDocumentWriteServiceRuntimeDelegatable_Factory;
import de.lorsatec.datasafe.encrypiton.impl.keystore.KeyStoreServiceImplRuntimeDelegatable_Factory;
import de.lorsatec.datasafe.encrypiton.impl.keystore.PublicKeySerdeImplRuntimeDelegatable_Factory;
import de.lorsatec.datasafe.encrypiton.impl.pathencryption.IntegrityPreservingUriEncryptionRuntimeDelegatable_Factory;
import de.lorsatec.datasafe.encrypiton.impl.pathencryption.PathEncryptionImpl;
import de.lorsatec.datasafe.encrypiton.impl.pathencryption.PathEncryptionImplRuntimeDelegatable_Factory;
import de.lorsatec.datasafe.encrypiton.impl.pathencryption.PathSegmentEncryptorDecryptorRuntimeDelegatable_Factory;
import de.lorsatec.datasafe.inbox.api.actions.WriteToInbox;
import de.lorsatec.datasafe.inbox.impl.actions.WriteToInboxImpl_Factory;
import de.lorsatec.datasafe.metainfo.version.api.version.EncryptedLatestLinkService;
import de.lorsatec.datasafe.metainfo.version.api.version.VersionInfoService;
import de.lorsatec.datasafe.metainfo.version.impl.version.VersionEncoderDecoder;
import de.lorsatec.datasafe.metainfo.version.impl.version.latest.DefaultVersionEncoderDecoderRuntimeDelegatable_Factory;
import de.lorsatec.datasafe.metainfo.version.impl.version.latest.DefaultVersionInfoServiceImplRuntimeDelegatable_Factory;
import de.lorsatec.datasafe.metainfo.version.impl.version.latest.EncryptedLatestLinkServiceImplRuntimeDelegatable_Factory;
import de.lorsatec.datasafe.metainfo.version.impl.version.latest.LatestPrivateSpaceImplRuntimeDelegatable_Factory;
import de.lorsatec.datasafe.metainfo.version.impl.version.latest.actions.LatestListImplRuntimeDelegatable_Factory;
import de.lorsatec.datasafe.metainfo.version.impl.version.latest.actions.LatestReadImplRuntimeDelegatable_Factory;
import de.lorsatec.datasafe.metainfo.version.impl.version.latest.actions.LatestRemoveImplRuntimeDelegatable_Factory;
import de.lorsatec.datasafe.metainfo.version.impl.version.latest.actions.LatestWriteImplRuntimeDelegatable_Factory;
import de.lorsatec.datasafe.metainfo.version.impl.version.types.LatestDFSVersion;
import de.lorsatec.datasafe.privatestore.api.PrivateSpaceService;
import de.lorsatec.datasafe.privatestore.api.actions.EncryptedResourceResolver;
import de.lorsatec.datasafe.privatestore.impl.EncryptedResourceResolverImpl;
import de.lorsatec.datasafe.privatestore.impl.PrivateSpaceServiceImpl;
import de.lorsatec.datasafe.simple.adapter.impl.cmsencryption.SwitchableCMSEncryptionModule_CmsEncryptionConfigFactory;
import de.lorsatec.datasafe.simple.adapter.impl.profile.DFSRelativeProfileRegistrationServiceImpl_Factory;
import de.lorsatec.datasafe.simple.adapter.impl.profile.DFSRelativeProfileRemovalServiceImpl_Factory;
import de.lorsatec.datasafe.simple.adapter.impl.profile.DFSRelativeProfileRetrievalServiceImpl_Factory;
import de.lorsatec.datasafe.simple.adapter.impl.profile.DFSRelativeProfileUpdatingServiceImpl_Factory;
import de.lorsatec.datasafe.simple.adapter.impl.profile.HardcodedProfileModule_CmsEncryptionConfigFactory;
import de.lorsatec.datasafe.storage.api.StorageService;
import de.lorsatec.datasafe.storage.impl.s3.S3StorageService_Factory;
import de.lorsatec.datasafe.types.api.context.overrides.DefaultOverridesRegistry;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;
import de.lorsatec.datasafe.types.api.resource.PublicResource;
import de.lorsatec.datasafe.types.api.resource.Uri;
import de.lorsatec.keymanagement.api.Juggler;
import de.lorsatec.keymanagement.api.config.keystore.KeyStoreConfig;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import lombok.SneakyThrows;

import org.cryptomator.siv.SivMode;

/**
 * The library's services wired through their factories over one storage and profile layout. Every
 * RuntimeDelegatable shares {@code overrides}, so overrides registered there before construction take effect.
 * <p>
 * {@link #main} runs a short scenario against the S3 endpoint of the setting {@code s3.endpoint} (system
 * property) and the bucket of {@code s3.bucket}; credentials come from the AWS SDK's own settings.
 */
public class Example {

    /**
     * Kept as the concrete type; the lambda given to the bucket access service reads this field
     * each time its get is called.
     */
    public final StorageKeyStoreOperationsImpl storageKeyStoreOperations;
    public final BucketAccessService bucketAccessService;
    public final PrivateKeyService privateKeyService;
    public final ProfileOperations profiles;
    public final PublicKeyService publicKeyService;
    public final SymmetricPathEncryptionService symmetricPathEncryption;
    public final PathEncryptionImpl pathEncryption;
    public final EncryptedDocumentWriteService documentWriteService;
    public final EncryptedDocumentReadService documentReadService;
    public final ResourceResolver resourceResolver;
    public final WriteToInbox writeToInbox;
    /**
     * Private storage without version links: paths go through the encrypted resolver, and content
     * goes through the CMS document read and write services.
     */
    public final PrivateSpaceService privateSpace;
    /**
     * Versioned view built over privateSpace, whose actions keep latest-version links through the
     * encrypted link service; scenario reads and writes alice's notes only through this one.
     */
    public final PrivateSpaceService latestPrivateSpace;
    public final VersionInfoService versionInfo;

    /**
     * Components made with new, or with factories that take no registry, are not given overrides
     * and so cannot be replaced through it. These are the keystore operations, profile
     * sub-services, resolvers, private space, inbox writer and serde.
     */
    public Example(StorageService storage, DefaultDFSConfig dfsConfig, OverridesRegistry overrides) {
        // Default encryption settings; the same object feeds both the CMS service below and the
        // CMS config of the document keystore.
        EncryptionConfig encryption = EncryptionConfig.builder().build();
        // Keystore service with default keystore settings, passed to both the storage keystore
        // operations and the document keystore operations.
        KeyStoreService keyStoreService = KeyStoreServiceImplRuntimeDelegatable_Factory.newInstance(
                overrides, KeyStoreConfig.builder().build(), new Juggler());
        // The same serde instance is passed to profile registration and to the public key service.
        GsonSerde serde = new GsonSerde(PublicKeySerdeImplRuntimeDelegatable_Factory.newInstance(overrides));
        CMSEncryptionService cms = CMSEncryptionServiceImplRuntimeDelegatable_Factory.newInstance(overrides,
                ASNCmsEncryptionConfigRuntimeDelegatable_Factory.newInstance(overrides,
                        SwitchableCMSEncryptionModule_CmsEncryptionConfigFactory.cmsEncryptionConfig(encryption)));

        // One cache holding three new concurrent maps; the same instance goes to both keystore
        // operations, to profile removal and to the public key service.
        KeyStoreCache keyStoreCache = DefaultKeyStoreCacheRuntimeDelegatable_Factory.newInstance(
                overrides, new ConcurrentHashMap<>(), new ConcurrentHashMap<>(), new ConcurrentHashMap<>());
        // The same storage object fills both storage parameters, here and in the later
        // constructors.
        storageKeyStoreOperations = new StorageKeyStoreOperationsImpl(
                dfsConfig, storage, storage, keyStoreCache, keyStoreService);
        // The lambda acts as the Lazy and reads the field on each get. The field is assigned just
        // above, as Java requires before a blank final field is read by simple name inside the
        // constructor.
        bucketAccessService = RegexAccessServiceWithStorageCredentialsImplRuntimeDelegatable_Factory.newInstance(
                overrides, () -> storageKeyStoreOperations);
        // Uses the bucket access service, so it must be built after it; its CMS config comes from
        // the same encryption settings.
        DocumentKeyStoreOperations documentKeyStore = new DocumentKeyStoreOperationsImpl(
                HardcodedProfileModule_CmsEncryptionConfigFactory.cmsEncryptionConfig(encryption),
                dfsConfig, bucketAccessService, storage, storage, keyStoreCache, keyStoreService);
        privateKeyService = DFSPrivateKeyServiceImplRuntimeDelegatable_Factory.newInstance(overrides, documentKeyStore);

        // A single retrieval instance is passed both to profiles and to the removal service.
        ProfileRetrievalService retrieval = DFSRelativeProfileRetrievalServiceImpl_Factory.newInstance(
                dfsConfig, storage, bucketAccessService);
        // Combines registration, retrieval, removal and updating with the storage keystore
        // operations into one ProfileOperations.
        profiles = DFSBasedProfileStorageImplRuntimeDelegatable_Factory.newInstance(
                overrides,
                DFSRelativeProfileRegistrationServiceImpl_Factory.newInstance(storageKeyStoreOperations,
                        documentKeyStore, bucketAccessService, storage, storage, serde, dfsConfig),
                retrieval,
                DFSRelativeProfileRemovalServiceImpl_Factory.newInstance(privateKeyService, keyStoreCache, storage,
                        bucketAccessService, dfsConfig, storage, retrieval),
                DFSRelativeProfileUpdatingServiceImpl_Factory.newInstance(
                        privateKeyService, storageKeyStoreOperations, documentKeyStore),
                storageKeyStoreOperations);
        // Takes profiles, so it must be built after it.
        publicKeyService = DFSPublicKeyServiceImplRuntimeDelegatable_Factory.newInstance(
                overrides, keyStoreCache, bucketAccessService, profiles, storage, serde);

        // Path segments are encrypted with AES-SIV through SivMode, wrapped in the
        // integrity-preserving URI encryption.
        symmetricPathEncryption = IntegrityPreservingUriEncryptionRuntimeDelegatable_Factory.newInstance(overrides,
                PathSegmentEncryptorDecryptorRuntimeDelegatable_Factory.newInstance(overrides, new SivMode()));
        // Combines the symmetric path encryption with the private key service.
        pathEncryption = PathEncryptionImplRuntimeDelegatable_Factory.newInstance(
                overrides, symmetricPathEncryption, privateKeyService);
        // Write and read share one CMS service; only the read side takes the private key service.
        documentWriteService = CMSDocumentWriteServiceRuntimeDelegatable_Factory.newInstance(overrides, storage, cms);
        documentReadService = CMSDocumentReadServiceRuntimeDelegatable_Factory.newInstance(
                overrides, storage, privateKeyService, cms);
        resourceResolver = new ResourceResolverImpl(profiles, bucketAccessService);

        // Inbox writes need only the recipient's ID: the inbox is found through resourceResolver
        // and the recipient's keys through publicKeyService.
        writeToInbox = WriteToInboxImpl_Factory.newInstance(publicKeyService, resourceResolver, documentWriteService);
        // One encrypted resolver, passed to the private space, the link service and the latest
        // write action.
        EncryptedResourceResolver encryptedResolver = new EncryptedResourceResolverImpl(resourceResolver, pathEncryption);
        privateSpace = new PrivateSpaceServiceImpl(encryptedResolver, storage, storage, documentReadService,
                documentWriteService, privateKeyService);

        // One version type instance, passed to the latest space and to all four of its actions.
        LatestDFSVersion latest = new LatestDFSVersion();
        // The encoder is passed to the list action, the write action and the version info service.
        VersionEncoderDecoder encoder = DefaultVersionEncoderDecoderRuntimeDelegatable_Factory.newInstance(overrides);
        EncryptedLatestLinkService links = EncryptedLatestLinkServiceImplRuntimeDelegatable_Factory.newInstance(
                overrides, encryptedResolver, privateSpace, profiles);
        latestPrivateSpace = LatestPrivateSpaceImplRuntimeDelegatable_Factory.newInstance(overrides, latest,
                LatestListImplRuntimeDelegatable_Factory.newInstance(overrides, latest, encoder, privateSpace, links),
                LatestReadImplRuntimeDelegatable_Factory.newInstance(overrides, latest, privateSpace, links),
                LatestRemoveImplRuntimeDelegatable_Factory.newInstance(overrides, latest, privateSpace, links),
                LatestWriteImplRuntimeDelegatable_Factory.newInstance(
                        overrides, latest, encoder, encryptedResolver, privateSpace, links));
        versionInfo = DefaultVersionInfoServiceImplRuntimeDelegatable_Factory.newInstance(
                overrides, encoder, privateSpace, links);
    }

    public static void main(String[] args) {
        String endpoint = System.getProperty("s3.endpoint");
        // Fails before any client or bucket is touched.
        if (null == endpoint) {
            throw new IllegalArgumentException("Set the S3 endpoint: -Ds3.endpoint=<url>");
        }
        String bucket = System.getProperty("s3.bucket", "security-example");
        // us-east-1 serves only as the signing region for the custom endpoint. Path-style access
        // puts the bucket in the URL path rather than in the host name.
        AmazonS3 s3 = AmazonS3ClientBuilder.standard()
                .withEndpointConfiguration(new EndpointConfiguration(endpoint, "us-east-1"))
                .enablePathStyleAccess()
                .build();
        // Creates the bucket only when it is missing, so a second run reuses it.
        if (!s3.doesBucketExistV2(bucket)) {
            s3.createBucket(bucket);
        }
        // Cached pool handed to the S3 storage service, which creates threads as they are needed.
        ExecutorService executor = Executors.newCachedThreadPool();
        try {
            new Example(S3StorageService_Factory.newS3StorageService(s3, bucket, executor),
                    new DefaultDFSConfig(new Uri("s3://" + bucket + "/")), new DefaultOverridesRegistry()).scenario();
        } finally {
            // Runs even when the scenario throws, so the pool and the S3 client are always shut
            // down.
            executor.shutdown();
            s3.shutdown();
        }
    }

    /**
     * Steps run in a fixed order, because each one uses what the earlier ones left: profiles,
     * written documents and the changed password.
     */
    private void scenario() {
        UserIDAuth alice = new UserIDAuth(new UserID("alice"), "alice-password".toCharArray());
        UserIDAuth bob = new UserIDAuth(new UserID("bob"), "bob-password".toCharArray());
        // Creates each user's keystores and public profile; bob's profile must exist before the
        // inbox write further down, which takes his public keys.
        profiles.registerUsingDefaults(alice);
        profiles.registerUsingDefaults(bob);
        System.out.println("Registered alice and bob; bob exists: " + profiles.userExists(bob.getUserID()));

        PrivateResource plan = new PrivateResource(new Uri("notes/plan.txt"));
        // Two writes to the same path through the versioned space; the write helper closes each
        // stream before the next call starts.
        write(latestPrivateSpace.write(alice, plan), "first draft");
        write(latestPrivateSpace.write(alice, plan), "second draft");
        // Maps each listed entry to its decrypted path and to the location where it is stored.
        System.out.println("Alice's notes/: " + latestPrivateSpace.list(alice, new PrivateResource(new Uri("notes/")))
                .map(it -> it.getResource().getDecryptedPath() + " stored at " + it.location())
                .collect(Collectors.toList()));
        System.out.println("Alice reads notes/plan.txt: " + read(latestPrivateSpace.read(alice, plan)));
        // Counts the versions recorded for the path after the two writes.
        System.out.println("Versions of notes/plan.txt: " + versionInfo.versionsOf(alice, plan).size());

        PublicResource letter = new PublicResource(new Uri("letter.txt"));
        // Only bob's ID is given here; alice's credentials play no part in this write.
        write(writeToInbox.write(bob.getUserID(), letter), "Hello Bob, Alice");
        // Resolves the same relative name against bob's inbox, giving the absolute location that
        // bob then reads.
        AbsoluteLocation<PublicResource> inBobsInbox = resourceResolver.resolveRelativeToPublicInbox(
                bob.getUserID(), letter);
        // Bob reads with his own credentials through the plain document reader, not through a
        // private space.
        System.out.println("Bob reads " + inBobsInbox.location() + ": " + read(documentReadService.read(bob, inBobsInbox)));

        char[] newPassword = "alice-new-password".toCharArray();
        // The old UserIDAuth still holds the old password, so it is replaced before any later
        // call.
        profiles.updateReadKeyPassword(alice, newPassword);
        alice = new UserIDAuth(alice.getUserID(), newPassword);
        // Reads the document written before the change, this time with the new password.
        System.out.println("Alice changed her password and reads: " + read(latestPrivateSpace.read(alice, plan)));

        // Uses alice's updated credentials.
        profiles.deregister(alice);
        profiles.deregister(bob);
        // userExists takes only IDs, so it can still be called after both profiles are removed.
        System.out.println("Removed both; alice exists: " + profiles.userExists(alice.getUserID())
                + ", bob exists: " + profiles.userExists(bob.getUserID()));
    }

    @SneakyThrows
    private static void write(OutputStream stream, String content) {
        try (stream) {
            stream.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Reads the whole stream into memory and decodes it as UTF-8, the same charset that write
     * uses.
     */
    @SneakyThrows
    private static String read(InputStream stream) {
        try (stream) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
