/*
 * Holds a response whose result carries a list of banner entries typed as GoodsEntity.Huodong. It
 * also declares a nested Banner type with id, redirect_type and redirect_url that can travel
 * through an Android Parcel. Banner writes its three strings in a fixed order, and its Parcel
 * constructor reads them back in that same order.
 */
package com.xg.shopmall.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserBanner extends BaseInfo {


    public Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        /**
         * Elements are GoodsEntity.Huodong, not the nested Banner class; the list is null when its
         * key is missing.
         */
        public List<GoodsEntity.Huodong> banner;

        public List<GoodsEntity.Huodong> getBanner() {
            return banner;
        }

        public void setBanner(List<GoodsEntity.Huodong> banner) {
            this.banner = banner;
        }

        public static class Banner implements Parcelable {

            public String id;
            public String redirect_type;
            public String redirect_url;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRedirect_type() {
                return redirect_type;
            }

            public void setRedirect_type(String redirect_type) {
                this.redirect_type = redirect_type;
            }

            public String getRedirect_url() {
                return redirect_url;
            }

            public void setRedirect_url(String redirect_url) {
                this.redirect_url = redirect_url;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order must match the read order in Banner(Parcel); swapping two lines
                // on only one side would, for example, put redirect_type into id.
                dest.writeString(this.id);
                dest.writeString(this.redirect_type);
                dest.writeString(this.redirect_url);
            }

            public Banner() {
            }

            public Banner(Parcel in) {
                this.id = in.readString();
                this.redirect_type = in.readString();
                this.redirect_url = in.readString();
            }

            /**
             * Android reads this static CREATOR field to rebuild Banner objects from a Parcel;
             * newArray returns an array of nulls for the caller to fill.
             */
            public static final Parcelable.Creator<Banner> CREATOR = new Parcelable.Creator<Banner>() {
                @Override
                public Banner createFromParcel(Parcel source) {
                    return new Banner(source);
                }

                @Override
                public Banner[] newArray(int size) {
                    return new Banner[size];
                }
            };
        }
    }
}
