/*
 * An empty marker class; posting it is the whole message.
 */
package com.melvetix.common.entity.event;

public class UserEvent {
}
