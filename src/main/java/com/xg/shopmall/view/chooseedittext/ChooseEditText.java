package com.xg.shopmall.view.chooseedittext;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.xg.shopmall.view.ClearableEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Search box that shows the chosen search words as DeleteButton chips. While the keyboard is
 * hidden the chips are shown; tapping one switches to the edit field holding the words as text.
 * Deleting a chip reports the remaining words, and the joined text of the chips, to the listeners.
 */
public class ChooseEditText extends LinearLayout implements DeleteButton.OnDeleteButtonClickListener {

    public final List<String> tags = new ArrayList<>();
    public final List<DeleteButton> tagButtons = new ArrayList<>();
    public HorizontalScrollView tagScroll;
    public LinearLayout tagContainer;
    public ClearableEditText editText;
    public OnChooseEditTextListener chooseListener;
    public OnDeleteListener deleteListener;

    public ChooseEditText(Context context) {
        this(context, null);
    }

    public ChooseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tagScroll = new HorizontalScrollView(context);
        tagScroll.setHorizontalScrollBarEnabled(false);
        tagContainer = new LinearLayout(context);
        tagContainer.setOrientation(HORIZONTAL);
        tagContainer.setGravity(Gravity.CENTER_VERTICAL);
        tagScroll.addView(tagContainer);
        tagScroll.setVisibility(GONE);
        addView(tagScroll, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        editText = new ClearableEditText(context);
        editText.setSingleLine(true);
        editText.setBackground(null);
        editText.setTextSize(14);
        editText.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        addView(editText, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        // Tapping the empty space after the chips also switches to editing.
        setOnClickListener(v -> startEditing());
    }

    public ClearableEditText getEditText() {
        return editText;
    }

    public void setOnChooseEditTextListener(OnChooseEditTextListener listener) {
        this.chooseListener = listener;
    }

    public void setDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }

    /**
     * Adds a word to the chips; empty and repeated words are skipped. The chips are redrawn by
     * notifyTagsChanged.
     */
    public void addTag(String tag) {
        if (!TextUtils.isEmpty(tag) && !tags.contains(tag)) {
            tags.add(tag);
        }
    }

    public void notifyTagsChanged() {
        tagContainer.removeAllViews();
        tagButtons.clear();
        for (String tag : tags) {
            DeleteButton button = new DeleteButton(getContext());
            button.setText(tag);
            // Buttons made in one pass share a creation time, so the position is their index.
            button.index = tagButtons.size();
            button.setOnDeleteButtonClickListener(this);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.rightMargin = (int) (4 * getResources().getDisplayMetrics().density);
            tagContainer.addView(button, params);
            tagButtons.add(button);
        }
        if (tags.isEmpty()) {
            showEditor();
        } else {
            showTags();
        }
    }

    /**
     * The typed text becomes the only chip when it differs from the chips, then the chips show.
     */
    public void onKeyboardHidden() {
        String typed = editText.getText() == null ? "" : editText.getText().toString();
        if (!TextUtils.isEmpty(typed) && !typed.equals(TextUtils.join("", tags))) {
            tags.clear();
            tags.add(typed);
        }
        notifyTagsChanged();
    }

    /**
     * The chips joined without separator while there are chips, the edit field's text otherwise.
     */
    public String getText() {
        if (!tags.isEmpty()) {
            return TextUtils.join("", tags);
        }
        return editText.getText() == null ? "" : editText.getText().toString();
    }

    public void showTags() {
        tagScroll.setVisibility(VISIBLE);
        editText.setVisibility(GONE);
    }

    public void showEditor() {
        tagScroll.setVisibility(GONE);
        editText.setVisibility(VISIBLE);
    }

    /**
     * Switches to the edit field with the chips as its text, focused, with the keyboard up.
     */
    public void startEditing() {
        if (!tags.isEmpty()) {
            editText.setText(TextUtils.join("", tags));
        }
        showEditor();
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onDelete(long index) {
        if (index >= 0 && index < tags.size()) {
            tags.remove((int) index);
        }
        notifyTagsChanged();
        if (tags.isEmpty()) {
            // With no word left the search is empty.
            editText.setText("");
        }
        if (deleteListener != null) {
            deleteListener.onDelete(new ArrayList<>(tags));
        }
        if (chooseListener != null) {
            chooseListener.onTextChanged(getText());
        }
    }

    @Override
    public void onContentClick(String text) {
        startEditing();
    }

    public interface OnChooseEditTextListener {
        void onTextChanged(String text);
    }

    public interface OnDeleteListener {
        void onDelete(List<String> tags);
    }
}
