/*
 * Empty abstract class in kotlin.text that declares no members at all.
 */
package kotlin.text;

public abstract class o_2 {
}
