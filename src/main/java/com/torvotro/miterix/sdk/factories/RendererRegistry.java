package com.torvotro.miterix.sdk.factories;

import com.torvotro.miterix.sdk.external.MiterixAdSpot;
import com.torvotro.miterix.sdk.interfaces.RendererFactory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The controllers that show a spot's content on a screen of its own, as the ad kits registered
 * them.
 */
public class RendererRegistry {
    public final List<RendererEntry> entries = new CopyOnWriteArrayList<>();

    public interface RendererEntry {
        boolean matches(MiterixAdSpot spot);

        RendererFactory createRenderer(MiterixAdSpot spot);
    }

    public static class RendererRegistryHolder {
        public static final RendererRegistry instance = new RendererRegistry();
    }

    /**
     * A controller of the first entry that takes the spot, or null.
     */
    public RendererFactory createRenderer(MiterixAdSpot spot) {
        for (RendererEntry entry : entries) {
            if (entry.matches(spot)) {
                return entry.createRenderer(spot);
            }
        }
        return null;
    }
}
