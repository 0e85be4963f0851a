package com.hihonor.gamecenter.fallback.core.dialog.business;

import sgcgc2.s_c_hn9gc;
import sgcgc2.sgc2.s49gmc.s_c_620hnr;
import sgcgc2.sgc2.shngc.s_c_27hnr;

/**
 * What the exit dialog's companion-app prompt does when it closes without a choice: nothing.
 */
public final class ExitDialog$DialogOption extends s_c_27hnr<s_c_hn9gc> implements s_c_620hnr<s_c_hn9gc> {
    public static final ExitDialog$DialogOption INSTANCE = new ExitDialog$DialogOption();

    ExitDialog$DialogOption() {
        super(0);
    }

    @Override
    public s_c_hn9gc invoke() {
        return s_c_hn9gc.a;
    }
}
