/*
 * Empty event class; its instances carry no data beyond their type.
 */
package com.melvetix.xingcustomer.entity.event;

public class OrderPayEvent {
}
