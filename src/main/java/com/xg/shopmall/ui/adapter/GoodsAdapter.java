/*
 * Binds a mixed product feed to a RecyclerView: goods cards, a sort-and-filter bar, tag lists,
 * recommendation blocks and four kinds of activity cards. Goods, recommendation and activity rows
 * switch to the item_single_ layouts when fourColumn is set. getDefItemViewType picks a view type
 * from each ItemInfo's content, and getItemView inflates the registered layout through data
 * binding and stores the binding on the root view. convert then pushes the item into that binding
 * and dispatches to one bind method per type. Goods cards can open a feedback panel whose labels
 * come from cached JSON filtered by second-level category; choosing a label removes the card and
 * reports the choice to the server.
 */
package com.xg.shopmall.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;
import com.google.android.material.card.MaterialCardView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.FeedbackLabel;
import com.xg.shopmall.entity.GoodsEntity;
import com.xg.shopmall.entity.HomeItem;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.entity.XixuanInfo;
import com.xg.shopmall.view.ScreenView;
import com.xg.shopmall.view.TagTextView;
import com.xg.shopmall.widget.layoutmanager.XgGridLayoutManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.ImageLoader2;
import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.events.BusEvent;
import app.events.RxBus;
import app.settings.AppConfig;
import app.shop.core.ui.list.FullSpanCallback;
import app.shop.core.widget.toast.ToastUtils;
import app.util.CommonUtils2;
import app.util.JsonUtil;
import app.util.LogUtils;
import app.util.SpanHelper;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述:商品类目
 */
public class GoodsAdapter extends BaseMultiItemQuickAdapter<ItemInfo, GoodsAdapter.GoodsViewHolder> implements FullSpanCallback {
    /**
     * View type ids; each one is paired with a layout in the constructor and returned by
     * getDefItemViewType.
     */
    public static final int ITEM_TYPE_GOODS = 1;//商品
    public static final int ITEM_TYPE_SORT = 2;//排序筛选栏
    public static final int ITEM_TYPE_XIXUAN = 3;//喜选
    public static final int ITEM_TYPE_GUESS_YOULIKE = 4;//你可能会喜欢
    public static final int ITEM_TYPE_UNUSED_5 = 5;//预留
    public static final int ITEM_TYPE_ACTIVITY1 = 6;//自定义活动1
    public static final int ITEM_TYPE_ACTIVITY2 = 7;//自定义活动2
    public static final int ITEM_TYPE_ACTIVITY3 = 8;//自定义活动3
    public static final int ITEM_TYPE_ACTIVITY4 = 9;//自定义活动4
    public static final int ITEM_TYPE_SINGLE_DEFAULT = 21;
    /**
     * Declared final with a constant initializer, so Java treats it as a compile-time constant,
     * which lets convert use it as a case label even though it is an instance field.
     */
    public final int singleGuessYoulikeType = 24;
    public static final int ITEM_TYPE_SINGLE_ACTIVITY3 = 28;//自定义活动3
    public static final int ITEM_TYPE_SINGLE_ACTIVITY4 = 29;//自定义活动4

    /**
     * Holder that can hand back the data binding stored on its root view by getItemView.
     */
    public static class GoodsViewHolder extends BaseViewHolder {
        public GoodsViewHolder(View view) {
            super(view);
        }

        /**
         * Returns the binding saved under the BaseQuickAdapter_databinding_support tag, or null
         * when the view was inflated without data binding.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    /**
     * Category ids passed to the category list opened from the sort bar's third-level tags; they
     * stay null until setCategoryIds is called.
     */
    public String catId1, catId2, catId3;

    /**
     * Attached to the sort bar's ScreenView each time that row is bound, and only when it is
     * non-null.
     */
    public ScreenView.OnSortChangeListener screenListener;

    /**
     * Read at bind time to show or hide the feedback button and panel on goods cards, so a change
     * only affects rows bound afterwards.
     */
    public boolean feedbackEnabled;
    /**
     * Chooses between the two layout sets in getDefItemViewType and sets the tag-grid span count.
     * Because it changes the view types, existing rows keep their old layout until they are
     * rebound.
     */
    public boolean fourColumn;
    public int pendingSpan;
    /**
     * Adapter position of the goods row whose feedback panel is open in the single layout, or -1
     * when none is open; only bindGoods updates it.
     */
    public int clickedFeedbackPosition = -1;

