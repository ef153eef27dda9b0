/*
 * Shows adverts as a vertical list of pictures, each row filled from its PayStyleBean's
 * background_image. One OnAdvClick listener, which the host sets after construction, gets both the
 * tap and the after-load callback. Each bind gives the row its own Glide target and click
 * listener, so a recycled row always reports the bean it currently shows.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.PayStyleBean;

import java.util.List;

/**
 * The adverts under a payment result: one picture each; a tap reports the advert, and a loaded
 * picture asks the list to lay out again (its height is only known then).
 */
public class PayAdvAdapter extends RecyclerView.Adapter<PayAdvAdapter.ViewHolder> {

    /**
     * Both callbacks go to the same host; onRequestLayout fires once for every picture that
     * finishes loading.
     */
    public interface OnAdvClick {
        void onAdvClick(PayStyleBean bean);

        void onRequestLayout();
    }

    private final Context context;
    private final List<PayStyleBean> items;
    /**
     * Optional: without it, taps and loads still work but nothing is reported.
     */
    private OnAdvClick listener;

    public PayAdvAdapter(Context context, List<PayStyleBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setListener(OnAdvClick listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's; attachToRoot is false
        // because the RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pay_adv, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PayStyleBean bean = items.get(position);
        // A subclass of the usual ImageView target, so the finished drawable can be followed by a
        // layout request.
        Glide.with(context).load(bean.background_image).into(new GlideDrawableImageViewTarget(holder.advIv) {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                // Calling super first puts the drawable into advIv, so the layout that follows
                // sees the picture's real size.
                super.onResourceReady(resource, animation);
                if (listener != null) listener.onRequestLayout();
            }
        });
        // Set again on each bind because the holder may be recycled; the captured bean is this
        // position's item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAdvClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound from it.
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView advIv;

        ViewHolder(View itemView) {
            super(itemView);
            advIv = itemView.findViewById(R.id.iv_adv);
        }
    }
}
