/*
 * Carries a maintenance report as a request bean with five String fields and two int fields, each
 * set and read back unchanged with no checks.
 */
package coms.tima.carteam.model.entity.request;

public class MaintenanceReportRequest extends BaseRequest {

    private String carNum;

    private String content;
    private String declarant;
    /**
     * The declared date is kept as a String, so no date format is parsed or validated here.
     */
    private String declareDate;
    private String maintTitle;
    /**
     * maintType and mileage are primitive ints that read 0 until set, and neither has a range
     * check, so negative mileage is stored as given.
     */
    private int maintType;
    private int mileage;

    public String getCarNum() {
        return carNum;
    }

    public String getContent() {
        return content;
    }

    public String getDeclarant() {
        return declarant;
    }

    public String getDeclareDate() {
        return declareDate;
    }

    public String getMaintTitle() {
        return maintTitle;
    }

    public int getMaintType() {
        return maintType;
    }

    public int getMileage() {
        return mileage;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeclarant(String declarant) {
        this.declarant = declarant;
    }

    public void setDeclareDate(String declareDate) {
        this.declareDate = declareDate;
    }

    public void setMaintTitle(String maintTitle) {
        this.maintTitle = maintTitle;
    }

    public void setMaintType(int maintType) {
        this.maintType = maintType;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }
}
