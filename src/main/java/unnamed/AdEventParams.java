/*
 * Immutable-by-API value object for one ad event: a nested Builder collects the fields one setter
 * at a time and build() copies them into a new AdEventParams, whose getters are its only way to
 * read them. No setters exist on the built object, so all values must be on the Builder before
 * build() is called. Each setter returns the same Builder, so calls chain, and a later call for
 * the same field replaces the earlier value. Fields the caller never sets keep the Builder's
 * defaults, which are either null or an empty string depending on the field.
 */
package unnamed;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;

import java.util.HashMap;
import java.util.Map;

public final class AdEventParams {

    private String adId;
    private String title;
    private String description;
    private UROIAdEnum.Operate operate;
    private String placement;
    private String slot;
    private UROIAdEnum.ADN adn;
    private String packageName;
    private UROIAdEnum.UnionType unionType;
    private String version;
    private UROIAdEnum.Channel channel;
    private String source;
    private Boolean enabled;
    private Map<String, Object> extras;

    /**
     * Copies each Builder field as it is at the moment build() runs. Later setter calls on the
     * Builder do not change scalar fields already copied here.
     */
    private AdEventParams(Builder builder) {
        this.adId = builder.adId;
        this.title = builder.title;
        this.description = builder.description;
        this.operate = builder.operate;
        this.placement = builder.placement;
        this.slot = builder.slot;
        this.adn = builder.adn;
        this.packageName = builder.packageName;
        this.unionType = builder.unionType;
        this.version = builder.version;
        this.channel = builder.channel;
        this.source = builder.source;
        this.enabled = builder.enabled;
        // The map is assigned by reference, not copied, so this object and its Builder share one
        // HashMap. putExtra calls made after build() show up here and in every other object built
        // from the same Builder.
        this.extras = builder.extras;
    }

    // getter

    public String getVersion() {
        return version;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAdId() {
        return adId;
    }

    public UROIAdEnum.Channel getChannel() {
        return channel;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Returns the shared map itself, so a caller that changes it also changes what the Builder and
     * any sibling objects built from it see.
     */
    public Map<String, Object> getExtras() {
        return extras;
    }

    public UROIAdEnum.ADN getAdn() {
        return adn;
    }

    public String getSource() {
        return source;
    }

    public String getSlot() {
        return slot;
    }

    public UROIAdEnum.UnionType getUnionType() {
        return unionType;
    }

    public String getPlacement() {
        return placement;
    }

    public UROIAdEnum.Operate getOperate() {
        return operate;
    }

    /**
     * Boxed Boolean: null means setEnabled was never called (or was called with null), which
     * callers must tell apart from false.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Defaults split into two groups: adId, title, operate, adn, unionType, channel and enabled
     * start as null, while description, placement, slot, packageName, version and source start as
     * an empty string.
     */
    public static final class Builder {

        private String adId = null;
        private String title = null;
        private String description = "";
        private UROIAdEnum.Operate operate = null;
        private String placement = "";
        private String slot = "";
        private UROIAdEnum.ADN adn = null;
        private String packageName = "";
        private UROIAdEnum.UnionType unionType = null;
        private String version = "";
        private UROIAdEnum.Channel channel = null;
        private String source = "";
        private Boolean enabled = null;
        private Map<String, Object> extras = new HashMap<>();

        public Builder setChannel(UROIAdEnum.Channel channel) {
            this.channel = channel;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSlot(String slot) {
            this.slot = slot;
            return this;
        }

        public Builder setOperate(UROIAdEnum.Operate operate) {
            this.operate = operate;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setEnabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setUnionType(UROIAdEnum.UnionType unionType) {
            this.unionType = unionType;
            return this;
        }

        /**
         * Values are typed String here even though the map holds Object. A repeated key replaces
         * the earlier value, as HashMap.put does.
         */
        public Builder putExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setPlacement(String placement) {
            this.placement = placement;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public Builder setAdn(UROIAdEnum.ADN adn) {
            this.adn = adn;
            return this;
        }

        public Builder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        /**
         * Runs no validation, so null-defaulted fields stay null unless set. It may be called more
         * than once, and every result shares this Builder's extras map.
         */
        public AdEventParams build() {
            return new AdEventParams(this);
        }
    }
}
