/*
 * Lays out a paged list as an optional header row, the data rows, and a footer row that appears
 * only when there is data. Adapter positions map to data indexes by subtracting one when a header
 * exists; the header is bound through setHeaderSrcData and onBindHeader rather than in
 * onBindViewHolder. Data, header and footer setters update fields and call notifyDataSetChanged,
 * and the footer's look follows loadCompleted, showFooterText and footerText. Subclasses create
 * and bind data rows, optionally with the shared goods and record holders, and may change what a
 * footer tap does.
 */
package com.xg.shopmall.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ImageLoader2;
import app.databinding.PageNavigator;
import app.util.CommonUtils2;

/**
 * 旧版分页列表的适配器：可选的列表头、数据行（列表或两列网格两种样式）和底部加载提示。
 * 子类只创建和绑定数据行；商品行可直接用 createGoodsHolder / bindGoods。
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Data rows use 0 and 1; the header and footer types must not collide with any type a subclass
     * returns from getDataItemViewType.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_GRID_ITEM = 1;
    public static final int TYPE_HEADER = 1000;
    public static final int TYPE_FOOTER = 1001;

    protected final Context context;
    /**
     * Owned by the adapter: setSrcData copies entries in, so later changes to the caller's list
     * are not seen, while getData hands out this live list.
     */
    protected final List<T> data = new ArrayList<>();

    protected View headerView;
    /**
     * Only stored here and read back through isFixHeader.
     */
    protected boolean fixHeader;
    /**
     * Stored even without a header view, but setHeaderView does not bind it; it reaches the header
     * only through a later setHeaderSrcData call.
     */
    protected Object headerData;

    /** 已全部加载完 */
    protected boolean loadCompleted;
    protected boolean showFooterText;
    protected String footerText;
    /**
     * Set by setFooterType; subclasses compare it with Constants.FOOTER_TYPE_COMPLETED.
     */
    protected int footerType;

    /** true 为两列网格，false 为单列列表 */
    protected boolean switchStatus = true;

    protected String sortKey;
    /**
     * Written by subclasses, e.g. the topic adapter's sort bar; only sortKey has a public setter.
     */
    protected String sortValue;

    /**
     * The statistics values are only stored here; nothing in this class reads them.
     */
    protected int statisticsType;
    protected int statisticsPageId;
    protected int statisticsSource;
    protected int statisticsExtra;

    protected Constants.RefreshListener refreshDataListener;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Called for every view type except header and footer; viewType is what getDataItemViewType
     * returned.
     */
    protected abstract RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType);

    /**
     * dataPosition already excludes the header, and item is data.get(dataPosition).
     */
    protected abstract void onBindItem(RecyclerView.ViewHolder holder, T item, int dataPosition);

    /** 数据行的类型，默认按当前是网格还是列表 */
    protected int getDataItemViewType(int dataPosition) {
        // Used only by subclasses that do not override it; the result also picks the layout in
        // createGoodsHolder.
        return switchStatus ? TYPE_GRID_ITEM : TYPE_ITEM;
    }

    /** 把 headerData 绑到列表头上 */
    protected void onBindHeader(View headerView, Object headerData) {
    }

    // ---------------------------------------------------------------- 数据

    public void setSrcData(List<T> list, boolean append) {
        // append false replaces the list, true adds to the end; a null list adds nothing, so
        // setSrcData(null, false) empties the data and with it the footer. A full
        // notifyDataSetChanged follows in every case.
        if (!append) {
            data.clear();
        }
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setSrcData(List<T> list, Object pageBean, boolean append) {
        setSrcData(list, append);
    }

    public boolean hasData() {
        return !data.isEmpty();
    }

    public int getDataCount() {
        return data.size();
    }

    public List<T> getData() {
        // Returns the live backing list, not a copy; changes made through it need a notify call.
        return data;
    }

    // ---------------------------------------------------------------- 列表头

    public void setHeaderView(View headerView, boolean fixHeader) {
        this.headerView = headerView;
        this.fixHeader = fixHeader;
        // Adds or removes the header row (null removes it), shifting every data position by one;
        // it does not bind headerData.
        notifyDataSetChanged();
    }

    public boolean hasHeader() {
        return headerView != null;
    }

    public boolean hasHeaderData() {
        return headerData != null;
    }

    public boolean isFixHeader() {
        return fixHeader;
    }

    public void setHeaderSrcData(Object headerData) {
        this.headerData = headerData;
        if (headerView != null) {
            // Binds at once when a header view exists; otherwise the data waits in headerData.
            onBindHeader(headerView, headerData);
        }
    }

    // ---------------------------------------------------------------- 底部

    public void setFooterText(boolean show, String text) {
        // show makes the footer display text even while still loading, next to the spinner; a
        // non-empty text replaces the default end-of-list string.
        showFooterText = show;
        footerText = text;
        notifyDataSetChanged();
    }

    public void setFooterType(int footerType) {
        this.footerType = footerType;
        // Derives loadCompleted from the type; a later onLoadMoreStateChanged can change the flag
        // while footerType keeps its old value.
        loadCompleted = footerType == Constants.FOOTER_TYPE_COMPLETED;
        notifyDataSetChanged();
    }

    /** completed 为 true 表示已全部加载完，false 表示还可以继续加载 */
    public void onLoadMoreStateChanged(boolean completed) {
        loadCompleted = completed;
        notifyDataSetChanged();
    }

    public void setRefreshDataListener(Constants.RefreshListener listener) {
        refreshDataListener = listener;
    }

    // ---------------------------------------------------------------- 样式、排序、统计

    public void setSwitchStatus(boolean switchStatus) {
        // Does not notify, so rows already shown keep their layout until the next data change;
        // switchLayoutMode does notify.
        this.switchStatus = switchStatus;
    }

    public boolean getSwitchStatus() {
        return switchStatus;
    }

    /** 列表和网格互换 */
    public void switchLayoutMode() {
        // Every data row's view type changes, so the full refresh makes RecyclerView create
        // holders of the other layout; subclasses that always return TYPE_ITEM do not change.
        switchStatus = !switchStatus;
        notifyDataSetChanged();
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public String getSortKey() {
        return sortKey;
    }

    public String getSortValue() {
        return sortValue;
    }

    public void setStatisticsParams(int type, int pageId, int source, int extra) {
        statisticsType = type;
        statisticsPageId = pageId;
        statisticsSource = source;
        statisticsExtra = extra;
    }

    public void onDestroy() {
        // Clears the data and drops the header view, header data and refresh listener without a
        // notify call; footer, sort and statistics fields are kept.
        data.clear();
        headerView = null;
        headerData = null;
        refreshDataListener = null;
    }

    public void destroy() {
        // destroy and destory both only call onDestroy, so a subclass that overrides onDestroy
        // covers all three entry points.
        onDestroy();
    }

    public void destory() {
        onDestroy();
    }

    // ---------------------------------------------------------------- RecyclerView

    public boolean isHeader(int position) {
        // The header, when present, is always adapter position 0.
        return headerView != null && position == 0;
    }

    public boolean isFooter(int position) {
        // The footer is the last position and exists only while there is data; e.g. a header plus
        // 3 entries gives 5 positions with the footer at 4.
        return !data.isEmpty() && position == getItemCount() - 1;
    }

    /** 在两列网格里占的列数：列表头、底部和单列样式占满两列 */
    public int getSpanSize(int position) {
        // In a two-column grid the header and footer take 2 columns, grid rows 1, and TYPE_ITEM
        // rows 2 so a list-style row fills the width.
        if (isHeader(position) || isFooter(position) || getItemViewType(position) != TYPE_GRID_ITEM) {
            return 2;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // Header (0 or 1) plus entries plus a footer only when entries exist; with no data the
        // count is 0 without a header and 1 with one.
        return (headerView != null ? 1 : 0) + data.size() + (data.isEmpty() ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return TYPE_HEADER;
        }
        if (isFooter(position)) {
            return TYPE_FOOTER;
        }
        // Subtracts the header so subclasses get a data index, e.g. adapter position 3 with a
        // header is data index 2.
        return getDataItemViewType(position - (headerView != null ? 1 : 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // A view can have only one parent and adding one that still has a parent throws, so
            // the shared header view is detached from any earlier parent, e.g. when the list
            // creates a new header holder, before it is wrapped again.
            if (headerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) headerView.getParent()).removeView(headerView);
            }
            return new SimpleHolder(headerView);
        }
        if (viewType == TYPE_FOOTER) {
            // The footer view is built in code, so no parent is needed to create it.
            return new FooterHolder(context);
        }
        // All other types go to the subclass, TYPE_ITEM and TYPE_GRID_ITEM included.
        return onCreateItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer is recognised by its holder class and the header by position; header rows get
        // no per-bind work.
        if (holder instanceof FooterHolder) {
            bindFooter((FooterHolder) holder);
        } else if (!isHeader(position)) {
            int dataPosition = position - (headerView != null ? 1 : 0);
            // dataPosition runs from 0 to data.size() - 1 here, because header and footer
            // positions are filtered out above.
            onBindItem(holder, data.get(dataPosition), dataPosition);
        }

    }

    private void bindFooter(FooterHolder holder) {
        // The spinner shows until loadCompleted. E.g. while loading with no footer text the footer
        // shows the spinner and 加载中...; once completed it shows only the text, footerText or the
        // default string when footerText is empty.
        holder.progress.setVisibility(loadCompleted ? View.GONE : View.VISIBLE);
        if (loadCompleted || showFooterText) {
            holder.text.setText(!TextUtils.isEmpty(footerText) ? footerText : context.getString(R.string.other_list_footer_text));
            holder.text.setVisibility(showFooterText || loadCompleted ? View.VISIBLE : View.GONE);
        } else {
            holder.text.setText("加载中...");
        }
        // A new listener is set on each bind, and the tap goes through onFooterClick so subclasses
        // can change its effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFooterClick();
            }
        });
    }

    /** 点击列表底部：默认交给 refreshDataListener（没加载完时再加载一次） */
    protected void onFooterClick() {
        if (refreshDataListener != null) {
            // The listener gets the current completion flag and decides what to do with it;
            // without a listener the tap does nothing.
            refreshDataListener.refresh(loadCompleted);
        }
    }


    // ---------------------------------------------------------------- 商品行

    protected RecyclerView.ViewHolder createGoodsHolder(ViewGroup parent, int viewType) {
        // The view type picks the grid or list goods layout; both have to contain the ids that
        // GoodsHolder looks up.
        int layout = viewType == TYPE_GRID_ITEM ? R.layout.item_old_goods_grid : R.layout.item_old_goods;
        return new GoodsHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    /**
     * 图片、标题、券和券后价、销量；点击打开商品详情
     */
    protected void bindGoods(RecyclerView.ViewHolder viewHolder, final BaseListBean goods) {
        GoodsHolder holder = (GoodsHolder) viewHolder;
        ImageLoader2.loadCenterCropPlain(context, goods.getImg(), holder.image);
        holder.title.setText(goods.getTitle());
        // The coupon label is hidden when coupon_price is empty, though its text is still set.
        boolean hasCoupon = !CommonUtils2.isEmpty(goods.getCoupon_price());
        holder.coupon.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        holder.coupon.setText("券 ¥" + goods.getCoupon_price());
        // Shows the after-coupon price when given, otherwise the plain price; a null price leaves
        // just the currency sign, e.g. coupon_buy_price 9.9 shows ¥9.9.
        String price = !CommonUtils2.isEmpty(goods.getCoupon_buy_price()) ? goods.getCoupon_buy_price() : goods.getPrice();
        holder.price.setText("¥" + (price == null ? "" : price));
        // Empty sales clears the text so a recycled row shows no old count; subclasses may
        // overwrite this label afterwards, as the reminder list does with a start time.
        holder.sales.setText(CommonUtils2.isEmpty(goods.getSales()) ? "" : "已售" + goods.getSales());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the goods page through PageNavigator with the goods' source id; only an
                // AppCompatActivity context can do so, and other contexts ignore the tap.
                if (context instanceof AppCompatActivity) {
                    PageNavigator.openTaobaoItem((AppCompatActivity) context, goods.getSource_id());
                }
            }
        });
    }

    public static class GoodsHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView coupon;
        public final TextView price;
        public final TextView sales;
        /**
         * Extra label for subclasses, used for reminder buttons or start times; bindGoods never
         * touches it.
         */
        public final TextView action;

        public GoodsHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_goods_img);
            title = (TextView) itemView.findViewById(R.id.tv_goods_title);
            coupon = (TextView) itemView.findViewById(R.id.tv_goods_coupon);
            price = (TextView) itemView.findViewById(R.id.tv_goods_price);
            sales = (TextView) itemView.findViewById(R.id.tv_goods_sales);
            action = (TextView) itemView.findViewById(R.id.tv_goods_action);
        }
    }

    /**
     * 文字记录行（标题、说明、时间、右侧数值）
     */
    public static class RecordHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView desc;
        public final TextView time;
        public final TextView value;

        public RecordHolder(ViewGroup parent) {
            // Inflates item_old_record itself from the parent's context, so callers only pass the
            // parent.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_old_record, parent, false));
            title = (TextView) itemView.findViewById(R.id.tv_record_title);
            desc = (TextView) itemView.findViewById(R.id.tv_record_desc);
            time = (TextView) itemView.findViewById(R.id.tv_record_time);
            value = (TextView) itemView.findViewById(R.id.tv_record_value);
        }

        public void bind(String titleText, String descText, String timeText, String valueText) {
            title.setText(titleText);
            desc.setText(descText);
            // The description line is hidden when empty; the value is set as given, so null leaves
            // it blank.
            desc.setVisibility(CommonUtils2.isEmpty(descText) ? View.GONE : View.VISIBLE);
            time.setText(timeText);
            value.setText(valueText);
        }
    }

    /**
     * Plain holder for the shared header view, which is bound outside the holder cycle.
     */
    static class SimpleHolder extends RecyclerView.ViewHolder {
        SimpleHolder(View itemView) {
            super(itemView);
        }
    }

    static class FooterHolder extends RecyclerView.ViewHolder {
        final ProgressBar progress;
        final TextView text;

        FooterHolder(Context context) {
            // Built in code: a centred row with 12dp padding holding a 20dp spinner and a text
            // view.
            super(new LinearLayout(context));
            LinearLayout layout = (LinearLayout) itemView;
            // RecyclerView.LayoutParams are used because RecyclerView attaches this view directly;
            // the row fills the list's width.
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.setGravity(Gravity.CENTER);
            int padding = CommonUtils2.dip2px(context, 12);
            layout.setPadding(padding, padding, padding, padding);
            progress = new ProgressBar(context);
            text = new TextView(context);
            int size = CommonUtils2.dip2px(context, 20);
            layout.addView(progress, new LinearLayout.LayoutParams(size, size));
            layout.addView(text);
        }
    }
}
