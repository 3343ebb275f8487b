/*
 * Implements several single-method interfaces in one class, with behaviour that does not depend on
 * the constructor argument. The filter accepts attach infos whose active flag is set, the version
 * source derives its value from the installer package name, the extractors factory yields one
 * StreamExtractor, and the creator rebuilds a ThumbRating from a Bundle. Two static helpers raise
 * a null-parameter exception and join strings.
 */
package androidx.activity;

import actions.Action;

import android.content.Context;
import android.os.Bundle;

import cameracore.AttachState;
import cameracore.Strings;

import com.google.firebase.FirebaseCommonRegistrar;

import extractor.Extractor;
import extractor.ExtractorsFactory;

import handlers.EventHandler;

import jvm.KotlinIntrinsics;

import li.yapp.sdk.misc.YLAmostyleUtil;

import media.Bundleable;
import media.Rating;
import media.ThumbRating;

import queues.TaskQueue;

import streams.StreamExtractor;

import util.Assertions;

import versions.LibraryVersion;

public final class r_2 implements AttachState.Filter, EventHandler, Bundleable.Creator, LibraryVersion.VersionSource,
        TaskQueue.Task, Action, ExtractorsFactory {

    /**
     * The int argument is ignored.
     */
    public r_2(int i) {}

    @Override
    public boolean accept(AttachState.AttachInfo attachInfo) {
        return attachInfo.active;
    }

    @Override
    public String extract(Context context) {
        String str;
        // Null when no installer is recorded for the package, for example a sideloaded app; that
        // case reports an empty string.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        if (installerPackageName != null) {
            str = FirebaseCommonRegistrar.a(installerPackageName);
        } else {
            str = "";
        }
        return str;
    }

    @Override
    public Extractor[] createExtractors() {
        return new Extractor[]{new StreamExtractor()};
    }

    @Override
    public Bundleable fromBundle( Bundle bundle ) {
        String str = ThumbRating.FIELD_RATED;
        // 3 is the rating type of a thumb rating
        Assertions.checkArgument(bundle.getInt(Rating.FIELD_RATING_TYPE, -1) == 3);
        // A bundle without the rated flag yields an unrated ThumbRating; a rated one whose
        // thumbs-up flag is absent counts as thumbs-down.
        if (bundle.getBoolean(ThumbRating.FIELD_RATED, false)) {
            return new ThumbRating(bundle.getBoolean(ThumbRating.FIELD_IS_THUMBS_UP, false));
        } else {
            return new ThumbRating();
        }
    }

    @Override
    public void run() {
        YLAmostyleUtil util = YLAmostyleUtil.INSTANCE;
    }

    /**
     * Returns when value is non-zero; when it is 0, throws a NullPointerException with the message
     * "<paramName> must not be null" after trimming its stack trace by the intrinsics class name.
     */
    public static void g(int value, String paramName) {

        if ( value != 0 )
            return;

        final NullPointerException e = new NullPointerException(Strings.concat(paramName, " must not be null"));
        KotlinIntrinsics.sanitizeStackTrace(KotlinIntrinsics.class.getName(), e);
        throw e;
    }

    /**
     * Joins the five parts in order, so f("x", 1, "y", 2, "z") gives "x1y2z".
     */
    public static String f( String first, int second, String third, int fourth, String fifth ){
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }
}
