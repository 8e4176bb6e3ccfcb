package de.lorsatec.datasafe.directory.impl.profile.operations;

import de.lorsatec.datasafe.directory.api.profile.operations.ProfileOperations;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRegistrationService;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRemovalService;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRetrievalService;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileStorageCredentialsService;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileUpdatingService;
import de.lorsatec.datasafe.types.api.context.annotations.RuntimeDelegate;

import javax.inject.Inject;

import lombok.AllArgsConstructor;
import lombok.experimental.Delegate;
import lombok.extern.slf4j.Slf4j;

/**
 * @see DFSBasedProfileStorageImplRuntimeDelegatable
 */
@RuntimeDelegate
@Slf4j
@AllArgsConstructor(onConstructor = @__({@Inject}))
public class DFSBasedProfileStorageImpl implements ProfileOperations {

    // Lombok generates each ProfileOperations method and forwards it to the field whose interface
    // declares it. Only the listed type's methods are forwarded, so the five fields never compete
    // for a method.
    @Delegate(types = ProfileRegistrationService.class)
    private final ProfileRegistrationService registrationService;

    @Delegate(types = ProfileRetrievalService.class)
    private final ProfileRetrievalService retrievalService;

    @Delegate(types = ProfileRemovalService.class)
    private final ProfileRemovalService removalService;

    @Delegate(types = ProfileUpdatingService.class)
    private final ProfileUpdatingService updatingService;

    @Delegate(types = ProfileStorageCredentialsService.class)
    private final ProfileStorageCredentialsService storageCredentialsService;
}
