/*
 * Wraps a list of SceneMediaModel items in data; nothing here assigns it, so it reads null until
 * set.
 */
package com.xj.saikenew.newdemand.model.photowall;

import com.xj.model.SceneMediaModel;

import java.util.List;

public class PhotoWallListModel {
    private List<SceneMediaModel> data;

    public List<SceneMediaModel> getData() {
        return data;
    }
}
