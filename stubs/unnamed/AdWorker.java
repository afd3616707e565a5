package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

/** Stand-in for the ad SDK's worker of one ad source. */
public abstract class AdWorker {
    protected AdWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionItem,
                       IAdListener listener, AdWorkerParams params, String sceneAdId) {
    }

    protected abstract AdSourceType getAdSourceType();
}
