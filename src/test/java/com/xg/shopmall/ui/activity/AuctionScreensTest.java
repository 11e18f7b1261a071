/*
 * Opens the auction-related screens through PageNavigator, drives them as a user would, and checks
 * both what they show and what the server state records. Several tests seed ServerState first,
 * adding bids, comments or a won prize for a logged-in user. Each test then opens its screen and
 * waits on the main looper for the data. listIn and pickRegion serve the address forms by walking
 * the region dialog three levels deep, tapping the first entry at each level.
 */
package com.xg.shopmall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.xg.shopmall.entity.AuctionRaking;
import com.xg.shopmall.entity.ShaidanInfo;
import com.xg.shopmall.ui.auction.ShaidanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.auction.chongding.AuctionTestBase;
import app.auction.chongding.SeckillFragment;
import app.databinding.PageNavigator;
import chihane.jdaddressselector.BottomDialog;
import stubserver.ServerState;

@RunWith(RobolectricTestRunner.class)
public class AuctionScreensTest extends AuctionTestBase {

    /**
     * Depth-first search in child order; returns the first ListView met, or null when the tree
     * holds none.
     */
    private static ListView listIn(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = listIn(((ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    /** In the region picker that the tap opened, picks the first province, city and county as the server lists them. */
    private static void pickRegion() {
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomDialog, 5000));
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView list = listIn(picker.getWindow().getDecorView());
        // One round per level: province, city, county. After each tap, the wait ends when the
        // dialog has closed, the list has emptied, or its first item is a different object. If the
        // dialog has closed, the pick is complete and the method returns early; the wait's result
        // itself is not asserted.
        for (int level = 0; level < 3; level++) {
            assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 5000));
            // The first item is kept so the next level's list can be told from this one by
            // identity.
            Object first = list.getAdapter().getItem(0);
            list.performItemClick(null, 0, 0);
            waitFor(() -> !picker.isShowing() || list.getAdapter().getCount() == 0 || list.getAdapter().getItem(0) != first, 5000);
            if (!picker.isShowing()) {
                return;
            }
        }
    }

    @Test
    public void rankingListsTheBidsOfTheAuction() {
        // The later bid, 310, is over the earlier 300, so the ranking's first row must carry the
        // 310 bidder's nickname.
        ServerState.otherBid("au1", "橙子", 300);
        ServerState.otherBid("au1", "阿杰", 310);
        String id = ServerState.auctionId("au1");
        AuctionRankingActivity screen = open(AuctionRankingActivity.class, from -> PageNavigator.openAuctionRanking(from, id));
        assertTrue(waitFor(() -> screen.adapter.getData().size() > 0, 10000));
        // The row count must match every bid the server holds on au1, not only the two added here.
        assertEquals(ServerState.auctionBids("au1"), screen.adapter.getData().size());
        assertEquals("阿杰", ((AuctionRaking.ResultEntity.RankingEntity) screen.adapter.getData().get(0)).getU_nick());
    }

    @Test
    public void winnersReviewsOfTheGoodsAreListed() {
        String source = ServerState.auctionSourceId("au1");
        ServerState.addComment(source, "小鹿", "耳机收到了，音质很好");
        // This comment is filed under another source id, so exactly one row is expected.
        ServerState.addComment("other", "橙子", "不相干的晒单");
        ShaidanListActivity screen = open(ShaidanListActivity.class, from -> PageNavigator.openShaidanList(from, source));
        assertTrue(waitFor(() -> screen.adapter.getData().size() > 0, 10000));
        assertEquals(1, screen.adapter.getData().size());
        assertEquals("耳机收到了，音质很好", ((ShaidanInfo.ResultEntity.ListEntity) screen.adapter.getData().get(0)).getContent());
    }

    @Test
    public void longPressingAReviewKeepsTheList() {
        String source = ServerState.auctionSourceId("au2");
        ServerState.addComment(source, "小鹿", "锅很好用");
        ShaidanListActivity screen = open(ShaidanListActivity.class, from -> PageNavigator.openShaidanList(from, source));
        assertTrue(waitFor(() -> screen.adapter.getData().size() > 0, 10000));
        // A long press on the first row must neither finish the screen nor change the list's size.
        row(screen.bindingView.recyclerView, 0).performLongClick();
        assertFalse(screen.isFinishing());
        assertEquals(1, screen.adapter.getData().size());
    }

