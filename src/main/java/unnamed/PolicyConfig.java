/*
 * Holds a policy name and its raw configuration map in final fields, and bases equality, hash code
 * and string form on both.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class PolicyConfig {
    public final String policyName;
    public final Map rawConfigValue;

    public PolicyConfig(String policyName, Map rawConfigValue) {
        NullChecks.requireNonNull(policyName, "policyName");
        this.policyName = policyName;
        NullChecks.requireNonNull(rawConfigValue, "rawConfigValue");
        this.rawConfigValue = rawConfigValue;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass instance can match.
        if (!(obj instanceof PolicyConfig)) {
            return false;
        }
        PolicyConfig policyConfig = (PolicyConfig) obj;
        return this.policyName.equals(policyConfig.policyName) && this.rawConfigValue.equals(policyConfig.rawConfigValue);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal configs give equal hash codes.
        return Objects.hash(this.policyName, this.rawConfigValue);
    }

    @Override
    public final String toString() {
        FieldStringHelper mb = ToStrings.helperFor(this);
        mb.add(this.policyName, "policyName");
        mb.add(this.rawConfigValue, "rawConfigValue");
        return mb.toString();
    }
}
