package de.lorsatec.datasafe.storage.api.actions;

import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;

import java.io.OutputStream;

/**
 * Writes raw bytes of an object; the object exists once the stream is closed.
 */
public interface StorageWriteService {

    OutputStream write(AbsoluteLocation<?> location);
}
