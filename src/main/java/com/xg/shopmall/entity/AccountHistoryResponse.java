/*
 * Gson-bound model for an account-history JSON response: an outer status string, a result holding
 * an account summary, and a list of history records. Each history record carries a month, an
 * amount and a data object whose keys are date-formatted strings mapped to lists of entries. Gson
 * fills the public fields by reflection, not through the setters, so keys absent from the JSON
 * leave references null and numeric fields at zero. The getters and setters hand the stored
 * references straight back and forth, so every level is shared and mutable once parsed.
 */
package com.xg.shopmall.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the parsed response; parse with Gson as AccountHistoryResponse.class and read status
 * before trusting result.
 */
public class AccountHistoryResponse {

    /**
     * Body of the response; stays null when the JSON has no "result" key, so callers must
     * null-check before reading account or history.
     */
    public ResultEntity result;
    /**
     * Raw status text exactly as sent; no value is interpreted or checked here, so any success
     * test belongs to the caller.
     */
    public String status;
    /**
     * Returns the same object Gson built, not a copy, so changes made through it show up in this
     * response.
     */
    public ResultEntity getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Replaces the body wholesale; passing null makes getResult return null afterwards.
     */
    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    /**
     * Result payload pairing one account summary with its history; nothing ties the two together,
     * so either may be present without the other.
     */
    public static class ResultEntity {

        /**
         * Mapped from the "account" key; null when the key is missing.
         */
        public AccountEntity account;

        /**
         * Mapped from the "history" JSON array, one HistoryEntity per element in array order; null
         * when the key is missing, empty when the array is empty.
         */
        public List<HistoryEntity> history;

        public AccountEntity getAccount() {
            return account;
        }

        /**
         * Hands out the live list, so adding or removing records through it alters this result.
         */
        public List<HistoryEntity> getHistory() {
            return history;
        }

        public void setAccount(AccountEntity account) {
            this.account = account;
        }

        /**
         * Stores the caller's list as is; later changes to that list stay visible here.
         */
        public void setHistory(List<HistoryEntity> history) {
            this.history = history;
        }
        /**
         * One history record; the field names follow the JSON keys one to one because no
         * annotations rename them.
         */
        public static class HistoryEntity {
            /**
             * A primitive int, so it reads 0 both when the key is absent and when the JSON sends
             * 0; the two cases can't be told apart.
             */
            public int month;
            /**
             * Parsed as a double, unlike the String amounts on the account and entry classes; Gson
             * accepts a JSON number or a numeric string here, while a non-numeric string makes the
             * parse throw.
             */
            public double money;
            /**
             * Kept as raw text; nothing in this class parses or checks it.
             */
            public String middle;
            /**
             * Kept as a plain String rather than a date type, so any date parsing or comparison is
             * left to callers.
             */
            public String jiesuan_date;
            /**
             * Raw text, null when the key is absent.
             */
            public String heard;
            /**
             * Nested object whose keys are date strings; null when the record has no "data" key.
             */
            public DataEntity data;

            public int getMonth() {
                return month;
            }

            /**
             * Returns the primitive, so a missing amount reads as 0.0.
             */
            public double getMoney() {
                return money;
            }

            public String getMiddle() {
                return middle;
            }

            public String getJiesuan_date() {
                return jiesuan_date;
            }

            public String getHeard() {
                return heard;
            }

            /**
             * Returns the shared DataEntity, or null; callers must check before calling its
             * per-key getters.
             */
            public DataEntity getData() {
                return data;
            }

