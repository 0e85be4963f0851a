/*
 * Reads a single XML node into a VastResource, taking key and label from two attributes and text
 * from the node's own text content.
 */
package com.torvotro.miterix.sdk.model.vast;

import com.common.decrypt_string;
import com.miterix.sdk.util.XmlUtils;

import org.w3c.dom.Node;

public class VastResource {
    public String key;
    public String text;
    public String label;

    public static VastResource parse(Node node) {
        // A missing node gives null instead of an empty resource, so a caller can pass an optional
        // child node straight in.
        if (node == null) {
            return null;
        }

        VastResource obj = new VastResource();
        // parse node
        obj.key = XmlUtils.getAttribute(node, decrypt_string.decrypt(new int[]{15913, 76, 95, 76, 71, 93}));
        obj.text = XmlUtils.getText(node);
        obj.label = XmlUtils.getAttribute(node, decrypt_string.decrypt(new int[]{54621, 50, 59, 59, 46, 56, 41}));

        return obj;
    }

    @Override
    public String toString() {
        // The description joins fixed labels with key, text and label in that order.
        return decrypt_string.decrypt(new int[]{58132, 66, 64, 102, 117, 119, 127, 125, 122, 115, 46, 52}) + decrypt_string.decrypt(new int[]{48796, 188, 242, 253, 241, 249, 166}) + key + decrypt_string.decrypt(new int[]{56662, 118, 35, 36, 58, 108}) + text + decrypt_string.decrypt(new int[]{61122, 226, 173, 164, 164, 177, 167, 182, 248}) + label;
    }
}
