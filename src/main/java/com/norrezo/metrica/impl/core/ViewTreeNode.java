package com.norrezo.metrica.impl.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of a scanned view tree: the scanned view and the nodes of its scanned children. Its
 * layout is the view's JSON with its children's layouts under "children", kept within the byte
 * budget the feature flags set for view data (flushInterval), as EventFilterChain keeps the view
 * events. The JSON keys are this repository's: no file names the layout's form.
 */
class ViewTreeNode {

    /**
     * A built layout (null when the node did not fit) and the bytes used with it.
     */
    static final class Layout {
        final JSONObject json;
        final int bytes;

        Layout(JSONObject json, int bytes) {
            this.json = json;
            this.bytes = bytes;
        }
    }

    private final Event2 element;
    private final List<ViewTreeNode> children = new ArrayList<>();

    ViewTreeNode(Event2 element) {
        this.element = element;
    }

    Event2 getNodeHelper() {
        return element;
    }

    void addChild(ViewTreeNode child) {
        children.add(child);
    }

    /**
     * usedBytes is what the report already takes; a node whose own JSON does not fit is left out
     * with its subtree, a child that does not fit is skipped and later smaller ones still go in.
     * The scanner already gave each view its kind through the same lookup.
     */
    Layout buildLayout(FeatureFlags2 flags, EntryLookup lookup, int usedBytes, int depth) {
        JSONObject json;
        try {
            json = toJson(element);
        } catch (JSONException e) {
            return new Layout(null, usedBytes);
        }
        // +1 for the separator the node takes in its parent's array
        int bytes = usedBytes + json.toString().getBytes().length + 1;
        if (bytes > flags.flushInterval) {
            return new Layout(null, usedBytes);
        }
        if (!children.isEmpty()) {
            JSONArray array = new JSONArray();
            bytes += 14; // ,"children":[]
            for (ViewTreeNode child : children) {
                Layout layout = child.buildLayout(flags, lookup, bytes, depth + 1);
                if (layout.json != null) {
                    array.put(layout.json);
                    bytes = layout.bytes;
                }
            }
            try {
                json.put("children", array);
            } catch (JSONException ignored) {
            }
        }
        return new Layout(json, bytes);
    }

    static JSONObject toJson(Event2 element) throws JSONException {
        JSONObject json = new JSONObject()
                .put("class", element.className)
                .put("id", element.viewId)
                .put("depth", element.level)
                .put("in_list", element.inList)
                .put("group", element.viewKind == Event2.ViewKind.GROUP)
                .put("type", element.viewType.name());
        if (element.kind != null) {
            json.put("kind", element.kind.name());
        }
        if (element instanceof TextElement) {
            TextElement text = (TextElement) element;
            json.put("text", text.text)
                    .put("length", text.endOffset)
                    .put("size", text.m)
                    .put("size_rank", text.s)
                    .put("dp", text.dp)
                    .put("sp", text.sp)
                    .put("color", text.color)
                    .put("bold", text.bold)
                    .put("italic", text.italic)
                    .put("visible", text.visible)
                    .put("lines", text.lines)
                    .put("ellipsize", text.ellipsize.name());
        } else if (element instanceof WebViewElement) {
            json.put("url", ((WebViewElement) element).url);
        }
        return json;
    }
}
