/*
 * Pairs save and restore functions into three Compose Savers, one each for rectangles, sizes and
 * offsets.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

public abstract class SaverRegistry {
   public static final Saver rectSaver = SaverKt.Saver(SaveFunctions.rectSave, RestoreFunctions.rectRestore);

   public static final Saver sizeSaver = SaverKt.Saver(SaveFunctions.sizeSave, RestoreFunctions.sizeRestore);

   public static final Saver offsetSaver = SaverKt.Saver(SaveFunctions.offsetSave, RestoreFunctions.offsetRestore);
}
