// Stand-in: a declaration of the shaded protobuf-lite Internal.EnumLite interface (an enum with a wire number), with only the member that app/model/TrackType implements.
package app.model;

public interface ValueEnum {
    int getCode();
}
