/*
 * Phone-number panel for redeeming points inside IntegralUseActicity: the user types an 11-digit
 * number, picks an item from a three-column grid and taps the exchange button to send
 * requestMemberChange. setData supplies the ExchangeBean, the exchange type and the user's points;
 * exchangeType decides whether the grid lists bill entries (TYPE_SECOND) or the flow packages of
 * the carrier type held in mobileType (TYPE_THIRD). mobileType is recomputed from the number's
 * first three digits when the keyboard hides, which drives the hint text and which package list
 * the adapter shows. Request outcomes land in memberChangeCallback, which opens the result screen
 * or shows an error toast.
 */
package com.xg.shopmall.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xg.shopmall.R;
import app.api.ApiFactory;
import app.api.ApiParams;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.xg.shopmall.bean.ExchangeBean;
import com.xg.shopmall.callback.MemberChangeCallback;
import app.settings.UserStore;
import com.xg.shopmall.ui.activity.IntegralUseActicity;
import com.xg.shopmall.ui.activity.IntegralUseResultActicity;
import com.xg.shopmall.ui.fragment.ExchangeFragment;
import app.util.CommonUtils2;
import androidx.core.content.ContextCompat;
import app.util.LogUtils;
import app.shop.core.widget.toast.ToastUtils;
import app.util.MmkvUtils;

import java.util.List;

public class InputPhoneLayout extends RelativeLayout implements View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener, ResizeFrameLayout.KeyboardListener {
    EditText phoneInput;
    ImageView userIcon;
    ImageView closeIcon;
    private TextView hintView;
    private Context context;
    TextView exchangeButton;
    /**
     * Carrier type from the number prefix: 1, 2 or 3, or 0 when unknown; it starts at 1, so the
     * first carrier's packages are listed before any number is checked.
     */
    private int mobileType = 1;
    /**
     * Carrier type last applied to the grid; onKeyboardHidden compares it with mobileType so the
     * selection is reset only when the carrier changes.
     */
    private int lastMobileType = 0;
    private ExchangeBean exchangeBean;
    private int exchangeType;
    private int userPoints;
    private List<ExchangeBean.FlowEntityX> flowList;
    private RecyclerView recyclerView;
    ExchangeAdapter adapter;
    ProgressBar progressBar;
    private int focusState = 0;
    /**
     * Display name from setPhone, cleared whenever the input gains focus, so it labels the number
     * only until the user starts editing.
     */
    private String operatorName;
    String customServiceQq;
    int customServiceType;
    private String userMobile;

    public void setExchangeSuccessListener(ExchangeSuccessListener exchangeSuccessListener) {
        this.exchangeSuccessListener = exchangeSuccessListener;
    }

    public ExchangeSuccessListener exchangeSuccessListener;


    public InputPhoneLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public InputPhoneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public InputPhoneLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    IntegralUseActicity activity;

    private void initView() {
        // The cast means this view can only be built with an IntegralUseActicity context; any
        // other context throws ClassCastException during construction.
        activity = (IntegralUseActicity) context;
        View.inflate(getContext(), R.layout.input_phone_edittext, this);
        ResizeFrameLayout resizeFrameLayout = (ResizeFrameLayout) findViewById(R.id.resize_frrme_layout);
        // Number validation runs from these keyboard show and hide callbacks, not from the text
        // watcher.
        resizeFrameLayout.setKeyboardListener(this);

        phoneInput = (EditText) findViewById(R.id.edit_input);
        hintView = (TextView) findViewById(R.id.tv_hint);
        userIcon = (ImageView) findViewById(R.id.iv_user);
        closeIcon = (ImageView) findViewById(R.id.iv_close);
        exchangeButton = (TextView) findViewById(R.id.tv_exchange);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Three columns here match the row-end margin rule in onBindViewHolder.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new ExchangeAdapter(getContext());
        recyclerView.setAdapter(adapter);

        closeIcon.setOnClickListener(this);
        exchangeButton.setOnClickListener(this);
        userIcon.setOnClickListener(this);

        // Read once at construction from the config_pref store, defaulting to null and 0.
        customServiceQq = MmkvUtils.getString(getContext(), "feed_back_qq_custom_service", null, "config_pref");
        customServiceType = MmkvUtils.getInt(getContext(), "feed_back_qq_custom_service_type", 0, "config_pref");

        // The account's stored mobile is prefilled and later compared with the typed number to
        // label it as the bound account.
        userMobile = UserStore.getXgUserMobile(getContext());
        if (!CommonUtils2.isEmpty(userMobile)) {
            phoneInput.setText(userMobile);
        }
        phoneInput.addTextChangedListener(textWatcher);
        phoneInput.setOnFocusChangeListener(this);
        phoneInput.setOnKeyListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            focusState = 1;
            operatorName = null;
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false leaves every key event to the EditText's normal handling.
        return false;
    }