    /**
     * Starts with no data and registers one layout per view type. The initial column mode comes
     * from AppConfig.
     */
    public GoodsAdapter() {
        super(null);
        addItemType(ITEM_TYPE_GOODS, R.layout.item_goods);
        addItemType(ITEM_TYPE_SORT, R.layout.item_sort);
        addItemType(ITEM_TYPE_XIXUAN, R.layout.item_xixuan);
        addItemType(ITEM_TYPE_GUESS_YOULIKE, R.layout.item_guess_youlike);
        addItemType(ITEM_TYPE_ACTIVITY1, R.layout.item_new_activity1);
        addItemType(ITEM_TYPE_ACTIVITY2, R.layout.item_new_activity2);
        addItemType(ITEM_TYPE_ACTIVITY3, R.layout.item_new_activity3);
        addItemType(ITEM_TYPE_ACTIVITY4, R.layout.item_new_activity4);
        addItemType(ITEM_TYPE_SINGLE_DEFAULT, R.layout.item_single_default);
        addItemType(singleGuessYoulikeType, R.layout.item_single_guess_youlike);
        addItemType(ITEM_TYPE_SINGLE_ACTIVITY3, R.layout.item_single_activity3);
        addItemType(ITEM_TYPE_SINGLE_ACTIVITY4, R.layout.item_single_activity4);
        fourColumn = AppConfig.isItemMode();
    }

    public void setCategoryIds(String catId1, String catId2, String catId3) {
        this.catId1 = catId1;
        this.catId2 = catId2;
        this.catId3 = catId3;
    }

    public void setScreenListener(ScreenView.OnSortChangeListener listener) {
        this.screenListener = listener;
    }

    public void setFeedbackEnabled(boolean feedbackEnabled) {
        this.feedbackEnabled = feedbackEnabled;
    }

    public void setFourColumn(boolean fourColumn) {
        this.fourColumn = fourColumn;
    }

    /**
     * When true, the first row after any header spans the full width of a staggered grid.
     */
    public boolean firstItemFullSpan = false;
    //设置首位独占一行
    public void setFirstItemFullSpan(boolean firstItemFullSpan) {
        this.firstItemFullSpan = firstItemFullSpan;
    }

    /**
     * Applies the full-span rule as a row is attached, because the span is only set on
     * StaggeredGridLayoutManager layout params; other layout managers are left alone.
     */
    @Override
    public void onViewAttachedToWindow(GoodsViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null
                && lp instanceof StaggeredGridLayoutManager.LayoutParams
                && isFullSpan(holder.getLayoutPosition())) { //首位独占一行适配
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        }
    }

    /**
     * Any number of headers counts as one, so the first data row is taken to be at layout position
     * 1 whenever a header exists and at 0 otherwise. Example: with two headers and
     * firstItemFullSpan set, position 1 returns true.
     */
    @Override
    public boolean isFullSpan(int layoutPosition) {
        int headerLayoutCount = getHeaderLayoutCount() > 0 ? 1 : 0;
        if (firstItemFullSpan && layoutPosition == headerLayoutCount) {
            return true;
        }
        return false;
    }

    /**
     * The checks run in a fixed order, and the first match wins. A non-empty xixuan string beats a
     * non-empty activity list, which beats huodong types "1" to "4", which beat the sort row;
     * anything else is a goods card.
     */
    @Override
    public int getDefItemViewType(int position) {
        ItemInfo item = getData().get(position);
        if (!TextUtils.isEmpty(item.getXixuan())) return ITEM_TYPE_XIXUAN;
        if (item.getActivity() != null && (item.getActivity().size() > 0)) {
            // Example: an item with two activity entries and fourColumn false becomes
            // ITEM_TYPE_GUESS_YOULIKE, which convert binds with bindSpecialList.
            return fourColumn ? singleGuessYoulikeType : ITEM_TYPE_GUESS_YOULIKE;
        }
        if (item.getHuodong() != null && "1".equals(item.getHuodong().getType())) {
            // With fourColumn set, huodong types "1", "2" and "3" all share
            // ITEM_TYPE_SINGLE_ACTIVITY3, so only the horizontal image is shown for them.
            return fourColumn ? ITEM_TYPE_SINGLE_ACTIVITY3 : ITEM_TYPE_ACTIVITY1;// item_new_activity
        }
        if (item.getHuodong() != null && "2".equals(item.getHuodong().getType())) {
            return fourColumn ? ITEM_TYPE_SINGLE_ACTIVITY3 : ITEM_TYPE_ACTIVITY2;
        }
        if (item.getHuodong() != null && "3".equals(item.getHuodong().getType())) {
            return fourColumn ? ITEM_TYPE_SINGLE_ACTIVITY3 : ITEM_TYPE_ACTIVITY3;
        }
        if (item.getHuodong() != null && "4".equals(item.getHuodong().getType())) {
            return fourColumn ? ITEM_TYPE_SINGLE_ACTIVITY4:ITEM_TYPE_ACTIVITY4;
        }
        // Only the sort row keeps the type carried on the item itself, which the base multi-item
        // adapter returns.
        if (item.itemType == ITEM_TYPE_SORT) {
            return super.getDefItemViewType(position);
        }
        return fourColumn ? ITEM_TYPE_SINGLE_DEFAULT : ITEM_TYPE_GOODS;
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // Stored under a tag so GoodsViewHolder.getBinding can read the binding back from a
        // recycled view.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    public void convert(GoodsViewHolder helper, ItemInfo item) {
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(1, item);
        binding.executePendingBindings();
        switch (helper.getItemViewType()) {
            case ITEM_TYPE_GOODS:
                bindGoodsCard(helper, item);
                break;
            case ITEM_TYPE_SORT:
                bindSortHeader(helper, item);
                break;
            case ITEM_TYPE_XIXUAN:
                bindXixuanList(helper, item, item.getXixuan());
                break;
            case ITEM_TYPE_GUESS_YOULIKE: // 你可能会喜欢
                bindSpecialList(helper, item);
                break;
            case ITEM_TYPE_ACTIVITY1:
                bindActivity1Card(helper, item);
                break;
            case ITEM_TYPE_ACTIVITY2:
                bindActivity2Card(helper, item);
                break;
            case ITEM_TYPE_ACTIVITY3:
                bindActivity3Card(helper, item);
                break;
            case ITEM_TYPE_ACTIVITY4:
                bindActivity4Card(helper, item);
                break;
            case ITEM_TYPE_SINGLE_ACTIVITY3:
                bindActivity3Single(helper, item);
                break;
            case ITEM_TYPE_SINGLE_ACTIVITY4:
                bindActivity4Single(helper, item);
                break;
            case ITEM_TYPE_SINGLE_DEFAULT:
                bindGoods(helper, item);
                break;
            case singleGuessYoulikeType:
                bindGuessYoulike(helper, item);
                break;
        }
    }

