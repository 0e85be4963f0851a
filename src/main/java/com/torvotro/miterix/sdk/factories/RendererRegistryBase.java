package com.torvotro.miterix.sdk.factories;

import com.torvotro.miterix.sdk.external.MiterixAdSpot;
import com.torvotro.miterix.sdk.interfaces.AdViewInterface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The controllers that show a spot's content in a view of the publisher's, as the ad kits
 * registered them.
 */
public class RendererRegistryBase {
    public final List<RendererBaseEntry> entries = new CopyOnWriteArrayList<>();

    public interface RendererBaseEntry {
        boolean matches(MiterixAdSpot spot);

        AdViewInterface createRenderer(MiterixAdSpot spot);
    }

    public static class RendererRegistryBaseHolder {
        public static final RendererRegistryBase instance = new RendererRegistryBase();
    }

    /**
     * A controller of the first entry that takes the spot, or null.
     */
    public AdViewInterface createRenderer(MiterixAdSpot spot) {
        for (RendererBaseEntry entry : entries) {
            if (entry.matches(spot)) {
                return entry.createRenderer(spot);
            }
        }
        return null;
    }
}
