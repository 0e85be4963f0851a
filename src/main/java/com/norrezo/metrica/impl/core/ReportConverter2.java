/*
 * Converts between the StartupState2 model and SessionInfoMessage in both directions. Each item's
 * name and tag list are copied, along with the label, version, active and verified fields. Item
 * and tag order is preserved by index.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.norrezo.metrica.core.api.ProtobufConverter;

import java.util.ArrayList;
import java.util.List;

public class ReportConverter2 implements ProtobufConverter<StartupState2, SessionInfoMessage> {

    @Override
    public SessionInfoMessage fromModel(StartupState2 value) {
        SessionInfoMessage result = new SessionInfoMessage();
        // The model's item list and each item's tag list must be non-null, since their sizes are
        // read directly.
        result.items = new SessionInfoMessage.ItemMessage[value.items.size()];
        for (int i = 0; i < value.items.size(); ++i) {
            StartupItem item = value.items.get(i);
            SessionInfoMessage.ItemMessage itemMessage = new SessionInfoMessage.ItemMessage();
            itemMessage.name = item.name;
            List<String> tagList = item.items;
            itemMessage.tags = new String[tagList.size()];
            int counter = 0;
            for (String tag : tagList) {
                itemMessage.tags[counter] = tag;
                ++counter;
            }
            result.items[i] = itemMessage;
        }
        result.label = value.label;
        result.version = value.version;
        result.active = value.active;
        result.verified = value.verified;
        return result;
    }

    @Override
    public StartupState2 toModel(SessionInfoMessage value) {
        // The message's items array must be non-null. An item with null or empty tags becomes an
        // empty tag list, never null.
        List<StartupItem> items = new ArrayList<StartupItem>(value.items.length);
        for (int i = 0; i < value.items.length; ++i) {
            SessionInfoMessage.ItemMessage item = value.items[i];
            List<String> tags = new ArrayList<String>();
            if (item.tags != null && item.tags.length > 0) {
                tags = new ArrayList<String>(item.tags.length);
                for (int j = 0; j < item.tags.length; ++j) {
                    tags.add(item.tags[j]);
                }
            }
            // A missing item name is replaced by a fixed default string, so every StartupItem gets
            // a non-null name.
            String name = item.name == null ? decrypt_string.decrypt(new int[]{10941}) : item.name;
            items.add(new StartupItem(name, tags));
        }
        // The label, version and both flags pass through unchanged.
        return new StartupState2(
                items,
                value.label,
                value.version,
                value.active,
                value.verified);
    }
}
