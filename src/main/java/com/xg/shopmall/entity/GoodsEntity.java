/*
 * Models a paged goods response together with the nested entries it and other screens reuse:
 * banner or activity entries (Huodong), goods cards (ActivityInfo), shop blocks (ShopData) and the
 * result holder (ResultEntity) with its item list, shop list and paging values. Each type
 * implements Parcelable so it can be passed between Android components. For each type,
 * writeToParcel and the Parcel constructor must keep the same field order and types, because the
 * reader consumes values strictly in sequence. Several getters compute display values instead of
 * returning the raw field, falling back to a second field when the first is empty, and some of
 * them write the computed value back into the object.
 */
package com.xg.shopmall.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtils2;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品实体类
 */

public class GoodsEntity extends BaseInfo implements Parcelable{

    //商品数据
    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public GoodsEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only result is written, so nothing held by the superclass travels through the parcel;
        // writeParcelable records the concrete class name before the contents and writes a null
        // result as null.
        dest.writeParcelable(this.result, flags);
    }

    public GoodsEntity(Parcel in) {
        // Reads back the single value written in writeToParcel, using the ResultEntity class
        // loader to resolve the recorded class name; a null on the writing side comes back as
        // null.
        this.result = in.readParcelable(ResultEntity.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild GoodsEntity objects from a
     * parcel, and uses newArray for arrays of them.
     */
    public static final Parcelable.Creator<GoodsEntity> CREATOR = new Parcelable.Creator<GoodsEntity>() {
        @Override
        public GoodsEntity createFromParcel(Parcel source) {
            return new GoodsEntity(source);
        }

        @Override
        public GoodsEntity[] newArray(int size) {
            return new GoodsEntity[size];
        }
    };

    /**
     * Banner or activity entry; link and inner_type have fallback fields, redirect_url and
     * redirect_type, that the getters switch to, and it can also carry category entries and goods
     * cards.
     */
    public static class Huodong  implements Parcelable{
        public String title;//banner标题
        public String type;//类型
        public String inner_type;//交互方式
        public String sub_title;//banner子标题
        public String name;//banner名称
        public String image;//图片地址
        public String id;//活动id
        public String link;//链接

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        //商品分类内容
        public ArrayList<HomeItem.Cat3Info> cat3;
        //分类下是商品项
        public List<ActivityInfo> cover_goods;

        /**
         * fid is parceled between cover_goods and redirect_url rather than in declaration order,
         * and the constructor reads it at that same position.
         */
        public String fid;

        public ArrayList<HomeItem.Cat3Info> getCat3() {
            return cat3;
        }

        public void setCat3(ArrayList<HomeItem.Cat3Info> cat3) {
            this.cat3 = cat3;
        }

        public List<ActivityInfo> getCover_goods() {
            return cover_goods;
        }

        public void setCover_goods(List<ActivityInfo> cover_goods) {
            this.cover_goods = cover_goods;
        }


        public String redirect_url;//link为空时使用的链接
        public String redirect_type;//inner_type为空时使用的打开方式
        public String img;
        public String horizontal_image;

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        /**
         * Returns redirect_url whenever CommonUtils2.isEmpty reports link empty, e.g. link "" and
         * redirect_url "a" gives "a"; if both are unset, the fallback value itself is returned,
         * which may be null.
         */
        public String getLink() {
            return CommonUtils2.isEmpty(link)?redirect_url:link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        /**
         * Uses the same fallback as getLink: inner_type when set, otherwise redirect_type, so
         * callers see one opening mode whichever key the data filled.
         */
        public String getInner_type() {
            return CommonUtils2.isEmpty(inner_type)?redirect_type:inner_type;
        }

        public void setInner_type(String inner_type) {
            this.inner_type = inner_type;
        }

        public String getRedirect_url() {
            return redirect_url;
        }

        public void setRedirect_url(String redirect_url) {
            this.redirect_url = redirect_url;
        }

        public String getRedirect_type() {
            return redirect_type;
        }

        public void setRedirect_type(String redirect_type) {
            this.redirect_type = redirect_type;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getHorizontal_image() {
            return horizontal_image;
        }

        public void setHorizontal_image(String horizontal_image) {
            this.horizontal_image = horizontal_image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public int describeContents() {
            return 0;
        }
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is the contract with the Huodong(Parcel) constructor: eight
            // strings, then the two typed lists, then the five remaining strings. Adding a field
            // means inserting it at the same position in both places.
            dest.writeString(this.title);
            dest.writeString(this.type);
            dest.writeString(this.inner_type);
            dest.writeString(this.sub_title);
            dest.writeString(this.name);
            dest.writeString(this.image);
            dest.writeString(this.id);
            dest.writeString(this.link);
            // writeTypedList writes each element through its own writeToParcel and marks a null
            // list so that createTypedArrayList returns null for it.
            dest.writeTypedList(this.cat3);
            dest.writeTypedList(this.cover_goods);
            dest.writeString(this.fid);
            dest.writeString(this.redirect_url);
            dest.writeString(this.redirect_type);
            dest.writeString(this.img);
            dest.writeString(this.horizontal_image);
        }

        public Huodong() {
        }

        /**
         * Reads the values in exactly the order writeToParcel wrote them; the raw link and
         * inner_type are restored, so the getter fallbacks still apply afterwards.
         */
        public Huodong(Parcel in) {
            this.title = in.readString();
            this.type = in.readString();
            this.inner_type = in.readString();
            this.sub_title = in.readString();
            this.name = in.readString();
            this.image = in.readString();
            this.id = in.readString();
            this.link = in.readString();
            this.cat3 = in.createTypedArrayList(HomeItem.Cat3Info.CREATOR);
            this.cover_goods = in.createTypedArrayList(ActivityInfo.CREATOR);
            this.fid = in.readString();
            this.redirect_url = in.readString();
            this.redirect_type = in.readString();
            this.img = in.readString();
            this.horizontal_image = in.readString();
        }

        public static final Parcelable.Creator<Huodong> CREATOR = new Parcelable.Creator<Huodong>() {
            @Override
            public Huodong createFromParcel(Parcel source) {
                return new Huodong(source);
            }

            @Override
            public Huodong[] newArray(int size) {
                return new Huodong[size];
            }
        };
    }



    /**
     * Goods card whose getTitle, getShow_money, getSalesVolume and getOriginal_price turn raw
     * price, coupon and sales fields into display text.
     */
    public static class ActivityInfo implements Parcelable{
        public String price;//价格

        /**
         * Both coupon fields are floats; couponPrice is filled from the JSON key coupon_price and
         * decides what getOriginal_price returns.
         */
        public float coupon_buy_price;

        public String title;//标题
        public String short_title;//短标题
        public String img;

        public String white_img;
        public String hp_rate;

        public String show_money;//预估收益

        /**
         * Filled from the JSON key buy_num; getSalesVolume reads it and may replace an empty value
         * with "0".
         */
        @SerializedName("buy_num")
        public String buyNum;//购买人数

        /**
         * Overwritten by every getSalesVolume call, so a value set through setSalesVolume or read
         * from a parcel is lost once that getter runs.
         */
        public String salesVolume;//销量

        public String original_price;//原价

        @SerializedName("coupon_price")
        public float couponPrice;

        public float getCoupon_buy_price() {
            return coupon_buy_price;
        }

        public void setCoupon_buy_price(float coupon_buy_price) {
            this.coupon_buy_price = coupon_buy_price;
        }

        public float getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(float couponPrice) {
            this.couponPrice = couponPrice;
        }

        public String getShort_title() {
            return short_title;
        }

        public void setShort_title(String short_title) {
            this.short_title = short_title;
        }

        public String getWhite_img() {
            return white_img;
        }

        public void setWhite_img(String white_img) {
            this.white_img = white_img;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTitle() {
            // short_title wins when present and title is the fallback, e.g. short_title "" with
            // title "T" gives "T"; setTitle changes only the fallback.
            return CommonUtils2.isEmpty(short_title)?title:short_title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getHp_rate() {
            return hp_rate;
        }

        public void setHp_rate(String hp_rate) {
            this.hp_rate = hp_rate;
        }

        public String getShow_money() {
            // An empty show_money is presented as "0" without changing the stored field.
            if(CommonUtils2.isEmpty(show_money))return "0";
            return show_money;
        }

        public void setShow_money(String show_money) {
            this.show_money = show_money;
        }

        public String getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(String buyNum) {
            this.buyNum = buyNum;
        }


        /**
         * 销量逻辑处理
         */
        public String getSalesVolume() {
                // 销量返回
                if (CommonUtils2.isNumeric(buyNum)) {

                        // For a numeric buyNum, counts above 9999 are shown in units of ten
                        // thousand using integer division, so 25000 becomes "本月热销2万件" and 19999
                        // becomes "本月热销1万件". A count of 9999 or less is shown as is, e.g. 350
                        // gives "已售350件". The text is stored in salesVolume before it is returned.
                        long volume = Long.parseLong(buyNum);
                        if(volume>9999){
                            salesVolume = "本月热销";
                            salesVolume += volume/10000+"万件";
                        }else{
                            salesVolume = "已售";
                            salesVolume+=buyNum+"件";
                        }

                } else {
                    // For a non-numeric buyNum, an empty value is replaced by "0" in the field
                    // itself, giving "已售0件"; any other text is inserted unchanged between "已售" and
                    // "件".
                    if (CommonUtils2.isEmpty(buyNum)) {
                        buyNum = "0";
                    }
                    salesVolume = "已售";
                    salesVolume = salesVolume + buyNum + "件";
                }
            return salesVolume;
        }

        public void setSalesVolume(String salesVolume) {
            this.salesVolume = salesVolume;
        }

        public String getOriginal_price() {
            // An empty original_price is replaced in the field by "" before the comparison below.
            if(CommonUtils2.isEmpty(original_price))original_price = "";
            // With a positive couponPrice, the current price is shown as the original price; e.g.
            // price "59" with couponPrice 10 returns "59" whatever original_price holds.
            if(couponPrice>0) return price;
            // Without a coupon, an original price equal to price is hidden as "": "59"/"59" gives
            // "", while original "99" with price "59" gives "99". The comparison is on exact
            // strings, so "59" and "59.0" count as different.
            return original_price.equals(price)?"":original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order differs from declaration order, with short_title last after couponPrice;
            // the ActivityInfo(Parcel) constructor reads the same twelve values in the same
            // sequence.
            dest.writeString(this.price);
            dest.writeFloat(this.coupon_buy_price);
            dest.writeString(this.title);
            dest.writeString(this.img);
            dest.writeString(this.white_img);
            dest.writeString(this.hp_rate);
            // The raw show_money, buyNum and original_price are written, not the getter results;
            // salesVolume is whatever the last getSalesVolume call or setter left.
            dest.writeString(this.show_money);
            dest.writeString(this.buyNum);
            dest.writeString(this.salesVolume);
            dest.writeString(this.original_price);
            dest.writeFloat(this.couponPrice);
            dest.writeString(this.short_title);
        }

        public ActivityInfo() {
        }

        /**
         * Restores the raw fields, so the getters recompute their display text from them after
         * unparceling.
         */
        public ActivityInfo(Parcel in) {
            this.price = in.readString();
            this.coupon_buy_price = in.readFloat();
            this.title = in.readString();
            this.img = in.readString();
            this.white_img = in.readString();
            this.hp_rate = in.readString();
            this.show_money = in.readString();
            this.buyNum = in.readString();
            this.salesVolume = in.readString();
            this.original_price = in.readString();
            this.couponPrice = in.readFloat();
            this.short_title = in.readString();
        }

        public static final Creator<ActivityInfo> CREATOR = new Creator<ActivityInfo>() {
            @Override
            public ActivityInfo createFromParcel(Parcel source) {
                return new ActivityInfo(source);
            }

            @Override
            public ActivityInfo[] newArray(int size) {
                return new ActivityInfo[size];
            }
        };
    }


    /**
     * 店铺数据
     */

    public static class ShopData implements Parcelable{
        /**
         * Gson maps the JSON keys pic_path, nick, shop_id and goods_list onto these differently
         * named fields; the other fields use their own names as keys.
         */
        @SerializedName("pic_path")
        public String shopLogo;//店铺LOGO
        @SerializedName("nick")
        public String shopName;//店铺名称
        @SerializedName("shop_id")
        public String shopId;//店铺id
        public String background_pic;//店招

        public String num;

        public TaobaoDetailEntity.ResultEntity.ShopItemEntity shop_item;

        public int source;//来源

        @SerializedName("goods_list")
        public List<ItemInfo> goodsList;

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public TaobaoDetailEntity.ResultEntity.ShopItemEntity getShop_item() {
            return shop_item;
        }

        public void setShop_item(TaobaoDetailEntity.ResultEntity.ShopItemEntity shop_item) {
            this.shop_item = shop_item;
        }

        public List<ItemInfo> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<ItemInfo> goodsList) {
            this.goodsList = goodsList;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public String getBackground_pic() {
            return background_pic;
        }

        public void setBackground_pic(String background_pic) {
            this.background_pic = background_pic;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The ShopData(Parcel) constructor reads these eight values in the same order: five
         * strings, the shop item, the int source, then the goods list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.shopLogo);
            dest.writeString(this.shopName);
            dest.writeString(this.shopId);
            dest.writeString(this.background_pic);
            dest.writeString(this.num);
            // shop_item goes through writeParcelable, which records its class name; the
            // constructor rebuilds it with the ShopItemEntity class loader, and a null item stays
            // null.
            dest.writeParcelable(this.shop_item, flags);
            dest.writeInt(this.source);
            dest.writeTypedList(this.goodsList);
        }

        public ShopData() {
        }

        public ShopData(Parcel in) {
            this.shopLogo = in.readString();
            this.shopName = in.readString();
            this.shopId = in.readString();
            this.background_pic = in.readString();
            this.num = in.readString();
            this.shop_item = in.readParcelable(TaobaoDetailEntity.ResultEntity.ShopItemEntity.class.getClassLoader());
            this.source = in.readInt();
            this.goodsList = in.createTypedArrayList(ItemInfo.CREATOR);
        }

        public static final Parcelable.Creator<ShopData> CREATOR = new Parcelable.Creator<ShopData>() {
            @Override
            public ShopData createFromParcel(Parcel source) {
                return new ShopData(source);
            }

            @Override
            public ShopData[] newArray(int size) {
                return new ShopData[size];
            }
        };
    }






    /**
     * Holds one page of results: the item list from the JSON key list, shop blocks from shop_data,
     * and the paging values all_page, next_page and total.
     */
    public static class ResultEntity implements Parcelable{

        @SerializedName("list")
        public List<ItemInfo> goodsInfo;

        @SerializedName("shop_data")
        public List<ShopData> shopData;
        public int all_page;

        //是否有下一页
        public String next_page;

        /**
         * auth_list is not written by writeToParcel, so it is null on any ResultEntity rebuilt
         * from a parcel.
         */
        public JDURL.Result auth_list;

        public JDURL.Result getAuth_list() {
            return auth_list;
        }

        public void setAuth_list(JDURL.Result auth_list) {
            this.auth_list = auth_list;
        }

        public String getNext_page() {
            return next_page;
        }

        public void setNext_page(String next_page) {
            this.next_page = next_page;
        }

        public List<ShopData> getShopData() {
            return shopData;
        }

        public void setShopData(List<ShopData> shopData) {
            this.shopData = shopData;
        }

        public int getAll_page() {
            return all_page;
        }

        public void setAll_page(int all_page) {
            this.all_page = all_page;
        }

        public int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ItemInfo> getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(List<ItemInfo> goodsInfo) {
            this.goodsInfo = goodsInfo;
        }



        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.goodsInfo);
            // shopData goes through writeList, which tags each element with its type, unlike the
            // typed list above, which is read back with a fixed CREATOR.
            dest.writeList(this.shopData);
            dest.writeInt(this.all_page);
            dest.writeString(this.next_page);
            dest.writeInt(this.total);
        }

        public ResultEntity() {
        }

        public ResultEntity(Parcel in) {
            // The read order mirrors writeToParcel: item list, shop list, all_page, next_page,
            // total.
            this.goodsInfo = in.createTypedArrayList(ItemInfo.CREATOR);
            this.shopData = new ArrayList<ShopData>();
            // readList fills a fresh ArrayList, so a shopData that was null when written comes
            // back as an empty list rather than null; the ShopData class loader resolves the
            // element class recorded by writeList.
            in.readList(this.shopData, ShopData.class.getClassLoader());
            this.all_page = in.readInt();
            this.next_page = in.readString();
            this.total = in.readInt();
        }

        public static final Parcelable.Creator<ResultEntity> CREATOR = new Parcelable.Creator<ResultEntity>() {
            @Override
            public ResultEntity createFromParcel(Parcel source) {
                return new ResultEntity(source);
            }

            @Override
            public ResultEntity[] newArray(int size) {
                return new ResultEntity[size];
            }
        };
    }
}
