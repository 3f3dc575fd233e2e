/*
 * Contract with an onStart hook and a call to set hot-image data.
 */
package com.velranor.app.ui.main.presenter.iml;

public interface IHotImagePresenter {
    void onStart();

    void setHotImageData();

}
