/*
 * Binds the mobile and code inputs and the two action texts of ModifyMobileActivity, and sends
 * clicks on both action texts to the activity's onClick through debouncing listeners.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xg.shopmall.R;

public class ModifyMobileActivity$$ViewBinder<T extends ModifyMobileActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    View view;
    // Both inputs are required; a layout missing either id fails at bind time.
    target.mEtInputMobile = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.edittext_input_mobile, "field 'mEtInputMobile'"), R.id.edittext_input_mobile, "field 'mEtInputMobile'"));
    target.mEtInputCode = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.edittext_input_code, "field 'mEtInputCode'"), R.id.edittext_input_code, "field 'mEtInputCode'"));
    // The same looked-up view fills the field and receives the click listener, so the error
    // message names both uses.
    view = (View)finder.findRequiredView(source, R.id.textview_get_verify_code, "field 'mTvGetCode' and method 'onClick'");
    target.mTvGetCode = ((TextView)finder.castView(view, R.id.textview_get_verify_code, "field 'mTvGetCode'"));
    view.setOnClickListener(new GetCodeClickListener(this, target));
    view = (View)finder.findRequiredView(source, R.id.textview_modify, "field 'mTvModify' and method 'onClick'");
    target.mTvModify = ((TextView)finder.castView(view, R.id.textview_modify, "field 'mTvModify'"));
    view.setOnClickListener(new ModifyClickListener(this, target));
  }
  
  @Override
  public void unbind(T target)
  {
    // unbind nulls the four fields but leaves both click listeners attached.
    target.mEtInputMobile = null;
    target.mEtInputCode = null;
    target.mTvGetCode = null;
    target.mTvModify = null;
  }

  /**
   * 获取验证码的点击交给页面的 onClick（连点只算一次）
   */
  static class GetCodeClickListener extends butterknife.internal.DebouncingOnClickListener {
    private final ModifyMobileActivity target;

    GetCodeClickListener(ModifyMobileActivity$$ViewBinder<?> binder, ModifyMobileActivity target) {
      this.target = target;
    }

    @Override
    public void doClick(View v) {
      // The view is passed on unchanged, so onClick tells the two buttons apart by id.
      target.onClick(v);
    }
  }

  /**
   * 提交换绑的点击交给页面的 onClick（连点只算一次）
   */
  static class ModifyClickListener extends butterknife.internal.DebouncingOnClickListener {
    private final ModifyMobileActivity target;

    ModifyClickListener(ModifyMobileActivity$$ViewBinder<?> binder, ModifyMobileActivity target) {
      this.target = target;
    }

    @Override
    public void doClick(View v) {
      target.onClick(v);
    }
  }
}
