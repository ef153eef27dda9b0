// Stand-in for PersistentSearch (com.quinny898.library.persistentsearch): a search bar (close,
// text field, clear) that reports opening, typing, searching, clearing and closing.
package com.quinny898.library.persistentsearch;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SearchBox extends LinearLayout {

    public interface SearchListener {
        void onSearchOpened();

        void onSearchCleared();

        void onSearchClosed();

        void onSearchTermChanged(String term);

        void onSearch(String result);

        void onResultClick(SearchResult result);
    }

    private final EditText search;
    private final TextView clear;
    private SearchListener listener;
    private boolean open;

    public SearchBox(Context context) {
        this(context, null);
    }

    public SearchBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (getResources().getDisplayMetrics().density * 12);
        TextView close = new TextView(context);
        close.setText("\u2190");
        close.setPadding(pad, pad, pad, pad);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        addView(close);
        search = new EditText(context);
        search.setSingleLine(true);
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (listener != null) listener.onSearch(search.getText().toString());
                return true;
            }
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clear.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                if (listener != null) listener.onSearchTermChanged(s.toString());
            }
        });
        addView(search, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        clear = new TextView(context);
        clear.setText("\u2715");
        clear.setPadding(pad, pad, pad, pad);
        clear.setVisibility(GONE);
        clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                search.setText("");
                if (listener != null) listener.onSearchCleared();
            }
        });
        addView(clear);
    }

    public void setHint(String hint) {
        search.setHint(hint);
    }

    /** The callers add no searchables (suggestions), so there are none to clear. */
    public void clearSearchable() {
    }

    /** No speech recognizer here: the box takes typed text only. */
    public void enableVoiceRecognition(Activity context) {
    }

    /** Shows the box, revealed in a circle from the view with this id, and opens the search. */
    public void revealFromMenuItem(int id, Activity activity) {
        setVisibility(VISIBLE);
        View item = activity.findViewById(id);
        if (item != null && isAttachedToWindow()) {
            int[] from = new int[2], self = new int[2];
            item.getLocationInWindow(from);
            getLocationInWindow(self);
            ViewAnimationUtils.createCircularReveal(this, from[0] - self[0] + item.getWidth() / 2,
                    from[1] - self[1] + item.getHeight() / 2, 0, (float) Math.hypot(getWidth(), getHeight())).start();
        }
        search.requestFocus();
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(search, 0);
        open = true;
        if (listener != null) listener.onSearchOpened();
    }

    /** Hides the box; if the search was open it is closed and reported once. */
    public void hideCircularly(Activity activity) {
        // The box vanishes at once, with none of the shrinking circular animation that the
        // library's hideCircularly plays.
        close();
    }

    private void close() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
        setVisibility(GONE);
        if (!open) return;
        open = false;
        if (listener != null) listener.onSearchClosed();
    }

    public void setSearchListener(SearchListener listener) {
        this.listener = listener;
    }
}
