/*
 * Lets the user write a review for an order, attach up to maxCount pictures and submit it. Picked
 * images are kept in picList, which refreshGridLayout turns into a grid of picture tiles plus an
 * add tile while room remains; delete and preview on a tile change picList and rebuild the grid.
 * On submit, shaidan fetches an upload token, uploads each picture and posts the text with the
 * list of upload keys to one of two comment endpoints chosen by the isChongding extra. A
 * successful response's layer drives an ad dialog, and a reward verified there makes onResume show
 * a toast and close the screen.
 */
package com.xg.shopmall.ui.auction;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UploadManager;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.receiver.WeChatPresenter;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.sonic.base.BaseActivity;
import app.callback.RewardVerifyListener;
import app.databinding2.ActivityShaidanBinding;
import app.util.AdDialogs;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.util.HashUtil;
import app.util.LogUtils;
import app.viewmodel2.EmptyViewModel;
import app.shop.core.widget.toast.ToastUtils;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;


import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShaidanActivity extends BaseActivity<EmptyViewModel, ActivityShaidanBinding> implements OnImagePickCompleteListener, View.OnClickListener {

    /**
     * Pictures chosen so far, in grid order; the grid tiles and the upload loop both read it, and
     * the picker, delete and preview all change it.
     */
    public ArrayList<ImageItem> picList = new ArrayList<>();
    public int maxCount = 3; //最多选择数量
    /**
     * Read from the order_id extra and sent with the review text.
     */
    public String orderId;
    /**
     * Set only from the ad's reward callback; onResume checks it to show a toast and finish after
     * one second.
     */
    public boolean rewardVerify;
    /**
     * Layer taken from a successful submit response and configured in showCommonAdDialog.
     */
    public MsgInfo.ResultEntity.Layer layer;
    /**
     * From the isChongding extra, false when absent; when true, submitChongdingComment is called
     * instead of submitAuctionComment.
     */
    public boolean ischongding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shaidan);
        setTitle("评价晒单", false);
        showContentView();
        // The grid is built before the extras are read; with picList still empty it shows only the
        // add tile.
        refreshGridLayout();
        Intent intent = getIntent();
        orderId = intent.getStringExtra("order_id");
        ischongding = intent.getBooleanExtra("isChongding", false);
        bindingView.submitText.setOnClickListener(this);
    }

    public void pick() {
        // The picker is limited to the free slots: with maxCount 3 and one picture already chosen,
        // setMaxCount gets 2. The second argument makes this activity the completion listener.
        ImagePicker.withMulti(new WeChatPresenter())
                .setMaxCount(maxCount - picList.size())
                .setColumnCount(4)
                .mimeTypes(MimeType.ofImage())
                .showCamera(true)
                .pick(this, this);
    }

    @Override
    public void onImagePickComplete(ArrayList<ImageItem> imageItems) {
        // Only index 0 gets a new path, taken from its file passed through CompressHelper; every
        // other item keeps the path the picker gave.
        for (int i = 0; i < imageItems.size(); i++) {
            if (i == 0) {
                ImageItem imageItem = imageItems.get(i);
                imageItem.path = imageItem.getPath();
                File file = new File(imageItem.getPath());
                // compressToFile returns the compressed file directly, so compression finishes
                // before the picture is added to picList.
                imageItem.setPath(new com.nanchen.compresshelper.CompressHelper.Builder(this).build().compressToFile(file).getPath());
            }
        }
        // New picks are appended to earlier ones. The picker is limited to the slots left, so the
        // total stays within maxCount.
        picList.addAll(imageItems);
        refreshGridLayout();
    }

    private void refreshGridLayout() {
        bindingView.imageGrid.setVisibility(View.VISIBLE);
        // Every call clears the grid and rebuilds all tiles from picList, so the grid always
        // matches the list.
        bindingView.imageGrid.removeAllViews();
        int count = picList.size();
        // Tile side is CommonUtils2.screenWidth minus 32dp, split three ways. For example, 1080 - 96 (32dp at 3x) =
        // 984, giving 328px square tiles.
        final int width = (CommonUtils2.screenWidth - CommonUtils2.dp2px(32)) / 3;
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, width);
        // At maxCount pictures only the picture tiles are shown; below it an add tile follows
        // them. With 2 of 3 pictures the grid holds 2 picture tiles and then the add tile.
        if (count >= maxCount) {
            bindingView.imageGrid.setVisibility(View.VISIBLE);
            for (int i = 0; i < count; i++) {
                // The inflated tile's first child is the cover image and its second the delete
                // icon, which is how setPicItemClick finds them by index.
                RelativeLayout selectedImage = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.a_layout_pic_select, null);
                selectedImage.setLayoutParams(layoutParams);
                selectedImage.setPadding(CommonUtils2.dp2px(5), CommonUtils2.dp2px(5), CommonUtils2.dp2px(5), CommonUtils2.dp2px(5));
                setPicItemClick(selectedImage, i);
                bindingView.imageGrid.addView(selectedImage);
            }
        } else {
            bindingView.imageGrid.setVisibility(View.VISIBLE);
            ImageView addButton = new ImageView(this);
            addButton.setLayoutParams(layoutParams);
            addButton.setImageDrawable(getResources().getDrawable(R.mipmap.add_pic));
            addButton.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addButton.setPadding(CommonUtils2.dp2px(5), CommonUtils2.dp2px(5), CommonUtils2.dp2px(5), CommonUtils2.dp2px(5));
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pick();
                }
            });
            for (int i = 0; i < count; i++) {
                RelativeLayout selectedImage = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.a_layout_pic_select, null);
                selectedImage.setLayoutParams(layoutParams);
                selectedImage.setPadding(CommonUtils2.dp2px(5), CommonUtils2.dp2px(5), CommonUtils2.dp2px(5), CommonUtils2.dp2px(5));
                setPicItemClick(selectedImage, i);
                bindingView.imageGrid.addView(selectedImage);
            }
            // The add tile is added last, after all picture tiles.
            bindingView.imageGrid.addView(addButton);
        }
    }

    public void setPicItemClick(RelativeLayout selectedImage, final int position) {
        ImageView coverImage = (ImageView) selectedImage.getChildAt(0);
        ImageView deleteImage = (ImageView) selectedImage.getChildAt(1);
        //加载图片用自己处理
        Glide.with(this).load(picList.get(position).path).into(coverImage);
        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index at build time. The grid is rebuilt after every removal,
                // so the positions stay in step with picList.
                picList.remove(position);
                refreshGridLayout();
            }
        });
        coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preview(position);
            }
        });
    }

    /**
     * Opens the picker's preview at the tapped picture; the list it returns replaces picList
     * wholesale before the grid is rebuilt.
     */
    private void preview(int position) {
        ImagePicker.preview(this, new WeChatPresenter(), picList, position, new OnImagePickCompleteListener() {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> imageItems) {
                picList.clear();
                picList.addAll(imageItems);
                refreshGridLayout();
            }
        });
    }

    /**
     * Text is required, pictures are not: blank text stops with a toast before any request, while
     * an empty picList submits an empty JSON array.
     */
    private void shaidan() {
        String inputText = bindingView.inputText.getText().toString();
        if (CommonUtils2.isBlank(inputText)) {
            ToastUtils.show("请输入晒单内容");
            return;
        }
        // The progress dialog opened here is dismissed in both the success and the error callback.
        DialogHelper.showProgress(this);
        // syncPut blocks for each upload, so the flatMap runs on the Schedulers.io() scheduler.
        // Only the final result is moved to the main thread.
        ApiFactory.getJfhbApi().fetchQnToken(ApiParams.typeOneParams()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<MsgInfo, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<MsgInfo> apply(@NonNull MsgInfo msgInfo) throws Exception {
                        // If the token request fails, nothing is submitted and the error ends the
                        // flow, so the text and pictures stay on screen for another try.
                        if (CommonUtils2.checkResult(ShaidanActivity.this, msgInfo)) {
                            // One UploadManager built from ApiFactory.qiniuConfig serves all
                            // pictures of this submission.
                            UploadManager uploadManager = new UploadManager(ApiFactory.qiniuConfig());
                            // Collects one object per uploaded picture, with type "1" and its
                            // qn_key, in picList order.
                            JSONArray array = new JSONArray();
                            for (ImageItem imageItem : picList) {
                                // The key mixes the current millisecond with a random UUID, so
                                // uploads in the same millisecond get distinct keys.
                                String key = HashUtil.md5("smp_" + System.currentTimeMillis() + "_" + UUID.randomUUID());
                                // Uploads the file at the item's getPath, which for the first
                                // picture of each pick is the compressed file, using the token
                                // from the token response.
                                ResponseInfo responseInfo = uploadManager.syncPut(imageItem.getPath(), key, msgInfo.getResult().getToken(), null);
                                // A failed upload is logged and stops the submission with an
                                // error.
                                if (responseInfo.isOK()) {
                                    try {
                                        JSONObject imageJson = new JSONObject();
                                        imageJson.put("type", "1");
                                        imageJson.put("qn_key", key);
                                        array.put(imageJson);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    LogUtils.v("getUPLOADToken -- success " + responseInfo.response.toString());
                                    LogUtils.v("getUPLOADToken -- success " + array.toString());
                                } else {
                                    LogUtils.v("getUPLOADToken -- failed");
                                    throw new Exception("image upload failed");
                                }
                            }
                            // The text is read again at send time rather than reused from the
                            // check in shaidan.
                            String inputText = bindingView.inputText.getText().toString();
                            // Both endpoints get the same params: order id, review text and the
                            // JSON array of picture keys as a string.
                            if (ischongding) {
                                return ApiFactory.getJfhbApi().submitChongdingComment(ApiParams.orderContentParams(orderId, inputText, array.toString()));

                            } else {
                                return ApiFactory.getJfhbApi().submitAuctionComment(ApiParams.orderContentParams(orderId, inputText, array.toString()));
                            }
                        } else {
                            throw new Exception("upload token failed");
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        DialogHelper.dismissProgress();
                        // The flatMap returns only MsgInfo observables, so the cast matches what
                        // either endpoint emits.
                        MsgInfo msgInfo = (MsgInfo) o;
                        // Only a result passing checkResult stores its layer and opens the ad
                        // dialog; otherwise the screen stays open.
                        if (CommonUtils2.checkResult(ShaidanActivity.this, msgInfo)) {
                            layer = msgInfo.getResult().getLayer();
                            showCommonAdDialog();
                        }
                        LogUtils.v("getUPLOADToken ==" + o.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error the progress dialog closes and a failure message is shown.
                        DialogHelper.dismissProgress();
                        ToastUtils.show("晒单提交失败，请重试");
                    }
                });
    }

    /**
     * When the dialog's action fires, a reward listener is attached to the layer before loadAd, so
     * the verification result lands in rewardVerify and the dialog is dismissed through its
     * callback when one is given.
     */
    private void showCommonAdDialog() {
        layer.setDouble(true);
        layer.setType(2);
        AdDialogs.showCommonAdDialog(ShaidanActivity.this, layer,
                (v, callback, binding) -> {
                    layer.setListener(new RewardVerifyListener() {
                                          @Override
                                          public void onRewardVerify(boolean rewardVerify, int amount, String name) {
                                              ShaidanActivity.this.rewardVerify = rewardVerify;
                                              if (callback != null) {
                                                  callback.dismiss();
                                              }
                                          }
                                      }
                    );
                    layer.loadAd(ShaidanActivity.this);
                });
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        com.gyf.immersionbar.ImmersionBar.with(this)
                .titleBar(getTopbar(), false)
                .statusBarDarkFont(true, .2f)
                .init();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // rewardVerify is set only by the ad listener, so this runs when the user returns after
        // the ad; the toast and finish are posted one second later on the submit button.
        if (rewardVerify) {
            bindingView.submitText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(CommonUtils2.getString(R.string.rewardverify));
                    finish();
                }
            }, 1000);
        }
    }

    @Override
    public void onClick(View v) {
        // Only submitText registers this listener, so every click here is a submit.
        shaidan();
    }
}
