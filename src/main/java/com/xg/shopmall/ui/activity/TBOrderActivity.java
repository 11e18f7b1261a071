/*
 * Shows an order page in a WebView opened through BaiChuanSdk, and on order-detail pages offers
 * two actions: a complaint that uploads a snapshot of the whole page, and an order-number entry
 * sent through queryAddOrder. OrderWebViewClient toggles both action areas on each finished page,
 * and OrderWebChromeClient copies the page title into the header. A complaint runs as a chain: the
 * dialog's submit button captures and compresses the page and uploads it, FeedbackImgCallback
 * receives the image address, and submitFeedback sends it with the remark to FeedbackInfoCallback.
 * Each callback's onNext ignores results once the activity is finishing.
 */
package com.xg.shopmall.ui.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.xg.shopmall.R;
import com.xg.shopmall.ScreenConfig;
import app.api.ApiFactory;
import app.api.ApiParams;
import com.xg.shopmall.bean.Result;
import com.xg.shopmall.entity.MsgInfo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import com.xg.shopmall.utils.BaiChuanSdk;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.shop.core.widget.toast.ToastUtils;
import app.util.MmkvUtils;

/**
 * 淘宝订单详情页
 */
public class TBOrderActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Written and read only in captureSnapshot, where it sizes the bitmap.
     */
    private float scale;
    /**
     * These two live inside the complaint dialog, not the activity layout, so initViews looks them
     * up after the dialog's content view is set.
     */
    private TextView btnSubmit;
    private EditText inputContent;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.web_view)
    WebView mWebView;

    @Bind(R.id.tv_complain_about_order)
    TextView tvComplaiOrder;
    @Bind(R.id.get_integral_root_view)
    LinearLayout integralRootV;
    @Bind(R.id.edit_input)
    EditText mEditInput;
    @Bind(R.id.tv_get_integral)
    TextView mBtnGetIngegral;
    /**
     * Read from the config_pref store in initViews, defaulting to null and 0 when nothing is
     * stored.
     */
    String customServiceQq;
    int customServiceType;
    @Override
    public int getLayoutId() {
        // Besides returning the layout, this turns on whole-document drawing, which
        // captureSnapshot relies on to render the full page rather than only the visible part.
        enableWholeDocumentDraw();
        return R.layout.act_tb_order;
    }

    @Override
    protected void initViews() {
        customServiceQq = MmkvUtils.getString(this, "feed_back_qq_custom_service", null, "config_pref");
        customServiceType = MmkvUtils.getInt(this, "feed_back_qq_custom_service_type", 0, "config_pref");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.getSettings().setSupportZoom(true);
        // Long presses are consumed, so the WebView's own selection menu never opens.
        mWebView.setOnLongClickListener(new OrderWebLongClickListener(this));
        mWebView.requestFocusFromTouch();

        // Stays hidden until OrderWebViewClient finishes an order-detail page.
        tvComplaiOrder.setVisibility(View.GONE);
        // The dialog field is inherited. It is created once here and reused for every complaint,
        // so the remark text survives between openings until a successful submit clears it.
        dialog = new Dialog(this, R.style.dialog_bg_dim_enabled_2);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.complain_about_order_view);

        Window window = dialog.getWindow();
        Rect outRect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(outRect);
        WindowManager.LayoutParams mParams = window.getAttributes();
        mParams.width = ScreenConfig.screenWidth;


        btnSubmit = (TextView) dialog.findViewById(R.id.btn_submit);
        inputContent =(EditText) dialog.findViewById(R.id.edittext_input_content);
        btnSubmit.setOnClickListener(this);

    }

    @Override
    protected void initAppState() {
        // orderType defaults to 0 when the launching intent carries none. It and both web clients
        // are handed to BaiChuanSdk.openDefaultPage.
        int orderType = getIntent().getIntExtra("orderType", 0);
        BaiChuanSdk.openDefaultPage(this, mWebView, webViewClient,
                webChromeClient, orderType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseWebView();
    }

    /**
     * Loading stops and the WebView is detached before destroy, then the field is nulled, so
     * anything running after onDestroy must check mWebView for null. BaiChuanSdk.destroy runs even
     * when the WebView is already gone.
     */
    private void releaseWebView() {
        releaseAllWebViewCallback();
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.freeMemory();
            mWebView.clearView();
            mWebView.destroyDrawingCache();
            mWebView.setFocusable(true);
            mWebView.clearHistory();
            mWebView.removeAllViews();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        BaiChuanSdk.destroy();
    }

    /**
     * This is a substring, not a full URL: onPageFinished treats any URL containing it as an
     * order-detail page.
     */
    private String orderDetailPath = "odetail.html?bizOrderId";
    /**
     * Created during field initialisation, so both clients exist before initAppState hands them to
     * BaiChuanSdk.
     */
    private WebViewClient webViewClient = new OrderWebViewClient(this);
    private WebChromeClient webChromeClient = new OrderWebChromeClient(this);

    @Override
    @OnClick({ R.id.tv_complain_about_order,R.id.tv_get_integral})
    public void onClick(View v){
        // The two @OnClick ids arrive through the view binder. btn_submit arrives through the
        // listener set in initViews, because that button lives in the dialog.
        if (v.getId() == R.id.tv_complain_about_order){
            dialog.show();

        }else if (v.getId() == R.id.btn_submit){
            // 1.获取备注信息
            String remark = inputContent.getText().toString().trim();
            // A whitespace-only remark trims to empty and is rejected here.
            if (TextUtils.isEmpty(remark)){
                ToastUtils.show("请描述您此单遇到的问题");
            }else{
                ToastUtils.show("正在提交中...");
                // 2.capture snapshot
                Bitmap snapshot = captureSnapshot();
                // Quality 80 is on the JPEG 0–100 scale. An empty string back means no bitmap or a
                // failed compress; then nothing is uploaded and the user sees only the submitting
                // toast.
                String base64Img = compressImgByBase64(snapshot,80);
                // 3.upload
                if (!TextUtils.isEmpty(base64Img)){
                    ApiFactory.getApi().uploadFeedBackImgInfo(ApiParams.fieldParams("img", base64Img)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FeedbackImgCallback(this,remark));
                }

            }
        }
        // This is a separate if, not an else-if, but a view has one id, so it runs only for the
        // tv_get_integral button.
        if (v.getId()==R.id.tv_get_integral){
            if(CommonUtils2.isEmpty(mEditInput.getText().toString())){
                Toast.makeText(this,"请输入订单编号",Toast.LENGTH_SHORT).show();
            }else{
                // Example: "  1234567890  " trims to 10 characters, which is under 16, so it is
                // rejected. A trimmed number of 16 or more characters goes to queryAddOrder. If
                // only spaces get past the check above, they trim to length 0 and fail here.
                String orderSn = mEditInput.getText().toString().trim();
                if (orderSn != null && orderSn.length() < 16){
                    ToastUtils.show("请填写正确的订单编号");
                }else{
                    ApiFactory.getJfhbApi().queryAddOrder(ApiParams.orderIdParams(orderSn)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OrderIntegralCallback(this));
                }

            }
        }
    }

    /**
     * Second step of the complaint chain, called by FeedbackImgCallback with the uploaded image's
     * address. The response goes to FeedbackInfoCallback.
     */
    private void submitFeedback(String remark, String base64Img) {

        ApiFactory.getApi().submitFeedback(ApiParams.qfParams(null, 9,
                remark, base64Img)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FeedbackInfoCallback(this));
    }

    private Bitmap captureSnapshot(){
        // 1.获取到屏幕展示的截屏
        scale = mWebView.getScale();
        LogUtils.e("XG--->TBOrderActivity,getSnapshot = scale"+scale);
        // Content height is in CSS pixels, so it is multiplied by the zoom and rounded:
        // contentHeight 2000 at scale 1.5 gives 3000.5, which the cast turns into 3000 pixels.
        int height = (int) (mWebView.getContentHeight() * scale + 0.5);
        // RGB_565 takes 2 bytes per pixel and has no alpha, which JPEG drops anyway. A 1080-wide,
        // 3000-high capture takes 1080 × 3000 × 2 = 6,480,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(mWebView.getWidth(),
                height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        mWebView.draw(canvas);
        return bitmap;
    }


    private void enableWholeDocumentDraw(){
        // enableSlowWholeDocumentDraw exists only from Lollipop on, so on older versions the call
        // is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // 开启slow whole documentdraw，则允许我们可以保存、打印或者获取到整个网页的内容，但是整个网页的内容不允许更改
            WebView.enableSlowWholeDocumentDraw();// Should be called before create any WebView.
        }
    }

    @Override
    public void dismissDialog() {
        // Returns early once the activity is finishing, so callbacks arriving during teardown
        // leave the dialog alone.
        if (isFinishing()){
            return;
        }
        if (dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch delivered to this activity's window closes the dialog before normal dispatch.
        // Touches inside the dialog go to the dialog's own window.
        dismissDialog();
        return super.dispatchTouchEvent(ev);
    }
    @Override
    public void onBackPressed() {
        // Web history is walked back first, and each step back also clears the order-number input.
        // Back leaves the activity only when no history is left.
        if (mWebView.canGoBack()){
            mWebView.goBack();
            mEditInput.setText("");
        }else{
            super.onBackPressed();
        }
    }

    /**
     * 截图压成 JPEG（quality 为压缩质量）后转成 Base64；失败时返回空串
     */
    private static String compressImgByBase64(Bitmap bitmap, int quality) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        if (bitmap == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
            return "";
        }
        // NO_WRAP keeps the encoded string on one line, without inserted line breaks.
        return android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.NO_WRAP);
    }

    /**
     * 长按网页不弹出系统的选择菜单
     */
    static class OrderWebLongClickListener implements View.OnLongClickListener {
        private final TBOrderActivity host;

        OrderWebLongClickListener(TBOrderActivity host) {
            this.host = host;
        }

        @Override
        public boolean onLongClick(View v) {
            return true;
        }
    }

    /**
     * 淘宝订单页：进入订单详情时显示投诉和领积分入口，其余页面隐藏
     */
    static class OrderWebViewClient extends WebViewClient {
        private final TBOrderActivity host;

        OrderWebViewClient(TBOrderActivity host) {
            this.host = host;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Both http and https pass the prefix test and load in this same WebView. Any other
            // scheme is swallowed, because true is returned either way and the WebView never
            // handles the URL itself.
            if (url.startsWith("http")) {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Example: a URL containing "odetail.html?bizOrderId=" shows both the complaint link
            // and the order-number area. Any other page hides them again, including after going
            // back from a detail page. A null URL counts as not detail.
            boolean isOrderDetail = url != null && url.contains(host.orderDetailPath);
            host.tvComplaiOrder.setVisibility(isOrderDetail ? View.VISIBLE : View.GONE);
            host.integralRootV.setVisibility(isOrderDetail ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 标题跟随网页
     */
    static class OrderWebChromeClient extends WebChromeClient {
        private final TBOrderActivity host;

        OrderWebChromeClient(TBOrderActivity host) {
            this.host = host;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // A null or empty title keeps the previous header text.
            if (!TextUtils.isEmpty(title)) {
                host.tvTitle.setText(title);
            }
        }
    }

    /**
     * 截图已上传：带着图片地址提交投诉
     */
    static class FeedbackImgCallback extends DisposableObserver<Result<String>> {
        private final TBOrderActivity host;
        private final String remark;

        FeedbackImgCallback(TBOrderActivity host, String remark) {
            this.host = host;
            this.remark = remark;
        }

        @Override
        public void onNext(Result<String> result) {
            if (host.isFinishing()) {
                return;
            }
            // Code 0 means success. getResult carries the uploaded image's address, which is sent
            // on with the remark captured when submit was pressed.
            if (result != null && result.getCode() == 0) {
                host.submitFeedback(remark, result.getResult());
            } else {
                // A null result or an empty message falls back to a generic failure toast.
                ToastUtils.show(result == null || TextUtils.isEmpty(result.getMessage()) ? "提交失败，请稍后重试" : result.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            // An error only shows a toast; the dialog and the remark stay in place, so the user
            // can submit again.
            ToastUtils.show(host.getString(R.string.network_error_tips));
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * 投诉已提交：提示，关闭投诉框
     */
    static class FeedbackInfoCallback extends DisposableObserver<MsgInfo> {
        private final TBOrderActivity host;

        FeedbackInfoCallback(TBOrderActivity host) {
            this.host = host;
        }

        @Override
        public void onNext(MsgInfo info) {
            if (!host.isFinishing() && CommonUtils2.checkResult(host, info)) {
                ToastUtils.show("提交成功，我们会尽快处理");
                // The input is cleared before dismissing, so the next complaint starts blank.
                host.inputContent.setText("");
                host.dismissDialog();
            }
        }

        @Override
        public void onError(Throwable e) {
            ToastUtils.show(host.getString(R.string.network_error_tips));
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * 订单号领积分的结果
     */
    static class OrderIntegralCallback extends DisposableObserver<MsgInfo> {
        private final TBOrderActivity host;

        OrderIntegralCallback(TBOrderActivity host) {
            this.host = host;
        }

        @Override
        public void onNext(MsgInfo info) {
            if (!host.isFinishing() && CommonUtils2.checkResult(host, info)) {
                // The server's message is preferred, with a fixed success text when it is empty.
                ToastUtils.show(TextUtils.isEmpty(info.getMessage()) ? "提交成功" : info.getMessage());
                // Clearing the order number only on success keeps a rejected number in place for
                // correction.
                host.mEditInput.setText("");
            }
        }

        @Override
        public void onError(Throwable e) {
            ToastUtils.show(host.getString(R.string.network_error_tips));
        }

        @Override
        public void onComplete() {
        }
    }
}
