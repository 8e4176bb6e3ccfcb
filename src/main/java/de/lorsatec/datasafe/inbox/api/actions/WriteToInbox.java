package de.lorsatec.datasafe.inbox.api.actions;

import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.types.api.resource.PublicResource;

import java.io.OutputStream;

/**
 * Writes a document into another user's inbox.
 */
public interface WriteToInbox {

    OutputStream write(UserID recipient, PublicResource resource);
}
