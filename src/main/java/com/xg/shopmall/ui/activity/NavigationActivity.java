/*
 * Lets the user arrange home-page channels in two four-column grids, their own channels on top and
 * recommendations below. initViews builds both lists from the "config" store: "save" holds
 * channels added from recommendations, "yourcommend" the recommendation response, and
 * "myVavigation" a stored order of the top grid. Drags and taps change the lists in memory,
 * persist them and report to the static channelListener. dismissOnBack records that something
 * changed, so leaving the screen also calls dismiss.
 */
package com.xg.shopmall.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xg.shopmall.R;
import com.xg.shopmall.adapter.MyMenuAdapter;
import com.xg.shopmall.adapter.YourMenuAdapter;
import com.xg.shopmall.bean.HomepageMenuBean;
import com.xg.shopmall.listener.ChannelChangeListener;
import app.util.JsonUtil;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import app.util.MmkvUtils;

import java.util.ArrayList;
import java.util.List;

public class NavigationActivity extends BaseActivity implements View.OnClickListener {

  @Bind(R.id.img_dissmiss) ImageView img_dissmiss;

  @Bind(R.id.recycler_my) RecyclerView my_recyler;

  @Bind(R.id.recycler_your) RecyclerView your_recyler;
  public static ChannelChangeListener channelListener;
  /**
   * Set in initViews, so it holds the last screen that was initialized, until that screen is
   * destroyed.
   */
  public static NavigationActivity instance = null;
  /**
   * Set by any drag or tap; onBackPressed calls channelListener.dismiss only when it is true, so
   * opening and closing without changes sends nothing.
   */
  boolean dismissOnBack = false;
  List<HomepageMenuBean.HomeMenuDetail> myMenus = new ArrayList<>();
  List<HomepageMenuBean.HomeMenuDetail> yourMenus = new ArrayList<>();
  List<HomepageMenuBean.HomeMenuDetail> savedMenus;
  List<HomepageMenuBean.HomeMenuDetail> customMenus;
  ItemTouchHelper itemTouchHelper;
  MyMenuAdapter myAdapter;
  YourMenuAdapter yourAdapter;
  int position;

  public static void setOnChannelListener(ChannelChangeListener listener) {
    channelListener = listener;
  }

  /**
   * Returns the live screen when one is set; otherwise each call constructs a new object, which is
   * not stored in instance.
   */
  public static NavigationActivity getInstance() {
    if (instance == null) {
      return new NavigationActivity();
    } else {
      return instance;
    }
  }

  @Override public int getLayoutId() {
    return R.layout.activity_navigation;
  }

  @Override protected void initViews() {
    instance = this;
    position = getIntent().getIntExtra("position", 0);
    String saveStr = MmkvUtils.getString(this, "save", null, "config");
    if (saveStr == null) {
      savedMenus = new ArrayList<HomepageMenuBean.HomeMenuDetail>();
    } else {
      savedMenus = JsonUtil.parseArray(saveStr, HomepageMenuBean.HomeMenuDetail.class);
    }
    // The recommendation response is parsed fresh, and its data list becomes yourMenus itself, so
    // the removals below also shrink the bottom grid; for example, recommendations P, Q, R with Q
    // saved leave P and R.
    if (MmkvUtils.getString(this, "yourcommend", null, "config") != null) {
      List<HomepageMenuBean.HomeMenuDetail> list = JsonUtil.parseObject(
          MmkvUtils.getString(this, "yourcommend", null, "config"), HomepageMenuBean.class)
          .getData();

      yourMenus = list;
      for (int i = 0; i < savedMenus.size(); i++) {

        for (int y = 0; y < list.size(); y++) {
          if (list.get(y).getId().equals(savedMenus.get(i).getId())) {
            list.remove(y);
          }
        }
      }
    }

    String myMenuStr = MmkvUtils.getString(this, "myVavigation", null, "config");
    // myMenus is filled only when a stored order exists; otherwise the top grid starts empty and
    // customMenus stays null.
    if (!TextUtils.isEmpty(myMenuStr)) {
      myMenus.clear();
      customMenus = JsonUtil.parseArray(myMenuStr, HomepageMenuBean.HomeMenuDetail.class);
      for (int i = 0; i < customMenus.size(); i++) {
        customMenus.get(i).setItemType(3);
      }
      // Saved channels already in the stored order, matched by title, are dropped from the save
      // list and the shorter list is written back, so each channel appears once on top; for
      // example, save A, B with stored order X, A gives save B and a top grid X, A, B.
      for (int i = 0; i < customMenus.size(); i++) {
        for (int j = 0; j < savedMenus.size(); j++) {
          if (savedMenus.get(j).getTitle().equals(customMenus.get(i).getTitle())) {
            savedMenus.remove(j);
            MmkvUtils.putString(this, "save", JsonUtil.toJson(savedMenus), "config");
          }
        }
      }
      myMenus.addAll(customMenus);
      myMenus.addAll(savedMenus);
    }

    itemTouchHelper = new ItemTouchHelper(new NavigationTouchCallback(this));
    itemTouchHelper.attachToRecyclerView(my_recyler);

    my_recyler.setLayoutManager(new GridLayoutManager(this, 4));
    my_recyler.setNestedScrollingEnabled(false);
    myAdapter = new MyMenuAdapter(this, myMenus);
    my_recyler.setAdapter(myAdapter);
    myAdapter.setOnItemClickListener(new MyMenuClickListener(this));

    your_recyler.setLayoutManager(new GridLayoutManager(this, 4));
    yourAdapter = new YourMenuAdapter(this, yourMenus);
    your_recyler.setAdapter(yourAdapter);
    your_recyler.setNestedScrollingEnabled(false);
    yourAdapter.setOnItemClickListener(new YourMenuClickListener(this));
  }

