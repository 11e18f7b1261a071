/*
 * Tests the dialogs that PageNavigator.handlePushClick shows for push type "4", carrying one goods
 * code, and type "1", carrying comma-separated favourite codes, on a bare AppCompatActivity host
 * rebuilt before each test. shownDialog waits for the latest showing dialog to contain a given
 * view and returns its data binding; sentGoods checks that an intent targets DetailActivity and
 * unpacks its ItemInfo. Clicks on the dialogs' views are judged through the intents the host
 * records as started.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.ui.activity.DetailActivity;
import com.xg.shopmall.ui.adapter.PushFavListAdapter;
import com.xg.shopmall.ui.self.MyFavListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.databinding.PageNavigator;
import app.databinding2.DialogPushFavBinding;
import app.databinding2.DialogShareGoodsBinding;

/** The quick goods dialogs that push types 4 (one goods) and 1 (price-changed favourites) show. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDialogTest extends ServerTestBase {

    /**
     * Rebuilt by openHost before each test, so intents started in one test are not seen by the
     * next.
     */
    AppCompatActivity host;

    @Before
    public void openHost() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The binding of the dialog that the push showed, once its data has come (the view with the id is in it). */
    private static <B extends androidx.databinding.ViewDataBinding> B shownDialog(int viewId) {
        Dialog[] shown = new Dialog[1];
        // The assignment inside the lambda keeps the dialog last seen, and the view check waits
        // for its content to have come, up to 10 s.
        assertTrue(waitFor(() -> (shown[0] = ShadowDialog.getLatestDialog()) != null && shown[0].isShowing()
                && shown[0].findViewById(viewId) != null, 10000));
        return DataBindingUtil.findBinding(shown[0].findViewById(viewId));
    }

    /**
     * The ItemInfo sits under "data" inside a bundle extra that is also named "data".
     */
    private static ItemInfo sentGoods(Intent detail) {
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        return detail.getBundleExtra("data").getParcelable("data");
    }

    @Test
    public void pushedGoodsShowsItsCardLeadingToTheDetailOrTaobao() {
        PageNavigator.handlePushClick(host, "4", "600011", null, "", "", "", "");
        DialogShareGoodsBinding card = shownDialog(R.id.tv_title);
        // The expected title and price come from the same API call the dialog makes, with
        // blockingFirst waiting for its answer.
        ItemInfo pushed = ApiFactory.getApi().pushGoods(ApiParams.goodsCodeParams("600011")).blockingFirst().getGoodsInfo();
        assertEquals(pushed.getTitle(), card.tagText.getText().toString());
        assertEquals(pushed.getShowPrice(), card.textThree.getText().toString());
        assertEquals("60.00元券", card.textLabel.getText().toString());
        // Tapping the name opens the detail tagged with the page "推送统计" and closes the dialog.
        card.textName.performClick();
        ItemInfo sent = sentGoods(shadowOf(host).getNextStartedActivity());
        assertEquals("600011", sent.getSource_id());
        assertEquals("推送统计", sent.getPage());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The Taobao button hands the goods to Baichuan, which opens its item page.
        PageNavigator.handlePushClick(host, "4", "600011", null, "", "", "", "");
        // The dialog is shown again because the previous tap closed it.
        DialogShareGoodsBinding again = shownDialog(R.id.tv_title);
        again.textPrice.performClick();
        Intent taobao = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, taobao.getAction());
        // The failure message is the URL itself, so a mismatch shows what was opened.
        assertTrue(taobao.getDataString(), taobao.getDataString().endsWith("id=600011"));
    }

    @Test
    public void favouritesPushListsThemAndOpensOneOrTheList() {
        // Two codes give two rows; position 1 is the second code, 600009.
        PageNavigator.handlePushClick(host, "1", "600003,600009", null, "", "", "", "");
        DialogPushFavBinding favs = shownDialog(R.id.recycler);
        RecyclerView list = favs.recyclerView;
        PushFavListAdapter adapter = (PushFavListAdapter) list.getAdapter();
        assertEquals(2, adapter.getData().size());
        // Rows get view holders only after a measure and layout, which
        // findViewHolderForAdapterPosition needs.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("600009", sentGoods(shadowOf(host).getNextStartedActivity()).getSource_id());

        PageNavigator.handlePushClick(host, "1", "600003", null, "", "", "", "");
        DialogPushFavBinding more = shownDialog(R.id.recycler);
        // This button opens the full favourites list, here from a push with a single goods.
        more.textView1.performClick();
        assertEquals(MyFavListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