    @Test
    public void confirmingTheOrderAddressSavesItAndLocksTheForm() {
        String uid = login();
        // The order is won for the logged-in uid, so the server's prize order can be read back
        // under that uid.
        String order = ServerState.winAuction(uid, "au4");
        ConfirmAddressActivity screen = open(ConfirmAddressActivity.class, from -> PageNavigator.openConfirmAddress(from, order));
        assertTrue(waitFor(() -> "不粘炒锅".contentEquals(screen.bindingView.tagText.getText()), 10000));
        screen.bindingView.titleText.performClick();
        pickRegion();
        assertTrue(screen.bindingView.titleText.getText().length() > 0);
        screen.bindingView.nameInput.setText("张三");
        screen.bindingView.phoneInput.setText("13800002222");
        screen.bindingView.addressInput.setText("幸福路1号");
        screen.bindingView.submitButton.performClick();
        // The latest toast's text is the failure message, so a rejected submit reports why.
        // Success is read from the server, where is_edit_address must read 0.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()),
                waitFor(() -> ServerState.prizeOrder(uid, order).get("is_edit_address").getAsInt() == 0, 10000));
        JsonObject address = ServerState.prizeOrder(uid, order).getAsJsonObject("address");
        assertEquals("幸福路1号", address.get("address").getAsString());
        assertEquals("张三", address.get("name").getAsString());
    }

    @Test
    public void postingAReviewRewardsTheWinner() {
        String uid = login();
        String order = ServerState.winAuction(uid, "au4");
        // The integral is read before posting, so the reward is checked as any increase rather
        // than a fixed amount.
        long before = ServerState.integral(uid);
        ShaidanActivity screen = open(ShaidanActivity.class, from -> PageNavigator.openShaidan(from, order, false));
        screen.bindingView.inputText.setText("收到了，很好用");
        screen.bindingView.submitText.performClick();
        // The wait ends once the server's order shows is_comment equal to 2.
        assertTrue(waitFor(() -> ServerState.prizeOrder(uid, order).get("is_comment").getAsInt() == 2, 10000));
        assertTrue(ServerState.integral(uid) > before);
        // The posted text is looked up as the first of the server's comments.
        assertEquals("收到了，很好用", ServerState.comments().get(0).get("content").getAsString());
    }

    @Test
    public void auctionServiceShowsTheWechatId() {
        ChatV3Activity screen = open(ChatV3Activity.class, PageNavigator::openChatV3);
        // Only the label's prefix is checked; the id after it comes from the server.
        assertTrue(waitFor(() -> screen.bindingView.textView5.getText().toString().startsWith("微信号："), 10000));
        assertEquals(View.VISIBLE, screen.bindingView.relativeLayout.getVisibility());
    }

    @Test
    public void chongdingOrderShowsThePrizeAndTakesTheAddress() {
        String uid = login();
        // A freshly won prize has no address yet, which the blank region check below relies on.
        String order = ServerState.winChongding(uid, "cd1");
        ChongdingseeorderActivity screen = open(ChongdingseeorderActivity.class, from -> PageNavigator.openChongdingOrderDetail(from, order));
        assertTrue(waitFor(() -> "玫瑰花茶一罐".contentEquals(screen.bindingView.tagText.getText()), 10000));
        // no address yet: the region is still blank
        assertEquals("", screen.bindingView.titleText.getText().toString());
        screen.bindingView.titleText.performClick();
        pickRegion();
        screen.bindingView.nameInput.setText("李四");
        screen.bindingView.phoneInput.setText("13800003333");
        screen.bindingView.addressInput.setText("花园街2号");
        screen.bindingView.submitButton.performClick();
        assertTrue(waitFor(() -> ServerState.prizeOrder(uid, order).get("is_edit_address").getAsInt() == 0, 10000));
    }

    @Test
    public void flashSaleShowsItsSlotsAndGoods() {
        SeckillActivity screen = open(SeckillActivity.class, from -> PageNavigator.openSeckill(from, ""));
        // Waits until there is one page fragment per slot and at least one of them, so the pager's
        // current item can index the fragments.
        assertTrue(waitFor(() -> screen.navInfos != null && screen.fragments.size() == screen.navInfos.size() && !screen.fragments.isEmpty(), 10000));
        SeckillFragment shown = (SeckillFragment) screen.fragments.get(screen.bindingView.pager.getCurrentItem());
        assertTrue(waitFor(() -> shown.adapter != null && shown.adapter.getData().size() > 0, 10000));
        // each row's button says what the slot's state allows
        com.chad.library.adapter.base.BaseViewHolder row = new com.chad.library.adapter.base.BaseViewHolder(
                android.view.LayoutInflater.from(screen).inflate(com.xg.shopmall.R.layout.item_seckill, null));
        // A row is inflated and bound by hand with the adapter's convert, so its button text can
        // be read without waiting for the list's layout.
        shown.adapter.convert(row, shown.adapter.getData().get(0));
        String state = shown.navInfo.getTips();
        // The expected label comes from a three-way choice on the slot's tips. Two exact tips
        // values each map to their own label, and any other value gets the third.
        assertEquals(state.equals("抢购中") ? "马上抢" : state.equals("已结束") ? "秒杀结束" : "即将开抢",
                ((android.widget.TextView) row.getView(com.xg.shopmall.R.id.btn_qiang)).getText().toString());
    }

    @Test
    public void flashSaleShowsTheFirstSlotsNote() {
        SeckillActivity screen = open(SeckillActivity.class, from -> PageNavigator.openSeckill(from, ""));
        assertTrue(waitFor(() -> screen.navInfos != null && !screen.navInfos.isEmpty(), 10000));
        // Only the first slot's note is checked, against its exact text.
        assertEquals(View.VISIBLE, screen.bindingView.relativeRoot.getVisibility());
        assertEquals("每场限量，抢完即止", screen.bindingView.marqueeText.getText().toString());
    }

    @Test
    public void deliveryAddressIsSavedWithTheRegionPicked() {
        String uid = login();
        // The saved address is read back from the server under the uid returned by login().
        AddressActivity screen = open(AddressActivity.class, PageNavigator::openAddress);
        screen.bindingView.textView.performClick();
        pickRegion();
        String region = screen.bindingView.textView.getText().toString();
        assertTrue(region.length() > 0);
        screen.bindingView.clearableEditText2.setText("王五");
        screen.bindingView.clearableEditText3.setText("13800004444");
        screen.bindingView.clearableEditText.setText("人民路3号");
        screen.findViewById(com.xg.shopmall.R.id.btn_save).performClick();
        assertTrue(waitFor(() -> !ServerState.addresses(uid).isEmpty(), 10000));
        assertEquals("人民路3号", ServerState.addresses(uid).get(0).get("address").getAsString());
        // After the server holds the address, the screen is expected to finish on its own.
        assertTrue(waitFor(screen::isFinishing, 10000));
    }
}
