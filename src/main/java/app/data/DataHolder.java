/*
 * Empty abstract marker class in app.data, declaring no fields or methods.
 */
package app.data;

public abstract class DataHolder {
}
