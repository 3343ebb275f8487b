/*
 * Holds a request and response pair, and in a_2 decides whether a response may be stored, judged
 * by status code and cache-control headers.
 */
package ks;

import okhttp3.Request;
import okhttp3.Response;

public final class d_2 {

    public final Request a;

    public final Response b;

    public d_2(Request a, Response b) {
        this.a = a;
        this.b = b;
    }

    public static final class a_2 {
        public static boolean a(Request request, Response response) {
            int code = response.code();
            // These statuses pass on the code alone and are blocked only by no-store on either the
            // request or the response.
            if (code == 200 || code == 410 || code == 414 || code == 501 || code == 203 || code == 204) {
                return (response.cacheControl().noStore() || request.cacheControl().noStore()) ? false : true;
            }
            // 307 skips the switch and, like 302, reaches the header check below. For example, a
            // 302 with no Expires, max-age -1 and neither public nor private returns false. Any
            // status not listed returns false.
            if (code != 307) {
                if (code == 308 || code == 404 || code == 405) {
                    return (response.cacheControl().noStore() || request.cacheControl().noStore()) ? false : true;
                }
                switch (code) {
                    case 300:
                    case 301:
                        return (response.cacheControl().noStore() || request.cacheControl().noStore()) ? false : true;
                    case 302:
                        break;
                    default:
                        return false;
                }
            }
            // 302 and 307 need an Expires header or explicit cache-control values
            if (response.header("Expires") == null && response.cacheControl().maxAgeSeconds() == -1 && !response.cacheControl().isPublic() && !response.cacheControl().isPrivate()) {
                return false;
            }
            return (response.cacheControl().noStore() || request.cacheControl().noStore()) ? false : true;
        }
    }
}
