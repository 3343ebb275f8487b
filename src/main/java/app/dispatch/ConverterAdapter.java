/*
 * Implements several single-method interfaces in one class and uses kind to choose behaviour where
 * one interface method covers more than one case. fromBundle rebuilds either a percent rating
 * (kind 1) or a caption from a Bundle, and apply either advances a Cursor (kind 4) or turns an
 * entry's links into a mapped, filtered stream. findConstructor and matches ignore kind. Because
 * kind is final, one instance always takes the same branch.
 */
package app.dispatch;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;
import android.text.Layout;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import li.yapp.sdk.features.stampcard.data.api.YLStampcardListJSON;
import li.yapp.sdk.model.gson.YLCommonEntry;

public final class ConverterAdapter implements CaptureSupport.ResultWaiter.Filter, media.BundleRestorable.Factory,
        extractors.ExtractorCatalog.ExtensionLookup.ConstructorProvider, lookups.Lookup.Source, functions.Mapper {
    public final int kind;

    public ConverterAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Constructor findConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] order = extractors.ExtractorCatalog.extractorOrder;
        if (!Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
            return null;
        }
        return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(extractors.ContainerExtractor.class).getConstructor(Integer.TYPE);
    }

    @Override // media.BundleRestorable.Factory
    public final media.BundleRestorable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 1:
                String valueKey = media.PercentValue.FIELD_VALUE;
                boolean z = false;
                // A missing type key reads as -1, so only a bundle whose type field is exactly 1
                // passes the argument check.
                if (bundle.getInt(media.RatingBase.FIELD_TYPE, -1) == 1) {
                    z = true;
                }
                mediautil.Checks.checkArgument(z);
                // -1.0f marks a value that was never stored; for example a bundle holding 0.5
                // yields PercentValue(0.5), and one with no value key yields the no-argument
                // PercentValue.
                float f = bundle.getFloat(media.PercentValue.FIELD_VALUE, -1.0f);
                return f == -1.0f ? new media.PercentValue() : new media.PercentValue(f);
            default:
                subtitles.Caption empty = subtitles.Caption.EMPTY;
                subtitles.Caption.Builder builder = new subtitles.Caption.Builder();
                CharSequence charSequence = bundle.getCharSequence(subtitles.Caption.KEY_TEXT);
                // Each optional key is applied only when present, so any field absent from the
                // bundle keeps the builder's default.
                if (charSequence != null) {
                    builder.text = charSequence;
                }
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(subtitles.Caption.KEY_TEXT_ALIGNMENT);
                if (alignment != null) {
                    builder.textAlignment = alignment;
                }
                Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(subtitles.Caption.KEY_MULTI_ROW_ALIGNMENT);
                if (alignment2 != null) {
                    builder.multiRowAlignment = alignment2;
                }
                Bitmap bitmap = (Bitmap) bundle.getParcelable(subtitles.Caption.KEY_BITMAP);
                if (bitmap != null) {
                    builder.bitmap = bitmap;
                }
                String lineKey = subtitles.Caption.KEY_LINE;
                // Line and line type are restored only as a pair; if either key is missing, both
                // keep their defaults.
                if (bundle.containsKey(lineKey) && bundle.containsKey(subtitles.Caption.KEY_LINE_TYPE)) {
                    float line = bundle.getFloat(lineKey);
                    int lineType = bundle.getInt(subtitles.Caption.KEY_LINE_TYPE);
                    builder.line = line;
                    builder.lineType = lineType;
                }
                String lineAnchorKey = subtitles.Caption.KEY_LINE_ANCHOR;
                if (bundle.containsKey(lineAnchorKey)) {
                    builder.lineAnchor = bundle.getInt(lineAnchorKey);
                }
                String positionKey = subtitles.Caption.KEY_POSITION;
                if (bundle.containsKey(positionKey)) {
                    builder.position = bundle.getFloat(positionKey);
                }
                String positionAnchorKey = subtitles.Caption.KEY_POSITION_ANCHOR;
                if (bundle.containsKey(positionAnchorKey)) {
                    builder.positionAnchor = bundle.getInt(positionAnchorKey);
                }
                String textSizeKey = subtitles.Caption.KEY_TEXT_SIZE;
                // Text size and its type follow the same rule: both keys must be present, or
                // neither field is changed.
                if (bundle.containsKey(textSizeKey) && bundle.containsKey(subtitles.Caption.KEY_TEXT_SIZE_TYPE)) {
                    float textSize = bundle.getFloat(textSizeKey);
                    int textSizeType = bundle.getInt(subtitles.Caption.KEY_TEXT_SIZE_TYPE);
                    builder.textSize = textSize;
                    builder.textSizeType = textSizeType;
                }
                String sizeKey = subtitles.Caption.KEY_SIZE;
                if (bundle.containsKey(sizeKey)) {
                    builder.size = bundle.getFloat(sizeKey);
                }
                String bitmapHeightKey = subtitles.Caption.KEY_BITMAP_HEIGHT;
                if (bundle.containsKey(bitmapHeightKey)) {
                    builder.bitmapHeight = bundle.getFloat(bitmapHeightKey);
                }
                String windowColorKey = subtitles.Caption.KEY_WINDOW_COLOR;
                // A stored color sets windowColorSet to true, but the check below clears it again
                // unless the explicit flag is true; a bundle with a color and no flag ends up with
                // the color held and windowColorSet false.
                if (bundle.containsKey(windowColorKey)) {
                    builder.windowColor = bundle.getInt(windowColorKey);
                    builder.windowColorSet = true;
                }
                if (!bundle.getBoolean(subtitles.Caption.KEY_WINDOW_COLOR_SET, false)) {
                    builder.windowColorSet = false;
                }
                String verticalTypeKey = subtitles.Caption.KEY_VERTICAL_TYPE;
                if (bundle.containsKey(verticalTypeKey)) {
                    builder.verticalType = bundle.getInt(verticalTypeKey);
                }
                String shrinkKey = subtitles.Caption.KEY_SHRINK_FACTOR;
                if (bundle.containsKey(shrinkKey)) {
                    builder.shrinkFactor = bundle.getFloat(shrinkKey);
                }
                return builder.build();
        }
    }

    @Override
    public final boolean matches(TotalCaptureResult totalCaptureResult) {
        // Delegates to the shared result check, always with false as its second argument.
        return CaptureSupport.checkResult(totalCaptureResult, false);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 4:
                // Boxes the cursor's move result: true while another row exists, false once the
                // cursor is past the last row.
                return ((Cursor) obj).moveToNext();
            default:
                YLCommonEntry entry = (YLStampcardListJSON.Entry) obj;
                Iterable link = (Iterable) entry.link;
                // A null link list fails at once with the message "source is null" rather than
                // later, when the stream is consumed.
                if (link == null) {
                    throw new NullPointerException("source is null");
                }
                streams.IterableStream source = new streams.IterableStream(link);
                li.yapp.sdk.features.stampcard.presentation.view.LinkMapperFunction mapper = li.yapp.sdk.features.stampcard.presentation.view.LinkMapperFunction.INSTANCE;
                // The mapping stage wraps the source and the filter wraps the mapped stream, so
                // the predicate sees values that have already been mapped.
                streams.DerivedStream mapped = new streams.DerivedStream(source, new rxbridge.FunctionAdapter(mapper));
                li.yapp.sdk.features.stampcard.presentation.view.LinkFilterFunction predicate = li.yapp.sdk.features.stampcard.presentation.view.LinkFilterFunction.INSTANCE;
                return new streams.DerivedStream(mapped, new rxbridge.PredicateAdapter(predicate));
        }
    }
}
