/*
 * Holds a mutable list of Ability items; getAbilities returns null until setAbilities runs.
 */
package com.pelromex.deerwar.widget.entity;

import java.util.List;

public class RoseChartEntity {

    private List<Ability> Abilities;

    public List<Ability> getAbilities() {
        return Abilities;
    }

    public void setAbilities(List<Ability> abilities) {
        Abilities = abilities;
    }
}
