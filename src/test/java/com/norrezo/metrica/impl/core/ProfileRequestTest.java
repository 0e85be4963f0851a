/*
 * Exercises DoubleAttribute and ReportingRequest against Update, a test double that is both the
 * request processed and the chain context handed to ChainHandler. Update keeps attribute states in
 * a map keyed by type id followed by name. It also records every state that reaches its handle
 * method, so a test can check what was stored and whether the chain reached its last step at all.
 * The three tests cover three cases: writing into a fresh state, replacing a current state only
 * once its needsUpdate flag is set, and dropping anything whose name the validator rejects.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * A profile update's attribute changes through the request chain, called as an owner would call
 * them (nothing in the tree builds an update or a chain yet): the update keeps each attribute's
 * state by type and name, the last step stores what the dispatcher hands it.
 */
public class ProfileRequestTest {

    /** The update being built, and the last step storing each state handed to it. */
    private static final class Update implements Request2, ChainContext {
        /**
         * The key is the type id joined to the name, so type 1 and "weight" give "1weight".
         * getState and handle must build it the same way, and the test that seeds "1weight" by
         * hand relies on that.
         */
        final Map<String, BaseStateProcessor.ResultState> states = new HashMap<>();
        /**
         * Every state handed to handle, null included, in call order; an empty list means no
         * request reached the chain's last step.
         */
        final List<BaseStateProcessor.ResultState> handed = new ArrayList<>();

        @Override
        public BaseStateProcessor.ResultState getState(int id, String name) {
            return states.get(id + name);
        }

        @Override
        public BaseStateProcessor.ResultState handle(Request2 request, BaseStateProcessor.ResultState state) {
            handed.add(state);
            // A null state is recorded in handed but not stored, since it has no type or name to
            // key it by.
            if (state != null) {
                states.put(state.type + state.name, state);
            }
            return state;
        }
    }

    /**
     * Fails only an empty name; any other string passes.
     */
    private static final Validator<String> NAMES = new Validator<String>() {
        @Override
        public ValidationResult validate(String name) {
            return name.isEmpty() ? ValidationResult.failure(this, "empty") : ValidationResult.success(this);
        }
    };

    @Test
    public void doubleAttributeIsWrittenIntoAFreshStateOfTheUpdate() {
        Update update = new Update();

        // The same Update serves as the chain's context and as the request being processed, so the
        // state the chain builds lands in its map.
        new DoubleAttribute("weight", 4.5, NAMES, new ChainHandler(update)).process(update);

        // The attribute's state is looked up under type id 1 and its name.
        BaseStateProcessor.ResultState state = update.getState(1, "weight");
        assertEquals(4.5, state.holder.value, 0.0);
        assertTrue(state.flags.updated);
    }

    @Test
    public void aCurrentStateIsReplacedOnlyWhenItNeedsAnUpdate() {
        Update update = new Update();
        // Seeded state with value 1.0 and needsUpdate left unset, so it counts as current.
        BaseStateProcessor.ResultState kept = new BaseStateProcessor.ResultState(1, "weight");
        kept.holder.value = 1.0;
        update.states.put("1weight", kept);

        // Because the seeded state does not need an update, 2.0 is not written: the same object
        // stays in the map, its value stays 1.0 and nothing reaches handle.
        new DoubleAttribute("weight", 2.0, NAMES, new ChainHandler(update)).process(update);
        assertSame(kept, update.getState(1, "weight"));
        assertEquals(1.0, kept.holder.value, 0.0);
        assertTrue(update.handed.isEmpty());

        // Once flagged, the next attribute builds a new state holding 3.0 and replaces the map
        // entry. The old object still holds 1.0, which shows the value went into a fresh state
        // rather than the current one.
        kept.flags.needsUpdate = true;
        new DoubleAttribute("weight", 3.0, NAMES, new ChainHandler(update)).process(update);
        BaseStateProcessor.ResultState fresh = update.getState(1, "weight");
        assertEquals(3.0, fresh.holder.value, 0.0);
        assertFalse(fresh.flags.needsUpdate);
        assertEquals(1.0, kept.holder.value, 0.0);
    }

    @Test
    public void invalidNamesAreDroppedAndAPlainRequestHandsOnNoState() {
        Update update = new Update();

        // An empty name fails the validator, so neither the attribute nor the plain request hands
        // anything on.
        new DoubleAttribute("", 2.0, NAMES, new ChainHandler(update)).process(update);
        new ReportingRequest(1, "", NAMES, update).process(update);
        assertTrue(update.handed.isEmpty());

        // A plain request with a valid name reaches the last step but carries no state, so exactly
        // one null is handed.
        new ReportingRequest(1, "weight", NAMES, update).process(update);
        assertEquals(1, update.handed.size());
        assertNull(update.handed.get(0));
    }
}
