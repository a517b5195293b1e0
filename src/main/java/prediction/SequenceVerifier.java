/*
 * Splits FASTA-style text into an optional header and a cleaned sequence, either from a plain
 * string via parse or from a JTextPane's text when Swing calls verify. Both methods store their
 * results in the shared header and sequence fields. toParsed then wraps whatever the most recent
 * call stored into a FastaRecord.
 */
package prediction;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JTextPane;

public final class SequenceVerifier extends InputVerifier {

  /**
   * Both stay null until parse or verify runs, so toParsed should be called after one of them.
   */
  private String sequence;
  private String header;

  public final boolean parse(String input) {
    try {
      int i, j = 0;
      // Reset so that input without a '>' line yields a null header instead of keeping the
      // previous one.
      header = null;
      if (input.startsWith(">")) {
        StringBuffer buf = new StringBuffer();
        for (i = 1; i < input.length(); i++) {
          char c;
          if ((c = input.charAt(i)) == '\n') {
            j = i + 1;
            break;
          } else {
            buf.append(input.charAt(i));
          }
        }
        header = buf.toString();
      }
      input = input.substring(j);
      input = input.toUpperCase();
      StringBuffer buf = new StringBuffer();
      for (i = 0; i < input.length(); i++) {
        char c;
        // Keeps letters other than J, O and U and drops digits, spaces and newlines, so
        // ">abc\nacgtj1" gives header "abc" and sequence "ACGT".
        if ((c = input.charAt(i)) >= 'A' && c <= 'Z' && c != 'J' && c != 'O' && c != 'U') {
          buf.append(c);
        }
      }
      sequence = buf.toString();
    } catch (Exception x) {
      // False comes only from an exception, such as a null input.
      return false;
    }
    // If it reaches here then the text is OK.
    return true;
  }

  @Override
  public final boolean verify(JComponent input) {
    try {
      JTextPane source;
      // A component that is not a JTextPane throws ClassCastException, which the catch turns into
      // false. The trim lets a '>' after leading whitespace still be seen as a header.
      String str = (source = (JTextPane)input).getText().trim();
      int i, j = 0;
      header = null;
      if (str.startsWith(">")) {
        StringBuffer buf = new StringBuffer();
        for (i = 1; i < str.length(); i++) {
          char c;
          if ((c = str.charAt(i)) == '\n') {
            j = i + 1;
            break;
          } else {
            buf.append(str.charAt(i));
          }
        }
        header = buf.toString();
      }
      str = str.substring(j);
      str = str.toUpperCase();
      StringBuffer buf = new StringBuffer();
      for (i = 0; i < str.length(); i++) {
        char c;
        if ((c = str.charAt(i)) >= 'A' && c <= 'Z' && c != 'J' && c != 'O' && c != 'U') {
          buf.append(c);
        }
      }
      sequence = buf.toString();
    } catch (Exception x) {
      return false;
    }
    // If it reaches here then the text is OK.
    return true;
  }

  public final FastaRecord toParsed() {
    return new FastaRecord(header, sequence);
  }

}
