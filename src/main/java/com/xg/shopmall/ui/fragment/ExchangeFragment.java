/*
 * Lets the user type or pick a phone number for an exchange. newInstance stores an ExchangeBean
 * and a type in the arguments. initData reads them back with the user's integral points and hands
 * all three to the InputPhoneLayout. Tapping the icon opens the contact picker, first asking for
 * the contacts permission through EasyPermissions if needed. onActivityResult fills the hint and
 * input from the picked contact and labels the number with its operator, and the host reads the
 * values back through the getters.
 */
package com.xg.shopmall.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.xg.shopmall.R;
import com.xg.shopmall.bean.ExchangeBean;
import app.settings.UserStore;
import com.xg.shopmall.ui.fragment.base.BaseFragment;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.shop.core.widget.toast.ToastUtils;
import com.xg.shopmall.widget.InputPhoneLayout;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ExchangeFragment extends BaseFragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    @Bind(R.id.input_phone_layout)
    InputPhoneLayout mInputPhoneLayout;

    TextView hintText;
    ImageView userIcon;
    EditText phoneInput;

    private String userName;
    private String phoneNumber;
    private List<ExchangeBean.FlowEntityX> flowList;

    public static int TYPE_SECOND = 2;
    public static int TYPE_THIRD = 3;

    public static Fragment newInstance(ExchangeBean bean, int type) {
        ExchangeFragment fragment = new ExchangeFragment();
        Bundle bundle = new Bundle();
        // initData expects both the "data" and "type" keys set here.
        bundle.putSerializable("data", bean);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getResourceId() {
        return R.layout.fragment_exchange;
    }


    @Override
    public void initView(View view) {
        // These views are looked up inside mInputPhoneLayout, so binding must have run before
        // initView.
        hintText = (TextView) mInputPhoneLayout.findViewById(R.id.tv_hint);
        userIcon = (ImageView) mInputPhoneLayout.findViewById(R.id.iv_user);
        phoneInput = (EditText) mInputPhoneLayout.findViewById(R.id.edit_input);

        userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickContact();
            }
        });
        // The host activity must implement ExchangeSuccessListener, or this cast throws
        // ClassCastException.
        mInputPhoneLayout.setExchangeSuccessListener((InputPhoneLayout.ExchangeSuccessListener) activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is not checked; 0 is the only code this fragment starts an activity
        // with.
        if (resultCode == Activity.RESULT_OK) {
            // Get the URI that points to the selected contact
            ContentResolver cr =  getActivity().getContentResolver();
            Uri contactData = data.getData();
            Cursor cursor =  getActivity().managedQuery(contactData, null, null, null, null);
            cursor.moveToFirst();

            // The first row of the picked contact gives the display name and the id that is used
            // to query its numbers.
            userName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            //取得电话号码  
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
            // Each non-empty number overwrites the layout, hint and input, so the contact's last
            // number stays shown.
            while (phone.moveToNext()) {
                phoneNumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                if (!CommonUtils2.isEmpty(phoneNumber)) {
                    String name = InputPhoneLayout.getPhoneNumberOperator(phoneNumber);

                    // The prefix lookup runs only when at least two flow entries exist. A later
                    // match replaces an earlier one, so a number starting with 139 takes the name
                    // of the last entry that lists 139.
                    if(name.equals("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801")&&(flowList !=null&&flowList.size()>=2)){
                        // Unknown operator: match the number prefix against the configured operators
                        if ( flowList != null){
                            for(ExchangeBean.FlowEntityX entityX : flowList){
                                for(Integer no : entityX.getData().getNo()){
                                    if(phoneNumber.startsWith(String.valueOf(no))){
                                        name = entityX.getName();
                                    }
                                }
                            }
                        }
                    }
                    LogUtils.e("name=="+name+userName);
                    mInputPhoneLayout.setPhone(phoneNumber,userName);
                    hintText.setText(userName+"("+name+")");
                    phoneInput.setText(phoneNumber);
                }
            }
            phone.close();
        }
    }

    /**
     * Opens the contact picker, asking for the contacts permission first if it is missing.
     */
    final void pickContact() {
        // 1001 is the permission request code; the picker itself uses request code 0.
        String[] perms = {Manifest.permission.READ_CONTACTS};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, 0);

        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getContext().getString(R.string.get_contacts_denied_tip),
                    1001, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // This forwarding triggers onPermissionsGranted or onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        ExchangeBean bean = (ExchangeBean) bundle.getSerializable("data");
        flowList = bean.getFlow();
        int type = bundle.getInt("type");
        int point = UserStore.getIntegralPoints(activity);
        mInputPhoneLayout.setData(bean, type, point);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Opens the same picker as pickContact once access is granted.
        Intent intent = new Intent(Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ToastUtils.show(getString(R.string.get_contacts_denied_tip));
    }

    public String getEditPhone() {
        // Returns "" until initView has found the input.
        return phoneInput == null ? "" : phoneInput.getText().toString().trim();
    }

    public void setEditPhone(String phone,String name) {
        if (phoneInput != null)
            phoneInput.setText(phone);
        if(mInputPhoneLayout !=null){
            // Only a non-empty name reaches the layout; with an empty name, only the input text
            // changes.
            if(!CommonUtils2.isEmpty(name)){
                mInputPhoneLayout.setPhone(phone,name);
            }
        }
    }

    public String getEditHint() {
        return hintText == null ? "" : hintText.getText().toString().trim();
    }

    public void setEditHint(String phone) {
        if (hintText != null)
            hintText.setText(phone);
    }

    public String getUserName() {
        // Null until a contact has been picked.
        return userName;
    }
}
