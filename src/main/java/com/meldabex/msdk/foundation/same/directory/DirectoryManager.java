/*
 * Keeps one process-wide registry that maps each CacheDirs type to a real folder on disk. init
 * stores the tree once, createDirectories walks it and makes the folders, and the static lookups
 * then search the recorded entries by type. Lookups return null before init and before the wanted
 * type is recorded, and a child folder can only be made after its parent's entry exists.
 */
package com.meldabex.msdk.foundation.same.directory;

import android.util.Log;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.tools.AdIds;
import com.meldabex.msdk.foundation.tools.Logger2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DirectoryManager {
    private static DirectoryManager instance;
    private ArrayList<DirectoryEntry> entries;
    private DirectoryTree tree;

    private DirectoryManager(DirectoryTree directoryTree) {
        this.tree = directoryTree;
        this.entries = new ArrayList<>();
    }

    public static DirectoryManager getInstance() {
        synchronized (DirectoryManager.class) {
            // While no instance exists and the SdkState context is set, AdIds is initialised with
            // that context first.
            if (instance == null && SdkState.getInstance().getContext() != null) {
                AdIds.init(SdkState.getInstance().getContext());
            }
            // Returns null until init has run, logging an error in that case.
            if (instance == null) {
                Log.e(decrypt_string.decrypt(new int[]{35787, 134, 137, 185, 162, 175, 172, 174, 143, 162, 185, 134, 170, 165, 170, 172, 174, 185}), decrypt_string.decrypt(new int[]{1023, 146, 187, 150, 141, 154, 156, 139, 144, 141, 134, 178, 158, 145, 158, 152, 154, 141, 223, 194, 194, 223, 145, 138, 147, 147}));
            }
            return instance;
        }
    }

    /**
     * Does a linear search and returns the first entry whose type matches, so a type recorded more
     * than once resolves to its earliest folder. Any Throwable is logged and turned into null.
     */
    public static File getDirectory(CacheDirs cacheDirs) {
        try {
            if (!(getInstance() == null || getInstance().entries == null || getInstance().entries.size() <= 0)) {
                Iterator it = getInstance().entries.iterator();
                while (it.hasNext()) {
                    DirectoryEntry directoryEntry = (DirectoryEntry) it.next();
                    if (directoryEntry.type.equals(cacheDirs)) {
                        return directoryEntry.dir;
                    }
                }
            }
        } catch (Throwable th) {
            Logger2.error(decrypt_string.decrypt(new int[]{35528, 133, 138, 186, 161, 172, 175, 173, 140, 161, 186, 133, 169, 166, 169, 175, 173, 186}), th.getMessage(), th);
        }
        return null;
    }

    public static void init(DirectoryTree directoryTree) {
        synchronized (DirectoryManager.class) {
            // Later calls are ignored, so the first tree passed in is the one used.
            if (instance == null) {
                instance = new DirectoryManager(directoryTree);
            }
        }
    }

    public final boolean createDirectories() {
        return createDirectoryTree(this.tree.getRoot());
    }

    // The root path is used as given; every other node is created inside its parent's directory.
    private boolean createDirectoryTree(DirectoryNode directoryNode) {
        File file;
        // Depth-first: the node's own entry is added before its children are visited, because each
        // child finds its parent folder through getDirectory by the parent's type. For example, a
        // root of /cache with a child named img becomes /cache/img.
        DirectoryNode parent = directoryNode.getParent();
        if (parent == null) {
            file = new File(directoryNode.getName());
        } else {
            File directory = getDirectory(parent.getType());
            if (directory == null) {
                return false;
            }
            file = new File(directory.getAbsolutePath() + File.separator + directoryNode.getName());
        }
        // An existing folder counts as success; the walk stops at the first folder that cannot be
        // made and returns false, keeping the entries already recorded.
        if (!file.exists() && !file.mkdirs()) {
            return false;
        }
        this.entries.add(new DirectoryEntry(directoryNode.getType(), file));
        List<DirectoryNode> children = directoryNode.getChildren();
        if (children != null) {
            for (DirectoryNode directoryNode2 : children) {
                if (!createDirectoryTree(directoryNode2)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static String getDirectoryPath(CacheDirs cacheDirs) {
        File directory = getDirectory(cacheDirs);
        if (directory != null) {
            return directory.getAbsolutePath();
        }
        return null;
    }

    private static final class DirectoryEntry {
        public File dir;
        public CacheDirs type;

        public DirectoryEntry(CacheDirs cacheDirs, File file) {
            this.type = cacheDirs;
            this.dir = file;
        }
    }

    /**
     * Only looks up the recorded path; it creates no folder.
     */
    public static String createDirectories(CacheDirs a0) {
        return getDirectoryPath(a0);
    }

    /**
     * Recreates the folder if it was removed after setup, ignoring whether mkdirs succeeds, and
     * returns its path; an unknown type gives null.
     */
    public static String ensureDirectory(CacheDirs a0) {
        File dir = getDirectory(a0);
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        return getDirectoryPath(a0);
    }

    public static String getPath(CacheDirs a0) {
        return getDirectoryPath(a0);
    }
}
