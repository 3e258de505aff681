/*
 * Link annotation holding a URL and optional LinkStyles. Equality compares both fields by value,
 * and the hash folds in the style (0 when null) and multiplies once more by 31. toString shows
 * only the URL. hashCode dereferences url directly, so it needs a non-null url.
 */
package unnamed;

public final class UrlLinkAnnotation extends LinkAnnotationBase {
    public final String url;
    public final LinkStyles style;

    public UrlLinkAnnotation(String str, LinkStyles style) {
        this.url = str;
        this.style = style;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UrlLinkAnnotation)) {
                return false;
            }
            UrlLinkAnnotation urlLinkAnnotation = (UrlLinkAnnotation) obj;
            if (!Checks.areEqual(this.url, urlLinkAnnotation.url) || !Checks.areEqual(this.style, urlLinkAnnotation.style)) {
                return false;
            }
            urlLinkAnnotation.getClass();
        }
        return true;
    }

    public final int hashCode() {
        int hash = this.url.hashCode() * 31;
        LinkStyles style = this.style;
        return (hash + (style != null ? style.hashCode() : 0)) * 31;
    }

    public final String toString() {
        return ProviderUtil.appendCharAndGet(new StringBuilder("LinkAnnotation.Url(url="), this.url, ')');
    }
}
