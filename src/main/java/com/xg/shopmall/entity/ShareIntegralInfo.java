/*
 * Models a response whose result is a list of entries. Each entry extends AdSupport and carries an
 * int integral amount, a friend's id, nickname and avatar, button and message text, an int status,
 * and share content. Every member is a plain field accessor with no logic of its own.
 */
package com.xg.shopmall.entity;

import java.util.List;

public class ShareIntegralInfo extends BaseInfo {
    public List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    /**
     * integral and status are ints that read 0 when unset, while the other fields stay null until
     * set.
     */
    public static class ResultEntity extends AdSupport {
        public int integral;
        public String fuid;
        public String fnickname;
        public String fheadimg;
        public String button;
        public String msg;
        public int status;
        /**
         * This uses the ShareInfo type nested in ConfigEntity.ResultEntity, not the ShareInfo type
         * nested in ShareAPPInfo.
         */
        public ConfigEntity.ResultEntity.ShareInfo share_content;

        public String getButton() {
            return button;
        }

        public String getFheadimg() {
            return fheadimg;
        }

        public String getFnickname() {
            return fnickname;
        }

        public String getFuid() {
            return fuid;
        }

        public int getIntegral() {
            return integral;
        }

        public String getMsg() {
            return msg;
        }

        public ConfigEntity.ResultEntity.ShareInfo getShare_content() {
            return share_content;
        }

        public int getStatus() {
            return status;
        }

        public void setButton(String button) {
            this.button = button;
        }

        public void setFheadimg(String fheadimg) {
            this.fheadimg = fheadimg;
        }

        public void setFnickname(String fnickname) {
            this.fnickname = fnickname;
        }

        public void setFuid(String fuid) {
            this.fuid = fuid;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setShare_content(ConfigEntity.ResultEntity.ShareInfo share_content) {
            this.share_content = share_content;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
