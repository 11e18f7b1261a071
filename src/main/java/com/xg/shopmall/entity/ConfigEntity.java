/*
 * Models a configuration response that Gson reads into objects. ConfigEntity holds one
 * ResultEntity, which carries flat settings (URLs, integer flags, counts, long time values and
 * texts) and nested objects for ads, rewards, tutorials, sharing, feedback types and navigation
 * entries. Fields marked with @SerializedName read JSON keys that differ from their Java names.
 * CommonReward and ShareInfo also implement Android's Parcelable, so each writes and reads its
 * fields in one fixed order. ShareInfo adds two derived values: a share id generated when the
 * stored one is blank, and a url with its share_uid query cut off. No setter anywhere here
 * validates or converts its input.
 */
package com.xg.shopmall.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtils2;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.UUID;

/**
 * Adds a single result payload to whatever BaseInfo declares; every configuration value sits
 * inside ResultEntity, so callers reach the settings through result.
 */
public class ConfigEntity extends BaseInfo {

    /**
     * Public and also exposed through the getter and setter below, which read and write this same
     * field; it stays null if the parsed JSON has no result object.
     */
    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be built without a ConfigEntity instance. It has only the implicit
     * no-arg constructor, so a key missing from the response leaves its field at the Java default:
     * 0 for numbers, null for strings, lists and nested objects.
     */
    public static class ResultEntity {

        /**
         * Kept as long, like the other time-named fields below, so values above int's 2147483647
         * limit fit without overflow; no unit or conversion is applied here.
         */
        public long time;
        public String protocol_url;
        public String privacy_protocol;
        /**
         * Arrives as text while the related exposure_seconds is a float, so any arithmetic on the
         * rate needs the caller to parse it first, and a non-numeric string would fail at that
         * point, not during parsing here.
         */
        public String exposure_rate;
        public float exposure_seconds;
        /**
         * These is_ fields are plain ints. Nothing here limits them to 0 or 1, and an absent key
         * reads as 0, so callers cannot tell "missing" from an explicit 0.
         */
        public int is_fetch_sc;
        public int is_fetch_gwc;
        public int is_fetch_tj;
        public int is_btn_tongkuan_recommended;
        public int is_fetch_zj;
        public int is_fetch_dd;
        public int search_keyword_cat2_count;
        public String share_goods_desc;
        public String search_tip;
        public String fankui_tip;
        public long tb_order_post_time;
        /**
         * Count fields are ints holding whatever the server sends; nothing clamps negatives or
         * caps large values.
         */
        public int tb_order_count;
        public int tb_cart_count;
        public int tb_fav_count;
        public int tb_track_count;
        public int tb_recommended_count;
        public long set_tb_data_time;
        public String help_url;
        public String jifen_rule_url;//积分规则
        public String zhuanjifen_rule_url;
        public String wode_rule_url;
        public String wode_buy_earn_integral_url;
        public String coupon_guide_url;
        /**
         * The JSON key contains a hyphen, which is not legal in a Java identifier, so the
         * annotation maps it onto tkPid; renaming the Java field does not change which key is
         * read.
         */
        @SerializedName("pid-android")
        public String tkPid;
        public int is_white_img;
        public int is_show_gwcyh;
        /**
         * Unlike the neighbouring is_ flags this one is a String, so comparing it against an int
         * flag value never matches; callers must compare text.
         */
        public String is_sfqdgg;
        /**
         * Filled from the "wode_top_tutorial" key, so the JSON name and the Java name differ;
         * search for the key, not the field name, when tracing server data.
         */
        @SerializedName("wode_top_tutorial")
        public IntegralStrategy integralStrategy;
        public String kefu_qrcode_url;
        /**
         * A binary float cannot hold most decimal amounts exactly (0.1f is slightly off 0.1), so
         * comparisons with entered amounts need a tolerance or a conversion to a decimal type.
         */
        public float min_money;//提现金额
        public int is_bind_special_id;
        public int is_jporsy;
        public int is_open_taobao_app;
        public int is_tb_detail;
        public int is_tpwd;
        /**
         * The element type resolves to NavHbEntity, whose own nested ListEntity is used for the
         * entries, not the sibling ResultEntity.ListEntity.
         */
        public List<NavHbEntity> nav_hb;
        public long timing_layer_time;
        /**
         * Read from the "pangolin" key. ADInfo is a non-static inner class, so code that builds
         * one directly needs an existing ResultEntity (outer.new ADInfo()).
         */
        @SerializedName("pangolin")
        public ADInfo adInfo;
        public Tutorial cat_coupon_tutorial;
        public Tutorial home_coupon_tutorial;
        /**
         * Read from "share_app_android"; ShareInfo is the Parcelable type, so this value can be
         * handed on through an Android parcel.
         */
        @SerializedName("share_app_android")
        public ShareInfo shareInfo;
        /**
         * Each element pairs a display name with an integer type; order and duplicates are kept
         * exactly as in the JSON array.
         */
        public List<FankuiTypeEntity> fankui_type;

