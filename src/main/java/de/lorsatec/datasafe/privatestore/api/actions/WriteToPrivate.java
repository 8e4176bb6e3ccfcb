/*
 * Write contract: the returned stream takes the new content of the owner's private resource.
 */
package de.lorsatec.datasafe.privatestore.api.actions;

import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;

import java.io.OutputStream;

/**
 * Writes a private document.
 */
public interface WriteToPrivate {

    OutputStream write(UserIDAuth owner, PrivateResource resource);
}
