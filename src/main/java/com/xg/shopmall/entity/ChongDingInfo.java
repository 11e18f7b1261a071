/*
 * Models the chongding answers: a result with a paged-list slot and a single-item slot, and the
 * item type with its participant lines, winner and share data. The item, participant and winner
 * types implement Parcelable, so an item can go into a Bundle or Intent whole; the envelope and
 * result are not parcelled. An item's parcel starts with whatever its parent AdSupport writes,
 * followed by its own 22 fields in one fixed order. Its Parcel constructor reads them back in that
 * order, passing nested objects to their CREATOR or class loader.
 */
package com.xg.shopmall.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Answer of the chongding lists (chongding_list, my_chongding_list) and of chongding/detail, whose
 * single item sits in result.chongding.
 */
public class ChongDingInfo extends BaseInfo {

    /**
     * Null until set; getResult overrides BaseInfo.getResult with this narrower type, so callers
     * reach list or chongding without a cast.
     */
    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * A page count held as an int, while next_page is held as text; nothing here derives one
         * from the other.
         */
        public int all_page;
        public String next_page;
        /**
         * This code fills neither list nor chongding, so either may be null; read the one the
         * request returns and check it first.
         */
        public List<ListEntity> list;
        public ListEntity chongding;

        public int getAll_page() {
            return all_page;
        }

        public void setAll_page(int all_page) {
            this.all_page = all_page;
        }

        public String getNext_page() {
            return next_page;
        }

