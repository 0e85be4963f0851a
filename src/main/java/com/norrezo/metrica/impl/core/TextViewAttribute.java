/*
 * Names Filter of TextView as its own type and adds no members.
 */
package com.norrezo.metrica.impl.core;

import android.widget.TextView;

public interface TextViewAttribute extends Filter<TextView> {
}
