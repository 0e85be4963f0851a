package com.miterix.sdk.util;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.List;

/**
 * Reading of XML nodes (VAST documents).
 */
public class XmlUtils {

    /**
     * The node's first child element of this name, or null.
     */
    public static Node getChild(Node node, String name) {
        if (node == null)
            return null;
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE && name.equals(child.getNodeName())) {
                return child;
            }
        }
        return null;
    }

    /**
     * The node's child elements of this name, in order; empty when there are none.
     */
    public static List<Node> getElements(Node node, String name) {
        List<Node> elements = new ArrayList<>();
        if (node == null)
            return elements;
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE && name.equals(child.getNodeName())) {
                elements.add(child);
            }
        }
        return elements;
    }

    /**
     * The attribute's value, or null when the node or the attribute is missing.
     */
    public static String getAttribute(Node node, String name) {
        if (node == null || node.getAttributes() == null)
            return null;
        Node attribute = node.getAttributes().getNamedItem(name);
        return attribute != null ? attribute.getNodeValue() : null;
    }

    /**
     * The node's text (CDATA included), trimmed, or null for a missing node.
     */
    public static String getText(Node node) {
        if (node == null)
            return null;
        String text = node.getTextContent();
        return text != null ? text.trim() : null;
    }
}
