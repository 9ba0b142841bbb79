/*
 * A stateless singleton CharRuleSet that answers every character with the shared
 * CharRuleSets.DEFAULT_RULES list.
 */
package unnamed;

import java.util.List;

public final class EmptyCharRuleSet implements CharRuleSet {
    public static final CharRuleSet INSTANCE = new EmptyCharRuleSet();

    private EmptyCharRuleSet() {
    }

    @Override
    public List<CharRuleSet> getRules(char charAt) {
        return CharRuleSets.DEFAULT_RULES;
    }
}
