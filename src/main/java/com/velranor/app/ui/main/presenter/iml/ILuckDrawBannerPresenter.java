/*
 * Single-method contract for requesting the luck draw banner, with no arguments.
 */
package com.velranor.app.ui.main.presenter.iml;

public interface ILuckDrawBannerPresenter {
    void getLuckDrawBanner();
}
