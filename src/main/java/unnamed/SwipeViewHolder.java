/*
 * Contract for a swipeable item holder: a front view and a back view, open state, a swipe
 * listener, touch handling, offset changes with speed and duration, an animator-listener factory,
 * an animating flag and a hook for when the bound item's view is replaced.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public interface SwipeViewHolder {

    @NonNull
    View getView();

    @NonNull
    View getBackView();

    boolean isOpen();

    void setOnSwipeListener(SwipeListener listener);

    void setScrollEnabled(boolean enabled);

    void handleTouch(MotionEvent e);

    void setOffset(int offset, int speed, int duration);

    ValueAnimator.AnimatorUpdateListener createAnimatorListener(int duration);

    boolean isAnimating();

    void onItemChanged(SwipeItem item, View oldView, View newView);
}
