/*
 * Exposes public mutable fields for an image URL and its float width and height.
 */
package coms.tima.carteam.model.entity;

import java.io.Serializable;

public class ImageInfoObj implements Serializable {

    public String imageUrl;
    public float imageWidth;
    public float imageHeight;

}
