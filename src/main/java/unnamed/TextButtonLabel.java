/*
 * Button content that draws a fixed string in a fixed colour with the theme's bodyLarge text
 * style, and skips its work when the composer reports nothing to redo.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;

public final class TextButtonLabel implements ComposableFunction3 {
    public final String text$inlined;
    public final long textColor$inlined;

    public TextButtonLabel(final String text$inlined, final long textColor$inlined) {
       this.text$inlined = text$inlined;
       this.textColor$inlined = textColor$inlined;
    }
 
    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
       ButtonScope $this$TextButton = (ButtonScope)scopeArg;
       Composer $composer = (Composer)composerArg;
       int $changed = (Integer)changedArg;
       // Throws if the button scope passed in is null, before anything is composed.
       Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
       // Skips only when bit 16 is set and the force bit 1 is clear: changed 16 skips, while 17
       // and 0 both run.
       if ($composer.shouldExecute((((Number)$changed).intValue() & 17) != 16, ((Number)$changed).intValue() & 1)) {
          if (ComposerKt.isTraceInProgress()) {
             ComposerKt.traceEventStart(2048973566, ((Number)$changed).intValue(), -1, "org.fentatro.app.ui.rez.RezDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RezDialog.kt:135)");
          }
 
          if (ComposerKt.isTraceInProgress()) {
             ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
          }
 
          // Typography comes from the theme composition local; the inner trace pair marks that
          // read only while tracing is on.
          MaterialThemeValues typography = (MaterialThemeValues)$composer.consume(ThemeLocals.LOCAL_TYPOGRAPHY);
          if (ComposerKt.isTraceInProgress()) {
             ComposerKt.traceEventEnd();
          }
 
          TextStyle bodyLarge = typography.bodyLarge;
          // Passes a null modifier, so only the text, the colour and the style are given
          // explicitly.
          TextKt.Text(this.text$inlined, null, this.textColor$inlined, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyLarge, $composer, 0, 0, 65530);
          if (ComposerKt.isTraceInProgress()) {
             ComposerKt.traceEventEnd();
          }
       } else {
          // Nothing is redrawn; the composer keeps the previously composed text.
          $composer.skipToGroupEnd();
       }
 
       return Unit.INSTANCE;
    }
 }
