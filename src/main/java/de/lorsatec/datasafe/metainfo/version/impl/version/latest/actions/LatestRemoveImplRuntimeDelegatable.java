/*
 * Makes the versioned removal replaceable at runtime. The constructor builds the normal remover,
 * captures its three dependencies, and looks up an override of LatestRemoveImpl once. remove calls
 * that override if it exists, and otherwise the inherited version-then-link deletion. Factories
 * registered through overrideWith only reach instances built after they were added.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest.actions;

import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.metainfo.version.api.version.EncryptedLatestLinkService;
import de.lorsatec.datasafe.metainfo.version.impl.version.types.LatestDFSVersion;
import de.lorsatec.datasafe.privatestore.api.actions.RemoveFromPrivate;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;

import java.util.function.Function;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * {@link LatestRemoveImpl} that hands its calls to an override registered in {@link OverridesRegistry}, or else to
 * itself. An override is built from the constructor arguments in {@link ArgumentsCaptor}.
 */
public class LatestRemoveImplRuntimeDelegatable<V extends LatestDFSVersion> extends LatestRemoveImpl<V> {

    /**
     * Null unless the registry supplied an override; fixed after construction.
     */
    private final LatestRemoveImpl<V> delegate;

    @Inject
    @SuppressWarnings("unchecked")
    public LatestRemoveImplRuntimeDelegatable(
            @Nullable OverridesRegistry context,
            V versionStrategy,
            RemoveFromPrivate removeFromPrivate,
            EncryptedLatestLinkService latestVersionLinkLocator) {
        // Always runs, so the fallback removal has its services when no override exists.
        super(versionStrategy, removeFromPrivate, latestVersionLinkLocator);
        ArgumentsCaptor<V> argumentsCaptor = new ArgumentsCaptor<>(
                versionStrategy, removeFromPrivate, latestVersionLinkLocator);
        // No registry means no lookup. The captor passes the same instances that the superclass
        // keeps.
        this.delegate = (null != context)
                ? context.findOverride(LatestRemoveImpl.class, argumentsCaptor)
                : null;
    }

    @Override
    public void remove(UserIDAuth owner, PrivateResource resource) {
        // remove returns nothing, so the return ends the fallback branch before delegate, which is
        // null here, is touched.
        if (null == delegate) {
            super.remove(owner, resource);
            return;
        }
        delegate.remove(owner, resource);
    }

    /**
     * Registers a factory keyed by LatestRemoveImpl. Delegatables built with this registry
     * afterwards call its result.
     */
    public static <V extends LatestDFSVersion> void overrideWith(
            OverridesRegistry context,
            Function<ArgumentsCaptor<V>, LatestRemoveImpl<V>> ctorCaptor) {
        // The wrapper matches the registry's raw Object-argument form. Casting back is safe
        // because the constructor only ever passes its captor.
        @SuppressWarnings("unchecked")
        Function<Object, LatestRemoveImpl> override = args -> ctorCaptor.apply((ArgumentsCaptor<V>) args);
        context.override(LatestRemoveImpl.class, override);
    }

    /**
     * Read-only view of the remover's dependencies for building an override.
     */
    public static class ArgumentsCaptor<V extends LatestDFSVersion> {

        private final V versionStrategy;
        private final RemoveFromPrivate removeFromPrivate;
        private final EncryptedLatestLinkService latestVersionLinkLocator;

        /**
         * Private constructor, so captors come only from the enclosing class.
         */
        private ArgumentsCaptor(
                V versionStrategy,
                RemoveFromPrivate removeFromPrivate,
                EncryptedLatestLinkService latestVersionLinkLocator) {
            this.versionStrategy = versionStrategy;
            this.removeFromPrivate = removeFromPrivate;
            this.latestVersionLinkLocator = latestVersionLinkLocator;
        }

        public V getVersionStrategy() {
            return versionStrategy;
        }

        public RemoveFromPrivate getRemoveFromPrivate() {
            return removeFromPrivate;
        }

        public EncryptedLatestLinkService getLatestVersionLinkLocator() {
            return latestVersionLinkLocator;
        }
    }
}