    @Override
    public void onKeyboardShown(int height) {
        LogUtils.e("onKeyboar -- show");
        if (phoneInput != null) {
            phoneInput.setCursorVisible(true);
            if (hintView != null) hintView.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onKeyboardHidden() {
        // Validates on close: empty input hides the hint, a length other than 11 shows the
        // enter-a-correct-number text, otherwise the carrier is resolved and shown. For example
        // "13812345678" has prefix 138, found in MOBILE_PREFIXES, so mobileType becomes 1 and the
        // hint shows that carrier's name, wrapped in the bound-account label when the number
        // equals userMobile.
        if (phoneInput != null && hintView != null) {
            String number = phoneInput.getText().toString();
            if (CommonUtils2.isEmpty(number)) {
                hintView.setVisibility(INVISIBLE);
            } else {
                if (number.length() != 11) {
                    hintView.setText("请输入正确的手机号码");
                    hintView.setVisibility(VISIBLE);
                } else {
                    // Called for its side effect of updating mobileType before the carrier-change
                    // check below.
                    getOperatorName(number);
                    // Only in flow mode and only when the carrier differs from the one last
                    // applied, so closing the keyboard again on the same carrier keeps the user's
                    // selection.
                    if (exchangeType == ExchangeFragment.TYPE_THIRD && lastMobileType != mobileType) {
                        String phoneNumber = phoneInput.getText().toString();
                        if (!CommonUtils2.isEmpty(phoneNumber)) {
                            getOperatorName(phoneNumber);
                        }
                        // The refresh makes getItemCount load flowItems for the new mobileType.
                        adapter.notifyDataSetChanged();
                        if (flowList != null) {
                            for (ExchangeBean.FlowEntityX flow : flowList) {
                                if (flow.getType() == mobileType) {
                                    if (flow.getData() != null &&
                                            flow.getData().getFlow() != null &&
                                            flow.getData().getFlow().size() > 0) {
                                        if (adapter != null) {
                                            // A selection exists, so it moves to the new operator's
                                            // first package and the button is restyled with its points.
                                            if (adapter.getSelectPosition() >= 0) {
                                                adapter.setSelectPosition(0);
                                                ExchangeBean.FlowEntityX.DataEntity.FlowEntity flowEntity = flow.getData().getFlow().get(0);
                                                updateExchangeButton(flowEntity.getPoints());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Recorded only after the grid was refreshed, so the next close with the
                        // same carrier skips this block.
                        lastMobileType = mobileType;
                    }
                    String operator = getOperatorName(number);

                    if (number.equals(userMobile)) {
                        hintView.setText("绑定账户(" + operator + ")");
                    } else {
                        // A name supplied through setPhone, if not cleared by focus, is shown
                        // before the carrier in brackets.
                        if (operatorName != null) {
                            hintView.setText(operatorName + "(" + operator + ")");
                        } else {
                            hintView.setText(operator);
                        }
                    }
                }
                // Reached for both the error text and the carrier label, so any non-empty input
                // leaves the hint visible.
                hintView.setVisibility(VISIBLE);
            }
        }
        if (phoneInput != null) phoneInput.setCursorVisible(false);
        LogUtils.e("onKeyboar -- hide");
    }


    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    /**
     * Returns a carrier label and, as a side effect, sets mobileType. When the fixed prefix tables
     * give no match, it falls back to the server flow list: with at least two entries, each
     * entry's getNo numbers are tried as string prefixes of the number, and a match takes that
     * entry's name and type. The loop does not stop at a match, so when several entries match, the
     * last one in list order wins.
     */
    private String getOperatorName(String phoneNumber) {
        String label = getPhoneNumberOperator(phoneNumber);
        mobileType = getPhoneNumberOperator(phoneNumber, 0);

        // This test depends on the exact fallback text returned by getPhoneNumberOperator(String).
        if (label.equals("请输入正确的手机号码")) {
            if (flowList != null && flowList.size() >= 2) {
                for (ExchangeBean.FlowEntityX flow : flowList) {
                    ExchangeBean.FlowEntityX.DataEntity entity = flow.getData();
                    if (entity != null) {
                        if (entity.getNo() != null) {
                            for (Integer no : entity.getNo()) {
                                if (phoneNumber.startsWith(String.valueOf(no))) {
                                    label = flow.getName();
                                    mobileType = flow.getType();
                                }
                            }
                        }
                    }
                }
            }
        }
        return label;
    }

    /**
     * Carrier type codes returned by getPhoneNumberOperator and compared with mobileType in
     * onClick.
     */
    private static int OPERATOR_TYPE_1 = 1;
    private static int OPERATOR_TYPE_2 = 2;
    private static int OPERATOR_TYPE_3 = 3;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            if (phoneInput != null) phoneInput.setText("");
        } else if (v.getId() == R.id.tv_exchange) {
            // Checks run in order: empty number, then whether a grid item is selected
            // (selectedPosition of 0 or more), then a length of 11; only then is the request
            // built.
            String phoneNumber = phoneInput.getText().toString();
            if (CommonUtils2.isEmpty(phoneNumber)) {
                ToastUtils.show("请输入手机号码!");
            } else if (adapter != null && adapter.getSelectPosition() >= 0) {
                if (phoneNumber.length() != 11) {
                    ToastUtils.show("手机号输入有误!");
                } else {
                    if (exchangeType == ExchangeFragment.TYPE_SECOND) {
                        // In bill mode the selected grid position indexes getBill directly, and
                        // that entry's amount is sent as the price.
                        ExchangeBean.BillEntity entity = exchangeBean.getBill().get(adapter.getSelectPosition());
                        int price = entity.getAmount();
                        ApiFactory.getApi().requestMemberChange(ApiParams.fieldParams("type", String.valueOf(exchangeType), "mobile", phoneNumber, "price", String.valueOf(price))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(info -> { if (info.getCode() == 0) memberChangeCallback.onSuccess(info.getMessage()); else memberChangeCallback.onFail(); }, e -> memberChangeCallback.onFail());
                    } else {
                        if (flowList != null) {
                            ExchangeBean.FlowEntityX.DataEntity.FlowEntity flowEntity = null;
                            // mobileType picks the flow list by fixed index (type 1 uses entry 0,
                            // type 2 entry 1, type 3 entry 2), so the server list must come in
                            // that order; type 0 leaves flowEntity null and shows the input-error
                            // toast.
                            if (mobileType == OPERATOR_TYPE_2) {
                                flowEntity = flowList.get(1).getData().getFlow().get(adapter.getSelectPosition());
                            } else if (mobileType == OPERATOR_TYPE_1) {
                                flowEntity = flowList.get(0).getData().getFlow().get(adapter.getSelectPosition());
                            } else if (mobileType == OPERATOR_TYPE_3) {
                                flowEntity = flowList.get(2).getData().getFlow().get(adapter.getSelectPosition());
                            }
                            if (flowEntity == null) {
                                ToastUtils.show("手机号输入有误!");
                                return;
                            }
                            ApiFactory.getApi().requestMemberChange(ApiParams.fieldParams("type", String.valueOf(exchangeType), "mobile", phoneNumber, "v", flowEntity.getV(), "package_id", flowEntity.getPackage_id())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(info -> { if (info.getCode() == 0) memberChangeCallback.onSuccess(info.getMessage()); else memberChangeCallback.onFail(); }, e -> memberChangeCallback.onFail());
                            // The progress bar and disabled button block repeat taps until
                            // memberChangeCallback re-enables the button on success or failure.
                            progressBar.setVisibility(VISIBLE);
                            exchangeButton.setEnabled(false);
                        }
                    }
                }
            } else {
                ToastUtils.show("请选择要充值的选项");
            }
        }
    }

    /**
     * Receives the outcome of both request paths on the main thread: a response code of 0 is
     * success, and any other code or a stream error is failure. Success refreshes user info in the
     * host activity, opens IntegralUseResultActicity with the server message as the "success"
     * extra when present, clears the grid selection and notifies exchangeSuccessListener.
     */
    private MemberChangeCallback memberChangeCallback = new MemberChangeCallback() {
        @Override
        public void onSuccess(String body) {
            exchangeButton.setEnabled(true);
            progressBar.setVisibility(GONE);
            activity.fetchUserInfo();
            Intent intent = new Intent(getContext(), IntegralUseResultActicity.class);
            if (body != null) {
                intent.putExtra("success", body);
            }
            getContext().startActivity(intent);
            if (dialog != null) dialog.dismiss();
            // Resetting to -1 makes the user pick an item again before the next exchange.
            if (adapter != null) adapter.setSelectPosition(-1);
            if (exchangeSuccessListener != null) exchangeSuccessListener.onSuccess();
        }

        @Override
        public void onFail() {
            exchangeButton.setEnabled(true);
            progressBar.setVisibility(GONE);
            ToastUtils.show("提交出错，请稍后重试");
        }
    };
    Dialog dialog;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with addTextChangedListener in initView.
        if (phoneInput != null) phoneInput.removeTextChangedListener(textWatcher);
    }

    /**
     * Lets the host preset the carrier type before any number is validated; getItemCount reads it
     * on the next refresh.
     */
    public void setMobileType(int mobileType) {
        this.mobileType = mobileType;
    }

    /**
     * Grid adapter that reads the outer exchangeBean, exchangeType and mobileType directly, so it
     * must be refreshed whenever those change. Selection is a single index, -1 for none; tapping
     * an item stores its position and rebinds every row.
     */
    class ExchangeAdapter extends RecyclerView.Adapter {
        private List<ExchangeBean.FlowEntityX.DataEntity.FlowEntity> flowItems;
        private int selectedPosition = -1;
        private Context context;

        private final LayoutInflater inflater;

        public ExchangeAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(getContext());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_bill, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Binding the selected item also restyles the exchange button, so the button follows
            // that item's points each time the grid redraws.
            if (exchangeType == ExchangeFragment.TYPE_SECOND) {
                ExchangeBean.BillEntity entity = exchangeBean.getBill().get(position);
                if (position == selectedPosition) {
                    itemHolder.priceTopView.setSelected(true);
                    itemHolder.priceButtonView.setSelected(true);
                    itemHolder.rootLayout.setSelected(true);
                    updateExchangeButton(entity.getPoints());
                } else {
                    itemHolder.priceTopView.setSelected(false);
                    itemHolder.priceButtonView.setSelected(false);
                    itemHolder.rootLayout.setSelected(false);
                }
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) itemHolder.contentView.getLayoutParams();
                int dip10 = CommonUtils2.dip2px(context, 10);
                // Cells at positions 2, 5, 8 and so on end a row of three and get no right margin;
                // the others get 15dp. For position 5, 5 % 3 - 2 = 0, so only the 10dp top margin
                // applies.
                if (position == 2 || (position % 3) -2 == 0) {
                    layoutParams.setMargins(0, dip10, 0, 0);
                } else {
                    layoutParams.setMargins(0, dip10, CommonUtils2.dip2px(context, 15), 0);
                }

                itemHolder.priceTopView.setText(entity.getAmount() + "元");
                itemHolder.priceButtonView.setText("售价:" + entity.getPoints() + "积分");
            } else if (exchangeType == ExchangeFragment.TYPE_THIRD) {
                ExchangeBean.FlowEntityX.DataEntity.FlowEntity entity = flowItems.get(position);
                if (position == selectedPosition) {
                    itemHolder.priceTopView.setSelected(true);
                    itemHolder.priceButtonView.setSelected(true);
                    itemHolder.rootLayout.setSelected(true);
                    updateExchangeButton(entity.getPoints());
                } else {
                    itemHolder.priceTopView.setSelected(false);
                    itemHolder.priceButtonView.setSelected(false);
                    itemHolder.rootLayout.setSelected(false);
                }
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) itemHolder.contentView.getLayoutParams();
                int dip10 = CommonUtils2.dip2px(context, 10);
                if (position == 2 || (position % 3) - 2 == 0) {
                    layoutParams.setMargins(0, dip10, 0, 0);
                } else {
                    layoutParams.setMargins(0, dip10, CommonUtils2.dip2px(context, 15), 0);
                }
                itemHolder.priceTopView.setText(entity.getP());
                itemHolder.priceButtonView.setText("售价:" + entity.getPoints() + "积分");
            }
        }



        @Override
        public int getItemCount() {
            // In flow mode this also points flowItems at the list of the entry whose type equals
            // mobileType, which onBindViewHolder then indexes. If several entries share that type
            // the last one wins; with no match the count is 0 and flowItems keeps its previous
            // list.
            if (exchangeType == ExchangeFragment.TYPE_SECOND) {
                return exchangeBean == null || exchangeBean.getBill() == null ? 0 : exchangeBean.getBill().size();
            } else if (exchangeType == ExchangeFragment.TYPE_THIRD) {
                int count = 0;
                if (exchangeBean != null && exchangeBean.getFlow() != null) {
                    List<ExchangeBean.FlowEntityX> flowBeen = exchangeBean.getFlow();
                    if (flowBeen != null) {
                        for (int i = 0; i < flowBeen.size(); i++) {
                            ExchangeBean.FlowEntityX flow = flowBeen.get(i);
                            if (flow.getType() == mobileType) {
                                ExchangeBean.FlowEntityX.DataEntity dataEntity = flow.getData();
                                if (dataEntity != null) {
                                    if (dataEntity.getFlow() != null) {
                                        flowItems = dataEntity.getFlow();
                                        count = flowItems.size();
                                    }
                                }
                            }
                        }
                    }
                }
                return count;
            }
            return 0;
        }

        public void setSrcData(ExchangeBean exchangeBean, int position) {
            notifyDataSetChanged();
        }

        private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private final LinearLayout rootLayout;
            private final TextView priceTopView;
            private final TextView priceButtonView;
            private View contentView;

            public ItemViewHolder(View itemView) {
                super(itemView);
                rootLayout = (LinearLayout) itemView.findViewById(R.id.root);
                priceTopView = (TextView) itemView.findViewById(R.id.tv_price_top);
                priceButtonView = (TextView) itemView.findViewById(R.id.tv_price_button);

                contentView = itemView;

                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an update is
                // pending, which reads as no selection.
                selectedPosition = getAdapterPosition();
                notifyDataSetChanged();
            }
        }

        public int getSelectPosition() {
            return selectedPosition;
        }

        /**
         * The rebind applies the new highlight and, for a valid index, restyles the exchange
         * button through onBindViewHolder.
         */
        public void setSelectPosition(int selectPosition) {
            this.selectedPosition = selectPosition;
            notifyDataSetChanged();
        }
    }

    /**
     * The bean must be non-null, since getFlow is read straight away; flowList feeds carrier
     * lookup and package choice.
     */
    public void setData(ExchangeBean exchangeBean, int exchangeType, int userPoints) {
        this.exchangeBean = exchangeBean;
        this.exchangeType = exchangeType;
        this.userPoints = userPoints;
        flowList = this.exchangeBean.getFlow();
        adapter.notifyDataSetChanged();
    }

    /**
     * Fewer points than the item's price greys the button and labels it as not enough points;
     * otherwise it gets the main-colour redeem style. Only styling changes, and the enabled state
     * is left as it is.
     */
    private void updateExchangeButton(int points) {
        if (userPoints < points) {
            exchangeButton.setBackgroundResource(R.drawable.shape_gray_color_large_solid);
            exchangeButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            exchangeButton.setText("积分不足");
        } else {
            exchangeButton.setBackgroundResource(R.drawable.shape_main_color_large_stroke);
            exchangeButton.setTextColor(ContextCompat.getColor(getContext(), R.color.mainColor));
            exchangeButton.setText("立即兑换");
        }
    }

    /**
     * operatorName labels the number in the hint until the input next gains focus.
     */
    public void setPhone(String phone, String operatorName) {
        this.phoneNumber = phone;
        this.operatorName = operatorName;
    }

    private String phoneNumber;

    public interface ExchangeSuccessListener {
        void onSuccess();
    }

    /**
     * Three-digit prefix tables, checked in this order by getPhoneNumberOperator; a prefix found
     * in none of them gives the unknown type.
     */
    private static final String[] MOBILE_PREFIXES = {"134", "135", "136", "137", "138", "139", "147", "150", "151",
            "152", "157", "158", "159", "172", "178", "182", "183", "184", "187", "188", "195", "197", "198"};
    private static final String[] UNICOM_PREFIXES = {"130", "131", "132", "145", "155", "156", "166", "171", "175",
            "176", "185", "186", "196"};
    private static final String[] TELECOM_PREFIXES = {"133", "149", "153", "173", "177", "180", "181", "189", "190",
            "191", "193", "199"};

    /**
     * 按号段得到运营商名称；不认识的号段返回"请输入正确的手机号码"
     */
    public static String getPhoneNumberOperator(String phoneNumber) {
        switch (getPhoneNumberOperator(phoneNumber, 0)) {
            case 1:
                return "中国移动";
            case 2:
                return "中国联通";
            case 3:
                return "中国电信";
            default:
                return "请输入正确的手机号码";
        }
    }

    /**
     * 按号段得到运营商类型：1 移动、2 联通、3 电信；不认识的号段返回 unknownType
     */
    public static int getPhoneNumberOperator(String phoneNumber, int unknownType) {
        // Only the first three characters are compared and the length is not checked here, so
        // "138" alone already returns 1.
        if (phoneNumber == null || phoneNumber.length() < 3) {
            return unknownType;
        }
        String prefix = phoneNumber.substring(0, 3);
        if (java.util.Arrays.asList(MOBILE_PREFIXES).contains(prefix)) {
            return OPERATOR_TYPE_1;
        }
        if (java.util.Arrays.asList(UNICOM_PREFIXES).contains(prefix)) {
            return OPERATOR_TYPE_2;
        }
        if (java.util.Arrays.asList(TELECOM_PREFIXES).contains(prefix)) {
            return OPERATOR_TYPE_3;
        }
        return unknownType;
    }
}
