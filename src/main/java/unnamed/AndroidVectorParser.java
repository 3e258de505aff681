/*
 * Reads vector-drawable attribute values from a TypedArray, but only for attributes that the
 * wrapped XML parser declares by name, and falls back to defaults otherwise. Every read ORs the
 * array's changing-configurations mask into config, so after a parse config holds the union of
 * configurations the loaded values depend on. equals and hashCode cover the parser and that mask,
 * but not parserState.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Shader;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidVectorParser {
    public final XmlPullParser xmlParser;

    /**
     * Bitmask of configuration changes collected by addConfig, starting at 0.
     */
    public int config;

    public final ParserState parserState;

    public AndroidVectorParser(XmlResourceParser xmlParser) {
        this.xmlParser = xmlParser;
        config = 0;

        ParserState state = new ParserState();

        // A 64-float scratch buffer handed to parserState up front.
        float[] buffer = new float[64];
        state.buffer = buffer;

        parserState = state;
    }

    public final ComplexColorCompat getComplexColor(TypedArray array, Resources.Theme theme, String name, int resId) {
        ComplexColorCompat complexColor;

        if (AttributeUtils.hasAttribute(xmlParser, name)) {
            TypedValue value = new TypedValue();
            array.getValue(resId, value);

            int type = value.type;
            // Types 28 through 31 are the TypedValue color-integer types, so value.data is the
            // color itself and no resource lookup is needed; this path records the config and
            // returns early.
            if (type >= 28 && type <= 31) {
                complexColor = new ComplexColorCompat((Shader) null, value.data);
                addConfig(array.getChangingConfigurations());
                return complexColor;
            }

            Resources resources = array.getResources();
            int colorResId = array.getResourceId(resId, 0);

            // Any other value type is treated as a color resource to inflate. A failure is logged
            // and replaced by the color-0 fallback below, just as a missing attribute is.
            try {
                complexColor = ComplexColorCompat.inflate(resources, colorResId, theme);
            } catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                complexColor = null;
            }
        } else {
            complexColor = null;
        }

        if (complexColor == null) {
            complexColor = new ComplexColorCompat((Shader) null, 0);
        }

        addConfig(array.getChangingConfigurations());
        return complexColor;
    }

    public final float getFloat(TypedArray array, String name, int resId, float defaultValue) {
        float value;

        // The default applies both when the attribute is missing and, through getFloat's own
        // default, when the array has no value for it.
        if (AttributeUtils.hasAttribute(xmlParser, name)) {
            value = array.getFloat(resId, defaultValue);
        } else {
            value = defaultValue;
        }

        addConfig(array.getChangingConfigurations());
        return value;
    }

    public final void addConfig(int config) {
        // Bits only accumulate here, and nothing in this class clears them.
        this.config = config | this.config;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AndroidVectorParser)) {
            return false;
        } else {
            AndroidVectorParser parser = (AndroidVectorParser) other;
            if (!Intrinsics.areEqual(this.xmlParser, parser.xmlParser)) {
                return false;
            } else {
                return this.config == parser.config;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = xmlParser.hashCode();
        result = result * 31 + Integer.hashCode(this.config);
        return result;
    }

    @Override
    public final String toString() {
        return "AndroidVectorParser(xmlParser=" + xmlParser + ", config=" + this.config + ')';
    }
}
