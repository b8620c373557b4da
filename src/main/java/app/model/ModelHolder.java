/*
 * Empty abstract class in app.model with no fields or methods.
 */
package app.model;

public abstract class ModelHolder {
}
