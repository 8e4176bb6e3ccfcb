/*
 * Lets a registered override replace the key store cache at runtime. The constructor keeps the
 * three injected maps through super. If a registry was injected, it asks that registry once for an
 * override built from those same maps. Each getter then returns the override's map or, when none
 * was found, the inherited one. Services that share this cache therefore read and write whichever
 * maps the chosen instance holds.
 */
package de.lorsatec.datasafe.directory.impl.profile.keys;

import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.PublicKeyIDWithPublicKey;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * {@link DefaultKeyStoreCache} that hands its calls to an override registered in {@link OverridesRegistry}, or else
 * to itself. An override is built from the constructor arguments in {@link ArgumentsCaptor}.
 */
public class DefaultKeyStoreCacheRuntimeDelegatable extends DefaultKeyStoreCache {

    /**
     * Fixed at construction; a cache registered later does not replace it for this instance.
     */
    private final DefaultKeyStoreCache delegate;

    @Inject
    public DefaultKeyStoreCacheRuntimeDelegatable(
            @Nullable OverridesRegistry context,
            Map<UserID, List<PublicKeyIDWithPublicKey>> publicKeys,
            Map<UserID, KeyStore> keystore,
            Map<UserID, KeyStore> storageAccess) {
        super(publicKeys, keystore, storageAccess);
        // Passes the injected maps to the override factory, which may reuse or replace them.
        ArgumentsCaptor argumentsCaptor = new ArgumentsCaptor(publicKeys, keystore, storageAccess);
        // A null registry, or a null result from findOverride, leaves delegate null and keeps the
        // injected maps in use.
        this.delegate = (null != context)
                ? context.findOverride(DefaultKeyStoreCache.class, argumentsCaptor)
                : null;
    }

    @Override
    public Map<UserID, List<PublicKeyIDWithPublicKey>> getPublicKeys() {
        // All three getters dispatch the same way. Otherwise services would split between two sets
        // of maps.
        if (null == delegate) {
            return super.getPublicKeys();
        }
        return delegate.getPublicKeys();
    }

    @Override
    public Map<UserID, KeyStore> getKeystore() {
        if (null == delegate) {
            return super.getKeystore();
        }
        return delegate.getKeystore();
    }

    @Override
    public Map<UserID, KeyStore> getStorageAccess() {
        if (null == delegate) {
            return super.getStorageAccess();
        }
        return delegate.getStorageAccess();
    }

    public static void overrideWith(
            OverridesRegistry context,
            Function<ArgumentsCaptor, DefaultKeyStoreCache> ctorCaptor) {
        // The cast relies on the registry handing the factory the captor that the constructor
        // passes to findOverride.
        context.override(DefaultKeyStoreCache.class, args -> ctorCaptor.apply((ArgumentsCaptor) args));
    }

    public static class ArgumentsCaptor {

        private final Map<UserID, List<PublicKeyIDWithPublicKey>> publicKeys;
        private final Map<UserID, KeyStore> keystore;
        private final Map<UserID, KeyStore> storageAccess;

        /**
         * Private, so captors come only from this class's constructor.
         */
        private ArgumentsCaptor(
                Map<UserID, List<PublicKeyIDWithPublicKey>> publicKeys,
                Map<UserID, KeyStore> keystore,
                Map<UserID, KeyStore> storageAccess) {
            this.publicKeys = publicKeys;
            this.keystore = keystore;
            this.storageAccess = storageAccess;
        }

        public Map<UserID, List<PublicKeyIDWithPublicKey>> getPublicKeys() {
            return publicKeys;
        }

        public Map<UserID, KeyStore> getKeystore() {
            return keystore;
        }

        public Map<UserID, KeyStore> getStorageAccess() {
            return storageAccess;
        }
    }
}