        /**
         * Getters and setters in this class pass references straight through: no copying, defaults
         * or null checks, so a nested object returned here is the one stored in this entity.
         */
        public ADInfo getAdInfo() {
            return adInfo;
        }

        public void setAdInfo(ADInfo adInfo) {
            this.adInfo = adInfo;
        }

        public Tutorial getCat_coupon_tutorial() {
            return cat_coupon_tutorial;
        }

        public void setCat_coupon_tutorial(Tutorial cat_coupon_tutorial) {
            this.cat_coupon_tutorial = cat_coupon_tutorial;
        }

        public Tutorial getHome_coupon_tutorial() {
            return home_coupon_tutorial;
        }

        public void setHome_coupon_tutorial(Tutorial home_coupon_tutorial) {
            this.home_coupon_tutorial = home_coupon_tutorial;
        }

        public ShareInfo getShareInfo() {
            return shareInfo;
        }

        public void setShareInfo(ShareInfo shareInfo) {
            this.shareInfo = shareInfo;
        }

        /**
         * Returns the stored list itself, so adding to or removing from it through this getter
         * changes this entity's state for every other holder of it.
         */
        public List<NavHbEntity> getNav_hb() {
            return nav_hb;
        }

        public void setNav_hb(List<NavHbEntity> nav_hb) {
            this.nav_hb = nav_hb;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getProtocol_url() {
            return protocol_url;
        }

        public void setProtocol_url(String protocol_url) {
            this.protocol_url = protocol_url;
        }

        public String getPrivacy_protocol() {
            return privacy_protocol;
        }

        public void setPrivacy_protocol(String privacy_protocol) {
            this.privacy_protocol = privacy_protocol;
        }

        public String getExposure_rate() {
            return exposure_rate;
        }

        public void setExposure_rate(String exposure_rate) {
            this.exposure_rate = exposure_rate;
        }

        public float getExposure_seconds() {
            return exposure_seconds;
        }

        public void setExposure_seconds(float exposure_seconds) {
            this.exposure_seconds = exposure_seconds;
        }

        public int getIs_fetch_sc() {
            return is_fetch_sc;
        }

        public void setIs_fetch_sc(int is_fetch_sc) {
            this.is_fetch_sc = is_fetch_sc;
        }

        public int getIs_fetch_gwc() {
            return is_fetch_gwc;
        }

        public void setIs_fetch_gwc(int is_fetch_gwc) {
            this.is_fetch_gwc = is_fetch_gwc;
        }

        public int getIs_fetch_tj() {
            return is_fetch_tj;
        }

        public void setIs_fetch_tj(int is_fetch_tj) {
            this.is_fetch_tj = is_fetch_tj;
        }

        public int getIs_btn_tongkuan_recommended() {
            return is_btn_tongkuan_recommended;
        }

        public void setIs_btn_tongkuan_recommended(int is_btn_tongkuan_recommended) {
            this.is_btn_tongkuan_recommended = is_btn_tongkuan_recommended;
        }

        public int getIs_fetch_zj() {
            return is_fetch_zj;
        }

        public void setIs_fetch_zj(int is_fetch_zj) {
            this.is_fetch_zj = is_fetch_zj;
        }

        public int getIs_fetch_dd() {
            return is_fetch_dd;
        }

        public void setIs_fetch_dd(int is_fetch_dd) {
            this.is_fetch_dd = is_fetch_dd;
        }

        public int getSearch_keyword_cat2_count() {
            return search_keyword_cat2_count;
        }

        public void setSearch_keyword_cat2_count(int search_keyword_cat2_count) {
            this.search_keyword_cat2_count = search_keyword_cat2_count;
        }

        public String getShare_goods_desc() {
            return share_goods_desc;
        }

        public void setShare_goods_desc(String share_goods_desc) {
            this.share_goods_desc = share_goods_desc;
        }

        public String getSearch_tip() {
            return search_tip;
        }

        public void setSearch_tip(String search_tip) {
            this.search_tip = search_tip;
        }

        public String getFankui_tip() {
            return fankui_tip;
        }

        public void setFankui_tip(String fankui_tip) {
            this.fankui_tip = fankui_tip;
        }

        public long getTb_order_post_time() {
            return tb_order_post_time;
        }

        public void setTb_order_post_time(long tb_order_post_time) {
            this.tb_order_post_time = tb_order_post_time;
        }

        public int getTb_order_count() {
            return tb_order_count;
        }

        public void setTb_order_count(int tb_order_count) {
            this.tb_order_count = tb_order_count;
        }

        public int getTb_cart_count() {
            return tb_cart_count;
        }

        public void setTb_cart_count(int tb_cart_count) {
            this.tb_cart_count = tb_cart_count;
        }

        public int getTb_fav_count() {
            return tb_fav_count;
        }

        public void setTb_fav_count(int tb_fav_count) {
            this.tb_fav_count = tb_fav_count;
        }

        public int getTb_track_count() {
            return tb_track_count;
        }

        public void setTb_track_count(int tb_track_count) {
            this.tb_track_count = tb_track_count;
        }

        public int getTb_recommended_count() {
            return tb_recommended_count;
        }

        public void setTb_recommended_count(int tb_recommended_count) {
            this.tb_recommended_count = tb_recommended_count;
        }

        public long getSet_tb_data_time() {
            return set_tb_data_time;
        }

        public void setSet_tb_data_time(long set_tb_data_time) {
            this.set_tb_data_time = set_tb_data_time;
        }

        public String getHelp_url() {
            return help_url;
        }

        public void setHelp_url(String help_url) {
            this.help_url = help_url;
        }

        public String getJifen_rule_url() {
            return jifen_rule_url;
        }

        public void setJifen_rule_url(String jifen_rule_url) {
            this.jifen_rule_url = jifen_rule_url;
        }

        public String getZhuanjifen_rule_url() {
            return zhuanjifen_rule_url;
        }

        public void setZhuanjifen_rule_url(String zhuanjifen_rule_url) {
            this.zhuanjifen_rule_url = zhuanjifen_rule_url;
        }

        public String getWode_rule_url() {
            return wode_rule_url;
        }

        public void setWode_rule_url(String wode_rule_url) {
            this.wode_rule_url = wode_rule_url;
        }

        public String getWode_buy_earn_integral_url() {
            return wode_buy_earn_integral_url;
        }

        public void setWode_buy_earn_integral_url(String wode_buy_earn_integral_url) {
            this.wode_buy_earn_integral_url = wode_buy_earn_integral_url;
        }

        public String getCoupon_guide_url() {
            return coupon_guide_url;
        }

        public void setCoupon_guide_url(String coupon_guide_url) {
            this.coupon_guide_url = coupon_guide_url;
        }

        public String getTkPid() {
            return tkPid;
        }

        public void setTkPid(String tkPid) {
            this.tkPid = tkPid;
        }

        public int getIs_white_img() {
            return is_white_img;
        }

        public void setIs_white_img(int is_white_img) {
            this.is_white_img = is_white_img;
        }

        public int getIs_show_gwcyh() {
            return is_show_gwcyh;
        }

        public void setIs_show_gwcyh(int is_show_gwcyh) {
            this.is_show_gwcyh = is_show_gwcyh;
        }

        public String getIs_sfqdgg() {
            return is_sfqdgg;
        }

        public void setIs_sfqdgg(String is_sfqdgg) {
            this.is_sfqdgg = is_sfqdgg;
        }

        public IntegralStrategy getIntegralStrategy() {
            return integralStrategy;
        }

        public void setIntegralStrategy(IntegralStrategy integralStrategy) {
            this.integralStrategy = integralStrategy;
        }

        public String getKefu_qrcode_url() {
            return kefu_qrcode_url;
        }

        public void setKefu_qrcode_url(String kefu_qrcode_url) {
            this.kefu_qrcode_url = kefu_qrcode_url;
        }

        public float getMin_money() {
            return min_money;
        }

        public void setMin_money(float min_money) {
            this.min_money = min_money;
        }

        public int getIs_bind_special_id() {
            return is_bind_special_id;
        }

        public void setIs_bind_special_id(int is_bind_special_id) {
            this.is_bind_special_id = is_bind_special_id;
        }

        public int getIs_jporsy() {
            return is_jporsy;
        }

        public void setIs_jporsy(int is_jporsy) {
            this.is_jporsy = is_jporsy;
        }

        public int getIs_open_taobao_app() {
            return is_open_taobao_app;
        }

        public void setIs_open_taobao_app(int is_open_taobao_app) {
            this.is_open_taobao_app = is_open_taobao_app;
        }

        public int getIs_tb_detail() {
            return is_tb_detail;
        }

        public void setIs_tb_detail(int is_tb_detail) {
            this.is_tb_detail = is_tb_detail;
        }

        public int getIs_tpwd() {
            return is_tpwd;
        }

        public void setIs_tpwd(int is_tpwd) {
            this.is_tpwd = is_tpwd;
        }

        public long getTiming_layer_time() {
            return timing_layer_time;
        }

        public void setTiming_layer_time(long timing_layer_time) {
            this.timing_layer_time = timing_layer_time;
        }

        public List<FankuiTypeEntity> getFankui_type() {
            return fankui_type;
        }

        public void setFankui_type(List<FankuiTypeEntity> fankui_type) {
            this.fankui_type = fankui_type;
        }

        /**
         * A label and url pair; the same type backs both cat_coupon_tutorial and
         * home_coupon_tutorial, and either field is null when its key is absent.
         */
        public static class Tutorial {
            public String label;
            public String url;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Non-static, unlike the other nested types, so each instance is tied to an enclosing
         * ResultEntity and cannot be created from a static context without one.
         */
        public class ADInfo {
            public String app_id;
            public String normal_splash_id;
            public String normal_reward_id;
            public String normal_layer_id;
            /**
             * show_normal_splash and hide_skip_button are Strings even though they look like
             * switches, so callers compare text; a missing key leaves them null, not false.
             */
            public String show_normal_splash;
            public String hide_skip_button;
            /**
             * Two lists of CommonReward alongside a single NormalReward object below; the lists
             * keep JSON order, while NormalReward addresses rewards by fixed named slots.
             */
            public List<CommonReward> jiangli_normal_reward_ids;
            public List<CommonReward> chou_normal_reward_ids;
            public NormalReward normal_reward_ids;


            public String getApp_id() {
                return app_id;
            }

            public void setApp_id(String app_id) {
                this.app_id = app_id;
            }

            public String getNormal_splash_id() {
                return normal_splash_id;
            }

            public void setNormal_splash_id(String normal_splash_id) {
                this.normal_splash_id = normal_splash_id;
            }

            public String getNormal_reward_id() {
                return normal_reward_id;
            }

            public void setNormal_reward_id(String normal_reward_id) {
                this.normal_reward_id = normal_reward_id;
            }

            public String getNormal_layer_id() {
                return normal_layer_id;
            }

            public void setNormal_layer_id(String normal_layer_id) {
                this.normal_layer_id = normal_layer_id;
            }

            public String getShow_normal_splash() {
                return show_normal_splash;
            }

            public void setShow_normal_splash(String show_normal_splash) {
                this.show_normal_splash = show_normal_splash;
            }

            public String getHide_skip_button() {
                return hide_skip_button;
            }

            public void setHide_skip_button(String hide_skip_button) {
                this.hide_skip_button = hide_skip_button;
            }

            public List<CommonReward> getJiangli_normal_reward_ids() {
                return jiangli_normal_reward_ids;
            }

            public void setJiangli_normal_reward_ids(List<CommonReward> jiangli_normal_reward_ids) {
                this.jiangli_normal_reward_ids = jiangli_normal_reward_ids;
            }

            public List<CommonReward> getChou_normal_reward_ids() {
                return chou_normal_reward_ids;
            }

            public void setChou_normal_reward_ids(List<CommonReward> chou_normal_reward_ids) {
                this.chou_normal_reward_ids = chou_normal_reward_ids;
            }

            public NormalReward getNormal_reward_ids() {
                return normal_reward_ids;
            }

            public void setNormal_reward_ids(NormalReward normal_reward_ids) {
                this.normal_reward_ids = normal_reward_ids;
            }
        }

        /**
         * One named slot per reward; each slot is null when its key is missing from the JSON, so
         * each getter result needs a null check before its id or integral is read.
         */
        public static class NormalReward {

            public CommonReward lunch;
            public CommonReward dinner;
            public CommonReward breakfast;
            public CommonReward reg;
            /**
             * These three slots read the JSON keys "table_tennis", "badminton" and "comment", so a
             * search by JSON key finds pingpong, yumaoqiu and shaidan here.
             */
            @SerializedName(value = "table_tennis")
            public CommonReward pingpong;
            public CommonReward football;
            public CommonReward basketball;
            @SerializedName(value = "badminton")
            public CommonReward yumaoqiu;
            public CommonReward running;
            public CommonReward friend;
            public CommonReward sign;
            @SerializedName(value = "comment")
            public CommonReward shaidan;
            public CommonReward drink_water;
            public CommonReward chongding;

            public CommonReward getBasketball() {
                return basketball;
            }

            public CommonReward getBreakfast() {
                return breakfast;
            }

            public CommonReward getChongding() {
                return chongding;
            }

            public CommonReward getDinner() {
                return dinner;
            }

            public CommonReward getDrink_water() {
                return drink_water;
            }

            public CommonReward getFootball() {
                return football;
            }

            public CommonReward getFriend() {
                return friend;
            }

            public CommonReward getLunch() {
                return lunch;
            }

            public CommonReward getPingpong() {
                return pingpong;
            }

            public CommonReward getReg() {
                return reg;
            }

            public CommonReward getRunning() {
                return running;
            }

            public CommonReward getShaidan() {
                return shaidan;
            }

            public CommonReward getSign() {
                return sign;
            }

            public CommonReward getYumaoqiu() {
                return yumaoqiu;
            }


            public void setBasketball(CommonReward basketball) {
                this.basketball = basketball;
            }

            public void setBreakfast(CommonReward breakfast) {
                this.breakfast = breakfast;
            }

            public void setChongding(CommonReward chongding) {
                this.chongding = chongding;
            }

            public void setDinner(CommonReward dinner) {
                this.dinner = dinner;
            }

            public void setDrink_water(CommonReward drink_water) {
                this.drink_water = drink_water;
            }

            public void setFootball(CommonReward football) {
                this.football = football;
            }

            public void setFriend(CommonReward friend) {
                this.friend = friend;
            }

            public void setLunch(CommonReward lunch) {
                this.lunch = lunch;
            }

            public void setPingpong(CommonReward pingpong) {
                this.pingpong = pingpong;
            }

            public void setReg(CommonReward reg) {
                this.reg = reg;
            }

            public void setRunning(CommonReward running) {
                this.running = running;
            }

            public void setShaidan(CommonReward shaidan) {
                this.shaidan = shaidan;
            }

            public void setSign(CommonReward sign) {
                this.sign = sign;
            }

            public void setYumaoqiu(CommonReward yumaoqiu) {
                this.yumaoqiu = yumaoqiu;
            }
        }

        /**
         * A reward entry with an id and two integers. It is Parcelable, so the write and read
         * methods below must keep the same field order and types.
         */
        public static class CommonReward implements Parcelable {

            public String id;
            public int integral;
            public int integral_type;

            @Override
            public String toString() {
                // Produces, for id "a1", integral 5 and integral_type 0, the text
                // CommonReward{id='a1', integral=5, integral_type=0}; a null id prints as 'null'
                // inside the quotes.
                return "CommonReward{" +
                        "id='" + id + '\'' +
                        ", integral=" + integral +
                        ", integral_type=" + integral_type +
                        '}';
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public int getIntegral_type() {
                return integral_type;
            }

            public void setIntegral_type(int integral_type) {
                this.integral_type = integral_type;
            }


            @Override
            public int describeContents() {
                // Zero tells Android the flattened content holds no file descriptors, which
                // matches the one string and two ints written below.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order is string, int, int. The Parcel constructor reads in exactly this
                // sequence, so adding or reordering a field here needs the same change there, or
                // values shift into the wrong fields.
                dest.writeString(this.id);
                dest.writeInt(this.integral);
                dest.writeInt(this.integral_type);
            }

            /**
             * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so this
             * empty one keeps plain new CommonReward() calls compiling.
             */
            public CommonReward() {
            }

            /**
             * Mirrors writeToParcel step for step: id, then integral, then integral_type.
             */
            public CommonReward(Parcel in) {
                this.id = in.readString();
                this.integral = in.readInt();
                this.integral_type = in.readInt();
            }

            /**
             * Android looks up a public static field with this exact name to rebuild objects from
             * a parcel; createFromParcel delegates to the Parcel constructor.
             */
            public static final Creator<CommonReward> CREATOR = new Creator<CommonReward>() {
                @Override
                public CommonReward createFromParcel(Parcel source) {
                    return new CommonReward(source);
                }

                @Override
                public CommonReward[] newArray(int size) {
                    // Allocates an array of the requested size whose elements are all null;
                    // callers fill it.
                    return new CommonReward[size];
                }
            };
        }

        /**
         * Filled from the fankui_type array; type is an int the server supplies and nothing here
         * restricts its range.
         */
        public static class FankuiTypeEntity {

            public String name;
            public int type;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        //分享信息
        public static class ShareInfo implements Parcelable {

            /**
             * Raw stored id. It can be empty; getShareuid substitutes a value when it is, but the
             * field itself is left unchanged.
             */
            public String shareuid;
            public int index;
            public int share_type;
            public String title;
            public String desc;
            public String url;
            public int type;
            public String content;
            public String img;

            // Falls back to a fresh random id when none was provided
            public String getShareuid() {
                // The generated value is returned but never stored, so two calls on an instance
                // without an id give two different results. A random UUID string is 36 characters
                // with four hyphens; removing them leaves 32 hex characters.
                return CommonUtils2.isEmpty(shareuid) ? UUID.randomUUID().toString().replaceAll("-", "") : shareuid;
            }

            public void setShareuid(String shareuid) {
                this.shareuid = shareuid;
            }

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public int getShare_type() {
                return share_type;
            }

            public void setShare_type(int share_type) {
                this.share_type = share_type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getUrl() {
                return url;
            }

            /** The url without the "?share_uid=" query that an earlier share put on this shared object. */
            public String urlWithoutShareQuery() {
                // Example: "page?share_uid=7&x=1" becomes "page", since everything from the marker
                // on is dropped, including later parameters. A url where share_uid is not the
                // first parameter ("page?a=1&share_uid=7") has no "?share_uid=" and comes back
                // unchanged, and a null url gives null.
                int queryStart = url == null ? -1 : url.indexOf("?share_uid=");
                return queryStart >= 0 ? url.substring(0, queryStart) : url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            /**
             * Needed for the same reason as in CommonReward: the Parcel constructor removes the
             * implicit no-arg one.
             */
            public ShareInfo() {
            }


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes the raw shareuid field, not getShareuid(), so an empty id stays empty in
                // the parcel and the receiving side generates its own random value on each read.
                dest.writeString(this.shareuid);
                // Field order is string, int, int, string, string, string, int, string, string;
                // the Parcel constructor must read the same sequence.
                dest.writeInt(this.index);
                dest.writeInt(this.share_type);
                dest.writeString(this.title);
                dest.writeString(this.desc);
                dest.writeString(this.url);
                dest.writeInt(this.type);
                dest.writeString(this.content);
                dest.writeString(this.img);
            }

            /**
             * Reads in the exact order writeToParcel wrote; a mismatch in order or type would put
             * values into the wrong fields.
             */
            public ShareInfo(Parcel in) {
                this.shareuid = in.readString();
                this.index = in.readInt();
                this.share_type = in.readInt();
                this.title = in.readString();
                this.desc = in.readString();
                this.url = in.readString();
                this.type = in.readInt();
                this.content = in.readString();
                this.img = in.readString();
            }

            /**
             * Required static field by which Android rebuilds ShareInfo objects from a parcel.
             */
            public static final Parcelable.Creator<ShareInfo> CREATOR = new Parcelable.Creator<ShareInfo>() {
                @Override
                public ShareInfo createFromParcel(Parcel source) {
                    return new ShareInfo(source);
                }

                @Override
                public ShareInfo[] newArray(int size) {
                    return new ShareInfo[size];
                }
            };
        }

        /**
         * Holds a title, desc and url only, with none of ShareInfo's Parcelable support or share
         * id handling.
         */
        public static class ShareAppIosEntity {

            public String title;
            public String desc;
            public String url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Shares its simple name with NavHbEntity.ListEntity but is a different class: it carries
         * tips3 and tips4 and has no button or redirect_url. Inside NavHbEntity the name
         * ListEntity means the nested one.
         */
        public static class ListEntity {
            public int redirect_type;
            public String tips;
            public String tips2;
            public String tips3;
            public String tips4;

            public int getRedirect_type() {
                return redirect_type;
            }

            public void setRedirect_type(int redirect_type) {
                this.redirect_type = redirect_type;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public String getTips2() {
                return tips2;
            }

            public void setTips2(String tips2) {
                this.tips2 = tips2;
            }

            public String getTips3() {
                return tips3;
            }

            public void setTips3(String tips3) {
                this.tips3 = tips3;
            }

            public String getTips4() {
                return tips4;
            }

            public void setTips4(String tips4) {
                this.tips4 = tips4;
            }
        }

        //首页红包
        public static class NavHbEntity {

            public String title;
            /**
             * By Java scoping this ListEntity is NavHbEntity.ListEntity, the innermost
             * declaration, so the JSON entries are read into tips, tips2, button, redirect_type
             * and redirect_url.
             */
            public List<ListEntity> list;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<ListEntity> getList() {
                return list;
            }

            public void setList(List<ListEntity> list) {
                this.list = list;
            }

            /**
             * Entry shown under a navigation title. The explicit no-arg constructor keeps default
             * construction available next to the two constructors that take values.
             */
            public static class ListEntity {

                public String tips;
                public String tips2;
                public String button;
                public int redirect_type;
                public String redirect_url;

                public ListEntity() {
                }

                public String getTips() {
                    return tips;
                }

                public void setTips(String tips) {
                    this.tips = tips;
                }

                public String getTips2() {
                    return tips2;
                }

                public void setTips2(String tips2) {
                    this.tips2 = tips2;
                }

                public String getButton() {
                    return button;
                }

                public void setButton(String button) {
                    this.button = button;
                }

                public int getRedirect_type() {
                    return redirect_type;
                }

                public void setRedirect_type(int redirect_type) {
                    this.redirect_type = redirect_type;
                }

                public String getRedirect_url() {
                    return redirect_url;
                }

                public void setRedirect_url(String redirect_url) {
                    this.redirect_url = redirect_url;
                }

                /**
                 * Leaves redirect_url null, so callers that then follow redirect_url must handle
                 * its absence.
                 */
                public ListEntity(String tips, String tips2, String button, int redirect_type) {
                    this.tips = tips;
                    this.tips2 = tips2;
                    this.button = button;
                    this.redirect_type = redirect_type;
                }

                /**
                 * Same as the four-argument constructor but also sets redirect_url.
                 */
                public ListEntity(String tips, String tips2, String button, int redirect_type, String redirect_url) {
                    this.tips = tips;
                    this.tips2 = tips2;
                    this.button = button;
                    this.redirect_type = redirect_type;
                    this.redirect_url = redirect_url;
                }


            }


        }

        /**
         * Filled from the "wode_top_tutorial" key through the integralStrategy field; two text
         * lines and a url, with no checks on any of them.
         */
        public static class IntegralStrategy {
            public String tips;
            public String tips2;
            public String url;

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public String getTips2() {
                return tips2;
            }

            public void setTips2(String tips2) {
                this.tips2 = tips2;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }


    }
}
