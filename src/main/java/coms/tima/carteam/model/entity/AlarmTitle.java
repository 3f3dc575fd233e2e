/*
 * Holds one alarm type for a selectable list: a code, its display text and a checked flag that
 * callers toggle through setChecked. toString prints all three fields, which is useful in logs.
 */
package coms.tima.carteam.model.entity;

import java.io.Serializable;

public class AlarmTitle implements Serializable {

    private String paramCode;    // 预警类型
    private String paramValue;   // 预警文字描述
    /**
     * Starts false as the boolean default, and only setChecked changes it after construction.
     */
    private boolean isChecked;   // 是否被选中

    public String getParamCode() {
        return paramCode;
    }

    public String getParamValue() {
        return paramValue;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    @Override
    public String toString() {
        return "AlarmTitle{" +
                "paramCode='" + paramCode + '\'' +
                ", paramValue='" + paramValue + '\'' +
                ", isChecked=" + isChecked +
                '}';
    }
}
