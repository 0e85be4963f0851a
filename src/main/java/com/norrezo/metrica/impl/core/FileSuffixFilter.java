/*
 * Accepts only file names that end with one fixed suffix, the string returned by
 * decrypt_string.decrypt, for use with File.list or File.listFiles.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import java.io.File;
import java.io.FilenameFilter;

class FileSuffixFilter implements FilenameFilter {

    FileSuffixFilter(SuffixOwner suffixOwner) {
    }

    @Override
    public boolean accept(File file, String name) {
        return name.endsWith(decrypt_string.decrypt(new int[]{59477,123,49,56,37}));
    }
}
