/*
 * Leaves it to subclasses to choose which kind of Reference holds a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;

public abstract class BitmapHolder {
    protected abstract Reference<Bitmap> createReference(Bitmap bitmap);
}
