/*
 * Carries a list of ListBean entries, each holding a plate, a name, extra text and GPS
 * coordinates. Entries are Parcelable, so they can be put into an Intent or Bundle and rebuilt on
 * the other side through CREATOR, which reads the fields back in the order writeToParcel wrote
 * them.
 */
package coms.tima.carteam.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Last positions of the team's vehicles.
 */
public class CarLocationInfoResponse extends BaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Parcelable {
        private String plateNum;
        private String fullName;
        private String extraInfo;
        /**
         * Coordinates stay as strings and must be parsed before any numeric use.
         */
        private String gpsLatitude;
        private String gpsLongitude;

        public ListBean() {
        }

        /**
         * Reads the five strings in exactly the order writeToParcel writes them; adding or
         * reordering a field in one method without the other shifts every later value.
         */
        protected ListBean(Parcel in) {
            plateNum = in.readString();
            fullName = in.readString();
            extraInfo = in.readString();
            gpsLatitude = in.readString();
            gpsLongitude = in.readString();
        }

        /**
         * Parcelable requires this field under this exact name; Android finds it by reflection to
         * rebuild single entries and arrays of them.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are set.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(plateNum);
            dest.writeString(fullName);
            dest.writeString(extraInfo);
            dest.writeString(gpsLatitude);
            dest.writeString(gpsLongitude);
        }

        public String getPlateNum() {
            return plateNum;
        }

        public void setPlateNum(String plateNum) {
            this.plateNum = plateNum;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getExtraInfo() {
            return extraInfo;
        }

        public void setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
        }

        public String getGpsLatitude() {
            return gpsLatitude;
        }

        public void setGpsLatitude(String gpsLatitude) {
            this.gpsLatitude = gpsLatitude;
        }

        public String getGpsLongitude() {
            return gpsLongitude;
        }

        public void setGpsLongitude(String gpsLongitude) {
            this.gpsLongitude = gpsLongitude;
        }
    }
}
