/*
 * Four independent string lists, each filled through its own add method, which skips null or empty
 * strings while keeping order and duplicates.
 */
package com.valnezo.mediationsdk.model;

import android.text.TextUtils;

import java.util.ArrayList;

public class StringListHolder {

    /**
     * Final references, so each list is created once in the constructor and never replaced.
     */
    private final ArrayList<String> firstList;
    private final ArrayList<String> secondList;
    private final ArrayList<String> thirdList;
    private final ArrayList<String> fourthList;

    public StringListHolder() {
        firstList = new ArrayList<>();
        secondList = new ArrayList<>();
        thirdList = new ArrayList<>();
        fourthList = new ArrayList<>();
    }

    /**
     * Getters return the live lists, so a caller adding directly bypasses the empty-string filter.
     */
    public ArrayList<String> getThirdList() {
        return thirdList;
    }

    public void addToThirdList(String str) {
        // TextUtils.isEmpty is true for both null and zero length, so both are dropped silently.
        if (!TextUtils.isEmpty(str)) {
            thirdList.add(str);
        }
    }

    public ArrayList<String> getSecondList() {
        return secondList;
    }

    public void addToSecondList(String str) {
        if (!TextUtils.isEmpty(str)) {
            secondList.add(str);
        }
    }

    public ArrayList<String> getFourthList() {
        return fourthList;
    }

    public void addToFourthList(String str) {
        if (!TextUtils.isEmpty(str)) {
            fourthList.add(str);
        }
    }

    public ArrayList<String> getFirstList() {
        return firstList;
    }

    public void addToFirstList(String str) {
        if (!TextUtils.isEmpty(str)) {
            firstList.add(str);
        }
    }
}
