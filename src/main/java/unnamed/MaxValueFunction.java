/*
 * Scans the candidates held by the wrapper and returns, as a Float, the largest magnitude value
 * (case 0) or the largest rate (any other case), or 0 when the list is empty. Both branches use
 * the same linear search: start from the first element, walk indices 1 through the last index, and
 * keep the element whose value is strictly greater.
 */
package unnamed;

import java.util.ArrayList;

// Function implementation class.
public final class MaxValueFunction extends LambdaBase implements EpochClock {
    // 0 = largest magnitude, otherwise largest rate.
    public final int caseId;

    /**
     * Its items are cast to ArrayList and each element to Candidate on every invoke.
     */
    public final ListHolder wrapper;

    public MaxValueFunction(ListHolder wrapper, int caseId) {
        super(0);
        this.caseId = caseId;
        this.wrapper = wrapper;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.caseId) {
            case 0:
                ArrayList list = (ArrayList) this.wrapper.items;
                if (list.isEmpty()) {
                    obj = null;
                } else {
                    obj = list.get(0);
                    float maxVal = ((Candidate) obj).sample.magnitude.value();
                    // The loop runs only when there are at least two elements; with one element,
                    // that element is the result.
                    int lastIdx = SizeUtils.lastIndex(list);
                    if (1 <= lastIdx) {
                        int index = 1;
                        while (true) {
                            Object current = list.get(index);
                            float currentVal = ((Candidate) current).sample.magnitude.value();
                            // The strict comparison means ties keep the earlier element: for
                            // values 2, 5, 5 the candidate at index 1 wins. Float.compare also
                            // ranks NaN above every other value, so a NaN would be selected.
                            if (Float.compare(maxVal, currentVal) < 0) {
                                obj = current;
                                maxVal = currentVal;
                            }
                            if (index == lastIdx) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                Candidate maxCandidate = (Candidate) obj;
                // Re-reads the value from the winning candidate. An empty list yields 0.0f, which
                // looks the same as a real maximum of zero.
                return maxCandidate != null ? Float.valueOf(maxCandidate.sample.magnitude.value()) : Float.valueOf(0.0f);
            default:
                ArrayList list2 = (ArrayList) this.wrapper.items;
                if (list2.isEmpty()) {
                    obj = null;
                } else {
                    obj = list2.get(0);
                    float maxVal = ((Candidate) obj).sample.rate();
                    int lastIdx = SizeUtils.lastIndex(list2);
                    if (1 <= lastIdx) {
                        int index = 1;
                        while (true) {
                            Object current = list2.get(index);
                            float currentVal = ((Candidate) current).sample.rate();
                            if (Float.compare(maxVal, currentVal) < 0) {
                                obj = current;
                                maxVal = currentVal;
                            }
                            if (index == lastIdx) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                Candidate maxCandidate2 = (Candidate) obj;
                return maxCandidate2 != null ? Float.valueOf(maxCandidate2.sample.rate()) : Float.valueOf(0.0f);
        }
    }
}
