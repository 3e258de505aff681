/*
 * ThemeDefaults implementation that only carries the Set given at construction.
 */
package unnamed;

import java.util.Set;

public final class SetWrapper implements ThemeDefaults {
	public final Set set;

	public SetWrapper(Set set) {
		this.set = set;
	}
}
