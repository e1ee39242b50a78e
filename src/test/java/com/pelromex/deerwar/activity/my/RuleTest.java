/*
 * Drives the rules menu of RuleActivity: each step clicks one menu row, follows the activity that
 * row starts, and gathers every text in that page's window to check which string resources it
 * shows. The revision log page must hold an exact number of texts, and the formula page must put
 * the prompt right after the third formula title. The other pages only need their strings to be
 * present.
 */
package com.pelromex.deerwar.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.ServerBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Game rules: the menu and its five static pages. */
@RunWith(RobolectricTestRunner.class)
public class RuleTest extends ServerBase {

    /**
     * Clicks a row on the menu activity, which stays open, and returns all texts of the page it
     * started. The same menu object can then serve the next row.
     */
    private List<String> page(Activity rules, int row) {
        rules.findViewById(row).performClick();
        Activity page = followNext(rules);
        return texts(page.getWindow().getDecorView());
    }

    @Test
    public void rulesMenuAndPages() {
        Activity rules = start(RuleActivity.class, new Intent(app(), RuleActivity.class));
        List<String> guide = page(rules, R.id.l1);
        assertTrue(guide.containsAll(List.of(app().getString(R.string.rule_5), app().getString(R.string.desc_1), app().getString(R.string.desc_5))));
        List<String> sports = page(rules, R.id.l3);
        assertTrue(sports.containsAll(List.of(app().getString(R.string.my_sports_rules), app().getString(R.string.rule_c_7), app().getString(R.string.desc_c_7))));
        List<String> log = page(rules, R.id.l4);
        assertTrue(log.containsAll(List.of(app().getString(R.string.my_revision_log), app().getString(R.string.desc_t_3))));
        // The revision log page must hold exactly 8 texts (2 + 2 * 3), so any extra or missing
        // label fails, not just a missing one.
        assertEquals(2 + 2 * 3, log.size());

        List<String> formula = page(rules, R.id.l2);
        String third = String.format(app().getString(R.string.formula_title), app().getString(R.string.title_3));
        assertTrue(formula.containsAll(List.of(third, app().getString(R.string.prompt_text), app().getString(R.string.item6_4))));
        // Adjacency check: if the formatted third title sits at index 4, the prompt text must sit
        // at index 5.
        assertEquals(formula.indexOf(third) + 1, formula.indexOf(app().getString(R.string.prompt_text)));

        List<String> special = page(rules, R.id.l5);
        assertTrue(special.containsAll(List.of(app().getString(R.string.special_title_1), app().getString(R.string.special_content_3))));
    }
}
