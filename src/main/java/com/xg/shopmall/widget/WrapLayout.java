/*
 * Lays out child views left to right and starts a new row when the next child, margins included,
 * would pass the available width. The setData overloads clear the children and inflate new ones:
 * text labels, hot-search labels, or price cards sized so three fit across the screen; each
 * child's click reports its index to a MarkClickListener. onMeasure and onLayout apply the same
 * wrapping rule separately, the first to size this view and the second to group children into
 * lineViews and lineHeights and then place them. refreshSelectedStatus later moves the selected
 * state among price cards without rebuilding them.
 */
package com.xg.shopmall.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xg.shopmall.R;
import com.xg.shopmall.ScreenConfig;
import com.xg.shopmall.bean.ExchangeBean;
import com.xg.shopmall.bean.HotSearchBean;

import java.util.ArrayList;
import java.util.List;

public class WrapLayout extends ViewGroup {
    public int gravityStart = 0;
    public int gravityEnd = 1;
    private TextView itemView;
    /**
     * Children grouped by row, rebuilt from scratch on every onLayout pass.
     */
    private List<List<View>> lineViews = new ArrayList<>();
    /**
     * Height of the row at the same index in lineViews: its tallest child's measured height plus
     * that child's top and bottom margins.
     */
    private List<Integer> lineHeights = new ArrayList<>();
    /**
     * Receives the index of a clicked child; while null, clicks do nothing.
     */
    MarkClickListener markListener;
    private int style;

    /**
     * position is the child's index in the list given to setData; for the flow overload it is the
     * index within the matching group's list.
     */
    public interface MarkClickListener {
        void clickMark(int position);
    }
    public WrapLayout(Context context) {
        super(context);
    }

    public WrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public WrapLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Appends one label per string through createChild without removing existing children, so a
     * fresh set needs the children cleared first, as the List overload does.
     */
    public void setData(String[] mark, Context context, int textColor, int markTextSize, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int marginLeft, int marginTop, int marginRight) {
        createChild(mark, context);
    }

    public void setData(List<String> list, Context context, int textColor, int markTextSize, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int marginLeft, int marginTop, int marginRight) {
        // Clearing first stops labels from earlier calls piling up, since createChild only
        // appends.
        removeAllViews();
        String[] array = new String[0];
        int count = 0;
        // A null list becomes an empty array, so the view just ends up with no children.
        if (list != null) {
            count = list.size();
            array = new String[count];
            for (int i = 0; i < count; i++) {
                array[i] = list.get(i);
            }
        }
        setData(array, context, textColor, markTextSize, paddingLeft, paddingTop, paddingRight, paddingBottom, marginLeft, marginTop, marginRight);
    }

