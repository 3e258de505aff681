/*
 * Static helpers of three sorts: registering algorithms and key converters on Bouncy Castle
 * providers, filling a composed node's updater, and small string-building routines. The register
 * methods add one entry, then return a fresh builder seeded with the next text, so callers can
 * chain entries without keeping their own builder. The append methods change the builder passed in
 * and return its full text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import java.io.IOException;
import java.security.spec.KeySpec;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.pqc.jcajce.provider.snova.SnovaKeyFactorySpi;
import org.bouncycastle.pqc.jcajce.provider.sphincsplus.SPHINCSPlusKeyFactorySpi;

public abstract class ProviderHelpers {

    /**
     * Returns i minus one, e.g. 5 gives 4; for 0 it throws a NullPointerException, which is what
     * throwing null raises.
     */
    public static int decrementChecked(int i) {
        if (i == 0) {
            throw null;
        }
        return i - 1;
    }

    public static StringBuilder registerAlgorithm(
            ConfigurableProvider configurableProvider,
            String str,
            String str2,
            String str3) {
        // Maps the key str to str2 on the provider, then seeds the next builder with str3.
        configurableProvider.addAlgorithm(str, str2);
        return new StringBuilder(str3);
    }

    public static StringBuilder registerAlgorithmWithOid(
            ConfigurableProvider configurableProvider,
            String str,
            String str2,
            String str3,
            ASN1ObjectIdentifier aSN1ObjectIdentifier) {
        // Registers str2 for str together with the object identifier, then returns a builder
        // holding str3.
        configurableProvider.addAlgorithm(str, aSN1ObjectIdentifier, str2);
        return new StringBuilder().append(str3);
    }

    public static void registerSphincsPlusKeyConverter(
            BouncyCastleProvider bouncyCastleProvider,
            ASN1ObjectIdentifier aSN1ObjectIdentifier) {
        // Each call builds a new SPHINCS+ key factory to convert key info tagged with the given
        // identifier.
        bouncyCastleProvider.addKeyInfoConverter(aSN1ObjectIdentifier, new SPHINCSPlusKeyFactorySpi());
    }

    public static InvalidStateException fromString (String str){
        // The string is only checked for null, not used; the returned exception has no message and
        // is not thrown here.
        Preconditions.checkNotNull(str);
        return new InvalidStateException();
    }

    public static int multiplyAdd(int i, int i2, int i3, int i4) {
        // Computes i*i2 + i3 + i4 in int arithmetic, wrapping on overflow; e.g. 3, 4, 5, 6 gives
        // 23.
        return i * i2 + i3 + i4;
    }
    public static long multiplyAddLong(long j, long j2, long j3, long j4) {
        // Same formula in long arithmetic.
        return j * j2 + j3 + j4;
    }

    public static Composer initUpdater(Composer composer, ComposeAlignment alignment,
            ComposeUpdater alignmentSetter,
            CompositionLocalMap localMap, ComposeUpdater localMapSetter) {
        // Sets the alignment and then the locals map on the updater's node, each through its
        // setter.
        Composer rawComposer = Updater.constructor_impl(composer);
        Updater.set_impl_2(rawComposer, alignment, alignmentSetter);
        Updater.set_impl_2(rawComposer, localMap, localMapSetter);
        return rawComposer;
    }

    public static ClassCastException newClassCastException(Object value) {
        // getClass throws NullPointerException on a null value; otherwise the value plays no part
        // in the result.
        value.getClass();
        return new ClassCastException();
    }

    public static String concatIntString(int prefixId, String value) {
        // Appends the int after the string, e.g. 7 and "id" give "id7".
        return new StringBuilder(value)
            .append(prefixId)
            .toString();
    }

    public static String stringResourceInGroup(Composer composer, int cacheSlot,
            int resId, Composer arg, int formatArgs) {
        // Wraps the lookup in a replace group keyed by cacheSlot so composition treats it as one
        // unit; the start and end calls must pair.
        composer.startReplaceGroup(cacheSlot);
        String result = StringResources.getString(resId, formatArgs, arg);
        composer.endReplaceGroup();
        return result;
    }

    public static String appendExceptionMessage(IOException ex, StringBuilder sb) {
        sb.append(ex.getMessage());
        return sb.toString();
    }

    public static String appendExceptionString(Exception ex, StringBuilder sb) {
        sb.append(ex.toString());
        return sb.toString();
    }

    public static String concatClassName(Object instance, String prefix) {
        // Uses the runtime class's full name, so a null instance throws NullPointerException.
        return prefix.concat(instance.getClass().getName());
    }

    public static String concatStrings(String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatParamsClassName(String prefix, CipherParameters params) {
        return prefix.concat(params.getClass().getName());
    }

    public static String appendFloatChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIntString(StringBuilder sb, int i, String s) {
        sb.append(i);
        sb.append(s);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendKeySpecClass(KeySpec keySpec, StringBuilder sb, String suffix) {
        // Appends the Class object, whose text is "class" or "interface" plus the full name, not
        // the bare name.
        sb.append(keySpec.getClass());
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder concatToNewBuilder(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder registerWithBuilderPrefix(StringBuilder sb, String prefix,
            ConfigurableProvider configurableProvider, String str2,
            ASN1ObjectIdentifier oid) {
        // Registers str2 with the oid, using the builder's text plus prefix as the value; the
        // passed builder keeps that text and an empty builder is returned.
        sb.append(prefix);
        configurableProvider.addAlgorithm(str2, oid, sb.toString());
        return new StringBuilder();
    }

    public static StringBuilder registerOidAlias(StringBuilder sb, String str2,
            ConfigurableProvider configurableProvider, String newPrefix,
            ASN1ObjectIdentifier oid) {
        // Appending the oid adds its dotted text, and the result is the key that maps to str2; a
        // builder seeded with newPrefix comes back.
        sb.append(oid);
        configurableProvider.addAlgorithm(sb.toString(), str2);
        return new StringBuilder(newPrefix);
    }

    public static StringBuilder registerWithOidPrefix(StringBuilder sb,
            ASN1ObjectIdentifier oid, ConfigurableProvider configurableProvider,
            String str2, String newPrefix) {
        sb.append(oid);
        // Same as registerOidAlias, except that the new builder starts empty and newPrefix is then
        // appended.
        configurableProvider.addAlgorithm(sb.toString(), str2);
        return new StringBuilder().append(newPrefix);
    }

    public static void rememberAndApply(int i, Composer composer, int i2, ComposeUpdater composeUpdater) {
        // Stores i as the remembered value, then applies i2 to the current node through the
        // updater.
        composer.updateRememberedValue(i);
        composer.apply(i2, composeUpdater);
    }

    public static void resetAndSet(AutoDouble autoDouble, long value) {
        // Resets the state before storing the new value.
        autoDouble.getState().reset();
        autoDouble.setValue(value);
    }

    public static void registerSnovaKeyConverter(BouncyCastleProvider bouncyCastleProvider,
            ASN1ObjectIdentifier aSN1ObjectIdentifier) {
        // Each call builds a new SNOVA key factory for key info tagged with the identifier.
        bouncyCastleProvider.addKeyInfoConverter(aSN1ObjectIdentifier, new SnovaKeyFactorySpi());
    }

    /** Same as {@link #rememberAndApply}: remembers the composite key hash and applies it to the node. */
    public static void applyCompositeKeyHash(int i, Composer composer, int i2, ComposeUpdater composeUpdater) {
        rememberAndApply(i, composer, i2, composeUpdater);
    }

    /** Same as {@link #rememberAndApply}. */
    public static void updateCompositeKeyHash(int i, Composer composer, int i2, ComposeUpdater composeUpdater) {
        rememberAndApply(i, composer, i2, composeUpdater);
    }

    /** Same as {@link #initUpdater}, for any measure policy: sets it, then the locals, on the node. */
    public static Composer initNode(Composer composer, Object policy, ComposeUpdater policySetter,
            CompositionLocalMap localMap, ComposeUpdater localMapSetter) {
        Composer rawComposer = Updater.constructor_impl(composer);
        Updater.set_impl_2(rawComposer, policy, policySetter);
        Updater.set_impl_2(rawComposer, localMap, localMapSetter);
        return rawComposer;
    }

    public static String concat(StringBuilder sb, int value, String suffix) {
        // Same as appendIntString: int first, then suffix.
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
