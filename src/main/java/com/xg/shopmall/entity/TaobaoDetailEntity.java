/*
 * Holds a product-detail response as Gson-filled fields and lets the whole tree be passed between
 * Android components as a Parcelable. The outer class carries one ResultEntity, which extends
 * ItemInfo and adds shop, review, media, label, seckill and dialog data held in nested Parcelable
 * classes. In each class, writeToParcel writes fields in a fixed order and the Parcel constructor
 * reads them back in that same order. Nested objects travel through writeParcelable/readParcelable
 * or typed lists rebuilt with each class's CREATOR. A few getters choose between alternative JSON
 * fields (title or nick, picUrl or pic_url, pic_size or size). Some fields, such as BuyLayer's
 * show_close and searchChannel and ResultEntity's countdown, are not parcelled and come back at
 * their defaults.
 */
package com.xg.shopmall.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtils2;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer response object: adds one result payload to what BaseInfo holds and parcels that payload
 * as a single nested Parcelable.
 */
public class TaobaoDetailEntity extends BaseInfo implements Parcelable{

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Stays null when Gson finds no matching key in the response, so callers must check it before
     * reading any item data.
     */
    public ResultEntity result;


    /**
     * Detail payload: ItemInfo's fields plus the nested shop, review, media, label, seckill and
     * dialog objects below. Its parcel form is ItemInfo's part first, then this class's fields in
     * the order writeToParcel uses, which the Parcel constructor repeats exactly.
     */
    public static class ResultEntity extends ItemInfo {

        /**
         * Kept as the string received. It is the last value in this class's parcel layout, so a
         * new field must be appended after it in both writeToParcel and the Parcel constructor to
         * keep the two aligned.
         */
        public String fanxian_y;

        public String getFanxian_y() {
            return fanxian_y;
        }

        public void setFanxian_y(String fanxian_y) {
            this.fanxian_y = fanxian_y;
        }

        /**
         * Small label pair reused by titleLabel, dMoneySys and newUserLabel, each filled from its
         * own SerializedName key; type is kept as an int and label as text.
         */
        public static class CommonLab implements Parcelable {

            public int type;
            public String label;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            /**
             * Writes type, then label. A Parcel stores no field names, so the constructor below
             * must read an int and then a string in this same order or it gets the wrong values.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.type);
                dest.writeString(this.label);
            }


            public CommonLab() {
            }

            /**
             * Counterpart of writeToParcel; it reads the same two values in the same order.
             */
            public CommonLab(Parcel in) {
                this.type = in.readInt();
                this.label = in.readString();
            }

            /**
             * Android looks up this public static CREATOR field by name when readParcelable
             * rebuilds a CommonLab; newArray only allocates an empty array of the requested size.
             */
            public static final Creator<CommonLab> CREATOR = new Creator<CommonLab>() {
                @Override
                public CommonLab createFromParcel(Parcel source) {
                    return new CommonLab(source);
                }

                @Override
                public CommonLab[] newArray(int size) {
                    return new CommonLab[size];
                }
            };

            /**
             * Returns 0 because no field holds a file descriptor, the kind of special content this
             * bitmask reports.
             */
            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * Two link strings read from the promotion_url object. Either may be null when the JSON
         * omits it.
         */
        public static class PromotionUrl implements Parcelable {

            public String schema_url;
            public String mobile_url;

            public String getSchema_url() {
                return schema_url;
            }

            public void setSchema_url(String schema_url) {
                this.schema_url = schema_url;
            }

            public String getMobile_url() {
                return mobile_url;
            }

            public void setMobile_url(String mobile_url) {
                this.mobile_url = mobile_url;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes schema_url before mobile_url. A null string is written as a null marker and
             * reads back as null, so unset links stay unset after a round trip.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.schema_url);
                dest.writeString(this.mobile_url);
            }

            public PromotionUrl() {
            }

            public PromotionUrl(Parcel in) {
                this.schema_url = in.readString();
                this.mobile_url = in.readString();
            }

            public static final Creator<PromotionUrl> CREATOR = new Creator<PromotionUrl>() {
                @Override
                public PromotionUrl createFromParcel(Parcel source) {
                    return new PromotionUrl(source);
                }

                @Override
                public PromotionUrl[] newArray(int size) {
                    return new PromotionUrl[size];
                }
            };
        }


        /**
         * Holds from and postage exactly as the JSON gives them, as strings; postage is not parsed
         * into a number anywhere in this class.
         */
        public static class Delivery implements Parcelable {

            public String from;
            public String postage;

            public String getFrom() {
                return from;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            public String getPostage() {
                return postage;
            }

            public void setPostage(String postage) {
                this.postage = postage;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Same two-string layout as the constructor below: from first, then postage.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.from);
                dest.writeString(this.postage);
            }

            public Delivery() {
            }

            public Delivery(Parcel in) {
                this.from = in.readString();
                this.postage = in.readString();
            }

            public static final Creator<Delivery> CREATOR = new Creator<Delivery>() {
                @Override
                public Delivery createFromParcel(Parcel source) {
                    return new Delivery(source);
                }

                @Override
                public Delivery[] newArray(int size) {
                    return new Delivery[size];
                }
            };
        }

        /**
         * Filled from the consumerProtection key through ResultEntity.service. It holds a list of
         * title/desc Items.
         */
        public static class Service implements Parcelable {
            public List<Items> items;

            public List<Items> getItems() {
                return items;
            }

            public void setItems(List<Items> items) {
                this.items = items;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * writeTypedList writes the list size and then each Items through its own
             * writeToParcel, without class names. A null list is written as a length of -1.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeTypedList(this.items);
            }

            public Service() {
            }

