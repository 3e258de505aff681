package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/** Compose's font family resolver, resolving typefaces from packed style values. */
typealias FontResolverImpl = FontFamily.Resolver

/** The typeface state for a family, weight, style (0 normal, 1 italic) and synthesis (0 none, 1 weight, 2 style, 65535 all). */
fun FontFamily.Resolver.resolve(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): State<Any> =
    resolve(fontFamily, fontWeight, FontStyle(fontStyle), when (fontSynthesis) {
        // Only 0, 1 and 2 pick a single synthesis each. Every other value, 65535 included, falls
        // through to All. The fontStyle is wrapped in FontStyle without any check.
        0 -> FontSynthesis.None
        1 -> FontSynthesis.Weight
        2 -> FontSynthesis.Style
        else -> FontSynthesis.All
    })
