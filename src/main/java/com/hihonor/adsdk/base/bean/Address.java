/*
 * Holds an address from country down to street for the address event. Only getters exist, so any
 * part never assigned reads as null.
 */
package com.hihonor.adsdk.base.bean;

/**
 * A postal address, as the address event sends it.
 */
public class Address {
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }
}
