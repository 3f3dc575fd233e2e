/*
 * Holds one entry of a city list for a multi-type adapter: either a letter header or a city row,
 * told apart by the item type returned from getItemType.
 */
package com.velranor.apppro.window.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AllCityBean implements MultiItemEntity {

    public static final int LETTER=1;
    public static final int CITYNAME=2;
    private int itemType;

    private String cityname;
    private String citycode;

   /**
    * The one-argument form builds a LETTER header; the text goes in cityname and citycode is fixed
    * at "0".
    */
   public AllCityBean(String cityname){
       this.itemType=LETTER;
       this.cityname=cityname;
       this.citycode="0";
   }
    /**
     * The two-argument form builds a CITYNAME row that carries its own code.
     */
    public AllCityBean(String cityname,String citycode){
        this.itemType=CITYNAME;
        this.cityname=cityname;
        this.citycode=citycode;
    }
    /**
     * Overwrites the type the constructor chose, without touching the name or the code.
     */
    public void setItemType(int itemType){
        this.itemType=itemType;
    }
    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getCityCode() {
        return citycode;
    }

    public void setCityCode(String cityCode) {
        this.citycode = cityCode;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
