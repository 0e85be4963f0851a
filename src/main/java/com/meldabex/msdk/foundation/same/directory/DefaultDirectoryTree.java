/*
 * Describes the fixed cache directory layout as a list of top-level nodes under the root, some
 * with children of their own. Each node pairs a CacheDirs type with a folder name produced at run
 * time by decrypt_string.decrypt. DirectoryManager later creates the folders in list order and
 * looks them up by type.
 */
package com.meldabex.msdk.foundation.same.directory;

import com.common.decrypt_string;

import java.util.ArrayList;
import java.util.List;

public final class DefaultDirectoryTree extends DirectoryTree {
    @Override
    protected final List<DirectoryNode> buildChildren() {
        ArrayList arrayList = new ArrayList();
        addNode(arrayList, CacheDirs.FIRST_DIR, decrypt_string.decrypt(new int[]{47648, 77, 66, 15, 82, 69, 83}));
        DirectoryNode addNode2 = addNode(arrayList, CacheDirs.SECOND_DIR, decrypt_string.decrypt(new int[]{2565, 104, 103, 42, 119, 96, 118, 42, 72, 106, 115, 108, 96, 118}));
        // addChild links the new node to addNode2 as its parent, so its folder is created inside
        // the SECOND_DIR folder.
        addNode2.addChild(CacheDirs.SECOND_DIR_CHILD, decrypt_string.decrypt(new int[]{54312, 69, 74, 7, 90, 77, 91, 7, 6, 101, 106, 90, 65, 76, 79, 77, 119, 126, 107}));
        DirectoryNode addNode3 = addNode(arrayList, CacheDirs.THIRD_DIR, decrypt_string.decrypt(new int[]{38957, 64, 79, 2, 95, 72, 94, 2, 3, 64, 79, 95, 68, 73, 74, 72, 26, 29, 29}));
        // THIRD_DIR gets six children here; each is created inside the THIRD_DIR folder, which
        // must therefore be made first.
        addNode3.addChild(CacheDirs.THIRD_DIR_FIRST_CHILD, decrypt_string.decrypt(new int[]{62614, 251, 244, 185, 228, 243, 229, 185, 255, 251, 241}));
        addNode3.addChild(CacheDirs.THIRD_DIR_SECOND_CHILD, decrypt_string.decrypt(new int[]{38245, 8, 7, 74, 23, 0, 22, 74, 21, 12, 6, 4, 22, 22, 10}));
        addNode3.addChild(CacheDirs.THIRD_DIR_THIRD_CHILD, decrypt_string.decrypt(new int[]{15763, 254, 241, 188, 225, 246, 224, 188, 225, 246, 224}));
        addNode3.addChild(CacheDirs.THIRD_DIR_FOURTH_CHILD, decrypt_string.decrypt(new int[]{62459, 150, 153, 212, 137, 158, 136, 212, 147, 143, 150, 151}));
        addNode3.addChild(CacheDirs.THIRD_DIR_FIFTH_CHILD, decrypt_string.decrypt(new int[]{62662, 171, 164, 233, 180, 163, 181, 233, 190, 171, 170}));
        addNode3.addChild(CacheDirs.THIRD_DIR_SIXTH_CHILD, decrypt_string.decrypt(new int[]{25881, 116, 123, 54, 122, 118, 119, 127, 112, 126}));
        CacheDirs cacheDirs = CacheDirs.FOURTH_DIR;
        String decrypt = decrypt_string.decrypt(new int[]{49924, 105, 102, 43, 107, 112, 108, 97, 118});
        addNode(arrayList, cacheDirs, decrypt);
        addNode(arrayList, CacheDirs.FIFTH_DIR, decrypt_string.decrypt(new int[]{28948, 121, 118, 59, 119, 102, 117, 103, 124, 125, 122, 114, 123}));
        addNode(arrayList, cacheDirs, decrypt);
        return arrayList;
    }

    public DefaultDirectoryTree(String str) {
        super(str);
    }
}
