/*
 * Holds a response whose result carries a banner list of GoodsEntity.Huodong entries, an int nav
 * and the flag is_new_user_auction. Unlike the types in GoodsEntity, neither class here implements
 * Parcelable.
 */
package com.xg.shopmall.entity;

import java.util.ArrayList;

public class HomeAuctionNav extends BaseInfo {

    public ResultEntity result;
    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {
        /**
         * Because the banners are Huodong entries, each one's getLink and getInner_type fall back
         * to redirect_url and redirect_type when the primary field is empty.
         */
        public ArrayList<GoodsEntity.Huodong>  banner;
        public int nav;
        public boolean is_new_user_auction;

        public boolean isIs_new_user_auction() {
            return is_new_user_auction;
        }

        public void setIs_new_user_auction(boolean is_new_user_auction) {
            this.is_new_user_auction = is_new_user_auction;
        }

        public ArrayList<GoodsEntity.Huodong> getBanner() {
            return banner;
        }

        public void setBanner(ArrayList<GoodsEntity.Huodong> banner) {
            this.banner = banner;
        }

        public int getNav() {
            return nav;
        }

        public void setNav(int nav) {
            this.nav = nav;
        }
    }
}
