package de.lorsatec.datasafe.storage.api.actions;

import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;

import java.io.InputStream;

/**
 * Reads raw bytes of a stored object.
 */
public interface StorageReadService {

    InputStream read(AbsoluteLocation<?> location);
}
