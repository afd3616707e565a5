/*
 * BitmapHolder variant that keeps bitmaps through a WeakReference, so a bitmap held only here can
 * be collected and the reference then returns null.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class WeakBitmapHolder extends BitmapHolder {
    @Override
    protected Reference<Bitmap> createReference(Bitmap bitmap) {
        return new WeakReference<>(bitmap);
    }
}
