/*
 * Provider type for ARouter lookup that adds no methods to IProvider.
 */
package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface AdService extends IProvider {
}
