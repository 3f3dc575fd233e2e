/*
 * Holds the outcome of a Wi-Fi control operation: an operationId plus a Result carrying status,
 * vin, update time, error code and message, and a ResponseData block. ResponseData groups four
 * optional holders, Ssid, Statu, Password and Mode, each an orgVal/val string pair. Every class is
 * a mutable data holder with no validation, so any link in the chain from this response down to a
 * pair can be null.
 */
package com.quarero.jmc.core.model.entity.response;

public class VehicleControlWifiResultResponse extends BaseResponse {

    private String operationId;
    /**
     * Null until setResult runs; readers walk result, then responseData, then one pair, checking
     * each for null on the way.
     */
    private Result result;

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {

        private String status;
        private String vin;
        /**
         * A boxed Long, so a missing update time stays null, and unboxing it into a long without a
         * check throws NullPointerException.
         */
        private Long updateTime;
        /**
         * errCode and errMessage are independent strings; nothing here ties them to status, so a
         * reader decides success or failure from the fields it chooses to check.
         */
        private String errCode;
        private String errMessage;
        private ResponseData responseData;



        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public ResponseData getResponseData() {
            return responseData;
        }

        public void setResponseData(ResponseData responseData) {
            this.responseData = responseData;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setErrCode(String errCode) {
            this.errCode = errCode;
        }

        public String getErrCode() {
            return errCode;
        }

        public void setErrMessage(String errMessage) {
            this.errMessage = errMessage;
        }

        public String getErrMessage() {
            return errMessage;
        }

        /**
         * responseData is appended through its own toString, which ResponseData does not override,
         * so that part prints Object's default class-name-and-hash form instead of its values; a
         * null prints as null.
         */
        @Override
        public String toString() {
            return "Result{" +
                    "status='" + status + '\'' +
                    ", vin='" + vin + '\'' +
                    ", updateTime=" + updateTime +
                    ", errCode='" + errCode + '\'' +
                    ", errMessage='" + errMessage + '\'' +
                    ", responseData=" + responseData +
                    '}';
        }

        /**
         * Four optional value holders; each getter returns null for a holder that was never set.
         */
        public static class ResponseData{

            private Ssid ssid;
            /**
             * The field is named status but typed Statu, so getStatus here returns a Statu, not
             * the String status of Result.
             */
            private Statu status;
            private Password password;
            private Mode mode;

            public Ssid getSsid() {
                return ssid;
            }

            public void setSsid(Ssid ssid) {
                this.ssid = ssid;
            }

            public Mode getMode() {
                return mode;
            }

            public void setMode(Mode mode) {
                this.mode = mode;
            }

            public Password getPassword() {
                return password;
            }

            public void setPassword(Password password) {
                this.password = password;
            }

            public Statu getStatus() {
                return status;
            }

            public void setStatus(Statu status) {
                this.status = status;
            }

            /**
             * An orgVal/val pair. Declaring this two-argument constructor removes Java's implicit
             * no-argument one, so an instance can only be made by passing both values, either of
             * which may be null.
             */
            public static class Statu{
                public Statu(String orgVal, String val) {
                    this.orgVal = orgVal;
                    this.val = val;
                }

                /**
                 * The fields are public and also have setters, so the pair can be changed by
                 * direct assignment or through setOrgVal and setVal with the same effect.
                 */
                public String orgVal;
                public String val;

                public String getOrgVal() {
                    return orgVal;
                }

                public void setOrgVal(String orgVal) {
                    this.orgVal = orgVal;
                }

                public String getVal() {
                    return val;
                }

                public void setVal(String val) {
                    this.val = val;
                }
            }
            /**
             * Same orgVal/val shape and two-argument-only construction as Statu.
             */
            public static class Password{
                public Password(String orgVal, String val) {
                    this.orgVal = orgVal;
                    this.val = val;
                }
                public String orgVal;
                public String val;

                public String getOrgVal() {
                    return orgVal;
                }

                public void setOrgVal(String orgVal) {
                    this.orgVal = orgVal;
                }

                public String getVal() {
                    return val;
                }

                public void setVal(String val) {
                    this.val = val;
                }
            }
            /**
             * Same pair layout as Statu; only the type tells Mode apart from the other three
             * holders.
             */
            public static class Mode{
                public Mode(String orgVal, String val) {
                    this.orgVal = orgVal;
                    this.val = val;
                }
                public String orgVal;
                public String val;

                public String getOrgVal() {
                    return orgVal;
                }

                public void setOrgVal(String orgVal) {
                    this.orgVal = orgVal;
                }

                public String getVal() {
                    return val;
                }

                public void setVal(String val) {
                    this.val = val;
                }
            }
            /**
             * Same pair layout as Statu, including the public fields that can be assigned without
             * the setters.
             */
            public static class Ssid{
                public Ssid(String orgVal, String val) {
                    this.orgVal = orgVal;
                    this.val = val;
                }
                public String orgVal;
                public String val;

                public String getOrgVal() {
                    return orgVal;
                }

                public void setOrgVal(String orgVal) {
                    this.orgVal = orgVal;
                }

                public String getVal() {
                    return val;
                }

                public void setVal(String val) {
                    this.val = val;
                }
            }
        }
    }
}
