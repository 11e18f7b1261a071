/*
 * Gson-bound model of one home-page response. The outer object carries a category's id, name, fid,
 * image and comment, plus a result whose ResultEntity gathers every home section. Each section is
 * parsed into its own nested type, either from the JSON key named in @SerializedName or, when
 * there is none, from the field name. SeckillInfo, SeckillNav, Cat3Info and NewUserActivity also
 * implement Parcelable; each writes its fields in a fixed order that its Parcel constructor reads
 * back in the same order. EditRecommend is the only type whose getters do more than return a
 * field: they substitute default titles.
 */
package com.xg.shopmall.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtils2;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * HomeItem's own five string fields use the same JSON keys as Cat3Info, whose cat_img is mapped
 * onto catImg; all section data lives under result.
 */
public class HomeItem extends BaseInfo {

    public String id;
    public String name;
    public String fid;
    public String cat_img;
    public String comment;
    /**
     * Left null when the response has no "result" object, so every section lookup must check it
     * first.
     */
    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public String getCat_img() {
        return cat_img;
    }

    public String getComment() {
        return comment;
    }

    public String getFid() {
        return fid;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCat_img(String cat_img) {
        this.cat_img = cat_img;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Filled from the "top_activity_type_four" object of ResultEntity. Every scalar here,
     * including dates, ids, sort, status and position, is kept as the raw String the server sent,
     * so any numeric or date use needs parsing by the caller.
     */
    public static class TopActivityTypeFourEntity {

        public String admin;
        public String cat_id;
        public String color;
        /**
         * create_dt, end_date, start_date and update_dt are plain Strings; nothing in this class
         * compares or validates them.
         */
        public String create_dt;
        public String device;
        public String end_date;
        public String horizontal_image;
        public String id;
        public String image;
        public String img_source;
        public String inner_type;
        public String link;
        public String location;
        public String name;
        public String position;
        public String show_mode;
        public String sort;
        public String start_date;
        public String status;
        public String title;
        public String type;
        public String update_dt;
        public String sub_title;
        public String user_type;
        public String user_uids;
        /**
         * Nested blocks, each with its own image, link type, link URL and activity id; null when
         * the key is absent, empty when the array is empty.
         */
        public List<SubBlockEntity> sub_block;

        public String getAdmin() {
            return admin;
        }

        public String getCat_id() {
            return cat_id;
        }

        public String getColor() {
            return color;
        }

        public String getCreate_dt() {
            return create_dt;
        }

        public String getDevice() {
            return device;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getHorizontal_image() {
            return horizontal_image;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getImg_source() {
            return img_source;
        }

        public String getInner_type() {
            return inner_type;
        }

        public String getLink() {
            return link;
        }

        public String getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }

        public String getShow_mode() {
            return show_mode;
        }

        public String getSort() {
            return sort;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getStatus() {
            return status;
        }

        public List<SubBlockEntity> getSub_block() {
            return sub_block;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUpdate_dt() {
            return update_dt;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getUser_uids() {
            return user_uids;
        }

        public void setAdmin(String admin) {
            this.admin = admin;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setCreate_dt(String create_dt) {
            this.create_dt = create_dt;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public void setHorizontal_image(String horizontal_image) {
            this.horizontal_image = horizontal_image;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setImg_source(String img_source) {
            this.img_source = img_source;
        }

        public void setInner_type(String inner_type) {
            this.inner_type = inner_type;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setShow_mode(String show_mode) {
            this.show_mode = show_mode;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSub_block(List<SubBlockEntity> sub_block) {
            this.sub_block = sub_block;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdate_dt(String update_dt) {
            this.update_dt = update_dt;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public void setUser_uids(String user_uids) {
            this.user_uids = user_uids;
        }

        /**
         * One entry of sub_block: an image URL paired with a link type, a link URL and an activity
         * id, all Strings with no parsing or checks.
         */
        public static class SubBlockEntity {

            public String activity_id;
            public String img_url;
            public String link_type;
            public String link_url;

            public String getActivity_id() {
                return activity_id;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getLink_type() {
                return link_type;
            }

            public String getLink_url() {
                return link_url;
            }

            public void setActivity_id(String activity_id) {
                this.activity_id = activity_id;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public void setLink_type(String link_type) {
                this.link_type = link_type;
            }

            public void setLink_url(String link_url) {
                this.link_url = link_url;
            }
        }
    }

    /**
     * Read from ResultEntity's "auction" key: one top background image plus the entry list.
     */
    public static class Auction {

        public String top_background_img;

        /**
         * The JSON array is keyed "list"; this annotation lets the Java field carry a different
         * name, so renaming the field leaves parsing unchanged, but changing the annotation value
         * does not.
         */
        @SerializedName("list")
        public List<ActionItem> actionItem;

        public List<ActionItem> getActionItem() {
            return actionItem;
        }

        public String getTop_background_img() {
            return top_background_img;
        }

        public void setActionItem(List<ActionItem> actionItem) {
            this.actionItem = actionItem;
        }

        public void setTop_background_img(String top_background_img) {
            this.top_background_img = top_background_img;
        }

        /**
         * Each entry has only a title and an image URL.
         */
        public static class ActionItem {

            public String title;
            public String img;

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }


    /**
     * Parsed from "seckill_activity": an int count_down and a list of SeckillNav entries, each
     * with its own goods. An absent count_down leaves 0, which cannot be told apart from a sent 0.
     */
    public static class SeckillInfo implements Parcelable {

        public int count_down;
        public List<SeckillNav> nav;

        public int getCount_down() {
            return count_down;
        }

        public List<SeckillNav> getNav() {
            return nav;
        }

        public void setCount_down(int count_down) {
            this.count_down = count_down;
        }

        public void setNav(List<SeckillNav> nav) {
            this.nav = nav;
        }

        /**
         * 0 tells the framework that the parcel holds no file descriptors; the other Parcelable
         * types here return the same.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList stores each element through writeValue, which for a Parcelable records its
            // class name, so reading it back needs a class loader that can find SeckillNav.
            dest.writeList(this.nav);
            dest.writeInt(this.count_down);
        }

        /**
         * No-arg constructor, used when Gson builds instances from JSON; Parcel data goes through
         * the other constructor.
         */
        public SeckillInfo() {
        }

        /**
         * nav is always a fresh ArrayList here, and readList adds nothing when the stored count is
         * negative, so a null nav written out comes back as an empty list rather than null.
         */
        public SeckillInfo(Parcel in) {
            this.nav = new ArrayList<SeckillNav>();
            // SeckillNav's class loader resolves the class names that writeList stored.
            in.readList(this.nav, SeckillNav.class.getClassLoader());
            this.count_down = in.readInt();
        }

        /**
         * The framework looks up this static field by its exact name to rebuild SeckillInfo from a
         * Parcel; newArray lets it allocate typed arrays.
         */
        public static final Creator<SeckillInfo> CREATOR = new Creator<SeckillInfo>() {
            @Override
            public SeckillInfo createFromParcel(Parcel source) {
                return new SeckillInfo(source);
            }

            @Override
            public SeckillInfo[] newArray(int size) {
                return new SeckillInfo[size];
            }
        };
    }

    /**
     * One navigation entry of the seckill section: a label, a status, a seckill id, a time and the
     * goods under it. All scalars are Strings, kept as sent.
     */
    public static class SeckillNav implements Parcelable {

        public String label;
        public String status;
        /**
         * JSON key "seckill_id" maps to the camel-case field.
         */
        @SerializedName("seckill_id")
        public String seckillId;
        /**
         * Goods are ItemInfo objects, which must themselves be Parcelable, because writeTypedList
         * and ItemInfo.CREATOR are used below.
         */
        public List<ItemInfo> goods;

        public List<ItemInfo> getGoods() {
            return goods;
        }

        public String getLabel() {
            return label;
        }

        public String getSeckillId() {
            return seckillId;
        }

        public String getStatus() {
            return status;
        }

        public void setGoods(List<ItemInfo> goods) {
            this.goods = goods;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setSeckillId(String seckillId) {
            this.seckillId = seckillId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Declared after the accessors, but written last in writeToParcel and read last in the
         * Parcel constructor; its place in that order, not in the source, is what counts.
         */
        public String time;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public SeckillNav() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.label);
            dest.writeString(this.status);
            dest.writeString(this.seckillId);
            // writeTypedList writes a -1 count for a null list, which createTypedArrayList turns
            // back into null, so null goods survive the round trip, unlike nav in SeckillInfo.
            dest.writeTypedList(this.goods);
            dest.writeString(this.time);
        }

        public SeckillNav(Parcel in) {
            this.label = in.readString();
            this.status = in.readString();
            this.seckillId = in.readString();
            // ItemInfo.CREATOR rebuilds each element, and the result is a new ArrayList.
            this.goods = in.createTypedArrayList(ItemInfo.CREATOR);
            this.time = in.readString();
        }

        public static final Parcelable.Creator<SeckillNav> CREATOR = new Parcelable.Creator<SeckillNav>() {
            @Override
            public SeckillNav createFromParcel(Parcel source) {
                return new SeckillNav(source);
            }

            @Override
            public SeckillNav[] newArray(int size) {
                return new SeckillNav[size];
            }
        };
    }


    /**
     * Holds the same five fields as HomeItem itself and is read from the "cat3_info" array of
     * ResultEntity; unlike HomeItem, it can be passed through a Parcel.
     */
    public static class Cat3Info implements Parcelable {

        public String id;
        public String name;
        public String fid;
        /**
         * JSON key "cat_img" maps to catImg here, whereas HomeItem keeps the snake-case name as
         * its field.
         */
        @SerializedName("cat_img")
        public String catImg;
        public String comment;

        public String getCatImg() {
            return catImg;
        }

        public String getComment() {
            return comment;
        }

        public String getFid() {
            return fid;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }


        public void setCatImg(String catImg) {
            this.catImg = catImg;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }


        public Cat3Info() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.fid);
            dest.writeString(this.catImg);
            dest.writeString(this.comment);
        }

        public Cat3Info(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.fid = in.readString();
            this.catImg = in.readString();
            this.comment = in.readString();
        }

        public static final Parcelable.Creator<Cat3Info> CREATOR = new Parcelable.Creator<Cat3Info>() {
            @Override
            public Cat3Info createFromParcel(Parcel source) {
                return new Cat3Info(source);
            }

            @Override
            public Cat3Info[] newArray(int size) {
                return new Cat3Info[size];
            }
        };
    }


    /**
     * Parsed from "new_people_activity": a label, a link URL, an int type and a goods list.
     */
    public static class NewUserActivity implements Parcelable {

        public String label;
        public String link_url;
        /**
         * An int, so an absent key leaves 0, which callers cannot tell apart from a sent 0.
         */
        public int type;
        @SerializedName("goods_info")
        public List<ItemInfo> goodsInfo;

        public List<ItemInfo> getGoodsInfo() {
            return goodsInfo;
        }

        public String getLabel() {
            return label;
        }

        public String getLink_url() {
            return link_url;
        }

        public int getType() {
            return type;
        }

        public void setGoodsInfo(List<ItemInfo> goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public void setType(int type) {
            this.type = type;
        }

        public NewUserActivity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.label);
            dest.writeString(this.link_url);
            dest.writeTypedList(this.goodsInfo);
            dest.writeInt(this.type);
        }

        public NewUserActivity(Parcel in) {
            this.label = in.readString();
            this.link_url = in.readString();
            this.goodsInfo = in.createTypedArrayList(ItemInfo.CREATOR);
            this.type = in.readInt();
        }

        public static final Parcelable.Creator<NewUserActivity> CREATOR = new Parcelable.Creator<NewUserActivity>() {
            @Override
            public NewUserActivity createFromParcel(Parcel source) {
                return new NewUserActivity(source);
            }

            @Override
            public NewUserActivity[] newArray(int size) {
                return new NewUserActivity[size];
            }
        };
    }

    /**
     * Parsed from "edit_recommend". It holds two section titles and a goods list, and its title
     * getters return fixed default strings when the fields are empty.
     */
    public static class EditRecommend {
        /**
         * JSON key "jinxuan_title" fills the field spelled jingxuanTitle; only the annotation
         * value has to match the server key.
         */
        @SerializedName("jinxuan_title")
        public String jingxuanTitle;
        @SerializedName("edit_title")
        public String editTitle;
        @SerializedName("edit_goods")
        public List<ItemInfo> editGoods;

        public List<ItemInfo> getEditGoods() {
            return editGoods;
        }

        // Falls back to a default title when the server sends none
        public String getEditTitle() {
            // The raw field is left unchanged: reading editTitle directly skips the fallback, and
            // after setEditTitle(null) this getter still returns the default.
            return CommonUtils2.isEmpty(editTitle) ? "编辑精选 每天更新" : editTitle;
        }

        /**
         * Same rule for the other title: when CommonUtils2.isEmpty reports jingxuanTitle empty, a
         * fixed default string is returned in its place.
         */
        public String getJingxuanTitle() {
            return CommonUtils2.isEmpty(jingxuanTitle) ? "为你精选宝贝" : jingxuanTitle;
        }

        public void setEditGoods(List<ItemInfo> editGoods) {
            this.editGoods = editGoods;
        }

        public void setEditTitle(String editTitle) {
            this.editTitle = editTitle;
        }

        public void setJingxuanTitle(String jingxuanTitle) {
            this.jingxuanTitle = jingxuanTitle;
        }
    }


    /**
     * Collects every home-page section from one "result" object. Each section is independent, and
     * any of them is null when its key is missing, while the int and double fields fall back to 0.
     */
    public static class ResultEntity {
        public Auction auction;
        /**
         * JSON key "cat3_info" gives the category list, each entry a Parcelable Cat3Info.
         */
        @SerializedName("cat3_info")
        public List<Cat3Info> cat3Infos;
        /**
         * JSON key "new_people_activity"; the accessors keep the field name nNewUserActivity as it
         * stands.
         */
        @SerializedName("new_people_activity")
        public NewUserActivity nNewUserActivity;

        public Auction getAuction() {
            return auction;
        }

        public void setAuction(Auction auction) {
            this.auction = auction;
        }

        public EditRecommend getEdit_recommend() {
            return edit_recommend;
        }

        public void setEdit_recommend(EditRecommend edit_recommend) {
            this.edit_recommend = edit_recommend;
        }

        public NewUserActivity getnNewUserActivity() {
            return nNewUserActivity;
        }

        public void setnNewUserActivity(NewUserActivity nNewUserActivity) {
            this.nNewUserActivity = nNewUserActivity;
        }

        /**
         * Declared after its accessors and carrying no annotation, so the JSON key is the field
         * name "edit_recommend".
         */
        public EditRecommend edit_recommend;
        @SerializedName("seckill_activity")
        public SeckillInfo seckillInfo;
        @SerializedName("top_activity_type_four")
        public TopActivityTypeFourEntity activity4;
        /**
         * Three lists share the element type GoodsEntity.Huodong: this one is keyed by its own
         * field name, topBanner by "top_activity_type_third" and banner by
         * "top_activity_type_two".
         */
        public List<GoodsEntity.Huodong> top_activity_type_one;
        @SerializedName("top_activity_type_third")
        public List<GoodsEntity.Huodong> topBanner;
        @SerializedName("top_activity_type_two")
        public List<GoodsEntity.Huodong> banner;
        public String notice;
        /**
         * The goods array arrives under the key "data" and is read into goodsInfo.
         */
        @SerializedName("data")
        public List<ItemInfo> goodsInfo;
        /**
         * next_page is a String, while all_page and total are ints; an absent int reads as 0, so a
         * 0 may mean either that none was sent or that the value is zero.
         */
        public String next_page;
        public int all_page;
        public int total;
        /**
         * ms is a double and zhuijia_flag a String, both kept as sent; any test on the flag
         * compares text.
         */
        public double ms;
        public String zhuijia_flag;

        public double getMs() {
            return ms;
        }

        public void setMs(double ms) {
            this.ms = ms;
        }

        public TopActivityTypeFourEntity getActivity4() {
            return activity4;
        }

        public void setActivity4(TopActivityTypeFourEntity activity4) {
            this.activity4 = activity4;
        }

        public SeckillInfo getSeckillInfo() {
            return seckillInfo;
        }

        public void setSeckillInfo(SeckillInfo seckillInfo) {
            this.seckillInfo = seckillInfo;
        }

        public List<GoodsEntity.Huodong> getTopBanner() {
            return topBanner;
        }

        public void setTopBanner(List<GoodsEntity.Huodong> topBanner) {
            this.topBanner = topBanner;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getZhuijia_flag() {
            return zhuijia_flag;
        }

        public void setZhuijia_flag(String zhuijia_flag) {
            this.zhuijia_flag = zhuijia_flag;
        }

        public List<GoodsEntity.Huodong> getBanner() {
            return banner;
        }

        public void setBanner(List<GoodsEntity.Huodong> banner) {
            this.banner = banner;
        }

        public List<Cat3Info> getCat3Infos() {
            return cat3Infos;
        }

        public void setCat3Infos(List<Cat3Info> cat3Infos) {
            this.cat3Infos = cat3Infos;
        }

        public List<GoodsEntity.Huodong> getTop_activity_type_one() {
            return top_activity_type_one;
        }

        public void setTop_activity_type_one(List<GoodsEntity.Huodong> top_activity_type_one) {
            this.top_activity_type_one = top_activity_type_one;
        }


        public List<ItemInfo> getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(List<ItemInfo> goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public String getNext_page() {
            return next_page;
        }

        public void setNext_page(String next_page) {
            this.next_page = next_page;
        }

        public int getAll_page() {
            return all_page;
        }

        public void setAll_page(int all_page) {
            this.all_page = all_page;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

    }
}
