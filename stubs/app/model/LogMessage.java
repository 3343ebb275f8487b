// Stand-in: a declaration of an ML Kit barcode logging message class (an internal record that the log encoders take), with no members: the app/model encoders only cast to it.
package app.model;

public class LogMessage {
}
