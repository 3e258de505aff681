/*
 * A single Mapper whose caseId selects one of many small functions: unwrapping a context or a
 * dispatcher, formatting bytes, pairs or entries as text, three canvas drawing routines, a JSON
 * element descriptor, navigation popUpTo options, building view models from extras, and steps for
 * walking destination hierarchies. Some cases create further Sink2 instances, so cases 12, 13 and
 * 16 depend on cases 14, 15 and 17 to configure their popUpTo builders.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.navigation.NavOptionsBuilder as NavController
import androidx.navigation.PopUpToBuilder
import kotlin.Pair
import org.fentatro.app.MeshService

class Sink2(val caseId: Int) : Mapper {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
        0 -> {
            // Returns the base of a ContextWrapper and null for any other Context, unwrapping one
            // level per call.
            val it: Context = p1 as Context
            if (it is ContextWrapper) it.getBaseContext() else null
        }
        // Gives two lowercase hex digits per byte, for example 10 gives 0a and -1 gives ff,
        // because the Java formatter treats a negative Byte as unsigned for %x.
        1 -> "%02x".format(p1 as Byte)
        2 -> "%02x".format(p1 as Byte)
        3 -> {
            val it: Element = p1 as Element
            if (it is AbstractDispatcher) it else null
        }
        4 -> {
            val canvas: DrawContextInfo = p1 as DrawContextInfo
            // packedSize holds the width as float bits in its high 32 bits and the height in its
            // low 32; centers are packed the same way, with x high and y low.
            val octRadius: Float = canvas.toPx(684)
            val centerX: Float = Float.fromBits((canvas.packedSize() shr 32).toInt()) / 2.0f
            val height: Float = Float.fromBits((canvas.packedSize() and 0xffffffffL).toInt())
            // centerY sits at the height plus toPx(233), raised by half of octRadius.
            val centerY: Float = canvas.toPx(233) + height - octRadius / 2.0f
            val center: Long = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
            // oct is cos 64°, about 0.44; it flattens the drawing vertically, as the spokes show
            // by scaling only their y offset by it.
            val oct: Float = kotlin.math.cos(Math.toRadians(64.0)).toFloat()
            // scale converts the design units used below into pixels, so that a span of 240 units
            // equals octRadius.
            val scale: Float = octRadius / 240.0f
            // Draws four nested octagons at sizes 100, 75, 50 and 25, each passed a smaller value,
            // from 0.3 down to 0.18.
            OctagonDrawing.drawOctagonPath(canvas, scale, center, oct, 100.0f, 0.3f)
            OctagonDrawing.drawOctagonPath(canvas, scale, center, oct, 75.0f, 0.26f)
            OctagonDrawing.drawOctagonPath(canvas, scale, center, oct, 50.0f, 0.22f)
            OctagonDrawing.drawOctagonPath(canvas, scale, center, oct, 25.0f, 0.18f)
            // Sixteen spokes, PI/8 apart, run from the center to a point 100 units out; at n = 4
            // the angle is PI/2, so x stays the same and y grows by 100 * scale * oct.
            for (n in 0 until 16) {
                val angle: Double = n * kotlin.math.PI / 8
                val spokeColor: Long = PackedColor.withAlpha(ThemeColors.accent, 0.15f)
                val startX: Float = Float.fromBits((center shr 32).toInt())
                val cos: Double = kotlin.math.cos(angle)
                val length: Double = 100.0
                val factor: Double = scale.toDouble()
                val endY: Float = Float.fromBits((center and 0xffffffffL).toInt()) +
                        (kotlin.math.sin(angle) * length * factor * oct).toFloat()
                DrawContextInfo.drawLineDefault(canvas, spokeColor, center,
                    ((startX + (cos * length * factor).toFloat()).toRawBits().toLong() shl 32)
                            or (endY.toRawBits().toLong() and 0xffffffffL),
                    scale * 0.6f, 496)
            }
            val leadInColor: Long = ThemeColors.leadIn
            // Gradient stops over the lead-in color: alpha 0.72 at the start, dropping to 0.4 at
            // 0.55, then 0.86 from 0.92 to the end.
            val stops: Array<Pair<Float, PackedColor>> = arrayOf(
                Pair(0.0f, PackedColor(PackedColor.withAlpha(leadInColor, 0.72f))),
                Pair(0.55f, PackedColor(PackedColor.withAlpha(leadInColor, 0.4f))),
                Pair(0.92f, PackedColor(PackedColor.withAlpha(leadInColor, 0.86f))),
                Pair(1.0f, PackedColor(PackedColor.withAlpha(leadInColor, 0.86f))))
            DrawContextInfo.drawRectDefault(canvas, Brushes.fromStops(stops), 0L, 0L, 0.0f, null, 126)
            Unit
        }
        5 -> {
            val e: Pair<*, *> = p1 as Pair<*, *>
            val first: Any? = e.first
            val second: Any? = e.second
            "$first->$second"
        }
        6 -> {
            val scope: DrawContextInfo = p1 as DrawContextInfo
            // Draws a line of width 1 across the full width, half a pixel above the bottom edge,
            // so a stroke centered there covers the last pixel row.
            val y: Float = Float.fromBits((scope.packedSize() and 0xffffffffL).toInt()) - 0.5f
            DrawContextInfo.drawLineDefault(scope, PackedColor.withAlpha(ThemeColors.outline, 0.12f),
                (0.0f.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL),
                (Float.fromBits((scope.packedSize() shr 32).toInt()).toRawBits().toLong() shl 32)
                        or (y.toRawBits().toLong() and 0xffffffffL),
                1.0f, 496)
            Unit
        }
        7 -> {
            val e: Map.Entry<*, *> = p1 as Map.Entry<*, *>
            "${e.key}:${e.value}"
        }
        8 -> "%02x".format(p1 as Byte)
        9 -> {
            val builder: SerialDescriptorBuilder = p1 as SerialDescriptorBuilder
            // Adds five named elements, each given a DeferredDescriptor over JsonDescriptorLambda
            // cases 2 to 6.
            SerialDescriptorBuilder.element(builder, "JsonPrimitive", DeferredDescriptor(JsonDescriptorLambda(2)))
            SerialDescriptorBuilder.element(builder, "JsonNull", DeferredDescriptor(JsonDescriptorLambda(3)))
            SerialDescriptorBuilder.element(builder, "JsonLiteral", DeferredDescriptor(JsonDescriptorLambda(4)))
            SerialDescriptorBuilder.element(builder, "JsonObject", DeferredDescriptor(JsonDescriptorLambda(5)))
            SerialDescriptorBuilder.element(builder, "JsonArray", DeferredDescriptor(JsonDescriptorLambda(6)))
            Unit
        }
        10 -> {
            val entry: Map.Entry<*, *> = p1 as Map.Entry<*, *>
            val k: String = entry.key as String
            val v: JsonNode = entry.value as JsonNode
            val builder: StringBuilder = StringBuilder()
            // Produces the key, then ':', then the value's string form; the key goes through
            // JsonStrings.appendQuoted.
            JsonStrings.appendQuoted(builder, k)
            builder.append(':').append(v).toString()
        }
        11 -> {
            val canvas: DrawContextInfo = p1 as DrawContextInfo
            val cx: Float = Float.fromBits((canvas.packedSize() shr 32).toInt()) / 2.0f
            val cy: Float = Float.fromBits((canvas.packedSize() and 0xffffffffL).toInt()) / 2.0f
            val cxBits: Long = cx.toRawBits().toLong()
            val center: Long = (cy.toRawBits().toLong() and 0xffffffffL) or (cxBits shl 32)
            // The outer ring radius is 92% of half the smaller side; on a 200 by 100 canvas it is
            // 46.
            val radius: Float = SizeValue.minDimension(canvas.packedSize()) / 2.0f * 0.92f
            var i: Int = 3
            // Rings are drawn from the outermost (i = 3, full radius) to the innermost (i = 1, a
            // third of it), and the last argument rises through 0.40, 0.62 and 0.84.
            while (i > 0) {
                RingDrawing.drawRing(canvas, RingDrawing.ringAt(center, i / 3.0f * radius), ThemeColors.accent,
                    1.6f, 0.18f + (4 - i) * 0.22f)
                i--
            }
            DrawContextInfo.drawCircleDefault(canvas, ThemeColors.accent, radius * 0.13f, center, null, 120)
            Unit
        }
        12 -> {
            val options: NavController = p1 as NavController
            // Pops up to destination id 0; case 14 makes that pop inclusive.
            options.popUpTo(0, Sink2(14))
            Unit
        }
        13 -> {
            val options: NavController = p1 as NavController
            options.popUpTo(0, Sink2(15))
            Unit
        }
        14 -> {
            val popUpTo: PopUpToBuilder = p1 as PopUpToBuilder
            popUpTo.inclusive = true
            Unit
        }
        15 -> {
            val popUpTo: PopUpToBuilder = p1 as PopUpToBuilder
            popUpTo.inclusive = true
            Unit
        }
        16 -> {
            (p1 as NavController).popUpTo(0, Sink2(17))
            Unit
        }
        17 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }
        18 -> {
            val fa: AffiliationEvent = p1 as AffiliationEvent
            val serviceState: Int = MeshService.serviceState
            val registryState: RegistryState = MemberRegistry.current
            val id: Int? = fa.id
            // A present id records MEMBER with that id; a null id records FOREIGN with null.
            MemberRegistry.update(if (id != null) Membership.MEMBER else Membership.FOREIGN, id)
            Unit
        }
        19 -> {
            val extras: ViewModelExtras = p1 as ViewModelExtras
            HandleViewModel(ArraysUtil.savedStateHandle(extras))
        }
        20 -> {
            val extras: ViewModelExtras = p1 as ViewModelExtras
            HandleModel(ArraysUtil.savedStateHandle(extras))
        }
        21 -> {
            val it: Context = p1 as Context
            if (it is ContextWrapper) it.getBaseContext() else null
        }
        22 -> {
            val destination: Destination = p1 as Destination
            val parent: NavGraphNode? = destination.parent
            // Returns the parent only when this destination is the parent's start destination, and
            // null otherwise.
            if (parent != null && parent.startInfo.startId == destination.info.id) parent else null
        }
        23 -> {
            val destination: Destination = p1 as Destination
            val parent: NavGraphNode? = destination.parent
            if (parent != null && parent.startInfo.startId == destination.info.id) parent else null
        }
        24 -> {
            val it: Destination = p1 as Destination
            it.info.id
        }
        25 -> {
            p1 as ViewModelExtras
            EmptyViewModel()
        }
        26 -> {
            val it: Destination = p1 as Destination
            it.parent
        }
        27 -> {
            val it: Destination = p1 as Destination
            if (it is NavGraphNode) {
                val start = it.startInfo
                // For a graph, looks up its start destination by startId; any other destination
                // yields null.
                start.findNode(start.startId)
            } else null
        }
        28 -> {
            (p1 as NavEntry).entryId
        }
        else -> {
            val destination: ComposeDestination = ((p1 as EntryHolder).current() as NavEntry).destination as ComposeDestination
            val baseId: Int = Destination.baseId
            // walks the destination hierarchy without taking a value from any entry
            val iterator = DestinationHierarchy.of(destination).iterator()
            while (iterator.hasNext()) {
                val cx: Destination = iterator.next() as Destination
                if (cx is ComposeDestination) {
                    continue
                }
                if (cx is AltDestination) {
                    continue
                }
            }
            null
        }
        }
    }
}
