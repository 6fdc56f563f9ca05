/*
 * Event carrying one message string, which the constructor sets but which stays public and
 * mutable.
 */
package com.belvalin.android.library.basic.event;

/**
 * Posted by Task when the server reports the token expired; message is the server's text.
 */
public class TokenExpireEvent {
    public String message;

    public TokenExpireEvent(String message) {
        this.message = message;
    }
}
