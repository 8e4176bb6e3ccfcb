/*
 * Makes the versioned listing replaceable at runtime. The constructor builds the normal lister,
 * captures its four dependencies, and looks up an override of LatestListImpl once. list then uses
 * the override if one was found, and the inherited walk over link files otherwise. A factory
 * registered through overrideWith must already be in the registry when this class is built.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest.actions;

import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.metainfo.version.api.version.EncryptedLatestLinkService;
import de.lorsatec.datasafe.metainfo.version.impl.version.VersionEncoderDecoder;
import de.lorsatec.datasafe.metainfo.version.impl.version.types.LatestDFSVersion;
import de.lorsatec.datasafe.privatestore.api.actions.ListPrivate;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;

import java.util.function.Function;
import java.util.stream.Stream;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * {@link LatestListImpl} that hands its calls to an override registered in {@link OverridesRegistry}, or else to
 * itself. An override is built from the constructor arguments in {@link ArgumentsCaptor}.
 */
public class LatestListImplRuntimeDelegatable<V extends LatestDFSVersion> extends LatestListImpl<V> {

    /**
     * Null when no registry was injected or no override was found.
     */
    private final LatestListImpl<V> delegate;

    @Inject
    @SuppressWarnings("unchecked")
    public LatestListImplRuntimeDelegatable(
            @Nullable OverridesRegistry context,
            V strategy,
            VersionEncoderDecoder encoder,
            ListPrivate listPrivate,
            EncryptedLatestLinkService latestVersionLinkLocator) {
        // Always called, so the fallback has its dependencies even when an override is used.
        super(strategy, encoder, listPrivate, latestVersionLinkLocator);
        ArgumentsCaptor<V> argumentsCaptor = new ArgumentsCaptor<>(
                strategy, encoder, listPrivate, latestVersionLinkLocator);
        // The captor holds the same instances that were given to super, so an override shares them
        // with the fallback.
        this.delegate = (null != context)
                ? context.findOverride(LatestListImpl.class, argumentsCaptor)
                : null;
    }

    @Override
    public Stream<AbsoluteLocation<PrivateResource>> list(UserIDAuth owner, PrivateResource dir) {
        if (null == delegate) {
            return super.list(owner, dir);
        }
        return delegate.list(owner, dir);
    }

    /**
     * Stores a factory keyed by LatestListImpl. Its result becomes the delegate of each instance
     * built afterwards with this registry.
     */
    public static <V extends LatestDFSVersion> void overrideWith(
            OverridesRegistry context,
            Function<ArgumentsCaptor<V>, LatestListImpl<V>> ctorCaptor) {
        // Raw-typed wrapper for the registry. The cast is sound because the only argument passed
        // is the captor from the constructor.
        @SuppressWarnings("unchecked")
        Function<Object, LatestListImpl> override = args -> ctorCaptor.apply((ArgumentsCaptor<V>) args);
        context.override(LatestListImpl.class, override);
    }

    /**
     * Getters only, so a factory can read the dependencies but not swap them.
     */
    public static class ArgumentsCaptor<V extends LatestDFSVersion> {

        private final V strategy;
        private final VersionEncoderDecoder encoder;
        private final ListPrivate listPrivate;
        private final EncryptedLatestLinkService latestVersionLinkLocator;

        /**
         * Private constructor, so captors come only from the enclosing class.
         */
        private ArgumentsCaptor(
                V strategy,
                VersionEncoderDecoder encoder,
                ListPrivate listPrivate,
                EncryptedLatestLinkService latestVersionLinkLocator) {
            this.strategy = strategy;
            this.encoder = encoder;
            this.listPrivate = listPrivate;
            this.latestVersionLinkLocator = latestVersionLinkLocator;
        }

        public V getStrategy() {
            return strategy;
        }

        public VersionEncoderDecoder getEncoder() {
            return encoder;
        }

        public ListPrivate getListPrivate() {
            return listPrivate;
        }

        public EncryptedLatestLinkService getLatestVersionLinkLocator() {
            return latestVersionLinkLocator;
        }
    }
}
