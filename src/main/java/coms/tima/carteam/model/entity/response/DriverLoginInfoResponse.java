/*
 * Extends the envelope with the vehicle VIN, hasTService as an int, the unit as a BranchInfoVo
 * with its id and name, and the account as a UserInfoVo; each object stays null until it is set.
 */
package coms.tima.carteam.model.entity.response;

import java.io.Serializable;

import coms.tima.carteam.model.entity.UserInfoVo;

/**
 * The driver's account, unit and bound vehicle after login.
 */
public class DriverLoginInfoResponse extends BaseResponse {
    private String vin;
    /**
     * An int rather than a boolean, so it holds whatever number is sent; a value that is never set
     * reads as 0.
     */
    private int hasTService;
    private BranchInfoVo branchInfoVo;
    private UserInfoVo userInfoVo;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public int getHasTService() {
        return hasTService;
    }

    public void setHasTService(int hasTService) {
        this.hasTService = hasTService;
    }

    public BranchInfoVo getBranchInfoVo() {
        return branchInfoVo;
    }

    public void setBranchInfoVo(BranchInfoVo branchInfoVo) {
        this.branchInfoVo = branchInfoVo;
    }

    public UserInfoVo getUserInfoVo() {
        return userInfoVo;
    }

    public void setUserInfoVo(UserInfoVo userInfoVo) {
        this.userInfoVo = userInfoVo;
    }

    public static class BranchInfoVo implements Serializable {
        /**
         * A boxed Long, so an id that is never set stays null instead of 0, and unboxing it
         * without a null check throws NullPointerException.
         */
        private Long id;
        private String branchName;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getBranchName() {
            return branchName;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }
    }
}