  @Override @OnClick({ R.id.img_dissmiss }) public void onClick(View v) {
    onBackPressed();
  }

  @Override public void onBackPressed() {

    if (channelListener != null && dismissOnBack) {
      channelListener.dismiss();
    }
    super.onBackPressed();

  }

  /**
   * Clears instance only while it still points here, so a newer screen that set itself in its own
   * initViews is kept.
   */
  @Override protected void onDestroy() {
    if (instance == this) {
      instance = null;
    }
    super.onDestroy();
  }

  /**
   * "我的频道"拖动排序：交换位置，把新顺序写回 myVavigation，并让首页跳到拖到的位置
   */
  static class NavigationTouchCallback extends ItemTouchHelper.Callback {
    private final NavigationActivity host;

    NavigationTouchCallback(NavigationActivity host) {
      this.host = host;
    }

    @Override public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
      // Dragging works in all four directions because items sit in a grid; swipe flags are 0, so
      // onSwiped has nothing to do.
      int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
      return makeMovementFlags(dragFlags, 0);
    }

    @Override public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
        RecyclerView.ViewHolder target) {
      // The swap and notifyItemMoved use the same two positions, so the list and the grid keep the
      // same order; for example, dragging 2 onto 3 swaps those entries. The whole new order is
      // then saved under "myVavigation".
      int from = viewHolder.getAdapterPosition();
      int to = target.getAdapterPosition();
      java.util.Collections.swap(host.myMenus, from, to);
      host.myAdapter.notifyItemMoved(from, to);
      MmkvUtils.putString(host, "myVavigation", JsonUtil.toJson(host.myMenus), "config");
      host.dismissOnBack = true;
      if (channelListener != null) {
        channelListener.onItemMove(to);
      }
      return true;
    }

    @Override public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
  }

  /**
   * 点"我的频道"里的一个：回到首页并停在这个频道
   */
  static class MyMenuClickListener implements MyMenuAdapter.OnItemClickListener {
    private final NavigationActivity host;

    MyMenuClickListener(NavigationActivity host) {
      this.host = host;
    }

    @Override public void onItemClick(View view, int position) {
      // Negative positions are ignored; dismissOnBack is set before onBackPressed, so leaving also
      // calls dismiss after onItemMove.
      if (position < 0) {
        return;
      }
      host.dismissOnBack = true;
      if (channelListener != null) {
        channelListener.onItemMove(position);
      }
      host.onBackPressed();
    }
  }

  /**
   * 点推荐频道里的一个：移到"我的频道"末尾，记进 save，首页随之加上这个频道
   */
  static class YourMenuClickListener implements MyMenuAdapter.OnItemClickListener {
    private final NavigationActivity host;

    YourMenuClickListener(NavigationActivity host) {
      this.host = host;
    }

    @Override public void onItemClick(View view, int position) {
      // Out-of-range taps are ignored. The channel goes to the end of myMenus and into savedMenus,
      // which is persisted under "save"; "myVavigation" is not rewritten here, so the next
      // initViews appends it again from the save list.
      if (position < 0 || position >= host.yourMenus.size()) {
        return;
      }
      HomepageMenuBean.HomeMenuDetail menu = host.yourMenus.remove(position);
      host.myMenus.add(menu);
      host.savedMenus.add(menu);
      MmkvUtils.putString(host, "save", JsonUtil.toJson(host.savedMenus), "config");
      host.yourAdapter.notifyDataSetChanged();
      host.myAdapter.notifyDataSetChanged();
      host.dismissOnBack = true;
      if (channelListener != null) {
        channelListener.onMoveToMyChannel(menu);
      }
    }
  }
}
