/*
 * Builds and sends the electronic-fence requests for one vehicle through the shared
 * CommonServiceDalegate. It reads the vehicle's last location, pages through its fences, and adds,
 * updates, toggles and deletes single fences. Each method only starts a request, and results
 * arrive through the BaseResponseCallback passed in. No method touches the cache. GET calls carry
 * their arguments as string query maps, while add, update and delete serialize a request entity as
 * the POST body.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.EFenceContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.cache.CommonCache;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.model.entity.Geo;
import com.quarero.jmc.core.model.entity.request.EFenceDeleteRequest;
import com.quarero.jmc.core.model.entity.request.EFenceRequest;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.CarLocationResponse;
import com.quarero.jmc.core.model.entity.response.EFenceResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Package com.quarero.jmc.core.model
 */
public class EFenceModel extends BaseModel<ServiceManager, CacheManager> implements EFenceContract.Model {

    /**
     * Fetched once per instance from the service manager; every request in this class goes through
     * it.
     */
    private CommonServiceDalegate mCommonServiceDalegate;
    private CommonCache mCommonCache;

    {
        // Instance initializers run right after the super(...) call returns, so these reads see
        // whatever BaseModel's constructor stored in mServiceManager and mCacheManager.
        mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();
        mCommonCache = mCacheManager.getCommonCache();
    }


    public EFenceModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public void getVehicleLocation(String vin, BaseResponseCallback<CarLocationResponse> callback) {
        Map<String, String> queryMap = new HashMap<>();
        // The VIN is sent under the key uniqueId, the same key getLocationFanceByPage uses for its
        // own uniqueId argument.
        queryMap.put("uniqueId", vin);
        mCommonServiceDalegate.executeGet("location/public/location/getLastLocation", queryMap, callback);
    }

    @Override
    public void getLocationFanceByPage(String uniqueId,int pageIndex, int pageSize, BaseResponseCallback<EFenceResponse> callback) {
        Map<String, String> map = new HashMap<>();
        // The paging integers become strings by concatenation, so pageIndex 2 and pageSize 10 go
        // out as "2" and "10".
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        map.put("uniqueId", uniqueId );
        mCommonServiceDalegate.executeGet("location-notify/fence/getByPage", map, callback);
    }

    @Override
    public void newEFanceItem(String shapeType, String title, String inOut, float radius, String status,String uniqueId, Geo geos, BaseResponseCallback<BaseResponse> callback) {
        EFenceRequest EFenceRequest =  new EFenceRequest();
        EFenceRequest.setShapeType(shapeType);
        EFenceRequest.setTitle(title);
        EFenceRequest.setRadius(radius);
        EFenceRequest.setStatus(status);
        EFenceRequest.setInOut(inOut);
        EFenceRequest.setUniqueId(uniqueId);
        // The request holds a list of shapes, but this method always sends exactly one Geo; a null
        // geos still gives a one-element list holding null.
        List<Geo> geosList = new ArrayList<Geo>();
        geosList.add( geos);
        EFenceRequest.setGeos(geosList);
        // No query parameters are needed, so null is passed and the entity alone forms the body.
        mCommonServiceDalegate.executePostEntity("location-notify/fence/add", null, EFenceRequest, callback);
    }

    @Override
    public void updateEFanceItem(String id, String shapeType, String title, String inOut, float radius, String status,String uniqueId, Geo geos, BaseResponseCallback<BaseResponse> callback) {
        EFenceRequest EFenceRequest =  new EFenceRequest();
        // The body matches newEFanceItem's plus this id, which picks the fence the update endpoint
        // changes.
        EFenceRequest.setId(id);
        EFenceRequest.setShapeType(shapeType);
        EFenceRequest.setTitle(title);
        EFenceRequest.setRadius(radius);
        EFenceRequest.setStatus(status);
        EFenceRequest.setInOut(inOut);
        EFenceRequest.setUniqueId(uniqueId);
        List<Geo> list =  new ArrayList<Geo> ();
        list.add( geos);
        EFenceRequest.setGeos(list);
        mCommonServiceDalegate.executePostEntity("location-notify/fence/update", null, EFenceRequest, callback);
    }

    @Override
    public void updateFanceStatus(String id, String inOut, String status, BaseResponseCallback<BaseResponse> callback) {
        // Here all three values travel as query parameters, and the POST body is an empty map.
        Map<String, String> map =  new HashMap<String, String>();
        map.put("id",id);
        map.put("status",status);
        map.put("inOut",inOut);
        Map<String, String> body = new HashMap<>();
        mCommonServiceDalegate.executePostMap("location-notify/fence/updateStatus", map,body, callback);
    }

    @Override
    public void deleteEFanceItem(String id, BaseResponseCallback<BaseResponse> callback) {
        Map<String, String> map =  new HashMap<String, String>();
        // The delete request takes a list of ids, so one call removes a single fence by wrapping
        // its id in a one-element list; the query map stays empty.
        EFenceDeleteRequest EFenceDeleteRequest =  new EFenceDeleteRequest();
       List<String> list =  new ArrayList<> ();
        list.add(id);
        EFenceDeleteRequest.setIds(list);
        mCommonServiceDalegate.executePostEntity("location-notify/fence/delete", map, EFenceDeleteRequest, callback);
    }
}
