/*
 * Holds one HeaderPayload as the primary and a list of further HeaderPayloads, and exposes them
 * through the PayloadHolder accessors getInfo and getEntries. Each HeaderPayload couples a string
 * header map with a Constants3 result, which it reports through ResultProvider. Both classes set
 * their fields once in the constructor and never change them. They compare by value through
 * Kotlin's Intrinsics.areEqual, so two null fields count as equal, while a null field and a
 * non-null field do not.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a primary header payload with a list of further payloads. getInfo returns the primary.
 * Equality and hashing cover both fields, and either field may be null.
 */
public final class ConfigPayload implements PayloadHolder {

    private final HeaderPayload primary;

    /**
     * getEntries hands back this very reference, so callers see and share the list passed to the
     * constructor.
     */
    private final List<HeaderPayload> items;

    public HeaderPayload getPrimary() {
        return this.primary;
    }

    @Override
    public Object getInfo() {
        return this.primary;
    }

    @Override
    public List<HeaderPayload> getEntries() {
        return this.items;
    }

    public ConfigPayload(HeaderPayload primary, List<HeaderPayload> list) {
        this.primary = primary;
        this.items = list;
    }

    /**
     * Immutable pair of a header map and a request result; either may be null, and value equality
     * covers both.
     */
    public static final class HeaderPayload implements ResultProvider {

        private final Constants3 requestResult;

        private final Map<String, String> headers;

        public final Map<String, String> getHeaders() {
            return this.headers;
        }

        @Override // com.norrezo.metrica.impl.core.ResultProvider
        public Constants3 getResult() {
            return this.requestResult;
        }

        public HeaderPayload(Map<String, String> map, Constants3 result) {
            this.headers = map;
            this.requestResult = result;
        }

        /**
         * Same reference short-circuits to true; any object that is not a HeaderPayload, including
         * null, gives false; otherwise both headers and result must match.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof HeaderPayload) {
                    HeaderPayload other = (HeaderPayload) obj;
                    if (!Intrinsics.areEqual(this.headers, other.headers) || !Intrinsics.areEqual(this.requestResult, other.requestResult)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Computes 31 * hash(headers) + hash(result), with a null field counting as 0; for
         * example, null headers and a result hashing to 7 give 7.
         */
        public int hashCode() {
            Map<String, String> map = this.headers;
            int i = 0;
            int hashCode = (map != null ? map.hashCode() : 0) * 31;
            Constants3 result = this.requestResult;
            if (result != null) {
                i = result.hashCode();
            }
            return hashCode + i;
        }

        /**
         * Joins literal fragments from decrypt_string.decrypt around the header map and the
         * result.
         */
        public String toString() {
            return decrypt_string.decrypt(new int[]{10169, 250, 216, 215, 221, 208, 221, 216, 205, 220, 145, 218, 213, 208, 221, 202, 132}) + this.headers + decrypt_string.decrypt(new int[]{56146, 126, 114, 33, 61, 39, 32, 49, 55, 111}) + this.requestResult + decrypt_string.decrypt(new int[]{54303, 54});
        }
    }

    /**
     * Same reference is equal; a non-ConfigPayload or null is unequal; otherwise primary and items
     * must both match.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConfigPayload) {
                ConfigPayload other = (ConfigPayload) obj;
                if (!Intrinsics.areEqual(this.primary, other.primary) || !Intrinsics.areEqual(this.items, other.items)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the same 31 * first + second scheme as HeaderPayload, with a null primary or a null
     * list counting as 0.
     */
    public int hashCode() {
        HeaderPayload header = this.primary;
        int i = 0;
        int hashCode = (header != null ? header.hashCode() : 0) * 31;
        List<HeaderPayload> list = this.items;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return decrypt_string.decrypt(new int[]{44102, 5, 42, 47, 34, 53, 15, 40, 32, 41, 110, 37, 46, 41, 53, 35, 40, 123}) + this.primary + decrypt_string.decrypt(new int[]{133, 169, 165, 230, 228, 235, 225, 236, 225, 228, 241, 224, 246, 184}) + this.items + decrypt_string.decrypt(new int[]{50527, 118});
    }
}
