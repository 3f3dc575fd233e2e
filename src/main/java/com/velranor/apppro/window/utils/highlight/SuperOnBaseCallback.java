/*
 * Template for position callbacks: getPos computes the placement through getPosition, then lets
 * posOffset adjust it, which does nothing unless a subclass overrides it.
 */
package com.velranor.apppro.window.utils.highlight;

import android.graphics.RectF;

public abstract class SuperOnBaseCallback implements SuperHighLight.OnPosCallback {
    /**
     * Zero when built with the no-argument constructor, and applying it is left to subclasses.
     */
    protected float offset;

    public SuperOnBaseCallback() {
    }

    public SuperOnBaseCallback(float offset) {
        this.offset = offset;
    }

    /**
     * offset 传递方式考虑到各个位置的不一致性，需要自行在子类实现，来达到统一参考起始位置，此处不同意一处进行实现
     */
    public void posOffset(float rightMargin, float bottomMargin, RectF rectF, SuperHighLight.MarginInfo marginInfo) {

    }

    public abstract void getPosition(float rightMargin, float bottomMargin, RectF rectF, SuperHighLight.MarginInfo marginInfo);

    @Override
    public void getPos(float rightMargin, float bottomMargin, RectF rectF, SuperHighLight.MarginInfo marginInfo) {
        getPosition(rightMargin, bottomMargin, rectF, marginInfo);
        // Must follow getPosition so the offset adjusts a placement that is already computed.
        posOffset(rightMargin, bottomMargin, rectF, marginInfo);
    }
}
