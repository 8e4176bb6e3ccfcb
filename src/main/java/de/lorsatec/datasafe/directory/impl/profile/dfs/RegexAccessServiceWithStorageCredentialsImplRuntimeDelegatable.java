/*
 * Wraps the regex access service so that a replacement registered in an OverridesRegistry can take
 * over its calls. The constructor asks the registry for an override once, passing along the
 * captured Lazy so the override can be built on the same dependency. Each public access method
 * then goes to that override, or to the inherited regex behaviour when there is none.
 */
package de.lorsatec.datasafe.directory.impl.profile.dfs;

import dagger.Lazy;

import de.lorsatec.datasafe.directory.api.profile.keys.StorageKeyStoreOperations;
import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.ResourceLocation;

import java.util.function.Function;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * {@link RegexAccessServiceWithStorageCredentialsImpl} that hands its calls to an override registered in {@link
 * OverridesRegistry}, or else to itself. An override is built from the constructor arguments in {@link
 * ArgumentsCaptor}.
 */
public class RegexAccessServiceWithStorageCredentialsImplRuntimeDelegatable
        extends RegexAccessServiceWithStorageCredentialsImpl {

    /**
     * Null when no registry was given or the registry had no override; it stays fixed for the
     * object's lifetime.
     */
    private final RegexAccessServiceWithStorageCredentialsImpl delegate;

    @Inject
    public RegexAccessServiceWithStorageCredentialsImplRuntimeDelegatable(
            @Nullable OverridesRegistry context,
            Lazy<StorageKeyStoreOperations> storageKeyStoreOperations) {
        // The superclass is set up in every case, so the fallback path works when there is no
        // override.
        super(storageKeyStoreOperations);
        ArgumentsCaptor argumentsCaptor = new ArgumentsCaptor(storageKeyStoreOperations);
        this.delegate = (null != context)
                ? context.findOverride(RegexAccessServiceWithStorageCredentialsImpl.class, argumentsCaptor)
                : null;
    }

    @Override
    public <T extends ResourceLocation> AbsoluteLocation<T> privateAccessFor(UserIDAuth user,
                                                                             AbsoluteLocation<T> resource) {
        if (null == delegate) {
            // The fallback still uses the regex matches, since this object is a
            // RegexAccessServiceWithStorageCredentialsImpl.
            return super.privateAccessFor(user, resource);
        }
        return delegate.privateAccessFor(user, resource);
    }

    @Override
    public <T extends ResourceLocation> AbsoluteLocation<T> publicAccessFor(UserID user, AbsoluteLocation<T> resource) {
        if (null == delegate) {
            return super.publicAccessFor(user, resource);
        }
        return delegate.publicAccessFor(user, resource);
    }

    /**
     * Must run before this class is constructed, because the override is looked up only in the
     * constructor.
     */
    public static void overrideWith(
            OverridesRegistry context,
            Function<ArgumentsCaptor, RegexAccessServiceWithStorageCredentialsImpl> ctorCaptor) {
        // The cast holds for the ArgumentsCaptor that this class passes to findOverride.
        context.override(RegexAccessServiceWithStorageCredentialsImpl.class,
                args -> ctorCaptor.apply((ArgumentsCaptor) args));
    }

    public static class ArgumentsCaptor {

        private final Lazy<StorageKeyStoreOperations> storageKeyStoreOperations;

        /**
         * Private, so only this class creates captors.
         */
        private ArgumentsCaptor(Lazy<StorageKeyStoreOperations> storageKeyStoreOperations) {
            this.storageKeyStoreOperations = storageKeyStoreOperations;
        }

        public Lazy<StorageKeyStoreOperations> getStorageKeyStoreOperations() {
            return storageKeyStoreOperations;
        }
    }
}
