/*
 * Holds one read-only exit dialog button: a code, its text and two colour strings, all nullable
 * and fixed at construction.
 */
package com.hihonor.gamecenter.fallback.core.bean.exit;

import org.jetbrains.annotations.Nullable;

/**
 * A button of the exit dialog: its code, text and colours.
 */
public final class ExitButtonBean {
    @Nullable
    private String code;
    @Nullable
    private String text;
    @Nullable
    private String textColor;
    @Nullable
    private String buttonColor;

    public ExitButtonBean(String code, String text, String textColor, String buttonColor) {
        this.code = code;
        this.text = text;
        this.textColor = textColor;
        this.buttonColor = buttonColor;
    }

    public final String getCode() {
        return code;
    }

    public final String getText() {
        return text;
    }

    public final String getTextColor() {
        return textColor;
    }

    public final String getButtonColor() {
        return buttonColor;
    }

    @Override
    public String toString() {
        // Prints all four fields, and ExitDataBean's own toString reaches these strings through
        // its button list.
        return "ExitButtonBean(" + code + ", " + text + ", " + textColor + ", " + buttonColor + ")";
    }
}
