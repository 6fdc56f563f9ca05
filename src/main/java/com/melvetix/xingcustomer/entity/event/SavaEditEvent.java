package com.melvetix.xingcustomer.entity.event;

import com.melvetix.common.entity.original.MaterialInfo;

import java.util.List;

/**
 * Keeps the caller's list reference, so later changes to that list show through.
 */
public class SavaEditEvent {
    public List<MaterialInfo> materialList;

    public SavaEditEvent(List<MaterialInfo> materialList) {
        this.materialList = materialList;
    }
}
