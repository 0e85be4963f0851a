/*
 * Builds a VastCompanion from an XML node: the inherited VastBase parsing runs first on the node
 * itself, then the text of one named child element is stored in value.
 */
package com.torvotro.miterix.sdk.model.vast;

import com.common.decrypt_string;
import com.miterix.sdk.util.XmlUtils;

import org.w3c.dom.Node;

public class VastCompanion extends VastBase {
    public String value;

    public static VastCompanion parse(Node node) {
        VastCompanion vastCompanion = new VastCompanion();
        // Parse
        vastCompanion.parseNode(node);
        // Get value
        Node child = XmlUtils.getChild(node, decrypt_string.decrypt(new int[]{27566, 248, 239, 253, 250, 239, 202, 250, 207, 201, 251, 252, 231}));
        vastCompanion.value = XmlUtils.getText(child);

        return vastCompanion;
    }
}
