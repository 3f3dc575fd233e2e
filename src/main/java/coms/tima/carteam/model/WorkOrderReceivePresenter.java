/*
 * Handles the later steps of a work order. It loads the order's detail, calls getVerCode with the
 * sender and receiver phone numbers, uploads image files, and confirms the order with a receive
 * code and a path. Each call goes through the shared API client. All calls except the upload are
 * GET requests whose arguments become string parameters.
 */
package coms.tima.carteam.model;

import coms.tima.carteam.arms.mvp.MvpModel;
import coms.tima.carteam.contract.WorkOrderUploadContract;
import coms.tima.carteam.model.api.service.ApiClient;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.api.session.Session;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.model.entity.WorkOrderDetailReponse;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.model.entity.response.UploadImageResponse;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkOrderReceivePresenter extends MvpModel<ApiClientHolder, SessionHolder> implements WorkOrderUploadContract.Model {

    private ApiClient remoteApi = clientHolder.getApiClient();
    private Session localApi = sessionHolder.getSession();

    public WorkOrderReceivePresenter(ApiClientHolder clientHolder, SessionHolder sessionHolder) {
        super(clientHolder, sessionHolder);
    }

    @Override
    public void queryWorkOrderDetail(int workOrderId, Long driverId, ResultCallback<WorkOrderDetailReponse> callback) {
        // This is the same request as the detail query in WorkOrderDetailPresenter.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", workOrderId + "");
        paramsMap.put("driverId", driverId + "");
        remoteApi.get("vc-fleet/internal/workOrderService/getWorkOrderDetailOfApp", paramsMap, callback);
    }

    @Override
    public void submitWorkOrder(int workOrderId, Long driverId, String driverReceiveCode,String path, ResultCallback<BaseResponse> callback) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", workOrderId + "");
        paramsMap.put("driverId", driverId + "");
        // The code and path are stored as given, so null values stay null here instead of becoming
        // "null" like the ids.
        paramsMap.put("driverReceiveCode", driverReceiveCode);
        paramsMap.put("path", path);
        remoteApi.get("vc-fleet/internal/workOrderService/confirmReceiveCodeOfWorkOrder", paramsMap, callback);
    }

    @Override
    public void submitWorkOrderForDriver(Long workOrderId, Long driverId, String senderTel,String receiverTel, ResultCallback<BaseResponse> callback) {
        Map<String, String> paramsMap = new HashMap<>();
        // Here the order id is a Long, so a null id is sent as "null" instead of failing.
        paramsMap.put("id", workOrderId + "");
        paramsMap.put("driverId", driverId + "");
        paramsMap.put("senderTel", senderTel);
        paramsMap.put("receiverTel", receiverTel);
        remoteApi.get("vc-fleet/internal/workOrderService/getVerCode", paramsMap, callback);
    }


    @Override
    public void uploadImages(List<File> fileList, ResultCallback<UploadImageResponse> callback) {
        // The whole list is handed to the client in a single call, and its entries are not
        // filtered here.
        remoteApi.uploadImages("vc-fleet/internal/workOrderService/uploadImageWorkOrder", fileList, callback);
    }
}
