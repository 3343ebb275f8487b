package ks;

import is.a0_2;
import is.e0_2;

public final class d_2 {

    public final a0_2 a;

    public final e0_2 b;

    public d_2(a0_2 a, e0_2 b) {
        this.a = a;
        this.b = b;
    }

    public static final class a_2 {
        /**
         * Decides whether the response may be stored. Listed codes qualify unless flag b is set on
         * either side's cache control. 302 and 307 also need expiry information, and all other
         * codes never qualify.
         */
        public static boolean a(a0_2 request, e0_2 response) {
            int code = response.g;
            if (code == 200 || code == 410 || code == 414 || code == 501 || code == 203 || code == 204) {
                return (response.a().b || request.a().b) ? false : true;
            }
            // Code 307 goes straight to the expiry check, as 302 does via the switch break.
            if (code != 307) {
                if (code == 308 || code == 404 || code == 405) {
                    return (response.a().b || request.a().b) ? false : true;
                }
                switch (code) {
                    case 300:
                    case 301:
                        return (response.a().b || request.a().b) ? false : true;
                    case 302:
                        break;
                    default:
                        return false;
                }
            }
            // 302 and 307 need an Expires header or explicit cache-control values
            if (e0_2.c(response, "Expires") == null && response.a().c == -1 && !response.a().f && !response.a().e) {
                return false;
            }
            return (response.a().b || request.a().b) ? false : true;
        }
    }
}
