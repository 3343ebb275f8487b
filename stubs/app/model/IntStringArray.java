// Stand-in: a declaration of the safe-parcel record that app/model/IntStringArrayCreator builds (a string array and an int), with only its constructor and fields.
package app.model;

public class IntStringArray {
    public final String[] values;
    public final int number;

    public IntStringArray(String[] values, int number) {
        this.values = values;
        this.number = number;
    }
}
