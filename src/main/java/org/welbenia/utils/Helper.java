/*
 * Static, stateless helpers for a web interface: they map flag strings such as "yes", "on", "1" or
 * "true" to a boolean, "on"/"off" or "1"/"0"; convert storage sizes between bytes, KB, MB and GB
 * in steps of 1024 and format them for display; escape and unescape XML entities and
 * percent-encoded text; and split "domain&name" strings. No state is shared, so the methods can be
 * called in any order. Some methods fit together: salsh2And produces the "&" form that
 * getDomainName and getUserOrGroup split, and bytes2UnitSize and bytes2Unit use the same 1 GB
 * threshold, so their number and unit match. Numeric checks go through Val.isNumeric, and a string
 * it rejects is usually passed back unchanged.
 */
package org.welbenia.utils;

import java.text.DecimalFormat;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class Helper {
  /**
   * Gives "on" for true and "off" for false.
   */
  public static String boolean2string(boolean trueorfalse) {
    String value = "";
    if (trueorfalse)
      value = "on";
    else
      value = "off";
    return value;
  }

  /**
   * Same as boolean2string but gives "1" or "0".
   */
  public static String wizboolean2string(boolean trueorfalse) {
    String value = "";
    if (trueorfalse)
      value = "1";
    else
      value = "0";
    return value;
  }

  /**
   * Compares without regard to case against "yes", "on", "1" and "true"; null and every other
   * string give false.
   */
  public static boolean string2boolean(String s) {
    boolean value = false;
    if ((s != null) &&
        (s.equalsIgnoreCase("yes") ||
        s.equalsIgnoreCase("on") ||
        s.equalsIgnoreCase("1") ||
        s.equalsIgnoreCase("true"))) {
      value = true;
    }
    else
      value = false;
    return value;
  }

  /**
   * Accepts the same words as string2boolean and returns "1" or "0"; null gives "0".
   */
  public static String string2onezero(String s) {
    if (s != null && (s.equalsIgnoreCase("yes") ||
                      s.equalsIgnoreCase("on") ||
                      s.equalsIgnoreCase("1") ||
                      s.equalsIgnoreCase("true")))
      s = "1";
    else
      s = "0";
    return s;
  }

  // "yes", "on", "1" or "true" give "on", anything else "off"
  public static String string2checkbox(String s) {
    String value = "";
    if (s != null &&
        (s.equalsIgnoreCase("yes") ||
        s.equalsIgnoreCase("on") ||
        s.equalsIgnoreCase("1") ||
        s.equalsIgnoreCase("true"))) {
      value = "on";
    }
    else
      value = "off";
    return value;
  }

  /**
   * Converts a whole-number size in GB or MB to bytes as a decimal string; e.g. ("2", "gb") gives
   * 2*1024^3 = "2147483648". The unit is matched without regard to case, any other unit gives
   * null, and a size that is not an integer makes Long.parseLong throw NumberFormatException.
   */
  public static String GbMb2bytes(String size, String unit) {
    if (size == null || unit == null) return null;
    String value = null;
    if (unit.equalsIgnoreCase("Gb"))
      value = Long.toString(Long.parseLong(size)*1024*1024*1024);
    else if (unit.equalsIgnoreCase("Mb"))
      value = Long.toString(Long.parseLong(size)*1024*1024);
    return value;
  }

  /**
   * Like GbMb2bytes but one factor of 1024 smaller, giving kilobytes; ("3", "Mb") gives "3072".
   */
  public static String GbMb2kbytes(String size, String unit) {
    if (size == null || unit == null) return null;
    String value = null;
    if (unit.equalsIgnoreCase("Gb"))
      value = Long.toString(Long.parseLong(size)*1024*1024);
    else if (unit.equalsIgnoreCase("Mb"))
      value = Long.toString(Long.parseLong(size)*1024);
    return value;
  }

  /**
   * Accepts a fractional size and rounds the product to a whole number; a null size counts as "0",
   * and a unit other than Gb or Mb still gives null.
   */
  public static String DoubleGbMb2bytes(String size, String unit) {
    if (size == null) size = "0";
    if (size == null || unit == null) return null;
    String value = null;
    // The "##" pattern has no fraction digits and no grouping, so the result is a bare integer
    // rounded half-even; ("1.5", "Gb") gives "1610612736".
    DecimalFormat df = new DecimalFormat("##");
    if (unit.equalsIgnoreCase("Gb"))
      value = df.format(Double.parseDouble(size)*1024*1024*1024);
    else if (unit.equalsIgnoreCase("Mb"))
      value = df.format(Double.parseDouble(size)*1024*1024);
    return value;
  }

  /**
   * Fractional form of GbMb2kbytes: ("0.5", "Gb") gives 0.5*1024*1024 = "524288", rounded to a
   * whole number by the "##" format.
   */
  public static String DoubleGbMb2kbytes(String size, String unit) {
    if (size == null) size = "0";
    if (size == null || unit == null) return null;
    String value = null;
    DecimalFormat df = new DecimalFormat("##");
    if (unit.equalsIgnoreCase("Gb"))
      value = df.format(Double.parseDouble(size)*1024*1024);
    else if (unit.equalsIgnoreCase("Mb"))
      value = df.format(Double.parseDouble(size)*1024);
    return value;
  }

  /**
   * Multiplies by 1024 and returns Double's own text form, so "2" gives "2048.0"; null comes back
   * as null and a non-numeric string comes back unchanged.
   */
  public static String kbytes2bytes(String kbytes) {
    String bytes = "";
    DecimalFormat df = new DecimalFormat("#0.0#");
    if (kbytes == null)
      return kbytes;
    if (Val.isNumeric(kbytes))
      bytes = String.valueOf(Double.parseDouble(kbytes)*1024);
    else
      bytes = kbytes;
    return bytes;
  }

  /**
   * Picks the largest unit the value reaches: at least 1024*1024 KB shows GB, at least 1024 KB
   * shows MB, and anything smaller shows whole KBytes. E.g. "1536" gives 1536/1024 = "1.5 MB";
   * "2048" gives "2.0 MB" because "#0.0#" always keeps one to two decimals; "500.7" gives "500
   * KBytes" because the cast to int truncates.
   */
  public static String kbytes2Gb(String kbytes) {
    String gb = "";
    DecimalFormat df = new DecimalFormat("#0.0#");
    if (kbytes == null)
      return kbytes;
    if (Val.isNumeric(kbytes)) {
      double double_kbytes = Double.parseDouble(kbytes);
      if (double_kbytes >= 1024*1024)
        gb = new StringBuffer().append(df.format(double_kbytes/(1024*1024))).append(" GB").toString();
      else if (double_kbytes < 1024*1024 && double_kbytes >= 1024)
        gb = new StringBuffer().append(df.format(double_kbytes/1024)).append(" MB").toString();
      else
        gb = new StringBuffer().append((int)double_kbytes).append(" KBytes").toString();
    }
    else
      gb = kbytes;
    return gb;
  }

  // From Bytes to Gb/Mb/Kb
  public static String bytes2Gb(String bytes) {
    String gb = "";
    DecimalFormat df = new DecimalFormat("#0.0#");
    if (bytes == null)
      return bytes;
    if (Val.isNumeric(bytes)) {
      double double_bytes = Double.parseDouble(bytes);
      if (double_bytes >= 1024*1024*1024)
        gb = new StringBuffer().append(df.format(double_bytes/(1024*1024*1024))).append(" GB").toString();
      else if (double_bytes < 1024*1024*1024 && double_bytes >= 1024*1024)
        gb = new StringBuffer().append(df.format(double_bytes/(1024*1024))).append(" MB").toString();
      else if (double_bytes < 1024*1024 && double_bytes >= 1024)
        gb = new StringBuffer().append(df.format(double_bytes/1024)).append(" KB").toString();
      else
        gb = new StringBuffer().append((int)double_bytes).append(" Bytes").toString();
    }
    else
      gb = bytes;
    return gb;
  }

  // From Bytes to Gb/Mb/Kb without unit
  public static String bytes2GbNoUnit(String bytes) {
    String gb = "";
    DecimalFormat df = new DecimalFormat("#0.0#");
    if (bytes == null)
      return bytes;
    if (Val.isNumeric(bytes)) {
      double double_bytes = Double.parseDouble(bytes);
      if (double_bytes >= 1024*1024*1024)
        gb = new StringBuffer().append(df.format(double_bytes/(1024*1024*1024))).toString();
      else if (double_bytes < 1024*1024*1024 && double_bytes >= 1024*1024)
        gb = new StringBuffer().append(df.format(double_bytes/(1024*1024))).toString();
      else if (double_bytes < 1024*1024 && double_bytes >= 1024)
        gb = new StringBuffer().append(df.format(double_bytes/1024)).toString();
      else
        gb = new StringBuffer().append(df.format(double_bytes)).toString();
    }
    else
      gb = bytes;
    return gb;
  }

  // From KBytes to Gb/Mb/Kb without unit
  public static String kbytes2GbNoUnit(String kbytes) {
    String gb = "";
    DecimalFormat df = new DecimalFormat("#0.0#");
    if (kbytes == null)
      return kbytes;
    if (Val.isNumeric(kbytes)) {
      double double_kbytes = Double.parseDouble(kbytes);
      if (double_kbytes >= 1024*1024)
        gb = new StringBuffer().append(df.format(double_kbytes/(1024*1024))).toString();
      else if (double_kbytes < 1024*1024 && double_kbytes >= 1024)
        gb = new StringBuffer().append(df.format(double_kbytes/1024)).toString();
      else
        gb = new StringBuffer().append(df.format(double_kbytes)).toString();
    }
    else
      gb = kbytes;
    return gb;
  }

  /**
   * Overload for a long that skips the numeric check; the same thresholds apply, e.g. 5368709120
   * gives "5.0 GB".
   */
  public static String bytes2Gb(long bytes_long) {
    DecimalFormat df = new DecimalFormat("#0.0#");
    String psize = "";
    double double_digit = (double) bytes_long;
    if (double_digit >= 1024*1024*1024)
      psize = new StringBuffer().append(df.format(double_digit/(1024*1024*1024))).append(" GB").toString();
    else if (double_digit < 1024*1024*1024 && double_digit >= 1024*1024)
      psize = new StringBuffer().append(df.format(double_digit/(1024*1024))).append(" MB").toString();
    else if (double_digit < 1024*1024 && double_digit >= 1024)
      psize = new StringBuffer().append(df.format(double_digit/1024)).append(" KB").toString();
    else
      psize = new StringBuffer().append(String.valueOf((int)double_digit)).append(" Bytes").toString();
    return psize;
  }

  /**
   * Shows GB at or above 1024^3 bytes and MB for everything below, followed by the original text
   * in parentheses; "524288" gives "0.5 MB (524288B)".
   */
  public static String bytes2GbBytes(String bytes) {
    if (bytes == null)
      return bytes;
    String gb = "";
    if (Val.isNumeric(bytes)) {
      DecimalFormat df = new DecimalFormat("#0.0#");
      double double_bytes = Double.parseDouble(bytes);
      if (double_bytes >= 1024*1024*1024)
        gb = new StringBuffer().append(df.format(double_bytes/(1024*1024*1024))).append(" GB (").append(bytes).append("B)").toString();
      else
        gb = new StringBuffer().append(df.format(double_bytes/(1024*1024))).append(" MB (").append(bytes).append("B)").toString();
    }
    else
      gb = bytes;
    return gb;
  }

  /**
   * Gives a whole GB count from 1 GB up and a whole MB count below, both by truncating long
   * division, so "1610612736" (1.5 GB) gives "1"; null or non-numeric input gives "0".
   */
  public static String bytes2UnitSize(String bytes) {
    String gb = "0";
    if (bytes == null || !Val.isNumeric(bytes))
      return gb;
    long long_bytes = Long.parseLong(bytes);
    if (long_bytes >= 1024*1024*1024)
      gb = String.valueOf(long_bytes/(1024*1024*1024));
    else
      gb = String.valueOf(long_bytes/(1024*1024));
    return gb;
  }

  /**
   * Returns the unit that goes with bytes2UnitSize: "GB" from 1024^3 bytes up and "MB" below; null
   * or non-numeric input falls back to "GB".
   */
  public static String bytes2Unit(String bytes) {
    String gb = "GB";
    if (bytes == null || !Val.isNumeric(bytes))
      return gb;
    double double_bytes = Double.parseDouble(bytes);
    if (double_bytes >= 1024*1024*1024)
      gb = "GB";
    else
      gb = "MB";
    return gb;
  }

  /**
   * Makes the same choice for a value in KB, with the threshold at 1024*1024 KB.
   */
  public static String kbytes2Unit(String bytes) {
    String gb = "GB";
    if (bytes == null || !Val.isNumeric(bytes))
      return gb;
    double double_bytes = Double.parseDouble(bytes);
    if (double_bytes >= 1024*1024)
      gb = "GB";
    else
      gb = "MB";
    return gb;
  }

  // Convert for html...
  public static String plain2xml(String info) {
    String xmling = "";
    if (info != null) {
      info = info.replaceAll("&","&amp;");
      info = info.replaceAll(">","&gt;");
      info = info.replaceAll("<","&lt;");
      info = info.replaceAll("\"","&quot;");
      xmling = info;
    }
    return xmling;
  }

  /**
   * Each replaceAll turns one entity back into its character; null gives "".
   */
  public static String xml2plain(String info) {
    String plaining = "";
    if (info != null) {
      // This reverses plain2xml. Because &amp; is decoded last, "&amp;lt;" comes out as "&lt;",
      // not "<".
      info = info.replaceAll("&gt;",">");
      info = info.replaceAll("&lt;","<");
      info = info.replaceAll("&quot;","\"");
      info = info.replaceAll("&amp;","&");
      plaining = info;
    }
    return plaining;
  }

  // Get domainname&username
  public static String getDomainName(String info) {
    String domainname = "";
    info = info;
    if (info.indexOf("&") != -1)
      domainname = info.substring(0,info.indexOf("&"));
    return domainname;
  }

  // Get domainname&username
  public static String getUserOrGroup(String info) {
    String username = "";
    info = info;
    if (info.indexOf("&") != -1) {
      int end = info.length();
      username = info.substring(info.indexOf("&")+1,end);
    }
    else
      username = info;
    return username;
  }

  // Change / to &
  public static String salsh2And(String info) {
    info = info.replaceAll("/","&");
    return info;
  }

  // Return new String,
  // Replace "Local/" to ""
  // Eg.  "Local/DBD"    -->  "DBD"
  //      "Local/Webmail" -->  "Webmail"
  public static String replaceLocal(String info) {
    // The startsWith test decides whether anything changes, but replaceAll then removes every
    // "Local/", so "Local/a/Local/b" gives "a/b".
    String return_string = "";
    if (info.startsWith("Local/"))
      return_string = info.replaceAll("Local/","");
    else
      return_string = info;
    return return_string;
  }

  // Eg. abc@xyz by using this method, it is abc%40xyz
  public static String urlEncoder(String info) {
    if (info == null) return null;
    String return_val = "";
    String return_part[];
    // Holds one slot per input character: either the character itself or its three-character
    // escape.
    return_part = new String[info.length()];
    for (int i = 0; i < info.length(); i++) {
      String cut_string = info.substring(i,i+1);
      if (cut_string.equals("!"))
        cut_string = cut_string.replaceAll("!", "%21");
      else if (cut_string.equals("\""))
        cut_string = cut_string.replaceAll("\"", "%22");
      else if (cut_string.equals("#"))
        cut_string = cut_string.replaceAll("#", "%23");
      else if (cut_string.equals("$"))
        cut_string = cut_string.replace("$", "%24");
      else if (cut_string.equals("%"))
        cut_string = cut_string.replaceAll("%", "%25");
      else if (cut_string.equals("&"))
        cut_string = cut_string.replaceAll("&", "%26");
      else if (cut_string.equals("'"))
        cut_string = cut_string.replaceAll("'", "%27");
      else if (cut_string.equals(")"))
        cut_string = cut_string.replace(")", "%29");
      else if (cut_string.equals("("))
        cut_string = cut_string.replace("(", "%28");
      else if (cut_string.equals("*"))
        cut_string = cut_string.replace("*", "%2A");
      else if (cut_string.equals("+"))
        cut_string = cut_string.replace("+", "%2B");
      else if (cut_string.equals(","))
        cut_string = cut_string.replaceAll(",", "%2C");
      else if (cut_string.equals("-"))
        cut_string = cut_string.replaceAll("-", "%2D");
      else if (cut_string.equals("."))
        cut_string = cut_string.replaceAll(".", "%2E");
      else if (cut_string.equals("/"))
        cut_string = cut_string.replaceAll("/", "%2F");
      else if (cut_string.equals(":"))
        cut_string = cut_string.replaceAll(":", "%3A");
      else if (cut_string.equals(";"))
        cut_string = cut_string.replaceAll(";", "%3B");
      else if (cut_string.equals("<"))
        cut_string = cut_string.replaceAll("<", "%3C");
      else if (cut_string.equals("="))
        cut_string = cut_string.replaceAll("=", "%3D");
      else if (cut_string.equals(">"))
        cut_string = cut_string.replaceAll(">", "%3E");
      else if (cut_string.equals("?"))
        cut_string = cut_string.replace("?", "%3F");
      else if (cut_string.equals("@"))
        cut_string = cut_string.replaceAll("@", "%40");
      else if (cut_string.equals("["))
        cut_string = cut_string.replace("[", "%5B");
      else if (cut_string.equals("\\"))
        cut_string = cut_string.replace("\\", "%5C");
      else if (cut_string.equals("]"))
        cut_string = cut_string.replaceAll("]", "%5D");
      else if (cut_string.equals("^"))
        cut_string = cut_string.replace("^", "%5E");
      else if (cut_string.equals("`"))
        cut_string = cut_string.replaceAll("`", "%60");
      else if (cut_string.equals("{"))
        cut_string = cut_string.replace("{", "%7B");
      else if (cut_string.equals("|"))
        cut_string = cut_string.replace("|", "%7C");
      else if (cut_string.equals("}"))
        cut_string = cut_string.replaceAll("}", "%7D");
      else if (cut_string.equals("~"))
        cut_string = cut_string.replaceAll("~", "%7E");

      return_part[i] = cut_string;
    }
    // do the form...
    String formed_string = "";
    for (int j = 0; j < return_part.length; j++) {
      formed_string = new StringBuffer().append(formed_string).append(return_part[j]).toString();
    }
    return_val = formed_string;
    return return_val;
  }

  // Replace each run of blanks/spaces with a comma
  public static String replaceSpace(String info) {
    // Returns "" rather than null for null input.
    if (info == null)
      return "";
    String return_val = "";
    // "\\s+" matches whole runs of whitespace, so "a  b\tc" gives "a,b,c", and leading or trailing
    // whitespace leaves a comma at that end.
    return_val = Pattern.compile("\\s+").matcher(info).replaceAll(",");
    return return_val;
  }

  /**
   * Decodes %XX escapes and "+" into bytes and rebuilds UTF-8 characters from them; e.g. "%C3%A9"
   * gives the code point 0xE9, and "a+b" gives "a b". null gives null.
   */
  public static String unescape(String s){
     if (s == null)
          return null;
      StringBuffer sbuf = new StringBuffer ();
      int l = s.length();
      int ch = -1;
      // sumb gathers the bits of a multi-byte character across loop passes, while more counts the
      // continuation bytes still expected.
      int b, sumb = 0;
      for (int i = 0, more = -1; i < l; i++) {
          /* Get next byte b from URL segment s */
          switch (ch = s.charAt(i)) {
              case '%':
                  // Each % must be followed by two hex digits; the index is advanced past them
                  // here, and a string that ends too soon makes charAt throw
                  // StringIndexOutOfBoundsException. Digits map to 0-9 and letters of either case
                  // to 10 and up, masked to four bits.
                  ch = s.charAt (++i);
                  int hb = (Character.isDigit ((char) ch) ? ch - '0'
                                               : 10 + Character.toLowerCase ((char) ch) - 'a') & 0xF;
                  ch = s.charAt (++i);
                  int lb = (Character.isDigit ((char) ch) ? ch - '0'
                                               : 10 + Character.toLowerCase ((char) ch) - 'a') & 0xF;
                  // Shifts the high digit into the upper nibble, so "%41" gives 4<<4|1 = 0x41.
                  b = (hb << 4) | lb;
                  break;
              case '+':
                  b = ' ';
                  break;
              default:
                  b = ch;
          }
          /* Decode byte b as UTF-8, sumb collects incomplete chars */
          if ((b & 0xc0) == 0x80) {              // 10xxxxxx (continuation byte)
              sumb = (sumb << 6) | (b & 0x3f);   // Add 6 bits to sumb
              // A character is emitted only when its last expected continuation byte arrives; a
              // continuation byte with no lead byte takes more below zero, so it adds nothing to
              // the output.
              if (--more == 0) {
                  // In "%C3%A9", C3 sets sumb to 3 and more to 1; A9 then gives (3<<6)|0x29 =
                  // 0xE9, which is appended as one character.
                  if (Character.isValidCodePoint(sumb))
                      sbuf.appendCodePoint(sumb); // Add char to sbuf
                  else
                      sbuf.append ((char) sumb);
              }
          } else if ((b & 0x80) == 0x00) {       // 0xxxxxxx (yields 7 bits)
              sbuf.append ((char) b);            // Store in sbuf
          } else if ((b & 0xe0) == 0xc0) {       // 110xxxxx (yields 5 bits)
              sumb = b & 0x1f;
              more = 1;                          // Expect 1 more byte
          } else if ((b & 0xf0) == 0xe0) {       // 1110xxxx (yields 4 bits)
              sumb = b & 0x0f;
              more = 2;                          // Expect 2 more bytes
          } else if ((b & 0xf8) == 0xf0) {       // 11110xxx (yields 3 bits)
              sumb = b & 0x07;
              more = 3;                          // Expect 3 more bytes
          } else if ((b & 0xfc) == 0xf8) {       // 111110xx (yields 2 bits)
              sumb = b & 0x03;
              more = 4;                          // Expect 4 more bytes
          } else {                               // 1111110x (yields 1 bit)
              sumb = b & 0x01;
              more = 5;                          // Expect 5 more bytes
          }
      }
      return sbuf.toString ();
  }

    /**
     * Returns a four-digit string from "0001" to "9999": Math.random() is below 1, so 9999*r+1
     * truncates to 1..9999, and shorter results are left-padded with zeros, e.g. 7 becomes "0007".
     */
    public static String create4BitRandom() {
        String random = String.valueOf((int)(9999*Math.random()+1));
        if (random.length() == 1)
            random = new StringBuffer().append("000").append(random).toString();
        else if (random.length() == 2)
            random = new StringBuffer().append("00").append(random).toString();
        else if (random.length() == 3)
            random = new StringBuffer().append("0").append(random).toString();
        return random;
    }

    /**
     * Every character of toreplace acts as a delimiter and comes back as a one-character token, so
     * a token equals toreplace, and is replaced, only when toreplace is one character long;
     * str_replace("/", "&", "a/b") gives "a&b".
     */
    public static String str_replace(String toreplace, String replacement, String str) {
        StringBuffer returnStr = new StringBuffer("");
        StringTokenizer st = new StringTokenizer(str, toreplace, true);
        while (st.hasMoreTokens()) {
            String token = st.nextToken();
            if (token.equals(toreplace))
                returnStr.append(replacement);
            else
                returnStr.append(token);
        }
        return returnStr.toString();
    }

    /**
     * Deletes every character in the class below and then trims the result, e.g. " a.b! " gives
     * "ab"; a null str throws.
     */
    public static String StringFilter(String str) throws PatternSyntaxException {
        // Remove ASCII and full-width punctuation, then trim
       String regEx="[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
       Pattern p = Pattern.compile(regEx);
       Matcher m = p.matcher(str);
       return m.replaceAll("").trim();
    }

} // Helper
