/*
 * Checks text-field input as numbers: the verifier accepts only a whole number above zero, and
 * static helpers test comma lists of such numbers, emptiness, and whether one field's number is
 * below another's.
 */
package gui.dog;

import java.util.StringTokenizer;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JTextField;

public final class PositiveIntVerifier extends InputVerifier {
	
	@Override
	public final boolean verify(JComponent input) {
		JTextField textfield = (JTextField)input;
		int n=-1;	
		try {
			// Surrounding spaces or a value beyond int range throw and fail, so "5" passes while
			// "0" and " 5" do not.
			n = Integer.parseInt(textfield.getText());
			if (n > 0) {
				return true;
			} else {
				return false;
			}
		} catch(NumberFormatException e) {
			return false;
		}
	}

	public static boolean isValidPositiveList(JComponent input) {
		
		int n=-1;
		boolean returnValue = true;
		try {
			JTextField textfield = (JTextField)input;	
			String text=textfield.getText().trim();
			if (text.equals("")) {
				returnValue = false;
			} else {
				// The tokenizer skips empty pieces, so "3,,4" passes, while "3, 4" fails because "
				// 4" does not parse.
				StringTokenizer tokenizer = new StringTokenizer(text,",");
				
				while (tokenizer.hasMoreTokens()) {
					  n = Integer.parseInt(tokenizer.nextToken());
					if ( n <= 0) {
						returnValue = false;
					}
				}
			}
		} catch(Exception e) {
			returnValue = false;
		}
		return returnValue;
			
	}
	
	public static boolean isEmpty(JComponent input) {
		
		try {
			JTextField textfield = (JTextField)input;		
		    boolean b = (textfield.getText()).equals("");
			return (b);
		} catch(Exception  e) {
			// Only exactly empty text counts as empty, and a non-text-field component reports
			// true.
			return true;
		}
	}
	
	public static boolean isLessThan(JComponent first,JComponent second) {

		JTextField begin = (JTextField)first;
		
		JTextField end = (JTextField)second;
		try {
			int x = Integer.parseInt(begin.getText());
			int y=Integer.parseInt(end.getText());
			// Equal values give false, as does unparsable text in either field.
			if ( x < y) {
				return true;
			} else {
				return false;
			}
		} catch(NumberFormatException e) {
			return false;
		}
	}

}
