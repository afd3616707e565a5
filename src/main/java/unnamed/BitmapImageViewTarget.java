/*
 * ImageView target for Bitmap results: showBitmap passes the bitmap straight to the view held by
 * BaseImageViewTarget through setImageBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageViewTarget extends BaseImageViewTarget<Bitmap> {
    public BitmapImageViewTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    protected void showBitmap(Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    /**
     * Forwards waitForLayout unchanged to the base constructor.
     */
    @Deprecated
    public BitmapImageViewTarget(ImageView imageView, boolean waitForLayout) {
        super(imageView, waitForLayout);
    }
}
