/*
 * A tracking listener type for redirects that adds nothing to BaseTrackingListener.
 */
package com.meldabex.msdk.click;

import com.meldabex.msdk.out.BaseTrackingListener;

public interface RedirectTrackingListener extends BaseTrackingListener {
}
