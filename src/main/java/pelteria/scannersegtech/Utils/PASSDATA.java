/*
 * Two static string keys; they are not final, so any code can reassign them.
 */
package pelteria.scannersegtech.Utils;

public class PASSDATA {
  public static String Qr_code="director_detail";
  public static String passdata="passdata";
}
