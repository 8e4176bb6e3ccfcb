package de.lorsatec.datasafe.encrypiton.api.types;

import lombok.Value;

/**
 * User with the password that opens their keystores.
 */
@Value
public class UserIDAuth {

    UserID userID;
    char[] readKeyPassword;
}
