/*
 * Holds one image url, the screen rectangle of its thumbnail, and a video url, in the shape the
 * preview library's IThumbViewInfo expects. It is Parcelable. writeToParcel and the Parcel
 * constructor move the three fields in the same order, and CREATOR rebuilds instances from a
 * Parcel.
 */
package com.xg.shopmall.entity;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * A picture of a comment for the zoom preview: its url and the bounds of its thumbnail (no video).
 */
public class UserViewInfo implements IThumbViewInfo {

    public String url;
    public Rect bounds;
    public String videoUrl;

    public UserViewInfo() {
    }

    /**
     * bounds and videoUrl stay null until their setters are called.
     */
    public UserViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order url, bounds, videoUrl must match the read order in the Parcel
        // constructor; swapping two would load each value into the wrong field.
        dest.writeString(this.url);
        dest.writeParcelable(this.bounds, flags);
        dest.writeString(this.videoUrl);
    }

    public UserViewInfo(Parcel in) {
        this.url = in.readString();
        // Rect is itself Parcelable. Its class loader lets readParcelable rebuild it, and a null
        // bounds written above reads back as null.
        this.bounds = in.readParcelable(Rect.class.getClassLoader());
        this.videoUrl = in.readString();
    }

    public static final Parcelable.Creator<UserViewInfo> CREATOR = new Parcelable.Creator<UserViewInfo>() {
        @Override
        public UserViewInfo createFromParcel(Parcel source) {
            return new UserViewInfo(source);
        }

        @Override
        public UserViewInfo[] newArray(int size) {
            return new UserViewInfo[size];
        }
    };
}
