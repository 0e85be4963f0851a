/*
 * Builds an element from a node, reading its attributes through VastBase and its text through
 * XmlUtils.
 */
package com.torvotro.miterix.sdk.model.vast;

import com.miterix.sdk.util.XmlUtils;

import org.w3c.dom.Node;

/**
 * A VAST element with its attributes and text.
 */
public class VastElement extends VastBase {
    public String value;

    public static VastElement parse(Node node) {
        VastElement element = new VastElement();
        element.parseNode(node);
        element.value = XmlUtils.getText(node);
        return element;
    }
}
