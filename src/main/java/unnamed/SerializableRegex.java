/*
 * Holds a compiled Pattern and offers two ways to match it. matchEntire succeeds only when the
 * whole input matches. find looks for the first match starting from index 0. Both return a
 * RegexMatch holding the matcher and the input, or null when nothing matches. toString gives back
 * the pattern text.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SerializableRegex implements Serializable
{
	public final Pattern pattern;
	public SerializableRegex(String pat)
	{
		Checks.checkNotNullParameter(pat, "pattern");
		Pattern compile = Pattern.compile(pat);
		Checks.checkNotNullExpressionValue(compile, "compile(...)");
		this.pattern = compile; 
	}
	public SerializableRegex(String pat, int option)
	{
		Checks.checkNotNullParameter(pat, "pattern");
		// 66 = CASE_INSENSITIVE | UNICODE_CASE
		Pattern compile = Pattern.compile(pat, 66);
		Checks.checkNotNullExpressionValue(compile, "compile(...)");
		this.pattern = compile;
	}

	public final RegexMatch matchEntire(String pat)
	{
		Checks.checkNotNullParameter(pat, "input");
		Matcher matcher = this.pattern.matcher(pat);
		Checks.checkNotNullExpressionValue(matcher, "matcher(...)");
		// matches() needs the entire input; pattern "ab" against "abc" gives null.
		if (!matcher.matches()) {
			return null;
		}
		return new RegexMatch(matcher, pat);
	}
	public static RegexMatch find(SerializableRegex re, String inp)
	{
		// Only null-checks the regex before use.
		re.getClass();
		Checks.checkNotNullParameter(inp, "input");
		Matcher matcher = re.pattern.matcher(inp);
		Checks.checkNotNullExpressionValue(matcher, "matcher(...)");
		// find(0) resets the matcher and searches from the start of the input.
		if (!matcher.find(0)) {
			return null;
		}
		return new RegexMatch(matcher, inp);
	}

	@Override public final String toString()
	{
		String pat = this.pattern.toString();
		Checks.checkNotNullExpressionValue(pat, "toString(...)");
		return pat;
	}
}
