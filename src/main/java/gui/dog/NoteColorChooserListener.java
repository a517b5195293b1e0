/*
 * Copies the colour chooser's current colour into the note dialog's colour panel background, then
 * calls updatePreview.
 */
package gui.dog;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;

final class NoteColorChooserListener implements ActionListener
{
	private JColorChooser colorChooser;
	private NotePropertiesDialog panel;
	//constructor
	NoteColorChooserListener(NotePropertiesDialog panel, JColorChooser colorChooser)
	{
		this.panel = panel;
		this.colorChooser = colorChooser;
	}
	//called by the OK button
	public final void actionPerformed(ActionEvent ae)
	{
		// The colour is read when the action fires, so the chooser's selection at that moment is
		// the one used.
		Color c = colorChooser.getColor();
		panel.colorPanel.setBackground(c);
		panel.updatePreview();
	}
}
