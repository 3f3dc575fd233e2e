/*
 * Callback the settings presenter uses to deliver the result code.
 */
package com.velranor.app.ui.my.view;

public interface IMySetView {
    void getdosettingResult(String code);
}
