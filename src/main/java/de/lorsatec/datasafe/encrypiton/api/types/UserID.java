package de.lorsatec.datasafe.encrypiton.api.types;

import lombok.Value;

/**
 * User's name, unique across the system.
 */
@Value
public class UserID {

    String value;
}
