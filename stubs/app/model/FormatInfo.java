// Stand-in: a declaration of ML Kit barcode's logged format record, with only the member that app/model/FormatProtoEncoder reads.
package app.model;

public class FormatInfo {
    public FormatType format;
}
