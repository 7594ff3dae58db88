// Stand-in for the chat service SDK, which can't be had here: thrown when a call is made that the
// chat client does not allow in its current state (see Freshchat.setUser).
package com.freshchat.consumer.sdk.exception;

public class MethodNotAllowedException extends Exception {
    public MethodNotAllowedException(String message) {
        super(message);
    }
}
