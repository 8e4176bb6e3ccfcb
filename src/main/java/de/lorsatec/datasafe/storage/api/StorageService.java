package de.lorsatec.datasafe.storage.api;

import de.lorsatec.datasafe.storage.api.actions.StorageCheckService;
import de.lorsatec.datasafe.storage.api.actions.StorageListService;
import de.lorsatec.datasafe.storage.api.actions.StorageReadService;
import de.lorsatec.datasafe.storage.api.actions.StorageRemoveService;
import de.lorsatec.datasafe.storage.api.actions.StorageWriteService;

/**
 * All storage operations together.
 */
public interface StorageService extends StorageCheckService, StorageListService, StorageReadService,
        StorageRemoveService, StorageWriteService {
}
