package com.torvotro.miterix.sdk.click;

import java.util.ArrayList;
import java.util.List;

/**
 * What following a click URL gave: the redirects passed and the final page's content.
 */
public class ClickResult {
    public final List<String> errors = new ArrayList<>();
    public String content;
}
