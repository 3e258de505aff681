package unnamed;

import java.util.regex.Matcher;

/** A match of a regex in an input (kotlin's MatcherMatchResult). */
public final class RegexMatch {
    /**
     * Both are stored as given; nothing is matched or copied here.
     */
    public final Matcher matcher;
    public final String input;

    public RegexMatch(Matcher matcher, String input) {
        this.matcher = matcher;
        this.input = input;
    }
}
