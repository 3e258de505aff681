/*
 * Groups unrelated small helpers: hash combining, Compose node updates, string and builder
 * assembly, BouncyCastle algorithm registration on a ConfigurableProvider, elliptic-curve field
 * arithmetic and ASN.1 octet extraction. None of them keep state, but several append to or
 * register on the objects passed in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.snapshots.SnapshotStateMapKt;

import java.io.IOException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Map;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.util.Arrays;

public abstract class ProviderUtil {
    /**
     * Calls SnapshotStateMapKt.unsupported before building a fresh InvalidStateException.
     */
    public static InvalidStateException createDefault() {
        SnapshotStateMapKt.unsupported();
        return new InvalidStateException();
    }

    /**
     * Follows the same pattern as the int version, using Float.hashCode of the float.
     */
    public static int combineFloatHash(float hash, int i, int base) {
        return base * (Float.hashCode(hash) + i);
    }

    /**
     * Integer.hashCode returns the value itself, so combineIntHash(3, 1, 31) is 31 * (3 + 1) =
     * 124.
     */
    public static int combineIntHash(int hash, int i, int base) {
        return base * (Integer.hashCode(hash) + i);
    }

    /**
     * Writes the measure policy and then the composition locals through one updater, and returns
     * that updater for further sets.
     */
    public static Composer updateComposer(Composer composer, MeasurePolicy state, ComposeUpdater setter, CompositionLocalMap locals, ComposeUpdater localsSetter) {
        Composer c = Updater.constructor_impl(composer);
        Updater.set_impl_2(c, state, setter);
        Updater.set_impl_2(c, locals, localsSetter);
        return c;
    }

    public static String concatError(String prefix, IOException cause) {
        return prefix + cause;
    }

    public static StringBuilder newBuilderWith(String prefix) {
        return new StringBuilder().append(prefix);
    }

    public static StringBuilder newBuilderWithInt(String prefix, int intValue, String suffix) {
        return new StringBuilder(prefix).append(intValue).append(suffix);
    }

    /**
     * Registers algorithm under className, then returns prefix followed by the oid's string form.
     */
    public static String addAlgorithmAndConcat(ConfigurableProvider provider, String algorithm, String className, String prefix, ASN1ObjectIdentifier oid) {
        provider.addAlgorithm(algorithm, className);
        return prefix + oid;
    }

    public static String appendCharAndGet(StringBuilder sb, String prefix, char ch) {
        sb.append(prefix);
        sb.append(ch);
        return sb.toString();
    }

    /**
     * Computes fe0 squared plus a1 plus c in the field of fe0.
     */
    public static ECFieldElement squareAndAdd(ECFieldElement fe0, ECFieldElement a1, ECFieldElement c) {
        return fe0.square().add(a1).add(c);
    }

    /**
     * Registers algorithm with the class name built from sb plus prefix and suffix, then returns a
     * new empty builder for the next name.
     */
    public static StringBuilder addAlgorithmAndReset(String prefix, String suffix, String algorithm, StringBuilder sb, ConfigurableProvider provider) {
        sb.append(prefix);
        sb.append(suffix);
        provider.addAlgorithm(algorithm, sb.toString());
        return new StringBuilder();
    }

    /**
     * Both registrations share the same EcAttributes.GENERAL map, which is also returned.
     */
    public static Map addEcAlgorithms(String algorithm, String className, ConfigurableProvider provider, String algorithm2, String className2) {
        provider.addAlgorithm(algorithm, className, EcAttributes.GENERAL);
        provider.addAlgorithm(algorithm2, className2, EcAttributes.GENERAL);
        return EcAttributes.GENERAL;
    }

    /**
     * Wraps seq as a DER sequence appended to vec, and returns an empty vector so the caller can
     * start the next sequence.
     */
    public static ASN1EncodableVector addSequenceToVector(ASN1EncodableVector seq, ASN1EncodableVector vec) {
        vec.add(new DERSequence(seq));
        return new ASN1EncodableVector();
    }

    /**
     * Returns a copy of the octets made by Arrays.clone; getOctets2 skips that clone.
     */
    public static byte[] cloneOctets(ASN1Sequence sequence, int index) {
        ASN1OctetString octetString = ASN1OctetString.getInstance(sequence.getObjectAt(index));
        return Arrays.clone(octetString.getOctets());
    }

    /**
     * Runs IntChecks.checkValue on each of the five values in argument order.
     */
    public static void checkIntValues(int v0, int v1, int v2, int v3, int v4) {
        IntChecks.checkValue(v0);
        IntChecks.checkValue(v1);
        IntChecks.checkValue(v2);
        IntChecks.checkValue(v3);
        IntChecks.checkValue(v4);
    }

    /**
     * Throws ClassCastException for any non-null value and returns normally only for null.
     */
    public static void checkNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static String concat3(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String concatSpec(String prefix, AlgorithmParameterSpec spec) {
        return new StringBuilder(prefix).append(spec).toString();
    }

    public static String concatOid(String prefix, ASN1ObjectIdentifier oid) {
        return new StringBuilder(prefix).append(oid).toString();
    }

    /**
     * Works like addAlgorithmAndReset, but keeps using sb and returns nothing.
     */
    public static void appendAndAddAlgorithm(String prefix, String suffix, String algorithm,
                                              StringBuilder sb, ConfigurableProvider provider) {
        sb.append(prefix);
        sb.append(suffix);
        provider.addAlgorithm(algorithm, sb.toString());
    }

    public static String concat(String prefix, String suffix) {
        return prefix + suffix;
    }

    /**
     * Appends the key's runtime class, then suffix, and returns the builder's whole contents.
     */
    public static String appendKeyClass(Key key, StringBuilder sb, String suffix) {
        sb.append(key.getClass());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * The registered name is whatever sb already held plus the oid's string form.
     */
    public static void appendOidAndAdd(StringBuilder sb, ASN1ObjectIdentifier oid,
                                        ConfigurableProvider provider, String className) {
        sb.append(oid);
        provider.addAlgorithm(sb.toString(), className);
    }

    public static String concatOidSuffix(String prefix, ASN1ObjectIdentifier oid, String suffix) {
        return new StringBuilder(prefix).append(oid).append(suffix).toString();
    }

    public static byte[] getOctets2(ASN1Sequence sequence, int index) {
        return ASN1OctetString.getInstance(sequence.getObjectAt(index)).getOctets();
    }

    /**
     * Registers algorithm under oid, with the class name formed by joining oid0 and oid1.
     */
    public static void addAlgorithmOidConcat(ConfigurableProvider provider, String oid0, String oid1,
                                              String algorithm, ASN1ObjectIdentifier oid) {
        provider.addAlgorithm(algorithm, oid, oid0 + oid1);
    }

    /**
     * Appends the sequence's element count and returns the builder's whole text.
     */
    public static String appendSequenceSize(ASN1Sequence sequence, StringBuilder sb) {
        sb.append(sequence.size());
        return sb.toString();
    }
}
