package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

/** Whether motion is reduced (system animations off): the flag the app root provides. */
val LocalReduceMotion: ProvidableCompositionLocal<Boolean> = MotionLocals.reduceMotion
