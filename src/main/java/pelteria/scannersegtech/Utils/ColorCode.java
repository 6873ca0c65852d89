/*
 * Six color constants, numbered 1 to 6 with no gaps or repeats, so each color maps to a distinct
 * int.
 */
package pelteria.scannersegtech.Utils;

public class ColorCode {

    public static final int RED = 1;

    public static final int BLUE = 2;

    public static final int YELLOW = 3;

    public static final int WHITE = 4;

    public static final int BLACK = 5;
    public static final int GREEN = 6;

}
