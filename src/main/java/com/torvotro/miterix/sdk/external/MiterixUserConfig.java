package com.torvotro.miterix.sdk.external;

/**
 * What the publisher tells of the user, sent with bidding tokens unless the user is a child.
 */
public class MiterixUserConfig {
    public enum Gender {
        MALE, FEMALE, OTHER
    }

    public Gender gender;
    public int age;
    public String zipCode;

    public Gender getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getZipCode() {
        return zipCode;
    }
}
