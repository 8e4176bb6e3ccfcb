/*
 * Builds a DFSBasedProfileStorageImpl whose behaviour an OverridesRegistry can replace at
 * construction time. The constructor hands the five services to the superclass, packs the same
 * services into an ArgumentsCaptor and, when a registry is given, asks it for an override of
 * DFSBasedProfileStorageImpl. Each profile method overridden here then sends the call to that
 * override if one was stored, or else runs the inherited forwarding to the injected services.
 * overrideWith registers the factory that turns a captor into the replacement, so it has to run on
 * the registry before this class is constructed.
 */
package de.lorsatec.datasafe.directory.impl.profile.operations;

import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRegistrationService;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRemovalService;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRetrievalService;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileStorageCredentialsService;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileUpdatingService;
import de.lorsatec.datasafe.directory.api.types.UserPrivateProfile;
import de.lorsatec.datasafe.directory.api.types.UserPublicProfile;
import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;
import de.lorsatec.datasafe.types.api.resource.StorageCredentials;
import de.lorsatec.datasafe.types.api.resource.StorageIdentifier;

import java.util.function.Function;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Allows to change {@link DFSBasedProfileStorageImpl} creation through c'tor by setting override.
 * Could be used to provide custom functions.
 * <p>
 * Delegate should provide exact matching c'tor if custom override provided.
 */
public class DFSBasedProfileStorageImplRuntimeDelegatable extends DFSBasedProfileStorageImpl {

    /**
     * This is the override built from the registry. It stays null when no registry is passed to
     * the constructor.
     */
    private final DFSBasedProfileStorageImpl delegate;

    /**
     * The registry is optional. When it is null, no lookup is made and every call below runs
     * through the superclass.
     */
    @Inject
    public DFSBasedProfileStorageImplRuntimeDelegatable(
            @Nullable OverridesRegistry context,
            ProfileRegistrationService registrationService,
            ProfileRetrievalService retrievalService,
            ProfileRemovalService removalService,
            ProfileUpdatingService updatingService,
            ProfileStorageCredentialsService storageCredentialsService
    ) {
        // The services reach the superclass first, so the inherited forwarding methods work
        // whether or not an override is found.
        super(registrationService, retrievalService, removalService, updatingService, storageCredentialsService);
        // Bundles the constructor arguments so an override is built from exactly the services this
        // instance received.
        ArgumentsCaptor argumentsCaptor = new ArgumentsCaptor(
                registrationService,
                retrievalService,
                removalService,
                updatingService,
                storageCredentialsService
        );
        // The override is looked up once, here, and kept for the life of the instance. A factory
        // registered after this point does not affect an instance that already exists.
        this.delegate = context != null
                ? context.findOverride(DFSBasedProfileStorageImpl.class, argumentsCaptor)
                : null;
    }

    /**
     * Every method below follows the same pattern. With no delegate, the inherited method forwards
     * to the injected service. Otherwise the whole call goes to the delegate, and this instance's
     * own services are left unused unless the delegate was built from them.
     */
    @Override
    public void registerUsingDefaults(UserIDAuth user) {
        if (null == delegate) {
            super.registerUsingDefaults(user);
            return;
        }
        delegate.registerUsingDefaults(user);
    }

    /**
     * The retrieval methods return whatever the chosen target returns, without wrapping or
     * checking the result.
     */
    @Override
    public UserPublicProfile publicProfile(UserID ofUser) {
        if (null == delegate) {
            return super.publicProfile(ofUser);
        }
        return delegate.publicProfile(ofUser);
    }

    @Override
    public UserPrivateProfile privateProfile(UserIDAuth ofUser) {
        if (null == delegate) {
            return super.privateProfile(ofUser);
        }
        return delegate.privateProfile(ofUser);
    }

    @Override
    public boolean userExists(UserID ofUser) {
        if (null == delegate) {
            return super.userExists(ofUser);
        }
        return delegate.userExists(ofUser);
    }

