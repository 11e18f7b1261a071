/*
 * Builder collects the request fields into an immutable slot, with adCount 1 unless set. Of these
 * fields this stub reads back only the code id, while the SDK's AdSlot also has getters for the
 * others.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle (CSJ) ad SDK (not served; not rebuilt): what an ad request asks for
 * (code id, accepted size, user, extra data, orientation, count).
 */
public class AdSlot {

    private final String codeId;
    private final float expressViewAcceptedWidth;
    private final float expressViewAcceptedHeight;
    private final String userID;
    private final String mediaExtra;
    private final int orientation;
    private final int adCount;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        expressViewAcceptedWidth = builder.expressViewAcceptedWidth;
        expressViewAcceptedHeight = builder.expressViewAcceptedHeight;
        userID = builder.userID;
        mediaExtra = builder.mediaExtra;
        orientation = builder.orientation;
        adCount = builder.adCount;
    }

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private String codeId;
        private float expressViewAcceptedWidth;
        private float expressViewAcceptedHeight;
        private String userID;
        private String mediaExtra;
        private int orientation;
        private int adCount = 1;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressViewAcceptedWidth = width;
            this.expressViewAcceptedHeight = height;
            return this;
        }

        public Builder setUserID(String userID) {
            this.userID = userID;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            this.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
