// Stand-in for recyclerview-animators' SlideInUpAnimator: added items slide up from one item height below; removals,
// moves and changes finish at once.
package jp.wasabeef.recyclerview.animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class SlideInUpAnimator extends SimpleItemAnimator {
    private final Interpolator interpolator;
    private final List<RecyclerView.ViewHolder> pending = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> running = new ArrayList<>();

    public SlideInUpAnimator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        // The item only starts shifted down, whereas the library's SlideInUpAnimator also starts
        // it transparent and fades it in as it slides.
        holder.itemView.setTranslationY(holder.itemView.getHeight());
        pending.add(holder);
        return true;
    }

    @Override
    public void runPendingAnimations() {
        for (final RecyclerView.ViewHolder holder : pending) {
            running.add(holder);
            dispatchAddStarting(holder);
            holder.itemView.animate().translationY(0).setDuration(getAddDuration()).setInterpolator(interpolator)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            finish(holder);
                        }
                    }).start();
        }
        pending.clear();
    }

    private void finish(RecyclerView.ViewHolder holder) {
        holder.itemView.animate().setListener(null);
        holder.itemView.setTranslationY(0);
        if (running.remove(holder) | pending.remove(holder)) {
            dispatchAddFinished(holder);
            if (!isRunning()) dispatchAnimationsFinished();
        }
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        item.itemView.animate().cancel();
        finish(item);
    }

    @Override
    public void endAnimations() {
        for (RecyclerView.ViewHolder h : new ArrayList<>(pending)) endAnimation(h);
        for (RecyclerView.ViewHolder h : new ArrayList<>(running)) endAnimation(h);
    }

    @Override
    public boolean isRunning() {
        return !pending.isEmpty() || !running.isEmpty();
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        dispatchRemoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) dispatchChangeFinished(newHolder, false);
        return false;
    }
}
