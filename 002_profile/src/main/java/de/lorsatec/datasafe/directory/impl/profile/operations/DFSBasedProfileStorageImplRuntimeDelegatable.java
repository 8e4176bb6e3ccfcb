package de.lorsatec.datasafe.directory.impl.profile.operations;

import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRegistrationService;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRemovalService;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRetrievalService;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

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

    @Inject
    public DFSBasedProfileStorageImplRuntimeDelegatable(
            @Nullable OverridesRegistry context,
            ProfileRegistrationService registrationService,
            ProfileRetrievalService retrievalService,
            ProfileRemovalService removalService
    ) {
        // The services reach the superclass first, so the inherited forwarding methods work
        // whether or not an override is found.
        super(registrationService, retrievalService, removalService);
        // Bundles the constructor arguments so an override is built from exactly the services this
        // instance received.
        ArgumentsCaptor argumentsCaptor = new ArgumentsCaptor(
                registrationService,
                retrievalService,
                removalService
        );
        this.delegate = context != null
                ? context.findOverride(DFSBasedProfileStorageImpl.class, argumentsCaptor)
                : null;
    }

    /**
     * Registers a factory for DFSBasedProfileStorageImpl. The constructor hands findOverride an
     * ArgumentsCaptor, which is what this cast expects.
     */
    @SuppressWarnings({"unchecked", "checkstyle:LineLength"})
    public static void overrideWith(
            OverridesRegistry context,
            Function<ArgumentsCaptor, DFSBasedProfileStorageImpl> ctorCaptor) {
        context.override(DFSBasedProfileStorageImpl.class, args -> ctorCaptor.apply((ArgumentsCaptor) args));
    }

    public static class ArgumentsCaptor {
        private final ProfileRegistrationService registrationService;
        private final ProfileRetrievalService retrievalService;
        private final ProfileRemovalService removalService;

        /**
         * Private, so only the enclosing class creates captors. Overrides only read the three
         * services through the getters.
         */
        private ArgumentsCaptor(
                ProfileRegistrationService registrationService,
                ProfileRetrievalService retrievalService,
                ProfileRemovalService removalService) {
            this.registrationService = registrationService;
            this.retrievalService = retrievalService;
            this.removalService = removalService;
        }

        public ProfileRegistrationService getRegistrationService() {
            return registrationService;
        }

        public ProfileRetrievalService getRetrievalService() {
            return retrievalService;
        }

        public ProfileRemovalService getRemovalService() {
            return removalService;
        }
    }
}
