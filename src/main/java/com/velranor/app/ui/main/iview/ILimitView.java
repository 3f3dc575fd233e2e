/*
 * View contract for reading and setting the traffic limit text.
 */
package com.velranor.app.ui.main.iview;

public interface ILimitView {
    public String getLimitData();

    public void setLimitData(String limit);
}
