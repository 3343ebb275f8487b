/*
 * Another multi-role callback class, but without a kind switch: each interface method casts
 * payload and owner to the pair it expects. The caller must therefore build each instance with the
 * right pair for the one method it will invoke. TextureViewImpl.h passes itself and a new Surface
 * for the surface-providing path. apply checks in SQLite whether a session's context has any
 * events, and a turns a coupon feed into either a coupon or an error on the emitter.
 */
package app.callbacks;

import android.database.sqlite.SQLiteDatabase;
import android.view.Surface;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Date;

import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository;
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON;

public final class ProvideSurfaceResolver
        implements
        p3.b_2.c_2
                ,
        r5.n_2.a_2
                ,
        vb.l_2.a_2
                ,
        gk.q
                 {

    public final Object owner;
    public final Object payload;

    /**
     * Stores payload first and owner second; nothing is type-checked until a method casts them.
     */
    public ProvideSurfaceResolver(Object payload, Object owner) {
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Hands the owner Surface to the payload's current request h, together with an executor from
     * tc.a_2 and the completer wrapped in a0.f_2; the returned string names the request and the
     * surface.
     */
    @Override
    public final String c(p3.b_2.a_2 completer) {
        TextureViewImpl textureViewImpl = (TextureViewImpl) this.payload;
        Surface surface = (Surface) this.owner;
        textureViewImpl.getClass();
        z.v0_2.a(3, "TextureViewImpl");
        textureViewImpl.h.a(surface, tc.a_2.o(), new a0.f_2(1, completer));
        return "provideSurface[request=" + textureViewImpl.h + " surface=" + surface + "]";
    }

    /**
     * Only dereferences the listener, so a null listener throws NullPointerException; nothing else
     * happens.
     */
    @Override
    public void invoke(Object listener) {
        ((x5.b_2) listener).getClass();
    }

    @Override
    public final Object apply(Object obj) {
        vb.l_2 store = (vb.l_2) this.payload;
        qb.k_2 session = (qb.k_2) this.owner;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        nb.b_2 sLogger = vb.l_2.h;
        store.getClass();
        // No context id for the session means no event row can match, so the result is false
        // without running a query.
        Long contextId = vb.l_2.c(db, session);
        Boolean bool;
        if (contextId == null) {
            bool = false;
        } else {
            SQLiteDatabase sqLiteDatabase = store.b();
            String contextIdText = contextId.toString();
            // Both branches run the same existence query, with the id bound as text (42 becomes
            // "42") and LIMIT 1 stopping at the first match; the SQLiteInstrumentation wrapper is
            // used when store.b() returns an SQLiteDatabase.
            if (!(sqLiteDatabase instanceof SQLiteDatabase)) {
                android.database.Cursor cursor = sqLiteDatabase.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextIdText});
                return (Boolean) vb.l_2.f(cursor, new t.p0(4));
            }
            android.database.Cursor cursorQuery = SQLiteInstrumentation.rawQuery(sqLiteDatabase, "SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextIdText});
            bool = (Boolean) vb.l_2.f(cursorQuery, new t.p0(4));

        }
        return bool;
    }

    @Override
    public final void a(tk.a_2.a_3 emitter) {
        YLCouponDetailJSON.Feed feed = (YLCouponDetailJSON.Feed) this.payload;
        YLCouponDetailRepository repository = (YLCouponDetailRepository) this.owner;
        YLCouponDetailRepository.Companion companion = YLCouponDetailRepository.Companion;
        vl.k_2.f(feed, "$feed");
        vl.k_2.f(repository, "this$0");
        String id = feed.id;
        Date date = feed.updated;
        // An empty id and a null updated date both end in the error branch, reported as a
        // NullPointerException; a null id itself would throw at length().
        if (id.length() != 0 && date != null) {
            emitter.b(repository.couponManager.buildCoupon(feed, date));
        } else {
            emitter.a(new NullPointerException("feed.id または feed.updated が null"));
        }
    }
}
