/*
 * Wraps a CarMainBean list so it can travel through an Android Parcel. writeToParcel writes the
 * list with writeList, and the Parcel constructor reads it back into a new list using
 * CarMainBean's class loader. The two sides must stay in the same order and format.
 */
package com.velranor.apppro.window.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.velranor.app.entity.CarMainBean;

import java.util.ArrayList;
import java.util.List;

public class UserCarDataBean implements Parcelable {
    private List<CarMainBean> list;

    public List<CarMainBean> getList() {
        return list;
    }

    public void setList(List<CarMainBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        // No file descriptors are in the contents, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(list);
    }

    public UserCarDataBean() {
    }

    public UserCarDataBean(List<CarMainBean> list) {
        this.list = list;
    }

    /**
     * Always starts from a fresh ArrayList, so a list written as null comes back empty instead of
     * null.
     */
    protected UserCarDataBean(Parcel in) {
        this.list = new ArrayList<CarMainBean>();
        in.readList(this.list, CarMainBean.class.getClassLoader());
    }

    /**
     * The static field the Parcelable contract requires; createFromParcel hands off to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<UserCarDataBean> CREATOR = new Parcelable.Creator<UserCarDataBean>() {
        @Override
        public UserCarDataBean createFromParcel(Parcel source) {
            return new UserCarDataBean(source);
        }

        @Override
        public UserCarDataBean[] newArray(int size) {
            return new UserCarDataBean[size];
        }
    };
}
