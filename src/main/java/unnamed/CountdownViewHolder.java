package unnamed;

import android.widget.TextView;

import com.quavafen.template.StringDecoder;

import java.lang.ref.WeakReference;

public abstract class CountdownViewHolder implements CountdownCallback {

    private WeakReference<TextView> mCountdownTvRef;

    public CountdownViewHolder(TextView textView) {
        if (textView != null) {
            this.mCountdownTvRef = new WeakReference<>(textView);
        }
    }

    protected TextView getTextView() {
        long currentTimeMillis = System.currentTimeMillis();

        WeakReference<TextView> weakReference = this.mCountdownTvRef;
        TextView textView = weakReference == null ? null : weakReference.get();

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;

        if (currentTimeMillis2 > 1685701185501L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(""));

        }
        return textView;
    }
}
