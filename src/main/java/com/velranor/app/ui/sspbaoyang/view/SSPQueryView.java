/*
 * View callback through which a caller can show a short message string.
 */
package com.velranor.app.ui.sspbaoyang.view;

public interface SSPQueryView {
    void toast(String msg);

}
