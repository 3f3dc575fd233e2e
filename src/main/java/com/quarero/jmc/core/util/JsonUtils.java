/*
 * Turns JSON response text into three response models: a vehicle status list, a snapshot list, and
 * a Wi-Fi control result. Each converter parses the text into a JSONObject and reads the top-level
 * "status" without regard to case. It compares that status with the BaseResponse.Status values and
 * fills a freshly created response object. The two list converters map entries the same way: each
 * key whose value is an object becomes one entry, with the key as status code and sts, val and
 * pkg_ts copied when present. A missing or unhandled status yields null, and malformed JSON
 * reaches the caller as JSONException.
 */
package com.quarero.jmc.core.util;

import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.SnapshotResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlWifiResultResponse;
import com.quarero.jmc.core.model.entity.response.VehicleStatusResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * 把JSON字符串解析成{@link VehicleStatusResponse}
     *
     * @return {@link VehicleStatusResponse}，状态未知时返回null
     * @throws JSONException
     */
    public static VehicleStatusResponse convertJsonStr2Vsr(String jsonString) throws JSONException {

        // The response and list are created up front, but the list is attached only on the success
        // path that reaches a non-empty result array.
        VehicleStatusResponse vehicleStatusResponse = new VehicleStatusResponse();
        List<VehicleStatusResponse.VehicleStatus> result = new ArrayList<>();
        // Throws JSONException when jsonString is not a JSON object; the method declares it rather
        // than catching it.
        JSONObject json = new JSONObject(jsonString);
        if (json.has("status")) {
            String status = json.optString("status");
            // Matching ignores case, and the received spelling, not the constant's, is what gets
            // stored.
            if (status.equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                vehicleStatusResponse.setStatus(status);

                // When result is absent or its array is empty, control skips the inner return and
                // reaches the final return null, so a success with no data looks the same as an
                // unknown status.
                if (json.has("result")) {
                    JSONArray resultJsonObject = json.optJSONArray("result");
                    if (resultJsonObject.length() > 0) {
                        // Only the first array element is read and any later elements are ignored;
                        // its keys are status codes, each mapping to an object such as {"sts":...,
                        // "val":..., "pkg_ts":...}.
                        JSONObject resultJsonObjectItem = resultJsonObject.optJSONObject(0);

                        Iterator iterator = resultJsonObjectItem.keys();     //JSONObject 内部的key的迭代器
                        while (iterator.hasNext()) {
                            String key = String.valueOf(iterator.next());
                            Object value = resultJsonObjectItem.get(key);
                            // Values that are not objects, such as numbers, strings or arrays, are
                            // skipped without adding an entry.
                            if (value instanceof JSONObject) {
                                JSONObject jsonValue = (JSONObject) value;

                                VehicleStatusResponse.VehicleStatus vehicleStatus = new VehicleStatusResponse.VehicleStatus();

                                vehicleStatus.setStatusCode(key);

                                // Each field is set only when its key exists, so absent fields
                                // keep the entry's initial value.
                                if (jsonValue.has("sts")) {
                                    vehicleStatus.setStatus(jsonValue.optString("sts"));
                                }
                                if (jsonValue.has("val")) {
                                    vehicleStatus.setStatusVal(jsonValue.optString("val"));
                                }
                                if (jsonValue.has("pkg_ts")) {
                                    // optLong accepts numbers or numeric strings; a non-numeric
                                    // pkg_ts gives 0.
                                    vehicleStatus.setUploadTime(jsonValue.optLong("pkg_ts"));
                                }

                                result.add(vehicleStatus);
                            }
                        }
                        vehicleStatusResponse.setResult(result);
                        return vehicleStatusResponse;
                    }
                }
            } else if (status.equalsIgnoreCase(BaseResponse.Status.NO_DATA.getStatus())) {
                // Stores the constant's own text rather than the received string, unlike the
                // success and fail branches.
                vehicleStatusResponse.setStatus(BaseResponse.Status.NO_DATA.getStatus());
                return vehicleStatusResponse;
            } else if (status.equalsIgnoreCase(BaseResponse.Status.FAIL.getStatus())) {
                vehicleStatusResponse.setStatus(status);
                // errorCode and errorMessage are read from the top level, next to status, and are
                // each optional.
                if (json.has("errorCode")) {
                    vehicleStatusResponse.setErrorCode(json.optString("errorCode"));
                }
                if (json.has("errorMessage")) {
                    vehicleStatusResponse.setErrorMessage(json.optString("errorMessage"));
                }
                return vehicleStatusResponse;
            }
        }
        // Reached for a missing status key, a status other than the three handled, or a success
        // without a usable result array.
        return null;
    }


    /**
     * 把JSON字符串解析成{@link SnapshotResponse}
     *
     * @return {@link SnapshotResponse}，状态未知时返回null
     * @throws JSONException
     */
    public static SnapshotResponse convertJsonStr2Snapshot(String jsonString) throws JSONException {

        SnapshotResponse snapshot = new SnapshotResponse();
        List<SnapshotResponse.Result> result = new ArrayList<>();
        JSONObject json = new JSONObject(jsonString);
        if (json.has("status")) {
            String status = json.optString("status");
            if (status.equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                snapshot.setStatus(status);

                if (json.has("result")) {
                    // Here result is an object rather than an array, and the entries live under
                    // its mapData object.
                    JSONObject resultJsonObject = json.optJSONObject("result");
                    // Unlike the status converter, a success whose result lacks mapData still
                    // returns the response, with an empty list.
                    if (resultJsonObject.has("mapData")) {

                        JSONObject mapDataJsonObject = resultJsonObject.optJSONObject("mapData");
                        Iterator iterator = mapDataJsonObject.keys();     //JSONObject 内部的key的迭代器
                        while (iterator.hasNext()) {
                            String key = String.valueOf(iterator.next());
                            Object value = mapDataJsonObject.get(key);
                            if (value instanceof JSONObject) {
                                JSONObject jsonValue = (JSONObject) value;

                                SnapshotResponse.Result vehicleStatus = new SnapshotResponse.Result();

                                vehicleStatus.setStatusCode(key);

                                if (jsonValue.has("sts")) {
                                    vehicleStatus.setStatus(jsonValue.optString("sts"));
                                }
                                if (jsonValue.has("val")) {
                                    vehicleStatus.setStatusVal(jsonValue.optString("val"));
                                }
                                if (jsonValue.has("pkg_ts")) {
                                    vehicleStatus.setUploadTime(jsonValue.optLong("pkg_ts"));
                                }

                                result.add(vehicleStatus);
                            }
                        }
                    }

                    // The list is set even when mapData was absent, so callers get an empty list
                    // rather than none.
                    snapshot.setResult(result);

                    return snapshot;
                }

            } else if (status.equalsIgnoreCase(BaseResponse.Status.NO_DATA.getStatus())) {
                snapshot.setStatus(BaseResponse.Status.NO_DATA.getStatus());
                return snapshot;
            } else if (status.equalsIgnoreCase(BaseResponse.Status.FAIL.getStatus())) {

                snapshot.setStatus(status);
                if (json.has("errorCode")) {
                    snapshot.setErrorCode(json.optString("errorCode"));
                }
                if (json.has("errorMessage")) {
                    snapshot.setErrorMessage(json.optString("errorMessage"));
                }

                return snapshot;
            }
        }
        // Null for a missing status, an unhandled status, or a success with no result key.
        return null;
    }

    /**
     * 把JSON字符串解析成{@link VehicleControlWifiResultResponse}
     *
     * @return {@link VehicleControlWifiResultResponse}，状态未知时返回null
     * @throws JSONException
     */
    public static VehicleControlWifiResultResponse convertJsonStr2WifiResult(String jsonString) throws JSONException {

        // There is no NO_DATA branch here, so that status ends at the final return null.
        VehicleControlWifiResultResponse vehicleControlWifiResultResponse = new VehicleControlWifiResultResponse();
        // A single Result is filled from the nested result object and attached only when the
        // result key exists.
        VehicleControlWifiResultResponse.Result result = new VehicleControlWifiResultResponse.Result();
        JSONObject json = new JSONObject(jsonString);
        if (json.has("status")) {
            String status = json.optString("status");
            if (status.equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                vehicleControlWifiResultResponse.setStatus(status);

                if (json.has("result")) {
                    JSONObject jsonObjectResult = json.optJSONObject("result");
                    if (jsonObjectResult.has("responseData")) {
                        // responseData holds JSON as a string, so it is parsed a second time;
                        // invalid text there throws JSONException.
                        String responseData = jsonObjectResult.optString("responseData");
                        JSONObject jsonObjectData = new JSONObject(responseData);
                        // Data sits under key "0", and each numbered sub-key holds another JSON
                        // string with orgVal and val: "13" fills status, "12" password, "11" mode
                        // and "10" ssid.
                        if (jsonObjectData.has("0")) {

                            VehicleControlWifiResultResponse.Result.ResponseData parsedResponseData = new VehicleControlWifiResultResponse.Result.ResponseData();

                            JSONObject value = jsonObjectData.optJSONObject("0");

                            if (value.has("13")) {
                                String responseDataStatus = value.optString("13");
                                // optString yields an empty string for a missing orgVal or val, so
                                // parts are built even when those fields are absent.
                                JSONObject jsonObStatus = new JSONObject(responseDataStatus);

                                VehicleControlWifiResultResponse.Result.ResponseData.Statu statu = new VehicleControlWifiResultResponse.Result.ResponseData.Statu(
                                        jsonObStatus.optString("orgVal"),
                                        jsonObStatus.optString("val")
                                );
                                parsedResponseData.setStatus(statu);
                            }

                            if (value.has("12")) {
                                String responseDataPassword = value.optString("12");
                                JSONObject jsonObjectDataPassword = new JSONObject(responseDataPassword);
                                VehicleControlWifiResultResponse.Result.ResponseData.Password password = new VehicleControlWifiResultResponse.Result.ResponseData.Password(
                                        jsonObjectDataPassword.optString("orgVal"),
                                        jsonObjectDataPassword.optString("val")
                                );
                                parsedResponseData.setPassword(password);
                            }

                            if (value.has("11")) {
                                String responseDataMode = value.optString("11");
                                JSONObject jsonObjectDataMode = new JSONObject(responseDataMode);
                                VehicleControlWifiResultResponse.Result.ResponseData.Mode mode = new VehicleControlWifiResultResponse.Result.ResponseData.Mode(
                                        jsonObjectDataMode.optString("orgVal"),
                                        jsonObjectDataMode.optString("val")
                                );
                                parsedResponseData.setMode(mode);
                            }

                            if (value.has("10")) {
                                String responseDataSsid = value.optString("10");
                                JSONObject jsonObjectDataSsid = new JSONObject(responseDataSsid);
                                VehicleControlWifiResultResponse.Result.ResponseData.Ssid ssid = new VehicleControlWifiResultResponse.Result.ResponseData.Ssid(
                                        jsonObjectDataSsid.optString("orgVal"),
                                        jsonObjectDataSsid.optString("val")
                                );
                                parsedResponseData.setSsid(ssid);
                            }

                            // Set only when key "0" exists; otherwise the result is still
                            // attached, but without response data.
                            result.setResponseData(parsedResponseData);

                        }

                    }
                    if (jsonObjectResult.has("updateTime")) {
                        result.setUpdateTime(jsonObjectResult.optLong("updateTime"));
                    }
                    if (jsonObjectResult.has("vin")) {
                        result.setVin(jsonObjectResult.optString("vin"));
                    }
                    // The nested status is separate from the top-level one, and its error keys are
                    // errCode and errMessage rather than errorCode and errorMessage; they are
                    // copied only when this nested status is not success.
                    if (jsonObjectResult.has("status")) {
                        String resultStatus = jsonObjectResult.optString("status");
                        result.setStatus(resultStatus);
                        if (!resultStatus.equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                            if (jsonObjectResult.has("errCode")) {
                                result.setErrCode(jsonObjectResult.optString("errCode"));
                            }
                            if (jsonObjectResult.has("errMessage")) {
                                result.setErrMessage(jsonObjectResult.optString("errMessage"));
                            }
                        }
                    }

                    vehicleControlWifiResultResponse.setResult(result);

                }
                // operationId is read only on the success path, whether or not result was present.
                if (json.has("operationId")) {
                    vehicleControlWifiResultResponse.setOperationId(json.optString("operationId"));
                }

                return vehicleControlWifiResultResponse;

            } else {
                // Fail keeps the received status spelling and copies the optional top-level
                // errorCode and errorMessage, as the other converters do.
                if (status.equalsIgnoreCase(BaseResponse.Status.FAIL.getStatus())) {
                    vehicleControlWifiResultResponse.setStatus(status);
                    if (json.has("errorCode")) {
                        vehicleControlWifiResultResponse.setErrorCode(json.optString("errorCode"));
                    }
                    if (json.has("errorMessage")) {
                        vehicleControlWifiResultResponse.setErrorMessage(json.optString("errorMessage"));
                    }
                    return vehicleControlWifiResultResponse;
                }
            }
        }
        // Null for a missing status or any status other than success or fail, NO_DATA included.
        return null;
    }
}
