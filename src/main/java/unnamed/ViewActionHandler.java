/*
 * Result interceptor that forwards the source view to an OnViewAction click callback and reports
 * false in every case.
 */
package unnamed;

import android.view.View;

public class ViewActionHandler<R> implements ResultInterceptor<R> {
    private final OnViewAction action;

    public interface OnViewAction {
        void onViewClick(View view);
    }

    public ViewActionHandler(OnViewAction onViewAction) {
        this.action = onViewAction;
    }

    @Override
    public boolean onResult(R result, ResultInterceptor.ViewSource source) {
        // No view means no callback. The result value itself is never inspected.
        if (source.getView() == null) {
            return false;
        }
        this.action.onViewClick(source.getView());
        return false;
    }
}
