/*
 * Plain data holder that fastjson fills from the JSON keys token and adsLots.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AdTokenBean {

    @JSONField(name = "token")
    public String token;

    @JSONField(name = "adsLots")
    public List<String> adsLots;
}
