package com.velranor.apppro.window.utils.highlight;

/**
 * Callbacks of the SuperHighLight guide overlay.
 */
public interface SuperHighLightInterface {

    /** A click on the mask. */
    interface OnClickCallback {
        void onClick();
    }

    /** A click on a tip view that is shown next to a highlighted view. */
    interface OnChildClickCallback {
        void onClick();
    }

    /** The overlay has been removed. */
    interface OnRemoveCallback {
        void onRemove();
    }
}
