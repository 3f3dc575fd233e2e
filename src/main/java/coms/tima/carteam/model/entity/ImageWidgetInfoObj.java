/*
 * Exposes a widget's float size and x/y position as public fields, set and read directly.
 */
package coms.tima.carteam.model.entity;

import java.io.Serializable;

public class ImageWidgetInfoObj implements Serializable {

    public float width;
    public float height;
    public float y;
    public float x;

}
