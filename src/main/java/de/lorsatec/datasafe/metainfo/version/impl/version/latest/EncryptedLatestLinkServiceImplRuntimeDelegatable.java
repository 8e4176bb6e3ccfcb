/*
 * Builds the inherited link service from its injected resolver, private space and profile service
 * and, only when a registry is injected, looks up an override keyed by
 * EncryptedLatestLinkServiceImpl exactly once. Both methods test the same delegate field, so one
 * override replaces resolving and reading the link together.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest;

import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRetrievalService;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.privatestore.api.PrivateSpaceService;
import de.lorsatec.datasafe.privatestore.api.actions.EncryptedResourceResolver;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;

import java.util.function.Function;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * {@link EncryptedLatestLinkServiceImpl} that hands its calls to an override registered in {@link
 * OverridesRegistry}, or else to itself. An override is built from the constructor arguments in {@link
 * ArgumentsCaptor}.
 */
public class EncryptedLatestLinkServiceImplRuntimeDelegatable extends EncryptedLatestLinkServiceImpl {

    /**
     * Null without a registry or without a registered override. It is assigned only in the
     * constructor, so an override registered later is never used by this instance.
     */
    private final EncryptedLatestLinkServiceImpl delegate;

    @Inject
    public EncryptedLatestLinkServiceImplRuntimeDelegatable(
            @Nullable OverridesRegistry context,
            EncryptedResourceResolver resolver,
            PrivateSpaceService privateSpace,
            ProfileRetrievalService profiles) {
        // The superclass receives the same three dependencies, so the fallback path is fully
        // working whether or not an override exists.
        super(resolver, privateSpace, profiles);
        // The captor hands these dependencies to an override factory, so a replacement can be
        // built on the objects injected here.
        ArgumentsCaptor argumentsCaptor = new ArgumentsCaptor(resolver, privateSpace, profiles);
        this.delegate = (null != context)
                ? context.findOverride(EncryptedLatestLinkServiceImpl.class, argumentsCaptor)
                : null;
    }

    @Override
    public AbsoluteLocation<PrivateResource> resolveLatestLinkLocation(UserIDAuth owner, PrivateResource resource) {
        if (null == delegate) {
            return super.resolveLatestLinkLocation(owner, resource);
        }
        return delegate.resolveLatestLinkLocation(owner, resource);
    }

    @Override
    public AbsoluteLocation<PrivateResource> readLatestLocation(UserIDAuth owner, PrivateResource resource) {
        // With no delegate, the inherited readLatestLocation calls resolveLatestLinkLocation on
        // this object. That call lands in the override above, which again falls back to super, so
        // the result matches the plain base class.
        if (null == delegate) {
            return super.readLatestLocation(owner, resource);
        }
        return delegate.readLatestLocation(owner, resource);
    }

    public static void overrideWith(
            OverridesRegistry context,
            Function<ArgumentsCaptor, EncryptedLatestLinkServiceImpl> ctorCaptor) {
        // The cast lets the factory read the registry's untyped argument as ArgumentsCaptor. An
        // argument of another type would throw ClassCastException.
        context.override(EncryptedLatestLinkServiceImpl.class, args -> ctorCaptor.apply((ArgumentsCaptor) args));
    }

    /**
     * Exposes the constructor's dependencies to override factories through getters only.
     */
    public static class ArgumentsCaptor {

        private final EncryptedResourceResolver resolver;
        private final PrivateSpaceService privateSpace;
        private final ProfileRetrievalService profiles;

        /**
         * Private, so only this class creates captors.
         */
        private ArgumentsCaptor(
                EncryptedResourceResolver resolver,
                PrivateSpaceService privateSpace,
                ProfileRetrievalService profiles) {
            this.resolver = resolver;
            this.privateSpace = privateSpace;
            this.profiles = profiles;
        }

        public EncryptedResourceResolver getResolver() {
            return resolver;
        }

        public PrivateSpaceService getPrivateSpace() {
            return privateSpace;
        }

        public ProfileRetrievalService getProfiles() {
            return profiles;
        }
    }
}
