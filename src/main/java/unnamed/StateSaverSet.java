/*
 * Supplies thirty shared two-argument functions, SAVER_0 to SAVER_29, each with kind equal to its
 * number, which picks one branch of invoke. Kinds 0 to 23 take a SaverScope and a value and turn
 * the value into something storable: a number, a string, a Boolean.FALSE marker, or a list whose
 * positions hold the fields. Nested values are saved with the matching Savers or SaverRegistry
 * saver and the same scope. Kinds 24 to 29 merge a parent value with a child value. Most branches
 * return directly; those that build into arrayList break to the single return at the end.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.saveable.SaverScope;

import java.util.ArrayList;
import java.util.List;

public final class StateSaverSet extends LambdaBase implements ComposeFunction2 {
    public static final StateSaverSet SAVER_0 = new StateSaverSet(2, 0);
    public static final StateSaverSet SAVER_1 = new StateSaverSet(2, 1);
    public static final StateSaverSet SAVER_2 = new StateSaverSet(2, 2);
    public static final StateSaverSet SAVER_3 = new StateSaverSet(2, 3);
    public static final StateSaverSet SAVER_4 = new StateSaverSet(2, 4);
    public static final StateSaverSet SAVER_5 = new StateSaverSet(2, 5);
    public static final StateSaverSet SAVER_6 = new StateSaverSet(2, 6);
    public static final StateSaverSet SAVER_7 = new StateSaverSet(2, 7);
    public static final StateSaverSet SAVER_8 = new StateSaverSet(2, 8);
    public static final StateSaverSet SAVER_9 = new StateSaverSet(2, 9);
    public static final StateSaverSet SAVER_10 = new StateSaverSet(2, 10);
    public static final StateSaverSet SAVER_11 = new StateSaverSet(2, 11);
    public static final StateSaverSet SAVER_12 = new StateSaverSet(2, 12);
    public static final StateSaverSet SAVER_13 = new StateSaverSet(2, 13);
    public static final StateSaverSet SAVER_14 = new StateSaverSet(2, 14);
    public static final StateSaverSet SAVER_15 = new StateSaverSet(2, 15);
    public static final StateSaverSet SAVER_16 = new StateSaverSet(2, 16);
    public static final StateSaverSet SAVER_17 = new StateSaverSet(2, 17);
    public static final StateSaverSet SAVER_18 = new StateSaverSet(2, 18);
    public static final StateSaverSet SAVER_19 = new StateSaverSet(2, 19);
    public static final StateSaverSet SAVER_20 = new StateSaverSet(2, 20);
    public static final StateSaverSet SAVER_21 = new StateSaverSet(2, 21);
    public static final StateSaverSet SAVER_22 = new StateSaverSet(2, 22);
    public static final StateSaverSet SAVER_23 = new StateSaverSet(2, 23);
    public static final StateSaverSet SAVER_24 = new StateSaverSet(2, 24);
    public static final StateSaverSet SAVER_25 = new StateSaverSet(2, 25);
    public static final StateSaverSet SAVER_26 = new StateSaverSet(2, 26);
    public static final StateSaverSet SAVER_27 = new StateSaverSet(2, 27);
    public static final StateSaverSet SAVER_28 = new StateSaverSet(2, 28);
    public static final StateSaverSet SAVER_29 = new StateSaverSet(2, 29);
    /**
     * Selects the branch of invoke; every shared constant passes 2 to LambdaBase and its own
     * number here.
     */
    public final int kind;

    public StateSaverSet(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List arrayList;
        switch (this.kind) {
            case 0:
                SaverScope saver = (SaverScope) obj;
                LocaleValue localeValue = (LocaleValue) obj2;
                List listOf = SizeUtils.toList(localeValue.tag, Savers.save(localeValue.style, Savers.textStyleSaver, saver));
                return listOf;
            case 1:
                SaverScope saver2 = (SaverScope) obj;
                long jLongValue = ((ColorAlpha) obj2).value;
                // Only the value 16 is saved as Boolean.FALSE; every other value is stored as the
                // int from Checks.toInt.
                return jLongValue == 16 ? Boolean.FALSE : Integer.valueOf(Checks.toInt(jLongValue));
            case 2:
                SaverScope deps = (SaverScope) obj;
                return ((FontWeight) obj2).weight;
            case 3:
                SaverScope scope3 = (SaverScope) obj;
                LineHeightStyle lineHeightStyle = (LineHeightStyle) obj2;
                // The third entry is a new TrimSaver on each call, not a field of the style.
                return SizeUtils.toList(new SavedFloat(lineHeightStyle.alignment), new SavedInt(lineHeightStyle.trim), new TrimSaver());
            case 4:
                SaverScope saver3 = (SaverScope) obj;
                UrlLinkAnnotation urlLinkAnnotation = (UrlLinkAnnotation) obj2;
                List listOf2 = SizeUtils.toList(urlLinkAnnotation.url, Savers.save(urlLinkAnnotation.style, Savers.textStyleSaver, saver3));
                return listOf2;
            case 5:
                SaverScope saver4 = (SaverScope) obj;
                List list = ((LocaleList) obj2).locales;
                // The result list is presized to the locale count. Each locale is saved with
                // localeSaver in list order, so an empty LocaleList yields an empty list.
                ArrayList arrayList2 = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    arrayList2.add(Savers.save((LocaleKey) list.get(i), Savers.localeSaver, saver4));
                }
                return arrayList2;
            case 6:
                SaverScope saver5 = (SaverScope) obj;
                // Locale.toLanguageTag gives the BCP 47 form, such as en-US.
                String languageTag = ((LocaleKey) obj2).locale.toLanguageTag();
                return languageTag;
            case 7:
                SaverScope saver6 = (SaverScope) obj;
                long j = ((PackedOffset) obj2).value;
                // The unspecified value saves as Boolean.FALSE. Otherwise the high and low 32 bits
                // are each read as float bits; for example, high bits 0x3F800000 and low bits
                // 0x40000000 give [1.0, 2.0].
                return PackedOffset.isUnspecified(j, 9205357640488583168L) ? Boolean.FALSE : SizeUtils.toList(Float.valueOf(Float.intBitsToFloat((int) (j >> 32))), Float.valueOf(Float.intBitsToFloat((int) (j & 4294967295L))));
            case 8:
                SaverScope saver7 = (SaverScope) obj;
                TextStyleValues values = (TextStyleValues) obj2;
                // Builds a nine-entry list. Position is all that identifies each value, so
                // reordering entries changes the saved layout. Three entries are holder objects
                // stored without a saver.
                List listOf3 = SizeUtils.toList(new FontOverride(values.fontOverride), new FontStyleHolder(values.fontStyleId), Savers.save(new PackedFloats(values.letterSpacing), Savers.packedSaver, saver7), Savers.save(values.textIndent, Savers.textIndentSaver, saver7), Savers.save(values.drawStyle, SaverRegistry.rectSaver, saver7), Savers.save(values.lineHeightStyle, Savers.lineHeightSaver, saver7), Savers.save(new TextAlignHolder(values.fontSynthesis), SaverRegistry.offsetSaver, saver7), new TextDirectionHolder(values.textAlignId), Savers.save(values.textDirection, SaverRegistry.sizeSaver, saver7));
                return listOf3;
            case 9:
                SaverScope saver8 = (SaverScope) obj;
                Shadow shadow = (Shadow) obj2;
                // Color and offset are wrapped before saving, while blurRadius is stored as it is.
                List listOf4 = SizeUtils.toList(Savers.save(new ColorAlpha(shadow.color), Savers.clockSaver, saver8), Savers.save(new PackedOffset(shadow.offset), Savers.offsetSaver, saver8), shadow.blurRadius);
                return listOf4;
            case 10:
                SaverScope saver9 = (SaverScope) obj;
                SpanStyleValues values2 = (SpanStyleValues) obj2;
                // Builds fourteen entries, with a fixed -1 at the sixth position. The color is
                // read from colorProvider.getColor() at save time.
                arrayList = SizeUtils.toList(Savers.save(new ColorAlpha(values2.colorProvider.getColor()), Savers.clockSaver, saver9), Savers.save(new PackedFloats(values2.fontSize), Savers.packedSaver, saver9), Savers.save(values2.fontWeight, Savers.fontWeightSaver, saver9), values2.fontStyle, values2.fontSynthesis, -1, values2.fontFeatureSettings, Savers.save(new PackedFloats(values2.letterSpacing), Savers.packedSaver, saver9), Savers.save(values2.baselineShift, Savers.baselineSaver, saver9), Savers.save(values2.geometricTransform, Savers.geometricSaver, saver9), Savers.save(values2.localeList, Savers.localeListSaver, saver9), Savers.save(new ColorAlpha(values2.background), Savers.clockSaver, saver9), Savers.save(values2.textDecoration, Savers.decorationSaver, saver9), Savers.save(values2.shadow, Savers.shadowSaver, saver9));
                break;
            case 11:
                SaverScope saver10 = (SaverScope) obj;
                int i2 = ((TextDecoration) obj2).mask;
                return Integer.valueOf(i2);
            case 12:
                SaverScope saver11 = (SaverScope) obj;
                FloatPair floatPair = (FloatPair) obj2;
                List listOf5 = SizeUtils.toList(floatPair.first, floatPair.second);
                return listOf5;
            case 13:
                SaverScope saver12 = (SaverScope) obj;
                TextIndent textIndent = (TextIndent) obj2;
                return SizeUtils.toList(Savers.save(new PackedFloats(textIndent.firstLine), Savers.packedSaver, saver12), Savers.save(new PackedFloats(textIndent.restLine), Savers.packedSaver, saver12));
            case 14:
                SaverScope saver13 = (SaverScope) obj;
                TextStyleGroup textStyleGroup = (TextStyleGroup) obj2;
                // All four parts go through groupSaver, in the order span, paragraph, text style,
                // placeholder.
                arrayList = SizeUtils.toList(Savers.save(textStyleGroup.spanStyle, Savers.groupSaver, saver13), Savers.save(textStyleGroup.paragraphStyle, Savers.groupSaver, saver13), Savers.save(textStyleGroup.textStyle, Savers.groupSaver, saver13), Savers.save(textStyleGroup.placeholder, Savers.groupSaver, saver13));
                break;
            case 15:
                SaverScope link = (SaverScope) obj;
                long j2 = ((PackedSize) obj2).value;
                // Splits the value into high and low 32-bit ints. For example, (3L << 32) | 5
                // saves as [3, 5]; a low half above Integer.MAX_VALUE becomes negative through the
                // int cast.
                List listOf6 = SizeUtils.toList(Integer.valueOf((int) (j2 >> 32)), Integer.valueOf((int) (j2 & 4294967295L)));
                return listOf6;
            case 16:
                SaverScope saver14 = (SaverScope) obj;
                long j3 = ((PackedFloats) obj2).value;
                // The unspecified value saves as Boolean.FALSE. Otherwise the two unpacked parts
                // are stored, with the second wrapped in SavedLong.
                return PackedFloats.isEqual(j3, PackedFloats.UNSPECIFIED) ? Boolean.FALSE : SizeUtils.toList(PackedFloats.packedFirst(j3), new SavedLong(PackedFloats.packedSecond(j3)));
            case 17:
                SaverScope saver15 = (SaverScope) obj;
                String str = ((FontFamilyName) obj2).value;
                return str;
            case 18:
                SaverScope saver16 = (SaverScope) obj;
                String str2 = ((FontFamilyTag) obj2).value;
                return str2;
            case 19:
                SaverScope saver17 = (SaverScope) obj;
                int i3 = ((TextAlignHolder) obj2).value;
                return Integer.valueOf(i3);
            case 20:
                SaverScope saver18 = (SaverScope) obj;
                // The second entry is a new DefaultFont on each call.
                List listOf7 = SizeUtils.toList(((FontHolder) obj2).value, new DefaultFont());
                return listOf7;
            case 21:
                SaverScope saver19 = (SaverScope) obj;
                PairHolder pairHolder = (PairHolder) obj2;
                List listOf8 = SizeUtils.toList(new SavedIntValue(pairHolder.first), pairHolder.second);
                return listOf8;
            case 22:
                SaverScope saver20 = (SaverScope) obj;
                int i4 = ((SavedIntState) obj2).state.getIntValue();
                return Integer.valueOf(i4);
            case 23:
                SaverScope saver21 = (SaverScope) obj;
                // Stores the value currently returned by getNextId().get().
                long i5 = ((KeyedMapStore) obj2).getNextId().get();
                return Long.valueOf(i5);
            // cases 24 to 29 are merge policies: parent value first, child value second
            case 24:
                PropertyValue parentValue = (PropertyValue) obj;
                PropertyValue childValue = (PropertyValue) obj2;
                // The parent value wins and the child value is ignored.
                return parentValue;
            case 25:
                List list2 = (List) obj;
                List list3 = (List) obj2;
                // A null parent returns the child list itself. Otherwise the child is appended to
                // a Lists.copyOf copy of the parent; for example, parent [a, b] and child [c] give
                // [a, b, c].
                if (list2 != null) {
                    arrayList = Lists.copyOf(list2);
                    arrayList.addAll(list3);
                    break;
                } else {
                    return list3;
                }
            case 26:
                ThemeDefaults parentDefaults = (ThemeDefaults) obj;
                ThemeDefaults childDefaults = (ThemeDefaults) obj2;
                // The parent defaults win and the child's are ignored.
                return parentDefaults;
            case 27:
                Unit q = (Unit) obj;
                Unit q1 = (Unit) obj2;
                // The first value is returned as it is.
                return q;
            case 28:
                Unit m0 = (Unit) obj;
                Unit m1 = (Unit) obj2;
                // The first value is returned as it is.
                return m0;
            default:
                Unit p2 = (Unit) obj;
                Unit p3 = (Unit) obj2;
                // Every call on this kind throws, so a property with this policy can never be
                // merged.
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
        }
        return arrayList;
    }
}
