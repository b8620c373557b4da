/*
 * Empty abstract base class whose only member is a public no-argument constructor.
 */
package com.garranix.garranix.dialog;

public abstract class DialogActions {
    public DialogActions() {
    }
}
