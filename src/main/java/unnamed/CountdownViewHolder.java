/*
 * Base for countdown callbacks that reach their TextView through a weak reference.
 */
package unnamed;

import android.widget.TextView;

import java.lang.ref.WeakReference;

public abstract class CountdownViewHolder implements CountdownCallback {

    private WeakReference<TextView> mCountdownTvRef;

    public CountdownViewHolder(TextView textView) {
        if (textView != null) {
            this.mCountdownTvRef = new WeakReference<>(textView);
        }
    }

    /**
     * Returns null when no view was passed or the view has been collected, so callers must check.
     */
    protected TextView getTextView() {
        return this.mCountdownTvRef == null ? null : this.mCountdownTvRef.get();
    }
}
