/*
 * Drives the personal-centre screen: a header that switches between logged-out and logged-in
 * layouts, order shortcut buttons, a menu list, and account age and mobile lines read from
 * UserStore. On start, and whenever the fragment is shown again, it redraws everything from stored
 * data. It then checks whether the Baichuan SDK reports a Taobao login that the local store lacks,
 * and if so calls the backend's third-party login. A successful login started from any button goes
 * through LoginCallbackListener, which saves the user, redraws and triggers the same backend call.
 * ThirdLoginCallback stores the returned uid, fetches the shop user and refreshes the account
 * lines.
 */
package com.xg.shopmall.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.ali.auth.third.core.model.User;
import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.umeng.analytics.MobclickAgent;
import com.xg.shopmall.R;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.settings.AppConfig;
import app.settings.UserPrefs;
import app.shop.core.widget.toast.ToastUtils;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.xg.shopmall.entity.AccountEntity;
import com.xg.shopmall.entity.XgUserEntity;
import com.xg.shopmall.ui.activity.ShareActivity;
import com.xg.shopmall.ui.activity.UserInfoActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import com.xg.shopmall.adapter.PersonalMenuAdapter;
import com.xg.shopmall.bean.TBUser;

import app.databinding.ImageLoader2;
import com.xg.shopmall.utils.BaiChuanSdk;
import app.settings.UserStore;
import com.xg.shopmall.ui.activity.FeedBackActivity;
import com.xg.shopmall.ui.activity.FootMarkActivity;
import com.xg.shopmall.ui.activity.MyMessageActivity;
import com.xg.shopmall.ui.activity.PunishListActivity;
import com.xg.shopmall.ui.activity.SettingActivity;
import com.xg.shopmall.ui.activity.TBOrderActivity;
import com.xg.shopmall.ui.fragment.base.BaseFragment;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.databinding.PageNavigator;
import app.util.StatsReporter;
import com.xg.shopmall.util.TimeUtils;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The fragment is its own listener, so bound clicks, the offline image's manual listener and list
 * taps all land in onClick or onItemClick.
 */
