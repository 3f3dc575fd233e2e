/*
 * Groups label/value rows into two lists, lineOne and an optional lineTwo, for display. Each
 * DataBean row carries a name, an optional value, a flag marking the value as a phone number to
 * dial, and a LOCATION int that places an expand icon for lineTwo. Overloaded constructors let
 * callers set any subset of these, and the rest is field access.
 */
package coms.tima.carteam.model.entity;

import java.io.Serializable;
import java.util.List;

//组合信息
public class CommonInfoBean implements Serializable {

    public static final int START = -1;
    public static final int END = 1000;

    private List<DataBean> lineOne;

    /**
     * 不需要可以直接不传
     */
    private List<DataBean> lineTwo;


    /**
     * Leaves lineTwo null, so readers of getLineTwo must handle null.
     */
    public CommonInfoBean(List<DataBean> lineOne) {
        this.lineOne = lineOne;
    }

    public CommonInfoBean(List<DataBean> lineOne, List<DataBean> lineTwo) {
        this.lineOne = lineOne;
        this.lineTwo = lineTwo;
    }

    public List<DataBean> getLineOne() {
        return lineOne;
    }

    public List<DataBean> getLineTwo() {
        return lineTwo;
    }

    public void setLineOne(List<DataBean> lineOne) {
        this.lineOne = lineOne;
    }

    public void setLineTwo(List<DataBean> lineTwo) {
        this.lineTwo = lineTwo;
    }

    public static class DataBean implements Serializable {
        private String name;
        private String value;
        private boolean isMobile;   //value是手机号码，拨打电话

        /**
         * Defaults to 1 unless the (name, int), (name, value, location) constructors or
         * setLOCATION change it.
         */
        private int LOCATION = 1;

        public DataBean(String name) {
            this.name = name;
        }

        /**
         * 设置字段对应lineTwo中展开图标的显示位置
         */
        public DataBean(String name, int value) {
            // value stays null here; the int argument goes to LOCATION, not to value.
            this.name = name;
            LOCATION = value;
        }

        public DataBean(String name, String value) {
            this.name = name;
            this.value = value;
        }

        /**
         * 设置字段,且设置对应lineTwo中展开图标的显示位置
         */
        public DataBean(String name, String value, int location) {
            this.name = name;
            this.value = value;
            this.LOCATION = location;
        }

        /**
         * Setting isMobile to true marks value as a phone number.
         */
        public DataBean(String name, String value, boolean isMobile) {
            this.name = name;
            this.value = value;
            this.isMobile = isMobile;
        }

        /**
         * The boolean sets isMobile, not value, so value stays null.
         */
        public DataBean(String name, boolean value) {
            this.name = name;
            this.isMobile = value;
        }

        public int getLOCATION() {
            return LOCATION;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        /**
         * isMobel and setMobile read and write the same isMobile field despite the differing
         * spelling.
         */
        public boolean isMobel() {
            return isMobile;
        }

        public void setLOCATION(int LOCATION) {
            this.LOCATION = LOCATION;
        }

        public void setMobile(boolean mobel) {
            isMobile = mobel;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
