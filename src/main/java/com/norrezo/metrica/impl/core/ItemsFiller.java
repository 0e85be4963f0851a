/*
 * On a response, copies each SIM entry into the shared result model's entries array. It also adds
 * each entry's encoded protobuf size to the owning collector's running total. Both objects come
 * from the caller, so these updates are visible there.
 */
package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.util.List;

class ItemsFiller implements ResponseListener {

    final ResultCollector owner;
    final ResultModel holder;

    ItemsFiller(ResultCollector owner, ResultModel holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onResponse(ResponseEvent model) {
        ResultModel phoneInfo = holder;
        final List<SimInfo> simInfoList = model.getSimInfos();
        // With an empty list, the existing entries and totalSize stay unchanged.
        if (!CommonUtils.isEmptyCollection(simInfoList)) {
            // Replaces any earlier array with one slot per SIM, in list order.
            phoneInfo.entries = new ResultModel.EntryFields[simInfoList.size()];
            for (int slotIndex = 0; slotIndex < simInfoList.size(); slotIndex++) {
                final SimInfo simInfo = simInfoList.get(slotIndex);
                phoneInfo.entries[slotIndex] = new ResultModel.EntryFields();
                final ResultModel.EntryFields sim  = phoneInfo.entries[slotIndex];
                // Null codes and empty names are skipped, so the entry keeps its default field
                // values.
                if (simInfo.getPrimaryCode() != null) {
                    sim.primaryCode = simInfo.getPrimaryCode();
                }
                if (simInfo.getSecondaryCode() != null) {
                    sim.secondaryCode = simInfo.getSecondaryCode();
                }
                if (!TextUtils.isEmpty(simInfo.getName())) {
                    sim.name = simInfo.getName();
                }
                sim.state = simInfo.getState();
                // Each repeated entry adds its message size plus its field tag
                owner.totalSize += CodedOutputByteBufferNano.computeMessageSizeNoTag(phoneInfo.entries[slotIndex]);
                // Field 10's tag fits in one byte. So a 30-byte entry body counts 31 with its
                // length prefix, plus one tag byte, adding 32 in all.
                owner.totalSize += CodedOutputByteBufferNano.computeTagSize(10);
            }
        }
    }

}
