/*
 * Read contract: the owner and a private resource give back a stream of the document's content.
 */
package de.lorsatec.datasafe.privatestore.api.actions;

import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;

import java.io.InputStream;

/**
 * Reads a private document.
 */
public interface ReadFromPrivate {

    InputStream read(UserIDAuth owner, PrivateResource resource);
}
