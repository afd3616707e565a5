/*
 * Callback that receives a result together with a source that can supply the related View.
 */
package unnamed;

import android.view.View;

public interface ResultInterceptor<R> {
    boolean onResult(R result, ViewSource source);

    interface ViewSource {
        View getView();
    }
}
