/*
 * Exposes a progress value, an active flag and a radius through read-only getters.
 */
package unnamed;

public interface ProgressMetrics
{
    float getProgress();
    
    boolean isActive();
    
    float getRadius();
}
