/*
 * Carries the booking inputs, namely the user's cars, maintenance data, the chosen shop and a VIN,
 * between screens as a single Parcelable extra. writeToParcel and the Parcel constructor must
 * handle the fields in the same order: carList, maintainBean, shopBean, vin. Adding or reordering
 * a field on only one side would misread every field after it.
 */
package com.velranor.Interface.appoint;

import android.os.Parcel;
import android.os.Parcelable;

import com.velranor.app.entity.CarsInfo;
import com.velranor.app.entity.MaintainBean;
import com.velranor.app.entity.ShopBean;

import java.util.ArrayList;
import java.util.List;

public class AppointModelRequestParam implements Parcelable {
    /**
     * 车列表
     */
    private List<CarsInfo> carList;
    /**
     * 保养信息
     */
    private MaintainBean maintainBean;
    /**
     * 门店信息
     */
    private ShopBean shopBean;
    /**
     * VIN 号
     */
    private String vin = "";

    public AppointModelRequestParam() {

    }

    protected AppointModelRequestParam(Parcel in) {
        // The restored list is always a new ArrayList, so the receiving screen never holds the
        // sender's list object.
        carList = new ArrayList<CarsInfo>();
        in.readList(carList, CarsInfo.class.getClassLoader());
        // MaintainBean and ShopBean travel through Java serialization, so both types must stay
        // Serializable; a null written by writeSerializable reads back as null.
        maintainBean = (MaintainBean) in.readSerializable();
        shopBean = (ShopBean) in.readSerializable();
        vin = in.readString();
    }

    public List<CarsInfo> getCarList() {
        return carList;
    }

    public void setCarList(List<CarsInfo> carList) {
        this.carList = carList;
    }

    public MaintainBean getMaintainBean() {
        return maintainBean;
    }

    public void setMaintainBean(MaintainBean maintainBean) {
        this.maintainBean = maintainBean;
    }

    public ShopBean getShopBean() {
        return shopBean;
    }

    public void setShopBean(ShopBean shopBean) {
        this.shopBean = shopBean;
    }

    public String getVin() {
        return vin;
    }

    /**
     * vin starts as an empty string, but a null set here is written by writeString and read back
     * as null.
     */
    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(carList);
        dest.writeSerializable(maintainBean);
        dest.writeSerializable(shopBean);
        dest.writeString(vin);
    }

    public static final Creator<AppointModelRequestParam> CREATOR = new Creator<AppointModelRequestParam>() {
        @Override
        public AppointModelRequestParam createFromParcel(Parcel in) {
            return new AppointModelRequestParam(in);
        }

        @Override
        public AppointModelRequestParam[] newArray(int size) {
            return new AppointModelRequestParam[size];
        }
    };
}
