/*
 * Holds one goods entry for a shop list, filled from JSON by Gson (some fields renamed with
 * @SerializedName) or by setters, and passed between Android components as a Parcelable. Most
 * accessors return fields as stored, but several build display values on read: the price prefix,
 * the shown price, the comparison price, the sales text, the title and the image. getItemType
 * exposes itemType so a multi-type list adapter can choose a layout per entry. getOriginal_price,
 * getSalesVolume and isHongbaoLabel write back into fields, so calling them before writeToParcel
 * changes what is parcelled. The Parcel constructor and writeToParcel must keep the same field
 * order.
 */
package com.xg.shopmall.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.settings.AppConfig;
import app.util.CommonUtils2;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Implements MultiItemEntity for the list adapter's view-type lookup and Parcelable for Intent or
 * Bundle transfer, with CREATOR at the bottom.
 */
public class ItemInfo implements MultiItemEntity, Parcelable {
    /**
     * Starts at 1 for every new instance and is returned unchanged by getItemType; the Parcel
     * constructor overwrites it first, so a parcelled copy keeps the sender's type.
     */
    public int itemType = 1;

    public int sort_type;
    public String sortStr;

    public List<GoodsEntity.ActivityInfo> getActivity() {
        return activity;
    }

    public String getActivity_sid() {
        return activity_sid;
    }

    public float getBack_money() {
        return back_money;
    }

