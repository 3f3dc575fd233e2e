package com.velranor.apppro.window.beans;

/**
 * Posted when the user changes the avatar; photo is the new picture's path.
 */
public class ChangePhotoEvent {
    private String photo;

    public ChangePhotoEvent(String photo) {
        this.photo = photo;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
