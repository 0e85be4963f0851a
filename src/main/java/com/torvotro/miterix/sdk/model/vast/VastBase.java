/*
 * Copies every attribute of a DOM node into a name-to-value map; a second parseNode call adds to
 * the map and overwrites repeated names.
 */
package com.torvotro.miterix.sdk.model.vast;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import java.util.HashMap;
import java.util.Map;

/**
 * A VAST element read from XML: its attributes, by name.
 */
public class VastBase {
    public final Map<String, String> attributes = new HashMap<>();

    public void parseNode(Node node) {
        NamedNodeMap map = node.getAttributes();
        // Only element nodes have an attribute map; other nodes leave the map unchanged.
        if (map == null)
            return;
        for (int i = 0; i < map.getLength(); i++) {
            attributes.put(map.item(i).getNodeName(), map.item(i).getNodeValue());
        }
    }
}
