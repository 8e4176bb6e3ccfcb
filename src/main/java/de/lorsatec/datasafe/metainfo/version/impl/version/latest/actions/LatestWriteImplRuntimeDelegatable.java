/*
 * Makes the versioned write replaceable at runtime. The constructor builds the normal writer,
 * captures its five dependencies, and looks up an override of LatestWriteImpl once. write returns
 * the override's stream if one was found, and otherwise the inherited stream that writes a new
 * version and updates the link on close. Overrides registered through overrideWith after
 * construction are not seen.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest.actions;

import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.metainfo.version.api.version.EncryptedLatestLinkService;
import de.lorsatec.datasafe.metainfo.version.impl.version.VersionEncoderDecoder;
import de.lorsatec.datasafe.metainfo.version.impl.version.types.LatestDFSVersion;
import de.lorsatec.datasafe.privatestore.api.actions.EncryptedResourceResolver;
import de.lorsatec.datasafe.privatestore.api.actions.WriteToPrivate;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;

import java.io.OutputStream;
import java.util.function.Function;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * {@link LatestWriteImpl} that hands its calls to an override registered in {@link OverridesRegistry}, or else to
 * itself. An override is built from the constructor arguments in {@link ArgumentsCaptor}.
 */
public class LatestWriteImplRuntimeDelegatable<V extends LatestDFSVersion> extends LatestWriteImpl<V> {

    /**
     * Null when there is no registry or no override; the choice is fixed for this object.
     */
    private final LatestWriteImpl<V> delegate;

    @Inject
    @SuppressWarnings("unchecked")
    public LatestWriteImplRuntimeDelegatable(
            @Nullable OverridesRegistry context,
            V strategy,
            VersionEncoderDecoder encoder,
            EncryptedResourceResolver encryptedResourceResolver,
            WriteToPrivate writeToPrivate,
            EncryptedLatestLinkService latestVersionLinkLocator) {
        // Always set up, so the inherited write works whenever delegate is null.
        super(strategy, encoder, encryptedResourceResolver, writeToPrivate, latestVersionLinkLocator);
        ArgumentsCaptor<V> argumentsCaptor = new ArgumentsCaptor<>(
                strategy, encoder, encryptedResourceResolver, writeToPrivate, latestVersionLinkLocator);
        // The lookup is skipped without a registry. The captor holds the same five instances as
        // the superclass.
        this.delegate = (null != context)
                ? context.findOverride(LatestWriteImpl.class, argumentsCaptor)
                : null;
    }

    @Override
    public OutputStream write(UserIDAuth owner, PrivateResource resource) {
        // With no override, the caller gets the inherited version-writing stream, and its close
        // updates the link.
        if (null == delegate) {
            return super.write(owner, resource);
        }
        return delegate.write(owner, resource);
    }

    /**
     * Registers a factory under LatestWriteImpl. Its result handles writes for delegatables built
     * afterwards with this registry.
     */
    public static <V extends LatestDFSVersion> void overrideWith(
            OverridesRegistry context,
            Function<ArgumentsCaptor<V>, LatestWriteImpl<V>> ctorCaptor) {
        // Adapts the typed factory to the registry's raw Object form. The cast holds because the
        // constructor passes only its captor.
        @SuppressWarnings("unchecked")
        Function<Object, LatestWriteImpl> override = args -> ctorCaptor.apply((ArgumentsCaptor<V>) args);
        context.override(LatestWriteImpl.class, override);
    }

    /**
     * Holds the writer's dependencies so an override factory can reuse them; it has getters only.
     */
    public static class ArgumentsCaptor<V extends LatestDFSVersion> {

        private final V strategy;
        private final VersionEncoderDecoder encoder;
        private final EncryptedResourceResolver encryptedResourceResolver;
        private final WriteToPrivate writeToPrivate;
        private final EncryptedLatestLinkService latestVersionLinkLocator;

        /**
         * Private, so only the enclosing class constructs captors.
         */
        private ArgumentsCaptor(
                V strategy,
                VersionEncoderDecoder encoder,
                EncryptedResourceResolver encryptedResourceResolver,
                WriteToPrivate writeToPrivate,
                EncryptedLatestLinkService latestVersionLinkLocator) {
            this.strategy = strategy;
            this.encoder = encoder;
            this.encryptedResourceResolver = encryptedResourceResolver;
            this.writeToPrivate = writeToPrivate;
            this.latestVersionLinkLocator = latestVersionLinkLocator;
        }

        public V getStrategy() {
            return strategy;
        }

        public VersionEncoderDecoder getEncoder() {
            return encoder;
        }

        public EncryptedResourceResolver getEncryptedResourceResolver() {
            return encryptedResourceResolver;
        }

        public WriteToPrivate getWriteToPrivate() {
            return writeToPrivate;
        }

        public EncryptedLatestLinkService getLatestVersionLinkLocator() {
            return latestVersionLinkLocator;
        }
    }
}
