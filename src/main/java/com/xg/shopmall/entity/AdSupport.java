/*
 * Drives rewarded-video adverts through the TTAdSdk API: AdSupport holds a list of Advert
 * configurations and an adIndex selecting the current one, and both classes are Parcelable so they
 * can travel between Android components. AdSupport.loadAd picks the current Advert, hands it any
 * stored listener and calls Advert.loadAd, which builds an AdSlot with a JSON media-extra string,
 * waits for the SDK to load and cache the video, then shows it. When the SDK reports reward
 * verification, the outcome is written to the default MMKV store and passed to the Advert's
 * RewardVerifyListener.
 */
package com.xg.shopmall.entity;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.ta.utdid2.device.UTDevice;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.AnalyticsConfig;

import app.callback.RewardVerifyListener;
import app.settings.UserPrefs;
import app.util.CommonUtils2;
import app.util.DeviceUtils;
import app.util.LogUtils;
import app.shop.core.widget.toast.ToastUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AdSupport implements Parcelable {

    /**
     * Index into pangolin_config of the advert getAd returns; it must stay within 0..size-1 while
     * the list is non-empty.
     */
    public int adIndex = 0;

    public List<Advert> pangolin_config;
    /**
     * Kept here so loadAd can reapply it to whichever Advert is current at load time; it is not
     * written to a Parcel.
     */
    public RewardVerifyListener mListener;

    public AdSupport() {

    }

    /**
     * Reads in the same order writeToParcel writes: the Advert list first, then adIndex; mListener
     * stays null.
     */
    public AdSupport(Parcel in) {
        pangolin_config = in.createTypedArrayList(Advert.CREATOR);
        adIndex = in.readInt();
    }

    public static final Creator<AdSupport> CREATOR = new Creator<AdSupport>() {
        @Override
        public AdSupport createFromParcel(Parcel in) {
            return new AdSupport(in);
        }

        @Override
        public AdSupport[] newArray(int size) {
            return new AdSupport[size];
        }
    };

    /**
     * Returns the Advert at adIndex, or null when the list is null or empty; the loop only logs
     * each entry's integral. List.get throws IndexOutOfBoundsException when adIndex is past the
     * end, e.g. adIndex 2 with two entries.
     */
    public Advert getAd() {
        if (getPangolin_config() != null) {
            for (Advert advert : getPangolin_config()) {
                LogUtils.v("advert ==" + advert.getIntegral() + "adIndex = " + adIndex);
            }
        }

        if (pangolin_config != null && pangolin_config.size() > 0) {
            return pangolin_config.get(adIndex);
        }
        return null;
    }

    public int getAdIndex() {
        return adIndex;
    }

    public List<Advert> getPangolin_config() {
        return pangolin_config;
    }


    /**
     * Precondition: pangolin_config holds an entry at adIndex, since getAd's result is used
     * without a null check. Reapplying mListener matters when adIndex changed after setListener:
     * with adIndex moved from 0 to 1, the listener still reaches advert 1 before its load starts.
     */
    public void loadAd(Activity activity) {
        Advert advert = getAd();
        if (mListener != null) {
            advert.setListener(mListener);
        }
        advert.loadAd(activity);
    }

    public void setAdIndex(int adIndex) {
        this.adIndex = adIndex;
    }

    /**
     * Stores the listener and also pushes it to the current Advert at once, if there is one; later
     * index changes are covered by loadAd.
     */
    public void setListener(RewardVerifyListener listener) {
        this.mListener = listener;
        Advert ad = getAd();
        if (ad != null)
            ad.setListener(listener);
    }

    public void setPangolin_config(List<Advert> pangolin_config) {
        this.pangolin_config = pangolin_config;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the list and adIndex are written, so an unparceled AdSupport needs setListener again.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(pangolin_config);
        dest.writeInt(adIndex);
    }

    /**
     * One advert configuration: id becomes the AdSlot code id, the integral fields and the
     * optional chongding_id, which_zqfy and djbs are echoed in the media extra, and mTTAD holds
     * the loaded video between the load and cache callbacks.
     */
    public static class Advert implements Parcelable {

        public String id;
        public int integral;
        public int integral_type;
        public int djbs;
        public String chongding_id;
        public String which_zqfy;

        /**
         * Set by onRewardVideoAdLoad, read by showAd and cleared after showing, so a second showAd
         * without a new load gets the not-loaded toast.
         */
        public TTRewardVideoAd mTTAD;
        public RewardVerifyListener mListener;


        /**
         * Only this constructor installs the default listener; the Parcel constructor does not, so
         * an unparceled Advert has a null mListener until setListener is called.
         */
        public Advert() {
            defListener();
        }

        /**
         * The default callback shows a confirmation toast on a verified reward and does nothing
         * otherwise.
         */
        public void defListener() {
            mListener = new RewardVerifyListener() {
                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                    if (rewardVerify) {
                        ToastUtils.show("积分已加入账户");
                    }
                }
            };
        }

        public void setListener(RewardVerifyListener listener) {
            mListener = listener;
        }

        /**
         * Reads the five fields in writeToParcel's order; which_zqfy, mTTAD and mListener are not
         * restored.
         */
        public Advert(Parcel in) {
            id = in.readString();
            integral = in.readInt();
            integral_type = in.readInt();
            djbs = in.readInt();
            chongding_id = in.readString();
        }

        public static final Creator<Advert> CREATOR = new Creator<Advert>() {
            @Override
            public Advert createFromParcel(Parcel in) {
                return new Advert(in);
            }

            @Override
            public Advert[] newArray(int size) {
                return new Advert[size];
            }
        };

        public String getChongding_id() {
            return chongding_id;
        }

        public int getDjbs() {
            return djbs;
        }

        /**
         * Builds the media-extra JSON string sent with the ad request: device and build fields at
         * the top plus a nested pangolin_config object for this advert. channel falls back to xg
         * when AnalyticsConfig returns an empty value. Optional keys are added only when present,
         * e.g. djbs 0 is omitted while djbs 3 adds "djbs":3. On a JSONException the keys already
         * put are still returned.
         */
        public String getExtra() {
            JSONObject mediaExtra = null;
            try {
                mediaExtra = new JSONObject();
                String uuid = UTDevice.getUtdid(CommonUtils2.getContext());
                String channel = AnalyticsConfig.getChannel(CommonUtils2.getContext());
                mediaExtra.put("platform", "android");
                mediaExtra.put("device_id", uuid);
                mediaExtra.put("device_model", DeviceUtils.getDeviceModel());
                mediaExtra.put("version", String.valueOf(CommonUtils2.getVersionCode(CommonUtils2.getContext())));
                if (!TextUtils.isEmpty(channel))
                    mediaExtra.put("channel", channel);
                else
                    mediaExtra.put("channel", "xg");
                mediaExtra.put("pkg", "spm-android");

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", id);
                jsonObject.put("integral", integral);
                jsonObject.put("integral_type", integral_type);
                if (!CommonUtils2.isBlank(chongding_id))
                    jsonObject.put("chongding_id", chongding_id);
                if (!CommonUtils2.isBlank(which_zqfy))
                    jsonObject.put("which_zqfy", which_zqfy);
                if (djbs > 0)
                    jsonObject.put("djbs", djbs);

                mediaExtra.put("pangolin_config", jsonObject);
                LogUtils.v("pangolin_config =  id" + this.id + "integral =" + integral + "type=" + integral_type + "chongding_id=" + chongding_id);
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtils.v("pangolin_config =" + e.getMessage());

            }
            return mediaExtra == null ? "" : mediaExtra.toString();
        }

        public String getId() {
            return id;
        }

        public int getIntegral() {
            return integral;
        }

        public int getIntegral_type() {
            return integral_type;
        }

        public String getWhich_zqfy() {
            return which_zqfy;
        }

        /**
         * Shows a toast, builds an AdSlot from id, the account uid and getExtra, and starts an
         * asynchronous load. The video is shown only from onRewardVideoCached, which relies on
         * onRewardVideoAdLoad having set mTTAD first; on error only a toast and a log follow.
         */
        public void loadAd(final Activity ctx) {
            ToastUtils.show("广告显示中...");
            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(ctx);
            AdSlot adSlot = new AdSlot.Builder().setCodeId(id)
                    .setUserID(UserPrefs.getAccountUid())
                    .setMediaExtra(getExtra())
                    .setOrientation(2).build();
            LogUtils.v("TTAdSdk loadRewardVideoAd  start");

            adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int i, String msg) {
                    ToastUtils.show("广告加载失败" + "  msg: =" + msg);
                    LogUtils.v("TTAdSdk loadRewardVideoAd  onError" + msg);
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                    // Stored on the Advert, not on the listener, so showAd can reach it once
                    // caching finishes.
                    mTTAD = ttRewardVideoAd;
                    LogUtils.v("TTAdSdk loadRewardVideoAd  onRewardVideoAdLoad" + ttRewardVideoAd);
                    mIsLoaded = false;
                }

                @Override
                public void onRewardVideoCached() {
                    LogUtils.v("TTAdSdk loadRewardVideoAd  onRewardVideoCached");
                    mIsLoaded = true;
                    showAd(ctx);
                }

                public boolean mIsLoaded;
            });
        }

        /**
         * Only toasts if no ad is held. Otherwise starts playback, attaches the interaction
         * listener and clears mTTAD; among the callbacks, only onRewardVerify has a body.
         */
        private void showAd(Activity ctx) {
            if (mTTAD == null) {
                ToastUtils.show("广告还没加载完cache");
                return;
            }
            //设置广告互动监听回调
            mTTAD.showRewardVideoAd(ctx);
            mTTAD.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onAdClose() {

                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onVideoError() {

                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                    LogUtils.v("TTAdSdk onRewardVerify  rewardVerify:" + rewardVerify + "rewardAmount:" + rewardAmount + "rewardName:" + rewardName + "code:" + code + "msg:" + msg);

                    // Records each verification outcome, success or not, under three keys in the
                    // default MMKV instance, then forwards to mListener with the SDK msg in the
                    // rewardName position.
                    if (!rewardVerify)
                        ToastUtils.show(msg);
                    MMKV defaultMMKV = MMKV.defaultMMKV();
                    defaultMMKV.encode("isReWardVerify", true);
                    defaultMMKV.encode("rewardVerify_result", rewardVerify);
                    defaultMMKV.encode("reward_msg", msg);

                    // Null for an Advert built from a Parcel, which this check skips.
                    if (mListener != null) {
                        mListener.onRewardVerify(rewardVerify, rewardAmount, msg);
                    }

                }

            });
            mTTAD = null;
        }


        public void setChongding_id(String chongding_id) {
            this.chongding_id = chongding_id;
        }

        public void setDjbs(int djbs) {
            this.djbs = djbs;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setIntegral_type(int integral_type) {
            this.integral_type = integral_type;
        }

        public void setWhich_zqfy(String which_zqfy) {
            this.which_zqfy = which_zqfy;
        }

        @Override
        public int describeContents() {

            return 0;
        }

        /**
         * Writes id, integral, integral_type, djbs and chongding_id in that order; the Parcel
         * constructor must read them back in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeInt(integral);
            dest.writeInt(integral_type);
            dest.writeInt(djbs);
            dest.writeString(chongding_id);
        }
    }
}
