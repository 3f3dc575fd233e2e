/*
 * Holds track data as public fields with no logic: a coordinate string, three string lists and a
 * list of PointBean entries, each with a nested IconBean.
 */
package com.velranor.kotlin.model;

import java.util.List;

public class TrackInfoBean {
    public String coordinate;
    public List<String> drive;
    public List<String> arrive;
    public List<String> await;
    public List<PointBean> point;


    public static class PointBean {
        public IconBean icon;
        public String point;
        public String status;
        public String content;
        public String coordinate;
        public String driverphone;
        public String title;
        public String time;
        /**
         * Every point value, including this flag, is kept as a String, so any reader must parse it
         * before treating it as a number or boolean.
         */
        public String isOpen;


        public static class IconBean {
            public String w;
            public String l;
            public String lb;
            public String h;
            public String t;
            public String x;
        }
    }
}
