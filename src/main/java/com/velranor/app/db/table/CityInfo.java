/*
 * Maps the CityInfo table with the org.xutils annotations, where the key is marked by isId on
 * @Column rather than by a separate @Id. Each field names its column explicitly with the same
 * spelling, so renaming a field in Java leaves the column name unchanged. The class is neither
 * Parcelable nor Serializable, so it is handled only as a plain object.
 */
package com.velranor.app.db.table;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "CityInfo")
public class CityInfo {
    /**
     * CODE, not the ID field, is the key column. ID is an ordinary column, and nothing here makes
     * its values unique.
     */
    @Column(name = "CODE", isId = true)
    private String CODE;

    @Column(name = "CITYZH")
    private String CITYZH;

    @Column(name = "CITYEN")
    private String CITYEN;

    @Column(name = "PCODE")
    private String PCODE;

    @Column(name = "LEADERZH")
    private String LEADERZH;

    @Column(name = "ID")
    private String ID;

    @Column(name = "PROVINCEZH")
    private String PROVINCEZH;

    public String getPROVINCEZH() {
        return PROVINCEZH;
    }

    public void setPROVINCEZH(String PROVINCEZH) {
        this.PROVINCEZH = PROVINCEZH;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getCITYZH() {
        return CITYZH;
    }

    public void setCITYZH(String CITYZH) {
        this.CITYZH = CITYZH;
    }

    public String getCITYEN() {
        return CITYEN;
    }

    public void setCITYEN(String CITYEN) {
        this.CITYEN = CITYEN;
    }

    public String getPCODE() {
        return PCODE;
    }

    public void setPCODE(String PCODE) {
        this.PCODE = PCODE;
    }

    public String getLEADERZH() {
        return LEADERZH;
    }

    public void setLEADERZH(String LEADERZH) {
        this.LEADERZH = LEADERZH;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    @Override
    public String toString() {
        // PROVINCEZH is left out of this text, so two objects that differ only in PROVINCEZH print
        // the same.
        return "CityInfo{" +
                "CODE='" + CODE + '\'' +
                ", CITYZH='" + CITYZH + '\'' +
                ", CITYEN='" + CITYEN + '\'' +
                ", PCODE='" + PCODE + '\'' +
                ", LEADERZH='" + LEADERZH + '\'' +
                ", ID='" + ID + '\'' +
                '}';
    }
}
