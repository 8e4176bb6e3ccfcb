/*
 * Returns a user's secret keys by reading them through the injected document keystore operations.
 * The path and document key lookups share one helper that fetches a fixed alias. The bulk lookup
 * first reads the keystore's alias set and then fetches only the requested IDs found in it.
 */
package de.lorsatec.datasafe.directory.impl.profile.keys;

import de.lorsatec.datasafe.directory.api.profile.keys.DocumentKeyStoreOperations;
import de.lorsatec.datasafe.directory.api.profile.keys.PrivateKeyService;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.SecretKeyIDWithKey;
import de.lorsatec.datasafe.types.api.context.annotations.RuntimeDelegate;

import java.security.Key;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.crypto.SecretKey;
import javax.inject.Inject;

import lombok.AllArgsConstructor;

import static de.lorsatec.datasafe.encrypiton.api.keystore.KeyStoreService.DOCUMENT_KEY_ID;
import static de.lorsatec.datasafe.encrypiton.api.keystore.KeyStoreService.PATH_KEY_ID;

/**
 * Private keys from the user's document keystore.
 */
@RuntimeDelegate
@AllArgsConstructor(onConstructor = @__({@Inject}))
public class DFSPrivateKeyServiceImpl implements PrivateKeyService {

    private final DocumentKeyStoreOperations keyStoreOper;

    @Override
    public SecretKeyIDWithKey pathEncryptionSecretKey(UserIDAuth forUser) {
        return secretKey(forUser, PATH_KEY_ID);
    }

    @Override
    public SecretKeyIDWithKey documentEncryptionSecretKey(UserIDAuth forUser) {
        return secretKey(forUser, DOCUMENT_KEY_ID);
    }

    @Override
    public Map<String, Key> keysByIds(UserIDAuth forUser, Set<String> keyIds) {
        // Reads all aliases once so that each requested ID can be checked against them.
        Set<String> aliases = keyStoreOper.readAliases(forUser);
        // Requested IDs that are not in the keystore are dropped instead of failing, so the map
        // can hold fewer entries than keyIds. An empty keyIds gives an empty map.
        return keyIds.stream()
                .filter(aliases::contains)
                .collect(Collectors.toMap(Function.identity(), id -> keyStoreOper.getKey(forUser, id)));
    }

    private SecretKeyIDWithKey secretKey(UserIDAuth forUser, String alias) {
        // The cast throws ClassCastException if the entry under this alias is not a secret key.
        return new SecretKeyIDWithKey(alias, (SecretKey) keyStoreOper.getKey(forUser, alias));
    }
}
