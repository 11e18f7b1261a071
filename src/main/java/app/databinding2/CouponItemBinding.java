/*
 * Binds an ItemInfo to a coupon list item. The view constructor finds child views by ID or binding
 * tag, passes them to ItemFavBinding and requests a full rebind. setItemInfo marks the item dirty
 * and schedules a pass. executeBindings then takes and clears the dirty bits under the lock and
 * fills the points tag and the money text from the item; on a full rebind it also installs a text
 * watcher. Text typed into the money view flows back into the item through showMoneyCallback.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.view.TagTextView;

import app.util.CommonUtils2;

public class CouponItemBinding extends ItemFavBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(com.xg.shopmall.R.id.iv_image, 3);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_title, 4);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_money_sym, 5);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_invalid, 6);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_origin, 7);
        sViewsWithIds.put(com.xg.shopmall.R.id.qm_float_layout, 8);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_recommend, 9);
        sViewsWithIds.put(com.xg.shopmall.R.id.rv_coupon, 10);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_coupon, 11);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_tag_fanxian, 12);
    }

    @NonNull
    public final RoundRelativeLayout rootLayout;

    // bit 0: itemInfo changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public CouponItemBinding(@Nullable DataBindingComponent runtimeBindingComponent, @NonNull View root) {
        // The count 13 sizes the array for slots 0 through 12, the highest index in sViewsWithIds.
        this(runtimeBindingComponent, root, mapBindings(runtimeBindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted, and the cast throws ClassCastException if the value is not an
        // ItemInfo.
        if (1 == variableId) {
            setItemInfo((ItemInfo)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1 bit. Nothing is lost, because
            // executeBindings treats 0x1 and 0x2 alike under the 0x3 mask, and 0x2 also reinstalls
            // the watcher.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given a local field count of 0, so no observable field is tracked and no
        // change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock that setItemInfo uses, so an item set during the
            // pass sets fresh bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tagRoundTextShowTag = false;
        java.lang.String tagRoundTextTagText = null;
        com.xg.shopmall.entity.ItemInfo itemInfo = this.itemInfo;
        java.lang.String timeTextText = null;
        int tagRoundTextShowTagGone2 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemInfoIntegral = null;
            // With a null item both strings stay null, and the money view is set to null text.
            if(itemInfo != null) {
                // read itemInfo.integral
                itemInfoIntegral = itemInfo.getIntegral();
                // read itemInfo.show_money
                timeTextText = itemInfo.getShow_money();
            }

            tagRoundTextShowTag = CommonUtils2.isEmpty(itemInfoIntegral);
            // Java concatenation turns a null integral into "null" before the fixed suffix. For
            // example, "50" gives "50" followed by the suffix.
            tagRoundTextTagText = (itemInfoIntegral)+("\u79ef\u5206");

            if((dirtyFlags& 0x3L) != 0) {
                if(tagRoundTextShowTag) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // An empty integral hides the tag with GONE, which frees its space; otherwise the
                // tag is shown.
                tagRoundTextShowTagGone2 = tagRoundTextShowTag ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((0x3L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.tagRoundText, tagRoundTextTagText);
            this.tagRoundText.setVisibility(tagRoundTextShowTagGone2);

            TextViewBindingAdapter.setText(this.timeText, timeTextText);
        }
        // Only a full rebind installs the watcher, so a new item does not register it again. The
        // watcher calls showMoneyCallback after each text change.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.timeText, null, null, null, showMoneyCallback);
        }
    }
    @Override
    public void setItemInfo(@Nullable ItemInfo ItemInfo) {
        this.itemInfo = ItemInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Field initializers, including showMoneyCallback, run as soon as super(...) returns, so the
     * callback exists before invalidateAll schedules the first pass.
     */
    public CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed in the parent's parameter order, not slot order. For example,
        // iv_image sits in slot 3 and is passed as the first ImageView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (QMUIFloatLayout) bindings[8]
                , (RelativeLayout) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (RoundTextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (RoundTextView) bindings[12]
                , (TagTextView) bindings[4]
        );
        this.rootLayout = (RoundRelativeLayout) bindings[0];
        // Clears the binding tags used to locate these views. setRootTag then records this binding
        // on the root.
        this.rootLayout.setTag(null);
        this.tagRoundText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // writes the edited money text back into itemInfo
    public InverseBindingListener showMoneyCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of timeText and copies it into the bound item; if no item is
            // bound, the edit is dropped.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(timeText);
            com.xg.shopmall.entity.ItemInfo itemInfo = CouponItemBinding.this.itemInfo;
            boolean propertyNotifiable = (itemInfo != null);
            if (propertyNotifiable) {
                // callback setter
                itemInfo.setShow_money(callbackArg_0);
            }

        }

    };
}
