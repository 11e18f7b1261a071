/*
 * Models the income answer in three nested levels below the balances: history tabs, groups of bill
 * rows under a time header, and the rows themselves. The tab, group and row types implement
 * Parcelable, so one tab with all its groups and rows can go into a Bundle or Intent; the envelope
 * and result do not. Each Parcelable writes its fields in one fixed order, and its Parcel
 * constructor reads them back in that same order, passing nested lists to the CREATOR of the child
 * type.
 */
package com.xg.shopmall.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Answer of user/my_income: the account balances and one history entry per income tab.
 */
public class BillInfo extends BaseInfo {

    /**
     * Null until set; getResult overrides BaseInfo.getResult with this narrower type, so callers
     * reach account and history without a cast.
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
         * Typed as the account class nested in IncomeInfo, so this answer and IncomeInfo share one
         * balance type rather than a copy.
         */
        public IncomeInfo.ResultEntity.AccountEntity account;
        /**
         * Kept in the order received; nothing here sorts, keys or copies it, and it stays null
         * until set.
         */
        public List<HistoryEntity> history;

        public IncomeInfo.ResultEntity.AccountEntity getAccount() {
            return account;
        }

        public void setAccount(IncomeInfo.ResultEntity.AccountEntity account) {
            this.account = account;
        }

        public List<HistoryEntity> getHistory() {
            return history;
        }

        public void setHistory(List<HistoryEntity> history) {
            this.history = history;
        }

        /**
         * One income period (a tab). type 1 is the month view with income, deduction and received
         * amounts; other types show the settlement view.
         */
        public static class HistoryEntity implements Parcelable {

            public String heard;
            /**
             * An int, while the row-level ListEntity.type is a String, so the two are compared
             * differently.
             */
            public int type;
            public String month;
            /**
             * Amounts and dates in this class are Strings, taken and shown as given. Nothing here
             * parses or formats them, so a bad value shows up only where a caller converts it.
             */
            public String income;
            public String kouchu;
            public String daozhang;
            public String middle;
            public String middle1;
            public String jiesuan_date;
            public String money;
            public String money1;
            /**
             * Groups under this tab, parcelled with writeTypedList; it writes a length marker, so
             * a null list reads back as null and an empty list as empty.
             */
            public List<DataEntity> data;

            /**
             * Declared because adding the Parcel constructor removes the implicit no-arg
             * constructor of Java, and plain construction still needs one.
             */
            public HistoryEntity() {
            }

            public String getHeard() {
                return heard;
            }

