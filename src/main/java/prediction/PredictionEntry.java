package prediction;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.StringTokenizer;

public final class PredictionEntry {

  private String name;
  private String items;
  private String sequence;

  public PredictionEntry(String n, String i, String s) {
    name    = n;
    items   = i;
    sequence= s;
  }

  public final String getName() {
    return name;
  }

  public final String getSequence() {
    return sequence;
  }

  /**
   * StringTokenizer skips empty tokens, and only the first copy of each item is kept. For "3,,1,3"
   * the list is 3,1 before the IntegerComparator sort.
   */
  public final LinkedList getSortedItems() {
    LinkedList lst = new LinkedList();
    StringTokenizer stk = new StringTokenizer(items, ",");
    while (stk.hasMoreTokens()) {
      String str = stk.nextToken();
      if (!lst.contains(str)) {
        lst.add(str);
      }
    }
    Collections.sort(lst, new IntegerComparator(this));
    return lst;
  }

  @Override
  public final String toString() {
    LinkedList lst;
    StringBuffer buf = new StringBuffer();
    for (Iterator it = (lst = getSortedItems()).iterator(); it.hasNext(); ) {
      buf.append("," + (String)it.next());
    }
    // The output is name, a tab, the sorted items joined by commas, a newline, then the sequence.
    // substring(1) drops the leading comma; with no items the list part is empty.
    return name + "\t" + (buf.length() == 0 ? "" : buf.substring(1)) + "\n" + sequence;
  }

}
