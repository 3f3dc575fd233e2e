/*
 * Serializable holder for one gas station, with plain getters and setters and a nested
 * GastpriceEntity for each fuel price. Every single value, including the coordinates, distance and
 * price, is a String as received, so callers parse numbers themselves.
 */
package com.velranor.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 加油站（接口返回）：名称、品牌、地址、经纬度、距离与各油品价格
 */
public class GasBean implements Serializable {

    private String name;
    private String brandname;
    private String address;
    /**
     * Longitude and latitude are separate Strings; nothing here checks their format or range.
     */
    private String lon;
    private String lat;
    /**
     * Distance is kept as the given text, so sorting by it needs parsing first.
     */
    private String distance;
    /**
     * Stays null when never set, not empty, so callers check it before iterating.
     */
    private List<GastpriceEntity> gastprice;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public List<GastpriceEntity> getGastprice() {
        return gastprice;
    }

    public void setGastprice(List<GastpriceEntity> gastprice) {
        this.gastprice = gastprice;
    }

    /**
     * 一种油品的价格：name 如 "92#"，price 单位 元/L
     */
    public static class GastpriceEntity implements Serializable {
        /**
         * Name and price are both Strings; this class enforces no unit or format.
         */
        private String name;
        private String price;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

}
