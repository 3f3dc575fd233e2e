/*
 * Callbacks through which a presenter hands this view a hint text or triggers delMessage.
 */
package com.velranor.app.ui.set.view;

public interface ISetView {

    void getHint(String hint);

    void delMessage();

}
