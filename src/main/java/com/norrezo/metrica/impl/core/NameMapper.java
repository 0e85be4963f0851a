/*
 * Translates names through a fixed lookup table. The constructor decodes 32 key strings and 32
 * replacement strings from integer arrays and stores them in a HashMap. mapName then returns the
 * replacement for a known name and returns any other name unchanged. The table is built again for
 * every NameMapper instance and is never changed after construction, so all instances hold the
 * same entries.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import java.util.HashMap;
import java.util.Map;

public class NameMapper {
    /**
     * Keys are original names and values are their replacements. The map is filled only in the
     * constructor and is never handed out, so its contents stay fixed for the life of the
     * instance.
     */
    private final Map<String, String> map = new HashMap<>();

    /**
     * Every put decodes both of its strings at construction time, so building an instance costs 64
     * decodes. If two entries decoded to the same key, the later put would replace the earlier
     * value, because a HashMap keeps one value per key.
     */
    public NameMapper() {
        map.put(decrypt_string.decrypt(new int[]{63871,26,30,12,6,32,28,16,19,19,26,28,11,22,17,24}), decrypt_string.decrypt(new int[]{56918,51,53}));
        map.put(decrypt_string.decrypt(new int[]{32601,58,60,53,53,42,6,56,43,54,44,55,61}), decrypt_string.decrypt(new int[]{50930,145,147}));
        map.put(decrypt_string.decrypt(new int[]{39481,94,86,86,94,85,92,102,88,80,93}), decrypt_string.decrypt(new int[]{44939,236}));
        map.put(decrypt_string.decrypt(new int[]{32806,78,83,71,81,67,79,121,73,71,79,66}), decrypt_string.decrypt(new int[]{36735,23}));
        map.put(decrypt_string.decrypt(new int[]{38498,17,11,15,61,11,12,4,13}), decrypt_string.decrypt(new int[]{20159,204,214}));
        map.put(decrypt_string.decrypt(new int[]{44398,26,6,28,1,26,26,2,7,0,9}), decrypt_string.decrypt(new int[]{63040,52,40,52}));
        map.put(decrypt_string.decrypt(new int[]{42236,139,149,154,149,163,157,142,147,137,146,152}), decrypt_string.decrypt(new int[]{29430,129,151}));
        map.put(decrypt_string.decrypt(new int[]{21877,2,28,19,28,42,22,26,27,27,16,22,1,16,17}), decrypt_string.decrypt(new int[]{16616,159,139}));
        map.put(decrypt_string.decrypt(new int[]{49749,51,48,52,33,32,39,48,38,10,54,58,57,57,48,54,33,60,59,50}), decrypt_string.decrypt(new int[]{11643,29,24}));
        map.put(decrypt_string.decrypt(new int[]{37337,186,188,181,181,134,184,189,189,176,173,176,182,183,184,181,134,176,183,191,182}), decrypt_string.decrypt(new int[]{2796,143,141,133}));
        map.put(decrypt_string.decrypt(new int[]{16883,144,150,159,159,172,146,151,151,154,135,154,156,157,146,159,172,154,157,149,156,172,144,156,157,157,150,144,135,150,151,172,156,157,159,138}), decrypt_string.decrypt(new int[]{37775,236,238,230,236,224}));
        map.put(decrypt_string.decrypt(new int[]{64313,85,86,90,88,77,80,86,87,102,90,86,85,85,92,90,77,80,87,94}), decrypt_string.decrypt(new int[]{36488,228,235}));
        map.put(decrypt_string.decrypt(new int[]{27843,175,161,176,156,160,172,175,175,166,160,183,170,173,164}), decrypt_string.decrypt(new int[]{44157,17,31,14}));
        map.put(decrypt_string.decrypt(new int[]{56088,104,121,123,115,121,127,125,71,113,118,126,119}), decrypt_string.decrypt(new int[]{44921,9,16}));
        map.put(decrypt_string.decrypt(new int[]{56087,103,114,101,122,126,100,100,126,120,121,100,72,116,120,123,123,114,116,99,126,121,112}), decrypt_string.decrypt(new int[]{33947,235,248}));
        map.put(decrypt_string.decrypt(new int[]{6128,131,148,155,175,156,153,131,132}), decrypt_string.decrypt(new int[]{53702,181,170}));
        map.put(decrypt_string.decrypt(new int[]{27863,164,184,180,188,178,163}), decrypt_string.decrypt(new int[]{8847,252}));
        map.put(decrypt_string.decrypt(new int[]{45003,162,175,174,165,191,162,191,178,148,167,162,172,163,191,148,168,164,167,167,174,168,191,162,165,172}), decrypt_string.decrypt(new int[]{49575,206,203,196}));
        map.put(decrypt_string.decrypt(new int[]{62316,11,28,0,51,15,3,0,0,9,15,24,5,2,11}), decrypt_string.decrypt(new int[]{53830,33,54,42,37}));
        map.put(decrypt_string.decrypt(new int[]{22846,76,91,74,76,71,97,78,81,82,87,93,71}), decrypt_string.decrypt(new int[]{26043,201,203}));
        map.put(decrypt_string.decrypt(new int[]{39382,163,191,137,166,183,164,165,191,184,177}), decrypt_string.decrypt(new int[]{13335,98,103}));
        map.put(decrypt_string.decrypt(new int[]{60356,177,173,155,167,171,168,168,161,167,176,173,170,163,155,162,171,182,155,166,182,173,160,163,161}), decrypt_string.decrypt(new int[]{57339,142,152,157,153}));
        map.put(decrypt_string.decrypt(new int[]{46104,109,113,71,125,110,125,118,108,71,107,125,118,124,113,118,127}), decrypt_string.decrypt(new int[]{37714,39,55,33}));
        map.put(decrypt_string.decrypt(new int[]{10244,113,109,91,118,101,115,91,97,114,97,106,112,91,119,97,106,96,109,106,99}), decrypt_string.decrypt(new int[]{54333,72,79,88,78}));
        map.put(decrypt_string.decrypt(new int[]{22061,78,76,78,69,72,114,78,66,67,89,95,66,65}), decrypt_string.decrypt(new int[]{47287,212,212}));
        map.put(decrypt_string.decrypt(new int[]{51365,200,192,193,204,196,214,198,202,213,192,250,196,213,204,250,206,192,220,214}), decrypt_string.decrypt(new int[]{177,220,208,218}));
        map.put(decrypt_string.decrypt(new int[]{35711,27,22,30,24,17,16,12,11,22,28,12}), decrypt_string.decrypt(new int[]{396,232}));
        map.put(decrypt_string.decrypt(new int[]{21808,81,69,68,95,111,89,94,81,64,64,111,83,95,92,92,85,83,68,89,94,87}), decrypt_string.decrypt(new int[]{16105,136,128,138}));
        map.put(decrypt_string.decrypt(new int[]{30782,95,74,74,76,87,92,75,74,87,81,80}), decrypt_string.decrypt(new int[]{48276,245,224}));
        map.put(decrypt_string.decrypt(new int[]{47502,235,233,252,235,253,253}), decrypt_string.decrypt(new int[]{60683,110,108}));
        map.put(decrypt_string.decrypt(new int[]{38475,56,63,42,57,63,62,59,20,62,59,47,42,63,46}), decrypt_string.decrypt(new int[]{50884,183,177}));
        map.put(decrypt_string.decrypt(new int[]{44117,38,38,57,10,37,60,59,59,60,59,50}), decrypt_string.decrypt(new int[]{33726,205,206}));
    }

    public String mapName(final String originalName) {
        // containsKey is checked first so that a name with no entry falls through as the same
        // string instance instead of becoming null. Each call therefore makes up to two hash
        // lookups on the same key.
        return map.containsKey(originalName) ? map.get(originalName) : originalName;
    }
}
