/*
 * Immutable model of a workflow screen, built by the serialization layer through a constructor
 * that takes a presence bitmask with every property. A missing required property raises a
 * missing-field error, and absent optional ones get fixed defaults. equals compares all 15
 * properties in declaration order. hashCode folds them with multiplier 31, counting a null as 0,
 * and toString lists them in the same order.
 */
package unnamed;

import java.net.URL;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

@SerializableModel
public final class WorkflowScreen {
    /**
     * Companion instance, created once when the class loads.
     */
    @NotNull
    public static final WorkflowScreenCompanion Companion = new WorkflowScreenCompanion();

    // Per-property serializers; only componentsLocalizations needs a lazily created one.
    public static final Lazy[] serializers;

    /**
     * Becomes a c built over an empty map when bit 7 is absent, so it is never null on that path.
     */
    public final kotlinx.serialization.json.c config;

    public final ComponentsConfig componentsConfig;

    public final Map componentsLocalizations;

    public final Map componentsVideoLocalizations;
    /**
     * Defaults to true, not false, when bit 12 is absent.
     */
    public final boolean automaticallyScaleFontSize;

    /**
     * Stays null when bit 13 is absent, unlike componentsVideoLocalizations, which defaults to an
     * empty map.
     */
    public final Map stateDeclarations;

    public final String defaultLocaleIdentifier;

    public final ExitOffers exitOffers;

    public final String name;

    public final String offeringIdentifier;

    public final ProductChangeConfig productChangeConfig;

    public final URL assetBaseURL;

    public final String templateName;

    public final List zeroDecimalPlaceCountries;
    /**
     * 0 when bit 2 is absent.
     */
    public final int revision;

    static {
        IndexedSupplier supplier = new IndexedSupplier(15);
        // Slot 5 lines up with componentsLocalizations, the sixth property in declaration order,
        // and all other slots are null.
        serializers = new Lazy[]{null, null, null, null, null, LazyUtils.lazyOf(LazyMode.PUBLICATION, supplier), null, null, null, null, null, null, null, null, null};
    }

