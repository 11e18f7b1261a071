package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;

/**
 * Binds one ItemInfo to a product item layout. The item's show_money, title and salesVolume are
 * written into three text views, and salesVolume also decides whether its view is visible. Edits
 * made in those views flow back into the item through three InverseBindingListener fields.
 * setItem, or setVariable with id 1, stores the item, sets bit 0x1 and requests a rebind;
 * executeBindings then takes and clears mDirtyFlags under the lock and writes the views. The text
 * watchers that call the listeners are attached only on a pass that sees bit 0x2, which
 * invalidateAll sets, so the constructor's invalidateAll is what first attaches them.
 */
public class ProductItemBinding3 extends ItemGoodsBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slots 4 to 17 are mapped by id. Slots 0 to 3 are found by mapBindings through their
        // binding tags: the root plus the three text views that executeBindings fills.
        sViewsWithIds.put(R.id.btn_cancel, 17);
        sViewsWithIds.put(R.id.btn_more, 14);
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.recycler_feed_back, 16);
        sViewsWithIds.put(R.id.rv_coupon, 9);
        sViewsWithIds.put(R.id.rv_feed_reason, 15);
        sViewsWithIds.put(R.id.tv_coupon, 10);
        sViewsWithIds.put(R.id.tv_hp_rate, 13);
        sViewsWithIds.put(R.id.tv_jifen, 12);
        sViewsWithIds.put(R.id.tv_money_sym, 6);
        sViewsWithIds.put(R.id.tv_origin, 7);
        sViewsWithIds.put(R.id.tv_tag_fanxian, 11);
        sViewsWithIds.put(R.id.tv_top_tip, 5);
        sViewsWithIds.put(R.id.ll_center, 8);
    }
    /**
     * All bits are set at construction, so hasPendingBindings reports pending work until the first executeBindings pass clears
     * them. Bit 0x1 marks an item change. Bit 0x2 marks a full refresh that also attaches the text
     * callbacks.
     */
    public long mDirtyFlags = -1L;

    public ProductItemBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 18 covers slots 0 to 17, the largest slot used here being 17 (btn_cancel).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ProductItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and is passed as the RoundRelativeLayout. The order of casts must
        // match ItemGoodsBinding's constructor, or the views land in the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[0]
            , (com.xg.shopmall.view.CustomDINTextView) bindings[10]
            , (com.flyco.roundview.RoundTextView) bindings[13]
            , (com.flyco.roundview.RoundTextView) bindings[12]
            , (com.xg.shopmall.view.CustomDINTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.xg.shopmall.view.CustomDINTextView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[11]
            , (com.xg.shopmall.view.TagTextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.xg.shopmall.view.CustomDINTextView) bindings[2]
            );
        // These are the four views that executeBindings writes text into.
        this.roundRelativeLayout.setTag(null);
        this.dinTextView3.setTag(null);
        this.tagTextView.setTag(null);
        this.dinTextView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Overwrites rather than ORs, so a pending 0x1 is replaced. Nothing is lost, because 0x2 also
     * passes the 0x3 text check in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes executeBindings's 0x3 mask (0x2 & 0x3 = 0x2), so this one bit both
                // refreshes the text and attaches the callbacks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only id 1 is accepted. Any other id returns false and leaves mItem untouched. A non-null
     * value that is not an ItemInfo throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((ItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable ItemInfo Item) {
        // Null is accepted. executeBindings then leaves all three strings null, and the callbacks skip writing
        // back.
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2, so a setItem before the first pass still leads to the
            // watchers being attached.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 1, that setVariable accepts for the item.
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it. The later pass reads mItem at that
        // time, so it shows the most recently set item.
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing inside one lock means a setItem during the rest of this pass sets a
        // fresh bit and causes another pass, rather than being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemSalesVolumeViewVISIBLEViewGONE = 0;
        java.lang.String itemShow_money = null;
        java.lang.String itemSalesVolume = null;
        java.lang.String itemTitle = null;
        // Read once into a local so all three values come from the same item even if mItem is
        // replaced mid-pass.
        ItemInfo item = mItem;

        // Example: after setItem alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the values are
        // read and written. 0x1 & 0x2 = 0, so the watchers are not attached again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, CommonUtils2.isEmpty below still runs, on a null salesVolume.
                if (item != null) {
                    // read item.show_money
                    itemShow_money = item.getShow_money();
                    // read item.salesVolume
                    itemSalesVolume = item.getSalesVolume();
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // read CommonUtils2.isEmpty(item.salesVolume)
                boolean nulls = app.util.CommonUtils2.isEmpty(itemSalesVolume);
            if((dirtyFlags & 0x3L) != 0) {
                if(nulls) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read CommonUtils2.isEmpty(item.salesVolume) ? View.GONE : View.VISIBLE
                itemSalesVolumeViewVISIBLEViewGONE = ((nulls) ? (View.GONE) : (View.VISIBLE));
        }
        // Uses the same 0x3 mask as the read block, so the views are written only when fresh
        // values were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dinTextView3, itemShow_money);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTextView, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dinTextView4, itemSalesVolume);
            // The salesVolume view is GONE when CommonUtils2.isEmpty(salesVolume) returned true,
            // and VISIBLE otherwise.
            this.dinTextView4.setVisibility(itemSalesVolumeViewVISIBLEViewGONE);
        }
        // Attaches a watcher to each of the three text views. Its only non-null argument is the
        // matching listener, called after their text changes.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dinTextView3, null, null, null, showMoneyCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tagTextView, null, null, null, titleCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dinTextView4, null, null, null, salesVolumeCallback);
        }
    }
    /**
     * Field initializers run before the constructor body, so this and the other two listeners
     * exist before invalidateAll requests the first pass.
     */
    public androidx.databinding.InverseBindingListener showMoneyCallback = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of item.show_money
            //         is item.setShow_money((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dinTextView3);
            // localize variables for thread safety
            ItemInfo item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            // mItem is read when the callback runs, so the text goes to whichever item is bound
            // now, not the one shown when the watcher was attached.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                // Writes the displayed text of dinTextView3 into show_money; nothing happens while
                // no item is set.
                item.setShow_money(callbackArg_0);
            }
        }
    };
    /**
     * The title counterpart of showMoneyCallback, reading tagTextView.
     */
    public androidx.databinding.InverseBindingListener titleCallback = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of item.title
            //         is item.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tagTextView);
            // localize variables for thread safety
            ItemInfo item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                // Skipped while mItem is null, as in the other two listeners.
                item.setTitle(callbackArg_0);
            }
        }
    };
    /**
     * The salesVolume counterpart, reading dinTextView4. A write here does not by itself request a
     * rebind, so that view's visibility stays as the last pass set it.
     */
    public androidx.databinding.InverseBindingListener salesVolumeCallback = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of item.salesVolume
            //         is item.setSalesVolume((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dinTextView4);
            // localize variables for thread safety
            ItemInfo item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setSalesVolume(callbackArg_0);
            }
        }
    };
}
