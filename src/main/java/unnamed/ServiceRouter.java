/*
 * Lazily created singleton that hands out service providers by route path. Each typed getter
 * decodes its path with StringDecoder and calls getProvider, which asks ARouter to navigate to
 * that path and caches the result per path. getProvider is synchronized, so concurrent lookups of
 * the same path navigate only once.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quavafen.template.StringDecoder;

import java.util.HashMap;

public class ServiceRouter {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile ServiceRouter instance;
    private HashMap<String, IProvider> providerCache = new HashMap<>();

    public static ServiceRouter getInstance() {
        if (instance == null) {
            synchronized (ServiceRouter.class) {
                if (instance == null) {
                    instance = new ServiceRouter();
                }
            }
        }

        return instance;
    }

    @Nullable
    public LoginService getLoginService() {
        return getProvider(StringDecoder.decode(""));
    }

    @Nullable
    public PayService getPayService() {
        return getProvider(StringDecoder.decode(""));
    }

    @Nullable
    public ShareService getShareService() {
        return getProvider(StringDecoder.decode(""));
    }

    @Nullable
    public AdService getAdService() {
        return getProvider(StringDecoder.decode(""));
    }

    /**
     * The element type T is inferred from the caller's return type. An empty or null path gives
     * null without touching the cache.
     */
    public synchronized <T extends IProvider> T getProvider(String providerPath) {
        if (TextUtils.isEmpty(providerPath)) {
            return null;
        }
        // A null result from navigation is cached like any other value, so later calls return null
        // from the cache. A lookup that threw is not cached and is tried again on the next call.
        if (providerCache.containsKey(providerPath)) {
            // The cast is unchecked: a cached provider of another type fails with
            // ClassCastException at the caller's assignment, not here.
            return (T) providerCache.get(providerPath);
        }
        try {
            T provider = (T) ARouter.getInstance().build(providerPath).navigation();
            providerCache.put(providerPath, provider);
            return provider;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Nullable
    public StatService getStatService() {
        return getProvider(StringDecoder.decode(""));
    }

    @Nullable
    public PushService getPushService() {
        return getProvider(StringDecoder.decode(""));
    }
}