    /**
     * Removal follows the same rule as registration, so a custom delegate controls both ends of a
     * user's lifecycle.
     */
    @Override
    public void deregister(UserIDAuth userID) {
        if (null == delegate) {
            super.deregister(userID);
            return;
        }
        delegate.deregister(userID);
    }

    /**
     * The same char array is passed on unchanged. Any clearing of the password is left to the
     * target that handles it.
     */
    @Override
    public void updateReadKeyPassword(UserIDAuth forUser, char[] newPassword) {
        if (null == delegate) {
            super.updateReadKeyPassword(forUser, newPassword);
            return;
        }
        delegate.updateReadKeyPassword(forUser, newPassword);
    }

    /**
     * Both the storage identifier and the credentials are passed through unchanged to the chosen
     * target.
     */
    @Override
    public void registerStorageCredentials(UserIDAuth user, StorageIdentifier storageId,
                                           StorageCredentials credentials) {
        if (null == delegate) {
            super.registerStorageCredentials(user, storageId, credentials);
            return;
        }
        delegate.registerStorageCredentials(user, storageId, credentials);
    }

    @Override
    public void deregisterStorageCredentials(UserIDAuth user, StorageIdentifier storageId) {
        if (null == delegate) {
            super.deregisterStorageCredentials(user, storageId);
            return;
        }
        delegate.deregisterStorageCredentials(user, storageId);
    }

    /**
     * Registers a factory for DFSBasedProfileStorageImpl. The constructor hands findOverride an
     * ArgumentsCaptor, which is what this cast expects.
     */
    @SuppressWarnings({"unchecked", "checkstyle:LineLength"})
    public static void overrideWith(
            OverridesRegistry context,
            Function<ArgumentsCaptor, DFSBasedProfileStorageImpl> ctorCaptor) {
        // The lambda adapts the typed factory to the registry's untyped argument. What the factory
        // returns becomes the delegate of each instance constructed afterwards.
        context.override(DFSBasedProfileStorageImpl.class, args -> ctorCaptor.apply((ArgumentsCaptor) args));
    }

    /**
     * Gives an override factory read access to the injected services. For example, a factory can
     * call the public constructor of DFSBasedProfileStorageImpl with a custom retrieval service
     * and take the other four services from these getters.
     */
    public static class ArgumentsCaptor {
        private final ProfileRegistrationService registrationService;
        private final ProfileRetrievalService retrievalService;
        private final ProfileRemovalService removalService;
        private final ProfileUpdatingService updatingService;
        private final ProfileStorageCredentialsService storageCredentialsService;

        /**
         * Private, so only the enclosing class creates captors. Overrides only read the five
         * services through the getters.
         */
        private ArgumentsCaptor(
                ProfileRegistrationService registrationService,
                ProfileRetrievalService retrievalService,
                ProfileRemovalService removalService,
                ProfileUpdatingService updatingService,
                ProfileStorageCredentialsService storageCredentialsService) {
            // All five fields are final and are set only here, so a captor always reflects the
            // arguments of the one constructor call that made it.
            this.registrationService = registrationService;
            this.retrievalService = retrievalService;
            this.removalService = removalService;
            this.updatingService = updatingService;
            this.storageCredentialsService = storageCredentialsService;
        }

        /**
         * The getters return the exact instances that were injected, not copies, so a factory
         * shares them with the superclass part of this object.
         */
        public ProfileRegistrationService getRegistrationService() {
            return registrationService;
        }

        public ProfileRetrievalService getRetrievalService() {
            return retrievalService;
        }

        public ProfileRemovalService getRemovalService() {
            return removalService;
        }

        public ProfileUpdatingService getUpdatingService() {
            return updatingService;
        }

        public ProfileStorageCredentialsService getStorageCredentialsService() {
            return storageCredentialsService;
        }
    }
}
