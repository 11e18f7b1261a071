/*
 * Describes the points exchange catalogue. There is a list of bill options, each pairing an amount
 * with its points cost, and a list of flow options grouped per carrier. A package is reached
 * through carrier, then data, then that carrier's flow list. Every nested class implements
 * Serializable, so the whole tree serializes together; a new field of a non-Serializable type
 * would break that.
 */
package com.xg.shopmall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 积分兑换的可选项：话费（bill，按面额）和流量（flow，按运营商分组，带该运营商的号段）
 */
public class ExchangeBean implements Serializable {

    private List<BillEntity> bill;
    /**
     * Outer flow list holds FlowEntityX carriers, not packages.
     */
    private List<FlowEntityX> flow;

    public List<BillEntity> getBill() {
        return bill;
    }

    public List<FlowEntityX> getFlow() {
        return flow;
    }

    public static class BillEntity implements Serializable {
        private int amount;
        /**
         * Points cost for the matching amount, both as ints so they can be compared directly.
         */
        private int points;

        public int getAmount() {
            return amount;
        }

        public int getPoints() {
            return points;
        }
    }

    /**
     * 一个运营商：type 为运营商编号，name 为名称
     */
    public static class FlowEntityX implements Serializable {
        /**
         * type is an int code with no named values in this class.
         */
        private int type;
        private String name;
        private DataEntity data;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public DataEntity getData() {
            return data;
        }

        public static class DataEntity implements Serializable {
            /** 号段（手机号前三位） */
            private List<Integer> no;
            /**
             * Packages for this carrier. It shares the name flow with the outer list but holds
             * FlowEntity, not FlowEntityX.
             */
            private List<FlowEntity> flow;

            public List<Integer> getNo() {
                return no;
            }

            public List<FlowEntity> getFlow() {
                return flow;
            }

            /**
             * 一个流量包：p 为显示的流量大小，v 为流量值，package_id 为套餐编号
             */
            public static class FlowEntity implements Serializable {
                /**
                 * p and v are strings, so sizes are passed on as given and are not computed here.
                 */
                private String p;
                private String v;
                private String package_id;
                /**
                 * Unlike the string fields, points is an int, so it can be compared with a user's
                 * points without parsing.
                 */
                private int points;

                public String getP() {
                    return p;
                }

                public String getV() {
                    return v;
                }

                public String getPackage_id() {
                    return package_id;
                }

                public int getPoints() {
                    return points;
                }
            }
        }
    }
}
