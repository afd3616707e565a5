/*
 * Base for image targets that hold the ImageView they draw into; each subclass decides how
 * showBitmap renders a loaded resource.
 */
package unnamed;

import android.widget.ImageView;

public abstract class BaseImageViewTarget<T> {
    protected final ImageView view;

    public BaseImageViewTarget(ImageView view) {
        this.view = view;
    }

    @Deprecated
    public BaseImageViewTarget(ImageView view, boolean waitForLayout) {
        this(view);
    }

    protected abstract void showBitmap(T resource);
}
