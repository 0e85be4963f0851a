/*
 * Combines a list of ValidationResults into one: success when every result is valid, an empty list
 * included, otherwise a failure whose description joins the invalid results' descriptions in input
 * order with a fixed separator.
 */
package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

import com.common.decrypt_string;

import java.util.LinkedList;
import java.util.List;

public class StringListJoiner implements Transformer3 {
    @Override
    public ValidationResult transform(Object input) {
        // Unchecked casts: a non-list input or a non-ValidationResult element throws
        // ClassCastException.
        List list = (List) input;
        boolean allValid = true;
        LinkedList linkedList = new LinkedList();
        for (ValidationResult result : (List<ValidationResult>) list) {
            if (!result.isValid()) {
                linkedList.add(result.getDescription());
                allValid = false;
            }
        }
        if (allValid) {
            return ValidationResult.success(this);
        }
        return ValidationResult.failure(this, TextUtils.join(decrypt_string.decrypt(new int[]{26671, 3, 15}), linkedList));
    }
}
