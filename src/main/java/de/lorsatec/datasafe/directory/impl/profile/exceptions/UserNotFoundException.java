/*
 * An unchecked exception that carries only a message, so throwing methods need not declare it.
 */
package de.lorsatec.datasafe.directory.impl.profile.exceptions;

public class UserNotFoundException extends RuntimeException {

    public UserNotFoundException(String msg) {
        super(msg);
    }
}
