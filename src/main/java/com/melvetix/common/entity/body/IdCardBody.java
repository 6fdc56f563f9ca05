/*
 * Holds an image url and an id_card_side string; unlike the BasicBody subclasses it has no
 * timestamp, version or platform fields.
 */
package com.melvetix.common.entity.body;

public class IdCardBody {

    public String url;
    public String id_card_side;
}
