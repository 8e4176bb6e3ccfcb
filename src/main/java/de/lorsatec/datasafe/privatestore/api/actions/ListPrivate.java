package de.lorsatec.datasafe.privatestore.api.actions;

import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;

import java.util.stream.Stream;

/**
 * Lists the documents under a directory, with their decrypted paths.
 */
public interface ListPrivate {

    Stream<AbsoluteLocation<PrivateResource>> list(UserIDAuth owner, PrivateResource dir);
}
