/*
 * Models the share and invite response. Its result carries a short link, share images, text and
 * tips, the user's nick and avatar, invite counters, two money strings, and nested ShareInfo and
 * ShareWx objects. ResultEntity, ShareInfo and ShareImgEntity implement Parcelable. Each writes
 * its fields in a fixed sequence that its Parcel constructor reads back in the same order. The
 * poster Bitmaps are transient, so Gson's default exclusion skips them; they hold only what
 * setPoster stores.
 */
package com.xg.shopmall.entity;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ShareAPPInfo extends BaseInfo {
    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * The share payload. It can be filled from JSON or rebuilt from a Parcel through CREATOR.
     */
    public static class ResultEntity implements Parcelable {
        public int type;
        public String short_url;
        public List<ShareImgEntity> share_img;
        public String title;
        public String content;
        public String tips;
        public String nick;
        public String headimg;
        // 邀请码
        public String invite_code;
        // 朋友数
        public String friend_num;
        // 朋友下单数
        public String friend_order_num;
        // 朋友购物邀请积分
        public String invite_integral;
        // 分享链接
        @SerializedName("share_yaoqing")
        public ShareInfo shareInfo;
        /**
         * A nested object for the WeChat share text. ShareWx is a plain class and does not
         * implement Parcelable.
         */
        public ShareWx share_wx;
        public boolean isShowGalay;
        public String qiang_friend_hongbao_money;
        public String friend_shopping_money;
        /**
         * Being transient, this is skipped by Gson and by Java serialization. It is only ever set
         * through setPoster.
         */
        public transient Bitmap poster;

        public String getFriend_shopping_money() {
            return friend_shopping_money;
        }

        public String getQiang_friend_hongbao_money() {
            return qiang_friend_hongbao_money;
        }

        public String getContent() {
            return content;
        }

        public String getFriend_num() {
            return friend_num;
        }

        public String getFriend_order_num() {
            return friend_order_num;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getInvite_integral() {
            return invite_integral;
        }

        public String getNick() {
            return nick;
        }

        public Bitmap getPoster() {
            return poster;
        }

        public ShareInfo getShareInfo() {
            return shareInfo;
        }

        public List<ShareImgEntity> getShare_img() {
            return share_img;
        }

        public ShareWx getShare_wx() {
            return share_wx;
        }

        public String getShort_url() {
            return short_url;
        }

        public String getTips() {
            return tips;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFriend_num(String friend_num) {
            this.friend_num = friend_num;
        }

        public void setFriend_order_num(String friend_order_num) {
            this.friend_order_num = friend_order_num;
        }

        public void setFriend_shopping_money(String friend_shopping_money) {
            this.friend_shopping_money = friend_shopping_money;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public void setInvite_integral(String invite_integral) {
            this.invite_integral = invite_integral;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setPoster(Bitmap poster) {
            this.poster = poster;
        }

        public void setQiang_friend_hongbao_money(String qiang_friend_hongbao_money) {
            this.qiang_friend_hongbao_money = qiang_friend_hongbao_money;
        }

        public void setShareInfo(ShareInfo shareInfo) {
            this.shareInfo = shareInfo;
        }

        public void setShare_img(List<ShareImgEntity> share_img) {
            this.share_img = share_img;
        }

        public void setShare_wx(ShareWx share_wx) {
            this.share_wx = share_wx;
        }

        public void setShort_url(String short_url) {
            this.short_url = short_url;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Writes type first as an int, then the strings and the image list, and shareInfo
            // last. The constructor below must read the values in this same sequence.
            parcel.writeInt(type);
            parcel.writeString(short_url);
            // writeList writes each ShareImgEntity tagged with its class. This is why the reading
            // side passes ShareImgEntity's class loader.
            parcel.writeList(share_img);
            parcel.writeString(title);
            parcel.writeString(content);
            parcel.writeString(tips);
            parcel.writeString(nick);
            parcel.writeString(headimg);
            parcel.writeString(invite_code);
            parcel.writeString(friend_num);
            parcel.writeString(friend_order_num);
            parcel.writeString(invite_integral);
            // writeParcelable records the class name before the contents, and a null shareInfo is
            // written as a null marker that reads back as null.
            parcel.writeParcelable(shareInfo, i);
        }

        /**
         * Restores the fields in the order writeToParcel wrote them.
         */
        public ResultEntity(Parcel source) {
            type = source.readInt();
            short_url = source.readString();
            // readList adds into an existing list, so an empty ArrayList is created first. If
            // share_img was null when written, writeList stored a count of -1, readList adds
            // nothing, and share_img comes back as an empty list rather than null.
            share_img = new ArrayList<>();
            source.readList(share_img, ShareImgEntity.class.getClassLoader());
            title = source.readString();
            content = source.readString();
            tips = source.readString();
            nick = source.readString();
            headimg = source.readString();
            invite_code = source.readString();
            friend_num = source.readString();
            friend_order_num = source.readString();
            invite_integral = source.readString();
            // The class loader lets readParcelable find ShareInfo.CREATOR when it rebuilds the
            // object.
            shareInfo = source.readParcelable(ShareInfo.class.getClassLoader());
        }

        /**
         * A no-argument constructor, needed because declaring the Parcel constructor removes the
         * implicit one.
         */
        public ResultEntity() {

        }

        /**
         * Android looks up this static CREATOR field by name to rebuild ResultEntity instances and
         * arrays of them.
         */
        public static final Creator<ResultEntity> CREATOR = new Creator<ResultEntity>() {
            @Override
            public ResultEntity createFromParcel(Parcel parcel) {
                return new ResultEntity(parcel);
            }

            @Override
            public ResultEntity[] newArray(int size) {
                return new ResultEntity[size];
            }
        };

        /**
         * WeChat share text: title, content and a short link, all held as strings.
         */
        public static class ShareWx {
            public String title;
            public String content;
            public String short_url;

            public String getContent() {
                return content;
            }

            public String getShort_url() {
                return short_url;
            }

            public String getTitle() {
                return title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setShort_url(String short_url) {
                this.short_url = short_url;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * The invite share text and link. This class can be parcelled on its own.
         */
        public static class ShareInfo implements Parcelable {
            public String content;
            public String wx_yaoqing_content;
            public String short_url;

            public String getContent() {
                return content;
            }

            public String getShort_url() {
                return short_url;
            }

            public String getWx_yaoqing_content() {
                return wx_yaoqing_content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setShort_url(String short_url) {
                this.short_url = short_url;
            }

            public void setWx_yaoqing_content(String wx_yaoqing_content) {
                this.wx_yaoqing_content = wx_yaoqing_content;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                // Writes content and then short_url. The Parcel constructor reads in the same
                // order, so swapping either side would swap the two values.
                parcel.writeString(content);
                parcel.writeString(short_url);
            }

            public ShareInfo(Parcel source) {
                content = source.readString();
                short_url = source.readString();
            }

            public ShareInfo() {

            }

            /**
             * Used by readParcelable in ResultEntity's Parcel constructor to rebuild this object.
             */
            public static final Creator<ShareInfo> CREATOR = new Creator<ShareInfo>() {
                @Override
                public ShareInfo createFromParcel(Parcel parcel) {
                    return new ShareInfo(parcel);
                }

                @Override
                public ShareInfo[] newArray(int size) {
                    return new ShareInfo[size];
                }
            };
        }

        /**
         * One share image URL, together with a poster Bitmap that is generated locally.
         */
        public static class ShareImgEntity implements Parcelable {
            public String img;
            // 生成的海报
            public transient Bitmap poster;

            public String getImg() {
                return img;
            }

            public Bitmap getPoster() {
                return poster;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setPoster(Bitmap poster) {
                this.poster = poster;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(img);
                // Bitmap is Parcelable, so the poster's pixel data travels in the Parcel even
                // though the field is transient. transient only affects Gson and Java
                // serialization. A null poster is written as a null marker.
                parcel.writeParcelable(poster, i);
            }

            public ShareImgEntity(Parcel source) {
                img = source.readString();
                // Reads img and then poster, matching the write order. A null marker yields a null
                // poster.
                poster = source.readParcelable(Bitmap.class.getClassLoader());
            }

            public ShareImgEntity() {

            }

            public static final Creator<ShareImgEntity> CREATOR = new Creator<ShareImgEntity>() {
                @Override
                public ShareImgEntity createFromParcel(Parcel parcel) {
                    return new ShareImgEntity(parcel);
                }

                @Override
                public ShareImgEntity[] newArray(int size) {
                    return new ShareImgEntity[size];
                }
            };
        }
    }

}
