/*
 * Holds a single field: the page address, as a string.
 */
package com.melvetix.common.entity.body;

/**
 * Result of getAuthUrl: the face verification page to open.
 */
public class AuthUrlResults {
    public String url;
}
