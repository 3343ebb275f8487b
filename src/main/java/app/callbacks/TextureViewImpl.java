/*
 * Shows a preview in a TextureView placed inside the host FrameLayout and hands the current
 * request a Surface built on a SurfaceTexture. e replaces the view and the request h, then calls
 * h(). h() does nothing until the size in a, the texture in f and the request are all set, so it
 * has to run again once the missing piece exists. The future kept in g comes from a
 * ProvideSurfaceResolver, while g() builds one through DispatchingCallback kind 0, which stores
 * its completer in k. d and c together put a texture kept in j back onto the view.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import b0.h0_2;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import app.dispatch.a0_2;
import app.dispatch.c0_2;

public final class TextureViewImpl extends l_2 {
    public TextureView e;
    /**
     * Texture to restore on the view; c reattaches it and then clears it.
     */
    public SurfaceTexture j;
    /**
     * Set by d; c acts only while it is true and resets it after a successful reattach.
     */
    public boolean i;
    /**
     * Holds the completer stored by the DispatchingCallback built in g(); each set replaces the
     * earlier one.
     */
    public final AtomicReference<p3.b_2.a_2<Void>> k;
    public l_2.a_2 l;
    /**
     * Request currently being served; e replaces it and h() hands it the new Surface.
     */
    public androidx.camera.core.q h;
    public SurfaceTexture f;
    /**
     * Future from the latest h() call, whose resolver gives the Surface to the request.
     */
    public p3.b_2.d_2 g;

    public TextureViewImpl(k_2 hostView, g_2 transform) {
        super(hostView, transform);
        this.i = false;
        this.k = new AtomicReference<>();
    }

    @Override
    public final View a() {
        return this.e;
    }

    @Override
    public final Bitmap b() {
        TextureView textureView = this.e;
        // Returns null, not a bitmap, while there is no view yet or its texture is unavailable.
        if (textureView == null || !textureView.isAvailable()) {
            return null;
        }
        return this.e.getBitmap();
    }

    @Override
    public final void c() {
        // put the detached surface texture back on the view
        if (this.i && this.j != null) {
            SurfaceTexture surfaceTexture = this.e.getSurfaceTexture();
            SurfaceTexture surfaceTexture2 = this.j;
            // If the view already holds j, nothing changes and i stays true.
            if (surfaceTexture != surfaceTexture2) {
                this.e.setSurfaceTexture(surfaceTexture2);
                this.j = null;
                this.i = false;
            }
        }
    }

    @Override
    public final void d() {
        this.i = true;
    }

    /**
     * Order matters: size and view are set up before the request is swapped, and h is updated
     * before h() runs, so the Surface goes to the new request and not the old one.
     */
    @Override
    public final void e(androidx.camera.core.q request, j_2 listener) {
        this.a = request.b;
        this.l = listener;
        FrameLayout frameLayout = this.b;
        frameLayout.getClass();
        this.a.getClass();
        TextureView textureView = new TextureView(frameLayout.getContext());
        this.e = textureView;
        textureView.setLayoutParams(new FrameLayout.LayoutParams(this.a.getWidth(), this.a.getHeight()));
        this.e.setSurfaceTextureListener(new s_2(this));
        frameLayout.removeAllViews();
        frameLayout.addView(this.e);
        androidx.camera.core.q previousRequest = this.h;
        // An earlier request is signalled through its f with a new h0_2.b_2 before it is dropped.
        if (previousRequest != null) {
            h0_2.b_2 reason = new h0_2.b_2();
            previousRequest.f.b(reason);
        }
        this.h = request;
        Context context = this.e.getContext();
        Object unused = b4.a_2.a;
        Executor mainExecutor = b4.a_2.g_2.a(context);
        a0_2 task = new a0_2(5, this, request);
        p3.a_2 callbackFuture = request.h.c;
        // The a0_2 task is registered on the main executor only if the request carries this
        // future; otherwise nothing is registered.
        if (callbackFuture != null) {
            callbackFuture.a(task, mainExecutor);
        }
        h();
    }

    @Override
    public final yf.a_2<Void> g() {
        return p3.b_2.a(new DispatchingCallback(0, this));
    }

    // hands a new surface to the current request once size, texture and request are all known
    public final void h() {
        Size size = this.a;
        // Any of size, texture or request still null means no Surface yet; a 1280x720 size sets
        // the texture buffer to 1280x720.
        if (size == null || this.f == null || this.h == null) {
            return;
        }
        this.f.setDefaultBufferSize(size.getWidth(), this.a.getHeight());
        Surface surface = new Surface(this.f);
        androidx.camera.core.q request = this.h;
        // Passes this as payload and the surface as owner, matching the casts in
        // ProvideSurfaceResolver.c.
        p3.b_2.d_2 releaseFuture = p3.b_2.a(new ProvideSurfaceResolver(this, surface));
        this.g = releaseFuture;
        c0_2 task = new c0_2(this, surface, releaseFuture, request, 2);
        Context context = this.e.getContext();
        Object unused = b4.a_2.a;
        Executor mainExecutor = b4.a_2.g_2.a(context);
        // The c0_2 task runs on the main executor through this future's e; d is set and f() called
        // right after it is registered.
        releaseFuture.e.a(task, mainExecutor);
        this.d = true;
        f();
    }
}
