/*
 * Holds a company's name, phone, logo and id as four strings with plain getters and setters. Each
 * reads null until its setter runs, and no toString is defined.
 */
package com.velranor.app.entity;

public class InsuranceBean {
    private String COMPANY_NAME,PHONE,LOGO,ID;

    public void setCOMPANY_NAME(String COMPANY_NAME) {
        this.COMPANY_NAME = COMPANY_NAME;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public void setLOGO(String LOGO) {
        this.LOGO = LOGO;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCOMPANY_NAME() {
        return COMPANY_NAME;
    }

    public String getPHONE() {
        return PHONE;
    }

    public String getLOGO() {
        return LOGO;
    }

    public String getID() {
        return ID;
    }
}
