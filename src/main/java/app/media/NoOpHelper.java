/*
 * Holds one static method, run, whose body does nothing.
 */
package app.media;

public abstract class NoOpHelper {
    public static void run() {
    }
}