    /**
     * 创建一个个文本标签
     *
     * @param marks   标签的名字
     * @param context 上下文的环境
     */
    public void createChild(final String[] marks, final Context context) {
        // Each label is wrap-content with a 20dp right and 12dp bottom margin, and onMeasure and
        // onLayout count these margins as part of its width and height.
        for (int i = 0; i < marks.length; i++) {
            final String mark = marks[i];
            itemView = (TextView) View.inflate(getContext(), R.layout.search_list_item_view, null);
            itemView.setText(mark);
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, dpToPx(context, 20),
                    dpToPx(context, 12));
            itemView.setLayoutParams(lp);
            // Copying i into a final local lets the click handler report this label's own index.
            final int position = i;
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (markListener != null)
                        markListener.clickMark(position);
                }
            });
            addView(itemView);  //所以本质还是addView,那么可以这样去更新标签，必须removeAllViews
        }
    }

    public void setMarkClickListener(MarkClickListener listener) {
        markListener = listener;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 12dp at density 2.75 gives 33 +
     * 0.5 = 33.5, returned as 33.
     */
    private int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (0.5F + dp * density);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {

        // Children declared in XML get margin-aware params, which onMeasure and onLayout cast to
        // MarginLayoutParams.
        return new MarginLayoutParams(getContext(),attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call stores a provisional size; setMeasuredDimension at the end replaces it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wMode= MeasureSpec.getMode(widthMeasureSpec);
        int hMode= MeasureSpec.getMode(heightMeasureSpec);
        int sizeW=MeasureSpec.getSize(widthMeasureSpec);
        int sizeH=MeasureSpec.getSize(heightMeasureSpec);
        int height=0;
        int width=0;
        int lineH=0;
        int lineW=0;
        int cCount=getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child=getChildAt(i);
            // Each child is measured against this view's own specs, so one child may ask for the
            // full width.
            measureChild(child,widthMeasureSpec,heightMeasureSpec);
            MarginLayoutParams lp=(MarginLayoutParams)child.getLayoutParams();
            int childW= child.getMeasuredWidth()+lp.leftMargin+lp.rightMargin;
            int childH=child.getMeasuredHeight()+lp.topMargin+lp.bottomMargin;
            // Wrap when the child would overflow sizeW. With sizeW 300 and three children 120 wide
            // and 40 tall including margins, the third makes 360, so row one closes at width 240,
            // height becomes 40 and the third child opens row two. A first child wider than sizeW
            // closes an empty row of size 0.
            if(lineW+childW>sizeW){
                width=Math.max(width,lineW);
                lineW=childW;
                height+=lineH;
                lineH=childH;
            }else{
                lineW+=childW;
                lineH=Math.max(lineH,childH);
            }
            // The last child closes the open row; in the example width stays max(240, 120) = 240
            // and height becomes 80. With no children the loop never runs and both stay 0.
            if(i==cCount-1){
                width=Math.max(width,lineW);
                height+=lineH;
            }
        }
        // An EXACTLY spec wins; otherwise the wrapped content size is reported.
        setMeasuredDimension((wMode==MeasureSpec.EXACTLY)?sizeW:width,(hMode==MeasureSpec.EXACTLY)?sizeH:height);
    }

    @Override
    protected void onLayout(boolean changed, int parentLeft, int parentTop, int parentRight, int parentBottom) {
        lineViews.clear();
        lineHeights.clear();
        // Rows are decided against the laid-out width, using the same rule as onMeasure.
        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;
        int cCount = getChildCount();
        List<View> lineview = new ArrayList<>();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childW = child.getMeasuredWidth();
            int childH = child.getMeasuredHeight();

            int childTrueW = childW + lp.leftMargin + lp.rightMargin
                    + lineWidth;
            int childTrueH = childH + lp.topMargin;
            // If the first child alone is wider than the view, an empty row of height 0 is
            // recorded before it, which shifts nothing.
            if (childTrueW > width) {
                lineHeights.add(lineHeight);
                lineViews.add(lineview);
                lineWidth = 0;
                lineHeight = 0;
                lineview = new ArrayList<>();
            }
            lineWidth += childW + lp.leftMargin + lp.rightMargin;
            // 行高在换行时重置，取本行的最大值
            lineHeight = Math.max(lineHeight, childTrueH + lp.bottomMargin);
            lineview.add(child);
        }
        // The row still open after the loop is recorded here; with no children this is a single
        // empty row of height 0.
        lineHeights.add(lineHeight);
        lineViews.add(lineview);

        // 处理每行的位置
        int l = 0;
        int t = 0;
        int lineCount = lineViews.size();
        for (int row = 0; row < lineCount; row++) {
            List<View> lines = lineViews.get(row);
            int lineNums = lines.size();
            // Each row starts again at the left edge.
            l = 0;
            for (int col = 0; col < lineNums; col++) {


                View child = lines.get(col);
                // GONE children are not placed and do not advance l.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int left = l + lp.leftMargin;
                // Children sit at the row top plus their own top margin, so shorter children align
                // to the top of the row.
                int top = t + lp.topMargin;
                int right = left + child.getMeasuredWidth();
                int bottom = top + child.getMeasuredHeight();
                child.layout(left, top, right, bottom);
                l += child.getMeasuredWidth() + lp.rightMargin + lp.leftMargin;
            }
            // The next row's top is this row's top plus this row's recorded height. Rows of 40px
            // and then 30px put row 2 at 40 + 30 = 70px.
            t += lineHeights.get(row);
        }
    }

    public void setStyle(int style) {
        this.style = style;

    }

    /**
     * Rebuilds labels from hot-search entries with the same layout and margins as createChild. An
     * entry with a non-empty color gets main-color text and a stroked background, and the rest
     * keep the layout's look. data must not be null.
     */
    public void setData(Context context,List<HotSearchBean> data){
        removeAllViews();
         for (int i = 0; i < data.size(); i++) {
            itemView = (TextView) View.inflate(getContext(), R.layout.search_list_item_view, null);
            HotSearchBean hotSearchBean = data.get(i);
            final String mark = hotSearchBean.getName();
            if(!TextUtils.isEmpty(hotSearchBean.getColor())){
                itemView.setTextColor(context.getResources().getColor(R.color.mainColor));
                itemView.setBackgroundResource(R.drawable.shape_main_color_stroke);
            }
            itemView.setText(mark);
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, dpToPx(context, 20),
                    dpToPx(context, 12));
            itemView.setLayoutParams(lp);

        final int position = i;
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (markListener != null)
                        markListener.clickMark(position);
                }
            });
            addView(itemView);  //所以本质还是addView,那么可以这样去更新标签，必须removeAllViews
        }
    }

    /**
     * Rebuilds the children as item_bill price cards, one per bill. The card at defaultSelectIndex
     * starts selected on its root and both texts; an index outside the list leaves none selected.
     */
    public void setData(Context context, int defaultSelectIndex, List<ExchangeBean.BillEntity> bill) {
        removeAllViews();
        for (int i = 0; i < bill.size(); i++) {
            final ExchangeBean.BillEntity billEntity = bill.get(i);
            View view = View.inflate(getContext(), R.layout.item_bill, null);
            LinearLayout root = (LinearLayout) view.findViewById(R.id.root);
            TextView priceTop = (TextView) view.findViewById(R.id.tv_price_top);
            TextView priceButton = (TextView) view.findViewById(R.id.tv_price_button);
            if(i==defaultSelectIndex){
                priceTop.setSelected(true);
                priceButton.setSelected(true);
                root.setSelected(true);
            }else {
                priceTop.setSelected(false);
                priceButton.setSelected(false);
                root.setSelected(false);
            }
            priceTop.setText(billEntity.getAmount() + "元");
            priceButton.setText("售价:" + billEntity.getPoints() + "积分");
            // Starts at a third of the screen less 55dp; the loop then trims 2px of width and 1dp
            // of right margin per step until three cards, three margins and 10dp fit. At density 2
            // on a 720px screen: (720 - 110) / 3 = 203, and 609 + 20 + 3 × 30 = 719 ≤ 720, so no
            // trim is needed.
            int oneThreeWidth = (ScreenConfig.screenWidth - dpToPx(context,55)) / 3;
            int rightMarginWidth = 15;
            while (oneThreeWidth*3+dpToPx(context, 10)+ dpToPx(context, rightMarginWidth)*3 >ScreenConfig.screenWidth){// 调整 item width 和 item marginRight
                oneThreeWidth-=2;
                rightMarginWidth--;
            }
            MarginLayoutParams lp = new MarginLayoutParams(oneThreeWidth, LayoutParams.WRAP_CONTENT);
            // The 10dp top margin spaces rows of cards; the right margin is the trimmed one.
            lp.setMargins(0, dpToPx(context, 10),dpToPx(context, rightMarginWidth), 0);
            view.setLayoutParams(lp);
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (markListener != null)
                        markListener.clickMark(position);
                }
            });
            addView(view);
        }
    }

    /**
     * Builds cards only from groups whose type equals type. Within each such group j is both the
     * index compared with defaultIndex and the position reported on click, so it restarts at 0 for
     * every matching group.
     */
    public void setData(List<ExchangeBean.FlowEntityX> flow, Context context, int defaultIndex, int type) {
        removeAllViews();
        for (int i = 0; i < flow.size(); i++) {
            ExchangeBean.FlowEntityX flowEntityX = flow.get(i);
            if(flowEntityX.getType()==type){
                List<ExchangeBean.FlowEntityX.DataEntity.FlowEntity> flows = flowEntityX.getData().getFlow();
                for (int j = 0; j < flows.size(); j++) {
                    final ExchangeBean.FlowEntityX.DataEntity.FlowEntity flowEntity = flows.get(j);
                    View view = View.inflate(getContext(), R.layout.item_bill, null);
                    LinearLayout root = (LinearLayout) view.findViewById(R.id.root);
                    TextView priceTop = (TextView) view.findViewById(R.id.tv_price_top);
                    TextView priceButton = (TextView) view.findViewById(R.id.tv_price_button);
                    if(j==defaultIndex){
                        priceTop.setSelected(true);
                        priceButton.setSelected(true);
                        root.setSelected(true);
                    }else {
                        priceTop.setSelected(false);
                        priceButton.setSelected(false);
                        root.setSelected(false);
                    }
                    priceTop.setText(flowEntity.getP());
                    priceButton.setText("售价:" + flowEntity.getPoints() + "积分");
                    int  oneThreeWidth = (ScreenConfig.screenWidth - dpToPx(context,55)) / 3;
                    int   rightMarginWidth = 15;
                    while (oneThreeWidth*3+dpToPx(context, 10)+ dpToPx(context, rightMarginWidth)*3 >ScreenConfig.screenWidth){// 调整 item width 和 item marginRight
                        oneThreeWidth-=2;
                        rightMarginWidth--;
                    }
                    MarginLayoutParams lp = new MarginLayoutParams(oneThreeWidth, LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0, dpToPx(context, 10),dpToPx(context, rightMarginWidth), 0);
                    view.setLayoutParams(lp);
                    final int position = j;
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (markListener != null)
                                markListener.clickMark(position);
                        }
                    });
                    addView(view);
                }
            }

        }

    }

    /**
     * Marks the child at defaultIndex selected and clears the rest, matching what the card
     * builders set without reinflating. Every child must contain root, tv_price_top and
     * tv_price_button, as the item_bill cards built above do.
     */
    public void refreshSelectedStatus(int defaultIndex) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
                LinearLayout root =(LinearLayout)childAt.findViewById(R.id.root);
                TextView priceTop = (TextView) childAt.findViewById(R.id.tv_price_top);
                TextView priceButton = (TextView) childAt.findViewById(R.id.tv_price_button);
                if(i==defaultIndex){
                    priceTop.setSelected(true);
                    priceButton.setSelected(true);
                    root.setSelected(true);
                }else {
                    priceTop.setSelected(false);
                    priceButton.setSelected(false);
                    root.setSelected(false);
                }

        }
    }
}
