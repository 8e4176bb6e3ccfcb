/*
 * Lets a registered override replace the public key service at runtime. The constructor first
 * builds the default service through super. Then, if a registry was injected, it asks that
 * registry for an override built from an ArgumentsCaptor holding the same five dependencies.
 * publicKeys forwards to that override or, when none is found, runs the inherited cached lookup.
 * The lookup happens once, so an override registered after construction does not reach this
 * instance.
 */
package de.lorsatec.datasafe.directory.impl.profile.keys;

import de.lorsatec.datasafe.directory.api.profile.dfs.BucketAccessService;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRetrievalService;
import de.lorsatec.datasafe.directory.impl.profile.serde.GsonSerde;
import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.PublicKeyIDWithPublicKey;
import de.lorsatec.datasafe.storage.api.actions.StorageReadService;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import java.util.List;
import java.util.function.Function;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * {@link DFSPublicKeyServiceImpl} that hands its calls to an override registered in {@link OverridesRegistry}, or
 * else to itself. An override is built from the constructor arguments in {@link ArgumentsCaptor}.
 */
public class DFSPublicKeyServiceImplRuntimeDelegatable extends DFSPublicKeyServiceImpl {

    /**
     * Fixed at construction; null means the inherited implementation handles every call.
     */
    private final DFSPublicKeyServiceImpl delegate;

    @Inject
    public DFSPublicKeyServiceImplRuntimeDelegatable(
            @Nullable OverridesRegistry context,
            KeyStoreCache keystoreCache,
            BucketAccessService bucketAccessService,
            ProfileRetrievalService profiles,
            StorageReadService readService,
            GsonSerde serde) {
        super(keystoreCache, bucketAccessService, profiles, readService, serde);
        // Captures the arguments in the same order as the super call. This gives the override
        // factory the exact objects the default service uses, including the shared key store
        // cache.
        ArgumentsCaptor argumentsCaptor = new ArgumentsCaptor(
                keystoreCache, bucketAccessService, profiles, readService, serde);
        // A null registry, or a null result from findOverride, leaves delegate null.
        this.delegate = (null != context)
                ? context.findOverride(DFSPublicKeyServiceImpl.class, argumentsCaptor)
                : null;
    }

    @Override
    public List<PublicKeyIDWithPublicKey> publicKeys(UserID forUser) {
        if (null == delegate) {
            // The default path reads and fills the cache's public key map itself.
            return super.publicKeys(forUser);
        }
        return delegate.publicKeys(forUser);
    }

    public static void overrideWith(
            OverridesRegistry context,
            Function<ArgumentsCaptor, DFSPublicKeyServiceImpl> ctorCaptor) {
        // Wraps the typed factory in one that takes the registry's argument object. The cast
        // relies on the registry passing back the captor that the constructor gives to
        // findOverride.
        context.override(DFSPublicKeyServiceImpl.class, args -> ctorCaptor.apply((ArgumentsCaptor) args));
    }

    /**
     * Read-only holder of the constructor's dependencies, handed to override factories.
     */
    public static class ArgumentsCaptor {

        private final KeyStoreCache keystoreCache;
        private final BucketAccessService bucketAccessService;
        private final ProfileRetrievalService profiles;
        private final StorageReadService readService;
        private final GsonSerde serde;

        /**
         * Private, so captors come only from the enclosing constructor.
         */
        private ArgumentsCaptor(
                KeyStoreCache keystoreCache,
                BucketAccessService bucketAccessService,
                ProfileRetrievalService profiles,
                StorageReadService readService,
                GsonSerde serde) {
            this.keystoreCache = keystoreCache;
            this.bucketAccessService = bucketAccessService;
            this.profiles = profiles;
            this.readService = readService;
            this.serde = serde;
        }

        public KeyStoreCache getKeystoreCache() {
            return keystoreCache;
        }

        public BucketAccessService getBucketAccessService() {
            return bucketAccessService;
        }

        public ProfileRetrievalService getProfiles() {
            return profiles;
        }

        public StorageReadService getReadService() {
            return readService;
        }

        public GsonSerde getSerde() {
            return serde;
        }
    }
}