    public String getBegin_date() {
        return begin_date;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public String getBybt_buy_url() {
        return bybt_buy_url;
    }

    public List<HomeItem.Cat3Info> getCat3Infos() {
        return cat3Infos;
    }

    public String getCat_id2() {
        return cat_id2;
    }

    public String getCommission() {
        return commission;
    }

    public float getCouponBuyPrice() {
        return couponBuyPrice;
    }

    public String getCouponId() {
        return couponId;
    }

    public float getCouponPrice() {
        return couponPrice;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getFanxian_label() {
        return fanxian_label;
    }

    public String getFenggeci_id() {
        return fenggeci_id;
    }

    public String getFenggeci_type() {
        return fenggeci_type;
    }

    public String getG_type() {
        return g_type;
    }

    public int getGoods_buy_status() {
        return goods_buy_status;
    }

    public String getGoods_status() {
        return goods_status;
    }

    public String getHp_rate() {
        return hp_rate;
    }

    public GoodsEntity.Huodong getHuodong() {
        return huodong;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getIntegral() {
        // A stored "0" is turned into null so callers can treat zero and absent the same way; any
        // other value, including an empty string, is returned as is.
        if ("0".equals(integral)) {
            return null;
        }
        return integral;
    }

    public String getIs_baoyou() {
        return is_baoyou;
    }

    public String getIs_bybt() {
        return is_bybt;
    }

    public int getIs_search() {
        return is_search;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getJiageqian_label() {
        // Falls back to the prefix from getMoneySys when jiageqian_label is empty by
        // CommonUtils2.isEmpty, so callers always get some prefix text.
        return !CommonUtils2.isEmpty(jiageqian_label) ? jiageqian_label : getMoneySys();
    }

    public String getJiangjia_label() {
        return jiangjia_label;
    }

    public String getLabel() {
        // yunfeixian stands in only when label is empty and yunfeixian is not; getLabelV2 below
        // skips this fallback and returns label as stored.
        if (CommonUtils2.isEmpty(label) && !CommonUtils2.isEmpty(yunfeixian)) {
            return yunfeixian;
        }
        return label;
    }

    public String getLabelV2() {
        return label;
    }

    public String getLimit_num() {
        return limit_num;
    }

    public String getMaterialId() {
        return materialId;
    }

    /**
     * Chooses the prefix shown before the price. Example with is_zhaohuidingdan false: X = 2.5
     * gives "到手￥"; X = 0 and couponPrice = 5 gives "券后￥"; both zero gives "现价￥". When
     * is_zhaohuidingdan is true, X is ignored and is_seckill comes first, so "秒杀￥" can only come
     * from that branch.
     */
    public String getMoneySys() {
        if (!is_zhaohuidingdan) {
            if (X > 0) {
                return "到手￥";
            } else {
                if (couponPrice > 0) {
                    return "券后￥";
                } else {
                    return "现价￥";
                }
            }
        } else {
            if (is_seckill) {
                return "秒杀￥";
            } else if (couponPrice > 0) {
                return "券后￥";
            } else {
                return "现价￥";
            }
        }
    }

    public String getNew_cat_id2() {
        return new_cat_id2;
    }

    public String getNew_cat_name() {
        return new_cat_name;
    }

    public String getNew_cat_name2() {
        return new_cat_name2;
    }

    public String getOrigin() {
        return origin;
    }

    public String getOriginal_price() {
        // Null or empty is turned into "" in the field itself. This keeps the equals call below
        // from throwing, and the change stays on the object and is parcelled.
        if (CommonUtils2.isEmpty(original_price)) {
            original_price = "";
        }
        // With a coupon, the shown price is couponBuyPrice (see getShowPrice), so the plain price
        // becomes the comparison value and original_price is not used.
        if (this.couponPrice > 0f) {
            return price;
        }
        // Without a coupon, original_price is returned only when it differs from price as text.
        // Example: price "99" and original_price "129" gives "129", while "99" and "99" gives "".
        // Text comparison means "99" and "99.0" count as different.
        return !original_price.equals(price) ? original_price : "";
    }

    public String getPage() {
        return page;
    }

    public int getPosition() {
        return position;
    }

    public String getPrice() {
        return price;
    }

    public int getProgress() {
        return progress;
    }

    public String getPrompt_tag() {
        return prompt_tag;
    }

    public String getProps_name() {
        return props_name;
    }

    public String getRecommend_reason() {
        return recommend_reason;
    }

    /**
     * 销量大于9999显示"本月热销X万件"，大于0显示"已售X件"
     *
     * @return 销量文案
     */
    public String getSalesVolume() {
        // When CommonUtils2.isNumeric accepts buyNum it is parsed as a long. Integer division
        // drops the remainder: 25000 gives "本月热销2万件", 10000 gives "本月热销1万件", 350 gives "已售350件".
        // At 0 or below, salesVolume is left as it was, so the method returns the value from
        // setSalesVolume, the parcel or an earlier call.
        if (CommonUtils2.isNumeric(buyNum)) {
            long volume = Long.parseLong(buyNum);
            if (volume > 9999) {
                salesVolume = "本月热销";
                salesVolume += volume / 10000 + "万件";
            } else if (volume > 0) {
                salesVolume = "已售";
                salesVolume += buyNum + "件";
            }
        } else {
            // A non-numeric buyNum is shown as it is. An empty one is first replaced by "0" in the
            // field, which gives "已售0件" and also changes what getBuyNum and the parcel return
            // later.
            if (CommonUtils2.isEmpty(buyNum)) {
                buyNum = "0";
            }
            salesVolume = "已售";
            salesVolume += buyNum + "件";
        }
        // The text is kept in salesVolume as well as returned, so it travels with the object when
        // parcelled.
        return salesVolume;
    }

    public int getSearch_channel() {
        return search_channel;
    }

    public String getSearch_id() {
        return search_id;
    }

    public String getSearch_layer_label() {
        return search_layer_label;
    }

    public float getSeckill_price() {
        return seckill_price;
    }

    public String getSheng_money() {
        return sheng_money;
    }

    public String getShort_title() {
        return short_title;
    }

    public String getShowImg() {
        // The white-background image is used only when the global AppConfig switch is on and
        // whiteImg is non-empty; otherwise img is returned, even if img is null.
        if (AppConfig.isWhiteImg() && !TextUtils.isEmpty(whiteImg)) {
            return whiteImg;
        } else {
            return img;
        }
    }

    /**
     * Picks the same value that getOriginal_price leaves out: couponBuyPrice when a coupon exists,
     * otherwise price.
     */
    public String getShowPrice() {
        //　券后价还是原价
        if (getCouponPrice() > 0) {
            // Float-to-String concatenation formats the float: 19.9f gives "19.9" and 20f gives
            // "20.0", unlike the server text returned by getPrice.
            return getCouponBuyPrice() + "";
        } else {
            return getPrice();
        }
    }

    public String getShow_money() {
        return show_money;
    }

    public String getSortStr() {
        return sortStr;
    }

    public int getSort_type() {
        return sort_type;
    }

    public int getSource() {
        // Maps the stored code on every read: 4 gives 2, 3 gives 3, and any other value (0, 1, 2,
        // 5, negatives) gives 1. setSource and the parcel keep the raw code, so this mapping is
        // never stored.
        int shopType = this.source;
        if (shopType == 4) {
            return 2;
        } else {
            if (shopType == 3) {
                return 3;
            } else {
                return 1;
            }
        }
    }

    public String getSource_id() {
        return source_id;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTime() {
        return time;
    }

    /**
     * 短标题为空时显示标题，否则显示短标题
     */
    public String getTitle() {
        return CommonUtils2.isEmpty(short_title) ? title : short_title;
    }

    public String getTitleV2() {
        // Returns the raw title without the short_title preference that getTitle applies.
        return title;
    }

    public int getTongkuan_tuijian_num() {
        return tongkuan_tuijian_num;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public String getType() {
        return type;
    }


    public String getWant_buy_tip() {
        return want_buy_tip;
    }

    public String getWhiteImg() {
        return whiteImg;
    }

    public float getX() {
        return X;
    }

    public String getXixuan() {
        return xixuan;
    }

    public String getYunfeixian() {
        return yunfeixian;
    }

    public boolean isClick() {
        return isClick;
    }

    public boolean isHead() {
        return isHead;
    }

    public boolean isHongbaoLabel() {
        // Worked out again on every call and written into isHongbaoLabel, so a value from the
        // parcel or a direct field write is replaced. It is true when is_zhaohuidingdan is false
        // and X > 0, or when is_seckill is true in either mode. For example, is_zhaohuidingdan
        // false, X = 0 and is_seckill true gives true, even though getMoneySys gives no "秒杀￥"
        // prefix there.
        if (!is_zhaohuidingdan && X > 0) {
            isHongbaoLabel = true;
        } else {
            if (is_seckill) {
                isHongbaoLabel = true;
            } else {
                isHongbaoLabel = false;
            }
        }
        return isHongbaoLabel;
    }

    public boolean isIs_jingxuan() {
        return is_jingxuan;
    }

    public boolean isIs_seckill() {
        return is_seckill;
    }

    public boolean isIs_zhaohuidingdan() {
        return is_zhaohuidingdan;
    }

    public boolean isShowFeed() {
        return isShowFeed;
    }

    public boolean isYouxian() {
        return isYouxian;
    }

    public void setActivity(List<GoodsEntity.ActivityInfo> activity) {
        this.activity = activity;
    }

    public void setActivity_sid(String activity_sid) {
        this.activity_sid = activity_sid;
    }

    public void setBack_money(float back_money) {
        this.back_money = back_money;
    }

    public void setBegin_date(String begin_date) {
        this.begin_date = begin_date;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public void setBybt_buy_url(String bybt_buy_url) {
        this.bybt_buy_url = bybt_buy_url;
    }

    public void setCat3Infos(List<HomeItem.Cat3Info> cat3Infos) {
        this.cat3Infos = cat3Infos;
    }

    public void setCat_id2(String cat_id2) {
        this.cat_id2 = cat_id2;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCouponBuyPrice(float couponBuyPrice) {
        this.couponBuyPrice = couponBuyPrice;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * A value above 0 switches getShowPrice to couponBuyPrice, makes getOriginal_price return
     * price, and changes the prefix from getMoneySys.
     */
    public void setCouponPrice(float couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setFanxian_label(String fanxian_label) {
        this.fanxian_label = fanxian_label;
    }

    public void setFenggeci_id(String fenggeci_id) {
        this.fenggeci_id = fenggeci_id;
    }

    public void setFenggeci_type(String fenggeci_type) {
        this.fenggeci_type = fenggeci_type;
    }

    public void setG_type(String g_type) {
        this.g_type = g_type;
    }

    public void setGoods_buy_status(int goods_buy_status) {
        this.goods_buy_status = goods_buy_status;
    }

    public void setGoods_status(String goods_status) {
        this.goods_status = goods_status;
    }

    public void setHead(boolean head) {
        isHead = head;
    }

    public void setHp_rate(String hp_rate) {
        this.hp_rate = hp_rate;
    }

    public void setHuodong(GoodsEntity.Huodong huodong) {
        this.huodong = huodong;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setIs_baoyou(String is_baoyou) {
        this.is_baoyou = is_baoyou;
    }

    public void setIs_bybt(String is_bybt) {
        this.is_bybt = is_bybt;
    }

    public void setIs_jingxuan(boolean is_jingxuan) {
        this.is_jingxuan = is_jingxuan;
    }

    public void setIs_search(int is_search) {
        this.is_search = is_search;
    }

    public void setIs_seckill(boolean is_seckill) {
        this.is_seckill = is_seckill;
    }

    public void setIs_zhaohuidingdan(boolean is_zhaohuidingdan) {
        this.is_zhaohuidingdan = is_zhaohuidingdan;
    }

    public void setJiageqian_label(String jiageqian_label) {
        this.jiageqian_label = jiageqian_label;
    }

    public void setJiangjia_label(String jiangjia_label) {
        this.jiangjia_label = jiangjia_label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLimit_num(String limit_num) {
        this.limit_num = limit_num;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setNew_cat_id2(String new_cat_id2) {
        this.new_cat_id2 = new_cat_id2;
    }

    public void setNew_cat_name(String new_cat_name) {
        this.new_cat_name = new_cat_name;
    }

    public void setNew_cat_name2(String new_cat_name2) {
        this.new_cat_name2 = new_cat_name2;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * A null passed here is not rejected; getOriginal_price replaces it with "" the next time it
     * runs.
     */
    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setPrompt_tag(String prompt_tag) {
        this.prompt_tag = prompt_tag;
    }

    public void setProps_name(String props_name) {
        this.props_name = props_name;
    }

    public void setRecommend_reason(String recommend_reason) {
        this.recommend_reason = recommend_reason;
    }

    /**
     * Kept only until the next getSalesVolume call, which replaces it unless buyNum is numeric and
     * 0 or below.
     */
    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    public void setSearch_channel(int search_channel) {
        this.search_channel = search_channel;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public void setSearch_layer_label(String search_layer_label) {
        this.search_layer_label = search_layer_label;
    }

    public void setSeckill_price(float seckill_price) {
        this.seckill_price = seckill_price;
    }

    public void setSheng_money(String sheng_money) {
        this.sheng_money = sheng_money;
    }

    public void setShort_title(String short_title) {
        this.short_title = short_title;
    }

    public void setShowFeed(boolean showFeed) {
        isShowFeed = showFeed;
    }

    public void setShow_money(String show_money) {
        this.show_money = show_money;
    }

    public void setSortStr(String sortStr) {
        this.sortStr = sortStr;
    }

    public void setSort_type(int sort_type) {
        this.sort_type = sort_type;
    }

    /**
     * Stores the raw code; getSource maps it again on each read.
     */
    public void setSource(int source) {
        this.source = source;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTongkuan_tuijian_num(int tongkuan_tuijian_num) {
        this.tongkuan_tuijian_num = tongkuan_tuijian_num;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWant_buy_tip(String want_buy_tip) {
        this.want_buy_tip = want_buy_tip;
    }

    public void setWhiteImg(String whiteImg) {
        this.whiteImg = whiteImg;
    }

    /**
     * Used only when is_zhaohuidingdan is false: there X > 0 makes getMoneySys show "到手￥" and
     * makes isHongbaoLabel true.
     */
    public void setX(float x) {
        X = x;
    }

    public void setXixuan(String xixuan) {
        this.xixuan = xixuan;
    }

    public void setYouxian(boolean youxian) {
        isYouxian = youxian;
    }

    public void setYunfeixian(String yunfeixian) {
        this.yunfeixian = yunfeixian;
    }

    // 是否是头布局
    public boolean isHead;

    public String page;
    public String type;
    public int position;

    public String id;
    public String g_type;
    public String source_id;
    // 类目信息
    public String new_cat_id2; // 二级类目ID
    public String new_cat_name;
    public String new_cat_name2;
    public String xixuan;
    public String fenggeci_type;
    public String props_name;
    public String fenggeci_id;

    // 商品信息
    public String img;
    @SerializedName(value = "white_img")
    public String whiteImg; // 白底图

    public String recommend_reason; // 推荐理由

    public String short_title; //短标题
    public String title;
    public String cat_id2;
    public String sub_title; //商品副标题
    public String activity_sid; // 活动ID

    public String yunfeixian;

    public String label;// 标签
    public String is_baoyou; // 是否全网包邮
    public String prompt_tag;
    public String goods_status;

    public GoodsEntity.Huodong huodong;
    public List<GoodsEntity.ActivityInfo> activity;

    public int goods_buy_status; // 预售商品库存状态

    public int progress; // 预售进度
    public boolean is_jingxuan; // 是否是精选
    public boolean is_zhaohuidingdan; // 是否是招惠定单模式
    public float X; // 实时返利
    public float back_money;//可获红包

    public boolean isYouxian; //是否为优选商品
    // 显示价格信息
    public boolean isClick;
    public String hp_rate;
    public String jiangjia_label;
    /**
     * Starts as "0" so getShowPrice and getOriginal_price have a value before JSON or a setter
     * fills it; Gson or the parcel can still set it to null.
     */
    public String price = "0";
    @SerializedName(value = "coupon_buy_price")
    public float couponBuyPrice;//券后价(购买价格)
    @SerializedName(value = "coupon_id")
    public String couponId;//优惠券ID
    /**
     * Starts as ""; getOriginal_price also resets null or empty to "" before comparing.
     */
    public String original_price = ""; //原价
    public String commission;//佣金
    @SerializedName(value = "coupon_price")
    public float couponPrice;//优惠券面额
    public String jiageqian_label;
    public List<HomeItem.Cat3Info> cat3Infos; //三级类目
    public boolean isShowFeed;
    public String sheng_money;
    public String topTitle;
    public String want_buy_tip;
    public String show_money;
    /**
     * Cache for isHongbaoLabel(): the method overwrites it, so its own value only matters to code
     * that reads the field directly.
     */
    public boolean isHongbaoLabel;

    public String fanxian_label;

    @SerializedName(value = "buy_num")
    public String buyNum; // 销量

    public String search_layer_label;
    /**
     * Filled by getSalesVolume and carried through the parcel; it is not derived until that method
     * runs.
     */
    public String salesVolume; // 销量文案

    public String is_bybt;//百亿补贴
    public String couponUrl;//优惠券链接
    public String integral; // 积分
    public String bybt_buy_url;//百亿补贴购买链接
    public String materialId;
    public String search_id;
    public String origin;
    public int source;

    public int tongkuan_tuijian_num; //同款推荐数目
    //---------------秒杀标签-----------------
    public boolean is_seckill;//是否加入秒杀
    public String limit_num;//秒杀限购额度
    public float seckill_price;//秒杀金额
    public int is_search;//是否是搜索

    public String begin_date;//专题开始时间
    public String end_date;//专题结束时间

    /**
     * Has no getter or setter in this class; it and searchContent are written and read only by the
     * parcel methods and by direct field access.
     */
    public boolean isSingleSourceId;
    public String searchContent;

    /**
     * Defaults to 1 only for new instances; the Parcel constructor replaces it with the sent
     * value.
     */
    public int search_channel = 1;

    public String time;

    public ItemInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel is a plain sequence
     * with no keys, so a field added, removed or moved on one side only makes every later read
     * take the wrong value or type.
     */
    public ItemInfo(Parcel in) {
        itemType = in.readInt();

        sort_type = in.readInt();
        sortStr = in.readString();

        // Each createTypedArrayList pairs with a writeTypedList call at the same position; a null
        // list is written as a length of -1 and read back as null, not as an empty list.
        activity = in.createTypedArrayList(GoodsEntity.ActivityInfo.CREATOR);
        cat3Infos = in.createTypedArrayList(HomeItem.Cat3Info.CREATOR);
        // Pairs with writeParcelable, which writes the class name first; the Huodong class loader
        // is needed to create that class again when reading.
        huodong = in.readParcelable(GoodsEntity.Huodong.class.getClassLoader());

        new_cat_name = in.readString();
        new_cat_name2 = in.readString();
        page = in.readString();

        id = in.readString();
        source_id = in.readString();
        title = in.readString();
        img = in.readString();
        whiteImg = in.readString();
        source = in.readInt();
        couponPrice = in.readFloat();
        couponBuyPrice = in.readFloat();

        begin_date = in.readString();
        end_date = in.readString();

        couponId = in.readString();
        short_title = in.readString();
        g_type = in.readString();
        // Booleans go through the parcel as single bytes, 1 for true and 0 for false; any non-zero
        // byte reads back as true.
        isHead = in.readByte() != 0;
        hp_rate = in.readString();
        price = in.readString();
        jiangjia_label = in.readString();
        tongkuan_tuijian_num = in.readInt();
        origin = in.readString();
        position = in.readInt();
        xixuan = in.readString();
        fenggeci_type = in.readString();
        props_name = in.readString();
        fenggeci_id = in.readString();
        type = in.readString();
        isClick = in.readByte() != 0;
        sub_title = in.readString();
        activity_sid = in.readString();
        cat_id2 = in.readString();
        isShowFeed = in.readByte() != 0;
        topTitle = in.readString();
        new_cat_id2 = in.readString();
        yunfeixian = in.readString();

        is_baoyou = in.readString();
        integral = in.readString();
        want_buy_tip = in.readString();
        show_money = in.readString();

        isHongbaoLabel = in.readByte() != 0;
        label = in.readString();
        // salesVolume and isHongbaoLabel come back as they were when sent; isHongbaoLabel is
        // worked out again on the next isHongbaoLabel() call, and salesVolume on the next
        // getSalesVolume() call unless buyNum is numeric and 0 or below.
        salesVolume = in.readString();
        is_seckill = in.readByte() != 0;
        goods_status = in.readString();
        seckill_price = in.readFloat();
        limit_num = in.readString();
        goods_buy_status = in.readInt();
        progress = in.readInt();
        is_jingxuan = in.readByte() != 0;
        is_zhaohuidingdan = in.readByte() != 0;
        X = in.readFloat();
        jiageqian_label = in.readString();
        back_money = in.readFloat();
        isYouxian = in.readByte() != 0;
        isSingleSourceId  = in.readByte() != 0;
        this.searchContent = in.readString();

        this.original_price = in.readString();

        this.search_layer_label = in.readString();
        this.commission = in.readString();
        this.fanxian_label = in.readString();
        this.buyNum = in.readString();
        search_channel = in.readInt();
        search_id = in.readString();
        materialId = in.readString();
        couponUrl = in.readString();
        is_bybt = in.readString();
        bybt_buy_url = in.readString();
        is_search = in.readInt();
        recommend_reason = in.readString();
        time = in.readString();

    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor field by field; any new field must be
        // added at the same position on both sides.
        dest.writeInt(itemType);

        dest.writeInt(sort_type);
        dest.writeString(sortStr);

        // A null list or null huodong can be written; the reading side gives back null.
        dest.writeTypedList(activity);
        dest.writeTypedList(cat3Infos);
        dest.writeParcelable(huodong, flags);

        dest.writeString(new_cat_name);
        dest.writeString(new_cat_name2);
        dest.writeString(page);


        dest.writeString(id);
        dest.writeString(source_id);

        dest.writeString(title);

        dest.writeString(img);
        dest.writeString(whiteImg);
        dest.writeInt(source);
        dest.writeFloat(couponPrice);
        dest.writeFloat(couponBuyPrice);

        dest.writeString(begin_date);
        dest.writeString(end_date);

        dest.writeString(couponId);
        dest.writeString(short_title);
        dest.writeString(g_type);
        dest.writeByte((byte) (isHead ? 1 : 0));
        dest.writeString(hp_rate);
        dest.writeString(price);
        dest.writeString(jiangjia_label);
        dest.writeInt(tongkuan_tuijian_num);
        dest.writeString(origin);
        dest.writeInt(position);
        dest.writeString(xixuan);
        dest.writeString(fenggeci_type);
        dest.writeString(props_name);
        dest.writeString(fenggeci_id);
        dest.writeString(type);
        dest.writeByte((byte) (isClick ? 1 : 0));
        dest.writeString(sub_title);
        dest.writeString(activity_sid);
        dest.writeString(cat_id2);
        dest.writeByte((byte) (isShowFeed ? 1 : 0));
        dest.writeString(topTitle);
        dest.writeString(new_cat_id2);

        dest.writeString(yunfeixian);
        dest.writeString(is_baoyou);
        dest.writeString(integral);
        dest.writeString(want_buy_tip);
        dest.writeString(show_money);

        dest.writeByte((byte) (isHongbaoLabel ? 1 : 0));
        dest.writeString(label);
        // Writes the stored salesVolume and isHongbaoLabel values as they are, so a getter that
        // has not run yet leaves its earlier value in the parcel.
        dest.writeString(salesVolume);
        dest.writeByte((byte) (is_seckill ? 1 : 0));
        dest.writeString(goods_status);
        dest.writeFloat(seckill_price);
        dest.writeString(limit_num);
        dest.writeInt(goods_buy_status);
        dest.writeInt(progress);
        dest.writeByte((byte) (is_jingxuan ? 1 : 0));
        dest.writeByte((byte) (is_zhaohuidingdan ? 1 : 0));
        dest.writeFloat(X);
        dest.writeString(jiageqian_label);
        dest.writeFloat(back_money);
        dest.writeByte((byte) (isYouxian ? 1 : 0));
        dest.writeByte((byte) (isSingleSourceId ? 1 : 0));
        dest.writeString(searchContent);

        dest.writeString(original_price);
        dest.writeString(search_layer_label);
        dest.writeString(commission);
        dest.writeString(fanxian_label);
        dest.writeString(buyNum);
        dest.writeInt(search_channel);
        dest.writeString(search_id);
        dest.writeString(materialId);
        dest.writeString(couponUrl);
        dest.writeString(is_bybt);
        dest.writeString(bybt_buy_url);
        dest.writeInt(is_search);

        dest.writeString(recommend_reason);
        dest.writeString(time);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances; createFromParcel hands off
     * to the Parcel constructor, and newArray gives a typed array of nulls for the given size.
     */
    public static final Creator<ItemInfo> CREATOR = new Creator<ItemInfo>() {
        @Override
        public ItemInfo createFromParcel(Parcel in) {
            return new ItemInfo(in);
        }

        @Override
        public ItemInfo[] newArray(int size) {
            return new ItemInfo[size];
        }
    };
}