            public Service(Parcel in) {
                // createTypedArrayList rebuilds each element with Items.CREATOR and returns null
                // when a null list was written, so a null list and an empty list stay distinct
                // across a parcel.
                this.items = in.createTypedArrayList(Items.CREATOR);
            }

            public static final Creator<Service> CREATOR = new Creator<Service>() {
                @Override
                public Service createFromParcel(Parcel source) {
                    return new Service(source);
                }

                @Override
                public Service[] newArray(int size) {
                    return new Service[size];
                }
            };
        }

        /**
         * One title/desc row of the Service list. Both strings are parcelled in declaration order.
         */
        public static class Items implements Parcelable {

            public String title;
            public String desc;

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

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes title, then desc. The Parcel constructor reads them back in that order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.title);
                dest.writeString(this.desc);
            }

            public Items() {
            }

            public Items(Parcel in) {
                this.title = in.readString();
                this.desc = in.readString();
            }

            public static final Creator<Items> CREATOR = new Creator<Items>() {
                @Override
                public Items createFromParcel(Parcel source) {
                    return new Items(source);
                }

                @Override
                public Items[] newArray(int size) {
                    return new Items[size];
                }
            };
        }

        /**
         * One video entry: videoThumbnailUrl comes from the video_thumbnail_url key, and url from
         * the url key.
         */
        public static class Video implements Parcelable {

            @SerializedName("video_thumbnail_url")
            public String videoThumbnailUrl;
            public String url;

            public String getVideoThumbnailUrl() {
                return videoThumbnailUrl;
            }

            public void setVideoThumbnailUrl(String videoThumbnailUrl) {
                this.videoThumbnailUrl = videoThumbnailUrl;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Thumbnail first, then url; the Parcel constructor must read in this order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.videoThumbnailUrl);
                dest.writeString(this.url);
            }

            public Video() {
            }

            public Video(Parcel in) {
                this.videoThumbnailUrl = in.readString();
                this.url = in.readString();
            }

            public static final Creator<Video> CREATOR = new Creator<Video>() {
                @Override
                public Video createFromParcel(Parcel source) {
                    return new Video(source);
                }

                @Override
                public Video[] newArray(int size) {
                    return new Video[size];
                }
            };
        }

        /**
         * Review block filled from the rate_list key. It is a single object, not a list, and every
         * field, including rate_total_count, is a string.
         */
        public static class RateList implements Parcelable {
            public String rate_total_count;

            public String date_time;

            public String user_name;
            public String head_pic;
            public String content;

            public String getRate_total_count() {
                return rate_total_count;
            }

            public void setRate_total_count(String rate_total_count) {
                this.rate_total_count = rate_total_count;
            }

            public String getDate_time() {
                return date_time;
            }

            public void setDate_time(String date_time) {
                this.date_time = date_time;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Five strings in declaration order; the constructor below reads them back in the same
             * sequence.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.rate_total_count);
                dest.writeString(this.date_time);
                dest.writeString(this.user_name);
                dest.writeString(this.head_pic);
                dest.writeString(this.content);
            }

            public RateList() {
            }

            public RateList(Parcel in) {
                this.rate_total_count = in.readString();
                this.date_time = in.readString();
                this.user_name = in.readString();
                this.head_pic = in.readString();
                this.content = in.readString();
            }

            public static final Creator<RateList> CREATOR = new Creator<RateList>() {
                @Override
                public RateList createFromParcel(Parcel source) {
                    return new RateList(source);
                }

                @Override
                public RateList[] newArray(int size) {
                    return new RateList[size];
                }
            };
        }

        /**
         * Review keyword entry with count, attribute, type and word, all kept as strings,
         * including count.
         */
        public static class RateKeyWords implements Parcelable {

            public String count;
            public String attribute;
            public String type;
            public String word;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getAttribute() {
                return attribute;
            }

            public void setAttribute(String attribute) {
                this.attribute = attribute;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getWord() {
                return word;
            }

            public void setWord(String word) {
                this.word = word;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.count);
                dest.writeString(this.attribute);
                dest.writeString(this.type);
                dest.writeString(this.word);
            }

            public RateKeyWords() {
            }

            /**
             * Sets all four fields in the same order as the parcel layout (count, attribute, type,
             * word), so the argument order matches the Parcel constructor.
             */
            public RateKeyWords(String count, String attribute, String type, String word) {
                this.count = count;
                this.attribute = attribute;
                this.type = type;
                this.word = word;
            }

            /**
             * Reads the four strings in the order writeToParcel wrote them.
             */
            public RateKeyWords(Parcel in) {
                this.count = in.readString();
                this.attribute = in.readString();
                this.type = in.readString();
                this.word = in.readString();
            }

            public static final Creator<RateKeyWords> CREATOR = new Creator<RateKeyWords>() {
                @Override
                public RateKeyWords createFromParcel(Parcel source) {
                    return new RateKeyWords(source);
                }

                @Override
                public RateKeyWords[] newArray(int size) {
                    return new RateKeyWords[size];
                }
            };
        }

        /**
         * Its only state is askAll, which is parcelled as one nested object that may be null.
         */
        public static class Vertical implements Parcelable {


            public AskAllEntity askAll;

            public AskAllEntity getAskAll() {
                return askAll;
            }

            public void setAskAll(AskAllEntity askAll) {
                this.askAll = askAll;
            }

            /**
             * Question-and-answer summary: display strings, two int counters and a list of
             * ModelListEntity rows.
             */
            public static class AskAllEntity implements Parcelable {

                public AskAllEntity() {

                }

                public String title;
                public String askIcon;
                public String askText;
                public String linkUrl;
                /**
                 * These primitive counters default to 0 when the JSON omits them, so 0 cannot be
                 * told apart from an absent value.
                 */
                public int showNum;
                public int questNum;
                /**
                 * Parcelled with writeList and readList, not with the typed-list calls used by the
                 * other classes here.
                 */
                public List<ModelListEntity> modelList;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getAskIcon() {
                    return askIcon;
                }

                public void setAskIcon(String askIcon) {
                    this.askIcon = askIcon;
                }

                public String getAskText() {
                    return askText;
                }

                public void setAskText(String askText) {
                    this.askText = askText;
                }

                public String getLinkUrl() {
                    return linkUrl;
                }

                public void setLinkUrl(String linkUrl) {
                    this.linkUrl = linkUrl;
                }

                public int getShowNum() {
                    return showNum;
                }

                public void setShowNum(int showNum) {
                    this.showNum = showNum;
                }

                public int getQuestNum() {
                    return questNum;
                }

                public void setQuestNum(int questNum) {
                    this.questNum = questNum;
                }

                public List<ModelListEntity> getModelList() {
                    return modelList;
                }

                public void setModelList(List<ModelListEntity> modelList) {
                    this.modelList = modelList;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * One row of modelList, holding askText and answerCountText as strings.
                 */
                public static class ModelListEntity implements Parcelable {

                    public ModelListEntity() {

                    }

                    public String askText;
                    public String answerCountText;

                    public String getAskText() {
                        return askText;
                    }

                    public void setAskText(String askText) {
                        this.askText = askText;
                    }

                    public String getAnswerCountText() {
                        return answerCountText;
                    }

                    public void setAnswerCountText(String answerCountText) {
                        this.answerCountText = answerCountText;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(this.askText);
                        dest.writeString(this.answerCountText);
                    }

                    /**
                     * Reads askText, then answerCountText, the same order in which writeToParcel
                     * above wrote them.
                     */
                    public ModelListEntity(Parcel in) {
                        this.askText = in.readString();
                        this.answerCountText = in.readString();
                    }

                    public static final Creator<ModelListEntity> CREATOR = new Creator<ModelListEntity>() {
                        @Override
                        public ModelListEntity createFromParcel(Parcel source) {
                            return new ModelListEntity(source);
                        }

                        @Override
                        public ModelListEntity[] newArray(int size) {
                            return new ModelListEntity[size];
                        }
                    };
                }

                /**
                 * Writes four strings, two ints and then modelList. writeList sends each element
                 * through writeValue with its class name, so the reader needs a class loader that
                 * can find ModelListEntity.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.title);
                    dest.writeString(this.askIcon);
                    dest.writeString(this.askText);
                    dest.writeString(this.linkUrl);
                    dest.writeInt(this.showNum);
                    dest.writeInt(this.questNum);
                    dest.writeList(this.modelList);
                }

                /**
                 * Reads in writeToParcel's order: the four strings, showNum, questNum, then the
                 * list.
                 */
                public AskAllEntity(Parcel in) {
                    this.title = in.readString();
                    this.askIcon = in.readString();
                    this.askText = in.readString();
                    this.linkUrl = in.readString();
                    this.showNum = in.readInt();
                    this.questNum = in.readInt();
                    // A fresh list is created before readList appends the rows, so modelList is
                    // never null once this constructor returns.
                    this.modelList = new ArrayList<ModelListEntity>();
                    in.readList(this.modelList, ModelListEntity.class.getClassLoader());
                }

                public static final Creator<AskAllEntity> CREATOR = new Creator<AskAllEntity>() {
                    @Override
                    public AskAllEntity createFromParcel(Parcel source) {
                        return new AskAllEntity(source);
                    }

                    @Override
                    public AskAllEntity[] newArray(int size) {
                        return new AskAllEntity[size];
                    }
                };
            }


            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * writeParcelable records AskAllEntity's class name before its fields, so the
             * constructor can find AskAllEntity.CREATOR. A null askAll is written as a null marker
             * and comes back as null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeParcelable(this.askAll, flags);
            }

            public Vertical() {
            }

            public Vertical(Parcel in) {
                // Uses AskAllEntity's class loader to resolve the class name written by
                // writeParcelable.
                this.askAll = in.readParcelable(AskAllEntity.class.getClassLoader());
            }

            public static final Creator<Vertical> CREATOR = new Creator<Vertical>() {
                @Override
                public Vertical createFromParcel(Parcel source) {
                    return new Vertical(source);
                }

                @Override
                public Vertical[] newArray(int size) {
                    return new Vertical[size];
                }
            };
        }

        /**
         * Shop summary inside the result: names, icons, a typed list of ShopScoreEntity ratings
         * and a fromResult flag, which travels in the parcel as a single byte.
         */
        public static class ShopItemEntity implements Parcelable {
            public boolean fromResult;

            public boolean isFromResult() {
                return fromResult;
            }

            public void setFromResult(boolean fromResult) {
                this.fromResult = fromResult;
            }

            /**
             * nick is also the value getTitle returns when title is empty.
             */
            public String nick;
            public String pic_path;
            public List<ShopScoreEntity> shop_score;

            public String getNick() {
                return nick;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public String getPic_path() {
                return pic_path;
            }

            public void setPic_path(String pic_path) {
                this.pic_path = pic_path;
            }

            public List<ShopScoreEntity> getShop_score() {
                return shop_score;
            }

            public void setShop_score(List<ShopScoreEntity> shop_score) {
                this.shop_score = shop_score;
            }


            public String title;
            public String sid;
            public String brandIcon;
            public String creditLevelIcon;

            // Falls back to the shop nick when no title is set
            public String getTitle() {
                // Only the getter applies the fallback. title is parcelled as stored, so a title
                // that CommonUtils2.isEmpty rejects still falls back to nick after a round trip,
                // and neither field is changed.
                return CommonUtils2.isEmpty(title) ? nick : title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSid() {
                return sid;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public String getBrandIcon() {
                return brandIcon;
            }

            public void setBrandIcon(String brandIcon) {
                this.brandIcon = brandIcon;
            }

            public String getCreditLevelIcon() {
                return creditLevelIcon;
            }

            public void setCreditLevelIcon(String creditLevelIcon) {
                this.creditLevelIcon = creditLevelIcon;
            }

            /**
             * One rating row: score, title and level, all strings. The parent rebuilds it through
             * createTypedArrayList with this CREATOR.
             */
            public static class ShopScoreEntity implements Parcelable {

                public String score;
                public String title;
                public String level;

                public String getScore() {
                    return score;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getLevel() {
                    return level;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.score);
                    dest.writeString(this.title);
                    dest.writeString(this.level);
                }

                public ShopScoreEntity() {
                }

                public ShopScoreEntity(Parcel in) {
                    this.score = in.readString();
                    this.title = in.readString();
                    this.level = in.readString();
                }

                public static final Creator<ShopScoreEntity> CREATOR = new Creator<ShopScoreEntity>() {
                    @Override
                    public ShopScoreEntity createFromParcel(Parcel source) {
                        return new ShopScoreEntity(source);
                    }

                    @Override
                    public ShopScoreEntity[] newArray(int size) {
                        return new ShopScoreEntity[size];
                    }
                };
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The order is nick, pic_path, shop_score, title, sid, brandIcon, creditLevelIcon,
             * fromResult, which differs from declaration order. The Parcel constructor follows
             * this write order, not the declarations.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.nick);
                dest.writeString(this.pic_path);
                dest.writeTypedList(this.shop_score);
                dest.writeString(this.title);
                dest.writeString(this.sid);
                dest.writeString(this.brandIcon);
                dest.writeString(this.creditLevelIcon);
                // The boolean is stored as one byte, 1 for true and 0 for false; the constructor
                // treats any nonzero byte as true.
                dest.writeByte(this.fromResult ? (byte) 1 : (byte) 0);
            }

            public ShopItemEntity() {
            }

            public ShopItemEntity(Parcel in) {
                this.nick = in.readString();
                this.pic_path = in.readString();
                // A null shop_score list round-trips as null; otherwise each row is rebuilt with
                // ShopScoreEntity.CREATOR.
                this.shop_score = in.createTypedArrayList(ShopScoreEntity.CREATOR);
                this.title = in.readString();
                this.sid = in.readString();
                this.brandIcon = in.readString();
                this.creditLevelIcon = in.readString();
                this.fromResult = in.readByte() != 0;
            }

            public static final Creator<ShopItemEntity> CREATOR = new Creator<ShopItemEntity>() {
                @Override
                public ShopItemEntity createFromParcel(Parcel source) {
                    return new ShopItemEntity(source);
                }

                @Override
                public ShopItemEntity[] newArray(int size) {
                    return new ShopItemEntity[size];
                }
            };
        }

        /**
         * One image entry of the module_desc_data list. The JSON may carry the URL as pic_url or
         * picUrl and the size as pic_size or size; the getters choose between them.
         */
        public static class DetailDesc implements Parcelable {

            public DetailDesc() {

            }

            /**
             * Sets only picUrl, leaving pic_url, pic_size and size null. getPicUrl then returns
             * the given URL unless CommonUtils2.isEmpty rejects it, and getPic_size returns null.
             */
            public DetailDesc(String picUrl) {
                this.picUrl = picUrl;
            }

            public String pic_url;

            public String picUrl;

            // Falls back to pic_url when picUrl is empty
            public String getPicUrl() {

                // When both URL fields are set, picUrl wins. pic_url is used only when
                // CommonUtils2.isEmpty rejects picUrl; for example, picUrl rejected and pic_url
                // "a.jpg" gives "a.jpg".
                return CommonUtils2.isEmpty(picUrl) ? pic_url : picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public PicSizeEntity pic_size;
            public PicSizeEntity size;

            /**
             * Returns the raw underscored field with no fallback, unlike getPicUrl.
             */
            public String getPic_url() {
                return pic_url;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }

            // Falls back to size when pic_size is absent
            public PicSizeEntity getPic_size() {
                // The test is a null check only, so a pic_size object whose width and height are
                // both 0 still wins over size.
                return pic_size == null ? size : pic_size;
            }

            public void setPic_size(PicSizeEntity pic_size) {
                this.pic_size = pic_size;
            }

            /**
             * Returns size as stored, without consulting pic_size.
             */
            public PicSizeEntity getSize() {
                return size;
            }

            public void setSize(PicSizeEntity size) {
                this.size = size;
            }


            /**
             * Width and height as floats, so fractional values from the JSON are kept. A missing
             * key leaves its dimension at 0.
             */
            public static class PicSizeEntity implements Parcelable {

                public float width;
                public float height;

                public float getHeight() {
                    return height;
                }

                public void setHeight(float height) {
                    this.height = height;
                }

                public float getWidth() {
                    return width;
                }

                public void setWidth(float width) {
                    this.width = width;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes width, then height. The constructor reads in that order, even though the
                 * getters are declared height first.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeFloat(this.width);
                    dest.writeFloat(this.height);
                }

                public PicSizeEntity() {
                }

                public PicSizeEntity(Parcel in) {
                    this.width = in.readFloat();
                    this.height = in.readFloat();
                }

                public static final Creator<PicSizeEntity> CREATOR = new Creator<PicSizeEntity>() {
                    @Override
                    public PicSizeEntity createFromParcel(Parcel source) {
                        return new PicSizeEntity(source);
                    }

                    @Override
                    public PicSizeEntity[] newArray(int size) {
                        return new PicSizeEntity[size];
                    }
                };
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * All four source fields are parcelled, not just the values the getters resolve, so
             * getPicUrl and getPic_size return the same results after unparcelling as before.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.pic_url);
                dest.writeString(this.picUrl);
                dest.writeParcelable(this.pic_size, flags);
                dest.writeParcelable(this.size, flags);
            }

            public DetailDesc(Parcel in) {
                this.pic_url = in.readString();
                this.picUrl = in.readString();
                // Each size object is read with PicSizeEntity's class loader; a null written by
                // writeParcelable comes back as null.
                this.pic_size = in.readParcelable(PicSizeEntity.class.getClassLoader());
                this.size = in.readParcelable(PicSizeEntity.class.getClassLoader());
            }

            public static final Creator<DetailDesc> CREATOR = new Creator<DetailDesc>() {
                @Override
                public DetailDesc createFromParcel(Parcel source) {
                    return new DetailDesc(source);
                }

                @Override
                public DetailDesc[] newArray(int size) {
                    return new DetailDesc[size];
                }
            };
        }

        /**
         * Two BuyLayer dialogs from different JSON keys: buy_layer fills layer, and order_layer
         * below fills layer2. Neither keeps show_close or searchChannel through a parcel.
         */
        @SerializedName("buy_layer")
        public BuyLayer layer;
        public String quan_label_left;
        public String quan_label_right;
        public String shoudan_label_new;
        @SerializedName("order_layer")
        public BuyLayer layer2;

        /**
         * Image URL strings, parcelled with writeStringList and rebuilt with
         * createStringArrayList, so a null list stays null.
         */
        public List<String> lunbo_images;
        public String taolijin;
        /**
         * tongkuan_recommended and is_rate_html are ints that default to 0 when the JSON omits
         * them.
         */
        public int tongkuan_recommended;
        public int is_rate_html;
        public String tj_kf_label;
        /**
         * Declared as ArrayList to match the return type of createTypedArrayList in the Parcel
         * constructor.
         */
        public ArrayList<RateKeyWords> rate_keywords;
        @SerializedName("promotion_url")
        public PromotionUrl promotionUrl;

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        /**
         * Parcelled as a string between shop_goods_num and vertical.
         */
        public String shop_id;

        public Seckill getSeckill() {
            return seckill;
        }

        public BuyLayer getLayer() {
            return layer;
        }

        public void setLayer(BuyLayer layer) {
            this.layer = layer;
        }

        public String getQuan_label_left() {
            return quan_label_left;
        }

        public void setQuan_label_left(String quan_label_left) {
            this.quan_label_left = quan_label_left;
        }

        public String getQuan_label_right() {
            return quan_label_right;
        }

        public void setQuan_label_right(String quan_label_right) {
            this.quan_label_right = quan_label_right;
        }

        public String getShoudan_label_new() {
            return shoudan_label_new;
        }

        public void setShoudan_label_new(String shoudan_label_new) {
            this.shoudan_label_new = shoudan_label_new;
        }

        public BuyLayer getLayer2() {
            return layer2;
        }

        public void setLayer2(BuyLayer layer2) {
            this.layer2 = layer2;
        }

        public PromotionUrl getPromotionUrl() {
            return promotionUrl;
        }

        public void setPromotionUrl(PromotionUrl promotionUrl) {
            this.promotionUrl = promotionUrl;
        }

        public ArrayList<RateKeyWords> getRate_keywords() {
            return rate_keywords;
        }

        public void setRate_keywords(ArrayList<RateKeyWords> rate_keywords) {
            this.rate_keywords = rate_keywords;
        }

        public String getTj_kf_label() {
            return tj_kf_label;
        }

        public void setTj_kf_label(String tj_kf_label) {
            this.tj_kf_label = tj_kf_label;
        }

        /**
         * Filled from price_bottom_label. It shares the CommonLab type with titleLabel and
         * dMoneySys.
         */
        @SerializedName("price_bottom_label")
        public CommonLab newUserLabel;

        public CommonLab getNewUserLabel() {
            return newUserLabel;
        }

        public void setNewUserLabel(CommonLab newUserLabel) {
            this.newUserLabel = newUserLabel;
        }

        public int getIs_rate_html() {
            return is_rate_html;
        }

        public void setIs_rate_html(int is_rate_html) {
            this.is_rate_html = is_rate_html;
        }

        public int getTongkuan_recommended() {
            return tongkuan_recommended;
        }

        public void setTongkuan_recommended(int tongkuan_recommended) {
            this.tongkuan_recommended = tongkuan_recommended;
        }

        public Service getService() {
            return service;
        }

        public void setService(Service service) {
            this.service = service;
        }

        public Delivery getDelivery() {
            return delivery;
        }

        public void setDelivery(Delivery delivery) {
            this.delivery = delivery;
        }

        /**
         * Parcelled right after is_rate_html as a nested object that may be null.
         */
        public Delivery delivery;

        /**
         * The JSON key consumerProtection maps here, so the Java name service differs from the
         * key.
         */
        @SerializedName("consumerProtection")
        public Service service;

        public String getTaolijin() {
            return taolijin;
        }

        public void setTaolijin(String taolijin) {
            this.taolijin = taolijin;
        }

        public CommonLab getdMoneySys() {
            return dMoneySys;
        }

        public void setdMoneySys(CommonLab dMoneySys) {
            this.dMoneySys = dMoneySys;
        }

        /**
         * Filled from price_left_label; the accessor names getdMoneySys and setdMoneySys follow
         * this field name.
         */
        @SerializedName("price_left_label")
        public CommonLab dMoneySys;

        /**
         * Parcelled near the end, after tj_kf_label and before share_goods_money.
         */
        public String fl_info_link;

        public String getFl_info_link() {
            return fl_info_link;
        }

        public void setFl_info_link(String fl_info_link) {
            this.fl_info_link = fl_info_link;
        }

        /**
         * Filled from module_desc_data. Each entry resolves its URL and size through the
         * DetailDesc getters.
         */
        @SerializedName("module_desc_data")
        public List<DetailDesc> detailDesc;

        public List<DetailDesc> getDetailDesc() {
            return detailDesc;
        }

        public void setDetailDesc(List<DetailDesc> detailDesc) {
            this.detailDesc = detailDesc;
        }


        /**
         * Filled from rate_list as a single RateList object.
         */
        @SerializedName("rate_list")
        public RateList rateList;
        public int shop_goods_num;

        public List<Video> videos;

        public List<Video> getVideos() {
            return videos;
        }

        public void setVideos(List<Video> videos) {
            this.videos = videos;
        }

        public RateList getRateList() {
            return rateList;
        }

        public void setRateList(RateList rateList) {
            this.rateList = rateList;
        }

        public int getShop_goods_num() {
            return shop_goods_num;
        }

        public void setShop_goods_num(int shop_goods_num) {
            this.shop_goods_num = shop_goods_num;
        }

        /**
         * Nested shop summary. Its own getTitle falls back to nick, separately from shop_name
         * here.
         */
        public ShopItemEntity shop_item;
        public String shop_name;
        public String desc_url;

        public String getTaobao_desc_url() {
            return taobao_desc_url;
        }

        public void setTaobao_desc_url(String taobao_desc_url) {
            this.taobao_desc_url = taobao_desc_url;
        }

        /**
         * Held separately from desc_url. Both are parcelled, desc_url first.
         */
        public String taobao_desc_url;

        public Vertical vertical;

        public Vertical getVertical() {
            return vertical;
        }

        public void setVertical(Vertical vertical) {
            this.vertical = vertical;
        }

        public String getDesc_url() {
            return desc_url;
        }

        public void setDesc_url(String desc_url) {
            this.desc_url = desc_url;
        }


        /**
         * Coupon link string; parcelled second, right after shop_name.
         */
        public String coupon_url;

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getCoupon_url() {
            return coupon_url;
        }

        public void setCoupon_url(String coupon_url) {
            this.coupon_url = coupon_url;
        }

        public int getIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(int isFavorite) {
            this.isFavorite = isFavorite;
        }

        /**
         * Filled from is_favorite as an int, 0 when the key is absent.
         */
        @SerializedName("is_favorite")
        public int isFavorite;
        public ShopItemEntity getShop_item() {
            return shop_item;
        }

        public void setShop_item(ShopItemEntity shop_item) {
            this.shop_item = shop_item;
        }

        public List<String> getLunbo_images() {
            return lunbo_images;
        }

        public void setLunbo_images(List<String> lunbo_images) {
            this.lunbo_images = lunbo_images;
        }

        /**
         * Filled from title_left_label, and parcelled first among the three CommonLab labels.
         */
        @SerializedName("title_left_label")
        public CommonLab titleLabel;

        public CommonLab getTitleLabel() {
            return titleLabel;
        }

        public void setTitleLabel(CommonLab titleLabel) {
            this.titleLabel = titleLabel;
        }

        public long getCountdown() {
            return countdown;
        }

        public void setCountdown(long countdown) {
            this.countdown = countdown;
        }

        public String getShare_goods_button() {
            return share_goods_button;
        }

        public void setShare_goods_button(String share_goods_button) {
            this.share_goods_button = share_goods_button;
        }

        public String getShare_goods_money() {
            return share_goods_money;
        }

        public void setShare_goods_money(String share_goods_money) {
            this.share_goods_money = share_goods_money;
        }

        public String getShare_goods_url() {
            return share_goods_url;
        }

        public void setShare_goods_url(String share_goods_url) {
            this.share_goods_url = share_goods_url;
        }


        /**
         * Not written by writeToParcel, so it reads back as 0 after a parcel round trip;
         * share_goods_button below likewise reads back as null.
         */
        public long countdown;

        public String share_goods_button;
        public String share_goods_money;
        public String share_goods_url;


        /**
         * Nested seckill block, parcelled after quan_label_right; null when the JSON has no
         * seckill key.
         */
        public Seckill seckill;

        public void setSeckill(Seckill seckill) {
            this.seckill = seckill;
        }

        /**
         * Seckill data: fangxian_price and price as strings, seckill_price and sheng_price as
         * doubles, int start_status and timing, a time string, a rules URL and two BuyLayer
         * dialogs.
         */
        public static class Seckill implements Parcelable {
            public String fangxian_price;
            public double seckill_price;
            public double sheng_price;
            public String price;
            public int start_status;
            public int timing;
            public String time;

            public BuyLayer order_layer;
            public BuyLayer btn_layer;
            public String seckill_rules_url;

            public String getFangxian_price() {
                return fangxian_price;
            }

            public Seckill() {
            }

            /**
             * Reads in writeToParcel's order, where seckill_rules_url comes before the two layers
             * even though it is declared after them.
             */
            public Seckill(Parcel in) {
                fangxian_price = in.readString();
                seckill_price = in.readDouble();
                sheng_price = in.readDouble();
                price = in.readString();
                start_status = in.readInt();
                timing = in.readInt();
                time = in.readString();
                seckill_rules_url = in.readString();
                // Both layers come back without the sender's show_close and searchChannel, because
                // BuyLayer does not parcel those two fields.
                order_layer = in.readParcelable(BuyLayer.class.getClassLoader());
                btn_layer = in.readParcelable(BuyLayer.class.getClassLoader());
            }

            public void setFangxian_price(String fangxian_price) {
                this.fangxian_price = fangxian_price;
            }

            public double getSeckill_price() {
                return seckill_price;
            }

            public void setSeckill_price(double seckill_price) {
                this.seckill_price = seckill_price;
            }

            public double getSheng_price() {
                return sheng_price;
            }

            public void setSheng_price(double sheng_price) {
                this.sheng_price = sheng_price;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getStart_status() {
                return start_status;
            }

            public void setStart_status(int start_status) {
                this.start_status = start_status;
            }

            public int getTiming() {
                return timing;
            }

            public void setTiming(int timing) {
                this.timing = timing;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public BuyLayer getOrder_layer() {
                return order_layer;
            }

            public void setOrder_layer(BuyLayer order_layer) {
                this.order_layer = order_layer;
            }

            public BuyLayer getBtn_layer() {
                return btn_layer;
            }

            public void setBtn_layer(BuyLayer btn_layer) {
                this.btn_layer = btn_layer;
            }

            public String getSeckill_rules_url() {
                return seckill_rules_url;
            }

            public void setSeckill_rules_url(String seckill_rules_url) {
                this.seckill_rules_url = seckill_rules_url;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The two doubles go through writeDouble and the two ints through writeInt, and each
             * is read back with the matching call in the same position.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.fangxian_price);
                dest.writeDouble(this.seckill_price);
                dest.writeDouble(this.sheng_price);
                dest.writeString(this.price);
                dest.writeInt(this.start_status);
                dest.writeInt(this.timing);
                dest.writeString(this.time);
                dest.writeString(this.seckill_rules_url);
                dest.writeParcelable(this.order_layer, flags);
                dest.writeParcelable(this.btn_layer, flags);
            }

            public static final Creator<Seckill> CREATOR = new Creator<Seckill>() {
                @Override
                public Seckill createFromParcel(Parcel source) {
                    return new Seckill(source);
                }

                @Override
                public Seckill[] newArray(int size) {
                    return new Seckill[size];
                }
            };
        }

        /**
         * Dialog text model: tip1, tip2, title, btn, tips and tips2 strings, plus show_close and
         * searchChannel ints that only JSON, setters or the three-argument constructor fill.
         */
        public static class BuyLayer implements Parcelable {
            public int show_close;
            /**
             * Initialised to 1. Gson builds BuyLayer through the public no-arg constructor, so a
             * JSON object without searchChannel keeps 1 rather than 0.
             */
            public int searchChannel = 1;
            public String tip1;
            public String tip2;
            public String title;
            public String btn;
            public String tips;
            public String tips2;

            public int getShow_close() {
                return show_close;
            }

            public void setShow_close(int show_close) {
                this.show_close = show_close;
            }

            public int getSearchChannel() {
                return searchChannel;
            }

            public void setSearchChannel(int searchChannel) {
                this.searchChannel = searchChannel;
            }

            public String getTip1() {
                return tip1;
            }

            public void setTip1(String tip1) {
                this.tip1 = tip1;
            }

            public String getTip2() {
                return tip2;
            }

            public void setTip2(String tip2) {
                this.tip2 = tip2;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getBtn() {
                return btn;
            }

            public void setBtn(String btn) {
                this.btn = btn;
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

            @Override
            public int describeContents() {
                return 0;
            }

            // show_close and searchChannel are not parcelled
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.tip1);
                dest.writeString(this.tip2);
                dest.writeString(this.title);
                dest.writeString(this.btn);
                dest.writeString(this.tips);
                dest.writeString(this.tips2);
            }

            public BuyLayer() {
            }

            /**
             * Builds a layer from tip1, tip2 and a channel. title, btn, tips and tips2 stay null,
             * and show_close stays 0.
             */
            public BuyLayer(String tip1, String tip2, int searchChannel) {
                this.tip1 = tip1;
                this.tip2 = tip2;
                this.searchChannel = searchChannel;
            }

            /**
             * Reads the six strings in write order. The field initialiser still runs, so
             * searchChannel is 1 and show_close is 0 whatever the sender held; a sender with
             * searchChannel 3 yields 1 here.
             */
            public BuyLayer(Parcel in) {
                this.tip1 = in.readString();
                this.tip2 = in.readString();
                this.title = in.readString();
                this.btn = in.readString();
                this.tips = in.readString();
                this.tips2 = in.readString();
            }

            public static final Creator<BuyLayer> CREATOR = new Creator<BuyLayer>() {
                @Override
                public BuyLayer createFromParcel(Parcel source) {
                    return new BuyLayer(source);
                }

                @Override
                public BuyLayer[] newArray(int size) {
                    return new BuyLayer[size];
                }
            };
        }

        /**
         * No-arg constructor: fields start null, 0 or false until Gson or the setters fill them.
         */
        public ResultEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // ItemInfo's part goes first. ResultEntity(Parcel) calls super(in) before reading its
            // own fields, so both sides stay aligned.
            super.writeToParcel(dest, flags);
            dest.writeString(this.shop_name);
            dest.writeString(this.coupon_url);
            dest.writeInt(this.isFavorite);
            // Nested objects are written with their class names so readParcelable can find each
            // CREATOR; a null one is written as a null marker.
            dest.writeParcelable(this.shop_item, flags);
            dest.writeString(this.desc_url);
            dest.writeString(this.taobao_desc_url);
            dest.writeStringList(this.lunbo_images);
            dest.writeParcelable(this.rateList, flags);
            dest.writeString(this.share_goods_url);
            // Typed lists carry no class names per element, so the constructor must pass the
            // matching CREATOR for each: Video for videos, DetailDesc for detailDesc.
            dest.writeTypedList(this.videos);
            dest.writeTypedList(this.detailDesc);
            dest.writeInt(this.is_rate_html);
            dest.writeParcelable(this.delivery, flags);
            dest.writeParcelable(this.service, flags);
            dest.writeInt(this.tongkuan_recommended);
            dest.writeInt(this.shop_goods_num);
            dest.writeString(this.shop_id);
            dest.writeParcelable(this.vertical, flags);
            dest.writeTypedList(this.rate_keywords);
            dest.writeString(this.shoudan_label_new);
            dest.writeString(this.quan_label_left);
            // layer precedes layer2 here and in the constructor. Swapping one side would put the
            // buy_layer and order_layer texts into the wrong fields.
            dest.writeParcelable(this.layer, flags);
            dest.writeParcelable(this.layer2, flags);
            dest.writeString(this.quan_label_right);
            dest.writeParcelable(this.seckill, flags);
            dest.writeString(this.taolijin);
            dest.writeParcelable(this.titleLabel, flags);
            dest.writeParcelable(this.dMoneySys, flags);
            dest.writeParcelable(this.newUserLabel, flags);
            dest.writeParcelable(this.promotionUrl, flags);
            dest.writeString(this.tj_kf_label);
            dest.writeString(this.fl_info_link);
            dest.writeString(this.share_goods_money);
            // Last value written; the constructor's final read must remain fanxian_y.
            dest.writeString(this.fanxian_y);
        }


        /**
         * Mirrors writeToParcel line by line. Adding a parcelled field means inserting its read at
         * the same position as its write.
         */
        public ResultEntity(Parcel in) {
            super(in);
            this.shop_name = in.readString();
            this.coupon_url = in.readString();
            this.isFavorite = in.readInt();
            // Each nested object is read with its own class's loader so the class name written by
            // writeParcelable resolves to that class's CREATOR.
            this.shop_item = in.readParcelable(ShopItemEntity.class.getClassLoader());
            this.desc_url = in.readString();
            this.taobao_desc_url = in.readString();
            // Returns null when a null list was written, so lunbo_images keeps its null state.
            this.lunbo_images = in.createStringArrayList();
            this.rateList = in.readParcelable(RateList.class.getClassLoader());
            this.share_goods_url = in.readString();
            this.videos = in.createTypedArrayList(ResultEntity.Video.CREATOR);
            this.detailDesc = in.createTypedArrayList(DetailDesc.CREATOR);
            this.is_rate_html = in.readInt();
            this.delivery = in.readParcelable(Delivery.class.getClassLoader());
            this.service = in.readParcelable(Service.class.getClassLoader());
            this.tongkuan_recommended = in.readInt();
            this.shop_goods_num = in.readInt();
            this.shop_id = in.readString();
            this.vertical = in.readParcelable(Vertical.class.getClassLoader());
            // The RateKeyWords CREATOR rebuilds each keyword entry; a null list written by
            // writeTypedList comes back as null.
            this.rate_keywords = in.createTypedArrayList(ResultEntity.RateKeyWords.CREATOR);
            this.shoudan_label_new = in.readString();
            this.quan_label_left = in.readString();
            this.layer = in.readParcelable(BuyLayer.class.getClassLoader());
            this.layer2 = in.readParcelable(BuyLayer.class.getClassLoader());
            this.quan_label_right = in.readString();
            this.seckill = in.readParcelable(Seckill.class.getClassLoader());
            this.taolijin = in.readString();
            this.titleLabel = in.readParcelable(CommonLab.class.getClassLoader());
            this.dMoneySys = in.readParcelable(CommonLab.class.getClassLoader());
            this.newUserLabel = in.readParcelable(CommonLab.class.getClassLoader());
            this.promotionUrl = in.readParcelable(PromotionUrl.class.getClassLoader());
            this.tj_kf_label = in.readString();
            this.fl_info_link = in.readString();
            this.share_goods_money = in.readString();
            this.fanxian_y = in.readString();
        }

        /**
         * Android uses this CREATOR when readParcelable in the outer class rebuilds result, and
         * when an Intent or Bundle carrying a ResultEntity is unparcelled.
         */
        public static final Creator<ResultEntity> CREATOR = new Creator<ResultEntity>() {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes result through writeParcelable, which records ResultEntity's class name before
        // its fields; a null result is written as a null marker.
        dest.writeParcelable(this.result, flags);
    }

    /**
     * Empty constructor, used when an instance is built before result is assigned, for example by
     * Gson or the setter.
     */
    public TaobaoDetailEntity() {
    }

    public TaobaoDetailEntity(Parcel in) {
        super(in);
        // Uses ResultEntity's class loader to resolve the class name written by writeParcelable; a
        // null marker yields a null result.
        this.result = in.readParcelable(ResultEntity.class.getClassLoader());
    }

    /**
     * Entry point Android uses to rebuild the whole response from a parcel. It delegates to the
     * Parcel constructor, which in turn reads the nested result.
     */
    public static final Creator<TaobaoDetailEntity> CREATOR = new Creator<TaobaoDetailEntity>() {
        @Override
        public TaobaoDetailEntity createFromParcel(Parcel source) {
            return new TaobaoDetailEntity(source);
        }

        @Override
        public TaobaoDetailEntity[] newArray(int size) {
            return new TaobaoDetailEntity[size];
        }
    };
}
