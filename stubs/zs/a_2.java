// Stand-in: a declaration of the shipped app's minified string-escaping helper (taken to be an
// ECMAScript string escape, as Apache Commons Text's StringEscapeUtils.escapeEcmaScript), with only
// the member that FormFieldLookupRunnable calls: it escapes a form-input name so that it can stand
// inside a quoted JavaScript string.
package zs;

public final class a_2 {
    private a_2() {
    }

    public static String a(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(value.length() + 8);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\'': out.append("\\'"); break;
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '/': out.append("\\/"); break;
                case '\b': out.append("\\b"); break;
                case '\n': out.append("\\n"); break;
                case '\t': out.append("\\t"); break;
                case '\f': out.append("\\f"); break;
                case '\r': out.append("\\r"); break;
                default:
                    // Also escapes DEL (0x7f), which Commons Text's escapeEcmaScript leaves as is,
                    // since it escapes only below 0x20 or above 0x7f.
                    if (c < 0x20 || c > 0x7e) {
                        out.append(String.format("\\u%04X", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        return out.toString();
    }
}