    /**
     * Bit n of i says whether the n-th property after i was present. Example: 59 sets bits 0, 1,
     * 3, 4 and 5, so name is taken as passed and revision falls back to 0.
     */
    public WorkflowScreen(int i, String name, String templateName, int revision, URL assetBaseURL, ComponentsConfig componentsConfig, Map componentsLocalizations, String defaultLocaleIdentifier, kotlinx.serialization.json.c config, String offeringIdentifier, List zeroDecimalPlaceCountries, ExitOffers exitOffers, ProductChangeConfig productChangeConfig, boolean automaticallyScaleFontSize, Map stateDeclarations, Map componentsVideoLocalizations) {
        Map videoLocalizations;
        // Bits 1, 3, 4 and 5 mark the required properties.
        if ((i & 58) != 58) {
            // 58 covers templateName, assetBaseURL, componentsConfig and componentsLocalizations,
            // the four properties assigned below with no default. Example: i = 50 lacks bit 3 (8),
            // so assetBaseURL is reported as missing.
            SerializationErrors.throwMissingFieldException(i, 58, WorkflowScreenSerializer.INSTANCE.getDescriptor());
        }
        if ((i & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        // Required properties are stored as passed, with no default and no null check here.
        this.templateName = templateName;
        if ((i & 4) == 0) {
            this.revision = 0;
        } else {
            this.revision = revision;
        }
        this.assetBaseURL = assetBaseURL;
        this.componentsConfig = componentsConfig;
        this.componentsLocalizations = componentsLocalizations;
        if ((i & 64) == 0) {
            DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
            // Without bit 6 the locale is fixed to "en".
            this.defaultLocaleIdentifier = "en";
        } else {
            this.defaultLocaleIdentifier = defaultLocaleIdentifier;
        }
        // One empty-map instance is the default for both config's contents and
        // componentsVideoLocalizations.
        EmptyMapImpl emptyMap = EmptyMapImpl.INSTANCE;
        if ((i & 128) == 0) {
            this.config = new kotlinx.serialization.json.c(emptyMap);
        } else {
            this.config = config;
        }
        if ((i & 256) == 0) {
            this.offeringIdentifier = null;
        } else {
            this.offeringIdentifier = offeringIdentifier;
        }
        if ((i & 512) == 0) {
            // An absent country list becomes the shared empty list, not null.
            this.zeroDecimalPlaceCountries = EmptyListImpl.INSTANCE;
        } else {
            this.zeroDecimalPlaceCountries = zeroDecimalPlaceCountries;
        }
        if ((i & 1024) == 0) {
            this.exitOffers = null;
        } else {
            this.exitOffers = exitOffers;
        }
        if ((i & 2048) == 0) {
            this.productChangeConfig = null;
        } else {
            this.productChangeConfig = productChangeConfig;
        }
        if ((i & 4096) == 0) {
            this.automaticallyScaleFontSize = true;
        } else {
            this.automaticallyScaleFontSize = automaticallyScaleFontSize;
        }
        if ((i & 8192) == 0) {
            this.stateDeclarations = null;
        } else {
            this.stateDeclarations = stateDeclarations;
        }
        if ((i & 16384) == 0) {
            videoLocalizations = emptyMap;
        } else {
            videoLocalizations = componentsVideoLocalizations;
        }
        this.componentsVideoLocalizations = videoLocalizations;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // Each step adds the next property's hash to the running value and multiplies by 31. The
        // name hash, or 0 when null, seeds the chain.
        int nameHash = MapListFactory.hashWithString((name == null ? 0 : name.hashCode()) * 31, 31, this.templateName);
        int revisionHash = MiscUtils2.hashWithInt(this.revision, nameHash, 31);
        int urlHash = (this.assetBaseURL.hashCode() + revisionHash) * 31;
        // componentsConfig contributes only its components, and config contributes only its c
        // field.
        int configHash = MessageFormatter.hashWithObject(MapListFactory.hashWithString(MessageFormatter.hashWithObject((this.componentsConfig.components.hashCode() + urlHash) * 31, 31, this.componentsLocalizations), 31, this.defaultLocaleIdentifier), 31, this.config.c);
        String offeringIdentifier = this.offeringIdentifier;
        int countriesHash = MessageFormatter.hashWithList((configHash + (offeringIdentifier == null ? 0 : offeringIdentifier.hashCode())) * 31, 31, this.zeroDecimalPlaceCountries);
        ExitOffers exitOffers = this.exitOffers;
        int exitOffersHash = (countriesHash + (exitOffers == null ? 0 : exitOffers.hashCode())) * 31;
        ProductChangeConfig productChangeConfig = this.productChangeConfig;
        int scaleHash = MapListFactory.hashWithBoolean((exitOffersHash + (productChangeConfig == null ? 0 : productChangeConfig.hashCode())) * 31, 31, this.automaticallyScaleFontSize);
        Map stateDeclarations = this.stateDeclarations;
        int stateHash = (scaleHash + (stateDeclarations != null ? stateDeclarations.hashCode() : 0)) * 31;
        // The last property is added without a final multiplication by 31.
        return this.componentsVideoLocalizations.hashCode() + stateHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkflowScreen)) {
            return false;
        }
        WorkflowScreen workflowScreen = (WorkflowScreen) obj;
        // Any one differing property makes the objects unequal; revision and
        // automaticallyScaleFontSize are compared as primitives.
        if (!ObjectUtils.areEqual(this.name, workflowScreen.name) || !ObjectUtils.areEqual(this.templateName, workflowScreen.templateName) || this.revision != workflowScreen.revision || !ObjectUtils.areEqual(this.assetBaseURL, workflowScreen.assetBaseURL) || !ObjectUtils.areEqual(this.componentsConfig, workflowScreen.componentsConfig) || !ObjectUtils.areEqual(this.componentsLocalizations, workflowScreen.componentsLocalizations) || !ObjectUtils.areEqual(this.defaultLocaleIdentifier, workflowScreen.defaultLocaleIdentifier) || !ObjectUtils.areEqual(this.config, workflowScreen.config) || !ObjectUtils.areEqual(this.offeringIdentifier, workflowScreen.offeringIdentifier) || !ObjectUtils.areEqual(this.zeroDecimalPlaceCountries, workflowScreen.zeroDecimalPlaceCountries) || !ObjectUtils.areEqual(this.exitOffers, workflowScreen.exitOffers) || !ObjectUtils.areEqual(this.productChangeConfig, workflowScreen.productChangeConfig) || this.automaticallyScaleFontSize != workflowScreen.automaticallyScaleFontSize || !ObjectUtils.areEqual(this.stateDeclarations, workflowScreen.stateDeclarations) || !ObjectUtils.areEqual(this.componentsVideoLocalizations, workflowScreen.componentsVideoLocalizations)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // defaultLocaleIdentifier goes through LocaleIdentifierFormat.format before it is
        // appended, and appendAndClose adds the last value and the closing parenthesis.
        return MiscUtils2.appendAndClose(new StringBuilder("WorkflowScreen(name=").append(this.name).append(", templateName=").append(this.templateName)
                .append(", revision=").append(this.revision).append(", assetBaseURL=").append(this.assetBaseURL).append(", componentsConfig=")
                .append(this.componentsConfig).append(", componentsLocalizations=").append(this.componentsLocalizations).append(", defaultLocaleIdentifier=")
                .append((Object) LocaleIdentifierFormat.format(this.defaultLocaleIdentifier)).append(", config=").append(this.config).append(", offeringIdentifier=").append(this.offeringIdentifier)
                .append(", zeroDecimalPlaceCountries=").append(this.zeroDecimalPlaceCountries).append(", exitOffers=").append(this.exitOffers)
                .append(", productChangeConfig=").append(this.productChangeConfig).append(", automaticallyScaleFontSize=").append(this.automaticallyScaleFontSize)
                .append(", stateDeclarations=").append(this.stateDeclarations).append(", componentsVideoLocalizations="), this.componentsVideoLocalizations, ')');
    }
}
