/*
 * Binds a CoordinatorLayout-rooted layout to view fields declared by its superclass, with no
 * variables or binding expressions. A single mapBindings pass fills a 22-slot array, with the root
 * at index 0 and the 21 ids in sViewsWithIds at their indices. The three-argument constructor then
 * casts each slot into place. invalidateAll marks the binding dirty and schedules a rebind, whose
 * executeBindings only zeroes mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class InviteFriendsBinding extends ActivityFriendListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Read once by mapBindings; indices 1 to 21 each match one cast in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl_test_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.topbar, 4);
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.btnSearch2, 6);
        // Id from another package's R class; the view with that value is cast to
        // RoundRelativeLayout below.
        sViewsWithIds.put(com.umeng.R.id.root, 7);
        sViewsWithIds.put(R.id.ll_top, 8);
        sViewsWithIds.put(R.id.tab1, 9);
        sViewsWithIds.put(R.id.rv_tab2, 10);
        sViewsWithIds.put(R.id.tab2, 11);
        sViewsWithIds.put(R.id.tab3, 12);
        sViewsWithIds.put(R.id.friend_list, 13);
        sViewsWithIds.put(R.id.rl_title, 14);
        sViewsWithIds.put(R.id.tv_friend, 15);
        sViewsWithIds.put(R.id.tv_friend_nums, 16);
        sViewsWithIds.put(R.id.btn_my_integral, 17);
        sViewsWithIds.put(R.id.rv_invitees, 18);
        sViewsWithIds.put(R.id.card, 19);
        sViewsWithIds.put(R.id.tabs, 20);
        sViewsWithIds.put(R.id.view_pager, 21);
    }
    // views
    @NonNull
    public final CoordinatorLayout rootLayout;

    public InviteFriendsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers the 21 listed ids plus the root slot; a listed id absent from the layout
        // leaves a null that the constructor passes on as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public InviteFriendsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor: appbar at index 1 first, then slot 17, then
        // btnSearch2 at 6. Custom views such as XCollapsingToolbarLayout and CustomDINTextView
        // must be those types or subclasses of them, or the cast fails.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (com.flyco.roundview.RoundTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (com.xg.shopmall.view.XCollapsingToolbarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[7]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.xg.shopmall.view.CustomDINTextView) bindings[9]
            , (com.xg.shopmall.view.CustomDINTextView) bindings[11]
            , (com.xg.shopmall.view.CustomDINTextView) bindings[12]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[21]
            );


        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag was only needed for mapBindings to place it at index 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1 and asks for a rebind, so the binding runs once soon after
        // construction.
        invalidateAll();
    }

    /**
     * True while any dirty bit is set. It reads under the same instance lock that invalidateAll() and executeBindings()
     * write under.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value from the field initializer, which runs after the
                // superclass constructor returns, with a single dirty bit.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings for a later frame rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so no change can trigger a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
