/*
 * Encodes a BoundingBox through an EncodingContext as five fields. The static initializer builds
 * one FieldDescriptor per field, named xMin, yMin, xMax, yMax and confidenceScore and numbered 1
 * to 5. Each takes a fresh FieldTag whose built value goes into a HashMap with ProtoMessage.class,
 * and that map is passed through MapUtils.copyOf. encode adds the descriptors to the context in
 * that same order, and the single INSTANCE serves every call.
 */
package app.model;

import collect.MapUtils;
import encoding.EncodingContext;
import encoding.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;
import java.util.HashMap;
import proto.FieldTag;

public final class BoundingBoxEncoder implements ObjectEncoder {
    /**
     * One shared instance; the class keeps no per-instance state.
     */
    public static final BoundingBoxEncoder INSTANCE = new BoundingBoxEncoder();
    public static final FieldDescriptor xMinDescriptor;
    public static final FieldDescriptor yMinDescriptor;
    public static final FieldDescriptor xMaxDescriptor;
    public static final FieldDescriptor yMaxDescriptor;
    /**
     * Fifth descriptor, tag 5, the only one that is not a coordinate.
     */
    public static final FieldDescriptor confidenceScoreDescriptor;

    static {
        // Each descriptor gets its own FieldTag and map, so the tag set here belongs to xMin
        // alone.
        FieldTag repeated = new FieldTag(1);
        repeated.tag = 1;
        HashMap fieldMap = androidx.activity.q.g(ProtoMessage.class, repeated.build());
        xMinDescriptor = new FieldDescriptor("xMin", MapUtils.copyOf(fieldMap));

        FieldTag repeated2 = new FieldTag(1);
        repeated2.tag = 2;
        HashMap fieldMap2 = androidx.activity.q.g(ProtoMessage.class, repeated2.build());
        yMinDescriptor = new FieldDescriptor("yMin", MapUtils.copyOf(fieldMap2));

        FieldTag repeated3 = new FieldTag(1);
        repeated3.tag = 3;
        HashMap fieldMap3 = androidx.activity.q.g(ProtoMessage.class, repeated3.build());
        xMaxDescriptor = new FieldDescriptor("xMax", MapUtils.copyOf(fieldMap3));

        FieldTag repeated4 = new FieldTag(1);
        repeated4.tag = 4;
        HashMap fieldMap4 = androidx.activity.q.g(ProtoMessage.class, repeated4.build());
        yMaxDescriptor = new FieldDescriptor("yMax", MapUtils.copyOf(fieldMap4));

        FieldTag repeated5 = new FieldTag(1);
        repeated5.tag = 5;
        HashMap fieldMap5 = androidx.activity.q.g(ProtoMessage.class, repeated5.build());
        confidenceScoreDescriptor = new FieldDescriptor("confidenceScore", MapUtils.copyOf(fieldMap5));
    }

    @Override
    public final void encode(Object obj, Object objData) throws IOException {
        BoundingBox box = (BoundingBox) obj;
        EncodingContext enc = (EncodingContext) objData;
        // Descriptors are added in tag order 1 to 5, matching the numbering set in the static
        // initializer.
        enc.add(xMinDescriptor, null);
        enc.add(yMinDescriptor, null);
        enc.add(xMaxDescriptor, null);
        enc.add(yMaxDescriptor, null);
        enc.add(confidenceScoreDescriptor, null);
    }
}
