// Stand-in: a declaration of ML Kit barcode's logged barcode-format value type, with no members: app/model/FormatProtoEncoder only passes it on.
package app.model;

public class FormatType {
}
