/*
 * Bean for one picture slot, pairing the ImageView that shows it with two string forms of the
 * image and a flag that marks the slot as the add-picture entry; the accessors only read and write
 * fields, with no checks.
 */
package com.selverix.model.Json;

import android.widget.ImageView;

import java.io.Serializable;

public class ImageItem implements Serializable {
    /**
     * Stays null until a caller binds the item to a view, and getImageView returns whatever
     * reference was last stored.
     */
    private ImageView imageView;
    private String image64;
    private boolean isAddPic = false;// 添加图片默认为false
    private String external;//图片外网地址


    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public String getImage64() {
        return image64;
    }

    public void setImage64(String image64) {
        this.image64 = image64;
    }

    /**
     * The boolean accessors follow isX/setX naming, so JavaBeans-style introspection sees a
     * property called addPic, not isAddPic.
     */
    public boolean isAddPic() {
        return isAddPic;
    }

    public void setAddPic(boolean addPic) {
        isAddPic = addPic;
    }

    public String getExternal() {
        return external;
    }

    public void setExternal(String external) {
        this.external = external;
    }

}
