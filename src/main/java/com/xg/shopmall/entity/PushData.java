/*
 * Decodes what an app link points to: result holds a redirect type plus the target URL, category
 * id, image and red-packet type that such a jump may need.
 */
package com.xg.shopmall.entity;

/**
 * Answer of common/params_r: the jump an app link stands for.
 */
public class PushData extends BaseInfo {

    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * All five fields are Strings, including redirect_type and hongbao_type, so any branching
         * on them compares text, not numbers.
         */
        public String redirect_type;
        /**
         * Any field that is never set stays null, so a reader must check it before use.
         */
        public String link_url;
        public String cat_id;
        public String img;
        public String hongbao_type;

        public String getRedirect_type() {
            return redirect_type;
        }

        public void setRedirect_type(String redirect_type) {
            this.redirect_type = redirect_type;
        }

        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public String getCat_id() {
            return cat_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getHongbao_type() {
            return hongbao_type;
        }

        public void setHongbao_type(String hongbao_type) {
            this.hongbao_type = hongbao_type;
        }
    }
}