public class PerCenterFragment extends BaseFragment implements View.OnClickListener,
    AdapterView.OnItemClickListener {

  @Bind(R.id.layout_user_off_line)
  RelativeLayout mLayoutUserOffLine;
  @Bind(R.id.layout_user_on_line)
  RelativeLayout mLayoutUserOnLine;
  @Bind(R.id.account_arrow_root)
  RelativeLayout mAccountArrowRoot;
  @Bind(R.id.textview_user_login)
  TextView mTextViewLogin;
  @Bind(R.id.textview_user_register)
  TextView mTextViewRegist;
  @Bind(R.id.imageview_user_avatar_on_line)
  CircleImageView mImageViewUserAva;
  @Bind(R.id.textview_user_nick)
  TextView mTextViewUserNick;
  @Bind(R.id.personal_gird_item)
  ListView mSettingGridView;
  @Bind(R.id.layout_buy_record)
  RelativeLayout mLayoutTBOrder;
  @Bind(R.id.btn_order_obligation)
  Button mBtnObligation;
  @Bind(R.id.btn_order_to_shipped)
  Button mBtnShipped;
  @Bind(R.id.btn_order_receipt_goods)
  Button mBtnReceipt;
  @Bind(R.id.btn_order_comm)
  Button mBtnComment;
  @Bind(R.id.textview_user_account_age)
  TextView mTextViewAge;
  @Bind(R.id.textview_user_account_mobile)
  TextView mTextViewMobile;
  @Bind(R.id.imageview_user_off_line)
  ImageView iv;

  /**
   * Created in initViews; hideNewMsgDot checks it for null, so calling that method before the view
   * exists does nothing.
   */
  private PersonalMenuAdapter mMenuAdapter;

  public PerCenterFragment() {
    pageName = "个人中心";
  }

  /**
   * Gives the list a fixed height tall enough to show every row at once. It does this by measuring
   * each row and adding the dividers between them.
   */
  public static void setListViewHeightBasedOnChildren(ListView listView) {
    // 获取ListView对应的Adapter
    ListAdapter listAdapter = listView.getAdapter();
    // Without an adapter there are no rows to measure, and the list keeps its current height.
    if (listAdapter == null) {
      return;
    }

    int totalHeight = 0;
    for (int i = 0, len = listAdapter.getCount(); i < len; i++) { //listAdapter.getCount()返回数据项的数目
      // No convertView is passed, so each row is inflated afresh just to be measured.
      View listItem = listAdapter.getView(i, null, listView);
      listItem.measure(0, 0);  //计算子项View 的宽高
      totalHeight += listItem.getMeasuredHeight();  //统计所有子项的总高度
    }

    ViewGroup.LayoutParams params = listView.getLayoutParams();
    // Example: 9 rows of 48 px with 1 px dividers give 9 × 48 + 8 × 1 = 440 px, since n rows have
    // n − 1 dividers.
    params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
    //listView.getDividerHeight()获取子项间分隔符占用的高度
    //params.height最后得到整个ListView完整显示需要的高度
    listView.setLayoutParams(params);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // initViews uses iv and mSettingGridView without looking them up, so they must already be
    // assigned when it runs after super.
    View view = super.onCreateView(inflater, container, savedInstanceState);
    initViews(view);
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results that carry no data Intent are skipped entirely, including for CallbackContext. A
    // result code of 9999 reopens the Taobao login, and every result that has data is then handed
    // on to the auth SDK's CallbackContext.
    if (data != null) {
      if (resultCode == 9999) {
        AlibcLogin.getInstance().showLogin(mLoginCallback);
      }
      CallbackContext.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // onStart does not run again on a hide/show transaction, so the same refresh is repeated here
    // each time the fragment becomes visible.
    if (!hidden) {
      loadLocalUser();
      checkThirdLogin();
    }
  }

  /**
   * Redraws the header from the stored Taobao user, falling back to the SDK's own login inside
   * updateUserView, and then the age and mobile lines from the stored shop user.
   */
  private void loadLocalUser() {
    TBUser tbUser = UserStore.getTbUser(activity);
    updateUserView(tbUser);
    showAccountInfo();
  }

  /**
   * Only one case acts: the SDK is logged in but the local store is not, which starts
   * syncThirdLogin. If the SDK is logged out, nothing happens here, whatever the local store says.
   */
  private void checkThirdLogin() {
    boolean hasLocalTbLogin = UserStore.isLoggedIn(activity);
    boolean isTbLogin = BaiChuanSdk.isLoggedIn();
    LogUtils.i("XG--->PercenterFragment,checkThirdLogin,xg is login=" + hasLocalTbLogin
        + ",isTbLogin=" + isTbLogin);
    if (isTbLogin && !hasLocalTbLogin) {
      User user = BaiChuanSdk.getUser();
      syncThirdLogin(user);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    loadLocalUser();
    checkThirdLogin();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases the login callback, which holds a reference to this fragment.
    if (mLoginCallback != null) {
      mLoginCallback = null;
    }
  }

  @Override
  public int getResourceId() {
    return R.layout.fragment_per_center;
  }

  /**
   * Left empty; view setup is done in initViews, which onCreateView calls.
   */
  @Override
  public void initView(View view) {

  }

  private void initViews(View view) {
    // Re-reads six header views that binding also assigns; the remaining fields come only from
    // binding.
    mLayoutUserOffLine =
        (RelativeLayout) view.findViewById(R.id.layout_user_off_line);
    mLayoutUserOnLine = (RelativeLayout) view.findViewById(R.id.layout_user_on_line);
    mTextViewLogin = (TextView) view.findViewById(R.id.textview_user_login);
    mTextViewRegist = (TextView) view.findViewById(R.id.textview_user_register);
    mImageViewUserAva = (CircleImageView) view.findViewById(R.id.imageview_user_avatar_on_line);
    mTextViewUserNick = (TextView) view.findViewById(R.id.textview_user_nick);
    // The offline image is not in the @OnClick list, so this listener is what routes its taps to
    // the imageview_user_off_line case in onClick.
    iv.setOnClickListener(this);
    mMenuAdapter = new PersonalMenuAdapter(activity);
    mSettingGridView.setAdapter(mMenuAdapter);
    // Must come after setAdapter, because the height helper returns early while the list has no
    // adapter.
    setListViewHeightBasedOnChildren(mSettingGridView);
  }

  private void loadAvatar(String url) {
    ImageLoader2.loadCircle(activity, url, R.mipmap.user_default, R.mipmap.user_default,
        mImageViewUserAva);
  }

  /**
   * Does nothing when no shop user is stored or it has no result, leaving the current text in
   * place. The time value goes through String.valueOf and then Long.parseLong, so it must be
   * numeric or this throws NumberFormatException. The age line is replaced only when the computed
   * age is non-empty. The mobile line shows either a masked number or the unbound label.
   */
  final void showAccountInfo() {
    String age;
    String mobile;
    XgUserEntity xgUserBean = UserStore.getXgUser(activity);
    if (xgUserBean != null && xgUserBean.getResult() != null) {
      age = TimeUtils.getPersonalUserAge(
          Long.parseLong(String.valueOf(xgUserBean.getResult().getTime())));
      if (!CommonUtils2.isEmpty(age)) {
        mTextViewAge.setText("喵龄: " + age);
      }

      mobile = xgUserBean.getResult().getMobile();
      if (!CommonUtils2.isEmpty(mobile)) {
        mTextViewMobile.setText("手机号: " + CommonUtils2.maskMobile(mobile));
      } else {
        mTextViewMobile.setText("手机号: 未绑定");
      }
    }
  }

  /**
   * Checks three cases in order. First, a stored user marked as logged in. Otherwise an SDK login,
   * which switches to the online layout only if getUser returns non-null; with null, the
   * visibility is left as it was. Otherwise the offline layout, with the account arrow hidden.
   */
  private void updateUserView(TBUser user) {
    if (user != null && user.isLogin) {
      mLayoutUserOffLine.setVisibility(View.GONE);
      mLayoutUserOnLine.setVisibility(View.VISIBLE);
      mAccountArrowRoot.setVisibility(View.VISIBLE);
      loadAvatar(user.avatarUrl);
      mTextViewUserNick.setText(getString(R.string.nick_welcome) + user.nick);
    } else if (BaiChuanSdk.isLoggedIn()) {
      User sdkUser = BaiChuanSdk.getUser();
      if (sdkUser != null) {
        mLayoutUserOffLine.setVisibility(View.GONE);
        mLayoutUserOnLine.setVisibility(View.VISIBLE);
        mAccountArrowRoot.setVisibility(View.VISIBLE);
        loadAvatar(sdkUser.avatarUrl);
        mTextViewUserNick.setText(getString(R.string.nick_welcome) + sdkUser.nick);
      }
    } else {
      mLayoutUserOffLine.setVisibility(View.VISIBLE);
      mLayoutUserOnLine.setVisibility(View.GONE);
      mAccountArrowRoot.setVisibility(View.GONE);
    }
  }

  /**
   * user must be non-null. Avatar and nick are persisted through UserStore, while the TBUser
   * argument is filled only in memory. Because the caller passes a fresh TBUser, the header is
   * later redrawn from the store.
   */
  final void saveTbUserInfo(User user, TBUser tbUser) {
    String picUrl = user.avatarUrl;
    String nick = user.nick;
    tbUser.avatarUrl = picUrl;
    tbUser.nick = nick;
    tbUser.isLogin = true;
    UserStore.saveTbUser(activity, picUrl, nick);
  }

  @OnClick({R.id.textview_user_login, R.id.textview_user_register, R.id.account_arrow_root,
      R.id.layout_buy_record, R.id.btn_order_obligation, R.id.btn_order_to_shipped,
      R.id.btn_order_receipt_goods, R.id.btn_order_comm,
      R.id.imageview_user_avatar_on_line, R.id.imageview_setting})
  @Override
  public void onClick(View v) {
    // Login and the offline image open the Taobao login, and register opens a sign-up web page.
    // The arrow and the online avatar both open user info. Every order entry opens
    // TBOrderActivity: orderType is 0 for the order-record row and 1 to 4 for the four status
    // buttons, and each reports its own stat key and event.
    switch (v.getId()) {
      case R.id.textview_user_login:
        AlibcLogin.getInstance().showLogin(mLoginCallback);
        break;
      case R.id.textview_user_register:
        MobclickAgent.onEvent(activity, "ev_register");
        PageNavigator.openSonicWebView(activity, getString(R.string.title_mobile_tb),
            "https://u.m.taobao.com/reg/newUser.htm");
        break;
      case R.id.account_arrow_root:
        startActivity(new Intent(activity, UserInfoActivity.class));
        MobclickAgent.onEvent(activity, "ev_user_info");
        break;
      case R.id.imageview_setting:
        startActivity(new Intent(activity, SettingActivity.class));
        MobclickAgent.onEvent(activity, "ev_setting");
        break;
      case R.id.layout_buy_record : //淘宝订单
        Intent intent = new Intent(activity, TBOrderActivity.class);
        intent.putExtra("orderType", 0);
        startActivity(intent);
        StatsReporter.reportClick(null, "s_tbdd");
        MobclickAgent.onEvent(activity, "ev_my_order");
        break;
      case R.id.btn_order_obligation :   //待付款订单
        Intent obligationIntent = new Intent(activity, TBOrderActivity.class);
        obligationIntent.putExtra("orderType", 1);
        startActivity(obligationIntent);
        StatsReporter.reportClick(null, "s_dfk");
        MobclickAgent.onEvent(activity, "ev_order_1");
        break;
      case R.id.btn_order_to_shipped :  //待发货
        Intent shippedIntent = new Intent(activity, TBOrderActivity.class);
        shippedIntent.putExtra("orderType", 2);
        startActivity(shippedIntent);
        StatsReporter.reportClick(null, "s_dfh");
        MobclickAgent.onEvent(activity, "ev_order_2");
        break;
      case R.id.btn_order_receipt_goods :  //待收货
        Intent receiptIntent = new Intent(activity, TBOrderActivity.class);
        receiptIntent.putExtra("orderType", 3);
        startActivity(receiptIntent);
        StatsReporter.reportClick(null, "s_dsh");
        MobclickAgent.onEvent(activity, "ev_order_3");
        break;
      case R.id.btn_order_comm :   //待评价
        Intent commentIntent = new Intent(activity, TBOrderActivity.class);
        commentIntent.putExtra("orderType", 4);
        startActivity(commentIntent);
        StatsReporter.reportClick(null, "s_dpj");
        MobclickAgent.onEvent(activity, "ev_order_4");
        break;
      case R.id.imageview_user_avatar_on_line:
        startActivity(new Intent(activity, UserInfoActivity.class));
        MobclickAgent.onEvent(activity, "ev_user_info");
        break;
      case R.id.imageview_user_off_line:
        AlibcLogin.getInstance().showLogin(mLoginCallback);
        break;
    }
  }

  @OnItemClick({R.id.personal_gird_item})
  @Override
  public void onItemClick(AdapterView<?> adapterView, View view,
                          int position, long l) {
    boolean isLogin = BaiChuanSdk.isLoggedIn();
    // Login state is read once from the SDK, not from the local store. Positions are fixed indexes
    // into the menu, so reordering the adapter's rows changes what each tap does, and positions
    // above 8 do nothing. Rows 0, 2, 3, 6 and 8 show the login instead when logged out. Most of
    // them still record their stat or event in that case; row 3 records only its stat.
    switch (position) {
      case 0:    //我的消息
        MobclickAgent.onEvent(activity, "ev_my_message");
        if (!isLogin) {
          AlibcLogin.getInstance().showLogin(mLoginCallback);
        } else {
          startActivityForResult(new Intent(activity, MyMessageActivity.class), 152);
        }
        break;
      case 1:    //足迹
        startActivityForResult(new Intent(activity, FootMarkActivity.class), 151);
        MobclickAgent.onEvent(activity, "ev_foot_mark");
        StatsReporter.reportClick(null, "s_zj");
        break;
      case 2:    //收藏夹
        if (!isLogin) {
          AlibcLogin.getInstance().showLogin(mLoginCallback);
        } else {
          BaiChuanSdk.openTaobaoUrl(activity, "https://h5.m.taobao.com/fav/index.htm");
        }
        StatsReporter.reportClick(null, "s_scj");
        MobclickAgent.onEvent(activity, "ev_collection");
        break;
      case 3:    //积分
        if (!isLogin) {
          AlibcLogin.getInstance().showLogin(mLoginCallback);
        } else {
          PageNavigator.openMyIntegral(activity);
          MobclickAgent.onEvent(activity, "ev_integral");
        }
        StatsReporter.reportClick(null, "s_jf");
        break;
      case 4:   //分享应用
        startActivity(new Intent(activity, ShareActivity.class).putExtra("share.type", 2));
        StatsReporter.reportClick(null, "s_fxyy");
        MobclickAgent.onEvent(activity, "ev_share_app");
        break;
      case 5:   //帮助中心
        StatsReporter.reportClick(null, "s_bzzx");
        PageNavigator.openSonicWebView(activity, getString(R.string.title_help_center), AppConfig.getHelpUrl());
        MobclickAgent.onEvent(activity, "ev_help_center");
        break;
      case 6:    //问题反馈
        StatsReporter.reportClick(null, "s_wtfk");
        MobclickAgent.onEvent(activity, "ev_feed_back");
        if (!isLogin) {
          AlibcLogin.getInstance().showLogin(mLoginCallback);
        } else {
          startActivity(new Intent(activity, FeedBackActivity.class));
        }
        break;
      case 7:    //密码找回
        PageNavigator.openSonicWebView(activity, getString(R.string.recover_password),
            "https://u.m.taobao.com/reg/retrieve_pwd_index.htm");
        StatsReporter.reportClick(null, "s_mmzh");
        MobclickAgent.onEvent(activity, "ev_psd_get_back");
        break;
      case 8: // 侵权处罚
        MobclickAgent.onEvent(activity, "ev_punish");
        if (!isLogin) {
          AlibcLogin.getInstance().showLogin(mLoginCallback);
        } else {
          startActivity(new Intent(activity, PunishListActivity.class));
        }
        break;
    }
  }

  /**
   * Does nothing until initViews has created the adapter; otherwise it only asks the list to
   * redraw its rows.
   */
  public void hideNewMsgDot() {
    if (mMenuAdapter != null) {
      mMenuAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Created with the fragment, so the callback exists before any click; the same instance serves
   * every showLogin call.
   */
  private AlibcLoginCallback mLoginCallback = new LoginCallbackListener(this);

  /**
   * user must be non-null. Its id, nick and avatar are sent on an io thread, and the result is
   * delivered on the main thread to ThirdLoginCallback. Both callbacks check host.activity before
   * touching the screen.
   */
  private void syncThirdLogin(User user) {
    LogUtils.i("XG--->Personal Login success,user id=" + user.userId);
    ApiFactory.getJfhbApi()
        .thirdLogin(ApiParams.thirdLoginParams(user.userId, user.nick, user.avatarUrl)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ThirdLoginCallback(this));
  }

  /**
   * 淘宝授权结果：成功时保存淘宝用户、刷新头部并登录商城
   */
  static class LoginCallbackListener implements AlibcLoginCallback {
    /**
     * A static nested class with an explicit host reference, so the listener reaches the fragment
     * only through this field.
     */
    private final PerCenterFragment host;

    LoginCallbackListener(PerCenterFragment host) {
      this.host = host;
    }

    @Override
    public void onSuccess(int code, String openId, String userNick) {
      // Saving and redrawing need the host's activity, so success is ignored once it is gone.
      if (host.activity == null) {
        return;
      }
      // Takes the user from the SDK rather than from openId and userNick. The header is redrawn
      // from the freshly saved store before the backend call starts.
      User user = BaiChuanSdk.getUser();
      host.saveTbUserInfo(user, new TBUser());
      host.loadLocalUser();
      host.syncThirdLogin(user);
    }

    @Override
    public void onFailure(int code, String msg) {
      // On failure only a toast is shown; the header keeps its current state.
      ToastUtils.show("淘宝授权失败，请重试");
    }
  }

  /**
   * 商城登录结果：记下账号，取商城用户信息保存后刷新账号信息
   */
  static class ThirdLoginCallback extends DisposableObserver<AccountEntity> {
    private final PerCenterFragment host;

    ThirdLoginCallback(PerCenterFragment host) {
      this.host = host;
    }

    @Override
    public void onNext(AccountEntity entity) {
      // Stops when the host has no activity or checkResult rejects the response; only then is the
      // uid stored and the second request made.
      if (host.activity == null || !CommonUtils2.checkResult(host.activity, entity)) {
        return;
      }
      // The uid is saved before the follow-up request, which is built from signed base params.
      UserPrefs.setAccountLoginUid(entity.getResult().getUid());
      ApiFactory.getApi().getXgUserInfo(ApiParams.signedBaseParams())
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
          .subscribe(user -> {
            // Only a non-null user with code 0 is saved and shown; any other response leaves the
            // stored user and the account lines as they were.
            if (host.activity != null && user != null && user.getCode() == 0) {
              UserStore.saveXgUser(host.activity, user);
              host.showAccountInfo();
            }
          }, e -> LogUtils.e("getXgUserInfo: " + e.getMessage()));
    }

    @Override
    public void onError(Throwable e) {
      // Errors from the login call are only logged, so the header still shows the Taobao login
      // drawn earlier.
      LogUtils.e("requestThirdLogin: " + e.getMessage());
    }

    /**
     * Nothing to do on completion; all the work happens in onNext.
     */
    @Override
    public void onComplete() {
    }
  }
}
