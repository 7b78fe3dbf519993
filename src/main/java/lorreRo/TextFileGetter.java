/*
 * Declares an empty class with no fields or methods.
 */
package lorreRo;

public class TextFileGetter {
}
