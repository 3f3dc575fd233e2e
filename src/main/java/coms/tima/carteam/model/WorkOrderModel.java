/*
 * Work-order actions for a driver: load detail, confirm pickup, request a verification code,
 * cancel, and upload images. The first four send string parameter maps by GET. uploadImages passes
 * a file list to the client's upload call. All requests go through the factory ApiClient to fixed
 * fleet paths and reply only through the callbacks.
 */
package coms.tima.carteam.model;

import coms.tima.carteam.arms.mvp.MvpModel;
import coms.tima.carteam.contract.WorkOrderContract;
import coms.tima.carteam.model.api.service.ApiClient;
import coms.tima.carteam.model.api.service.ApiClientFactory;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.api.session.Session;
import coms.tima.carteam.model.api.session.SessionFactory;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.model.entity.WorkOrderDetailReponse;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.model.entity.response.UploadImageResponse;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkOrderModel extends MvpModel<ApiClientHolder, SessionHolder>
        implements WorkOrderContract.Model {
    private ApiClient httpClient = ApiClientFactory.getInstance();
    private Session provider = SessionFactory.getInstance();

    public WorkOrderModel(ApiClientHolder apiClientHolder, SessionHolder sessionHolder) {
        super(apiClientHolder, sessionHolder);
    }

    @Override
    public void queryWorkOrderDetail(int workOrderId, Long driverId, ResultCallback<WorkOrderDetailReponse> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("id",""+workOrderId);
        params.put("driverId",""+driverId);
        String path = "vc-fleet/internal/workOrderService/getWorkOrderDetailOfApp";
        httpClient.get(path, params, callback);
    }

    @Override
    public void submitWorkOrder(int workOrderId, Long driverId, String driverPickUpCode, String path, ResultCallback<BaseResponse> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + workOrderId);
        params.put("driverId",""+driverId);
        // The pickup code and path strings are put in as given. Unlike the stringified ids, they
        // can be null.
        params.put("driverPickUpCode", driverPickUpCode);
        params.put("path", path);
        String uploadPath = "vc-fleet/internal/workOrderService/confirmPickUpCodeOfWorkOrder";
        httpClient.get(uploadPath, params, callback);
    }

    @Override
    public void submitWorkOrderForDriver(Long workOrderId, Long driverId, String senderPhone, String receiverPhone, ResultCallback<BaseResponse> callback) {
        Map<String, String> params = new HashMap<>();
        // Here workOrderId is a Long, so a null id becomes "null", while submitWorkOrder's int id
        // cannot be null.
        params.put("id", "" + workOrderId);
        params.put("driverId",""+driverId);
        params.put("senderTel", senderPhone);
        params.put("receiverTel", receiverPhone);
        String path = "vc-fleet/internal/workOrderService/getVerCode";
        httpClient.get(path, params, callback);
    }

    @Override
    public void updateWorkOrderStatus(String workOrderId, String driverId, ResultCallback<BaseResponse> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("workOrderId", workOrderId);
        params.put("driverId", driverId);
        String path = "vc-fleet/internal/workOrderService/cancelWorkOrder";
        httpClient.get(path, params, callback);
    }

    @Override
    public void uploadImages(List<File> imgs, ResultCallback<UploadImageResponse> callback) {
        String path = "vc-fleet/internal/workOrderService/uploadImageWorkOrder";
        httpClient.uploadImages(path, imgs, callback);
    }
}
