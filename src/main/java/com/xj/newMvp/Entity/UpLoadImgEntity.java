/*
 * Response wrapper for an image upload, carrying one ImgData whose single uploadFile0 string is
 * read back by callers.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class UpLoadImgEntity extends EntityWrapperLy {
    private ImgData image_url;

    public ImgData getImage_url() {
        return image_url;
    }

    public void setImage_url(ImgData image_url) {
        this.image_url = image_url;
    }

    /**
     * Non-static inner class, so each ImgData instance is tied to an enclosing UpLoadImgEntity.
     */
    public class ImgData{
        private String uploadFile0;

        public String getUploadFile0() {
            return uploadFile0;
        }

        public void setUploadFile0(String uploadFile0) {
            this.uploadFile0 = uploadFile0;
        }
    }
}
