/*
 * Event that carries a list of MaterialInfo in a public, mutable field that receivers read
 * directly.
 */
package com.melvetix.xingcustomer.entity.event;

import com.melvetix.common.entity.original.MaterialInfo;

import java.util.List;

/**
 * Keeps the caller's list reference, so later changes to that list show through.
 */
public class SaveEditEvent {
    public List<MaterialInfo> materialList;

    public SaveEditEvent(List<MaterialInfo> materialList) {
        this.materialList = materialList;
    }
}
