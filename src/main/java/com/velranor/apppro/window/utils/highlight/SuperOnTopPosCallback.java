/*
 * Computes a margin placement centred horizontally on the view rectangle.
 */
package com.velranor.apppro.window.utils.highlight;

import android.graphics.RectF;

public class SuperOnTopPosCallback extends SuperOnBaseCallback {

    public SuperOnTopPosCallback() {
    }

    public SuperOnTopPosCallback(float offset) {
        super(offset);
    }

    @Override
    public void getPosition(float rightMargin, float bottomMargin, RectF rectF, SuperHighLight.MarginInfo marginInfo) {
        // For example, right 300, width 200, height 100, bottomMargin 200 and offset 10 give
        // leftMargin 200 and bottomMargin 310.
        marginInfo.leftMargin = rectF.right - rectF.width() / 2;
        marginInfo.bottomMargin = rectF.height() + bottomMargin + offset;
    }
}
