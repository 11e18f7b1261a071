/*
 * Connects the eight widgets of the feedback layout to the matching fields of a FeedBackFragment,
 * and disconnects them again. bind looks up each widget by id in the source view, casts it to the
 * field's declared type and assigns it. unbind sets the same eight fields back to null. bind has
 * to run before the fragment touches any of these fields.
 */
package com.xg.shopmall.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xg.shopmall.R;

public class FeedBackFragment$$ViewBinder<T extends com.xg.shopmall.ui.fragment.FeedBackFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair of calls follows one pattern: a required lookup by id, then castView to the
        // field's type. The quoted field name is the text the Finder uses in its error if the id
        // is missing or the cast fails.
        view = finder.findRequiredView(source, R.id.textview_feed_tips, "field 'tvFeedTips'");
        target.tvFeedTips = finder.castView(view, R.id.textview_feed_tips, "field 'tvFeedTips'");
        view = finder.findRequiredView(source, R.id.edittext_input_content, "field 'mEditContent'");
        target.mEditContent = finder.castView(view, R.id.edittext_input_content, "field 'mEditContent'");
        view = finder.findRequiredView(source, R.id.edittext_input_contact, "field 'mEditContact'");
        target.mEditContact = finder.castView(view, R.id.edittext_input_contact, "field 'mEditContact'");
        view = finder.findRequiredView(source, R.id.button_submit, "field 'button_submit'");
        target.button_submit = finder.castView(view, R.id.button_submit, "field 'button_submit'");
        view = finder.findRequiredView(source, R.id.button_cancel, "field 'button_cancel'");
        target.button_cancel = finder.castView(view, R.id.button_cancel, "field 'button_cancel'");
        view = finder.findRequiredView(source, R.id.text_qq_label, "field 'tvQQLabel'");
        target.tvQQLabel = finder.castView(view, R.id.text_qq_label, "field 'tvQQLabel'");
        view = finder.findRequiredView(source, R.id.textview_feedback_type_tips, "field 'mTvFeedbackFlag'");
        target.mTvFeedbackFlag = finder.castView(view, R.id.textview_feedback_type_tips, "field 'mTvFeedbackFlag'");
        view = finder.findRequiredView(source, R.id.layout_feedback_tags, "field 'mLayoutTags'");
        target.mLayoutTags = finder.castView(view, R.id.layout_feedback_tags, "field 'mLayoutTags'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind assigns, so the fragment keeps no references into
        // the old view tree. A field added to bind needs a matching line here.
        target.tvFeedTips = null;
        target.mEditContent = null;
        target.mEditContact = null;
        target.button_submit = null;
        target.button_cancel = null;
        target.tvQQLabel = null;
        target.mTvFeedbackFlag = null;
        target.mLayoutTags = null;
    }
}
