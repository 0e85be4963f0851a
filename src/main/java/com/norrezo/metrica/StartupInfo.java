/*
 * Mutable holder of the identity values from a startup answer, filled through setters and read
 * through getters. getIdentifier and getName both return the primary value. equals and hashCode
 * compare all three fields with null-tolerant checks, so two never-filled instances are equal.
 */
package com.norrezo.metrica;

import java.util.Map;
import java.util.Objects;

/**
 * The identity a startup answer gave: a primary value (the identifier, also the name it reports
 * under), a secondary value and extra parameters.
 */
public class StartupInfo {

    private String primaryValue;
    private String secondaryValue;
    private Map<String, String> parameters;

    public void setPrimaryValue(String primaryValue) {
        this.primaryValue = primaryValue;
    }

    public void setSecondaryValue(String secondaryValue) {
        this.secondaryValue = secondaryValue;
    }

    /**
     * The map is stored by reference, so a caller that changes it later also changes what
     * getParams returns and the result of equals and hashCode.
     */
    public void setParameters(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    public String getIdentifier() {
        return primaryValue;
    }

    public String getName() {
        return primaryValue;
    }

    public String getValue() {
        return secondaryValue;
    }

    public Map<String, String> getParams() {
        return parameters;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here, and subclasses of
        // StartupInfo can still compare equal.
        if (!(o instanceof StartupInfo)) {
            return false;
        }
        StartupInfo other = (StartupInfo) o;
        return Objects.equals(primaryValue, other.primaryValue) && Objects.equals(secondaryValue, other.secondaryValue)
                && Objects.equals(parameters, other.parameters);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal instances always get the same hash.
        return Objects.hash(primaryValue, secondaryValue, parameters);
    }
}
