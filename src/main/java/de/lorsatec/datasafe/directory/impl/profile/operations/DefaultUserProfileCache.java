/*
 * Holds the injected public and private profile maps, keyed by user ID, and returns them through
 * Lombok getters with no logic of its own.
 */
package de.lorsatec.datasafe.directory.impl.profile.operations;

import de.lorsatec.datasafe.directory.api.types.UserPrivateProfile;
import de.lorsatec.datasafe.directory.api.types.UserPublicProfile;
import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.types.api.context.annotations.RuntimeDelegate;

import java.util.Map;

import javax.inject.Inject;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Profile cache over the maps it is given.
 */
@Getter
@RuntimeDelegate
@AllArgsConstructor(onConstructor = @__({@Inject}))
public class DefaultUserProfileCache implements UserProfileCache {

    // Callers read and fill this map directly; concurrent use is only as safe as the injected map.
    private final Map<UserID, UserPublicProfile> publicProfile;
    private final Map<UserID, UserPrivateProfile> privateProfile;
}