    /**
     * Single-layout card for huodong types 1 to 3: only a horizontal banner is shown. The layout
     * params object is changed in place rather than replaced.
     */
    private void bindActivity3Single(GoodsViewHolder helper, ItemInfo item) {
        ImageView imgImage = helper.getView(R.id.iv_image);
        ViewGroup.LayoutParams imgParams = imgImage.getLayoutParams();
        // Banner height is a third of the screen width minus 25dp. Example: with a 1080px screen
        // and 25dp = 75px, (1080 - 75) × 0.33 = 331.65, truncated to 331px.
        imgParams.height = (int) (0.33 * (CommonUtils2.screenWidth - CommonUtils2.dp2px(25)));
        ImageLoader2.loadCenterCropPlain((Activity) mContext, item.getHuodong().getHorizontal_image(), imgImage);
    }

    /**
     * Single-layout huodong type 4: a top banner plus a three-column grid of the activity's cover
     * goods.
     */
    private void bindActivity4Single(GoodsViewHolder helper, ItemInfo item) {
        GoodsEntity.Huodong hd = item.getHuodong();
        RecyclerView recyclerView = helper.getView(R.id.recycler_special_list);
        recyclerView.setLayoutManager(new XgGridLayoutManager(mContext, 3));
        ImageView ivTopBg = helper.getView(R.id.iv_top_bg);
        ViewGroup.LayoutParams imgParams = ivTopBg.getLayoutParams();
        // Example: (1080 - 75) × 0.21 = 211.05, so the banner is 211px tall on a 1080px screen
        // with 25dp = 75px.
        imgParams.height = (int) (0.21 * (CommonUtils2.screenWidth - CommonUtils2.dp2px(25)));
        ImageLoader2.loadWithPlaceholderSize(mContext, hd.getHorizontal_image(), R.drawable.shape_graycccccc_bg, 0, ivTopBg);
        // With no cover goods the grid is hidden, and its previous adapter is kept.
        if (hd.getCover_goods() == null || hd.getCover_goods().size() < 1) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            SingleHuodong4Adapter huodong4Adapter = new SingleHuodong4Adapter(R.layout.item_single_activity4_inner, hd.getCover_goods());
            recyclerView.setAdapter(huodong4Adapter);
            // Every cell leads to the same huodong page; the clicked position is not used.
            huodong4Adapter.setOnItemClickListener((adapter, view, position) -> {
                PageNavigator.handleHuodongClick((AppCompatActivity) mContext, hd, null, 0);
            });
        }
    }

    /**
     * Goods card for the single layout. It also builds its own feedback panel, opened from
     * fl_feedback and backed by a three-column label grid.
     */
    private void bindGoods(GoodsViewHolder helper, ItemInfo item) {
        ImageView imgImage = helper.getView(R.id.iv_image);
        TagTextView maxLineTextView = helper.getView(R.id.tv_title);
        // The currency-symbol and cashback views are written only when the layout actually
        // contains them.
        if (helper.getView(R.id.tv_money_sym) != null) {
            helper.setText(R.id.tv_money_sym, item.getJiageqian_label());
        }
        TextView tagFanxian = helper.getView(R.id.tv_tag_fanxian);
        if (tagFanxian != null) {
            tagFanxian.setVisibility(CommonUtils2.isEmpty(item.getFanxian_label()) ? View.GONE : View.VISIBLE);
            tagFanxian.setText(item.getFanxian_label());
        }
        // A non-empty label is drawn as a tag in front of the title; otherwise the title is plain
        // text.
        if (!CommonUtils2.isEmpty(item.getLabel())) {
            ArrayList<String> labels = new ArrayList<>();
            labels.add(item.getLabel());
            maxLineTextView.setTagText(item.getTitle(), labels, item);
        } else {
            maxLineTextView.setText(item.getTitle());
        }
        helper.setText(R.id.tv_price, item.getShow_money())
                .setText(R.id.tv_volume, String.valueOf(item.getBuyNum()));
        // The original price is shown struck through with a ￥ prefix, and it is hidden when the
        // item has none.
        if (CommonUtils2.isEmpty(item.getOriginal_price())) {
            helper.setVisible(R.id.tv_origin, false);
        } else {
            helper.setVisible(R.id.tv_origin, true);
            SpanHelper.create("￥" + CommonUtils2.formatPrice(item.getOriginal_price()))
                    .setStrikethrough().into((TextView) helper.getView(R.id.tv_origin));
        }
        if (helper.getView(R.id.tv_hp_rate) != null) {
            // In BaseViewHolder, setGone(id, false) sets the view to GONE and true makes it
            // visible. An empty rate or "0" therefore hides the rating, while "98" shows "98%好评".
            if (TextUtils.isEmpty(item.getHp_rate()) || "0".equals(item.getHp_rate())) {
                helper.setGone(R.id.tv_hp_rate, false);
            } else {
                helper.setGone(R.id.tv_hp_rate, true)
                        .setText(R.id.tv_hp_rate, item.getHp_rate() + "%好评");
            }


        }
        // Overwrites the buy count written a few lines up, so the sales volume text is what the
        // row shows.
        helper.setText(R.id.tv_volume, item.getSalesVolume());
        ImageLoader2.loadAvatar(mContext, imgImage, item.getShowImg(), 5);

        // 反馈溯源
        final View feedReasonView = helper.getView(R.id.rv_feed_reason);
        // Tapping the open panel closes it and clears both the item flag and the open-position
        // marker.
        feedReasonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedReasonView.setVisibility(View.GONE);
                item.setShowFeed(false);
                clickedFeedbackPosition = -1;
            }
        });

        // The feedback entry is visible only while feedback is enabled.
        helper.setGone(R.id.fl_feedback, feedbackEnabled);
        RecyclerView recyclerViewFeedBack = helper.getView(R.id.recycler_feed_back);
        recyclerViewFeedBack.setLayoutManager(new XgGridLayoutManager(mContext, 3));
        final HomeSingleFeedAdapter homeSingleFeedAdapter = new HomeSingleFeedAdapter(null);
        recyclerViewFeedBack.setAdapter(homeSingleFeedAdapter);
        // The panel starts hidden on every bind because holders are recycled, and the item's
        // showFeed flag is reset with it.
        feedReasonView.setVisibility(View.GONE);
        item.setShowFeed(false);
        // The panel's labels are parsed again on every open, so changes to the cached label file
        // apply without rebinding.
        if (feedbackEnabled)
            helper.getView(R.id.fl_feedback).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final ArrayList<FeedbackLabel> labelList = parseFeedbackLabels(item.getNew_cat_id2());
                    homeSingleFeedAdapter.setNewData(labelList);
                    homeSingleFeedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            FeedbackLabel label = (FeedbackLabel) adapter.getData().get(position);
                            // Adapter position minus header count gives the data index. Example:
                            // with one header, adapter position 5 removes data index 4. Both calls
                            // read the same position because the removal is not announced until
                            // notifyItemRemoved.
                            getData().remove(helper.getAdapterPosition() - getHeaderLayoutCount());
                            notifyItemRemoved(helper.getAdapterPosition());
                            ToastUtils.show("反馈成功，已为您优化推荐");
                            // 若反馈完，列表已经清空
                            if (getData() == null || getData().size() == 0) {
                                View emptyView = View.inflate(mContext, R.layout.layout_empty, null);
                                setEmptyView(emptyView);
                            }
                            String future_price;
                            // The price reported with the feedback is the coupon price when it is
                            // positive, otherwise the item's price string. Example: a coupon price
                            // of 19.9 sends "19.9".
                            if (item.getCouponBuyPrice() > 0) {
                                future_price = String.valueOf(item.getCouponBuyPrice());
                            } else {
                                future_price = item.getPrice();
                            }
                            // The request runs on the IO scheduler and returns on the main thread.
                            // Both the response and any error are discarded, since the card has
                            // already been removed locally.
                            ApiFactory.getApi().addFeedback(ApiParams.labelParams(item.getSource_id(), label.getLabel_id(), label.getLabel(), future_price))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<MsgInfo>() {
                                        @Override
                                        public void accept(MsgInfo baseMsgInfo) throws Exception {
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                        }
                                    });
                        }
                    });
                    // Visibility is set from the flag before it is flipped. The first tap after a
                    // bind therefore shows the panel and records this row in
                    // clickedFeedbackPosition, and the second tap hides it and resets the marker
                    // to -1.
                    feedReasonView.setVisibility(item.isShowFeed() ? View.GONE : View.VISIBLE);
                    item.setShowFeed(!item.isShowFeed());
                    if (item.isShowFeed()) {
                        clickedFeedbackPosition = helper.getAdapterPosition();
                    } else {
                        clickedFeedbackPosition = -1;
                    }
                }
            });
    }

    /**
     * Single-layout recommendation block: a three-column grid of activity entries. Tapping the
     * whole block or any cell opens the same special list, identified by activity_sid.
     */
    private void bindGuessYoulike(GoodsViewHolder helper, ItemInfo item) {
        List<GoodsEntity.ActivityInfo> activityInfoList = item.getActivity();
        RecyclerView recyclerView = helper.getView(R.id.recycler_special_list);
        recyclerView.setLayoutManager(new XgGridLayoutManager(mContext, 3));
        helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageNavigator.openSpecialList(mContext, item.getActivity_sid());
            }
        });
        // An empty or null activity list hides the grid but keeps the block's own click.
        if (activityInfoList == null || activityInfoList.size() < 1) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // adapter活动列表
            SingleHuodong4Adapter huodong4Adapter = new SingleHuodong4Adapter(R.layout.item_single_activity4_inner, activityInfoList);
            recyclerView.setAdapter(huodong4Adapter);
            huodong4Adapter.setOnItemClickListener((adapter, view, position) -> {
                PageNavigator.openSpecialList(mContext, item.getActivity_sid());
            });
        }
    }

    /**
     * Two-column recommendation block: a vertical list of activities under a title and subtitle.
     */
    private void bindSpecialList(GoodsViewHolder helper, ItemInfo item) {
        RecyclerView recyclerViewSpecialList = helper.getView(R.id.recycler_special_list);
        recyclerViewSpecialList.setLayoutManager(new LinearLayoutManager(mContext));
        ItemSpecialAdapter itemSpecialAdapter = new ItemSpecialAdapter(R.layout.item_special_inner, item.getActivity());
        recyclerViewSpecialList.setAdapter(itemSpecialAdapter);
        // The title is overwritten on the item itself before it is shown, so the fixed text
        // replaces whatever the item arrived with.
        item.setTitle("看优惠挑宝贝");
        // Every row opens the special list for the item's activity_sid, whichever entry was
        // tapped.
        itemSpecialAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsEntity.ActivityInfo activityInfo = (GoodsEntity.ActivityInfo) adapter.getData().get(position);
            PageNavigator.openSpecialList(mContext, item.getActivity_sid());
        });
        helper.setText(R.id.tv_top, item.getTitle())
                .setText(R.id.tv_top2, item.getSub_title());
    }

    /**
     * Two-column goods card. The feedback panel is wired first, then the optional tip frame and
     * the square image size are applied before the image loads.
     */
    private void bindGoodsCard(GoodsViewHolder helper, ItemInfo item) {
        ImageView imgImage = helper.getView(R.id.iv_image);
        RoundRelativeLayout topbarCard = helper.getView(R.id.topbar_card);
        RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) imgImage.getLayoutParams();

        // 反馈溯源
        bindFeedbackPanel(helper, item);

        // A want-to-buy tip adds a 2px stroke to the card and insets the image by 2dp on the top,
        // left and right so the stroke stays visible.
        if (!CommonUtils2.isEmpty(item.getWant_buy_tip())) {
            topbarCard.getDelegate().setStrokeWidth(2);
            helper.setGone(R.id.tv_top_tip, true);
            imgParams.setMargins(CommonUtils2.dp2px(2), CommonUtils2.dp2px(2), CommonUtils2.dp2px(2), 0);
        } else {
            topbarCard.getDelegate().setStrokeWidth(0);
            imgParams.setMargins(0, 0, 0, 0);
            helper.setGone(R.id.tv_top_tip, false);
        }
        // 控制商品图片是方型
        imgImage.setMinimumHeight((CommonUtils2.screenWidth - CommonUtils2.dip2px(mContext, 34)) / 2);
        QMUIFloatLayout llCenter = helper.getView(R.id.ll_center);
        // Limits the centre row of tags to a single line.
        llCenter.setMaxLines(1);
        imgParams.width = (CommonUtils2.screenWidth - CommonUtils2.dip2px(mContext, 34)) / 2;
        imgParams.height = (CommonUtils2.screenWidth - CommonUtils2.dip2px(mContext, 34)) / 2;

        ImageLoader2.loadGoodsImage(mContext, helper, item, imgImage, 6, RoundedCornersTransformation.CornerType.TOP);
    }

    private void adjustCardMargins(BaseViewHolder helper, ImageView imgImage) {
        FrameLayout topbarCard = (MaterialCardView) helper.getView(R.id.topbar_card);
        ViewGroup.LayoutParams imgParams = imgImage.getLayoutParams();
        ViewGroup.MarginLayoutParams cardParams = (RecyclerView.LayoutParams) topbarCard.getLayoutParams();
        imgParams.width = (CommonUtils2.screenWidth - CommonUtils2.dip2px(mContext, 34)) / 2;
        LogUtils.v("imgParams ==" + imgParams.width);
        // 左右两列使用不同的外边距
        if (helper.getAdapterPosition() % 2 == 0) {
            cardParams.setMargins(CommonUtils2.dip2px(mContext, 12), CommonUtils2.dip2px(mContext, 10), CommonUtils2.dip2px(mContext, 5), 0);
        } else {
            cardParams.setMargins(CommonUtils2.dip2px(mContext, 5), CommonUtils2.dip2px(mContext, 10), CommonUtils2.dip2px(mContext, 12), 0);
        }
    }

    /**
     * 反馈面板绑定
     *
     * @param helper GoodHolder
     * @param item   ItemInfo
     */
    private void bindFeedbackPanel(GoodsViewHolder helper, final ItemInfo item) {
        View topbarCard = helper.getView(R.id.topbar_card); // 卡片布局
        View feedReasonView = helper.getView(R.id.rv_feed_reason); // 反馈原因视图

        helper.setGone(R.id.btn_more, feedbackEnabled);
        feedReasonView.setVisibility(View.GONE);
        item.setShowFeed(false);
        final ViewGroup.LayoutParams layoutParams = feedReasonView.getLayoutParams();
        // Once the card has been laid out, the panel's height is set to the card's height so the
        // overlay covers it. The listener removes itself after the first pass.
        topbarCard.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                layoutParams.height = topbarCard.getHeight();
                topbarCard.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        View btnMore = helper.getView(R.id.btn_more); //点击展示反馈列表
        final RecyclerView recyclerViewFeedBack = helper.getView(R.id.recycler_feed_back);
        // Unlike the single layout, labels are parsed once at bind time and shown in a vertical
        // list.
        if (feedbackEnabled) {
            // 1.获反馈列表数据源
            ArrayList<FeedbackLabel> labelList = parseFeedbackLabels(item.getNew_cat_id2());
            // 2.绑定Recycleview
            recyclerViewFeedBack.setLayoutManager(new LinearLayoutManager(mContext));
            final BaseQuickAdapter<FeedbackLabel, BaseViewHolder> homeFeedAdapter = new HomeFeedAdapter(labelList);
            homeFeedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    FeedbackLabel label = (FeedbackLabel) adapter.getData().get(position);
                    // The data index is the adapter position minus the header count. The list is
                    // changed before notifyItemRemoved, which is called with the unchanged adapter
                    // position.
                    getData().remove(helper.getAdapterPosition() - getHeaderLayoutCount());
                    notifyItemRemoved(helper.getAdapterPosition());
                    ToastUtils.show("反馈成功，已为您优化推荐");
                    // 若反馈完，列表已经清空
                    if (getData() == null || getData().size() == 0) {
                        View emptyView = View.inflate(mContext, R.layout.layout_empty, null);
                        setEmptyView(emptyView);
                    }
                    String future_price;
                    // The coupon price is reported when it is positive; otherwise the item's price
                    // string is sent.
                    if (item.getCouponBuyPrice() > 0) {
                        future_price = String.valueOf(item.getCouponBuyPrice());
                    } else {
                        future_price = item.getPrice();
                    }
                    // The server's answer and any error are ignored; the local removal has already
                    // happened.
                    ApiFactory.getApi().addFeedback(ApiParams.labelParams(item.getSource_id(), label.getLabel_id(), label.getLabel(), future_price))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<MsgInfo>() {
                                @Override
                                public void accept(MsgInfo info) throws Exception {

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {

                                }
                            });
                }
            });
            recyclerViewFeedBack.setAdapter(homeFeedAdapter);
            // 3. 展示反馈按钮
            btnMore.setVisibility(View.VISIBLE);
        } else {
            btnMore.setVisibility(View.GONE);
        }

        // 3.绑定点击事件 btnMore：点击展示内容视图； feedReasonView：点击隐藏内容视图
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedReasonView.setVisibility(item.isShowFeed() ? View.GONE : View.VISIBLE);
                item.setShowFeed(!item.isShowFeed());
            }
        });
        feedReasonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedReasonView.setVisibility(View.GONE);
                item.setShowFeed(false);
            }
        });
    }

    /**
     * Tag list built from the item's xixuan JSON. A tap posts an event on RxBus rather than
     * navigating directly.
     */
    private void bindXixuanList(GoodsViewHolder helper, ItemInfo item, String xixuanJson) {
        List<XixuanInfo> xixuanList = JsonUtil.parseArray(xixuanJson, XixuanInfo.class);
        // Empty or unparsable JSON clears the inner list's adapter and returns before anything
        // else is bound.
        if (xixuanList == null || xixuanList.size() < 1) {
            ((RecyclerView) helper.getView(R.id.recycler_xixuan)).setAdapter(null);
            return;
        }
        // More than four tags are laid out in a grid of 4 columns in four-column mode or 2
        // otherwise. Four or fewer are shown as a vertical list; for example, 6 tags in two-column
        // mode form a 2-wide grid of three rows.
        int spanSize = fourColumn ? 4 : 2;
        RecyclerView xixuanRecycler = helper.getView(R.id.recycler_xixuan);
        if (xixuanList.size() > 4) {
            xixuanRecycler.setLayoutManager(new GridLayoutManager(mContext, spanSize));
        } else {
            xixuanRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        }
        XixuanAdapter xixuanAdapter = new XixuanAdapter(xixuanList);
        xixuanAdapter.setOnItemClickListener((adapter, view, position) -> {
            XixuanInfo xixuanInfo = (XixuanInfo) adapter.getData().get(position);
            // The event reuses its iconUrl, title, linkUrl, hint and target slots for the item's
            // cat_id2, type, fenggeci_type, props_name and fenggeci_id. Receivers must read them
            // back from those same slots. The tapped tag's name is the event's second argument.
            BusEvent busEvent = new BusEvent(200, xixuanInfo.getName());
            busEvent.setIconUrl(item.getCat_id2());
            busEvent.setTitle(item.getType());
            busEvent.setLinkUrl(item.getFenggeci_type());
            busEvent.setHint(item.getProps_name());
            busEvent.setTarget(item.getFenggeci_id());
            RxBus.getInstance().postTagged(6, busEvent);
        });
        xixuanRecycler.setAdapter(xixuanAdapter);
    }

    /** 通过cat_id2来获取反馈标签列表数据源
     * @param cat_id2 二级id
     * @return ArrayList<FeedbackLabel>
     */
    private ArrayList<FeedbackLabel> parseFeedbackLabels(String cat_id2) {
        ArrayList<FeedbackLabel> labelList = new ArrayList<>();
        if (TextUtils.isEmpty(cat_id2)) return labelList;
        /**
         * 1.先获取缓存中的问题标签文件
         * 2.根据优质推荐分类的{cat_id2}字段筛选对应的问题标签
         * 3.若缓存为空/cat_id2为空 跳过
         */
        String input = AppConfig.getFeedBackLabel();
        try {
            // The single-pass do/while lets each missing piece break straight to the trimming step
            // below without nested ifs.
            do {
                if (TextUtils.isEmpty(input)) break;
                JSONObject root = new JSONObject(input);
                JSONObject result = root.optJSONObject("result");// 优化推荐_问题标签
                if (result == null) break;
                Iterator<String> it = result.keys();
                while (it.hasNext()) {// 遍历key
                    String key = it.next();
                    // Only two keys are kept: the one equal to this category id and the shared key
                    // "1". Labels from both keys are collected together.
                    if (!cat_id2.equals(key) && !"1".equals(key)) continue;// 根据优质推荐分类的id来跳过
                    JSONArray array = result.optJSONArray(key);
                    if (array == null || array.length() <= 0) continue;
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject m = array.optJSONObject(i);
                        if (m == null) continue;
                        // optString yields an empty string for a missing field, so an entry
                        // without a label still becomes a FeedbackLabel.
                        String label_id = m.optString("label_id");
                        String label = m.optString("label");
                        String img = m.optString("img");
                        FeedbackLabel feedbackLabel = new FeedbackLabel(label_id, label, img);
                        // The source key is recorded on each label so the trimming step can tell
                        // category labels from the shared ones.
                        feedbackLabel.setKey(key);
                        labelList.add(feedbackLabel);
                    }
                }
            } while (false);
            ArrayList<FeedbackLabel> resultList = new ArrayList<>();
            // Lists of five or fewer are returned as collected. Above five, every category label
            // is kept and shared labels fill up to five. Example: 3 category and 4 shared labels
            // give 3 + 2 = 5, while 7 category labels give 7.
            if (labelList.size() > 5) {// 优先保留key不为1的标签
                for (FeedbackLabel feedbackLabel : labelList) {
                    if ("1".equals(feedbackLabel.getKey())) continue;
                    resultList.add(feedbackLabel);
                }
                if (resultList.size() < 5) {
                    // 不足5个时用key=1的标签补足到5个
                    for (FeedbackLabel feedbackLabel : labelList) {
                        if (!"1".equals(feedbackLabel.getKey())) continue;
                        if (resultList.size() >= 5) break;
                        resultList.add(feedbackLabel);
                    }
                }
                return resultList;
            }
            return labelList;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return labelList;
    }

    /**
     * Huodong type 1 in two columns: a square image the width of one column, with a placeholder
     * while it loads, plus name, title and subtitle.
     */
    private void bindActivity1Card(GoodsViewHolder helper, ItemInfo item) {
        ImageView ivImage = helper.getView(R.id.iv_image);
        ivImage.setMinimumHeight((CommonUtils2.screenWidth - CommonUtils2.dip2px(mContext, 34)) / 2);
        RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) ivImage.getLayoutParams();
        imgParams.width = (CommonUtils2.screenWidth - CommonUtils2.dip2px(mContext, 34)) / 2;
        imgParams.height = (CommonUtils2.screenWidth - CommonUtils2.dip2px(mContext, 34)) / 2;
        GoodsEntity.Huodong hd = item.getHuodong();
        ImageLoader2.loadWithPlaceholderSize((Activity) mContext, hd.getImage(), R.mipmap.ico_default_img, R.mipmap.ico_default_img, ivImage);
        helper.setText(R.id.activity_name, hd.getName())
                .setText(R.id.tv_title, hd.getTitle())
                .setText(R.id.tv_desc, hd.getSub_title());
    }

    /**
     * Huodong type 2: the same square image as type 1, with title and subtitle but no name.
     */
    private void bindActivity2Card(GoodsViewHolder helper, ItemInfo item) {
        ImageView ivImage = helper.getView(R.id.iv_image);
        ivImage.setMinimumHeight((CommonUtils2.screenWidth - CommonUtils2.dip2px(mContext, 34)) / 2);
        RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) ivImage.getLayoutParams();
        imgParams.width = (CommonUtils2.screenWidth - CommonUtils2.dip2px(mContext, 34)) / 2;
        imgParams.height = (CommonUtils2.screenWidth - CommonUtils2.dip2px(mContext, 34)) / 2;
        ImageLoader2.loadWithPlaceholderSize((Activity) mContext, item.getHuodong().getImage(),
                R.mipmap.ico_default_img, R.mipmap.ico_default_img, ivImage);
        helper.setText(R.id.tv_title, item.getHuodong().getTitle())
                .setText(R.id.tv_desc, item.getHuodong().getSub_title());
    }

    /**
     * Huodong type 3: the image is one column wide but 0.66 of the screen width tall. Example: a
     * 1080px screen gives a height of 712px after truncation.
     */
    private void bindActivity3Card(GoodsViewHolder helper, ItemInfo item) {
        ImageView ivImage = helper.getView(R.id.iv_image);
        ivImage.setMinimumHeight((CommonUtils2.screenWidth - CommonUtils2.dip2px(mContext, 34)) / 2);
        ViewGroup.LayoutParams imgParams = ivImage.getLayoutParams();
        imgParams.width = (CommonUtils2.screenWidth - CommonUtils2.dip2px(mContext, 34)) / 2;
        imgParams.height = (int) ((CommonUtils2.screenWidth) * .66f);
        ImageLoader2.loadWithPlaceholderSize((Activity) mContext, item.getHuodong().getImage(),
                R.mipmap.ico_default_img, R.mipmap.ico_default_img, ivImage);
    }

    /**
     * Huodong type 4 in two columns: a vertical list of cover goods under the activity's title and
     * subtitle. Any cell opens the same huodong page.
     */
    private void bindActivity4Card(GoodsViewHolder helper, ItemInfo item) {
        GoodsEntity.Huodong hd = item.getHuodong();
        RecyclerView recyclerView = helper.getView(R.id.recycler_special_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        if (hd.getCover_goods() == null || hd.getCover_goods().size() < 1) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            Huodong4Adapter huodong4Adapter = new Huodong4Adapter(R.layout.item_new_activity4_inner, hd.getCover_goods());
            recyclerView.setAdapter(huodong4Adapter);
            huodong4Adapter.setOnItemClickListener((adapter, itemView, position) -> {
                PageNavigator.handleHuodongClick((AppCompatActivity) mContext, hd, null, 0);
            });
        }
        helper.setText(R.id.tv_top, hd.getTitle()).setText(R.id.tv_top2, hd.getSub_title());
    }

    /**
     * Sort bar: restores the sort labels and the checked state stored on the item, then shows a
     * horizontal strip of third-level categories.
     */
    private void bindSortHeader(GoodsViewHolder helper, ItemInfo item) {
        ScreenView screenView = helper.getView(R.id.screen_view);
        screenView.setFour_sort(item.sortStr);
        screenView.setChecked(item.sort_type);
        // 三级标签
        List<HomeItem.Cat3Info> cat3Infos = item.getCat3Infos();
        RecyclerView recyclerView = helper.getView(R.id.sort_recycler);
        // The strip is hidden when there are no third-level categories, but an adapter is still
        // attached with that list.
        if (cat3Infos == null || cat3Infos.size() < 1) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        CategoryTwoHeaderAdapter adapter = new CategoryTwoHeaderAdapter(cat3Infos);
        recyclerView.setAdapter(adapter);
        // The tapped category's name and id are combined with the three ids from setCategoryIds,
        // which pass through as null if that method was never called.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            HomeItem.Cat3Info cat3Info = (HomeItem.Cat3Info) adapter1.getData().get(position);
            PageNavigator.openCategoryTwoListWithCat3(
                    mContext,
                    catId1,
                    cat3Info.getName(),
                    catId2,
                    cat3Info.getId(),
                    catId3);
        });
        if (screenListener != null) screenView.setListener(screenListener);
    }
}