            public void setHeard(String heard) {
                this.heard = heard;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getIncome() {
                return income;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public String getKouchu() {
                return kouchu;
            }

            public void setKouchu(String kouchu) {
                this.kouchu = kouchu;
            }

            public String getDaozhang() {
                return daozhang;
            }

            public void setDaozhang(String daozhang) {
                this.daozhang = daozhang;
            }

            public String getMiddle() {
                return middle;
            }

            public void setMiddle(String middle) {
                this.middle = middle;
            }

            public String getMiddle1() {
                return middle1;
            }

            public void setMiddle1(String middle1) {
                this.middle1 = middle1;
            }

            public String getJiesuan_date() {
                return jiesuan_date;
            }

            public void setJiesuan_date(String jiesuan_date) {
                this.jiesuan_date = jiesuan_date;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getMoney1() {
                return money1;
            }

            public void setMoney1(String money1) {
                this.money1 = money1;
            }

            public List<DataEntity> getData() {
                return data;
            }

            public void setData(List<DataEntity> data) {
                this.data = data;
            }

            /**
             * Zero: none of these fields is a file descriptor, so no CONTENTS_FILE_DESCRIPTOR bit
             * is reported.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes all twelve fields in declaration order, and the Parcel constructor reads the
             * same order and types. Adding, removing or moving a field on one side without the
             * other shifts every later read.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.heard);
                // The only int among the strings; its readInt is also second in the constructor.
                dest.writeInt(this.type);
                dest.writeString(this.month);
                dest.writeString(this.income);
                dest.writeString(this.kouchu);
                dest.writeString(this.daozhang);
                dest.writeString(this.middle);
                dest.writeString(this.middle1);
                dest.writeString(this.jiesuan_date);
                dest.writeString(this.money);
                dest.writeString(this.money1);
                // Each group is written through its own writeToParcel, which in turn writes its
                // rows, so the whole tab nests into one parcel.
                dest.writeTypedList(this.data);
            }

            /**
             * Rebuilds a tab from a parcel written by writeToParcel; CREATOR calls it whenever a
             * HistoryEntity is read back.
             */
            public HistoryEntity(Parcel in) {
                this.heard = in.readString();
                this.type = in.readInt();
                this.month = in.readString();
                this.income = in.readString();
                this.kouchu = in.readString();
                this.daozhang = in.readString();
                this.middle = in.readString();
                this.middle1 = in.readString();
                this.jiesuan_date = in.readString();
                this.money = in.readString();
                this.money1 = in.readString();
                // DataEntity.CREATOR rebuilds each group, and the group constructor rebuilds its
                // rows with ListEntity.CREATOR.
                this.data = in.createTypedArrayList(DataEntity.CREATOR);
            }

            /**
             * Android finds this public static final field by its name CREATOR to read the type
             * back, including from typed lists.
             */
            public static final Parcelable.Creator<HistoryEntity> CREATOR = new Parcelable.Creator<HistoryEntity>() {
                @Override
                public HistoryEntity createFromParcel(Parcel source) {
                    return new HistoryEntity(source);
                }

                @Override
                public HistoryEntity[] newArray(int size) {
                    // Returns an array of nulls that the caller fills.
                    return new HistoryEntity[size];
                }
            };

            /**
             * A group of bill rows under one time header.
             */
            public static class DataEntity implements Parcelable {

                /**
                 * time and year are text and travel as two strings; nothing here joins or checks
                 * them.
                 */
                public String time;
                public String year;
                /**
                 * Rows under this header; a null list survives the parcel round trip as null, like
                 * the groups list above.
                 */
                public List<ListEntity> list;

                /**
                 * Explicit no-arg constructor, needed because the Parcel constructor suppresses
                 * the implicit one.
                 */
                public DataEntity() {
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public String getYear() {
                    return year;
                }

                public void setYear(String year) {
                    this.year = year;
                }

                public List<ListEntity> getList() {
                    return list;
                }

                public void setList(List<ListEntity> list) {
                    this.list = list;
                }

                /**
                 * Zero, as no field holds a file descriptor.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Three writes: time, year, then the rows; the Parcel constructor must read them
                 * back in that order.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.time);
                    dest.writeString(this.year);
                    dest.writeTypedList(this.list);
                }

                /**
                 * Mirrors writeToParcel field for field; it is called from CREATOR, and for each
                 * group during the createTypedArrayList call in the HistoryEntity constructor.
                 */
                public DataEntity(Parcel in) {
                    this.time = in.readString();
                    this.year = in.readString();
                    this.list = in.createTypedArrayList(ListEntity.CREATOR);
                }

                /**
                 * The HistoryEntity Parcel constructor passes it to createTypedArrayList, which
                 * calls createFromParcel once per stored group.
                 */
                public static final Parcelable.Creator<DataEntity> CREATOR = new Parcelable.Creator<DataEntity>() {
                    @Override
                    public DataEntity createFromParcel(Parcel source) {
                        return new DataEntity(source);
                    }

                    @Override
                    public DataEntity[] newArray(int size) {
                        return new DataEntity[size];
                    }
                };

                /**
                 * One bill row. type tells the kind of income (red packet, dividend, order cash back ...).
                 */
                public static class ListEntity implements Parcelable {

                    /**
                     * Row kind as a String, unlike the int type of HistoryEntity; compare it with
                     * equals, not ==.
                     */
                    public String type;
                    public String hongbao_id;
                    public String order;
                    public String order_source;
                    /**
                     * month and year are also the only fields the second constructor sets.
                     */
                    public String month;
                    public String year;
                    public String info;
                    public String hongbao_jiesuan;
                    public String money;

                    /**
                     * Plain no-arg constructor, kept because two other constructors are declared.
                     */
                    public ListEntity() {
                    }

                    /**
                     * Builds a row that carries only month and year, with every other field null.
                     * Such a row still parcels, since writeString and readString carry null.
                     */
                    public ListEntity(String month, String year) {
                        this.month = month;
                        this.year = year;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public String getHongbao_id() {
                        return hongbao_id;
                    }

                    public void setHongbao_id(String hongbao_id) {
                        this.hongbao_id = hongbao_id;
                    }

                    public String getOrder() {
                        return order;
                    }

                    public void setOrder(String order) {
                        this.order = order;
                    }

                    public String getOrder_source() {
                        return order_source;
                    }

                    public void setOrder_source(String order_source) {
                        this.order_source = order_source;
                    }

                    public String getMonth() {
                        return month;
                    }

                    public void setMonth(String month) {
                        this.month = month;
                    }

                    public String getYear() {
                        return year;
                    }

                    public void setYear(String year) {
                        this.year = year;
                    }

                    public String getInfo() {
                        return info;
                    }

                    public void setInfo(String info) {
                        this.info = info;
                    }

                    public String getHongbao_jiesuan() {
                        return hongbao_jiesuan;
                    }

                    public void setHongbao_jiesuan(String hongbao_jiesuan) {
                        this.hongbao_jiesuan = hongbao_jiesuan;
                    }

                    public String getMoney() {
                        return money;
                    }

                    public void setMoney(String money) {
                        this.money = money;
                    }

                    /**
                     * Zero: there are no file descriptors among these nine strings.
                     */
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * Nine writeString calls in declaration order. The Parcel constructor must
                     * read the same nine in the same order, or each field takes its neighbour's
                     * value.
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(this.type);
                        dest.writeString(this.hongbao_id);
                        dest.writeString(this.order);
                        dest.writeString(this.order_source);
                        dest.writeString(this.month);
                        dest.writeString(this.year);
                        dest.writeString(this.info);
                        dest.writeString(this.hongbao_jiesuan);
                        dest.writeString(this.money);
                    }

                    /**
                     * Reads the nine strings back in writing order; a row built with only month
                     * and year comes back with the other seven still null.
                     */
                    public ListEntity(Parcel in) {
                        this.type = in.readString();
                        this.hongbao_id = in.readString();
                        this.order = in.readString();
                        this.order_source = in.readString();
                        this.month = in.readString();
                        this.year = in.readString();
                        this.info = in.readString();
                        this.hongbao_jiesuan = in.readString();
                        this.money = in.readString();
                    }

                    /**
                     * The DataEntity Parcel constructor passes it to createTypedArrayList to
                     * rebuild every row of a group.
                     */
                    public static final Parcelable.Creator<ListEntity> CREATOR = new Parcelable.Creator<ListEntity>() {
                        @Override
                        public ListEntity createFromParcel(Parcel source) {
                            return new ListEntity(source);
                        }

                        @Override
                        public ListEntity[] newArray(int size) {
                            // Returns an array of nulls for the caller to fill.
                            return new ListEntity[size];
                        }
                    };
                }
            }
        }
    }
}
