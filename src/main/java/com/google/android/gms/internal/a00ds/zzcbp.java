package com.google.android.gms.internal.a00ds;

public interface zzcbp {
   /**
    * Transforms the object instantiated from the module before it is returned.
    */
   Object zza(Object value);
}
