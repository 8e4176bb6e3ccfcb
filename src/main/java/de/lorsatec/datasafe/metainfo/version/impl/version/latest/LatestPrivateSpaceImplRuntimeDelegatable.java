/*
 * Lets an override registered at runtime replace the versioned private space while keeping the
 * same injection signature. The constructor builds the base object from the injected services,
 * packs the same services into an ArgumentsCaptor, and asks the registry once for an override of
 * the base class. Each of the four operations then goes to that override if there is one, and to
 * the inherited forwarding if not. A factory registered through overrideWith after construction
 * has no effect on this instance.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest;

import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.metainfo.version.api.actions.VersionedList;
import de.lorsatec.datasafe.metainfo.version.api.actions.VersionedRead;
import de.lorsatec.datasafe.metainfo.version.api.actions.VersionedRemove;
import de.lorsatec.datasafe.metainfo.version.api.actions.VersionedWrite;
import de.lorsatec.datasafe.metainfo.version.impl.version.types.LatestDFSVersion;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.function.Function;
import java.util.stream.Stream;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * {@link LatestPrivateSpaceImpl} that hands its calls to an override registered in {@link OverridesRegistry}, or
 * else to itself. An override is built from the constructor arguments in {@link ArgumentsCaptor}.
 */
public class LatestPrivateSpaceImplRuntimeDelegatable<V extends LatestDFSVersion> extends LatestPrivateSpaceImpl<V> {

    /**
     * Chosen once in the constructor; null when no registry was injected or the registry returned
     * none.
     */
    private final LatestPrivateSpaceImpl<V> delegate;

    @Inject
    @SuppressWarnings("unchecked")
    public LatestPrivateSpaceImplRuntimeDelegatable(
            @Nullable OverridesRegistry context,
            V strategy,
            VersionedList<V> listService,
            VersionedRead<V> readService,
            VersionedRemove<V> removeService,
            VersionedWrite<V> writeService) {
        // The base fields are set even when an override takes over, so the fallback has working
        // services whenever delegate is null.
        super(strategy, listService, readService, removeService, writeService);
        ArgumentsCaptor<V> argumentsCaptor = new ArgumentsCaptor<>(
                strategy, listService, readService, removeService, writeService);
        // Without a registry the lookup is skipped, and the delegate never changes for the life of
        // this object.
        this.delegate = (null != context)
                ? context.findOverride(LatestPrivateSpaceImpl.class, argumentsCaptor)
                : null;
    }

    @Override
    public Stream<AbsoluteLocation<PrivateResource>> list(UserIDAuth owner, PrivateResource dir) {
        // Every operation makes this same null check; super runs the Lombok forwarding to the
        // injected services.
        if (null == delegate) {
            return super.list(owner, dir);
        }
        return delegate.list(owner, dir);
    }

    @Override
    public InputStream read(UserIDAuth owner, PrivateResource resource) {
        if (null == delegate) {
            return super.read(owner, resource);
        }
        return delegate.read(owner, resource);
    }

    @Override
    public void remove(UserIDAuth owner, PrivateResource resource) {
        // The explicit return keeps the fallback from going on to call delegate, which is null in
        // this branch.
        if (null == delegate) {
            super.remove(owner, resource);
            return;
        }
        delegate.remove(owner, resource);
    }

    @Override
    public OutputStream write(UserIDAuth owner, PrivateResource resource) {
        if (null == delegate) {
            return super.write(owner, resource);
        }
        return delegate.write(owner, resource);
    }

    /**
     * Registers a factory keyed by the base class. The registry later calls it with the captor
     * built in the constructor, and its result becomes the delegate.
     */
    public static <V extends LatestDFSVersion> void overrideWith(
            OverridesRegistry context,
            Function<ArgumentsCaptor<V>, LatestPrivateSpaceImpl<V>> ctorCaptor) {
        // The registry works with raw types and Object arguments, so the factory is wrapped and
        // its argument cast back. The cast holds because the constructor passes only an
        // ArgumentsCaptor.
        @SuppressWarnings("unchecked")
        Function<Object, LatestPrivateSpaceImpl> override = args -> ctorCaptor.apply((ArgumentsCaptor<V>) args);
        context.override(LatestPrivateSpaceImpl.class, override);
    }

    /**
     * Read-only bundle of the constructor's services, so an override factory can build its
     * replacement from the same dependencies.
     */
    public static class ArgumentsCaptor<V extends LatestDFSVersion> {

        private final V strategy;
        private final VersionedList<V> listService;
        private final VersionedRead<V> readService;
        private final VersionedRemove<V> removeService;
        private final VersionedWrite<V> writeService;

        /**
         * Private, so only the enclosing class creates captors.
         */
        private ArgumentsCaptor(
                V strategy,
                VersionedList<V> listService,
                VersionedRead<V> readService,
                VersionedRemove<V> removeService,
                VersionedWrite<V> writeService) {
            this.strategy = strategy;
            this.listService = listService;
            this.readService = readService;
            this.removeService = removeService;
            this.writeService = writeService;
        }

        public V getStrategy() {
            return strategy;
        }

        public VersionedList<V> getListService() {
            return listService;
        }

        public VersionedRead<V> getReadService() {
            return readService;
        }

        public VersionedRemove<V> getRemoveService() {
            return removeService;
        }

        public VersionedWrite<V> getWriteService() {
            return writeService;
        }
    }
}
