/*
 * Removal contract: deletes the one private document the owner names, acting on its stored
 * location.
 */
package de.lorsatec.datasafe.privatestore.api.actions;

import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;

/**
 * Removes a private document.
 */
public interface RemoveFromPrivate {

    void remove(UserIDAuth owner, PrivateResource resource);
}
