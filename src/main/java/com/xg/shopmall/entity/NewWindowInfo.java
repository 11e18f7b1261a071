/*
 * Carries a pop-up description: result holds a numeric window type, an nClass selector and two
 * text slots whose meaning depends on the type.
 */
package com.xg.shopmall.entity;

/**
 * A pop-up window: type 1 and 2 are dialogs, type 4 a red-packet reminder whose texts depend on
 * nClass.
 */
public class NewWindowInfo extends BaseInfo {

    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * type and nClass are ints that default to 0 when unset, and 0 is none of the types named
         * above.
         */
        public int type;
        public int nClass;
        /**
         * content1 and content2 are kept as raw strings; nothing here chooses between them.
         */
        public String content1;
        public String content2;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getnClass() {
            return nClass;
        }

        public void setNClass(int nClass) {
            this.nClass = nClass;
        }

        public String getContent1() {
            return content1;
        }

        public void setContent1(String content1) {
            this.content1 = content1;
        }

        public String getContent2() {
            return content2;
        }

        public void setContent2(String content2) {
            this.content2 = content2;
        }
    }
}
