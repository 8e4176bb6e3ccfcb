/*
 * Makes the versioned read replaceable at runtime. The constructor builds the normal reader,
 * captures its three dependencies, and asks the registry once for an override of LatestReadImpl.
 * read goes to that override when there is one, and otherwise follows the link through the
 * inherited code. Overrides must be registered with overrideWith before this object is built.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest.actions;

import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.metainfo.version.api.version.EncryptedLatestLinkService;
import de.lorsatec.datasafe.metainfo.version.impl.version.types.LatestDFSVersion;
import de.lorsatec.datasafe.privatestore.api.actions.ReadFromPrivate;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;

import java.io.InputStream;
import java.util.function.Function;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * {@link LatestReadImpl} that hands its calls to an override registered in {@link OverridesRegistry}, or else to
 * itself. An override is built from the constructor arguments in {@link ArgumentsCaptor}.
 */
public class LatestReadImplRuntimeDelegatable<V extends LatestDFSVersion> extends LatestReadImpl<V> {

    /**
     * Set once by the constructor. Null means every read uses the inherited link lookup.
     */
    private final LatestReadImpl<V> delegate;

    @Inject
    @SuppressWarnings("unchecked")
    public LatestReadImplRuntimeDelegatable(
            @Nullable OverridesRegistry context,
            V versionStrategy,
            ReadFromPrivate readFromPrivate,
            EncryptedLatestLinkService latestVersionLinkLocator) {
        // Runs first and always, so the inherited read is ready whenever delegate is null.
        super(versionStrategy, readFromPrivate, latestVersionLinkLocator);
        ArgumentsCaptor<V> argumentsCaptor = new ArgumentsCaptor<>(
                versionStrategy, readFromPrivate, latestVersionLinkLocator);
        // A null registry skips the lookup. The captor holds the exact instances passed to super.
        this.delegate = (null != context)
                ? context.findOverride(LatestReadImpl.class, argumentsCaptor)
                : null;
    }

    @Override
    public InputStream read(UserIDAuth owner, PrivateResource resource) {
        // Only a null delegate sends the read down the inherited path.
        if (null == delegate) {
            return super.read(owner, resource);
        }
        return delegate.read(owner, resource);
    }

    /**
     * Registers a factory under LatestReadImpl. Its result replaces the reader in each delegatable
     * built afterwards from this registry.
     */
    public static <V extends LatestDFSVersion> void overrideWith(
            OverridesRegistry context,
            Function<ArgumentsCaptor<V>, LatestReadImpl<V>> ctorCaptor) {
        // The registry stores raw Object-taking functions, so the typed factory is wrapped and the
        // captor cast back. The cast is valid because the constructor passes only captors.
        @SuppressWarnings("unchecked")
        Function<Object, LatestReadImpl> override = args -> ctorCaptor.apply((ArgumentsCaptor<V>) args);
        context.override(LatestReadImpl.class, override);
    }

    /**
     * Immutable holder of the reader's dependencies, handed to an override factory.
     */
    public static class ArgumentsCaptor<V extends LatestDFSVersion> {

        private final V versionStrategy;
        private final ReadFromPrivate readFromPrivate;
        private final EncryptedLatestLinkService latestVersionLinkLocator;

        /**
         * Private, so only the enclosing class can create a captor.
         */
        private ArgumentsCaptor(
                V versionStrategy,
                ReadFromPrivate readFromPrivate,
                EncryptedLatestLinkService latestVersionLinkLocator) {
            this.versionStrategy = versionStrategy;
            this.readFromPrivate = readFromPrivate;
            this.latestVersionLinkLocator = latestVersionLinkLocator;
        }

        public V getVersionStrategy() {
            return versionStrategy;
        }

        public ReadFromPrivate getReadFromPrivate() {
            return readFromPrivate;
        }

        public EncryptedLatestLinkService getLatestVersionLinkLocator() {
            return latestVersionLinkLocator;
        }
    }
}
