/*
 * Collects custom face groups in insertion order, and addFaceGroup returns this for chaining.
 */
package com.mivelio.maoyou.biz.chat.im.face;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情表情配置
 */
public class CustomFaceConfig {


    //表情列表
    private List<CustomFaceGroup> mFaceConfigs;

    public CustomFaceConfig addFaceGroup(CustomFaceGroup customFaceGroup){
        // The list is created on the first add, so getFaceGroups returns null until a group has
        // been added.
        if(mFaceConfigs == null){
            mFaceConfigs = new ArrayList<>();
        }
        mFaceConfigs.add(customFaceGroup);
        return this;
    }

    public List<CustomFaceGroup> getFaceGroups(){
        return mFaceConfigs;
    }


}
