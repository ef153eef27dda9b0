/*
 * A draggable view whose content is the card_view layout, inflated directly into itself when it is
 * built.
 */
package com.evdavel.foryouclub.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdavel.foryouclub.R;

import q.rorbin.badgeview.Badge;

public class CardView extends DragableView {
    private TextView cartAmount;
    private ImageView ivNum99;
    private ImageView llCartView;
    private Badge badge;
    private Context context;


    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain to this one, so inflation happens once whichever
     * constructor is used.
     */
    public CardView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // attachToRoot true adds the layout's views as children of this view.
        LayoutInflater.from(context).inflate(R.layout.card_view, this, true);
    }


}
