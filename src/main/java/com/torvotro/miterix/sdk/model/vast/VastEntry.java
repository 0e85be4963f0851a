package com.torvotro.miterix.sdk.model.vast;

/**
 * One entry of a VAST entry list: its id, companion and element.
 */
public class VastEntry {
    public String id;
    public VastCompanion companion;
    public VastElement element;
}
