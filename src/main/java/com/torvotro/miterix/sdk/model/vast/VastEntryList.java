/*
 * Turns an XML node into a named list of VastEntry objects, reading the list name from an
 * attribute and building one entry per matching child element. Each entry takes an id attribute
 * and, when present, a companion parsed by VastCompanion.parse and an element parsed by
 * VastElement.parse. Children that are absent leave those fields null.
 */
package com.torvotro.miterix.sdk.model.vast;

import com.common.decrypt_string;
import com.miterix.sdk.util.XmlUtils;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

public class VastEntryList {
    public String name;
    public List<VastEntry> entries;

    public static VastEntryList parse(Node node) {
        VastEntryList vastEntryList = new VastEntryList();
        // Get name
        vastEntryList.name = XmlUtils.getAttribute(node, decrypt_string.decrypt(new int[]{54755, 149, 134, 145, 144, 138, 140, 141}));
        // VastEntries
        List<Node> vastEntriesNodes = XmlUtils.getElements(node, decrypt_string.decrypt(new int[]{47207, 38, 3}));
        // With no matching children, entries stays null rather than becoming an empty list, so
        // callers must check for null before iterating.
        if (!vastEntriesNodes.isEmpty()) {
            // Parse vast entries
            vastEntryList.entries = new ArrayList<VastEntry>();
            for (Node entryNode : vastEntriesNodes) {
                VastEntry entry;
                // A null node still adds a null entry, so entries keeps the same size and order as
                // the node list.
                if (entryNode == null) {
                    entry = null;
                } else {
                    entry = new VastEntry();
                    entry.id = XmlUtils.getAttribute(entryNode, decrypt_string.decrypt(new int[]{23279, 134, 139}));
                    Node companionNode = XmlUtils.getChild(entryNode, decrypt_string.decrypt(new int[]{2433, 214, 243, 224, 241, 241, 228, 243}));
                    if (companionNode != null) {
                        entry.companion = VastCompanion.parse(companionNode);
                    }
                    Node elementNode = XmlUtils.getChild(entryNode, decrypt_string.decrypt(new int[]{1212, 245, 210, 240, 213, 210, 217}));
                    if (elementNode != null) {
                        entry.element = VastElement.parse(elementNode);
                    }
                }
                vastEntryList.entries.add(entry);
            }
        }
        return vastEntryList;
    }

    @Override
    public String toString() {
        // The text is only the name set between two fixed strings; the entries are not included.
        return decrypt_string.decrypt(new int[]{12298, 92, 107, 121, 126, 48, 42, 124, 111, 120, 121, 99, 101, 100, 42, 39, 42}) + name + decrypt_string.decrypt(new int[]{31520, 42, 97, 68, 83, 26, 0});
    }
}
