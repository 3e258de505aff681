package unnamed;

import androidx.activity.result.ActivityResult;

/** An activity's result as a counter of results receives it: the real ActivityResult. */
public final class ResultEvent {
    public final ActivityResult result;

    public ResultEvent(ActivityResult result) {
        this.result = result;
    }

    /**
     * Same as the constructor; the result is kept as given.
     */
    public static ResultEvent of(ActivityResult result) {
        return new ResultEvent(result);
    }
}