            public void setMonth(int month) {
                this.month = month;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public void setMiddle(String middle) {
                this.middle = middle;
            }

            public void setJiesuan_date(String jiesuan_date) {
                this.jiesuan_date = jiesuan_date;
            }

            public void setHeard(String heard) {
                this.heard = heard;
            }

            public void setData(DataEntity data) {
                this.data = data;
            }
            // Entries keyed by date in the JSON payload
            public static class DataEntity {

                /**
                 * A Java identifier can't begin with a digit or contain a hyphen, so each field
                 * carries a _$ prefix and this annotation supplies the exact JSON key it binds to.
                 */
                @SerializedName("2020-02-01")
                public List<_$20200201Entity> _$20200201;
                /**
                 * Each key maps to its own list field and its own entry class, so a key holding an
                 * empty array gives an empty list while an absent key leaves the field null.
                 */
                @SerializedName("2020-02-02")
                public List<_$20200202Entity> _$20200202;
                @SerializedName("2020-02-03")
                public List<_$20200203Entity> _$20200203;
                /**
                 * The listed keys are not consecutive; each field binds only to the exact key
                 * named in its annotation.
                 */
                @SerializedName("2020-02-05")
                public List<_$20200205Entity> _$20200205;
                /**
                 * Entries under this key use the String-typed entry class, like most siblings.
                 */
                @SerializedName("2020-02-06")
                public List<_$20200206Entity> _$20200206;
                @SerializedName("2020-02-08")
                public List<_$20200208Entity> _$20200208;
                @SerializedName("2020-02-10")
                public List<_$20200210Entity> _$20200210;
                @SerializedName("2020-02-12")
                public List<_$20200212Entity> _$20200212;
                /**
                 * Names must stay exactly as annotated; renaming the annotation value breaks the
                 * binding silently, leaving this field null.
                 */
                @SerializedName("2020-02-13")
                public List<_$20200213Entity> _$20200213;
                @SerializedName("2020-02-14")
                public List<_$20200214Entity> _$20200214;
                @SerializedName("2020-02-19")
                public List<_$20200219Entity> _$20200219;
                /**
                 * Last of the twelve bound keys; the field order here does not have to match the
                 * order of keys in the JSON.
                 */
                @SerializedName("2020-02-20")
                public List<_$20200220Entity> _$20200220;

                /**
                 * Per-key getters return the stored list directly: null when the key was absent,
                 * possibly empty, never a copy.
                 */
                public List<_$20200201Entity> get_$20200201() {
                    return _$20200201;
                }

                /**
                 * Same pattern as the getter above; reading several days means calling each getter
                 * and null-checking each result separately.
                 */
                public List<_$20200202Entity> get_$20200202() {
                    return _$20200202;
                }

                public List<_$20200203Entity> get_$20200203() {
                    return _$20200203;
                }

                /**
                 * Its element type carries an int type field, unlike the neighbouring getters
                 * whose entries use a String type.
                 */
                public List<_$20200205Entity> get_$20200205() {
                    return _$20200205;
                }

                public List<_$20200206Entity> get_$20200206() {
                    return _$20200206;
                }

                public List<_$20200208Entity> get_$20200208() {
                    return _$20200208;
                }

                public List<_$20200210Entity> get_$20200210() {
                    return _$20200210;
                }

                public List<_$20200212Entity> get_$20200212() {
                    return _$20200212;
                }

                public List<_$20200213Entity> get_$20200213() {
                    return _$20200213;
                }

                public List<_$20200214Entity> get_$20200214() {
                    return _$20200214;
                }

                public List<_$20200219Entity> get_$20200219() {
                    return _$20200219;
                }

                public List<_$20200220Entity> get_$20200220() {
                    // Last per-key getter; no method here gathers all keys together, so callers
                    // combine the lists themselves.
                    return _$20200220;
                }

                /**
                 * Setters assign the given list without copying; Gson does not call them while
                 * parsing, so any checks added here would not run on parsed data.
                 */
                public void set_$20200201(List<_$20200201Entity> _$20200201) {
                    this._$20200201 = _$20200201;
                }

                public void set_$20200202(List<_$20200202Entity> _$20200202) {
                    this._$20200202 = _$20200202;
                }

                public void set_$20200203(List<_$20200203Entity> _$20200203) {
                    this._$20200203 = _$20200203;
                }

                /**
                 * Takes the entry class whose type is an int, so lists built for the String-typed
                 * siblings do not fit here.
                 */
                public void set_$20200205(List<_$20200205Entity> _$20200205) {
                    this._$20200205 = _$20200205;
                }

                public void set_$20200206(List<_$20200206Entity> _$20200206) {
                    this._$20200206 = _$20200206;
                }

                public void set_$20200208(List<_$20200208Entity> _$20200208) {
                    this._$20200208 = _$20200208;
                }

                public void set_$20200210(List<_$20200210Entity> _$20200210) {
                    this._$20200210 = _$20200210;
                }

                public void set_$20200212(List<_$20200212Entity> _$20200212) {
                    this._$20200212 = _$20200212;
                }

                public void set_$20200213(List<_$20200213Entity> _$20200213) {
                    this._$20200213 = _$20200213;
                }

                public void set_$20200214(List<_$20200214Entity> _$20200214) {
                    this._$20200214 = _$20200214;
                }

                public void set_$20200219(List<_$20200219Entity> _$20200219) {
                    this._$20200219 = _$20200219;
                }

                public void set_$20200220(List<_$20200220Entity> _$20200220) {
                    // Last per-key setter; null is accepted and simply clears that key's list.
                    this._$20200220 = _$20200220;
                }

                /**
                 * One entry under its date key; each field maps by name to the matching JSON key,
                 * with every value kept as a String.
                 */
                public static class _$20200201Entity {

                    /**
                     * Identifier kept as text, so leading zeros or very long values pass through
                     * unchanged.
                     */
                    public String hongbao_id;
                    public String info;
                    /**
                     * Amount kept as a String rather than a number; summing entries means parsing
                     * each value, and null or non-numeric text must be handled there.
                     */
                    public String money;
                    /**
                     * Type code kept as text here; compare it to other type values as strings.
                     */
                    public String type;

                    public String getHongbao_id() {
                        return hongbao_id;
                    }

                    public String getInfo() {
                        return info;
                    }

                    public String getMoney() {
                        return money;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setHongbao_id(String hongbao_id) {
                        this.hongbao_id = hongbao_id;
                    }

                    public void setInfo(String info) {
                        this.info = info;
                    }

                    public void setMoney(String money) {
                        this.money = money;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Same four fields as the class above, but a separate type, so lists of one can't
                 * be assigned to the field for another key.
                 */
                public static class _$20200202Entity {

                    public String hongbao_id;
                    public String info;
                    public String money;
                    public String type;

                    public String getHongbao_id() {
                        return hongbao_id;
                    }

                    public String getInfo() {
                        return info;
                    }

                    public String getMoney() {
                        return money;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setHongbao_id(String hongbao_id) {
                        this.hongbao_id = hongbao_id;
                    }

                    public void setInfo(String info) {
                        this.info = info;
                    }

                    public void setMoney(String money) {
                        this.money = money;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Identical shape to the other String-typed entry classes; Gson builds it through
                 * its default constructor.
                 */
                public static class _$20200203Entity {

                    public String hongbao_id;
                    public String info;
                    public String money;
                    public String type;

                    public String getHongbao_id() {
                        return hongbao_id;
                    }

                    public String getInfo() {
                        return info;
                    }

                    public String getMoney() {
                        return money;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setHongbao_id(String hongbao_id) {
                        this.hongbao_id = hongbao_id;
                    }

                    public void setInfo(String info) {
                        this.info = info;
                    }

                    public void setMoney(String money) {
                        this.money = money;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Same fields as its siblings except that type is an int.
                 */
                public static class _$20200205Entity {

                    public String hongbao_id;
                    public String info;
                    public String money;
                    /**
                     * Because this field is an int, Gson reads the JSON value as a number: a
                     * numeric string such as "2" becomes 2, an absent key leaves 0, and a
                     * non-numeric string makes the whole parse throw.
                     */
                    public int type;

                    public String getHongbao_id() {
                        return hongbao_id;
                    }

                    public String getInfo() {
                        return info;
                    }

                    public String getMoney() {
                        return money;
                    }

                    /**
                     * Returns 0 when the key was absent, which can't be told apart from a real
                     * type of 0.
                     */
                    public int getType() {
                        return type;
                    }

                    public void setHongbao_id(String hongbao_id) {
                        this.hongbao_id = hongbao_id;
                    }

                    public void setInfo(String info) {
                        this.info = info;
                    }

                    public void setMoney(String money) {
                        this.money = money;
                    }

                    /**
                     * Int setter; a String type from a sibling entry must be parsed before it can
                     * be stored here.
                     */
                    public void setType(int type) {
                        this.type = type;
                    }
                }

                /**
                 * String-typed entry again; a null type means the key was absent from that
                 * element.
                 */
                public static class _$20200206Entity {

                    public String hongbao_id;
                    public String info;
                    public String money;
                    /**
                     * Text type code, unlike the int in the class bound to the earlier key.
                     */
                    public String type;

                    public String getHongbao_id() {
                        return hongbao_id;
                    }

                    public String getInfo() {
                        return info;
                    }

                    public String getMoney() {
                        return money;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setHongbao_id(String hongbao_id) {
                        this.hongbao_id = hongbao_id;
                    }

                    public void setInfo(String info) {
                        this.info = info;
                    }

                    public void setMoney(String money) {
                        this.money = money;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Separate entry class with the same String fields; the money text is never
                 * converted on the way in.
                 */
                public static class _$20200208Entity {

                    public String hongbao_id;
                    public String info;
                    public String money;
                    public String type;

                    public String getHongbao_id() {
                        return hongbao_id;
                    }

                    public String getInfo() {
                        return info;
                    }

                    public String getMoney() {
                        return money;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setHongbao_id(String hongbao_id) {
                        this.hongbao_id = hongbao_id;
                    }

                    public void setInfo(String info) {
                        this.info = info;
                    }

                    public void setMoney(String money) {
                        this.money = money;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Another String-typed entry; each element of the JSON array becomes one instance,
                 * in array order.
                 */
                public static class _$20200210Entity {

                    public String hongbao_id;
                    public String info;
                    public String money;
                    public String type;

                    public String getHongbao_id() {
                        return hongbao_id;
                    }

                    public String getInfo() {
                        return info;
                    }

                    public String getMoney() {
                        return money;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setHongbao_id(String hongbao_id) {
                        this.hongbao_id = hongbao_id;
                    }

                    public void setInfo(String info) {
                        this.info = info;
                    }

                    public void setMoney(String money) {
                        this.money = money;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Same four String fields; missing keys in a JSON element leave the matching field
                 * null.
                 */
                public static class _$20200212Entity {

                    public String hongbao_id;
                    public String info;
                    public String money;
                    public String type;

                    public String getHongbao_id() {
                        return hongbao_id;
                    }

                    public String getInfo() {
                        return info;
                    }

                    public String getMoney() {
                        return money;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setHongbao_id(String hongbao_id) {
                        this.hongbao_id = hongbao_id;
                    }

                    public void setInfo(String info) {
                        this.info = info;
                    }

                    public void setMoney(String money) {
                        this.money = money;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * String-typed entry; hongbao_id, info, money and type bind by their exact field
                 * names.
                 */
                public static class _$20200213Entity {

                    public String hongbao_id;
                    public String info;
                    public String money;
                    public String type;

                    public String getHongbao_id() {
                        return hongbao_id;
                    }

                    public String getInfo() {
                        return info;
                    }

                    public String getMoney() {
                        return money;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setHongbao_id(String hongbao_id) {
                        this.hongbao_id = hongbao_id;
                    }

                    public void setInfo(String info) {
                        this.info = info;
                    }

                    public void setMoney(String money) {
                        this.money = money;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Same String-typed entry shape; no field is validated, so empty strings pass
                 * through unchanged.
                 */
                public static class _$20200214Entity {

                    public String hongbao_id;
                    public String info;
                    public String money;
                    public String type;

                    public String getHongbao_id() {
                        return hongbao_id;
                    }

                    public String getInfo() {
                        return info;
                    }

                    public String getMoney() {
                        return money;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setHongbao_id(String hongbao_id) {
                        this.hongbao_id = hongbao_id;
                    }

                    public void setInfo(String info) {
                        this.info = info;
                    }

                    public void setMoney(String money) {
                        this.money = money;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * String-typed entry bound to the second-to-last listed key; the shape matches its
                 * siblings.
                 */
                public static class _$20200219Entity {

                    public String hongbao_id;
                    public String info;
                    public String money;
                    public String type;

                    public String getHongbao_id() {
                        return hongbao_id;
                    }

                    public String getInfo() {
                        return info;
                    }

                    public String getMoney() {
                        return money;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setHongbao_id(String hongbao_id) {
                        this.hongbao_id = hongbao_id;
                    }

                    public void setInfo(String info) {
                        this.info = info;
                    }

                    public void setMoney(String money) {
                        this.money = money;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Entry class for the last bound key; same String fields as the others.
                 */
                public static class _$20200220Entity {

                    public String hongbao_id;
                    public String info;
                    public String money;
                    /**
                     * Text type code; null when the element has no "type" key.
                     */
                    public String type;

                    public String getHongbao_id() {
                        return hongbao_id;
                    }

                    public String getInfo() {
                        return info;
                    }

                    public String getMoney() {
                        return money;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setHongbao_id(String hongbao_id) {
                        this.hongbao_id = hongbao_id;
                    }

                    public void setInfo(String info) {
                        this.info = info;
                    }

                    public void setMoney(String money) {
                        this.money = money;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }
            }
        }
        /**
         * Account summary with three amounts, each kept as the raw text from the JSON rather than
         * as a number.
         */
        public static class AccountEntity {

            /**
             * Stored as a String, so arithmetic needs parsing first, and a null value must be
             * handled before parsing.
             */
            public String total_money;
            /**
             * Raw amount text, null when the key is absent; nothing here checks it against the
             * other two amounts.
             */
            public String draw_money;
            /**
             * Raw amount text; no relation to total_money is enforced by this class.
             */
            public String stand_money;

            /**
             * Returns the text unchanged, with no number formatting applied.
             */
            public String getTotal_money() {
                return total_money;
            }

            public String getDraw_money() {
                return draw_money;
            }

            public String getStand_money() {
                return stand_money;
            }

            /**
             * Stores any string, including one that isn't a number; Gson fills the field directly
             * instead of calling this.
             */
            public void setTotal_money(String total_money) {
                this.total_money = total_money;
            }

            public void setDraw_money(String draw_money) {
                this.draw_money = draw_money;
            }

            public void setStand_money(String stand_money) {
                this.stand_money = stand_money;
            }
        }

    }
}
