package com.melvetix.common.entity.body;

/**
 * Result of getAuthUrl; no field of it is read yet.
 */
public class AuthUrlResults {
}
