/*
 * Binds the title, WebView, scroll view and progress bar of IntergalNoticeActicity by id, failing
 * with a message naming the field when a view is missing, and nulls all four on unbind.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xg.shopmall.R;

public class IntergalNoticeActicity$$ViewBinder<T extends IntergalNoticeActicity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.mTvTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.textview_title, "field 'mTvTitle'"), R.id.textview_title, "field 'mTvTitle'"));
    target.webView = ((WebView)finder.castView((View)finder.findRequiredView(source, R.id.webview, "field 'webView'"), R.id.webview, "field 'webView'"));
    target.scrollView = ((ScrollView)finder.castView((View)finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'"));
    // pg1 is the progress bar that NoticeWebViewClient and NoticeWebChromeClient update.
    target.pg1 = ((ProgressBar)finder.castView((View)finder.findRequiredView(source, R.id.progressBar1, "field 'pg1'"), R.id.progressBar1, "field 'pg1'"));
  }
  
  @Override
  public void unbind(T target)
  {
    target.mTvTitle = null;
    target.webView = null;
    target.scrollView = null;
    target.pg1 = null;
  }
}
