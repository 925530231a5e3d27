// Stand-in for the outside video SDK's InvalidArgumentException: thrown when a draft cannot be exported because its media is gone.
package com.vecore.exception;

public class InvalidArgumentException extends Exception {
    public InvalidArgumentException(String message) {
        super(message);
    }
}
