/*
 * Models one page of result rows on a BaseResponse subclass. The outer class holds the row list
 * and four paging numbers, and the nested ItemsBean holds one row's values. Every row value is a
 * String, so speeds, fuel figures and scores arrive as text and the caller must parse them.
 * Nothing here computes the paging numbers or checks them against the list.
 */
package coms.tima.carteam.model.entity.response;

import java.io.Serializable;
import java.util.List;

public class CarCountBeanResponse extends BaseResponse {


    /**
     * Stays null until setItems is called; getItems does not substitute an empty list.
     */
    private List<ItemsBean> items;
    /**
     * The four paging ints default to 0 and keep exactly the values given to their setters; for
     * example, a totalCount of 45 with pageSize 10 is not turned into a pageCount of 5 here.
     */
    private int pageCount;
    /**
     * Whether page indexes start at 0 or 1 is not fixed by this class.
     */
    private int pageIndex;
    private int pageSize;
    private int totalCount;

    public List<ItemsBean> getItems() {
        return items;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Static nested, so rows are built without an outer instance. It declares its own
     * serialVersionUID of 10000, so its serialized id stays the same when its fields change.
     */
    public static class ItemsBean implements Serializable {

        private static final long serialVersionUID = 10000L;
        /**
         * Every value in the row is a String, including numeric ones, so the sender's formatting
         * and units text are kept exactly as received.
         */
        private String avgFuel;
        private String avgSpeed;
        private String endTime;
        private String fullName;
        private String generateTime;
        private String highestSpeed;
        private String numberPalte;
        private String rapidAccelerate;
        private String rapidBreak;
        private String score;
        private String sharpTurn;
        private String startTime;
        private String totalFuel;
        private String travelOdograph;
        private String travelTime;
        private String vin;

        public String getAvgFuel() {
            return avgFuel;
        }

        public String getAvgSpeed() {
            return avgSpeed;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getFullName() {
            return fullName;
        }

        public String getGenerateTime() {
            return generateTime;
        }

        public String getHighestSpeed() {
            return highestSpeed;
        }

        public String getNumberPalte() {
            return numberPalte;
        }

        public String getRapidAccelerate() {
            return rapidAccelerate;
        }

        public String getRapidBreak() {
            return rapidBreak;
        }

        /**
         * Returns the text as stored; a caller that needs a number must parse it and handle null
         * or non-numeric text.
         */
        public String getScore() {
            return score;
        }

        public String getSharpTurn() {
            return sharpTurn;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTotalFuel() {
            return totalFuel;
        }

        public String getTravelOdograph() {
            return travelOdograph;
        }

        public String getTravelTime() {
            return travelTime;
        }

        public String getVin() {
            return vin;
        }

        /**
         * Stores the string unchanged, accepting null or empty values.
         */
        public void setAvgFuel(String avgFuel) {
            this.avgFuel = avgFuel;
        }

        public void setAvgSpeed(String avgSpeed) {
            this.avgSpeed = avgSpeed;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setGenerateTime(String generateTime) {
            this.generateTime = generateTime;
        }

        public void setHighestSpeed(String highestSpeed) {
            this.highestSpeed = highestSpeed;
        }

        public void setNumberPalte(String numberPalte) {
            this.numberPalte = numberPalte;
        }

        public void setRapidAccelerate(String rapidAccelerate) {
            this.rapidAccelerate = rapidAccelerate;
        }

        public void setRapidBreak(String rapidBreak) {
            this.rapidBreak = rapidBreak;
        }

        /**
         * No numeric check is made, so any text, including an empty string, is accepted as a
         * score.
         */
        public void setScore(String score) {
            this.score = score;
        }

        public void setSharpTurn(String sharpTurn) {
            this.sharpTurn = sharpTurn;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTotalFuel(String totalFuel) {
            this.totalFuel = totalFuel;
        }

        public void setTravelOdograph(String travelOdograph) {
            this.travelOdograph = travelOdograph;
        }

        public void setTravelTime(String travelTime) {
            this.travelTime = travelTime;
        }

        /**
         * Last setter of the row; nothing checks the format or length of vin.
         */
        public void setVin(String vin) {
            this.vin = vin;
        }
    }
}
