/*
 * Holds two matching sets of mutable static angle, size and position values, both starting equal.
 */
package nordeza.couplephotosuit;

public class UtillValue {
    public static float angel1=90,angel2=90;

    public static int width1 = 250,width2 = 250;
    public static int height1 = 250,height2 = 250;
    public static int x1 = 50,x2 = 50;
    public static int y1 = 50,y2 = 50;
}
