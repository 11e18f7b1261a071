/*
 * Models a JSON response whose "result" object holds a list of time-slot entries together with a
 * note and an int timing. Each entry is a NavInfo. NavInfo implements Parcelable, so a single
 * entry can be packed into a Parcel and rebuilt. Its writeToParcel and its Parcel constructor must
 * handle the string fields in the same order.
 */
package com.xg.shopmall.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeckillInfo extends BaseInfo {
    /**
     * Gson reads the JSON key "result" into this field, so renaming the Java field does not change
     * the key that is read.
     */
    @SerializedName("result")
    public Nav nav;

    public Nav getNav() {
        return nav;
    }

    public void setNav(Nav nav) {
        this.nav = nav;
    }

    public static class Nav {
        /**
         * The JSON key "list" fills this field. It stays null until something sets it.
         */
        @SerializedName("list")
        public List<NavInfo> navInfo;
        public String note;
        /**
         * An unset timing reads as 0, the int default.
         */
        public int timing;

        public List<NavInfo> getNavInfo() {
            return navInfo;
        }

        public String getNote() {
            return note;
        }

        public int getTiming() {
            return timing;
        }

        public void setNavInfo(List<NavInfo> navInfo) {
            this.navInfo = navInfo;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setTiming(int timing) {
            this.timing = timing;
        }
    }

    /**
     * One slot entry, with string fields only and no parsing of the date or time text.
     */
    public static class NavInfo implements Parcelable {
        public String id;
        public String date;
        public String time;
        public String start_time;
        public String end_time;
        public String tips;
        public String note;

        public String getDate() {
            return date;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getId() {
            return id;
        }

        public String getNote() {
            return note;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getTime() {
            return time;
        }

        public String getTips() {
            return tips;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The fields are written in this fixed order: id, date, time, start_time, end_time,
            // tips. The Parcel constructor reads them back in the same sequence. If two lines here
            // are swapped without swapping them there, the values land in the wrong fields, for
            // example date would receive time.
            parcel.writeString(id);
            parcel.writeString(date);
            parcel.writeString(time);
            parcel.writeString(start_time);
            parcel.writeString(end_time);
            parcel.writeString(tips);
        }

        /**
         * Rebuilds an entry by reading strings in exactly the order writeToParcel wrote them.
         */
        public NavInfo(Parcel in) {
            this.id = in.readString();
            this.date = in.readString();
            this.time = in.readString();
            this.start_time = in.readString();
            this.end_time = in.readString();
            this.tips = in.readString();
        }

        /**
         * An explicit no-argument constructor is needed because declaring the Parcel constructor
         * removes the implicit one.
         */
        public NavInfo() {

        }

        /**
         * Android finds this static field by its name CREATOR when unparcelling. newArray gives
         * back a typed array of nulls of the requested size.
         */
        public static final Creator<NavInfo> CREATOR = new Creator<NavInfo>() {

            @Override
            public NavInfo createFromParcel(Parcel source) {
                return new NavInfo(source);
            }

            @Override
            public NavInfo[] newArray(int size) {
                return new NavInfo[size];
            }
        };

    }
}