        public void setNext_page(String next_page) {
            this.next_page = next_page;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public ListEntity getChongding() {
            return chongding;
        }

        public void setChongding(ListEntity chongding) {
            this.chongding = chongding;
        }

        /**
         * One chongding (push to the top) item. countdown is in seconds; endTime is set by the app in
         * epoch milliseconds. chongding marks that the user has joined.
         */
        public static class ListEntity extends AdSupport {

            /**
             * A String id, the first own field parcelled after the parent's data.
             */
            public String id;
            public String title;
            /**
             * Parcelled with writeStringList and read with createStringArrayList, which return
             * null for a null list and an empty list for an empty one.
             */
            public List<String> img;
            /**
             * price and percentage are floats; their writeFloat and readFloat calls sit at
             * matching positions in the two parcel methods.
             */
            public float price;
            public int chongding_type;
            public int style_type;
            public float percentage;
            public String diff_integral_label;
            /**
             * Parcelled as a typed list, so each entry goes out through its own writeToParcel and
             * comes back through JoinUser.CREATOR.
             */
            public List<JoinUser> join_user_list;
            /**
             * A single JoinUser, unlike the list above; writeParcelable stores its class name
             * ahead of the data, so reading it needs a class loader.
             */
            public JoinUser join_tips;
            public String countdown_tips;
            /**
             * The integral and people values stay as text as received and are never parsed in this
             * class.
             */
            public String user_chongding_integral;
            public String max_integral;
            public String min_people_num;
            /**
             * countdown and endTime are longs and travel next to each other in the parcel.
             */
            public long countdown;
            public long endTime;
            public String order_no;
            public String button;
            /**
             * win_user and chongding_end share the WinUserEntity type but are separate objects,
             * written and read one after the other.
             */
            public WinUserEntity win_user;
            public WinUserEntity chongding_end;
            /**
             * The share type nested in ConfigEntity; writeParcelable accepts it, so that type is
             * Parcelable, and its own CREATOR rebuilds it.
             */
            public ConfigEntity.ResultEntity.ShareInfo share_chongding;
            /**
             * Travels as a byte: written as 1 for true or 0 for false, and any nonzero byte reads
             * back as true.
             */
            public boolean chongding;

            /**
             * Declared because the Parcel constructor removes the implicit no-arg one; the
             * implicit super call runs the no-arg constructor of AdSupport.
             */
            public ListEntity() {
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<String> getImg() {
                return img;
            }

            public void setImg(List<String> img) {
                this.img = img;
            }

            public float getPrice() {
                return price;
            }

            public void setPrice(float price) {
                this.price = price;
            }

            public int getChongding_type() {
                return chongding_type;
            }

            public void setChongding_type(int chongding_type) {
                this.chongding_type = chongding_type;
            }

            public int getStyle_type() {
                return style_type;
            }

            public void setStyle_type(int style_type) {
                this.style_type = style_type;
            }

            public float getPercentage() {
                return percentage;
            }

            public void setPercentage(float percentage) {
                this.percentage = percentage;
            }

            public String getDiff_integral_label() {
                return diff_integral_label;
            }

            public void setDiff_integral_label(String diff_integral_label) {
                this.diff_integral_label = diff_integral_label;
            }

            public List<JoinUser> getJoin_user_list() {
                return join_user_list;
            }

            public void setJoin_user_list(List<JoinUser> join_user_list) {
                this.join_user_list = join_user_list;
            }

            public JoinUser getJoin_tips() {
                return join_tips;
            }

            public void setJoin_tips(JoinUser join_tips) {
                this.join_tips = join_tips;
            }

            public String getCountdown_tips() {
                return countdown_tips;
            }

            public void setCountdown_tips(String countdown_tips) {
                this.countdown_tips = countdown_tips;
            }

            public String getUser_chongding_integral() {
                return user_chongding_integral;
            }

            public void setUser_chongding_integral(String user_chongding_integral) {
                this.user_chongding_integral = user_chongding_integral;
            }

            public String getMax_integral() {
                return max_integral;
            }

            public void setMax_integral(String max_integral) {
                this.max_integral = max_integral;
            }

            public String getMin_people_num() {
                return min_people_num;
            }

            public void setMin_people_num(String min_people_num) {
                this.min_people_num = min_people_num;
            }

            public long getCountdown() {
                return countdown;
            }

            public void setCountdown(long countdown) {
                this.countdown = countdown;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getButton() {
                return button;
            }

            public void setButton(String button) {
                this.button = button;
            }

            public WinUserEntity getWin_user() {
                return win_user;
            }

            public void setWin_user(WinUserEntity win_user) {
                this.win_user = win_user;
            }

            public WinUserEntity getChongding_end() {
                return chongding_end;
            }

            public void setChongding_end(WinUserEntity chongding_end) {
                this.chongding_end = chongding_end;
            }

            public ConfigEntity.ResultEntity.ShareInfo getShare_chongding() {
                return share_chongding;
            }

            public void setShare_chongding(ConfigEntity.ResultEntity.ShareInfo share_chongding) {
                this.share_chongding = share_chongding;
            }

            public boolean isChongding() {
                return chongding;
            }

            public void setChongding(boolean chongding) {
                this.chongding = chongding;
            }

            /**
             * Reports no special contents; no CONTENTS_FILE_DESCRIPTOR bit is set.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Must stay first: the Parcel constructor calls super(in) before reading any field
                // of its own, so the parent's data has to lead the parcel.
                super.writeToParcel(dest, flags);
                dest.writeString(this.id);
                dest.writeString(this.title);
                dest.writeStringList(this.img);
                dest.writeFloat(this.price);
                dest.writeInt(this.chongding_type);
                dest.writeInt(this.style_type);
                dest.writeFloat(this.percentage);
                dest.writeString(this.diff_integral_label);
                // Matched by createTypedArrayList(JoinUser.CREATOR) at the same position; a null
                // list writes a marker that reads back as null.
                dest.writeTypedList(this.join_user_list);
                // Writes the class name of JoinUser and then its fields, or a null marker, so a
                // missing join_tips comes back as null.
                dest.writeParcelable(this.join_tips, flags);
                dest.writeString(this.countdown_tips);
                dest.writeString(this.user_chongding_integral);
                dest.writeString(this.max_integral);
                dest.writeString(this.min_people_num);
                dest.writeLong(this.countdown);
                dest.writeLong(this.endTime);
                dest.writeString(this.order_no);
                dest.writeString(this.button);
                dest.writeParcelable(this.win_user, flags);
                dest.writeParcelable(this.chongding_end, flags);
                dest.writeParcelable(this.share_chongding, flags);
                // The last value written, so it is also the last read; any field added later must
                // follow it on both sides.
                dest.writeByte(this.chongding ? (byte) 1 : (byte) 0);
            }

            /**
             * Reads the parent's part with super(in), then the 22 own fields in the order
             * writeToParcel used. Changing one side without the other makes each later read take
             * the wrong value.
             */
            public ListEntity(Parcel in) {
                super(in);
                this.id = in.readString();
                this.title = in.readString();
                // Pairs with writeStringList at the same position.
                this.img = in.createStringArrayList();
                this.price = in.readFloat();
                this.chongding_type = in.readInt();
                this.style_type = in.readInt();
                this.percentage = in.readFloat();
                this.diff_integral_label = in.readString();
                // Rebuilds each participant line with JoinUser.CREATOR.
                this.join_user_list = in.createTypedArrayList(JoinUser.CREATOR);
                // The class loader lets readParcelable find the class named in the parcel and its
                // CREATOR.
                this.join_tips = in.readParcelable(JoinUser.class.getClassLoader());
                this.countdown_tips = in.readString();
                this.user_chongding_integral = in.readString();
                this.max_integral = in.readString();
                this.min_people_num = in.readString();
                this.countdown = in.readLong();
                this.endTime = in.readLong();
                this.order_no = in.readString();
                this.button = in.readString();
                this.win_user = in.readParcelable(WinUserEntity.class.getClassLoader());
                this.chongding_end = in.readParcelable(WinUserEntity.class.getClassLoader());
                // Same pattern as join_tips, using the class loader of the ConfigEntity share
                // type.
                this.share_chongding = in.readParcelable(ConfigEntity.ResultEntity.ShareInfo.class.getClassLoader());
                this.chongding = in.readByte() != 0;
            }

            /**
             * Android finds this public static final field by its name CREATOR to rebuild items,
             * including the elements of typed lists.
             */
            public static final Parcelable.Creator<ListEntity> CREATOR = new Parcelable.Creator<ListEntity>() {
                @Override
                public ListEntity createFromParcel(Parcel source) {
                    return new ListEntity(source);
                }

                @Override
                public ListEntity[] newArray(int size) {
                    return new ListEntity[size];
                }
            };

            /**
             * A participant line of the marquee.
             */
            public static class JoinUser implements Parcelable {

                /**
                 * Both fields are text and are parcelled as two strings, headimg first.
                 */
                public String headimg;
                public String tips;

                /**
                 * Explicit no-arg constructor, needed because the Parcel constructor suppresses
                 * the implicit one.
                 */
                public JoinUser() {
                }

                public String getHeadimg() {
                    return headimg;
                }

                public void setHeadimg(String headimg) {
                    this.headimg = headimg;
                }

                public String getTips() {
                    return tips;
                }

                public void setTips(String tips) {
                    this.tips = tips;
                }

                /**
                 * Zero, as only strings are parcelled.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes headimg, then tips; the Parcel constructor reads them in the same order.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.headimg);
                    dest.writeString(this.tips);
                }

                public JoinUser(Parcel in) {
                    this.headimg = in.readString();
                    this.tips = in.readString();
                }

                /**
                 * ListEntity uses it through createTypedArrayList for join_user_list, and
                 * readParcelable finds it through the class loader for join_tips.
                 */
                public static final Parcelable.Creator<JoinUser> CREATOR = new Parcelable.Creator<JoinUser>() {
                    @Override
                    public JoinUser createFromParcel(Parcel source) {
                        return new JoinUser(source);
                    }

                    @Override
                    public JoinUser[] newArray(int size) {
                        return new JoinUser[size];
                    }
                };
            }

            /**
             * The winner; type 1 shows the portrait.
             */
            public static class WinUserEntity implements Parcelable {

                /**
                 * An int, written first with writeInt and read first with readInt.
                 */
                public int type;
                public String headimg;
                public String tips;

                /**
                 * Explicit no-arg constructor, kept alongside the Parcel constructor.
                 */
                public WinUserEntity() {
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getHeadimg() {
                    return headimg;
                }

                public void setHeadimg(String headimg) {
                    this.headimg = headimg;
                }

                public String getTips() {
                    return tips;
                }

                public void setTips(String tips) {
                    this.tips = tips;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes type, headimg, tips; the Parcel constructor must read an int, a string
                 * and a string in that order.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.type);
                    dest.writeString(this.headimg);
                    dest.writeString(this.tips);
                }

                public WinUserEntity(Parcel in) {
                    this.type = in.readInt();
                    this.headimg = in.readString();
                    this.tips = in.readString();
                }

                /**
                 * Found by readParcelable for both win_user and chongding_end through the class
                 * loader of WinUserEntity.
                 */
                public static final Parcelable.Creator<WinUserEntity> CREATOR = new Parcelable.Creator<WinUserEntity>() {
                    @Override
                    public WinUserEntity createFromParcel(Parcel source) {
                        return new WinUserEntity(source);
                    }

                    @Override
                    public WinUserEntity[] newArray(int size) {
                        return new WinUserEntity[size];
                    }
                };
            }
        }
    }
}
