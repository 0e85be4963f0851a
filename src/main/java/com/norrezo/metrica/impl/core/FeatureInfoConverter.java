/*
 * Turns an Android FeatureInfo into a NamedLimit. A named feature goes to the subclass's
 * convertInner: VersionedConverter keeps info.version and UnversionedConverter uses -1. An unnamed
 * entry with a nonzero reqGlEsVersion becomes a NamedLimit with a fixed name and the GL ES version
 * as its value.
 */
package com.norrezo.metrica.impl.core;

import android.content.pm.FeatureInfo;

import com.common.decrypt_string;

public abstract class FeatureInfoConverter {

    public NamedLimit convert( FeatureInfo info) {
        if (info.name != null) {
            return this.convertInner(info);
        } else if (info.reqGlEsVersion != 0) {
            boolean isRequired = this.isRequired(info);
            String name = decrypt_string.decrypt(new int[]{26835, 188, 163, 182, 189, 148, 191, 149, 182, 178, 167, 166, 161, 182});
            return new NamedLimit(name, info.reqGlEsVersion, isRequired);
        } else {
            // An unnamed entry with a GL ES version of 0 also reaches convertInner, which then
            // passes a null name.
            return this.convertInner(info);
        }
    }

    protected abstract NamedLimit convertInner( FeatureInfo info);

     boolean isRequired( FeatureInfo info) {
        // Bit 1 is FeatureInfo.FLAG_REQUIRED.
        return (info.flags & 1) != 0;
    }

    public static class VersionedConverter extends FeatureInfoConverter {
        @Override
        public  NamedLimit convertInner( FeatureInfo info) {
            return new NamedLimit(info.name, info.version, this.isRequired(info));
        }
    }

    public static class UnversionedConverter extends FeatureInfoConverter {
        @Override
        public  NamedLimit convertInner( FeatureInfo info) {
            return new NamedLimit(info.name, -1, this.isRequired(info));
        }
    }
}
