/*
 * Holds a mortgage-related record: a bank name, a text note and a list of material groups, each
 * group a MATERIAL_LISTEntity whose items are MaterialListEntity objects. This three-level nesting
 * mirrors the sample above, where every group pairs a type name with its own item list.
 */
package com.velranor.app.entity;

import java.util.List;

public class MortgageBean {


    /**
     * MATERIAL_LIST : [{"materialList":[{"thingDesc":"更换","thingStatus":"确认","thingId":"12WWERTYG"}],"typeName":"随车必要文件"},{"materialList":[{"thingDesc":"更换","thingStatus":"确认","thingId":"12WWERTYG"}],"typeName":"题接种动物证明"},{"materialList":[{"thingDesc":"更换","thingStatus":"确认","thingId":"12WWERTYG"}],"typeName":"儿童安全座椅"},{"materialList":[{"thingDesc":"更换","thingStatus":"确认","thingId":"12WWERTYG"}],"typeName":"脚踏板"},{"materialList":[{"thingDesc":"更换","thingStatus":"确认","thingId":"12WWERTYG"}],"typeName":"发票"},{"materialList":[{"thingDesc":"更换","thingStatus":"确认","thingId":"12WWERTYG"}],"typeName":"牵引杆"},{"materialList":[{"thingDesc":"更换","thingStatus":"确认","thingId":"12WWERTYG"}],"typeName":"三脚架"},{"materialList":[{"thingDesc":"更换","thingStatus":"确认","thingId":"12WWERTYG"}],"typeName":"防盗螺栓"}]
     * bankName : 招行
     * CONTEXT : 该信息由系统自动生成，仅供参考，提供合作银行客户和经销商之间参考使用。
     */

    private String bankName;
    private String CONTEXT;
    /**
     * Stored and returned as the same list reference, not a copy, so a caller that changes the
     * returned list changes this bean's data; it stays null until set.
     */
    private List<MATERIAL_LISTEntity> MATERIAL_LIST;

    public void setMATERIAL_LIST(List<MATERIAL_LISTEntity> MATERIAL_LIST) {
        this.MATERIAL_LIST = MATERIAL_LIST;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCONTEXT(String CONTEXT) {
        this.CONTEXT = CONTEXT;
    }

    public List<MATERIAL_LISTEntity> getMATERIAL_LIST() {
        return MATERIAL_LIST;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCONTEXT() {
        return CONTEXT;
    }
}
