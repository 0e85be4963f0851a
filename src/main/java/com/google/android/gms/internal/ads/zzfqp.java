package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.net.URLConnection;

/** Opens a connection to a url the implementer holds (zzcfj follows its redirects first). */
public interface zzfqp {
    URLConnection zza() throws IOException;
}
