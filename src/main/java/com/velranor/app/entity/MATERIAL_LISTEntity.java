/*
 * Groups a list of MaterialListEntity items under one type name and forms the nested element of
 * MortgageBean's material list.
 */
package com.velranor.app.entity;

import java.util.List;

public class MATERIAL_LISTEntity {
    /**
     * materialList : [{"thingDesc":"更换","thingStatus":"确认","thingId":"12WWERTYG"}]
     * typeName : 随车必要文件
     */

    private List<MaterialListEntity> materialList;
    private String typeName;

    public void setMaterialList(List<MaterialListEntity> materialList) {
        this.materialList = materialList;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<MaterialListEntity> getMaterialList() {
        return materialList;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Builds its text from the list's own toString, so each item prints through
     * MaterialListEntity.toString, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "MATERIAL_LISTEntity{" +
                "materialList=" + materialList +
                ", typeName='" + typeName + '\'' +
                '}';
    }
}
